/*
 * Login EULA screen that applies branding. Injection runs first so that brandingProvider is set,
 * branding and the dark-mode opt-out are applied before the superclass onCreate, and insets and
 * action bar branding come after it, once the layout exists.
 */
package com.salesforce.auth;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import app.branding3.BrandingHelper;
import app.component.AppComponentHolder;
import app.eula.EulaActivity;
import support.InsetsHelper;

import com.salesforce.branding.interfaces.BrandingProvider;

import javax.inject.Inject;

public class ChatterLoginEulaActivity extends EulaActivity {

    @Inject BrandingProvider brandingProvider;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppComponentHolder.component().inject(this);
        BrandingHelper.populateBrandingForIntent(brandingProvider, getIntent());
        BrandingHelper.disableDarkModeForBranding(this);
        super.onCreate(savedInstanceState);
        InsetsHelper.applyInsets((ViewGroup) this.findViewById(R.id.login_eula_coordinator_layout));
        BrandingHelper.applyActionBarBranding(this);
        Window window = this.getWindow();
        View decorView = this.getWindow().getDecorView();
        // Requests light-mode status and navigation bars, which draw their icons dark for a light
        // background.
        WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(window, decorView);
        windowInsetsController.setAppearanceLightStatusBars(true);
        windowInsetsController.setAppearanceLightNavigationBars(true);
    }

}
