/*
 * One class serves several callback interfaces; the callbackId given at construction picks the
 * branch each interface method takes. test() and accept() mostly log a Throwable with a message
 * tied to the id. run() logs completion or logs the user out, and onPreferenceClick() opens one of
 * three feedback requests through plugin navigation. eventTriggered() and onItemBind() ignore the
 * id. An id without its own case in a method still takes that method's default branch.
 */
package com.salesforce.chatter.launchplan;

import com.salesforce.chatter.R;
import android.app.ActivityManager;
import android.os.Debug;

import androidx.preference.Preference;

import analytics2.AnalyticsTracker;
import com.salesforce.android.compliance.security.SecuritySDKHelper;
import com.salesforce.androidsdk.util.SalesforceSDKLogger;
import com.salesforce.chatter.search.typeahead.ListItem;
import com.salesforce.chatter.settings.debug.PluginsHolder;
import com.salesforce.feedbackengine.instrumentation.FeedbackEventsListener;
import com.salesforce.mobile.extension.sdk.api.navigation.Navigation;
import com.salesforce.security.bridge.enums.LogoutReason;
import com.salesforce.util.EventTagger;
import com.salesforce.mobile.analytics.dagger.AndroidAnalyticsComponent;
import di.ComponentProvider;
import app.log.AppLogger;
import diagnostics.memory.MemorySnapshot;
import diagnostics.memory.MemoryInfoCollector;
import navigation.PageReference;
import pagereference.PageReferenceParser;
import app.eldania.PluginsManager;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

// Handles several Rx, binding, feedback and preference callbacks, selected by callbackId.
public final class MultiCallbackHandler implements Predicate,
    Action, Consumer, OnItemBind,
    FeedbackEventsListener,
    Preference.OnPreferenceClickListener {

    /**
     * Fixed at construction; every switch below reads it, so one instance can behave differently
     * depending on which interface method is called.
     */
    public final int callbackId;

    public MultiCallbackHandler(int id) {
        callbackId = id;
    }

    /**
     * Predicate for error streams: every branch logs and returns true. Example: id 2 logs "Current
     * user was not ready" with the cause, while id 7, which has no case here, logs the generic
     * users-data warning without the Throwable.
     */
    @Override
    public boolean test(final Object o) {
        // The cast comes before the switch, so a non-Throwable argument throws ClassCastException
        // whatever the id.
        final Throwable t = (Throwable) o;
        switch (callbackId) {
            case 0:
                AppLogger.logError("Configure pluginCenter failed: " + t);
                return true;
            case 2:
                AppLogger.logErrorWithCause("Current user was not ready", t);
                return true;
            case 14:
                AppLogger.logWarningWithCause("Could not determine notification settings", t);
                return true;
            case 15:
                AppLogger.logErrorWithCause("Manage Space Logout error", t);
                return true;
            // Unlike the cases above, this branch does not log the Throwable.
            default:
                AppLogger.logWarning("Error refreshing users data");
                return true;
        }
    }

    /**
     * Each case casts o to Throwable except 10 and 16, which ignore the argument.
     */
    @Override
    public void accept(final Object o) {
        switch (callbackId) {
            case 3:
                AppLogger.logWarningWithCause("Error processing NavMenu items", (Throwable) o);
                break;
            case 4:
                AppLogger.logErrorWithCause("Error Processing XHRZero", (Throwable) o);
                break;
            case 6:
                AppLogger.logErrorWithCause("Error Processing Priming XHRS", (Throwable) o);
                break;
            case 7:
                AppLogger.logErrorWithCause("Error Sending Primed Results to Aura", (Throwable) o);
                break;
            case 8:
                SalesforceSDKLogger.c("onBindableOfflinePreferenceClick", "Error saving offline preference",
                        (Throwable) o);
                break;
            case 9:
                AppLogger.logErrorWithCause("Error canceling background sync", (Throwable) o);
                break;
            // Builds a memory snapshot. The process figures are filled only when the collector
            // returns them; the system figures are always read.
            case 10: {
                // logs the current process and system memory usage
                MemoryInfoCollector memoryUtil = ((AndroidAnalyticsComponent) ComponentProvider.getComponent()).memoryUtil();
                Debug.MemoryInfo processInfo = memoryUtil.getProcessMemoryInfo();
                ActivityManager.MemoryInfo systemInfo = memoryUtil.getSystemMemoryInfo();
                MemorySnapshot stats = new MemorySnapshot();
                // Without process info, the PSS and private-dirty fields keep whatever a new
                // MemorySnapshot starts with.
                if (processInfo != null) {
                    stats.dalvikPss = processInfo.dalvikPss;
                    stats.nativePss = processInfo.nativePss;
                    stats.totalPss = processInfo.getTotalPss();
                    stats.dalvikPrivateDirty = processInfo.dalvikPrivateDirty;
                    stats.nativePrivateDirty = processInfo.nativePrivateDirty;
                    stats.totalPrivateDirty = processInfo.getTotalPrivateDirty();
                }
                stats.availableMem = systemInfo.availMem;
                stats.totalMem = systemInfo.totalMem;
                // Used memory is derived rather than read: totalMem 4000000 and availMem 1500000
                // bytes give usedMem 2500000.
                stats.usedMem = stats.totalMem - stats.availableMem;
                AppLogger.logDebug(stats.toString());
                break;
            }
            case 12:
                AppLogger.logErrorWithCause("Error updating content resolver", (Throwable) o);
                break;
            case 13:
                AppLogger.logErrorWithCause("Could not refresh notification count", (Throwable) o);
                break;
            case 16:
                AppLogger.logError("Failed to fetch Best Result data.");
                break;
            case 19:
                AppLogger.logErrorWithCause("Logout error", (Throwable) o);
                break;
            case 20:
                AppLogger.logErrorWithCause("Could not update user settings", (Throwable) o);
                break;
            // Ids 24 and 25 log the same favorites-refresh warning through the shared helper.
            case 24:
                refreshWarningFailed((Throwable) o);
                break;
            case 25:
                refreshWarningFailed((Throwable) o);
                break;
            // Id 27 and the default log the add and remove favorite failures with only the
            // Throwable's message.
            case 27:
                AppLogger.logError("Error adding favorite: " + ((Throwable) o).getMessage());
                break;
            default:
                AppLogger.logError("Error removing favorite: " + ((Throwable) o).getMessage());
        }
    }

    /**
     * id 1 logs, id 5 does nothing, id 18 logs the user out, and every other id logs the
     * favorites-refresh completion.
     */
    @Override
    public void run() {
        switch (callbackId) {
            case 1:
                AppLogger.logDebug("Configure pluginCenter completed");
                break;
            case 5:
                // nothing to do on completion
                break;
            case 18:
                // Starts a logout through the security SDK, tagged with LogoutReason.UserLogout.
                SecuritySDKHelper.getInstance().logoutWithReason(LogoutReason.UserLogout);
                break;
            default:
                AppLogger.logWarning("Refreshing Favorites complete.");
        }
    }

    /**
     * Forwards each feedback event, whatever the callbackId, to the analytics tracker through
     * EventTagger.
     */
    @Override
    public void eventTriggered(String eventName, Map attributes) {
        EventTagger.tagLocalyticsToAiltnEvent(AnalyticsTracker.getTracker(), eventName, attributes);
    }

    /**
     * Picks the row layout per item: search rows get one binding variable and layout, all other
     * rows another. The position is not used.
     */
    @Override
    public void onItemBind(ItemBinding itemBinding, int i, Object item) {
        // The cast requires every bound item to be a ListItem.
        ListItem listItem = (ListItem) item;
        if (listItem.isSearchRow()) {
            itemBinding.set(33, R.layout.multi_callback_handler_c_2);
        } else {
            itemBinding.set(35, R.layout.multi_callback_handler_c);
        }
    }

    /**
     * Each click parses an inline JSON page reference of type native__requestFeedback and
     * navigates to it. Id 21 asks for a custom feedback dialog only, id 22 for a custom feedback
     * form only, and any other id for both, where answering no opens the form. Every branch
     * returns true, so the click counts as handled even when nothing opens.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        switch (callbackId) {
            case 21: {
                PageReference requestFeedbackRef = PageReferenceParser.fromJson(PageReference.Companion,
                        "\n                {\n                    \"type\": \"native__requestFeedback\",\n                    \"attributes\": {\n                       \"feedbackDialog\": {\n                           \"text\": \"custom dialog text\",\n                           \"icon\": {\n                               \"image\": \"StandardReport\",\n                               \"background\": \"#2ECBBE\"\n                           },\n                           \"displayFeedbackFormWhenClickYes\": false,\n                           \"displayFeedbackFormWhenClickNo\": false,\n                           \"instrumentationEventName\": \"CUSTOM_INSTRUMENTATION_EVENT\"\n                       }\n                    }\n                }");
                // Navigation happens only when parsing gave a reference and both the plugin
                // manager held in PluginsHolder and its navigation exist; otherwise the click does
                // nothing visible.
                if (requestFeedbackRef != null) {
                    PluginsManager pluginsManager = PluginsHolder.pluginsManager;
                    Navigation navigation;
                    if(pluginsManager != null) {
                        navigation = pluginsManager.getNavigation();
                        if(navigation != null) {
                            navigation.goTo(requestFeedbackRef);
                        }
                    }
                }
                return true;
            }
            case 22: {
                PageReference requestFeedbackRefCustomFeedback = PageReferenceParser.fromJson(PageReference.Companion,
                        "\n                {\n                    \"type\": \"native__requestFeedback\",\n                    \"attributes\": {\n                       \"feedbackForm\": {\n                           \"title\": \"feedback form title custom\",\n                           \"relatedOptions\": [\"related\", \"another\", \"item\"],\n                           \"recipientEmail\": \"fake@testemaildomain.faketest\",\n                           \"subject\": \"custom subject\"\n                       }\n                    }\n                }");
                if (requestFeedbackRefCustomFeedback != null) {
                    PluginsManager pluginsManager = PluginsHolder.pluginsManager;
                    Navigation navigation;
                    if(pluginsManager != null) {
                        navigation = pluginsManager.getNavigation();
                        if(navigation != null) {
                            navigation.goTo(requestFeedbackRefCustomFeedback);
                        }
                    }
                }
                return true;
            }
            default: {
                PageReference requestFeedbackRefMixedContent = PageReferenceParser.fromJson(PageReference.Companion,
                        "\n                {\n                    \"type\": \"native__requestFeedback\",\n                    \"attributes\": {\n                       \"feedbackDialog\": {\n                           \"text\": \"custom dialog text\",\n                           \"icon\": {\n                               \"image\": \"StandardReport\",\n                               \"background\": \"#2ECBBE\"\n                           },\n                           \"displayFeedbackFormWhenClickYes\": false,\n                           \"displayFeedbackFormWhenClickNo\": true,\n                           \"instrumentationEventName\": \"CUSTOM_INSTRUMENTATION_EVENT\"\n                       },\n                       \"feedbackForm\": {\n                           \"title\": \"feedback form title custom\",\n                           \"relatedOptions\": [\"related\", \"another\", \"item\"],\n                           \"recipientEmail\": \"fake@testemaildomain.faketest\",\n                           \"subject\": \"custom subject\"\n                       }\n                    }\n                }");
                if (requestFeedbackRefMixedContent != null) {
                    PluginsManager pluginsManager = PluginsHolder.pluginsManager;
                    Navigation navigation;
                    if(pluginsManager != null) {
                        navigation = pluginsManager.getNavigation();
                        if(navigation != null) {
                            navigation.goTo(requestFeedbackRefMixedContent);
                        }
                    }
                }
                return true;
            }
        }
    }

    /**
     * Shared by ids 24 and 25; logs only the message, not the stack trace.
     */
    private void refreshWarningFailed(final Throwable throwable) {
        AppLogger.logWarning("Refreshing Favorites failed: " + throwable.getMessage());
    }

}
