/*
 * Runs the RepellingMagnetSprings sketch for at least 60 frames, then checks its particle grid
 * against the magnet.
 */
import static org.junit.Assert.*;
import org.junit.Test;
import processing.core.PApplet;

public class RepellingMagnetSpringsTest {
    @Test(timeout = 60000)
    public void magnetPushesGridWhileCornersStay() throws Exception {
        RepellingMagnetSprings sketch = new RepellingMagnetSprings();
        PApplet.runSketch(new String[] {"RepellingMagnetSprings"}, sketch.g);
        while (sketch.g.frameCount < 60) Thread.sleep(50);
        // A delta of 0 demands an exact float match on each coordinate.
        assertArrayEquals(new float[] {270, 90, 120}, sketch.particles[9][3][4].pos, 0);
        assertTrue(PSystem.dist(sketch.particles[3][2][2], sketch.magnetParticle) > 33);
    }
}
