/*
 * Observer that renders a list of ScanResultItem into the scan result screen's single text view,
 * one label-colon-content line per item. A null or empty list hides the content layout, which
 * keeps its space because it is INVISIBLE, and shows the empty view instead.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.image.scanner.ScanResultActivity;
import com.image.scanner.databinding.ActivityScanResultBinding;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ScanResultItemsObserver implements Observer {
    public final ScanResultActivity activity;

    @Override
    public final void onChanged(Object x) {
        ScanResultActivity activity = this.activity;
        List it = (List)x;
        int it2 = ScanResultActivity.CLASS_INIT;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        List list = it;
        int found = 0;
        int size = list == null ? 0 : list.size();
        if (size <= 0) {
            ((ActivityScanResultBinding)activity.binding).contentLayout.setVisibility(View.INVISIBLE);
            ((ActivityScanResultBinding)activity.binding).emptyView.setVisibility(View.VISIBLE);
            return;
        }
        StringBuilder builder = new StringBuilder();
        if (list != null) {
            for (Object element : list) {
                int next = found + 1;
                // The counter is only negative after overflowing Integer.MAX_VALUE, in which case
                // the Kotlin helper throws.
                if (found < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                ScanResultItem item = (ScanResultItem)element;
                // The separator is the full-width colon U+FF1A, so items ("Name", "Cat") and
                // ("Type", "Animal") render as Name：Cat and Type：Animal on two lines, with no
                // break after the last.
                builder.append(item.label).append("\uff1a").append(item.content);
                // no line break after the last entry
                if (found < size - 1) {
                    builder.append("\n");
                }
                found = next;
            }
        }

        ((ActivityScanResultBinding)activity.binding).resultText.setText(builder.toString());
    }

    public ScanResultItemsObserver(ScanResultActivity activity) {
        this.activity = activity;
    }
}
