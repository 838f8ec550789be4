/*
 * Server picker screen that applies the same branding sequence as the login EULA screen around
 * super.onCreate, then creates one themed dialog for entering a custom server URL and shows it on
 * request.
 */
package com.salesforce.auth;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.branding3.BrandingHelper;
import app.component.AppComponentHolder;
import support.InsetsHelper;

import com.salesforce.androidsdk.ui.ServerPickerActivity;
import com.salesforce.branding.interfaces.BrandingProvider;

import javax.inject.Inject;

public class ChatterServerPickerActivity extends ServerPickerActivity {

    @Inject BrandingProvider brandingProvider;
    public ThemedServerUrlEditor customUrlDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppComponentHolder.component().inject(this);
        BrandingHelper.populateBrandingForIntent(brandingProvider, getIntent());
        BrandingHelper.disableDarkModeForBranding(this);
        super.onCreate(savedInstanceState);
        // Insets go to the toolbar's parent, which exists only after super.onCreate has set the
        // layout.
        InsetsHelper.applyInsets((ViewGroup) this.findViewById(R.id.toolbar).getParent());
        BrandingHelper.applyActionBarBranding(this);
        customUrlDialog = new ThemedServerUrlEditor();
    }

    /**
     * Shows dialog box for custom server URL
     */
    @Override
    @Deprecated
    public void showCustomUrlDialog(View v) {
        FragmentManager fm = getSupportFragmentManager();
        // The isAdded check keeps a second tap from adding the same fragment twice, which would
        // throw; before onCreate the dialog is null and nothing is shown.
        if (customUrlDialog != null && !customUrlDialog.isAdded()) {
            customUrlDialog.show(fm, "custom_server_dialog");
        }
    }

}
