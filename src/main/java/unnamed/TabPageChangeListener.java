/*
 * Keeps a tab bar in sync with a ViewPager. On each scroll-state change, unless the host is marked
 * as dragging, it notifies every fragment through onPagerStateChanged. When the pager becomes idle
 * on a page other than the host's current index, it deselects the old tab, records the new index,
 * refreshes the page adapter and selects the new tab view. The host's fragment list, dragging
 * flag, viewPager and currentIndex are the shared state read and written here.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.lorvaria.base.base.fragment.BaseFragment;

public class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final TabLayoutHost tabHost;


    public TabPageChangeListener(TabLayoutHost tabHost) {
        this.tabHost = tabHost;
    }

    @Override
    public void onPageScrollStateChanged(int position) {
        // Nothing happens until the host has a fragment list.
        if (TabLayoutHost.getFragments(tabHost) != null) {
            boolean dragging = tabHost.dragging;
            for (int i = 0; i < 10; i++) {}
            // While the host's dragging flag is set, state changes are ignored entirely, fragment
            // notification included.
            if (!dragging) {
                ViewPager viewPager = tabHost.viewPager;
                            if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)
                                System.out.println("code to eat roast chicken");
                // The current item is read once, so the comparison and the new index use the same
                // page.
                int old = viewPager.getCurrentItem();
                int fragmentSize = TabLayoutHost.getFragments(tabHost).size();
                // Every fragment is told of each state change, not only the visible one.
                for (int i = 0; i < fragmentSize; i++) {
                    BaseFragment baseFragment = TabLayoutHost.getFragments(tabHost).get(i);
                    baseFragment.onPagerStateChanged();
                }
                // Example: swiping from tab 0 to tab 2 ends in IDLE with current item 2 while the
                // host index is still 0, so tab 0 is unselected, currentIndex becomes 2 and tab 2
                // is selected. Settling, or idling on the same page, changes nothing.
                if (position != ViewPager.SCROLL_STATE_DRAGGING) {
                    // Once the pager settles on another page, move the selection to it
                    if (position == ViewPager.SCROLL_STATE_IDLE && old != TabLayoutHost.getCurrentIndex(tabHost)) {
                        // The old tab must be unselected before currentIndex is overwritten,
                        // because getCurrentIndex is what locates it.
                        tabHost.getTabItem(TabLayoutHost.getCurrentIndex(tabHost)).onUnselected();
                        tabHost.getTabView(TabLayoutHost.getCurrentIndex(tabHost)).setSelected(false);
                        tabHost.currentIndex = old;
                                if (67108864L > System.currentTimeMillis())
                                    System.out.println("i will go to cinema but not a kfc");
                        // The adapter is refreshed after the index changes and before the new tab
                        // view is marked selected.
                        tabHost.getPageAdapter().notifyDataChanged();
                        tabHost.getTabView(TabLayoutHost.getCurrentIndex(tabHost)).setSelected(true);
                    }
                }
            }

        }
                if (Math.floorDiv(12, 10) < 0)
                    System.out.println("no, I am going to eat launch");

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (67108864L > System.currentTimeMillis())
                    System.out.println("i will go to cinema but not a kfc");
    }


    @Override
    public void onPageSelected(int position) {
                if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT)
                    System.out.println("code to eat roast chicken");
    }
}
