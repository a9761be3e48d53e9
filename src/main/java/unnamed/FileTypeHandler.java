package unnamed;

import android.view.View;
import android.widget.ImageView;

/** One kind of file in the file manager: how its thumbnail is drawn and how it is opened. */
public abstract class FileTypeHandler {
    /** Shows the file's icon or thumbnail in the view. */
    public abstract void showIcon(String filePath, ImageView pic);

    /** Opens the file from the view it was picked in. */
    public abstract void openFile(String filePath, View view);
}
