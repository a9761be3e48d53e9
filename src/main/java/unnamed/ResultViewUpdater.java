/*
 * Fills a result screen held in a ResultBinding once the app list is known. The title shows the
 * first app's size string, and the adapter receives the list. Up to three apps get their own
 * layout branch, while longer lists stay in the RecyclerView with a ScrollResultListener.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.lorvaria.cleaner.R;

public final class ResultViewUpdater implements Runnable {
    public final ResultBinding binding;
    public final Context context;

    public ResultViewUpdater(ResultBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
    }

    @Override
    public final void run() {
        // The first app's size fills the format string, so an empty apps list throws
        // IndexOutOfBoundsException here before any view changes.
        this.binding.titleView.setText(String.format(this.context.getString(R.string.app_manage_uninstall_confirm_dialog_uninstall_total_size_format), this.binding.apps.get(0).getAppSizeString()));
        this.binding.adapter.data = this.binding.apps;
        if (Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken");
        }
        this.binding.adapter.notifyDataSetChanged();
        // With 1 app, the second panel slot is hidden and only slot 0 is filled. With 2 apps, both
        // slots are filled. With exactly 3, neither case matches, so the recycler stays visible,
        // but the empty and loading views are still hidden.
        if (this.binding.apps.size() <= 3) {
            if (this.binding.apps.size() == 1) {
                this.binding.panelLayout.getChildAt(1).setVisibility(View.GONE);
            }
            switch (this.binding.apps.size()) {
                // Case 2 fills slot 1 and then falls into case 1, which fills slot 0 and swaps the
                // recycler for the panel.
                case 2: {
                    AppInfoBean secondItem = this.binding.apps.get(1);
                    ImageView secondItemImageView = this.binding.panelLayout.getChildAt(1).findViewById(R.id.item_img);
                    TextView secondItemSize = this.binding.panelLayout.getChildAt(1).findViewById(R.id.item_size);
                    secondItemImageView.setImageDrawable(AppStats.getAppIcon(secondItemImageView.getContext(), secondItem.getPackageName()));
                    secondItemSize.setText(secondItem.getAppSizeString());
                }
                // falls through to fill the first item as well
                case 1: {
                    AppInfoBean firstItem = this.binding.apps.get(0);
                    ImageView firstItemImageView = this.binding.panelLayout.getChildAt(0).findViewById(R.id.item_img);
                    TextView firstItemSize = this.binding.panelLayout.getChildAt(0).findViewById(R.id.item_size);
                    firstItemImageView.setImageDrawable(AppStats.getAppIcon(firstItemImageView.getContext(), firstItem.getPackageName()));
                    firstItemSize.setText(firstItem.getAppSizeString());
                    this.binding.recyclerView.setVisibility(View.GONE);
                    this.binding.panelLayout.setVisibility(View.VISIBLE);
                    break;
                }
                default:
                    break;
            }
            this.binding.emptyView.setVisibility(View.GONE);
            this.binding.loadingView.setVisibility(View.GONE);
        } else {
            // Lists of more than three apps stay in the recycler. Here the empty and loading views
            // are left as they are, and scroll handling is passed to ScrollResultListener.
            this.binding.recyclerView.addOnScrollListener(new ScrollResultListener(this.binding));
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
