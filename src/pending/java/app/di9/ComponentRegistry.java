package app.di9;

import io.reactivex.internal.operators.observable.w3_2;

public enum ComponentRegistry {

    INSTANCE;

    /**
     * Mutable singleton slot that stays null until application code assigns it.
     */
    public w3_2 component;

}
