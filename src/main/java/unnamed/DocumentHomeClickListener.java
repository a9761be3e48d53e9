/*
 * Handles a click on one document category tile. It passes the category's type to the fragment's
 * static onCategoryClick and then reports the click to Sensors Data tracking. The trailing
 * comparison of the SDK level against the clock only decides whether text is printed.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.elravo.filemanager.fragment.OppoDocumentHomeFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DocumentHomeClickListener implements View.OnClickListener {
    public final OppoDocumentHomeFragment fragment;
    public final DocumentCategory item;

    public DocumentHomeClickListener(OppoDocumentHomeFragment oppoDocumentHomeFragment, DocumentCategory category) {
        this.fragment = oppoDocumentHomeFragment;
        this.item = category;
    }

    @Override
    public final void onClick(View view) {
        OppoDocumentHomeFragment fragment = this.fragment;
        DocumentCategory category = this.item;
        // The type is read at click time from the category captured in the constructor, so changes
        // made to that object after construction are seen.
        OppoDocumentHomeFragment.onCategoryClick(fragment, category.getType());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long currentTimeMillis = System.currentTimeMillis();
        int i = Build.VERSION.SDK_INT;

        if (((long) i) > currentTimeMillis) {
            System.out.println("i am a java");
        }
    }


}
