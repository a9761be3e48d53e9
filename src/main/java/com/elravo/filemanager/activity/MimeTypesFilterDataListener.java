package com.elravo.filemanager.activity;

import com.zp.z_file.content.ZFileBean;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** The extensions the filter dialog offers: those of the files the screen found. */
public final class MimeTypesFilterDataListener implements Function0<List<String>> {
    private final MimeTypesActivity activity;
    private final List<ZFileBean> files;

    public MimeTypesFilterDataListener(MimeTypesActivity activity, List<ZFileBean> files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public List<String> invoke() {
        return activity.extensionsOf(files);
    }
}
