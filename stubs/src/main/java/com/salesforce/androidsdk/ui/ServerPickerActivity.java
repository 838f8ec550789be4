/*
 * Stand-in for the platform's mobile SDK class ServerPickerActivity: lists the login servers
 * (LoginServerManager) to choose from; a button opens the editor for a custom server.
 */
package com.salesforce.androidsdk.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.config.LoginServerManager;

/**
 * Shows a one-row list built from servers.e(); tapping that row passes the same server to
 * servers.h() and closes. The SDK's picker instead lists every saved login server.
 */
public class ServerPickerActivity extends AppCompatActivity {

    private CustomServerUrlEditor urlEditDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        toolbar.setId(getResources().getIdentifier("toolbar", "id", getPackageName()));
        layout.addView(toolbar);
        final LoginServerManager servers = SalesforceSDKManager.d().k();
        final LoginServerManager.LoginServer selected = servers.e();
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice,
                new String[] {selected.a + "\n" + selected.b}));
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setItemChecked(0, true);
        list.setOnItemClickListener((parent, view, position, id) -> {
            servers.h(selected);
            finish();
        });
        layout.addView(list);
        Button add = new Button(this);
        add.setText("Add connection");
        add.setOnClickListener(this::showCustomUrlDialog);
        layout.addView(add);
        setContentView(layout);
        urlEditDialog = new CustomServerUrlEditor();
    }

    /** Opens the editor for a custom login server. */
    public void showCustomUrlDialog(View v) {
        if (!urlEditDialog.isAdded()) {
            urlEditDialog.show(getSupportFragmentManager(), "custom_server_dialog");
        }
    }
}
