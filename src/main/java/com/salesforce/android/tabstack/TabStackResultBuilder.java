package com.salesforce.android.tabstack;

import android.content.Intent;

/**
 * Builder holding the values of a {@link TabStackResult}.
 */
public final class TabStackResultBuilder extends TabStackResult.TabStackResultBuilderBase {

    /**
     * Boxed fields so a value that was never set is null and can be reported as missing.
     */
    public Integer requestCode;
    public Integer resultCode;
    public Intent resultData;

}
