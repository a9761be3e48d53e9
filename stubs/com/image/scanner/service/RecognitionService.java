// Stand-in for the online picture-recognition service (not rebuilt here): it answers with what the picture itself
// shows, its name and its most common colour, and no text or year.
package com.image.scanner.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.image.scanner.bean.RecognitionResult;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class RecognitionService {
    private RecognitionService() {
    }

    /** What recognising the picture finds, or null when it is no picture. */
    public static RecognitionResult recognize(File picture, String scanType) {
        Bitmap bitmap = BitmapFactory.decodeFile(picture.getPath());
        if (bitmap == null) {
            return null;
        }
        Bitmap sample = Bitmap.createScaledBitmap(bitmap, 32, 32, false);
        Map<Integer, Integer> counts = new HashMap<>();
        int top = 0;
        for (int y = 0; y < 32; y++) {
            for (int x = 0; x < 32; x++) {
                int colour = sample.getPixel(x, y) & 0xFFFFFF;
                int count = counts.merge(colour, 1, Integer::sum);
                if (count > counts.getOrDefault(top, 0)) {
                    top = colour;
                }
            }
        }
        RecognitionResult result = new RecognitionResult();
        String name = picture.getName();
        result.name = name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name;
        result.color = String.format("#%06X", top);
        result.score = counts.get(top) / 1024.0;
        result.wordsResultList = new ArrayList<>();
        result.baikeInfo = new RecognitionResult.BaiKeInfo();
        result.baikeInfo.imageUrl = Uri.fromFile(picture).toString();
        result.baikeInfo.description = bitmap.getWidth() + "×" + bitmap.getHeight();
        return result;
    }
}
