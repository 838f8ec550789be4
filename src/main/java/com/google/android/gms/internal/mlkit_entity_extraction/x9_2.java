package com.google.android.gms.internal.mlkit_entity_extraction;

/**
 * Holder that the shrinker merged from several of the app's view bindings; the kind says which one
 * it stands for, and the callers cast each slot to its view. CalendarBottomSheet builds kind 1 for
 * dialog_calendar_content: b the root, c the empty text, d the empty layout, e the calendars list
 * and f the sheet's HeaderBinding.
 */
public final class x9_2 {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;

    public x9_2(Object b, Object c, Object d, Object e, Object f, int kind) {
        this.a = kind;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
