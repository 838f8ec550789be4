/*
 * Builds an array indexed by Severity ordinal: ERROR gives 1, WARNING gives 2, and every other
 * severity keeps 0.
 */
package analytics5;

import ixnolio.events.Severity;

public abstract class LogLevelSwitchMap {
    public static final int[] $SwitchMap$diagnostics$Severity;

    static {
        int[] levels = new int[Severity.values().length];
        levels[Severity.ERROR.ordinal()] = 1;
        levels[Severity.WARNING.ordinal()] = 2;
        $SwitchMap$diagnostics$Severity = levels;
    }
}
