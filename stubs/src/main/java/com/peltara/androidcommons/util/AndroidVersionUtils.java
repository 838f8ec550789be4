// Stand-in for the vendor security SDK's AndroidVersionUtils, which no registry serves.
package com.peltara.androidcommons.util;

import android.os.Build;

public class AndroidVersionUtils {

    public boolean isRAndAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
