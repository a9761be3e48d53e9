/*
 * Wraps a ViewPager in a FrameLayout with two text arrows centred on its left and right edges. A
 * tap on an arrow moves the pager by that arrow's step. pageListener, registered on the pager, is
 * told of page changes. setAdapter installs an adapter and then reports page 0 to that listener
 * directly, so its state starts from the first page. The static getters give outside code the
 * arrows and the adapter.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/** A pager between a previous and a next arrow, each shown only where there is a page that way; a tap on one turns the page. */
public class PagerContainer extends FrameLayout {
    public final ViewPager viewPager;
    private final View previousView;
    private final View nextView;
    private final PagerPageChangeListener pageListener = new PagerPageChangeListener(this);
    private PagerAdapter adapter;

    public PagerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        previousView = arrow("<", Gravity.START | Gravity.CENTER_VERTICAL, -1);
        nextView = arrow(">", Gravity.END | Gravity.CENTER_VERTICAL, 1);
        // The pager goes in at child index 0 after both arrows were added, so it is drawn beneath
        // them and the arrows stay visible and tappable on top.
        addView(viewPager, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(pageListener);
    }

    private View arrow(String text, int gravity, int step) {
        TextView arrow = new TextView(getContext());
        arrow.setText(text);
        arrow.setTextSize(24f);
        arrow.setPadding(24, 24, 24, 24);
        // The step is -1 or 1, so a tap on page 0 asks for page -1. ViewPager clamps the index
        // into the adapter's range, so taps past either end leave the page unchanged.
        arrow.setOnClickListener(v -> viewPager.setCurrentItem(viewPager.getCurrentItem() + step));
        addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return arrow;
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        pageListener.onPageSelected(0);
    }

    public static View getPreviousView(PagerContainer container) {
        return container.previousView;
    }

    public static View getNextView(PagerContainer container) {
        return container.nextView;
    }

    public static PagerAdapter getAdapter(PagerContainer container) {
        return container.adapter;
    }
}
