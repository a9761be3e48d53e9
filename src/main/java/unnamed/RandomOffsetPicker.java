/*
 * Picks one random direction and distance per instance and maps a progress fraction to an offset
 * along that ray. The radius is drawn from 150 to 799, the angle from 0 up to but not including
 * 2π, and fillOffset writes x and y scaled by percent into outCoord.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;

public class RandomOffsetPicker implements IndicatorListener {
    public final double angle;
    public int radius;

    public RandomOffsetPicker() {
        Random.Default random = Random.Default;
        this.radius = random.nextInt(150, 800);
        this.angle = random.nextDouble(6.283185307179586D);
    }


    @Override
    public void fillOffset(float percent, long interval, @NotNull int[] outCoord) {
        Intrinsics.checkNotNullParameter(outCoord, "outCoord");
        double offsetX = this.getRadius() * percent * Math.cos(this.angle);
        double offsetY = this.getRadius() * percent * Math.sin(this.angle);
        // Casting truncates toward zero: radius 400, angle 0 and percent 0.5 give (200, 0).
        // outCoord needs at least two slots.
        outCoord[0] = (int)offsetX;
        outCoord[1] = (int)offsetY;
    }

    public int getRadius() {
        return this.radius;
    }
}
