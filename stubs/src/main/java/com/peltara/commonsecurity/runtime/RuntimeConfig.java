// Stand-in for the vendor security SDK's RuntimeConfig, which no registry serves. The security
// module makes one from the application context and build info and hands it out; it holds them.
package com.peltara.commonsecurity.runtime;

import android.content.Context;

import com.peltara.androidcommons.BuildInfo;

public class RuntimeConfig {

    private final Context context;
    private final BuildInfo buildInfo;

    public RuntimeConfig(Context context, BuildInfo buildInfo) {
        this.context = context;
        this.buildInfo = buildInfo;
    }
}
