/*
 * Runs as an RxJava Action whose kind selects one of three jobs. It casts the two untyped objects
 * to the types that job needs, and flag changes what the job does. Kind 0 uploads pending
 * Instrumentation events through the SDK manager's app context, and it can clear the session id.
 * Kind 2 updates a skip button on an offline sync fragment. Every other kind builds an
 * AppForegrounded click event listing the enabled feature flags. It then either publishes that
 * event directly or hands it to the tracker.
 */
package analytics2;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import app.analytics4.LightningEventLogger;
import app.di3.ComponentHolder;
import app.logging.LogLevel;

import analytics.device.EventActor;

import analytics3.AnalyticsManagerFactory;
import analytics3.EventBuildException;
import analytics3.SdkAnalyticsManager;
import analytics3.SdkEventBuilder;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.chatter.R;
import com.salesforce.chatter.fragment.OfflineSyncFragment;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.featureflagsdk.models.FlagData;
import com.salesforce.util.JsonAttributes;

import diagnostics.memory.SearchPayloadFactory;

import io.reactivex.functions.Action;

import java.util.Iterator;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TrackingTask implements Action {

    /**
     * Its meaning depends on kind: clearing the session id, showing the button, or choosing direct
     * publishing.
     */
    public final boolean flag;
    /**
     * first and second are untyped, so a kind paired with the wrong objects fails with a
     * ClassCastException in run.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    public TrackingTask(Object first, Object second, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    /**
     * Has the same fields as the other constructor, with the parameters in a different order.
     */
    public TrackingTask(Object first, boolean flag, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    @Override
    public void run() throws Exception {
        // Kind 1 and any kind other than 0 and 2 reach the default branch.
        switch (kind) {
            // first is the Instrumentation and second is the SDK manager. Nothing is uploaded
            // while the screen is locked or during logout.
            case 0: {
                Logger logger = Instrumentation.logger;
                Instrumentation instrumentationManager = (Instrumentation) first;
                if (!instrumentationManager.getScreenLockManager2().d) {
                    SelbeDexAbstractSDKManager appLifeCycleListener = (SelbeDexAbstractSDKManager) second;
                    if (!appLifeCycleListener.isLoggingOut()) {
                        Context appContext = appLifeCycleListener.getAppContext();
                        instrumentationManager.uploadAILTNEvents(appContext);
                        // The session id is cleared only after the upload call returns, and only
                        // when neither guard skipped the upload.
                        if(flag) {
                            instrumentationManager.sessionId = null;
                        }
                    }
                }
                return;
            }
            case 2: {
                OfflineSyncFragment offlineSyncFragment = (OfflineSyncFragment) first;
                View view = offlineSyncFragment.getView();
                // A fragment without a view leaves the button untouched.
                if (view != null) {
                    Button button = view.findViewById(R.id.sync_skip_button);
                    if (flag) {
                        // Any flag change shows or hides the button, but the text changes only
                        // when a non-null String is supplied.
                        button.setVisibility(View.VISIBLE);
                    } else {
                        button.setVisibility(View.GONE);
                    }
                    String str = (String) second;
                    if (str != null) {
                        button.setText(str);
                    }
                }
                return;
            }
            default: {
                // first is the FeatureManager and second is the AnalyticsTracker. This
                // builds an AppForegrounded click event whose page data lists the enabled flag
                // names.
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("devNameOrId", "AppForegrounded");

                JSONObject logWithEventAndLocation = SearchPayloadFactory.nativeTargetJson();
                logWithEventAndLocation.put("context", jSONObject);

                JSONObject pageData = JsonAttributes.INSTANCE.tabBarJson();
                FeatureManager featureManager = (FeatureManager) first;
                JSONArray jSONArray2 = new JSONArray();
                // Names are appended in the order the feature manager returns them.
                Iterator<FlagData> it2 = featureManager.getFlagData(true).iterator();
                while (it2.hasNext()) {
                    jSONArray2.put(it2.next().getName());
                }
                if (ComponentHolder.getComponent().feature().isLightningMobileEnabled()) {
                    // When Lightning mobile is enabled, this extra name always comes after the
                    // returned flag names.
                    jSONArray2.put("NativeScroller");
                }
                pageData.put("featureFlags", jSONArray2);

                AnalyticsTracker cellParametersLazyInit = (AnalyticsTracker) second;
                if (flag) {
                    JSONObject defaultPage = LightningEventLogger.defaultPageJson();

                    // The current time is stored on the tracker first, so the event carries the
                    // same timestamp as lastEventTime.
                    cellParametersLazyInit.lastEventTime = System.currentTimeMillis();
                    UserAccount userAccount = AnalyticsTracker.userAccount;
                    EventActor activeTab = LightningEventLogger.parseEventType("user");
                    Logger logger = Instrumentation.logger;
                    SdkAnalyticsManager createAnalyticsManager = AnalyticsManagerFactory.createAnalyticsManager(userAccount);
                    // The event is a user click that combines the default page, the target holding
                    // the AppForegrounded context, and the feature-flag page data.
                    SdkEventBuilder LightningInteraction = LightningEventLogger.buildLightningInteraction("click", defaultPage, logWithEventAndLocation, pageData, cellParametersLazyInit.lastEventTime, activeTab, createAnalyticsManager);
                    try {
                        LightningInteraction.builder.i = logWithEventAndLocation.optJSONObject("context");
                        createAnalyticsManager.publishEvent(LightningInteraction.buildEvent());
                    } catch (Exception e2) {
                        // buildEvent declares no checked exceptions, so the build failure is picked out here
                        if (!(e2 instanceof EventBuildException)) {
                            // Any other exception is rethrown, so it reaches whoever runs this
                            // Action.
                            throw e2;
                        }
                        LogLevel logLevel = LogLevel.DEBUG;
                        LightningEventLogger.LOG.logp(logLevel, LightningEventLogger.TAG, "log", "unable to build LightningInteraction event: ");
                    }
                } else {
                    // Without flag, the same target and page data go to the tracker's
                    // logInteraction as a user click. lastEventTime is not set here, and no
                    // default page is passed.
                    cellParametersLazyInit.logInteraction("user", logWithEventAndLocation, null, pageData, "click");
                }
                return;
            }
        }
    }
}
