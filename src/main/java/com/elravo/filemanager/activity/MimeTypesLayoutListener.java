package com.elravo.filemanager.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Lays the list out as picked in the layout dialog that MimeTypesItemClickListener opens. */
public final class MimeTypesLayoutListener implements Function1<Integer, Unit> {
    private final MimeTypesActivity activity;

    public MimeTypesLayoutListener(MimeTypesActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer which) {
        activity.setViewLayout(which);
        return Unit.INSTANCE;
    }
}
