/*
 * Home tab built on ModularFragment. onCreate fills the inherited adapter with three route cards
 * and sets a click callback that navigates by the card's route. onViewCreated appends a
 * power-saving button to the root view.
 */
package com.lorvaria.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.blizzard.toolmodularui.ModularFragment;
import com.blizzard.toolmodularui.bean.ModularInner;
import com.dip.gtsdetect.R;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import unnamed.PowerSavingClickListener;
import unnamed.RouteNavigateTask;

/** The home tab: the tool cards, each opening its page by route, and the power-saving entry. */
public class HomeFragment extends ModularFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter.setNewData(Arrays.asList(
                new ModularInner(getContext().getString(R.string.home_card_wifi), "/app/WifiSecurityActivity"),
                new ModularInner(getContext().getString(R.string.home_card_permission), "/app/PermissionListActivity"),
                new ModularInner(getContext().getString(R.string.home_card_setting), "/app/SettingActivity")));
        adapter.itemClickCallback = card -> {
            // The callback receives a Pair of card and Integer, and uses only the card's route.
            // Navigation is posted to the view rather than run inside the click.
            getView().post(new RouteNavigateTask(((Pair<ModularInner, Integer>) card).getFirst().route));
            return Unit.INSTANCE;
        };
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The button is added last, after the modular content, and the root must be a ViewGroup
        // for the cast below.
        Button powerSaving = new Button(view.getContext());
        powerSaving.setId(R.id.btn_power_saving);
        powerSaving.setText(R.string.home_power_saving);
        powerSaving.setOnClickListener(PowerSavingClickListener.instance);
        ((ViewGroup) view).addView(powerSaving);
    }
}
