package com.salesforce.android.toolbarservice;

import android.view.Menu;
import android.view.View;
import android.widget.Toolbar;

/**
 * The host's toolbar as a service to plug-ins: the left toolbar and the right menu.
 */
public interface ToolBarService {

    void addMenuItem(int itemId, int order, String title);

    void clearLeftToolBar();

    void clearRightMenu();

    Toolbar getLeftToolBar();

    Menu getRightMenu();

    void overrideLeftToolbar(View toolbarView);

    void setLeftToolBar(Toolbar toolBar);

    void setRightMenu(Menu menu);
}
