/*
 * Holds the result screen's data and fills it on one background thread. recognize decodes the
 * picture, runs recognition for scanType, and turns the result into labelled lines, posting each
 * value into its LiveData so observers on the main thread receive it. scanType must be set before
 * the task runs, because the worker reads it then.
 */
package com.image.scanner.viewmodel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.image.scanner.bean.RecognitionResult;
import com.image.scanner.service.RecognitionService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ScanResultItem;

/** The result screen's state: the scanned picture, its result lines and what recognising it found. */
public class ScanResultViewModel extends ViewModel {
    public String scanType;
    public final MutableLiveData<Bitmap> pictureData = new MutableLiveData<>();
    public final MutableLiveData<List<ScanResultItem>> itemsData = new MutableLiveData<>();
    public final MutableLiveData<RecognitionResult> resultData = new MutableLiveData<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    /** A score of 0..1 as a percentage. */
    public String formatScore(Double score) {
        // For example, 0.873 gives "87.3%", written with the default locale's digits. A null score
        // gives an empty string, which addItem then skips.
        return score == null ? "" : String.format(Locale.getDefault(), "%.1f%%", score * 100);
    }

    public void recognize(String filePath) {
        worker.execute(() -> {
            pictureData.postValue(BitmapFactory.decodeFile(filePath));
            // This runs after the picture is posted, so the picture can appear before recognition
            // finishes.
            RecognitionResult result = RecognitionService.recognize(new File(filePath), scanType);
            List<ScanResultItem> items = new ArrayList<>();
            // A null result posts an empty item list and a null resultData.
            if (result != null) {
                addItem(items, "名称", result.getName());
                addItem(items, "可信度", formatScore(result.getScore()));
                addItem(items, "颜色", result.getColor());
                addItem(items, "年份", result.getYear());
            }
            itemsData.postValue(items);
            resultData.postValue(result);
        });
    }

    /**
     * Drops null or empty values, so the list holds only the fields the result filled. For
     * example, a result without colour or year yields just the name and confidence lines.
     */
    private static void addItem(List<ScanResultItem> items, String label, String content) {
        if (!TextUtils.isEmpty(content)) {
            items.add(new ScanResultItem(label, content));
        }
    }

    @Override
    protected void onCleared() {
        // shutdown lets an already queued recognition finish but accepts no new tasks.
        worker.shutdown();
    }
}
