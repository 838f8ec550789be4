package com.salesforce.chatter.compliance;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.IntentFilter;

import androidx.appcompat.app.D_2;
import androidx.core.content.ContextCompat;

import com.google.common.collect.UnmodifiableListIterator;
import com.salesforce.android.compliance.Compliance;
import com.salesforce.android.compliance.ComplianceManager;
import com.salesforce.android.compliance.externalpasting.ClipboardRestrictor;
import com.salesforce.android.compliance.externalpasting.DisableExternalPastePrefHelper;
import com.salesforce.android.compliance.externalpasting.InternalClipChangeDetector;
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.chatter.ChatterApp;

import app.di2.RestrictionListener;
import com.google.common.collect.ImmutableList;

/**
 * Builds the app's compliance components and registers them together with the user-switch
 * broadcast receiver.
 */
public final class ComplianceManagerImpl implements ComplianceManager {

    public final ImmutableList restrictedCopyListeners;
    public final ChatterApp app;
    public final DisableExternalPastePrefHelper adminSettingsHolder;

    public ComplianceManagerImpl(final ChatterApp app,
                                 final RestrictionListener restrictedCopyCallback,
                                 final RestrictionListener restrictedCopyNotifier) {
        final SelbeDexAbstractSDKManager sdkManager = SelbeDexAbstractSDKManager.getInstance();
        final ClipboardManager clipboardManager = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The settings chain for the cached current user is shared by the clipboard restrictor and
        // by the chain that wraps it.
        final DisableExternalPastePrefHelper adminSettingsHolder1 = new DisableExternalPastePrefHelper(
                sdkManager.getAdminSettingsManager(), sdkManager.getUserAccountManager().getCachedCurrentUser());
        this.adminSettingsHolder = adminSettingsHolder1;
        this.app = app;
        // The restrictor starts with no saved clip; its clip-change state begins from the manager
        // and the empty clip.
        final ClipboardRestrictor clipboardHelper = new ClipboardRestrictor(clipboardManager,
                adminSettingsHolder1, null, new InternalClipChangeDetector(clipboardManager, ClipboardRestrictor.EMPTY_CLIP));

        final Compliance compliance = new ComplianceImpl(app,
                sdkManager,
                clipboardHelper,
                new PasteRestrictionCallbacks(adminSettingsHolder1),
                restrictedCopyCallback,
                restrictedCopyNotifier);

        // Only one compliance component is created, so register() walks a single entry.
        restrictedCopyListeners = ImmutableList.of(compliance);
    }

    @Override
    public final ComplianceManager register() {
        final D_2 backgroundReceiver = new D_2(this, 5);
        // Listens for the user-switch broadcast before each component registers, so a switch
        // during registration is still seen.
        ContextCompat.registerReceiver(app, backgroundReceiver, new IntentFilter("com.salesforce.USERSWITCHED"), null, null, 4);

        final UnmodifiableListIterator iterator = restrictedCopyListeners.listIterator(0);
        while (iterator.hasNext()) {
            ((Compliance) iterator.next()).register();
        }

        return this;
    }
}
