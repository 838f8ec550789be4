package com.salesforce.chatter.compliance;

import android.content.IntentFilter;

import androidx.appcompat.app.D_2;
import androidx.core.content.ContextCompat;

import com.salesforce.android.compliance.Compliance;
import com.salesforce.android.compliance.externalpasting.ClipboardRestrictor;
import com.salesforce.android.compliance.externalpasting.ExternalPasteRestrictedListener;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.feedsdk.data.FeedEventHandler;

import app.component.AppComponentHolder;
import app.di2.RestrictionListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Clipboard and paste compliance for the app, refreshed on user switch and on refresh events.
 */
public final class ComplianceImpl implements Compliance {

    public final ChatterApp app;
    public final SelbeDexAbstractSDKManager sdkManager;
    /**
     * True while the activity callbacks and background receiver are registered; the
     * compare-and-set guards against registering them twice.
     */
    public final AtomicBoolean restrictedState;
    // listeners
    public final ActivityLifecycleTracker activityCallbacks;
    public final D_2 backgroundReceiver; // app backgrounded
    public final UserSwitchRestrictionReceiver userSwitchReceiver;
    public final RestrictionListener restrictedCopyCallback; // fires when copy restricted
    public final RestrictedCopyNotifier restrictedCopyNotifier; // observes restricted copy
    @Inject FeedEventHandler feedData;
    // composited objects
    public PasteRestrictionCallbacks adminSettingsChain;
    public ClipboardRestrictor clipboardHelper;

    public ComplianceImpl(final ChatterApp application,
                          final SelbeDexAbstractSDKManager sdkManager,
                          final ClipboardRestrictor clipboardHelper,
                          final PasteRestrictionCallbacks adminSettingsChain,
                          final RestrictionListener restrictedCopyCallback,
                          final RestrictionListener restrictedCopyNotifier) {
        this.backgroundReceiver = new D_2(this, 6);
        this.activityCallbacks = new ActivityLifecycleTracker(this, 0);
        this.userSwitchReceiver = new UserSwitchRestrictionReceiver(this);
        this.app = application;
        this.sdkManager = sdkManager;
        this.clipboardHelper = clipboardHelper;
        this.adminSettingsChain = adminSettingsChain;
        this.restrictedCopyCallback = restrictedCopyCallback;
        this.restrictedState = new AtomicBoolean(false);
        this.restrictedCopyNotifier = new RestrictedCopyNotifier(restrictedCopyNotifier);
        AppComponentHolder.component().inject(this);
    }

    /**
     * Refreshed this object to reflect any changes in restriction policy
     */
    public final void refreshRestriction() {
        // Without a current user, the existing registrations are left unchanged.
        final UserAccount currentUser = this.sdkManager.getUserAccountManager().getCachedCurrentUser();

        // Nothing to refresh without a current user
        if (currentUser != null) {
            registerLifecycleCallbacks(clipboardHelper.settings.shouldDisableExternalPaste());
            final PasteRestrictionCallbacks adminSettings = adminSettingsChain;
            if (adminSettings.settings.shouldDisableExternalPaste()) {
                adminSettings.setRestricted(true);
            } else {
                adminSettings.setRestricted(false);
            }
        }
    }

    /**
     * Immediately tells a new listener the current paste-restriction value, then keeps it only by
     * weak reference.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCallback(final ExternalPasteRestrictedListener listener) {
        final PasteRestrictionCallbacks adminSettings = this.adminSettingsChain;
        listener.onExternalPasteRestricted(adminSettings.settings.shouldDisableExternalPaste());
        final PasteRestrictionCallbacks cur = this.adminSettingsChain;
        // Go through list and remove garbage collected items
        final Iterator iterator = cur.listeners.iterator();
        // Prunes collected entries on each add, so the list never grows with dead references.
        while (iterator.hasNext()) {
            final ExternalPasteRestrictedListener externalPasteRestrictedListener = (ExternalPasteRestrictedListener) ((WeakReference) iterator.next()).get();
            if (externalPasteRestrictedListener == null) {
                iterator.remove();
            }
        }
        // Add new callback
        cur.listeners.add(new WeakReference<>(listener));
    }

    // Registers or unregisters the activity callbacks and the background receiver as the policy requires
    public final void registerLifecycleCallbacks(final boolean enabled) {
        final androidx.localbroadcastmanager.content.LocalBroadcastManager manager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.app);
        final AtomicBoolean state = this.restrictedState;
        // The compare-and-set makes repeated calls with the same value do nothing, so registration
        // and removal stay paired.
        if (enabled && state.compareAndSet(false, true)) {
            this.app.registerActivityLifecycleCallbacks(this.activityCallbacks);
            manager.registerReceiver(this.backgroundReceiver, new IntentFilter("com.salesforce.chatter.ACTION_APP_BACKGROUNDED"));
        } else if (!enabled && state.compareAndSet(true, false)) {
            this.app.unregisterActivityLifecycleCallbacks(this.activityCallbacks);
            manager.unregisterReceiver(this.backgroundReceiver);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(final ComplianceConstants event) {
        this.refreshRestriction();
    }

    @Override
    public final Compliance register() {
        AppComponentHolder.component().eventBus().register(this);
        // This mode 1 tracker is registered permanently, separate from the mode 0 callbacks that
        // follow the policy.
        this.app.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this, 1));
        ContextCompat.registerReceiver(app, this.userSwitchReceiver, new IntentFilter("com.salesforce.USERSWITCHED"), null, null, 4);

        // Applies the current policy right after subscribing, so state is right before any event
        // arrives.
        this.refreshRestriction();

        return this;
    }
}
