package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The row of one file of a duplicate group. */
public class DuplicateItemHolder extends RecyclerView.ViewHolder {
    public DuplicateItemHolder(View itemView) {
        super(itemView);
    }
}
