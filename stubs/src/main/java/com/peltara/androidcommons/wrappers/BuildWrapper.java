// Stand-in for the vendor security SDK's BuildWrapper, which no registry serves. The code only
// passes it along, so it holds nothing.
package com.peltara.androidcommons.wrappers;

import javax.inject.Inject;

/**
 * A class to abstract the {@link android.os.Build} values, passed to the secure preferences.
 */
public class BuildWrapper {

    @Inject
    public BuildWrapper() {}
}
