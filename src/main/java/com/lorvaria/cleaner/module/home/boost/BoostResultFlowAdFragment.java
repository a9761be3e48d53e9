/*
 * Builds its view in code as a single text card; taps go to a FlowAdClickListener that is given
 * this fragment.
 */
package com.lorvaria.cleaner.module.home.boost;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorvaria.cleaner.R;

import unnamed.FlowAdClickListener;

/** The result page's flow card; a tap opens the page it promotes. */
public class BoostResultFlowAdFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the inflater's context, so the card takes the host's theme.
        TextView card = new TextView(inflater.getContext());
        card.setText(R.string.boost_flow_card);
        card.setOnClickListener(new FlowAdClickListener(this));
        return card;
    }
}
