/*
 * Keeps test values in a two-level map, from group name to a per-group key/value map held in the
 * inherited mTestValues. Every method locks the instance, so pushes, reads and clears from
 * different threads never interleave.
 */
package com.salesforce.util;

import android.support.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class TestContextImpl extends TestContext
{
    @Override
    public synchronized void pushTestValue(String group, String key, @Nullable Object value)
    {
        Map<String, Object> g = mTestValues.get(group);

        if (g == null)
        {
            // Groups are created on first push. A null value is stored as an entry, so
            // getTestValue returns null for it just as for a missing key.
            g = new HashMap<>(1);
            mTestValues.put(group, g);
        }

        g.put(key, value);
    }

    @Override
    public synchronized Object getTestValue(String group, String key)
    {
        final Map<String, Object> g = mTestValues.get(group);
        if (g == null) return null;

        return g.get(key);
    }

    @Override
    public synchronized void removeTestValue(String group, String key)
    {
        Map<String, Object> g = mTestValues.get(group);

        if (g == null)
        {
            g = new HashMap<>(1);
            mTestValues.put(group, g);
        }

        g.remove(key);
    }

    @Override
    public synchronized void clearTestValues(String group)
    {
        // Drops the whole group at once, so a later push starts a fresh map.
        mTestValues.remove(group);
    }
}
