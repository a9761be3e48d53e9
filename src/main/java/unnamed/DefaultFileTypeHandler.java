package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.zp.z_file.R;

import java.io.File;

/** Any file without a handler of its own: a plain icon, opened by whichever app takes its type. */
public class DefaultFileTypeHandler extends FileTypeHandler {
    @Override
    public void showIcon(String filePath, ImageView pic) {
        pic.setImageResource(R.drawable.ic_zfile_other);
    }

    @Override
    public void openFile(String filePath, View view) {
        FileOpener.openFile(view.getContext(), new File(filePath));
    }
}
