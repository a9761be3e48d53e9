/*
 * Builds one text tab view and one page fragment for each tab bean, in list order, so child i of
 * the tab bar, fragments.get(i) and pager position i all refer to the same tab. The pager adapter
 * adds each fragment once and afterwards only toggles its visibility, so a page keeps its state
 * when the user leaves it.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alnerex.bean.NewTabDataBean;
import com.lorvaria.base.base.fragment.BaseFragment;
import com.lorvaria.cleaner.web.SceneSdkWebFragment;
import com.lorvaria.home.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.List;

/** The home screen's bottom tabs and the pager of their pages (type 2: a web page); TabPageChangeListener keeps them in step. */
public class TabLayoutHost {
    public final ViewPager viewPager;
    /** While set, pager moves leave the tabs and pages as they are. */
    public boolean dragging;
    /**
     * Index of the selected tab; TabAdapter gives the selected icon to the tab at this index, and
     * setTabs resets it to 0.
     */
    public int currentIndex;
    private final FragmentActivity activity;
    private final LinearLayout tabBar;
    private final List<BaseFragment> fragments = new ArrayList<>();
    private final TabAdapter tabAdapter = new TabAdapter();
    /**
     * setTabs replaces this with the caller's own list, which TabAdapter then reads by index.
     */
    private List<NewTabDataBean> tabs = new ArrayList<>();

    public TabLayoutHost(FragmentActivity activity, ViewPager viewPager, LinearLayout tabBar) {
        this.activity = activity;
        this.viewPager = viewPager;
        this.tabBar = tabBar;
        viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
    }

    public static List<BaseFragment> getFragments(TabLayoutHost host) {
        return host.fragments;
    }

    public static int getCurrentIndex(TabLayoutHost host) {
        return host.currentIndex;
    }

    public void setTabs(List<NewTabDataBean> tabs) {
        this.tabs = tabs;
        // Old tab views and fragments are dropped before rebuilding, so a second setTabs call does
        // not append to the first set.
        tabBar.removeAllViews();
        fragments.clear();
        for (NewTabDataBean tab : tabs) {
            TextView item = new TextView(activity);
            item.setGravity(Gravity.CENTER);
            item.setText(tab.title);
            // A click selects pager position tab.index, not the loop position, so each bean's
            // index must match its place in the list.
            item.setOnClickListener(v -> viewPager.setCurrentItem(tab.index));
            // Width 0 with weight 1 splits the bar equally: four tabs each get a quarter of it.
            tabBar.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
            // Type 2 builds a web page for the bean's url; every other type gets a home page.
            fragments.add(tab.type == 2 ? SceneSdkWebFragment.newInstance(tab.url) : new HomeFragment());
        }
        // Set before the icon refresh below, so tab 0 is the one drawn with its selected icon.
        currentIndex = 0;
        viewPager.setAdapter(new Pages());
        // Needs at least one tab: with an empty list there is no child 0.
        getTabView(0).setSelected(true);
        tabAdapter.notifyDataChanged();
    }

    public BaseFragment getTabItem(int index) {
        // The index must run from 0 to the tab count minus one, or List.get throws.
        return fragments.get(index);
    }

    public View getTabView(int index) {
        // getChildAt returns null for an index out of range instead of throwing.
        return tabBar.getChildAt(index);
    }

    public TabAdapter getPageAdapter() {
        return tabAdapter;
    }

    /** Draws each tab with its selected or unselected icon. */
    public class TabAdapter {
        public void notifyDataChanged() {
            // Walks the tab views and uses the same index into tabs, which relies on setTabs
            // having built exactly one view per bean.
            for (int i = 0; i < tabBar.getChildCount(); i++) {
                NewTabDataBean tab = tabs.get(i);
                ((TextView) tabBar.getChildAt(i)).setCompoundDrawablesWithIntrinsicBounds(0, i == currentIndex ? tab.iconSelInt : tab.iconUnSelInt, 0, 0);
            }
        }
    }

    /** Each tab's page, added to the pager the first time it shows and hidden while another shows. */
    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A page added on an earlier visit is only made visible again; a first visit adds it
            // into the pager's container.
            BaseFragment page = fragments.get(position);
            if (page.isAdded()) {
                page.getView().setVisibility(View.VISIBLE);
            } else {
                // The commit runs later, so the new fragment has no view yet when this returns;
                // allowing state loss lets the add go through after the activity has saved its
                // state.
                activity.getSupportFragmentManager().beginTransaction().add(container.getId(), page, null).commitAllowingStateLoss();
            }
            return page;
        }

        /**
         * A page leaving the pager's range is hidden, not removed, so instantiateItem can show it
         * again with its state intact.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((BaseFragment) object).getView().setVisibility(View.GONE);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The pager matches its child views to pages through this, and a page whose view does
            // not exist yet matches no view.
            return ((BaseFragment) object).getView() == view;
        }
    }
}
