// Stand-in for the vendor security SDK's CommonConstants, which no registry serves: only the
// module status colours that the code names.
package com.peltara.androidcommons;

public final class CommonConstants {

    public enum ModuleStatus {
        GREEN,
        YELLOW,
        RED
    }

    private CommonConstants() {
    }
}
