// Stand-in for the vendor modular-UI library's page fragment (the vendor's base libraries are not served anywhere):
// a page of cards, the first one also as the page's head button; it sits on the app's base fragment so that the
// home pager can hold it.
package com.blizzard.toolmodularui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blizzard.toolmodularui.adapter.ModularUiAdapter;
import com.lorvaria.base.base.fragment.BaseFragment;

import unnamed.ModularFragmentClickListener;
import unnamed.TextBuilders;

public class ModularFragment extends BaseFragment {
    public static int stateCode;
    public final ModularUiAdapter adapter = new ModularUiAdapter();
    public Button headView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        headView = new Button(inflater.getContext());
        if (!adapter.getData().isEmpty()) {
            headView.setText(adapter.getItem(0).title);
        }
        headView.setOnClickListener(new ModularFragmentClickListener(this));
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        page.addView(headView);
        page.addView(list);
        return page;
    }

    /** The head button: opens the first card. */
    public void handleClick() {
        if (adapter.itemClickCallback != null && !adapter.getData().isEmpty()) {
            TextBuilders.invokeWithPair(adapter.getItem(0), 0, adapter.itemClickCallback);
        }
    }
}
