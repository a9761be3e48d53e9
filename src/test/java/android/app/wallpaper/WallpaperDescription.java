// Host fix, not app code: Robolectric 4.18.1's WallpaperManager shadow names this SDK 36 class, which the SDK 35
// runtime lacks, so WallpaperManager cannot load without it. Only what the shadow calls.
package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

public final class WallpaperDescription {
    public SparseArray<Rect> getCropHints() {
        return new SparseArray<>();
    }
}
