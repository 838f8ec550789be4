package com.google.android.gms.internal.mlkit_entity_extraction;

import components.ComponentRegistry;
import mlcommon.FilterGroupClickAction;

/**
 * Instance factory that turns a c9_2 key into an e9_2 wired with the registry's context and
 * FilterGroupClickAction.
 */
public final class l9 extends mlcommon.InstanceFactory {
    private l9() {
    }

    public l9(int i) {
    }

    @Override
    public final Object create(Object obj) {
        // A non-c9_2 argument fails here with ClassCastException.
        c9_2 key = (c9_2) obj;
        // Reading the static field forces e9_2 to initialize before it is constructed.
        Object ignored = e9_2.j;
        ComponentRegistry c = ComponentRegistry.getInstance();
        d9_2 config = new d9_2(ComponentRegistry.getInstance().getContext(), key);
        String b = key.b();
        return new e9_2(c.getContext(), (FilterGroupClickAction) c.get(FilterGroupClickAction.class), config, b);
    }
}
