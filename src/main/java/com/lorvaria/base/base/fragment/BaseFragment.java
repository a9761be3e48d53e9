package com.lorvaria.base.base.fragment;

import androidx.fragment.app.Fragment;

/** The base of the app's tab pages. */
public class BaseFragment extends Fragment {
    /** The tab pager started or stopped moving; a page that animates may pause or resume here. */
    public void onPagerStateChanged() {
    }

    /** Its tab was left for another. */
    public void onUnselected() {
    }
}
