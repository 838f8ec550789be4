package com.salesforce.util;

import com.salesforce.chatter.activity.S1MainFragmentActivity;
import com.salesforce.chatter.tabbar.tab.TabBarCallbacks;

/**
 * Holds the values used to build a keyboard listener.
 */
public final class KeyboardListenerBuilder extends KeyboardListener.Builder {
    public S1MainFragmentActivity activity;
    public TabBarCallbacks tabItem;
}
