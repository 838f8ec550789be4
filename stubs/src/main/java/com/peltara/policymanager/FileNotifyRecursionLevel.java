// Stand-in for the vendor security SDK's FileNotifyRecursionLevel, which no registry serves: how
// deep a file monitor rule reaches. Only the constant the code names is here.
package com.peltara.policymanager;

public enum FileNotifyRecursionLevel {
    FULL_RECURSION
}
