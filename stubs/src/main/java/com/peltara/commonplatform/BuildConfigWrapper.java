// Stand-in for the vendor security SDK's BuildConfigWrapper, which no registry serves: it tells
// whether the build is a debug build, as given by whoever makes it.
package com.peltara.commonplatform;

public class BuildConfigWrapper {

    private final boolean debug;

    public BuildConfigWrapper(boolean debug) {
        this.debug = debug;
    }

    public boolean isDebug() {
        return debug;
    }
}
