/*
 * Click handlers a screen implements to open, run and leave search.
 */
package com.salesforce.chatter.screen;

import android.view.View;

public interface ISearchScreen {
    public void onRunSearchClick(View v);
    
    public void onSearchClick(View v);
    
    public void onExitSearchClick(View v);
}
