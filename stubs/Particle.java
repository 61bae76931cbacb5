// Stand-in for PSystem's particle: a position, a velocity, a fixed flag and a magnet strength.
public abstract class Particle {
    float[] pos = new float[3], vel = new float[3];
    boolean fixed;
    float strength;
    void setPos(float x, float y, float z){
        pos[0] = x; pos[1] = y; pos[2] = z;
    }
    void fix(){ fixed = true; }
    boolean fixed(){ return fixed; }
    abstract void draw();
}
