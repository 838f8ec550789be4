package com.salesforce.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Debug-time overrides of behaviour, kept per owner class name and key. Nothing is overridden
 * unless a value has been put for that owner and key.
 */
public final class DebugOverrides {

    private static final DebugOverrides INSTANCE = new DebugOverrides();

    private final Map<String, Object> values = new HashMap<>();

    private DebugOverrides() {
    }

    public static DebugOverrides getInstance() {
        return INSTANCE;
    }

    /**
     * The override for key of the given owner, or null when there is none.
     */
    public synchronized Object getValue(String owner, String key) {
        return values.get(owner + "." + key);
    }
}
