/*
 * Wraps a no-argument action so that it runs when invoked and Unit is returned; the variant tag
 * decides whether a null action is tolerated.
 */
package app.collection.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements Function0 {
    public final int variant;
    public final Function0 action;
    
    public ActionWrapper(Function0 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Variants 9 and 10 accept a missing action
        if (variant == 9 || variant == 10) {
            if (action != null) {
                action.invoke();
            }
            return Unit.INSTANCE;
        }
        // For any variant other than 9 or 10, a null action throws NullPointerException here.
        action.invoke();
        return Unit.INSTANCE;
    }
}
