/*
 * Shows the EULA through EulaWebViewLoader and records the user's answer. Accepting stores the
 * loader's current EULA version in the private "eula" preferences and finishes with RESULT_OK,
 * while declining finishes with RESULT_CANCELED. The static preferences field is created lazily by
 * whichever of getAcceptedEulaVersion or onAcceptEula runs first. Both methods use the same
 * "accepted_eula_version" key.
 */
package app.eula;

import com.salesforce.chatter.R;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.salesforce.chatter.Chatter;
import com.salesforce.util.EulaWebViewLoader;

public class EulaActivity extends Activity {
    public static SharedPreferences preferences;

    public static synchronized int getAcceptedEulaVersion(Chatter chatter) {
        if (preferences == null) {
            preferences = chatter.getSharedPreferences("eula", MODE_PRIVATE);
        }
        // Returns 0 when no version has been stored yet.
        return preferences.getInt("accepted_eula_version", 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If we do not have a EULA application object, force an early exit.
        if (EulaWebViewLoader.app == null) {
            // Without the loader's app object there is no EULA version to load or store, so the
            // activity closes at once.
            finish();
            return;
        }

        // Configure action bar
        Intent intent = getIntent();
        if (intent != null) {
            // Both extras default to true, so a caller that sets neither gets both the title and
            // the icon shown.
            boolean showTitle = intent.getBooleanExtra("com.salesforce.eula.show_title", true);
            boolean showIcon = intent.getBooleanExtra("com.salesforce.eula.show_icon", true);
            final ActionBar actionBar = getActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(showTitle);
                actionBar.setDisplayShowHomeEnabled(showIcon);
            }
        }

        EulaWebViewLoader.loadEula(this);
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.decline, menu);
        menuInflater.inflate(R.menu.accept, menu);
        return true;
    }

    public synchronized void onAcceptEula(MenuItem item) {
        if (preferences == null) {
            preferences = getSharedPreferences("eula", MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("accepted_eula_version", EulaWebViewLoader.app.getCurrentEulaVersion());
        // commit writes synchronously, so the version is saved before the activity finishes.
        editor.commit();
        setResult(Activity.RESULT_OK);
        finish();
    }

    public void onDeclineEula(MenuItem item) {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
