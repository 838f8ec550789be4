/*
 * Gates entry to FileListActivity on EULA acceptance stored by EulaManager. If it was already
 * accepted, onCreate forwards at once; otherwise it shows EulaFragment in a one-fragment layout,
 * and choosing the accept menu item records acceptance before forwarding.
 */
package com.salesforce.chatterbox.lib.ui.eula;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.ui.list.FileListActivity;

/**
 * This activity shows the End User License Agreement the first time someone uses the apps to
 * make sure they have read it.
 */
public class EulaActivity extends FragmentActivity {

    private EulaManager eula;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        eula = new EulaManager(this);

        if (eula.hasAcceptedEula()) {
            startApp();
        } else {
            setContentView(R.layout.cb__one_fragment);
            // Add the fragment only on first creation, because after a configuration change the
            // fragment manager restores it and adding again would stack a duplicate.
            if (savedInstanceState == null) {
                EulaFragment fragment = new EulaFragment();
                getFragmentManager().beginTransaction().add(R.id.cb__primary_fragment, fragment)
                        .commit();
            }
        }
    }

    private void startApp() {
        startActivity(new Intent(this, FileListActivity.class));
        // Finishing removes this screen from the back stack, so Back from the file list does not
        // return to the EULA.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.cb__eula, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean retVal = true;
        if (item.getItemId() == R.id.cb__eula_accept) {
            eula.accept();
            startApp();
        } else {
            retVal = super.onOptionsItemSelected(item);
        }
        return retVal;
    }
}
