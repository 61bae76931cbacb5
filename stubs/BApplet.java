// Stand-in for early Processing's sketch base class: hands every call on to today's PApplet.
import processing.core.PApplet;

public class BApplet {
    int width, height;
    // Today's Processing needs the size before the window opens: setup() runs in settings().
    PApplet g = new PApplet(){
        public void settings(){ BApplet.this.setup(); }
        public void draw(){ BApplet.this.loop(); }
    };
    void setup(){}
    void loop(){}
    void size(int w, int h){
        width = w;
        height = h;
        g.size(w, h, PApplet.P3D);
    }
    static Object loadPlugin(String name){
        try { return Class.forName(name).getDeclaredConstructor().newInstance(); }
        catch (ReflectiveOperationException e){ throw new RuntimeException(e); }
    }
    void background(int c){ g.background(c); }
    void fill(int c){ g.fill(c); }
    void translate(float x, float y){ if (g.g != null) g.translate(x, y); }
    void translate(float x, float y, float z){ g.translate(x, y, z); }
    void push(){ g.push(); }
    void pop(){ g.pop(); }
    void box(float w, float h, float d){ g.box(w, h, d); }
    public static void main(String[] args){
        PApplet.runSketch(args, ((BApplet) loadPlugin(args[0])).g);
    }
}
