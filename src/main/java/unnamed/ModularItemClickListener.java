/*
 * Click listener for a quick-adapter list. It looks up the tapped row's item through a helper and,
 * if the item is a ModularInner and the modular adapter has a click callback set, passes the item
 * and its position to that callback.
 */
package unnamed;

import android.view.View;

import com.blizzard.toolmodularui.adapter.ModularUiAdapter;
import com.blizzard.toolmodularui.bean.ModularInner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.jvm.functions.Function1;

public final class ModularItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ModularUiAdapter adapter;

    public ModularItemClickListener(ModularUiAdapter modularUiAdapter) {
        this.adapter = modularUiAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        ModularUiAdapter modularAdapter = this.adapter;
        Object item = TextBuilders.getAdapterItem("6J/dMwYJCGi2t1I+Rp4StQ==", modularAdapter, quickAdapter, position);
        // A null item, another item type, or no callback set makes the tap do nothing.
        if (item != null) {
            if (item instanceof ModularInner) {
                ModularInner inner = (ModularInner) item;
                Function1 callback = modularAdapter.itemClickCallback;
                if (callback != null) {
                    TextBuilders.invokeWithPair(inner, position, callback);
                }
            }
        }
    }
}
