/*
 * Base screen for the file lists. It shows activity_file_list, copies the activity title into the
 * title view, makes back finish the screen and attaches a single adapter. Subclasses call load
 * with a folder and extensions. The loader's callback goes to onLoaded, which subclasses may
 * override to inspect the files before the adapter receives them.
 */
package com.elravo.filemanager.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elravo.filemanager.R;
import com.elravo.filemanager.adapter.FileListAdapter;
import com.zp.z_file.content.ZFileBean;

import java.util.List;

import kotlin.Unit;
import unnamed.FolderMediaLoader;

/** A screen listing files: a back button, its title and the list. */
public class FileListActivity extends AppCompatActivity {
    /**
     * Created together with the activity, so subclasses can configure it either before or after
     * super.onCreate.
     */
    protected final FileListAdapter adapter = new FileListAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_list);
        ((TextView) findViewById(R.id.title)).setText(getTitle());
        findViewById(R.id.back).setOnClickListener(v -> finish());
        ((RecyclerView) findViewById(R.id.list_view)).setAdapter(adapter);
    }

    /** Lists the files of the folder (anywhere if empty) with these extensions. */
    protected void load(String folderPath, String[] types) {
        // The callback is a Kotlin function type and must return Unit, hence Unit.INSTANCE.
        new FolderMediaLoader(this, folderPath, files -> {
            onLoaded(files);
            return Unit.INSTANCE;
        }).start(types);
    }

    protected void onLoaded(List<ZFileBean> files) {
        adapter.setNewData(files);
    }
}
