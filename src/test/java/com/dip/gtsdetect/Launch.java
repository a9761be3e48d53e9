/*
 * A command-line entry that runs the start test through JUnitCore, prints each failure's trace,
 * and exits with 0 on success or 1 otherwise. The test launches the launcher activity, renders the
 * splash, runs 3000 ms of main-looper time, and cancels any system screen the splash opened for a
 * result. It then renders whichever activity comes next. Rendering walks the view tree for visible
 * texts and draws the decor view into a bitmap.
 */
package com.dip.gtsdetect;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The start command: the app starts as Android starts it; prints each screen on top with its texts and saves screenshots in target/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    public static void main(String[] args) {
        // JUnitCore honours the runner annotation, so the test runs in the emulated environment
        // even when started from main.
        Result r = JUnitCore.runClasses(Launch.class);
        r.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Activity splash = StartHost.launch(null);
        show(splash, "target/start-splash.png");
        // This follows StartHost.run's short idles with 3000 ms of main-looper time, so the
        // splash's timed part can finish.
        StartHost.run(3000);
        // the system's live-wallpaper preview, if the app opens it, is left with Back
        Activity home = StartHost.next(splash, Activity.RESULT_CANCELED);
        // run(0) still idles the looper, so work that home posted is done before it is drawn.
        StartHost.run(0);
        show(home, "target/start-home.png");
    }

    private static void show(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("on top: " + activity.getClass().getName() + " texts: " + texts);
        // Math.max(1, …) keeps a view that was never laid out, with size 0, from failing
        // createBitmap, which rejects zero sizes.
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("screenshot: " + file);
    }

    private static void collect(View v, List<String> texts) {
        // A view that is not visible skips its whole subtree, so the texts of its children are
        // never listed.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out. The walk is depth-first, with children in index order.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }
}
