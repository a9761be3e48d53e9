/*
 * Callback run when the boost animation ends; it hands off to BoostStarter and closes the
 * NewQuickenActivity it holds.
 */
package com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.BoostStarter;

/** NewQuickenActivity's boosting animation has ended: on to the result page. */
public final class NewQuickenActivity$startBoostAnimation$1 implements Function0<Unit> {
    public final NewQuickenActivity activity;

    public NewQuickenActivity$startBoostAnimation$1(NewQuickenActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        // The hand-off is skipped when the activity is already closing, for example once finish()
        // has run, so no result page opens.
        if (!activity.isFinishing()) {
            BoostStarter.start(activity, new ArrayList<>(), null);
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
