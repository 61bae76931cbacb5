/**
 * Builds a 10×4×5 lattice of particles, each joined by a spring to its neighbour along every axis,
 * pins the four corners of the y=3 layer, and makes the interior particle [2][2][2] a repelling
 * magnet. Each frame redraws the system after arcball rotation. setup must call makeGrid before
 * fixing corners or picking the magnet, since the array is created there.
 */
public class RepellingMagnetSprings extends BApplet {

    PSystem ps;
    Arcball arcball;
    int PARTICLES_X = 10, PARTICLES_Y = 4, PARTICLES_Z = 5;
    float unitLength = 30;
    Particle magnetParticle;

    Particle[][][] particles;

    void setup(){
        size(500,500);
        ps = (PSystem) loadPlugin("PSystem");
        arcball =(Arcball) loadPlugin("Arcball");

        ps.setGravity(0);
        translate(width/4,height/2);

        ps.defaultSpringRestLength = unitLength;
        ps.defaultSpringStrength = 1;

        makeGrid();

        particles[0][PARTICLES_Y-1][0].fix();
        particles[PARTICLES_X-1][PARTICLES_Y-1][0].fix();
        particles[0][PARTICLES_Y-1][PARTICLES_Z-1].fix();
        particles[PARTICLES_X-1][PARTICLES_Y-1][PARTICLES_Z-1].fix();

        magnetParticle = particles[2][2][2];
        // negative strength makes the magnet push particles away
        ps.addMagnet(magnetParticle).strength = -2;
    }

    void makeGrid(){
        particles = new RectParticle[PARTICLES_X][PARTICLES_Y][PARTICLES_Z];
        // With x outer, z middle and y inner, each lower-index neighbour already exists when
        // springs link to it, so every adjacent pair gets exactly one spring.
        for (int x=0; x<PARTICLES_X; x++) for(int z=0; z<PARTICLES_Z; z++) for (int y=0; y<PARTICLES_Y; y++){
            particles[x][y][z] = new RectParticle(this);
            ps.addParticle(particles[x][y][z]);
            // For example, [2][1][3] sits at (60, 30, 90), one rest length from each neighbour.
            particles[x][y][z].setPos(unitLength*x, unitLength*y, unitLength*z);

            if (x>0) ps.addSpring(particles[x][y][z], particles[x-1][y][z]);
            if (y>0) ps.addSpring(particles[x][y][z], particles[x][y-1][z]);
            if (z>0) ps.addSpring(particles[x][y][z], particles[x][y][z-1]);
        }
    }

    void loop(){
        background(200);
        // With width 500 the origin moves to (125, 250), so the grid's 270-unit x span ends at
        // 395.
        translate(width/4,height/2);
        arcball.run();
        ps.draw();

    }

    static class RectParticle extends Particle {

        final RepellingMagnetSprings owner;

        void draw() {
            owner.push();
            owner.translate(pos[0], pos[1], pos[2]);

            // The magnet test comes first, so its green colour would win over red even if it were
            // fixed.
            if (this == owner.magnetParticle) owner.fill(0xff00ff00);
            else if (fixed()) owner.fill(0xffff0000);
            else owner.fill(100);

            owner.box(5,5,5);

            owner.pop();
        }

        public RectParticle(RepellingMagnetSprings owner){
            this.owner = owner;
        }
    }
}
