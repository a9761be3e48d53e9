package unnamed;

import android.widget.TextView;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setLabel(TextView view, String label) {
        view.setText(label);
    }
}
