// Stand-in for the vendor modular-UI library's list adapter (the vendor's base libraries are not served anywhere):
// one row per card; a tap hands (card, position) to itemClickCallback.
package com.blizzard.toolmodularui.adapter;

import com.blizzard.toolmodularui.bean.ModularInner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import unnamed.ModularItemClickListener;

public class ModularUiAdapter extends BaseQuickAdapter<ModularInner, BaseViewHolder> {
    public Function1 itemClickCallback;

    public ModularUiAdapter() {
        super(android.R.layout.simple_list_item_1);
        setOnItemClickListener(new ModularItemClickListener(this));
    }

    @Override
    protected void convert(BaseViewHolder helper, ModularInner item) {
        helper.<TextView>getView(android.R.id.text1).setText(item.title);
    }
}
