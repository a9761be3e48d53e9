/*
 * Draws a bitmap with a crop rectangle kept in bitmap pixel coordinates, and cuts that rectangle
 * out on request. setInitRect stores the rectangle and redraws. onDraw maps it through the image
 * matrix into view coordinates, shades the area around it with an even-odd path, and draws the
 * corner frame drawable at its rounded bounds. getCroppedBitmap clips a copy of the same rectangle
 * to the bitmap's size before cutting.
 */
package com.base.image_crop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.CornerFrameDrawable;

/** Shows a picture with its crop rect (in picture pixels) framed, the outside optionally masked; gives the cropped part. */
public class ImageCropView extends ImageView {
    /**
     * Held in bitmap pixels, not view pixels; onDraw maps it through the current image matrix on
     * every draw, so the frame follows any change in scaling.
     */
    private final Rect cropRect = new Rect();
    private final CornerFrameDrawable frame;
    private final Paint maskPaint = new Paint();
    private Integer maskColor = 0x99000000;

    public ImageCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frame = new CornerFrameDrawable(context);
    }

    /** The colour over the picture outside the crop rect; null for none. */
    public void setMaskColor(Integer color) {
        maskColor = color;
        invalidate();
    }

    /**
     * Rect.set copies the four values, so the caller may reuse its Rect afterwards.
     */
    public void setInitRect(Rect rect) {
        cropRect.set(rect);
        invalidate();
    }

    /**
     * Needs a BitmapDrawable. The rect is copied so that intersect does not shrink cropRect. An
     * empty rect, or one wholly outside the bitmap, returns the whole bitmap. One that overhangs
     * the edge is trimmed: (50,50,300,300) on a 200x200 bitmap gives a 150x150 piece taken from
     * (50,50).
     */
    public Bitmap getCroppedBitmap() {
        Bitmap bitmap = ((BitmapDrawable) getDrawable()).getBitmap();
        Rect rect = new Rect(cropRect);
        if (rect.isEmpty() || !rect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() == null || cropRect.isEmpty()) {
            return;
        }
        // ImageView draws the drawable after translating by the padding and applying the image
        // matrix, so the rect is mapped through the matrix first and then offset by the padding.
        RectF shown = new RectF(cropRect);
        getImageMatrix().mapRect(shown);
        shown.offset(getPaddingLeft(), getPaddingTop());
        if (maskColor != null) {
            Path outside = new Path();
            // With EVEN_ODD the inner rect becomes a hole, so only the area outside the crop is
            // filled.
            outside.setFillType(Path.FillType.EVEN_ODD);
            outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            outside.addRect(shown, Path.Direction.CW);
            maskPaint.setColor(maskColor);
            canvas.drawPath(outside, maskPaint);
        }
        Rect bounds = new Rect();
        shown.round(bounds);
        frame.setBounds(bounds);
        frame.draw(canvas);
    }
}
