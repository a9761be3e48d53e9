/*
 * Page-change listener that shows or hides the owning container's previous and next views to match
 * the selected page. It does this only when both views exist, and it ignores the scroll callbacks.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PagerPageChangeListener implements ViewPager.OnPageChangeListener {
    public final PagerContainer owner;
    public PagerPageChangeListener(PagerContainer owner) {
        this.owner = owner;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Hide the previous view on the first page and the next view on the last page
        if(PagerContainer.getPreviousView(owner) != null && PagerContainer.getNextView(owner) != null) {
            // With 3 pages, position 0 hides previous, position 2 hides next and position 1 shows
            // both. With a single page both views are hidden.
            int left = position == 0 ? View.GONE : View.VISIBLE;
            int right = position == PagerContainer.getAdapter(owner).getCount() - 1 ? View.GONE : View.VISIBLE;

            PagerContainer.getPreviousView(owner).setVisibility(left);
            PagerContainer.getNextView(owner).setVisibility(right);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
