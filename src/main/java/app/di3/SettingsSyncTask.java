/*
 * One class serves as both an RxJava Action and Function, with type choosing what run does while
 * apply and shouldDisableLogoutCheck ignore it. run either fetches gates, pushes connected app or
 * S1 settings into featureManager.flags, or loads settings over REST. The REST path maps each
 * emitted JSON object through apply of a new task, which caches every settings key through
 * featureManager and then marks the settings as loaded. Every path works on the one injected
 * FeatureManager.
 */
package app.di3;

import common.HashCombiner;

import kotlinx.serialization.SerializationException;

import app.colorspace.ActionCallable;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import app.gates.GatesClient;
import app.log.AppLogger;
import app.text2.SfId;
import app.ui.callbacks.LambdaSwitch2;

import com.google.android.gms.internal.mlkit_vision_barcode.Y0_2;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.ClientInfo;
import com.salesforce.nitro.dagger.RestComponentHolder;
import com.salesforce.nitro.interfaces.DisableLogoutCheck;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import pelratec.S1Settings;

import org.json.JSONObject;

public final class SettingsSyncTask implements DisableLogoutCheck, Action, Function {
    /**
     * Read only by run; apply and shouldDisableLogoutCheck give the same result whatever its
     * value.
     */
    public final int type;
    public final FeatureManager featureManager;

    public SettingsSyncTask(FeatureManager featureManager, int type) {
        this.type = type;
        this.featureManager = featureManager;
    }

    @Override
    public Object apply(Object value) throws Exception {
        // Any value that is not a JSONObject throws ClassCastException here, before anything is
        // cached.
        JSONObject settingsJson = (JSONObject)value;
        FeatureManager featureManager = this.featureManager;
        featureManager.cacheBooleanFromJson("maskSearchInfoInLogs", settingsJson);
        featureManager.cacheBooleanFromJson("hasLightningOnMobile", settingsJson);
        Context context = featureManager.context;
        SharedPreferences sharedPreferences = featureManager.getSettingsPreferences(context);
        if (sharedPreferences != null) {
            // getInt throws JSONException when deviceCacheSize is missing or not numeric, which
            // aborts every later caching step; the lookup runs only when preferences exist, so
            // with no preferences a missing key does no harm.
            int deviceCacheSize = settingsJson.getInt("deviceCacheSize");
            sharedPreferences.edit().putInt("deviceCacheSize", deviceCacheSize).apply();
        }
        featureManager.cacheBooleanFromJson("hasCustomTabBarOnMobile", settingsJson);
        featureManager.cacheBooleanFromJson("hasPlatformTabBarOnMobile", settingsJson);
        featureManager.cacheBooleanFromJson("hasFeedbackInMobile", settingsJson);
        featureManager.cacheBooleanFromJson("hasWebviewInWideScreen", settingsJson);
        featureManager.cacheBooleanFromJson("hasInAppTooltips", settingsJson);
        featureManager.cacheBooleanFromJson("userCanHaveMySearchBestResult", settingsJson);
        featureManager.cacheBooleanFromJson("userCanHaveMobileNativeWebViewScrolling", settingsJson);
        featureManager.cacheBooleanFromJson("hasBriefcase", settingsJson);
        featureManager.cacheBooleanFromJson("userCanHaveQuerySuggestions", settingsJson);
        featureManager.cacheBooleanFromJson("communityUserAllowed", settingsJson);
        // Only this key is guarded with has, so a response without it skips the call and leaves
        // whatever was stored for it untouched; every other key is passed to cacheBooleanFromJson
        // unconditionally.
        if (settingsJson.has("userCanHaveEnhancedReportsOnMobile")) {
            featureManager.cacheBooleanFromJson("userCanHaveEnhancedReportsOnMobile", settingsJson);
        }
        featureManager.cacheBooleanFromJson("userCanHaveEnhancedContactsOnMobile", settingsJson);
        featureManager.cacheBooleanFromJson("userCanHaveLandscapeSupportOnPhone", settingsJson);
        featureManager.cacheBooleanFromJson("userCanHaveOfflineAppForPlus", settingsJson);
        featureManager.cacheBooleanFromJson("isDynamicFormsOnMobileEnabled", settingsJson);
        featureManager.cacheBooleanFromJson("isRenbeVexMobileAppBuilderEnabled", settingsJson);
        featureManager.cacheBooleanFromJson("isCopilotEnabled", settingsJson);
        featureManager.cacheBooleanFromJson("isAppPlusOfflineBackgroundPrimingEnabled", settingsJson);
        featureManager.cacheBooleanFromJson("hasNewSalesApp", settingsJson);
        featureManager.cacheBooleanFromJson("userHasTableauMobilePilotEnabled", settingsJson);
        featureManager.cacheBooleanFromJson("userHasTableauFollowMetricsEnabled", settingsJson);
        featureManager.cacheBooleanFromJson("userHasTableauMetricInsightsSummaryEnabled", settingsJson);
        featureManager.cacheBooleanFromJson("SalesforceMobileStrictDLP", settingsJson);
        featureManager.cacheBooleanFromJson("isAgentAttachmentsPilotEnabled", settingsJson);
        // Preferences are fetched again rather than reused; the loaded marker is written last, so
        // it is set only when every key above was cached without throwing.
        sharedPreferences = featureManager.getSettingsPreferences(context);
        if (sharedPreferences != null) {
            sharedPreferences.edit().putBoolean("s1SetingsLoaded", true).apply();
            // TRUE means the marker was written; FALSE means no settings preferences were
            // available.
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    @Override
    public void run() {
        // 1 fetches gates, 2 pushes connected app settings, 3 pushes S1 settings,
        // any other type loads the settings over REST
        int taskType = this.type;
        switch (taskType) {
            case 3: {
                FeatureManager featureManager = this.featureManager;
                S1Settings s1Settings = featureManager.getSettings();
                // Each key matches one cached in apply, but several read a differently named
                // field, e.g. userCanHaveEnhancedContactsOnMobile comes from showEnhancedContacts
                // and isAppPlusOfflineBackgroundPrimingEnabled from backgroundPrimingEnabled.
                // deviceCacheSize is the only entry not built by booleanPair; it is wrapped as a
                // JSON number primitive.
                Map map = MapsKt.mapOf(new Pair[]{
                    HashCombiner.booleanPair("maskSearchInfoInLogs", s1Settings.maskSearchInfoInLogs),
                    HashCombiner.booleanPair("hasLightningOnMobile", s1Settings.hasLightningOnMobile),
                    TuplesKt.to("deviceCacheSize", JsonElementKt.JsonPrimitive(s1Settings.deviceCacheSize)),
                    HashCombiner.booleanPair("hasCustomTabBarOnMobile", s1Settings.hasCustomTabBarOnMobile),
                    HashCombiner.booleanPair("hasPlatformTabBarOnMobile", s1Settings.hasPlatformTabBarOnMobile),
                    HashCombiner.booleanPair("hasFeedbackInMobile", s1Settings.hasFeedbackInMobile),
                    HashCombiner.booleanPair("hasWebviewInWideScreen", s1Settings.hasWebviewInWideScreen),
                    HashCombiner.booleanPair("hasInAppTooltips", s1Settings.hasInAppTooltips),
                    HashCombiner.booleanPair("userCanHaveMySearchBestResult", s1Settings.userCanHaveMySearchBestResult),
                    HashCombiner.booleanPair("userCanHaveMobileNativeWebViewScrolling", s1Settings.userCanHaveMobileNativeWebViewScrolling),
                    HashCombiner.booleanPair("hasBriefcase", s1Settings.hasBriefcase),
                    HashCombiner.booleanPair("userCanHaveQuerySuggestions", s1Settings.userCanHaveQuerySuggestions),
                    HashCombiner.booleanPair("communityUserAllowed", s1Settings.communityUserAllowed),
                    HashCombiner.booleanPair("userCanHaveEnhancedReportsOnMobile", s1Settings.userCanHaveEnhancedReportsOnMobile),
                    HashCombiner.booleanPair("userCanHaveEnhancedContactsOnMobile", s1Settings.showEnhancedContacts),
                    HashCombiner.booleanPair("userCanHaveLandscapeSupportOnPhone", s1Settings.userCanHaveLandscapeSupportOnMobile),
                    HashCombiner.booleanPair("userCanHaveOfflineAppForPlus", s1Settings.offlineForAppPlus),
                    HashCombiner.booleanPair("isDynamicFormsOnMobileEnabled", s1Settings.dynamicFormsOnMobileEnabled),
                    HashCombiner.booleanPair("isRenbeVexMobileAppBuilderEnabled", s1Settings.isRenbeVexMobileAppBuilderEnabled),
                    HashCombiner.booleanPair("isCopilotEnabled", s1Settings.isCopilotEnabled),
                    HashCombiner.booleanPair("isAppPlusOfflineBackgroundPrimingEnabled", s1Settings.backgroundPrimingEnabled),
                    HashCombiner.booleanPair("hasNewSalesApp", s1Settings.hasNewSalesApp),
                    HashCombiner.booleanPair("userHasTableauMobilePilotEnabled", s1Settings.userHasTableauMobilePilotEnabled),
                    HashCombiner.booleanPair("userHasTableauFollowMetricsEnabled", s1Settings.userHasTableauFollowMetricsEnabled),
                    HashCombiner.booleanPair("userHasTableauMetricInsightsSummaryEnabled", s1Settings.userHasTableauMetricInsightsSummaryEnabled),
                    HashCombiner.booleanPair("SalesforceMobileStrictDLP", s1Settings.dataLeakProtectionEnabled),
                    HashCombiner.booleanPair("isAgentAttachmentsPilotEnabled", s1Settings.isAgentAttachmentsPilotEnabled)
                });
                AppLogger.logDebug("Updating FeatureFlagSDK with s1settings for current user");
                featureManager.flags.updateDataSource("S1Settings", map);
                // The has_updated_with_s1settings preference is set only after updateDataSource
                // returns, so a throw there leaves it unset.
                featureManager.setBooleanPref(Boolean.TRUE, "has_updated_with_s1settings");
                return;
            }
            case 2: {
                FeatureManager featureManager = this.featureManager;
                // The registry's cache values are cast to String below, so each must hold JSON
                // text; a non-String value throws ClassCastException, which the catch does not
                // handle.
                HashMap cache = ComponentHolder.getComponent().connectedAppSettings().cache;
                HashMap map = new HashMap();
                Json json = Json.Default;
                for (Map.Entry entry : (Set<Map.Entry>)cache.entrySet()) {
                    try {
                        // Each value is parsed on its own, so one malformed entry is logged and
                        // dropped while the rest still reach the map; a cache of a mapped to true
                        // and b mapped to an opening brace yields a map holding only a.
                        map.put((String)entry.getKey(), json.parseToJsonElement((String)entry.getValue()));
                    } catch (SerializationException e) {
                        AppLogger.logWarning("Unable to parse '" + (String)entry.getValue() + "' into JsonElement");
                    }
                }
                AppLogger.logDebug("Updating FeatureFlagSDK with connected app settings for current user");
                featureManager.flags.updateDataSource("ConnectedApp", map);
                // As with the S1 branch, the marker preference is written only after the data
                // source update succeeds.
                featureManager.setBooleanPref(Boolean.TRUE, "has_updated_with_connectedapps");
                return;
            }
            case 1: {
                FeatureManager featureManager = this.featureManager;
                Context context = featureManager.context;
                ActionCallable callable = new ActionCallable(16);
                // Starts at -1 and is replaced only when the package lookup succeeds.
                String versionName = "-1";
                try {
                    String packageVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    // The regex replaces the first dot followed by one or two zeros with a single
                    // dot, stripping leading zeros from one component: 250.010.4 becomes 250.10.4
                    // and 3.005 becomes 3.5; a null package version passes null on to GatesClient.
                    versionName = packageVersion != null ? packageVersion.replaceFirst("\\.0{1,2}", ".") : null;
                } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                    // the version name stays "-1"
                }
                GatesClient gatesClient = new GatesClient(callable, versionName, String.valueOf(Build.VERSION.SDK_INT));
                ClientInfo clientInfo = RestComponentHolder.component.client().getClientInfo();
                // A community id judged blank by SfId.isBlankId is sent as null rather than passed
                // through.
                String communityId = !SfId.isBlankId(clientInfo.getCommunityId()) ? clientInfo.getCommunityId() : null;
                LambdaSwitch2 callback = new LambdaSwitch2(featureManager, 7);
                // The fetch runs asynchronously through the callback, so run returns before any
                // gates arrive.
                gatesClient.fetchGates(featureManager.flags, communityId, true, callback);
                return;
            }
        }
        FeatureManager featureManager = this.featureManager;
        // Reached for type 0, 4, 5 or any other value not handled above. Each value emitted by
        // Y0_2.a is passed to apply of a new task, whose type 5 is never read there; the two
        // ActionCallable instances are the subscriber's success and error consumers.
        Y0_2.a(RestComponentHolder.component.rest(), featureManager).map(new SettingsSyncTask(featureManager, 5))
                .subscribe(new ActionCallable(14), new ActionCallable(15));
    }

    @Override
    public boolean shouldDisableLogoutCheck() {
        FeatureManager featureManager = this.featureManager;
        // Returns true, disabling the logout check, exactly when the LGLoginFixKillSwitch flag is
        // on.
        return featureManager.flags.value("LGLoginFixKillSwitch");
    }
}
