/*
 * Stand-in for the platform's mobile SDK class ScreenLockActivity: the screen shown while the app
 * is locked. It asks for the device's biometrics or screen lock credential; only a passed check
 * unlocks the app. Its logout button signs out the users whose policy needs the lock (the app's
 * ScreenLockClickListener).
 */
package com.salesforce.androidsdk.ui;

import android.app.Activity;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.security.ScreenLockManager;
import com.salesforce.androidsdk.util.EventsObservable;

import app.salesforce2.ScreenLockClickListener;

public class ScreenLockActivity extends Activity {

    /** Log tag. */
    public static final String e = "ScreenLockActivity";

    /** Title line. */
    public TextView b;
    /** Error line. */
    public TextView c;
    /** Action button (retry or logout). */
    public Button d;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        b = new TextView(this);
        c = new TextView(this);
        d = new Button(this);
        layout.addView(b);
        layout.addView(c);
        layout.addView(d);
        setContentView(layout);
        c.setVisibility(View.GONE);
        d.setVisibility(View.GONE);
        e();
    }

    /** Asks for the device credential. */
    public void e() {
        c.setVisibility(View.GONE);
        d.setVisibility(View.GONE);
        BiometricManager manager = getSystemService(BiometricManager.class);
        int authenticators = BiometricManager.Authenticators.BIOMETRIC_WEAK
                | BiometricManager.Authenticators.DEVICE_CREDENTIAL;
        if (manager == null || manager.canAuthenticate(authenticators) != BiometricManager.BIOMETRIC_SUCCESS) {
            g("Set up a screen lock on this device to use the app.");
            d.setText("Log out");
            d.setVisibility(View.VISIBLE);
            d.setOnClickListener(new ScreenLockClickListener(this, 0));
            return;
        }
        BiometricPrompt prompt = new BiometricPrompt.Builder(this)
                .setTitle(getApplicationInfo().loadLabel(getPackageManager()))
                .setAllowedAuthenticators(authenticators)
                .build();
        prompt.authenticate(new CancellationSignal(), getMainExecutor(),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        g(errString == null ? "" : errString.toString());
                        d.setText("Retry");
                        d.setVisibility(View.VISIBLE);
                        d.setOnClickListener(new ScreenLockClickListener(ScreenLockActivity.this, 1));
                    }

                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        ((ScreenLockManager) SalesforceSDKManager.d().m()).d = false;
                        EventsObservable.get().notifyEvent(EventsObservable.EventType.AppUnlocked, null);
                        finish();
                    }
                });
    }

    /** Announces a message. */
    public void f(String message) {
        b.setText(message);
        b.announceForAccessibility(message);
    }

    /** Shows an error. */
    public void g(String message) {
        c.setText(message);
        c.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // The lock can't be left by going back.
        moveTaskToBack(true);
    }
}
