/*
 * Declares the event names the native bridge recognises and one factory method that turns an event
 * name into a rule to run. Most constants hold a namespaced name such as "force:showToast" or
 * "native:back"; a few hold plain keys such as "type", "scope", "recordId" and "subjectId". An
 * implementation of getRule receives the controller, the hosting activity, one of these names and
 * an optional result, and returns the matching AuraCallable.
 */
package com.salesforce.aura;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;

public interface IBridgeRuleFactory {
   /**
    * Fields of an interface are implicitly public, static and final, so these are shared
    * constants. The string value is what has to match the incoming event, not the field name:
    * SOBJECT_ID holds "recordId" and TYPE holds "type".
    */
   String PTR_COMPLETED = "native:pullToRefreshCompleted";
   String PTSM_COMPLETED = "native:pullToShowMoreCompleted";
   String SHOW_MESSAGE = "force:showMessage";
   String CLOSE_COMPONENT_WITHOUT_CHANGE = "closeComponentWithoutChange";
   String CLOSE_COMPONENT_WITH_CHANGE = "closeComponentWithChange";
   /**
    * CREATE_RECORD and FORCE_CREATE_RECORD are distinct strings, one with the "force:" namespace
    * and one without, so they are two separate event names.
    */
   String CREATE_RECORD = "createRecord";
   String FORCE_CREATE_RECORD = "force:createRecord";
   String RECORD_SAVED = "force:afterRecordSave";
   String RECORD_DELETED = "force:recordDeleted";
   String SHOW_MODAL = "force:showModal";
   String CLOSE_POPUP = "native:closePopup";
   String OPEN_POPUP = "native:openPopup";
   String OPEN_PREVIEW = "forceContent:openPreview";
   String POST_MESSAGE = "native:postMessage";
   String FILTER_LIST = "force:filterList";
   String NAVIGATE_TO_ID = "force:navigateToId";
   String NAVIGATE_TO_URL = "force:navigateToURL";
   String NAVIGATE_TO_LIST = "force:navigateToList";
   String NAVIGATE_TO_FEED = "force:navigateToFeed";
   String NAVIGATE_HOME = "force:navigateHome";
   String NAVIGATE_REACTNATIVE = "force:navigateToReactNativeApp";
   String PANEL_TRANSITION_BEGIN = "ui:panelTransitionBegin";
   String PANEL_TRANSITION_END = "ui:panelTransitionEnd";
   String SHOW_PANEL = "force:showPanel";
   String TOGGLE_NAV = "one:toggleNav";
   String SHOW_TOAST = "force:showToast";
   String TOGGLE_SPINNER = "force:toggleSpinner";
   String SHOW_QUICK_ACTION = "force:showQuickAction";
   String CLOSE_ACTION = "force:closeQuickAction";
   String SHOW_ACTIONS_OVERFLOW = "force:showActionsOverflow";
   String NAVIGATE_COMPONENT = "force:navigateToComponent";
   String POST_CREATED = "forceChatter:postCreated";
   String POST_FAILED = "forceChatter:postFailed";
   String SET_CONTENT_TITLE = "force:setContentTitle";
   String APPLICATION_REFRESHED = "aura:applicationRefreshed";
   String RECORD_DETAIL_CONTAINER = "mobile:recordDetailContainer";
   String FEATURE_SUPPORT_CHECK = "native:featureSupportCheck";
   String EASDK_DISPLAYDASHBOARD = "eamobile:displayDashboard";
   String QUICK_ACTION_LOADER = "forceChatter:quickActionLoader";
   String DIALER_LAUNCHED = "force:launchDialer";
   String LAUNCH_EMAIL = "sfa:launchEmail";
   String CHANGE_UI_LOGGING = "native:changeUiLogging";
   String UPDATE_ACTIONS = "native:updateActions";
   String UPDATE_SHARABLE_URL = "native:updateSharableUrl";
   String UPDATE_SCROLL_SETTINGS = "native:updateScrollSettings";
   String UPDATE_HEADER = "one:updateHeader";
   /**
    * ONE_BACK and BACK differ only in their namespace ("one:" against "native:"), so they name two
    * different events.
    */
   String ONE_BACK = "one:back";
   String BACK = "native:back";
   String SHOW_HEADER = "native:showHeader";
   String HIDE_HEADER = "native:hideHeader";
   String SHOW_POST_REPLY = "showPostReply";
   String NAVIGATE_RELATED_LIST = "force:navigateToRelatedList";
   String INVALID_SESSION = "native:invalidSession";
   String STORAGE_PRIME_CONFIG = "native:storagePrimeConfig";
   /**
    * OFFLINE, APP_LOADED, DOWNLOAD_FILE and similar values carry no namespace prefix at all,
    * unlike most entries above.
    */
   String OFFLINE = "offline";
   String APP_LOADED = "appLoaded";
   String CONNECTION_LOST = "aura:connectionLost";
   String CONNECTION_RESUMED = "aura:connectionResumed";
   String DOWNLOAD_FILE = "downloadFile";
   String SHOW_URL_IN_AURA = "showUrlInAura";
   String CLONE_RECORD = "force:cloneRecord";
   String SOBJECT_ID = "recordId";
   String SHOW_ALOHA_PAGE = "showAlohaPage";
   String NAVIGATE_FEED_ELEMENT_DETAIL = "force:navigateToFeedElementDetail";
   String NAVIGATE_SOBJECT = "force:navigateToSObject";
   String NAVIGATE_TO_FILE_DETAIL = "force:navigateToFileDetail";
   String PROXY_PRIMING_XHR = "offline:proxyPrimingXHRs";
   String SEND_PRIMING_RESULTS = "offline:sendPrimingResults";
   String SEND_NEXT_PRIMING_RESULT = "offline:sendNextPrimingResult";
   String CLEAR_APP_CACHE = "clearAppCache";
   String NAVIGATE_TO_CANVAS = "force:navigateToCanvasApp";
   String OFFLINESYNC_STATUS_EVT = "offline:storagePrimeStatus";
   String HIDE_PANEL = "force:hidePanel";
   String SEND_ANALYTICS = "one:sendAppAnalyticsData";
   String CHATTER_DISPLAY_NATIVE_FEED = "forceChatter:displayNativeFeed";
   String CREATE_RECORD_CHECKED = "force:createRecordWithRecordTypeCheck";
   String NAVIGATE_TO_OBJECT_HOME = "force:navigateToObjectHome";
   String CREATE_EDIT = "mobile:createEdit";
   /**
    * TYPE, SCOPE and SUBJECT_ID also have no namespace prefix.
    */
   String TYPE = "type";
   String SCOPE = "scope";
   String SUBJECT_ID = "subjectId";
   String OFFLINE_DRAFTS = "offline:drafts";
   String OFFLINE_DRAFT_CHANGE = "offline:draftChange";
   /**
    * These two values are upper-case and equal to their own field names, unlike the lower-case
    * namespaced names around them.
    */
   String SHOW_MULTI_SELECT = "SHOW_MULTI_SELECT";
   String SHOW_DATE_INPUT_SELECTOR = "SHOW_DATE_INPUT_SELECTOR";
   String UPDATE_MDP_VISIBILITY = "one:updateMDPVisibility";
   String UPDATE_MDP = "force:updateMDP";
   String NAVIGATE_TO_STATE = "force:navigateToState";

   /**
    * The controller, the activity and the event name are annotated as required. auraResult is
    * nullable, so an implementation must handle a call without a result before reading from it.
    */
   AuraCallable getRule(@NonNull CordovaController cordovaController, @NonNull Activity activity, @NonNull String eventName, @Nullable AuraResult auraResult);
}
