/*
 * Calls a one-argument function with a fixed string and then runs a completion function, as a
 * no-argument Kotlin function. All three branches make the same two calls in the same order, so
 * kind$ does not change the outcome for any value.
 */
package app.collection.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CollectionsCallback implements Function0 {

    public final Function1 callback;
    public final Function0 onDone;
    public final String argument;
    public final int kind$;

    public CollectionsCallback(
            Function1 callback, String argument, Function0 onDone, int kind) {
        super();
        this.kind$ = kind;
        this.callback = callback;
        this.argument = argument;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.kind$) {
            case 0:
                Function1 receiver = (Function1) (callback);
                // The argument is passed before onDone runs, so onDone sees any effect the
                // callback had.
                receiver.invoke(argument);
                ((Function0) onDone).invoke();
                return Unit.INSTANCE;
            case 1:
                Function1 selectReceiver =
                        (Function1) (callback);
                selectReceiver.invoke(argument);
                ((Function0) onDone).invoke();
                return Unit.INSTANCE;
        }
        Function1 selectReceiver2 =
                (Function1) (callback);
        selectReceiver2.invoke(argument);
        ((Function0) onDone).invoke();
        return Unit.INSTANCE;
    }
}
