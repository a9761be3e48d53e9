/*
 * Builds a vertical column of buttons in code, one per document category, with no layout file.
 * Each button's listener is given the fragment and its category. onCategoryClick starts
 * MimeTypesActivity with the type string as both the extension list and the title, and with an
 * empty folder path.
 */
package com.elravo.filemanager.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.elravo.filemanager.activity.MimeTypesActivity;

import unnamed.DocumentCategory;
import unnamed.DocumentHomeClickListener;

/** The document kinds; each opens the list of its files. */
public class OppoDocumentHomeFragment extends Fragment {
    /**
     * The first value of each entry is a comma-separated extension list such as "zip,rar,7z"; the
     * second is the button label.
     */
    private static final DocumentCategory[] CATEGORIES = {
            new DocumentCategory("pdf", "PDF"), new DocumentCategory("doc,docx", "Word"),
            new DocumentCategory("xls,xlsx", "Excel"), new DocumentCategory("ppt,pptx", "PPT"),
            new DocumentCategory("txt", "TXT"), new DocumentCategory("zip,rar,7z", "ZIP")};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (DocumentCategory category : CATEGORIES) {
            Button button = new Button(getContext());
            button.setText(category.getName());
            button.setOnClickListener(new DocumentHomeClickListener(this, category));
            list.addView(button);
        }
        return list;
    }

    public static void onCategoryClick(OppoDocumentHomeFragment fragment, String type) {
        // type serves as both the extensions and the title, so the title reads, for example,
        // "doc,docx". The empty folder path searches every folder.
        MimeTypesActivity.Companion.start(fragment.getContext(), type, type, "");
    }
}
