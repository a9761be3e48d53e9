/*
 * An immutable set of drawing values for one particle circle, handed out by
 * CircleConfig.getCircleAttrs.
 */
package unnamed;

/** How a particle circle is drawn. */
public final class CircleAttrs {
    public final int color;
    public final float strokeWidth;
    public final float radius;

    public CircleAttrs(int color, float strokeWidth, float radius) {
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.radius = radius;
    }
}
