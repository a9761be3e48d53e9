/*
 * Draws a white scan-frame outline: a thin rectangle set in from the bounds by half of insetDp,
 * plus thick short strokes at each of its four corners. setBounds grows the given rect by that
 * same half inset on every side, so the thin rectangle lands back on the rect the caller passed.
 * Every coordinate is recomputed through dpToPx on each draw, using the density of the stored
 * Context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class CornerFrameDrawable extends Drawable {
    /**
     * setColor(WHITE) after setARGB replaces the alpha too, so both paints end up opaque white.
     */
    public Paint borderPaint;
    public Paint cornerPaint;
    public Context context;
    /**
     * Inset in dp; half of it in pixels is the gap between the bounds and the frame, e.g. 50dp at
     * density 2.0 is 100px, a 50px gap.
     */
    public int insetDp = 50;

    public CornerFrameDrawable(Context context) {
        this.borderPaint = new Paint();
        this.cornerPaint = new Paint();
        this.borderPaint.setARGB(200, 50, 50, 50);
        this.borderPaint.setStrokeWidth(1.0f);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setColor(Color.WHITE);
        this.cornerPaint.setARGB(200, 50, 50, 50);
        this.cornerPaint.setStrokeWidth(7.0f);
        this.cornerPaint.setStyle(Paint.Style.STROKE);
        this.cornerPaint.setAntiAlias(true);
        this.cornerPaint.setColor(Color.WHITE);
        this.context = context;
    }

    public int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 50dp at density 1.5 is 75.5,
        // giving 75.
        return (int) ((context.getResources().getDisplayMetrics().density * dp) + 0.5f);
    }

    @Override
    public void draw(Canvas canvas) {
        int left = getBounds().left;
        int top = getBounds().top;
        int right = getBounds().right;
        int bottom = getBounds().bottom;
        canvas.drawRect(new Rect((dpToPx(this.context, this.insetDp) / 2) + left, (dpToPx(this.context, this.insetDp) / 2) + top, right - (dpToPx(this.context, this.insetDp) / 2), bottom - (dpToPx(this.context, this.insetDp) / 2)), this.borderPaint);
        float leftF = left;
        float topF = top;
        // Top-left horizontal arm: it starts 3.5px, half the 7px stroke, left of the frame corner
        // to cover the joint with the vertical arm, and ends 8px short of a full inset. With left
        // 0 and a 100px inset it runs from x 46.5 to 92 at y 50.
        canvas.drawLine((dpToPx(this.context, this.insetDp) / 2) + leftF - 3.5f, (dpToPx(this.context, this.insetDp) / 2) + topF, (leftF + dpToPx(this.context, this.insetDp)) - 8.0f, topF + (dpToPx(this.context, this.insetDp) / 2), this.cornerPaint);
        // Top-left vertical arm, 30px long, going down from the frame corner.
        canvas.drawLine(leftF + (dpToPx(this.context, this.insetDp) / 2), topF + (dpToPx(this.context, this.insetDp) / 2), leftF + (dpToPx(this.context, this.insetDp) / 2), topF + 30 + (dpToPx(this.context, this.insetDp) / 2), this.cornerPaint);
        // Top-right arms mirror the top-left ones; here the 3.5px extension is on the vertical
        // arm, above the corner.
        canvas.drawLine((right - dpToPx(this.context, this.insetDp)) + 8.0f, topF + (dpToPx(this.context, this.insetDp) / 2), right - (dpToPx(this.context, this.insetDp) / 2), topF + (dpToPx(this.context, this.insetDp) / 2), this.cornerPaint);
        canvas.drawLine(right - (dpToPx(this.context, this.insetDp) / 2), (topF - 3.5f) + (dpToPx(this.context, this.insetDp) / 2), right - (dpToPx(this.context, this.insetDp) / 2), topF + 30 + (dpToPx(this.context, this.insetDp) / 2), this.cornerPaint);
        float bottomF = bottom;
        // Bottom corners mirror the top ones, with the vertical arms running 30px up from the
        // frame's bottom edge.
        canvas.drawLine(leftF - 3.5f + (dpToPx(this.context, this.insetDp) / 2), bottomF - (dpToPx(this.context, this.insetDp) / 2), (leftF - 8.0f) + dpToPx(this.context, this.insetDp), bottomF - (dpToPx(this.context, this.insetDp) / 2), this.cornerPaint);
        canvas.drawLine(leftF + (dpToPx(this.context, this.insetDp) / 2), bottomF - (dpToPx(this.context, this.insetDp) / 2), leftF + (dpToPx(this.context, this.insetDp) / 2), (bottomF - 30.0f) - (dpToPx(this.context, this.insetDp) / 2), this.cornerPaint);
        canvas.drawLine((right - dpToPx(this.context, this.insetDp)) + 8.0f, bottomF - (dpToPx(this.context, this.insetDp) / 2), right - (dpToPx(this.context, this.insetDp) / 2), bottomF - (dpToPx(this.context, this.insetDp) / 2), this.cornerPaint);
        canvas.drawLine(right - (dpToPx(this.context, this.insetDp) / 2), (bottomF - 30.0f) - (dpToPx(this.context, this.insetDp) / 2), right - (dpToPx(this.context, this.insetDp) / 2), (bottomF - (dpToPx(this.context, this.insetDp) / 2)) + 3.5f, this.cornerPaint);
    }

    @Override
    public int getOpacity() {
        // 0 is PixelFormat.UNKNOWN, so callers get no opacity hint.
        return 0;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setBounds(Rect rect) {
        // Only this Rect overload grows the bounds; a call to Drawable's four-int setBounds gets
        // no enlargement, and draw would then set the frame inside the caller's rect.
        super.setBounds(new Rect(rect.left - (dpToPx(this.context, this.insetDp) / 2), rect.top - (dpToPx(this.context, this.insetDp) / 2), rect.right + (dpToPx(this.context, this.insetDp) / 2), rect.bottom + (dpToPx(this.context, this.insetDp) / 2)));
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }
}
