// Stand-in for the phone's camera (a device, not rebuilt here): a shot is a copy of the scene picture that a test or run
// puts in front of it.
package com.image.scanner.camera;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class ScanCamera {
    /** The picture the camera sees; none means nothing can be shot. */
    public static volatile File scene;

    private ScanCamera() {
    }

    /** Takes a picture into the folder; null when there is nothing to shoot or it cannot be stored. */
    public static File takePicture(File folder) {
        File seen = scene;
        if (seen == null || !seen.isFile()) {
            return null;
        }
        File shot = new File(folder, seen.getName());
        try {
            folder.mkdirs();
            Files.copy(seen.toPath(), shot.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return shot;
        } catch (IOException e) {
            return null;
        }
    }
}
