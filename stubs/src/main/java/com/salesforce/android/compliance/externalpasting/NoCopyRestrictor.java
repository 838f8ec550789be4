/*
 * Stand-in for the compliance SDK's NoCopyRestrictor, which the tree lacks: the copy restriction that
 * S1ExternalPasteCompliance switches on and off for the current user. Whether it applies comes from the
 * user's admin setting (DisableExternalPastePrefHelper); each soft restrict or unrestrict is passed on to
 * the listeners added through addWeakListener, which are held weakly.
 */
package com.salesforce.android.compliance.externalpasting;

import android.support.annotation.NonNull;

import com.salesforce.androidsdk.accounts.UserAccount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public class NoCopyRestrictor {
    @NonNull
    private final DisableExternalPastePrefHelper disableExternalPastePrefHelper;
    /**
     * Shared by the restrictors made by setUserAccount, so listeners added before a user switch hear
     * the new user's state.
     */
    @NonNull
    private final Set<ExternalPasteRestrictedListener> listeners;

    public NoCopyRestrictor(@NonNull DisableExternalPastePrefHelper disableExternalPastePrefHelper) {
        this(disableExternalPastePrefHelper,
                Collections.synchronizedSet(Collections.newSetFromMap(
                        new WeakHashMap<ExternalPasteRestrictedListener, Boolean>())));
    }

    private NoCopyRestrictor(@NonNull DisableExternalPastePrefHelper disableExternalPastePrefHelper,
                             @NonNull Set<ExternalPasteRestrictedListener> listeners) {
        this.disableExternalPastePrefHelper = disableExternalPastePrefHelper;
        this.listeners = listeners;
    }

    /**
     * @return true if the user's admin settings restrict copying out of the app
     */
    public boolean shouldRestrict() {
        return disableExternalPastePrefHelper.shouldDisableExternalPaste();
    }

    /**
     * Tells the listeners that copying is restricted.
     */
    public void softRestrict() {
        notifyListeners(true);
    }

    /**
     * Tells the listeners that copying is allowed again.
     */
    public void softUnrestrict() {
        notifyListeners(false);
    }

    /**
     * Adds a listener held through a weak reference: the caller keeps it reachable.
     */
    public void addWeakListener(@NonNull ExternalPasteRestrictedListener listener) {
        listeners.add(listener);
    }

    /**
     * A restrictor for another user, keeping the listeners.
     */
    @NonNull
    public NoCopyRestrictor setUserAccount(@NonNull UserAccount userAccount) {
        return new NoCopyRestrictor(disableExternalPastePrefHelper.setUserAccount(userAccount), listeners);
    }

    private void notifyListeners(boolean restricted) {
        final List<ExternalPasteRestrictedListener> current;
        synchronized (listeners) {
            current = new ArrayList<>(listeners);
        }
        for (ExternalPasteRestrictedListener listener : current) {
            listener.onExternalPasteRestricted(restricted);
        }
    }
}
