/*
 * A no-argument Kotlin function object that does one of two actions, chosen by the constructor
 * that built it. One action shows a Toast with the given text and duration. The other passes an
 * integer to a callback and then sets a Compose state to false. The three object and int fields
 * are shared slots whose meaning depends on kind.
 */
package com.salesforce.easdk.impl.util;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToastOrStateAction implements Function0 {

    /* 0 shows a toast, 1 passes the value to a callback and clears the state */
    public final int kind;

    public final Object contextOrCallback;

    public final int value;

    public final Object textOrState;

    /**
     * Callback form: value is the integer handed to callback, and state is the MutableState that
     * invoke sets to false.
     */
    public ToastOrStateAction(int value, MutableState state, Function1 callback) {
        this.kind = 1;
        this.contextOrCallback = callback;
        this.value = value;
        this.textOrState = state;
    }

    /**
     * Toast form: the duration is stored in value and the text in textOrState.
     */
    public ToastOrStateAction(Context context, String text, int duration) {
        this.kind = 0;
        this.contextOrCallback = context;
        this.textOrState = text;
        this.value = duration;
    }

    @Override
    public final Object invoke() {
        Object textOrState = this.textOrState;
        Object contextOrCallback = this.contextOrCallback;
        int value = this.value;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // The Toast is built from the stored context, text and duration, and it is shown
                // at once.
                Toast.makeText((Context) contextOrCallback, (String) textOrState, value).show();
                return unit;
            // Any kind other than 0 takes this branch, so objects built by the callback
            // constructor land here.
            default:
                ((Function1) contextOrCallback).invoke(Integer.valueOf(value));
                // The state is set only after the callback returns, so a callback that throws
                // leaves the state unchanged.
                MutableState state = (MutableState) textOrState;
                state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
