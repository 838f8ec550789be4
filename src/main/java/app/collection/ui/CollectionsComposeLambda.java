/*
 * Supplies composable bodies as two-argument functions that take a Composer and an int of change
 * flags, with the body chosen by kind$. Kind 0 draws through X1_2.a with a circle shape and the
 * add icon from ComposableSingletons. Kind 1 draws ExportButtonComposable.ExportButton with the ok
 * button from OkButtonHolder. Both remember a click action that wraps the stored Function0, so the
 * wrapper survives recomposition.
 */
package app.collection.ui;

import androidx.compose.material3.X1_2;
import androidx.compose.runtime.Composer;

import feedback.OkButtonHolder;

import app.compose.ui2.ExportButtonComposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/**
 * One Function2 class serving the composable bodies of its kinds, chosen by kind$.
 */
public final class CollectionsComposeLambda implements Function2 {

    /**
     * The Function0 wrapped as the click handler in both kinds. When it differs from the previous
     * composition, a new wrapper is remembered.
     */
    public final Function0 action;
    public final int kind$;

    public CollectionsComposeLambda(Function0 onAddBtnClicked, int kind) {
        super();
        this.kind$ = kind;
        this.action = onAddBtnClicked;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind$) {
            case 0: {
                Composer composer = (Composer) p1;
                // When the low two bits of the flags equal 2 and the composer allows skipping, the
                // earlier output is kept and nothing below runs.
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
                    // The replace group brackets the remembered value so its slot is matched
                    // across recompositions.
                    composer.startReplaceGroup(1674511742);
                    Function0 onAddBtnClicked = action;
                    // A new ActionWrapper is created only when the action differs from the one
                    // seen last time or the slot still holds Composer's empty marker, as on first
                    // composition. Otherwise the remembered wrapper is reused.
                    boolean changed = composer.changed(onAddBtnClicked);
                    Object rememberedValue = composer.rememberedValue();
                    if (!changed) {
                        changed = rememberedValue == Composer.Companion.getEmpty();
                    }
                    if (changed) {
                        rememberedValue = new ActionWrapper(onAddBtnClicked, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    ComposableSingletons.INSTANCE.getClass();
                    X1_2.a(onClick, null, shape, 0L, 0L, null,
                            ComposableSingletons.INSTANCE.getAddIconComposable(), composer,
                            12582912);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(672604275);
                    Function0 onAddBtnClicked = action;
                    boolean changed = composer2.changed(onAddBtnClicked);
                    Object rememberedValue = composer2.rememberedValue();
                    if (!changed) {
                        changed = rememberedValue == Composer.Companion.getEmpty();
                    }
                    if (changed) {
                        // Same remember pattern as kind 0, but the wrapper is built with kind 6
                        // instead of 2.
                        rememberedValue =
                                new ActionWrapper(onAddBtnClicked, 6);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer2.endReplaceGroup();
                    OkButtonHolder.INSTANCE.getClass();
                    ExportButtonComposable.INSTANCE.ExportButton(onClick, null, false, null, null, null, null,
                            null, OkButtonHolder.INSTANCE.getOkButton(), composer2,
                            0, 510);
                }
                return Unit.INSTANCE;
            }
        }
        // The other kind (the navigator content, which nothing in this tree builds) stands in the
        // record CollectionsComposeLambda.2.java; any other kind draws nothing.
        return Unit.INSTANCE;
    }
}
