/*
 * Hosts the settings screen by inflating a one-fragment layout and placing a SettingsFragment in
 * its primary slot.
 */
package com.salesforce.chatterbox.lib.ui.settings;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.ui.ChatterboxActivity;

public class SettingsActivity extends ChatterboxActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.cb__one_fragment);

    // The fragment is added only on a fresh start. After recreation the fragment manager restores
    // the earlier one, and adding another would stack a duplicate.
    if (savedInstanceState == null) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        SettingsFragment settingsFragment = new SettingsFragment();
        fragmentTransaction.add(R.id.cb__primary_fragment, settingsFragment);
        fragmentTransaction.commit();
    }
  }
}
