/*
 * Opens another app through the host's navigation API with the package and path chosen in the
 * sample plugin dialog.
 */
package com.salesforce.android.plugin.sample.sdk.ui.navigation;

import android.net.Uri;

import appinfo.App;

import com.salesforce.mobile.extension.sdk.api.navigation.Navigation;

import kotlin.text.StringsKt;

public final class SampleOpenAppListener implements SamplePluginOpenAppDialogFragment.OpenAppListener {
    public final FeatureItemClickHandler host;

    public SampleOpenAppListener(FeatureItemClickHandler host) {
        this.host = host;
    }

    @Override
    public final void openWith(String packageName, String path) {
        // A null package falls back to the Maps package; a null or blank path becomes a null Uri,
        // so only the package is passed on.
        String actualPackage = packageName;
        if (actualPackage == null) {
            actualPackage = "com.google.android.apps.maps";
        }
        Uri actualPath = null;
        if (path != null && !StringsKt.isBlank(path)) {
            actualPath = Uri.parse(path);
        }
        App openApp = new App(actualPackage, actualPath);
        Navigation navigation = host.getApi().navigation;
        // With no navigation available the request is dropped without notice.
        if (navigation != null) {
            navigation.openApp(openApp);
        }
    }
}
