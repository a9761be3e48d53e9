package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/** One shape of a particle animation: where it is, how far it has moved and how it is drawn. */
public interface CircleConfig {
    CircleAttrs getCircleAttrs();

    void setCenterX(int x);

    void setCenterY(int y);

    int getOffsetX();

    void setOffsetX(int x);

    int getOffsetY();

    void setOffsetY(int y);

    IndicatorListener getListener();

    void setListener(IndicatorListener listener);

    void reset();

    void setScale(float scale);

    void draw(Canvas canvas, Paint paint);
}
