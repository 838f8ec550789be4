/*
 * Single-method callback for an action bar click; it defines no state.
 */
package com.salesforce.chatter;

public interface ActionBarClickListener {
    void onActionBarClick();
}
