/*
 * Stand-in for the platform's mobile SDK class KeyValueStoreInspectorActivity: a debug screen that
 * lists the entries of a key-value store (each key and its value), shown through the app's
 * KeyValueAdapter.
 */
package com.salesforce.androidsdk.smartstore.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.selbedex.app.SelbeDexSDKManager;
import com.salesforce.androidsdk.selbedex.store.KeyValueEncryptedFileStore;

import java.util.ArrayList;

import app.keyvalue.KeyValueAdapter;
import app.keyvalue.KeyValueEntry;
import app.keyvalue.KeyValueLongClickListener;

public class KeyValueStoreInspectorActivity extends Activity {

    public static final String STORE_NAME_EXTRA = "STORE_NAME";

    /** The entries shown. */
    public final ArrayList<KeyValueEntry> g = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String storeName = getIntent().getStringExtra(STORE_NAME_EXTRA);
        if (storeName != null) {
            KeyValueEncryptedFileStore store = ((SelbeDexSDKManager) SalesforceSDKManager.d()).I(storeName);
            for (String key : store.keySet()) {
                String value = store.getValue(key);
                g.add(new KeyValueEntry(key, value == null ? "" : value));
            }
        }
        ListView list = new ListView(this);
        list.setAdapter(new KeyValueAdapter(this, this, g));
        list.setOnItemLongClickListener(new KeyValueLongClickListener(this));
        setContentView(list);
    }
}
