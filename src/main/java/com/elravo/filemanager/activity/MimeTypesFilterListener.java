package com.elravo.filemanager.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Shows the files of the extension picked in the filter dialog that MimeTypesItemClickListener opens. */
public final class MimeTypesFilterListener implements Function1<String, Unit> {
    private final MimeTypesActivity activity;

    public MimeTypesFilterListener(MimeTypesActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(String extension) {
        activity.showOnly(extension);
        return Unit.INSTANCE;
    }
}
