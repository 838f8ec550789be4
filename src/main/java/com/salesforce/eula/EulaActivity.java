package com.salesforce.eula;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.salesforce.util.EulaUtil;

/**
 * EULA activity which shows the EULA in a WebView and records its acceptance.
 */
public class EulaActivity extends Activity {

    public static final String PREF_NAME = "eula";
    public static final String  ACCEPT_PREF_NAME = "accepted_eula_version";
    /**
     * With nothing stored, the accepted version reads as 0, so hasAcceptedEula is true for any
     * version of 0 or less.
     */
    private static final int DEFAULT_EULA_VERSION = 0;
    /**
     * Cached on first use and shared across instances and the static checks; access goes through
     * synchronized methods.
     */
    private static SharedPreferences prefs;
    public static final String EXTRA_SHOW_TITLE = "com.salesforce.eula.show_title";
    public static final String EXTRA_SHOW_ICON = "com.salesforce.eula.show_icon";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a EULA interface the activity closes at once without setting a result, which
        // leaves the default RESULT_CANCELED.
        if (EulaUtil.getEulaInterface() == null) { // App doesn't have EULA, nothing to show
            finish();
            return;
        }
        Intent intent = this.getIntent();
        if (intent != null){
            boolean showTitle = intent.getBooleanExtra(EXTRA_SHOW_TITLE, true);
            boolean showIcon = intent.getBooleanExtra(EXTRA_SHOW_ICON, true);
            ActionBar actionbar = this.getActionBar();
            if(actionbar != null){
                actionbar.setDisplayShowTitleEnabled(showTitle);
                actionbar.setDisplayShowHomeEnabled(showIcon);
            }
        }
        
        EulaUtil.displayEulaInWebView(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.decline, menu);
        inflater.inflate(R.menu.accept, menu);
        return true;
    }

    /**
     * accept the EULA version which was shown
     * @param mi the selected menu item
     */
    public synchronized void onAcceptEula(MenuItem mi) {
        if (prefs == null)
            prefs = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        SharedPreferences.Editor e = prefs.edit();
        
        // Stores the interface's current version, which need not be the version shown if it has
        // changed since display.
        e.putInt(ACCEPT_PREF_NAME, EulaUtil.getEulaInterface().getCurrentEulaVersion());
        
        // commit writes synchronously, so the acceptance is stored before the result is returned
        // and the activity finishes.
        e.commit();
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Cancels EULA acceptance.
     * @param mi the selected menu item
     */
    public void onDeclineEula(MenuItem mi) {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
    
    /**
     * @param ctx the context to perform this in
     * @param eulaVersion version to check for
     * @return true if the accepted EULA version is at least the given version
     */
    public static synchronized boolean hasAcceptedEula(Context ctx, int eulaVersion) {
        return getAcceptedEulaVersion(ctx) >= eulaVersion;
    }

    public static synchronized int getAcceptedEulaVersion(Context ctx) {
        if (prefs == null)
            prefs = ctx.getSharedPreferences(PREF_NAME, Activity.MODE_PRIVATE);
        int eulaVer = prefs.getInt(ACCEPT_PREF_NAME, DEFAULT_EULA_VERSION);
        return eulaVer;
    }

    static SharedPreferences getSharedPreferencesForTest() {
        return prefs;
    }
}
