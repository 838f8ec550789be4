package com.salesforce.chatter.aura.rule;

import android.app.Activity;
import android.net.Uri;

import com.salesforce.android.tabstack.TabStack;
import com.salesforce.aura.AuraPackage;
import com.salesforce.aura.AuraPanelManager;
import com.salesforce.aura.BridgeVisibilityManager;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;

import app.compliance.EntityBridgeFragment;
import app.launch.Launchable;
import app.launch.LaunchableBuilderImpl;

import org.json.JSONException;

/**
 * Marks an Aura panel as arriving, hides the bridge web view and re-fires the Aura event as a native
 * handleEvent on top of the current tab.
 */
public final class PanelArrivingRule extends AuraCallable {

    public final AuraPanelManager panelManager;

    public final BridgeVisibilityManager visibilityManager;

    public final boolean replaceCurrent;

    /**
     * The bridge fragment built from this rule always replaces the current fragment, because
     * replaceCurrent is fixed to true here.
     */
    public PanelArrivingRule(CordovaController controller, Activity activity, AuraResult auraResult,
                             AuraPanelManager panelManager, BridgeVisibilityManager visibilityManager) {

        super(controller, activity, auraResult);

        this.panelManager       = panelManager;
        this.visibilityManager  = visibilityManager;
        this.replaceCurrent     = true;
    }

    public final Launchable buildEventResult() throws JSONException {

        // Build AuraPackage
        AuraPackage auraPackage = AuraPackage.builder()
            .setComponentTarget("native:handleEvent")
            .setEvent(result.command, Uri.encode(result.data.toString()))
            .build();

        // Wrap the package in a bridge fragment on top of the current tab
        EntityBridgeFragment.AuraTabFragmentBuilder fragmentBuilder = EntityBridgeFragment.Companion.newBuilder();
        fragmentBuilder.setHostFragment(TabStack.getCurrentFragment());
        fragmentBuilder.setAuraPackage(auraPackage);
        fragmentBuilder.isRedirect = replaceCurrent;
        final EntityBridgeFragment fragment = fragmentBuilder.build();

        LaunchableBuilderImpl launchableBuilder = Launchable.builderForFragment(fragment);
        // Copies the fragment's redirect flag so the launch replaces the old fragment exactly when
        // the fragment was built as a redirect.
        launchableBuilder.swapFragment = fragment.isRedirect;
        return launchableBuilder.build();
    }

    @Override
    public final Object call() throws JSONException {

        if (activity == null) {
            return null;
        }

        // Hide the bridge web view
        visibilityManager.setVisible(false);

        // Remember the previous state so it can be restored on failure
        boolean isPanelArasdasdasdiving = panelManager.isPanelArriving();

        try {
            // Set before the launch so the panel manager already reports an arriving panel while
            // the launch runs.
            panelManager.setPanelArriving(true);

            // With no activity the call returns early, before the flag is set or the bridge is hidden.
            if (activity != null) {
                buildEventResult()
                    .launchAsync(activity)
                    .subscribe();
            }

            return null;
        } catch (JSONException e) {
            // Restore the previous state
            panelManager.setPanelArriving(isPanelArasdasdasdiving);
            // Rethrown after the restore; the bridge web view is not made visible again.
            throw e;
        }
    }
}
