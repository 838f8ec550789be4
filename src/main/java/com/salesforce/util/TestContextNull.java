/*
 * A no-op TestContext: pushes, removals and clears are discarded and every lookup returns null, so
 * callers can hold it where test values should have no effect.
 */
package com.salesforce.util;

import android.support.annotation.Nullable;

public class TestContextNull extends TestContext
{
    @Override
    public synchronized void pushTestValue(String group, String user, @Nullable Object value)
    {

    }

    @Override
    public synchronized Object getTestValue(String group, String key)
    {
        return null;
    }

    @Override
    public synchronized void removeTestValue(String group, String key)
    {

    }

    @Override
    public synchronized void clearTestValues(String group)
    {

    }
}
