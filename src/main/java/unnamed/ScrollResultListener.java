package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Once the confirm list has laid out (its first scroll report), the loading and empty views go. */
public final class ScrollResultListener extends RecyclerView.OnScrollListener {
    public final ResultBinding binding;

    public ScrollResultListener(ResultBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        binding.loadingView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(binding.apps.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
