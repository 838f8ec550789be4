/*
 * Stand-in for the platform's mobile SDK class CustomServerUrlEditor: a dialog to add a custom
 * login server (name and https URL) to LoginServerManager and select it.
 */
package com.salesforce.androidsdk.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.config.LoginServerManager;

public class CustomServerUrlEditor extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog's views are made in code here, unlike the SDK, which inflates its own
        // custom-server layout; the OK button only borrows the sf__config_done id by name, and
        // gets id 0 if the app defines no such id.
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        final EditText name = new EditText(getContext());
        name.setHint("Name");
        final EditText url = new EditText(getContext());
        url.setHint("https://");
        Button done = new Button(getContext());
        done.setId(getResources().getIdentifier("sf__config_done", "id", requireContext().getPackageName()));
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> {
            String address = url.getText().toString().trim();
            if (!URLUtil.isHttpsUrl(address) && !URLUtil.isHttpUrl(address)) {
                url.setError("Enter a valid URL");
                return;
            }
            String label = name.getText().toString().trim();
            SalesforceSDKManager.d().k().h(new LoginServerManager.LoginServer(
                    label.isEmpty() ? address : label, address, true));
            dismiss();
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        root.addView(name);
        root.addView(url);
        root.addView(done);
        return root;
    }
}
