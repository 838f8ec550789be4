/*
 * Composable lambda that draws the legacy search field from the current value of a MutableState
 * that holds a TextFieldValue. Its change callback is a StateUpdater built from that state and the
 * outer onValueChange, and it is remembered across recompositions.
 */
package app.search6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.input.TextFieldValue;

public final class TypeaheadContent implements Function2 {
    public final boolean disabled;
    public final String text;
    public final Function1 onValueChange;
    public final MutableState state;

    public TypeaheadContent(boolean disabled, String text, Function1 onValueChange, MutableState state) {
        this.disabled = disabled;
        this.text = text;
        this.onValueChange = onValueChange;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits equal 2 and the composer is skipping, the field is not redrawn and
        // the state is not read.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // Reading the state's value during composition ties this scope to it, so storing a new
            // value causes the scope to recompose.
            TextFieldValue searchState = (TextFieldValue) this.state.getValue();
            composer.startReplaceGroup(-1582000180);
            Function1 onValueChange = this.onValueChange;
            boolean changed = composer.changed(onValueChange);
            Object rememberedValue = composer.rememberedValue();
            // Only onValueChange is compared, so a StateUpdater is built on first composition,
            // shown by the Empty sentinel, or when that callback changes.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                StateUpdater stateUpdater = new StateUpdater(1, this.state, onValueChange);
                composer.updateRememberedValue(stateUpdater);
                rememberedValue = stateUpdater;
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.endReplaceGroup();
            // The enabled flag passed is the negation of disabled; zero flags give SearchField no
            // change information.
            SearchFieldLegacyPrivateKt.SearchField(searchState, !this.disabled, this.text, function1, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
