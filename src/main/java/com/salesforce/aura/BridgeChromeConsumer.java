/*
 * Consumer whose behaviour is chosen by kind at construction, with first and second holding the
 * values for that kind. Kind 0 takes a list and hands it, with a BridgeWebChromeClient and a
 * PermissionRequest, to a task run on the activity's UI thread. Any other kind collects matching
 * SearchNavItems into an ArrayList.
 */
package com.salesforce.aura;

import android.webkit.PermissionRequest;

import app.repeater.ContactsSearchTask;
import com.salesforce.mocha.data.SearchNavItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class BridgeChromeConsumer implements Consumer {
    // 0: handle granted permissions, otherwise collect nav items by api name
    public final int kind;
    public final Object first;
    public final Object second;

    public BridgeChromeConsumer(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                BridgeWebChromeClient bridgeWebChromeClient = (BridgeWebChromeClient) this.first;
                bridgeWebChromeClient.cordova.getActivity().runOnUiThread(new ContactsSearchTask(15, bridgeWebChromeClient, list, (PermissionRequest) this.second));
                return;
            default:
                SearchNavItem searchNavItem = (SearchNavItem) obj;
                // The match is exact and case-sensitive. A null first simply fails the match,
                // while an item with a null apiName throws NullPointerException here.
                if (searchNavItem.apiName.equals((String) this.first)) {
                    ((ArrayList) this.second).add(searchNavItem);
                    return;
                }
                return;
        }
    }
}
