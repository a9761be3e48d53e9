// Stand-in for the ZFile file-manager library's video player screen (its JitPack artifact is not served here).
package com.zp.z_file.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.VideoView;

import com.zp.z_file.R;

/** Plays the file named by the "videoFilePath" extra. */
public class ZFileVideoPlayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        videoView.setTransitionName(getString(R.string.zfile_sharedElement_video));
        setContentView(videoView);
        videoView.setVideoPath(getIntent().getStringExtra("videoFilePath"));
        videoView.start();
    }
}
