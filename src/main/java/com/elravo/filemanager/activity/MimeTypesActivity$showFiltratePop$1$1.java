package com.elravo.filemanager.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Lay the list out, from the dialog MimeTypesItemClickListener opens. */
public final class MimeTypesActivity$showFiltratePop$1$1 implements Function1<Integer, Unit> {
    private final MimeTypesActivity activity;

    public MimeTypesActivity$showFiltratePop$1$1(MimeTypesActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer which) {
        activity.setViewLayout(which);
        return Unit.INSTANCE;
    }
}
