package com.image.scanner.viewmodel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.image.scanner.camera.ScanCamera;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The camera screen's state: the scan type, the picture taken (to crop) and the file of the cropped picture. */
public class ScanCameraViewModel extends ViewModel {
    public String scanType;
    /** The picture taken, decoded for the crop view. */
    public final MutableLiveData<Bitmap> pictureData = new MutableLiveData<>();
    /** The cropped picture's file, or "" when taking or saving it failed. */
    public final MutableLiveData<String> filePathData = new MutableLiveData<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private String pictureName = "scan";

    public String getScanTypeText(String scanType) {
        if (scanType == null) {
            return "扫描识物";
        }
        switch (scanType) {
            case "car":
                return "车型识别";
            case "text":
                return "文字识别";
            case "animal":
                return "动物识别";
            case "fruits":
                return "果蔬识别";
            case "plant":
                return "植物识别";
            default:
                return "扫描识物";
        }
    }

    /** Takes a picture into the folder and decodes it. */
    public void takePicture(File folder) {
        worker.execute(() -> {
            File picture = ScanCamera.takePicture(folder);
            Bitmap bitmap = picture == null ? null : BitmapFactory.decodeFile(picture.getPath());
            if (bitmap == null) {
                filePathData.postValue("");
                return;
            }
            String name = picture.getName();
            pictureName = name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name;
            pictureData.postValue(bitmap);
        });
    }

    /** Saves the cropped part of the picture into the folder, under the picture's name. */
    public void saveCropped(Bitmap cropped, File folder) {
        worker.execute(() -> {
            File file = new File(folder, pictureName + ".jpg");
            folder.mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
                filePathData.postValue(file.getPath());
            } catch (IOException e) {
                filePathData.postValue("");
            }
        });
    }

    @Override
    protected void onCleared() {
        worker.shutdown();
    }
}
