package com.elravo.filemanager.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Sorts the list as picked in the sort dialog that MimeTypesItemClickListener opens. */
public final class MimeTypesSortListener implements Function1<Integer, Unit> {
    private final MimeTypesActivity activity;

    public MimeTypesSortListener(MimeTypesActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer which) {
        activity.sortBy(which);
        return Unit.INSTANCE;
    }
}
