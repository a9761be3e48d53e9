/*
 * A BaseAdapter over a raw list: each row is a TextView showing the item's text, reusing the
 * recycled view only when it already is a TextView.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/** Shows a list's items as text rows. */
public class ListAdapter extends BaseAdapter {
    public List data;

    /** Shows the data again. */
    public void update(Object payload, int position) {
        // Both arguments are ignored; every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        // String.valueOf shows a null item as the text "null".
        view.setText(String.valueOf(getItem(position)));
        return view;
    }
}
