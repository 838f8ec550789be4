/*
 * Writes a fixed Boolean into a Compose MutableState when invoked as a no-argument Kotlin
 * function, and the kind given at construction picks the value. Kinds 0, 2, 5, 7 and 8 write true.
 * Kinds 1, 3, 4 and 6, and any other kind, write false.
 */
package app.collection.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateSetter implements Function0 {

    public final MutableState state;
    public final int kind$;

    public BooleanStateSetter(MutableState state, int kind) {
        super();
        this.kind$ = kind;
        this.state = state;
    }

    /**
     * Every branch returns Unit.INSTANCE to match the Kotlin Function0 contract. The only effect
     * is the state write, which Compose observes, so readers of that state recompose.
     */
    @Override
    public final Object invoke() {
        switch (this.kind$) {
            case 0:
                Boolean value = Boolean.TRUE;
                state.setValue(value);
                return Unit.INSTANCE;
            case 1:
                Boolean value1 = Boolean.FALSE; state.setValue(value1);
                return Unit.INSTANCE;
            case 2:
                Boolean value2 = Boolean.TRUE;
                state.setValue(value2);
                return Unit.INSTANCE;
            case 3:
                Boolean value3 = Boolean.FALSE; state.setValue(value3);
                return Unit.INSTANCE;
            case 4:
                Boolean state3 = Boolean.FALSE; state.setValue(state3);
                return Unit.INSTANCE;
            case 5:
                Boolean state2 = Boolean.TRUE; state.setValue(state2);
                return Unit.INSTANCE;
            case 6:
                Boolean value6 = Boolean.FALSE; state.setValue(value6);
                return Unit.INSTANCE;
            case 7:
                Boolean value7 = Boolean.TRUE;
                state.setValue(value7);
                return Unit.INSTANCE;
            case 8:
                Boolean value8 = Boolean.TRUE;
                state.setValue(value8);
                return Unit.INSTANCE;
        }
        // Reached for any kind outside 0 to 8, for example -1 or 9, so those kinds also set the
        // state to false.
        Boolean value9 = Boolean.FALSE;
        state.setValue(value9);
        return Unit.INSTANCE;
    }
}
