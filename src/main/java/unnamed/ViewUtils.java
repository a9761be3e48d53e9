package unnamed;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setLabel(TextView view, String label) {
        view.setText(label);
    }

    /** Checks that a looked-up view is there; the name says which one when it is not. */
    public static void configure(View view, String name) {
        Intrinsics.checkNotNullExpressionValue(view, name);
    }
}
