/*
 * Opens the record named by data.recordId from an Aura request. If a panel is showing, it first
 * fires events into the web view that hide the panel and the global modal indicator. When the
 * record differs from the controller's current entity, ids with a supported key prefix are opened
 * as files: the open-file intent is built off the main thread, with the progress bar shown until
 * that Single ends. Any other id launches the record's entity page with the full request data
 * attached.
 */
package com.salesforce.chatter.aura.rule;

import android.app.Activity;

import com.salesforce.android.common.ui.LaserProgressBar;
import com.salesforce.aura.AuraPanelManager;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.bootstrap.BootstrapCallbacks;
import com.salesforce.chatter.navigation.EntityLaunchables;
import com.salesforce.chatter.navigation.LaunchableForEntityBuilder;
import com.salesforce.chatterbox.lib.ui.detail.FileIntentHelper;
import com.salesforce.chatterbox.lib.ui.detail.FileOpenIntentCallable;
import com.salesforce.util.AppEventTracker;

import app.component.AppComponentHolder;
import app.launch.Launchable;
import app.text2.SfId;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * Opens requested record, id provided by the JSONObject Aura element passed into the constructor
 */
public final class OpenRecordRule extends AuraCallable {

    @Inject BrandingProvider brandingProvider;

    public final AuraPanelManager panelManager;

    public OpenRecordRule(CordovaController controller, Activity activity, AuraResult auraResult, AuraPanelManager panelManager) {

        super(controller, activity, auraResult);

        // Fills the @Inject fields from the app component during construction, before call can
        // run.
        AppComponentHolder.component().inject(this);

        this.panelManager             = panelManager;
    }

    @Override
    public final Object call() throws JSONException {

        // Hide panels via event
        if (panelManager.isPanelDisplayed()) {
            // The script fires two native handleEvent events in order: force:hidePanel, then
            // force:toggleGlobalModalIndicator with isVisible false.
            controller.loadUrl("javascript:window.native.fireEvent(\"native:handleEvent\", {\"eventName\":\"force:hidePanel\", \"eventParams\":\"{}\"});window.native.fireEvent(\"native:handleEvent\", {\"eventName\":\"force:toggleGlobalModalIndicator\", \"eventParams\":\"{\\\"isVisible\\\":false}\"});");
        }

        // Resolve record reference
        String recordId       = result.data.getString("recordId");
        String currentContext = controller.getCurrentEntity();

        // Opening the entity already shown is skipped, with SfId.equalsFifteen deciding the match;
        // without an activity nothing is opened.
        if (activity != null && !SfId.equalsFifteen(currentContext, recordId)) {

            if (SfId.isSupportedKeyPrefix(recordId)) { // Open file

                FileIntentHelper                    helper            = new FileIntentHelper();
                FileOpenIntentCallable              openIntentHelper  = new FileOpenIntentCallable(helper, activity, recordId, null, "Chatter Link", "", false);
                io.h_2.a_2                          ioInstance        = io.h_2.a;
                // The callable runs on the io scheduler and its result is delivered on the main
                // thread, where the activity is used.
                io.reactivex.Single                 openIntentTaskOne = io.reactivex.Single.fromCallable(openIntentHelper)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                HideProgressAction                  hideProgress      = new HideProgressAction(activity);

                // doFinally hides the progress bar whether the open succeeds, fails or is
                // disposed; success goes to a SyncDraftsAction built with this rule, errors to
                // BootstrapCallbacks.
                openIntentTaskOne.doFinally(hideProgress)
                    .subscribe(new SyncDraftsAction(this, activity), new BootstrapCallbacks(28));

                // Starts the Aura state tracker and shows the laser progress bar that
                // HideProgressAction later hides.
                AppEventTracker.auraState.start();
                LaserProgressBar.setLaserVisibility(activity, true);

            } else { // Open the record's entity page

                LaunchableForEntityBuilder builder = EntityLaunchables.builder();
                builder.setRecordId(recordId);
                // The builder gets the whole request data, not just the id.
                builder.data = result.data;
                Launchable launchable = builder.build();

                // Ids with this prefix also start the feed summary tracker before the shared Aura
                // state tracker.
                if (SfId.hasIdPrefix(recordId, "01Z")) {
                    AppEventTracker.feedSummary.start();
                }

                AppEventTracker.auraState.start();

                launchable
                    .launchAsync(activity)
                    .subscribe();
            }
        }

        return null;
    }
}
