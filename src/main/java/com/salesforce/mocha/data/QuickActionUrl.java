/*
 * Holds a quick action's three URL strings, with constants spelling those field names plus a
 * template key.
 */
package com.salesforce.mocha.data;

public final class QuickActionUrl {
    public static final String QUICK_ACTION = "quickAction";
    public static final String DESCRIBE_STRING = "describe";
    public static final String DEFAULT_VALUES = "defaultValues";
    public static final String DEFAULT_VALUES_TEMPLATE = "defaultValuesTemplate";

    public String quickAction;
    public String describe;
    public String defaultValues;

}
