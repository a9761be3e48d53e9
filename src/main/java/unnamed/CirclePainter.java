/*
 * Draws an outlined circle on a Canvas, using a stored attribute object and a centre point set
 * through the setters. Callers must set circleAttrs, centerX and centerY before draw, because draw
 * reads only these. The offsets and listener are just held and returned.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CirclePainter implements CircleConfig {

    /**
     * Must be non-null whenever draw runs, because each read in draw is checked and a null here
     * throws there.
     */
    @Nullable
    public CircleAttrs circleAttrs;
    public int offsetY;
    public int centerY;
    public int offsetX;
    public int centerX;
    @Nullable
    public IndicatorListener listener;

    @Override
    @Nullable
    public CircleAttrs getCircleAttrs() {
        return this.circleAttrs;
    }


    @Override
    public void setCenterX(int i) {
        this.centerX = i;
    }


    @Override
    public void setCenterY(int i) {
        this.centerY = i;
    }


    @Override
    public int getOffsetX() {
        return this.offsetX;
    }


    @Override
    public void setOffsetX(int i) {
        this.offsetX = i;
    }


    @Override
    public int getOffsetY() {
        return this.offsetY;
    }


    @Override
    public void setOffsetY(int i) {
        this.offsetY = i;
    }


    @Override
    @Nullable
    public IndicatorListener getListener() {
        return this.listener;
    }


    @Override
    public void setListener(@Nullable IndicatorListener indicatorListener) {
        this.listener = indicatorListener;
    }


    /**
     * Does nothing, so no field is cleared and the centre, offsets and attributes keep their
     * values.
     */
    @Override
    public void reset() {
    }


    /**
     * The scale is ignored, so the drawn radius comes only from circleAttrs.
     */
    @Override
    public void setScale(float f) {
    }


    @Override
    public void draw(@NotNull Canvas canvas, @NotNull Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        // The Paint passed in is changed in place, and its colour, stroke width and stroke style
        // stay set after draw returns.
        CircleAttrs circleAttrs2 = this.circleAttrs;
        Intrinsics.checkNotNull(circleAttrs2);
        paint.setColor(circleAttrs2.color);
        CircleAttrs circleAttrs3 = this.circleAttrs;
        Intrinsics.checkNotNull(circleAttrs3);
        paint.setStrokeWidth(circleAttrs3.strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        CircleAttrs circleAttrs4 = this.circleAttrs;
        Intrinsics.checkNotNull(circleAttrs4);
        // For example, centerX 50, centerY 80 and radius 20 give a ring from x 30 to 70, with the
        // stroke width straddling that line.
        canvas.drawCircle(this.centerX, this.centerY, circleAttrs4.radius, paint);
    }
}
