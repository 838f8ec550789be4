package com.salesforce.chatter.compliance;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.NonNull;

import com.google.common.collect.ImmutableList;
import com.salesforce.android.compliance.Compliance;
import com.salesforce.android.compliance.ComplianceManager;
import com.salesforce.android.compliance.externalpasting.DisableExternalPastePrefHelper;
import com.salesforce.android.compliance.externalpasting.ExternalPasteRestrictor;
import com.salesforce.android.compliance.externalpasting.NoCopyRestrictor;
import com.salesforce.android.compliance.restrictors.OnRestrictedListener;
import com.salesforce.androidsdk.app.SalesforceSDKManager;

import java.util.List;

/**
 * Builds the app's compliance features from the current user's admin settings and registers them
 * together.
 */
public class S1ComplianceManager implements ComplianceManager {

    @NonNull private final List<Compliance> compliances;

    S1ComplianceManager(@NonNull Application application,
                        @NonNull OnRestrictedListener onExternalPasteRestrictedListener,
                        @NonNull OnRestrictedCopyListener onRestrictedCopyListener,
                        boolean ignoreExternalPasteOnSamsungDevices) {
        // Settings are read for the user current at construction time; later user switches are
        // handled inside the compliance itself.
        final SalesforceSDKManager sdkManager = SalesforceSDKManager.getInstance();
        final DisableExternalPastePrefHelper prefsHelper =
                new DisableExternalPastePrefHelper(sdkManager.getAdminSettingsManager(),
                        sdkManager.getUserAccountManager().getCurrentUser());
        // Immutable list, so register always iterates the same single compliance.
        compliances = ImmutableList.of(
                new S1ExternalPasteCompliance(application, sdkManager,
                        new ExternalPasteRestrictor((ClipboardManager)
                                application.getSystemService(Context.CLIPBOARD_SERVICE),
                                prefsHelper, ignoreExternalPasteOnSamsungDevices),
                        new NoCopyRestrictor(prefsHelper),
                        onExternalPasteRestrictedListener,
                        onRestrictedCopyListener));
    }

    @NonNull
    @Override
    public ComplianceManager register() {
        // Calling register twice registers each compliance twice.
        for (Compliance compliance : compliances) {
            compliance.register();
        }
        return this;
    }

    public static class Builder {

        private Application application;
        private boolean ignoreExternalPasteOnSamsungDevices;
        private OnRestrictedListener onExternalPasteRestrictedListener;
        private OnRestrictedCopyListener onRestrictedCopyListener;

        @NonNull
        public Builder setApplication(@NonNull Application application) {
            // Fails fast here rather than later inside the constructor, where getSystemService on
            // a null application would throw.
            if (application == null) {
                throw new IllegalArgumentException("Application cannot be null");
            }
            this.application = application;
            return this;
        }

        public Builder setIgnoreExternalPasteOnSamsungDevices(
                boolean ignoreExternalPasteOnSamsungDevices) {
            this.ignoreExternalPasteOnSamsungDevices = ignoreExternalPasteOnSamsungDevices;
            return this;
        }

        @NonNull
        public Builder setOnExternalPasteRestrictedListener(@NonNull OnRestrictedListener listener) {
            if (listener == null) {
                throw new IllegalArgumentException("Listener cannot be null");
            }
            this.onExternalPasteRestrictedListener = listener;
            return this;
        }

        @NonNull
        public Builder setOnRestrictedCopyListener(@NonNull OnRestrictedCopyListener listener) {
            // Unlike the other setters this does not reject null, yet RestrictedCopyManager calls
            // the listener on every restricted copy.
            this.onRestrictedCopyListener = listener;
            return this;
        }

        /**
         * Missing setters are not checked; unset fields reach the constructor as null or false.
         */
        public S1ComplianceManager build() {
            return new S1ComplianceManager(application, onExternalPasteRestrictedListener,
                    onRestrictedCopyListener, ignoreExternalPasteOnSamsungDevices);
        }
    }
}
