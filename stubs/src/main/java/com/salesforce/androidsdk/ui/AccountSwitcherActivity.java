/*
 * Stand-in for the platform's mobile SDK class AccountSwitcherActivity: lists the signed-in users;
 * choosing one makes it the current user, and "Add account" opens sign-in for another.
 */
package com.salesforce.androidsdk.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.app.SalesforceSDKManager;

import java.util.ArrayList;
import java.util.List;

public class AccountSwitcherActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final UserAccountManager accounts = SalesforceSDKManager.d().n();
        List<UserAccount> found = accounts.getAuthenticatedUsers();
        final List<UserAccount> users = found == null ? new ArrayList<UserAccount>() : found;
        List<String> names = new ArrayList<>();
        for (UserAccount user : users) {
            names.add(user.h + "\n" + user.e);
        }
        // The screen is built in code here, as a plain text list and one button, unlike the SDK,
        // which inflates its own account-switcher layout.
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            accounts.switchToUser(users.get(position));
            finish();
        });
        Button add = new Button(this);
        add.setText("Add account");
        add.setOnClickListener(v -> {
            accounts.switchToNewUser();
            finish();
        });
        layout.addView(list);
        layout.addView(add);
        setContentView(layout);
    }
}
