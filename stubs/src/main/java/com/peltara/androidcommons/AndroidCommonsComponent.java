// Stand-in for the vendor security SDK's AndroidCommonsComponent, which no registry serves: the
// component that Components.from hands out, with the three objects the code asks of it.
package com.peltara.androidcommons;

import android.app.Application;

import com.peltara.commonplatform.BuildConfigWrapper;

public interface AndroidCommonsComponent {

    Application application();

    BuildInfo buildInfo();

    BuildConfigWrapper buildConfigWrapper();
}
