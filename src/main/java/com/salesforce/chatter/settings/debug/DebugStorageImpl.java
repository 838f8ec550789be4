/*
 * Implements DebugStorage by reading private shared-preference files through context. The
 * screenshot, bridge_status and chuck flags return their stored value only in debuggable builds,
 * and false otherwise. Compliance paste state comes from the lazily obtained compliance manager.
 * context must be assigned before any method is called.
 */
package com.salesforce.chatter.settings.debug;

import android.content.Context;
import android.content.SharedPreferences;

import app.text2.StringHelper;

import com.salesforce.chatter.R;
import com.salesforce.chatter.compliance.ComplianceManagerImpl;
import com.salesforce.core.interfaces.DebugStorage;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.util.AppInfoUtils;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * Debug settings storage backed by shared preferences.
 */
public final class DebugStorageImpl implements DebugStorage {

    @Inject
    Lazy<ComplianceManagerImpl> complianceLazy;

    @Inject
    FeatureManager featureManager;

    /**
     * Assigned from outside after construction; every method but isCompliancePasteEnabled
     * dereferences it.
     */
    public Context context;

    /**
     * Obtains the debug-specific preference file
     *
     * @return settings debug {@link SharedPreferences}
     */
    public final SharedPreferences getDebugPreferences() {
        // Same file name the debug fragment gives its preference manager, so values saved on that
        // screen are read here.
        return context.getSharedPreferences("debug_settings", Context.MODE_PRIVATE);
    }

    @Override
    public final String getAuraModeLabel() {
        SharedPreferences preferences = context.getSharedPreferences("aura_settings.xml", Context.MODE_PRIVATE);

        final String label = preferences.getString("aura_mode_pref", "");
        // A missing or blank stored mode falls back to the production label.
        if (StringHelper.isBlank(label)) {
            return context.getString(R.string.pref_aura_mode_production);
        }
        return label;
    }

    @Override
    public final String getComplianceEmailClient() {
        // defaults to a null email app
        return context.getSharedPreferences("email_app_settings.xml", Context.MODE_PRIVATE).getString("email_app_package_key", null);
    }

    @Override
    public final boolean isCompliancePasteEnabled() {
        // First call triggers Lazy.get(), which obtains the compliance manager.
        return complianceLazy.get().adminSettingsHolder.shouldDisableExternalPaste();
    }

    @Override
    public final boolean shouldIdentifyScreenshot() {
        return AppInfoUtils.isDebuggable(context) && getDebugPreferences().getBoolean("screenshot", false);
    }

    @Override
    public final boolean shouldShowBridgeStatus() {
        // Defaults to true, so debuggable builds show bridge status until the flag is turned off.
        return AppInfoUtils.isDebuggable(context) && getDebugPreferences().getBoolean("bridge_status", true);
    }

    @Override
    public final boolean shouldUseChuck() {
        return AppInfoUtils.isDebuggable(context) && getDebugPreferences().getBoolean("chuck", false);
    }
}
