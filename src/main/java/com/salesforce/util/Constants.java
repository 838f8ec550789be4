/*
 * An empty final class whose public constructor ignores its argument.
 */
package com.salesforce.util;

public final class Constants
{
    public Constants(int i)
    {
        this();
    }

    private Constants()
    {
    }
}
