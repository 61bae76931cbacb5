// Stand-in for the PSystem plug-in: particles joined by springs, pushed or pulled by magnets.
import java.util.ArrayList;
import processing.core.PApplet;

public class PSystem {
    float gravity = 1, defaultSpringRestLength = 10, defaultSpringStrength = 1;
    ArrayList<Particle> particles = new ArrayList<>();
    ArrayList<Spring> springs = new ArrayList<>();
    record Spring(Particle a, Particle b, float strength, float restLength){}
    void setGravity(float g){ gravity = g; }
    void addParticle(Particle p){ particles.add(p); }
    void addSpring(Particle a, Particle b){
        springs.add(new Spring(a, b, defaultSpringStrength, defaultSpringRestLength));
    }
    Particle addMagnet(Particle p){
        p.strength = 1;
        return p;
    }
    // p's velocity gains f times the vector from p to q.
    static void pull(Particle p, Particle q, float f){
        for (int i=0; i<3; i++) p.vel[i] += f*(q.pos[i]-p.pos[i]);
    }
    static float dist(Particle p, Particle q){
        return PApplet.dist(p.pos[0], p.pos[1], p.pos[2], q.pos[0], q.pos[1], q.pos[2]);
    }
    void draw(){
        for (Spring s : springs){
            float f = s.strength*(1-s.restLength/dist(s.a, s.b));
            pull(s.a, s.b, f);
            pull(s.b, s.a, f);
        }
        for (Particle m : particles) if (m.strength != 0)
            for (Particle p : particles) if (p != m) pull(p, m, m.strength/dist(p, m));
        for (Particle p : particles){
            if (!p.fixed()) for (int i=0; i<3; i++){
                p.vel[i] = (p.vel[i] + (i==1 ? gravity : 0))/2;
                p.pos[i] += p.vel[i];
            }
            p.draw();
        }
    }
}
