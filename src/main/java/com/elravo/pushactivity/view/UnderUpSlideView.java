package com.elravo.pushactivity.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Lies under the push banner and takes the touches the banner leaves: a drag moves the banner
 * (moveView) up; dragged up by a third of its height it slides out (slideListener), else it springs back;
 * a tap opens the push (openListener).
 */
public class UnderUpSlideView extends View {
    public OnSlideListener slideListener;
    public View moveView;
    public OnOpenListener openListener;
    private final int touchSlop;
    private float downY;

    public UnderUpSlideView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public interface OnSlideListener {
        void onSlideOut();
    }

    public interface OnOpenListener {
        void onOpen();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getRawY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                moveBy(Math.min(0f, dy));
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(dy) <= touchSlop) {
                    if (openListener != null) {
                        openListener.onOpen();
                    }
                } else if (moveView != null && -dy > moveView.getHeight() / 3f && slideListener != null) {
                    slideListener.onSlideOut();
                } else {
                    moveBy(0f);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                moveBy(0f);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveBy(float y) {
        if (moveView != null) {
            moveView.setTranslationY(y);
        }
    }
}
