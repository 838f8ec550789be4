/*
 * Stand-in for the platform's mobile SDK class PasscodeActivity: asks for the app passcode of the
 * older passcode lock; only the right passcode unlocks the app.
 */
package com.salesforce.androidsdk.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.security.Encryptor;
import com.salesforce.androidsdk.security.PasscodeManager;

/**
 * Unlocks and closes when the entry equals Encryptor.decrypt(stored hash, entry), else clears the
 * field; unlike the SDK's screen, this stub never creates or changes a passcode.
 */
public class PasscodeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final TextView error = new TextView(this);
        final EditText entry = new EditText(this);
        entry.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        entry.setImeOptions(EditorInfo.IME_ACTION_GO);
        layout.addView(entry);
        layout.addView(error);
        setContentView(layout);
        entry.setOnEditorActionListener((view, actionId, event) -> {
            PasscodeManager manager = SalesforceSDKManager.d().getPasscodeManager();
            String stored = manager.getPasscodeHash();
            String entered = entry.getText().toString();
            if (stored != null && entered.equals(Encryptor.decrypt(stored, entered))) {
                manager.unlock();
                finish();
            } else {
                error.setText("Wrong passcode");
                entry.setText("");
            }
            return true;
        });
    }

    @Override
    public void onBackPressed() {
        // The lock can't be left by going back.
        moveTaskToBack(true);
    }
}
