/*
 * Table from SalesforceLogger.Level ordinals to the numbers 1 through 6, filled once when the
 * class loads; any ordinal not set below stays 0. Each assignment has its own try, so a Level
 * constant missing at run time raises NoSuchFieldError for that entry alone, and the remaining
 * entries are still filled.
 */
package logging;

import com.salesforce.androidsdk.analytics.logger.SalesforceLogger;

public abstract class LogLevelSwitchMap {
    /**
     * Sized from values() at load time, so every ordinal of the enum present at run time has a
     * slot.
     */
    public static final int[] $SwitchMap$com$salesforce$androidsdk$analytics$logger$SalesforceLogger$Level = new int[SalesforceLogger.Level.values().length];

    static {
        try {
            // The numbers follow the order written here, OFF 1 through VERBOSE 6, not the enum
            // ordinals; if OFF has ordinal 0, slot 0 holds 1.
            $SwitchMap$com$salesforce$androidsdk$analytics$logger$SalesforceLogger$Level[SalesforceLogger.Level.OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$salesforce$androidsdk$analytics$logger$SalesforceLogger$Level[SalesforceLogger.Level.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$salesforce$androidsdk$analytics$logger$SalesforceLogger$Level[SalesforceLogger.Level.WARN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$salesforce$androidsdk$analytics$logger$SalesforceLogger$Level[SalesforceLogger.Level.INFO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$salesforce$androidsdk$analytics$logger$SalesforceLogger$Level[SalesforceLogger.Level.DEBUG.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$salesforce$androidsdk$analytics$logger$SalesforceLogger$Level[SalesforceLogger.Level.VERBOSE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
