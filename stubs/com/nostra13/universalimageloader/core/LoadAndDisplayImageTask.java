// Stand-in for Universal-Image-Loader's task class, which the app's renamed copy of the library made public (the real one is package-private).
package com.nostra13.universalimageloader.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.lang.ref.WeakReference;

import unnamed.ImageLoadEngine;
import unnamed.UilDisplayImageOptions;

/** Decodes one local image file and shows it in its view on the main thread. */
public final class LoadAndDisplayImageTask implements Runnable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final String uri;
    private final ImageLoadEngine engine;
    private final WeakReference<ImageView> view;
    private final UilDisplayImageOptions options;

    public LoadAndDisplayImageTask(ImageLoadEngine engine, String uri, ImageView imageView, UilDisplayImageOptions options) {
        this.engine = engine;
        this.uri = uri;
        this.view = new WeakReference<>(imageView);
        this.options = options;
    }

    @Override
    public void run() {
        File file = new File(uri.startsWith("file://") ? uri.substring(7) : uri);
        ImageView imageView = view.get();
        BitmapFactory.Options decoding = new BitmapFactory.Options();
        decoding.inPreferredConfig = options.spec.decodingOptions.inPreferredConfig;
        decoding.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), decoding);
        int target = imageView == null ? 0 : Math.max(imageView.getWidth(), imageView.getHeight());
        decoding.inSampleSize = 1;
        while (target > 0 && Math.max(decoding.outWidth, decoding.outHeight) / (decoding.inSampleSize * 2) >= target) {
            decoding.inSampleSize *= 2;
        }
        decoding.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), decoding);
        // A failed decode is dropped silently, whereas the library reports it to the listener and
        // can show a failure image.
        if (bitmap == null) {
            return;
        }
        if (options.spec.cacheInMemory) {
            engine.memoryCache.put(uri, bitmap);
        }
        if (options.spec.cacheOnDisk) {
            engine.cache.fileMap.put(uri, file);
        }
        MAIN.post(() -> {
            ImageView shown = view.get();
            if (shown == null) {
                return;
            }
            if (options.spec.displayer != null) {
                options.spec.displayer.display(bitmap, shown);
            } else {
                shown.setImageBitmap(bitmap);
            }
        });
    }
}
