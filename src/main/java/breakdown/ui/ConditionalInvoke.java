/*
 * Wraps an action so that invoking it runs the action only while disabled is false. Either way it
 * returns Unit.
 */
package breakdown.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvoke implements Function0 {
    public final boolean disabled;
    public final Function0 action;

    public ConditionalInvoke(boolean disabled, Function0 action) {
        this.disabled = disabled;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        if (!this.disabled) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
