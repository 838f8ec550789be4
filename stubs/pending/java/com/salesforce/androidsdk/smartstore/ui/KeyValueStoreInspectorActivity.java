/*
 * Stand-in for the platform's mobile SDK class KeyValueStoreInspectorActivity: a debug screen that
 * lists the entries of a key-value store (its files: name and text), shown through the app's
 * KeyValueAdapter.
 */
package com.salesforce.androidsdk.smartstore.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.selbedex.app.SelbeDexSDKManager;
import com.salesforce.androidsdk.selbedex.store.KeyValueEncryptedFileStore;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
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
            File[] files = store.c.listFiles();
            if (files != null) {
                for (File file : files) {
                    try {
                        g.add(new KeyValueEntry(file.getName(),
                                new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
                    } catch (IOException e) {
                        g.add(new KeyValueEntry(file.getName(), ""));
                    }
                }
            }
        }
        ListView list = new ListView(this);
        list.setAdapter(new KeyValueAdapter(this, this, g));
        list.setOnItemLongClickListener(new KeyValueLongClickListener(this));
        setContentView(list);
    }
}
