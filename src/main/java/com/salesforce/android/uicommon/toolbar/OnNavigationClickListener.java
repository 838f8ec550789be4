/*
 * Single-method callback that CommonToolbar.setOnNavigationClickListener accepts.
 */
package com.salesforce.android.uicommon.toolbar;

public interface OnNavigationClickListener {

    void onNavigationClick();
}
