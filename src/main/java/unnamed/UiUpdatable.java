/*
 * Base class whose onUpdate, marked for the UI thread, does nothing unless a subclass overrides
 * it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

public abstract  class UiUpdatable {
    @UiThread
    public void onUpdate(@NonNull final UpdateData data) {
    }
}
