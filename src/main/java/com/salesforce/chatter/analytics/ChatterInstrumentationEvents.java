/*
 * Turns Chatter app event names into analytics log entries. log looks each name up in a static
 * table that generateEventToLogMapping builds once, and the matching LogExecutor builds a
 * JSONObject through SalesforceEvent from an action string, a location object and, where given, a
 * view name and key/value parameters. The three caller strings reach every executor in the same
 * order: additionalEventInfo first, ga2LocationString second, ga2ActionString third, whatever the
 * executor's parameter names are. Several executors read or set state in the
 * SalesforceInstrumentation singleton, so the location they report depends on whether that state
 * marks the action as coming from record home. Unmapped names that start with the StageLeft2
 * prefix fall back to a generic navigation entry, and any other unmapped name is only debug-logged
 * and yields null.
 */
package com.salesforce.chatter.analytics;

import android.util.Log;

import com.salesforce.chatterbox.lib.analytics.ChatterBoxInstrumentationEvents;
import com.salesforce.mobile.analytics.InstrumentationInterface;
import com.salesforce.mobile.analytics.SalesforceEvent;
import com.salesforce.mobile.analytics.SalesforceInstrumentation;
import com.salesforce.mobile.analytics.ept.LogExecutor;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Allows for the translation of events within the Chatter application that use String constants to
 * construct the unique C360 events and locations.
 */
public class ChatterInstrumentationEvents implements InstrumentationInterface {

    // Prefix for StageLeft navigation log 2.0 events
    public static final String STAGELEFT_PREFIX = "StageLeft2";

    /**
     * Log tag for the debug and error messages below, taken from the simple class name at
     * class-load time, so it resolves to "ChatterInstrumentationEvents".
     */
    private static final String TAG = ChatterInstrumentationEvents.class.getSimpleName();

    // Locations
    private static JSONObject S1STAGELEFT = SalesforceEvent.staticLocationFor("one:search");
    /**
     * These location objects, like S1STAGELEFT above, are built once when the class loads. Every
     * executor that names one passes that same instance to SalesforceEvent on each call. A
     * location that must carry a per-call value is built fresh through recordHome, searchHome or
     * chatter instead.
     */
    private static JSONObject S1CHATTER = SalesforceEvent.staticLocationFor("one:chatter");
    private static JSONObject S1TABSET = SalesforceEvent.staticLocationFor("one:tabset");
    private static JSONObject S1RECORDHOME = SalesforceEvent.staticLocationFor("force:recordHome");
    private static JSONObject S1ONBOARDING = SalesforceEvent.staticLocationFor("onboarding");
    private static JSONObject S1SETTINGS = SalesforceEvent.staticLocationFor("setting");
    /**
     * Locations for foregrounding and for deep links into the app. The three navigate names match
     * S1NAVIGATETOID, S1NAVIGATETOFEEDITEMDETAIL and S1NAVIGATETOFILEDETAIL, but here they serve
     * as location names rather than action types.
     */
    private static JSONObject FROM_START_FOREGROUND = SalesforceEvent.staticLocationFor("Foregrounding");
    private static JSONObject FROM_NAVIGATE_TO_ID = SalesforceEvent.staticLocationFor("force.navigateToId");
    private static JSONObject FROM_NAVIGATE_TO_FEED_ITEM_DETAIL = SalesforceEvent.staticLocationFor("force.navigateToFeedItemDetail");
    private static JSONObject FROM_NAVIGATE_TO_FILE_DETAIL = SalesforceEvent.staticLocationFor("force.navigateToFileDetail");

    /**
     * Built during static initialization, after the location fields above. The executors read
     * those fields only when log runs, and every String key below is a compile-time constant that
     * is inlined, so declaring the keys after this line does not leave them unset when the map is
     * filled.
     */
    private static Map<String, LogExecutor> eventMapper = generateEventToLogMapping();

    // ChatterBox Action
    public static final String ATMENTION = "AtMention";
    /**
     * The public constants are the exact event names callers pass to log. HashMap lookup is
     * case-sensitive, so "coldstart" would not match COLDSTART and would fall through to the debug
     * message.
     */
    public static final String CAMERAROLLUPLOAD = "CameraRollUpload";
    public static final String CHOOSEFILEUPLOAD = "ChooseFileUpload";
    public static final String COLDSTART = "ColdStart";
    public static final String FEEDITEMDETAIL = "FeedItemDetail";
    public static final String FEEDLOADMORE = "FeedLoadMore";
    public static final String FEEDREFRESH = "FeedRefresh";
    public static final String FEEDSEARCH= "FeedSearch";
    public static final String FILEVIEWFROMFEED = "FileViewFromFeed";
    public static final String FILEVIEWFROMFEEDDETAIL = "FileViewFromFeedDetail";
    public static final String GLOBALLOADMORE = "GlobalLoadMore";
    public static final String GLOBALSEARCH = "GlobalSearch";
    public static final String LISTVIEWCREATERECORD = "ListViewCreateRecord";
    public static final String LISTVIEWITEM = "ListViewItem";
    public static final String LISTVIEWRECENT = "ListViewRecent";
    public static final String LISTVIEWSEARCH = "ListViewSearch";
    public static final String LOADFROMBACKGROUND = "LoadFromBackground";
    public static final String MAINFEEDNATIVE = "MainFeedNative";
    public static final String MDPCLOSE = "MDPClose";
    public static final String MDPFEEDITEMCREATE = "MDPFeedItemCreate";
    public static final String MDPOPEN = "MDPOpen";
    public static final String MDPQUICKACTION = "MDPQuickAction";
    public static final String MDPQUICKACTIONCREATE = "MDPQuickActionCreate";
    public static final String NAVIGATETOMAINFEED = "NavigateToMainFeed";
    public static final String NOTIFICATIONSCLOSE = "NotificationsClose";
    public static final String NOTIFICATIONSITEMSELECTED = "NotificationsItemSelected";
    public static final String NOTIFICATIONSOPEN = "NotificationsOpen";
    public static final String ONBOARDINGCOMPLETED = "OnBoardingCompleted";
    public static final String ONBOARDINGSKIPPED = "OnBoardingSkipped";
    public static final String SALESFORCEFILEUPLOAD = "SalesforceFileUpload";
    public static final String SENDEVENTLOGS = "SendEventLogs";
    public static final String STAGELEFT2ACCOUNT = "StageLeft2Account";
    public static final String STAGELEFT2CANVASAPP = "StageLeft2CanvasApp";
    public static final String STAGELEFT2COLLABORATIONGROUP = "StageLeft2CollaborationGroup";
    public static final String STAGELEFT2DASHBOARD = "StageLeft2Dashboard";
    public static final String STAGELEFT2EVENTS = "StageLeft2Events";
    public static final String STAGELEFT2FEED = "StageLeft2Feed";
    public static final String STAGELEFT2FILES = "StageLeft2Files";
    public static final String STAGELEFT2FLEXIPAGE = "StageLeft2FlexiPage";
    public static final String STAGELEFT2HELP = "StageLeft2Help";
    public static final String STAGELEFT2LOGOUT = "StageLeft2Logout";
    public static final String STAGELEFT2MORE = "StageLeft2More";
    /**
     * The value is "StageLeft2User", not "StageLeft2People", so callers must send that string to
     * reach the People executor.
     */
    public static final String STAGELEFT2PEOPLE = "StageLeft2User";
    public static final String STAGELEFT2SETTINGS = "StageLeft2Settings";
    public static final String STAGELEFT2TARGET = "StageLeft2Target";
    public static final String STAGELEFT2TASKS = "StageLeft2Tasks";
    public static final String STAGELEFT2USERPROFILE = "StageLeft2UserProfile";
    public static final String TAKEPHOTOUPLOAD = "TakePhotoUpload";
    public static final String TOGGLENAV = "ToggleNav";
    /**
     * Unlike the other names, this one starts in lower case. Its executor does not build an event
     * and instead parses the caller's second argument as JSON.
     */
    public static final String SOUPSIZES = "soupSizes";
    public static final String SWIZZLE_INTO_RECORD_HOME = "SwizzleIntoRecordHome";
    public static final String SWIZZLE_INTO_FEED_DETAIL = "SwizzleIntoFeedDetail";
    public static final String SWIZZLE_INTO_FILE_DETAIL = "SwizzleIntoFileDetail";

    //The file scopes for sobject
    private static final String CAMERAROLL = "CameraRoll";
    /**
     * Scope values attached to the upload quick actions, one per upload source, so the four upload
     * events differ only in this parameter.
     */
    private static final String CHOOSEFILE = "ChooseFile";
    private static final String TAKEPHOTO = "TakePhoto";
    private static final String SALESFORCEFILE = "SalesforceFile";
    
    // Parameter keys
    private static final String FEEDELEMENTID = "feedElementId";
    /**
     * Parameter keys sit beside location and view names here. FORCERECORDHOME serves both as the
     * location name in recordHome and as the view name for LISTVIEWITEM and STAGELEFT2USERPROFILE,
     * and ONESEARCH serves both as a location name and as a view name.
     */
    private static final String FILTERNAME = "filterName";
    private static final String SCOPE = "scope";
    private static final String FORCERECORDHOME = "force:recordHome";
    private static final String ONECHATTER = "one:chatter";
    private static final String ONESETTING = "setting";
    private static final String ONESEARCH = "one:search";
    private static final String RECORDID = "recordId";
    private static final String LABEL = "label";
    private static final String REFERENCEID = "referenceId";
    private static final String CONTENTDOCUMENT = "ContentDocument";
    
    // S1 Native Action Types
    private static final String S1ACTION = "action";
    /**
     * Action strings that become the first argument of SalesforceEvent.log. Several of them, such
     * as S1QUICKACTION and S1NAVIGATETOCOMPONENT, are shared by many events, and the location or
     * parameters tell those events apart.
     */
    private static final String S1QUICKACTION = "quickAction";
    private static final String S1OPENMDP = "openMDP";
    private static final String S1CLOSEMDP = "closeMDP";
    private static final String S1OPENNOTIFICATIONS = "notificationsTrayOpen";
    private static final String S1NOTIFICATIONITEMSELECTED = "notificationsListRowClick";
    private static final String S1CLOSENOTIFICATIONS = "notificationsTrayClose";
    private static final String S1FEEDITEMCREATE = "feedItemCreate";
    private static final String S1GLOBALMORE = "globalMore";
    private static final String S1GLOBALSEARCH = "globalSearch";
    private static final String S1HELP = "help";
    private static final String S1MOREITEMS = "getMoreItems";
    private static final String S1NAVIGATETOCANVASAPP = "force.navigateToCanvasApp";
    private static final String S1NAVIGATETOCOMPONENT = "force.navigateToComponent";
    private static final String S1NAVIGATETOFEEDITEMDETAIL = "force.navigateToFeedItemDetail";
    private static final String S1NAVIGATETOFILEDETAIL = "force.navigateToFileDetail";
    private static final String S1NAVIGATETOID = "force.navigateToId";
    private static final String S1NAVIGATETOLIST = "force.navigateToList";
    private static final String S1NAVIGATETOSOBJECT = "force.navigateToSObject";
    private static final String S1NAVIGATETOURL = "force.navigateToURL";
    private static final String S1REFRESHFEED = "refreshFeed";
    private static final String S1OBJECTSEARCH = "objectSearch";
    private static final String S1FEEDSEARCH = "feedSearch";
    private static final String S1LOADMOREFEEDITEMS = "loadMoreFeedItems";
    private static final String S1LEFTNAV = "toggleNav";
    private static final String S1CAROUSELONBOARDING = "onboarding";
    private static final String S1SENDEVENTLOGS = "sendEventLogs";
    /**
     * Action string shared by the three SWIZZLE_INTO_* executors, which differ only in their
     * FROM_NAVIGATE_* location.
     */
    private static final String S1DEEPLINKINTOAPP = "swizzling";

    /**
     * Builds a record-home location per call, pairing the name "force:recordHome" with the key
     * recordId bound to the given id. The record-home branches of the upload and MDP executors use
     * it so each event names the specific record.
     */
    private static JSONObject recordHome (Object recordId) {
        return ChatterBoxInstrumentationEvents.mapWithValueAndKeyValue(FORCERECORDHOME, RECORDID, recordId);
    }

    /**
     * Builds a "one:search" location whose scope is the given value. For example,
     * searchHome("Account") scopes the list-view events to Account. The list-view executors pass
     * the object type straight through, or "CustomObject" for __c types.
     */
    private static JSONObject searchHome (Object scopeId) {
        return ChatterBoxInstrumentationEvents.mapWithValueAndKeyValue(ONESEARCH, SCOPE, scopeId);
    }

    /**
     * Builds a "one:chatter" location with a scope value. Only the file-preview-from-feed-detail
     * executor uses it, with the scope "feedItemDetail", so it differs from the plain S1CHATTER
     * location.
     */
    private static JSONObject chatter (Object scopeId) {
        return ChatterBoxInstrumentationEvents.mapWithValueAndKeyValue(ONECHATTER, SCOPE, scopeId);
    }

    /**
     * Entry point for every Chatter event. Callers pass the event name plus up to three strings
     * whose meaning depends on the event, and get back the built JSONObject or null when nothing
     * was logged.
     */
    @Override
    public JSONObject log(@Nonnull String event, String additionalEventInfo, String ga2LocationString, String ga2ActionString) {
        // Stays null unless a branch below assigns it, so an unknown or null event yields null.
        JSONObject returningJSON = null;
        // Assigned inside the condition below, so the map is read only once per call.
        LogExecutor executor;

        // Lookup runs only for a non-null event, despite the @Nonnull annotation. A null event
        // skips every branch and returns null without any log line.
        if (event != null &&
           ((executor = eventMapper.get(event)) != null)) {

            // The caller's strings map positionally onto the executor's parameters:
            // additionalEventInfo becomes object, ga2LocationString becomes parent and
            // ga2ActionString becomes context. The result is returned as is, even when it is null.
            returningJSON = executor.log(additionalEventInfo, ga2LocationString, ga2ActionString);
        } else if (event != null &&
                event.startsWith(STAGELEFT_PREFIX)) { // STAGELEFT_PREFIX
            // Handle unmapped STAGELEFT events
            returningJSON = SalesforceEvent.log(S1NAVIGATETOCOMPONENT, S1STAGELEFT, ONESEARCH, SalesforceEvent.keyValue(SCOPE, ga2LocationString));
        } else if (event != null) {
          // This log point could be considered as a warning.. since we'd have
          // additional execution context required to troubleshoot the not-found API event.
          Log.d(TAG, "no logger found for chatter event '"+event+"'");
        }
        // Null here covers a null event, an unmapped name without the StageLeft2 prefix, and a
        // mapped executor that returned null. A mapped StageLeft2 name whose executor returns
        // null, such as STAGELEFT2LOGOUT, does not reach the prefix fallback, because that
        // fallback runs only when the lookup finds no entry. The fallback itself reports the same
        // thing as the STAGELEFT2ACCOUNT and STAGELEFT2TARGET entries: a navigateToComponent
        // action with scope set from ga2LocationString.
        return returningJSON;
    }

    /* **********************************************************
    MAPPING EXECUTION FUNCTION
     */
    /**
     * This map allows for a single line, targeted location where
     * we can manage incoming events. Following the model of
     * one event/logic function respectively.
     *
     * This also centralizes all work that maps to an event in this class.
     */
    protected static Map<String, LogExecutor> generateEventToLogMapping() {
        // An anonymous HashMap subclass whose instance initializer block runs the put calls as the
        // map is constructed. Because each key is distinct, no entry overwrites another.
        return new HashMap<String, LogExecutor>(){
            // HashMap is Serializable, so the anonymous subclass declares a fixed serial id of its
            // own.
            private static final long serialVersionUID = 3234486039162800759L;

            {

                // Returns null, so log also returns null for this event and, unlike an unmapped
                // name, writes no debug message.
                put(ATMENTION, new LogExecutor() {
                    @Override
                    public JSONObject log(String object, String parent, String context) {
                        return null;
                    }
                });

                // The location depends on singleton state read at call time. From record home, the
                // location is that record, with object as the record id. Otherwise it is the
                // Chatter location. parent is the view name in both cases, and the scope parameter
                // marks the upload source.
                put (CAMERAROLLUPLOAD, new LogExecutor() {
                    @Override
                    public JSONObject log(String object, String parent, String context) {
                        return SalesforceInstrumentation.on().isActionFromRecordHome() ?
                                // if it is a side action from record home, use record home as location
                                // scope is "CameraRoll"
                                SalesforceEvent.log(S1QUICKACTION, recordHome(object), parent, SalesforceEvent.keyValue(SCOPE, CAMERAROLL)) :
                                SalesforceEvent.log(S1QUICKACTION, S1CHATTER, parent, SalesforceEvent.keyValue(SCOPE, CAMERAROLL));
                    }
                });

                // Same shape as CAMERAROLLUPLOAD. Only the scope value differs.
                put (CHOOSEFILEUPLOAD, new LogExecutor() {
                    @Override
                    public JSONObject log(String object, String parent, String context) {
                        return SalesforceInstrumentation.on().isActionFromRecordHome() ?
                                // if it is a side action from record home, use record home as location
                                // scope is "ChooseFile"
                                SalesforceEvent.log(S1QUICKACTION, recordHome(object), parent, SalesforceEvent.keyValue(SCOPE, CHOOSEFILE)) :
                                SalesforceEvent.log(S1QUICKACTION, S1CHATTER, parent, SalesforceEvent.keyValue(SCOPE, CHOOSEFILE));
                    }
                });

                // parent carries the feed element id. object and context are ignored.
                put (FEEDITEMDETAIL, new LogExecutor() {
                    @Override
                    public JSONObject log(String object, String parent, String context) {
                        // The view name for feedItemDetail
                        return SalesforceEvent.log(S1NAVIGATETOFEEDITEMDETAIL /*Activity event*/,
                                                   S1CHATTER /*Location scope (tab & namespace)*/,
                                                   "forceChatter:feedElementFullView" /*The view name*/,
                                                   SalesforceEvent.keyValue(FEEDELEMENTID, parent) );
                    }
                });

                // Ignores all three arguments and reports the same load-more action in Chatter
                // every time.
                put (FEEDLOADMORE, new LogExecutor() {
                    @Override
                    public JSONObject log(String s, String s2, String s3) {
                        return SalesforceEvent.log(S1LOADMOREFEEDITEMS,
                                                   S1CHATTER);
                    }
                });
                // Ignores its arguments in the same way. Only the action string differs from
                // FEEDLOADMORE.
                put (FEEDREFRESH, new LogExecutor() {
                    @Override
                    public JSONObject log(String s, String s2, String s3) {
                        return SalesforceEvent.log(S1REFRESHFEED,
                                S1CHATTER);
                    }
                });

                // The second argument, the caller's ga2LocationString, becomes the view name. The
                // other two are ignored.
                put (FEEDSEARCH, new LogExecutor() {
                    @Override
                    public JSONObject log(String s, String s2, String s3) {
                        return SalesforceEvent.log(S1FEEDSEARCH,
                                S1CHATTER,
                                s2);
                    }
                });

                // context must be non-null, since toLowerCase is called on it directly. Locale.US
                // keeps the lowercasing independent of the device locale, so "FeedItem" becomes
                // "feeditem" on every device. parent supplies the recordId parameter.
                put (FILEVIEWFROMFEED, new LogExecutor() {
                    @Override
                    public JSONObject log(String object, String parent, String context) {
                        return SalesforceEvent.log("filePreview",
                                S1CHATTER,
                                // This should be lowercase
                                context.toLowerCase(Locale.US),
                                SalesforceEvent.keyValue(RECORDID, parent));
                    }
                });

                // Same as FILEVIEWFROMFEED except for the location, which carries the scope
                // "feedItemDetail" instead of the plain Chatter location.
                put (FILEVIEWFROMFEEDDETAIL, new LogExecutor() {
                    @Override
                    public JSONObject log(String object, String parent, String context) {
                        return SalesforceEvent.log("filePreview",
                                chatter("feedItemDetail"),
                                // This should be lowercase
                                context.toLowerCase(Locale.US),
                                SalesforceEvent.keyValue(RECORDID, parent));
                    }
                });

                // The view name comes from the second argument, and the location is the shared
                // stage-left (one:search) object.
                put (GLOBALLOADMORE, new LogExecutor() {
                    @Override
                    public JSONObject log(String s, String s2, String s3) {
                        return SalesforceEvent.log(S1GLOBALMORE,
                                                   S1STAGELEFT,
                                                   s2);
                    }
                });
                // Same shape as GLOBALLOADMORE, with the global search action instead.
                put (GLOBALSEARCH, new LogExecutor() {
                    @Override
                    public JSONObject log(String s, String s2, String s3) {
                        return SalesforceEvent.log(S1GLOBALSEARCH,
                                                   S1STAGELEFT,
                                                   s2);
                    }
                });

                // Records the created type on the SalesforceInstrumentation singleton before
                // building the "New" action, so later code reading that state sees the type. The
                // empty map means no extra parameters.
                put (LISTVIEWCREATERECORD, new LogExecutor() {
                    @Override
                    public JSONObject log(String object, String parent, String context) {
                       JSONObject response;

                        // Any type ending in "__c" is collapsed to "CustomObject" both in the
                        // singleton and in the location scope. For example, "Invoice__c" is
                        // reported as CustomObject, while "Account" goes to the else branch
                        // unchanged.
                        if (object != null && object.endsWith("__c")) {
                            SalesforceInstrumentation.on().setRecordCreatedType("CustomObject");
                            response = SalesforceEvent.log(S1ACTION,
                                                        searchHome("CustomObject"),
                                                        "New",
                                                        new HashMap<String, String>());

                        } else {
                            // A null object also lands here, so the singleton receives null and
                            // searchHome(null) builds the location.
                            SalesforceInstrumentation.on().setRecordCreatedType(object);
                            response = SalesforceEvent.log(S1ACTION,
                                                        searchHome(object),
                                                        "New",
                                                        new HashMap<String, String>());
                        }
                        return response;
                    }
                });
                // object scopes the search location, and parent is the record id opened from the
                // list view.
                put (LISTVIEWITEM, new LogExecutor() {
                    @Override
                    public JSONObject log(String object, String parent, String context) {
                        return SalesforceEvent.log(S1NAVIGATETOSOBJECT,
                                                   searchHome(object),
                                                   FORCERECORDHOME,
                                                   SalesforceEvent.keyValue(RECORDID, parent) );
                    }
                });
                // parent carries the name of the list filter chosen. The view is the fixed
                // "force:filterList".
                put (LISTVIEWRECENT, new LogExecutor() {
                    @Override
                    public JSONObject log(String object, String parent, String context) {
                        return SalesforceEvent.log(S1NAVIGATETOLIST,
                                                   searchHome(object),
                                                   "force:filterList",
                                                   SalesforceEvent.keyValue(FILTERNAME, parent) );

                    }
                });
                // object serves as both the location scope and the view name. parent goes in as a
                // plain string rather than as a key/value pair built with keyValue.
                put (LISTVIEWSEARCH, new LogExecutor() {
                    @Override
                    public JSONObject log(String object, String parent, String context) {
                        return SalesforceEvent.log(S1OBJECTSEARCH,
                                                   searchHome(object),
                                                   object,
                                                   parent);
                    }
                });
                // The action string equals the event name itself. The location is the shared
                // foregrounding object.
                put (LOADFROMBACKGROUND, new LogExecutor() {
                    @Override
                    public JSONObject log(String s, String s2, String s3) {
                        return SalesforceEvent.log("LoadFromBackground", FROM_START_FOREGROUND);
                    }
                });

                // Same pattern as LOADFROMBACKGROUND: the event name is reused as the action in
                // the foregrounding location.
                put(MAINFEEDNATIVE, new LogExecutor() {
                    @Override
                    public JSONObject log(String s, String s2, String s3) {
                        return SalesforceEvent.log("MainFeedNative", FROM_START_FOREGROUND);
                    }
                });

                // Reports a navigateToSObject action in Chatter and ignores all arguments.
                put (NAVIGATETOMAINFEED, new LogExecutor() {
                    @Override
                    public JSONObject log(String s, String s2, String s3) {
                        return SalesforceEvent.log(S1NAVIGATETOSOBJECT,
                                                   S1CHATTER);
                    }
                });

                // MDP = MINI DETAIL PAGE
                put(MDPCLOSE, new LogExecutor() {
                    @Override
                    public JSONObject log(String object, String parent, String context) {
                        // "me".equals(parent) also handles a null parent, which then takes the
                        // record-home branch. For example, parent "me" logs the close in Chatter,
                        // while any other id logs it at that record's home.
                        return "me".equals(parent) ? // If this is the user record being acted upon..
                               SalesforceEvent.log(S1CLOSEMDP,
                                                   S1CHATTER):
                               SalesforceEvent.log(S1CLOSEMDP,
                                                   recordHome(parent));
                    }
                });

                put(MDPFEEDITEMCREATE, new LogExecutor() {
                    @Override
                    public JSONObject log(String object, String parent, String context) {
                        // From record home, the location is the record given by object. Otherwise
                        // it is Chatter. parent is the view name either way.
                        return SalesforceInstrumentation.on().isActionFromRecordHome() ?
                               SalesforceEvent.log(S1FEEDITEMCREATE,
                                                   recordHome(object),
                                                   parent):
                               SalesforceEvent.log(S1FEEDITEMCREATE,
                                                   S1CHATTER,
                                                   parent);
                    }
                });

                // MDP = MINI DETAIL PAGE
                put(MDPOPEN, new LogExecutor() {
                    @Override
                    public JSONObject log(String object, String parent, String context) {
                        // Mirrors MDPCLOSE. The user's own record ("me") maps to Chatter, and any
                        // other parent becomes a record-home location keyed by that id.
                        return "me".equals(parent) ? // If this is the user record being acted upon..
                                SalesforceEvent.log(S1OPENMDP,
                                                    S1CHATTER):
                                SalesforceEvent.log(S1OPENMDP,
                                                    recordHome(parent));
                    }
                });

                put(MDPQUICKACTION, new LogExecutor() {
                    @Override
                    public JSONObject log(String object, String parent, String context) {
                        // The record-home branch uses the static S1RECORDHOME location, which
                        // carries no record id. MDPQUICKACTIONCREATE below builds one from object
                        // instead.
                        return (SalesforceInstrumentation.on().isActionFromRecordHome()) ?
                                SalesforceEvent.log(S1QUICKACTION,
                                                    S1RECORDHOME,
                                                    parent):
                                SalesforceEvent.log(S1QUICKACTION,
                                                    S1CHATTER,
                                                    parent);
                    }
                });

                put(MDPQUICKACTIONCREATE, new LogExecutor() {
                    @Override
                    public JSONObject log(String object, String parent, String context) {
                        // Same branching as MDPQUICKACTION, except that the record-home location
                        // is built per call from object.
                        return (SalesforceInstrumentation.on().isActionFromRecordHome()) ?
                                SalesforceEvent.log(S1QUICKACTION,
                                        recordHome(object),
                                        parent) :
                                SalesforceEvent.log(S1QUICKACTION,
                                        S1CHATTER,
                                        parent);
                    }
                });
                // Reports the tray close on the shared tabset location. All arguments are ignored.
                put(NOTIFICATIONSCLOSE, new LogExecutor() {
                    @Override
                    public JSONObject log(String s, String s2, String s3) {
                        return SalesforceEvent.log(S1CLOSENOTIFICATIONS,
                                                   S1TABSET);
                    }
                });

                put(NOTIFICATIONSITEMSELECTED, new LogExecutor() {
                    @Override
                    public JSONObject log(String object, String parent, String context) {
                        // Builds the base event without a view name, then adds two fields directly
                        // to the returned object.
                        JSONObject logPoint = SalesforceEvent.logWithEventAndLocation(S1NOTIFICATIONITEMSELECTED, S1TABSET);
                        try {
                            // "num" is fixed at 1 for a single click, and "otherNum" takes parent,
                            // the clicked row as sent by the caller.
                            logPoint.put("num", 1); // set the action to 1 as this is the log for a single action
                            logPoint.put("otherNum", parent); // set the cell number to clicked cell number
                        } catch (JSONException jsonException) {
                            // A JSON failure discards the partly built object, so log returns null
                            // for this event after writing an error line.
                            logPoint = null;
                            Log.e(TAG, "An exception occured when logging the event " + jsonException.getMessage() );
                        }
                        return logPoint;
                    }
                });

                // Counterpart of NOTIFICATIONSCLOSE, with the tray-open action on the same tabset
                // location.
                put (NOTIFICATIONSOPEN, new LogExecutor() {
                    @Override
                    public JSONObject log(String s, String s2, String s3) {
                        return SalesforceEvent.log(S1OPENNOTIFICATIONS,
                                                   S1TABSET);
                    }
                });
                put(SALESFORCEFILEUPLOAD, new LogExecutor() {
                    @Override
                    public JSONObject log(String object, String parent, String context) {
                        // Same record-home or Chatter branching as the other upload executors,
                        // with the SalesforceFile scope.
                        return SalesforceInstrumentation.on().isActionFromRecordHome() ?
                                // if it is a side action from record home, use record home as location
                                // scope is "SalesforceFile"
                                SalesforceEvent.log(S1QUICKACTION, recordHome(object), parent, SalesforceEvent.keyValue(SCOPE, SALESFORCEFILE)) :
                                SalesforceEvent.log(S1QUICKACTION, S1CHATTER, parent, SalesforceEvent.keyValue(SCOPE, SALESFORCEFILE));
                    }
                });

                // parent is passed as the referenceId of the canvas app opened from stage left.
                put(STAGELEFT2CANVASAPP, new LogExecutor() {
                    @Override
                    public JSONObject log(String object, String parent, String context) {
                        return SalesforceEvent.log(S1NAVIGATETOCANVASAPP,
                                                   S1STAGELEFT,
                                                   "force:canvasApp",
                                                   SalesforceEvent.keyValue(REFERENCEID, parent) );
                    }
                });

                // Fixed scope "Dashboard" on a one:search view. The caller's arguments are
                // ignored.
                put(STAGELEFT2DASHBOARD, new LogExecutor() {
                    @Override
                    public JSONObject log(String object, String parent, String context) {
                        return SalesforceEvent.log(S1NAVIGATETOCOMPONENT,
                                                   S1STAGELEFT,
                                                   ONESEARCH,
                                                   SalesforceEvent.keyValue(SCOPE, "Dashboard") );
                    }
                });
                // No parameters. The view name alone identifies the event list.
                put(STAGELEFT2EVENTS, new LogExecutor() {
                    @Override
                    public JSONObject log(String s, String s2, String s3) {
                        return SalesforceEvent.log(S1NAVIGATETOCOMPONENT,
                                S1STAGELEFT,
                                "sfa:sfdcEventList");
                    }
                });
                // The view is the Chatter name, so the stage-left feed item reports one:chatter as
                // its view.
                put(STAGELEFT2FEED, new LogExecutor() {
                    @Override
                    public JSONObject log(String s, String s2, String s3) {
                        return SalesforceEvent.log(S1NAVIGATETOCOMPONENT,
                                                   S1STAGELEFT,
                                                   ONECHATTER);
                    }
                });
                // Files are reported as a one:search view scoped to ContentDocument.
                put(STAGELEFT2FILES, new LogExecutor() {
                    @Override
                    public JSONObject log(String s, String s2, String s3) {
                        return SalesforceEvent.log(S1NAVIGATETOCOMPONENT,
                                                   S1STAGELEFT,
                                                   ONESEARCH,
                                                   SalesforceEvent.keyValue(SCOPE, CONTENTDOCUMENT)
                                                    );
                    }
                });

                // parent supplies the label of the flexipage chosen.
                put(STAGELEFT2FLEXIPAGE, new LogExecutor() {
                    @Override
                    public JSONObject log(String object, String parent, String context) {
                        return SalesforceEvent.log(S1NAVIGATETOCOMPONENT,
                                S1STAGELEFT, "one:flexipage",
                                SalesforceEvent.keyValue(LABEL, parent));
                    }
                });

                // Fixed CollaborationGroup scope. Apart from the scope value, it matches the
                // Dashboard entry.
                put(STAGELEFT2COLLABORATIONGROUP, new LogExecutor() {
                    @Override
                    public JSONObject log(String object, String parent, String context) {
                        return SalesforceEvent.log(S1NAVIGATETOCOMPONENT,
                                                    S1STAGELEFT,
                                                    ONESEARCH,
                                                    SalesforceEvent.keyValue(SCOPE, "CollaborationGroup") );
                    }
                });

                put(STAGELEFT2HELP, new LogExecutor() {
                    @Override
                    public JSONObject log(String s, String s2, String s3) {
                        // Help is logged as a URL navigation rather than a component navigation.
                        return SalesforceEvent.log(S1NAVIGATETOURL,
                                                   S1STAGELEFT,
                                                   S1HELP);
                    }
                });

                // Want to ignore.
                put (STAGELEFT2LOGOUT, new LogExecutor() {
                    @Override
                    public JSONObject log(String s, String s2, String s3) {
                        // Mapped to null so logout produces no event. Because the name is mapped,
                        // the StageLeft2 prefix fallback in log never handles it.
                        return null;
                    }
                });

                put(STAGELEFT2MORE, new LogExecutor() {
                    @Override
                    public JSONObject log(String s, String s2, String s3) {
                        // Opening "more" in stage left logs only the action and location.
                        return SalesforceEvent.log(S1MOREITEMS,
                                                   S1STAGELEFT);
                    }
                });

                put(STAGELEFT2PEOPLE, new LogExecutor() {
                    @Override
                    public JSONObject log(String context, String s2, String s3) {
                        // The first parameter is named context here but is still
                        // additionalEventInfo, and it is unused. The scope is the fixed "User".
                        return SalesforceEvent.log(S1NAVIGATETOCOMPONENT,
                                                   S1STAGELEFT,
                                                   ONESEARCH,
                                                   SalesforceEvent.keyValue(SCOPE, "User")
                                                    );
                    }
                });

                put(STAGELEFT2SETTINGS, new LogExecutor() {
                    @Override
                    public JSONObject log(String s, String s2, String s3) {
                        // The view is "setting", the same name used for S1SETTINGS.
                        return SalesforceEvent.log(S1NAVIGATETOCOMPONENT,
                                                   S1STAGELEFT,
                                                   ONESETTING);
                    }
                });

                put(STAGELEFT2TARGET, new LogExecutor() {
                    @Override
                    public JSONObject log(String object, String parent, String context) {
                        // parent, the caller's ga2LocationString, becomes the search scope, just
                        // as in the unmapped-StageLeft2 fallback in log.
                        return SalesforceEvent.log(S1NAVIGATETOCOMPONENT,
                                                   S1STAGELEFT,
                                                   ONESEARCH,
                                                   SalesforceEvent.keyValue(SCOPE, parent) );
                    }
                });

                // STAGELEFT2Account and STAGELEFT2Target share the same logic
                put(STAGELEFT2ACCOUNT, new LogExecutor() {
                    @Override
                    public JSONObject log(String object, String parent, String context) {
                        // Identical body to STAGELEFT2TARGET, so both names log the same
                        // navigation with scope taken from parent.
                        return SalesforceEvent.log(S1NAVIGATETOCOMPONENT,
                                S1STAGELEFT,
                                ONESEARCH,
                                SalesforceEvent.keyValue(SCOPE, parent) );
                    }
                });

                put(STAGELEFT2TASKS, new LogExecutor() {
                    @Override
                    public JSONObject log(String object, String parent, String context) {
                        // The literal "scope" has the same value as SCOPE. The view is the fixed
                        // task list, with scope "Task".
                        return SalesforceEvent.log(S1NAVIGATETOCOMPONENT,
                                S1STAGELEFT,
                                "sfa:taskList",
                                SalesforceEvent.keyValue("scope","Task"));
                    }
                });

                put(STAGELEFT2USERPROFILE, new LogExecutor() {
                    @Override
                    public JSONObject log(String object, String parent, String context) {
                        // Opens a user's profile as a record home view, with parent as the record
                        // id.
                        return SalesforceEvent.log(S1NAVIGATETOCOMPONENT,
                                S1STAGELEFT,
                                FORCERECORDHOME,
                                SalesforceEvent.keyValue(RECORDID, parent) );
                    }
                });

                put(TAKEPHOTOUPLOAD, new LogExecutor() {
                    @Override
                    public JSONObject log(String object, String parent, String context) {
                        // Last of the four upload executors, using the TakePhoto scope.
                        return SalesforceInstrumentation.on().isActionFromRecordHome() ?
                                // if it is a side action from record home, use record home as location
                                // scope is "TakePhoto"
                                SalesforceEvent.log(S1QUICKACTION, recordHome(object), parent, SalesforceEvent.keyValue(SCOPE, TAKEPHOTO)) :
                                SalesforceEvent.log(S1QUICKACTION, S1CHATTER, parent, SalesforceEvent.keyValue(SCOPE, TAKEPHOTO));
                    }
                });

                put(TOGGLENAV, new LogExecutor() {
                    @Override
                    public JSONObject log(String s, String s2, String s3) {
                        // Reports the left navigation toggle in Chatter and ignores all arguments.
                        return SalesforceEvent.log(S1LEFTNAV, S1CHATTER);
                    }
                });

                put (ONBOARDINGSKIPPED, new LogExecutor() {
                    @Override
                    public JSONObject log(String object, String parent, String context) {
                        // The onboarding action string also serves as the view name. parent
                        // becomes the scope, marking where onboarding was skipped.
                        return SalesforceEvent.log(S1CAROUSELONBOARDING,
                                S1ONBOARDING,
                                S1CAROUSELONBOARDING,
                                SalesforceEvent.keyValue(SCOPE,parent));
                    }
                });

                put (ONBOARDINGCOMPLETED, new LogExecutor() {
                    @Override
                    public JSONObject log(String s, String s2, String s3) {
                        // Completion reports one:chatter as the view instead of a scope parameter.
                        return SalesforceEvent.log(S1CAROUSELONBOARDING,
                                S1ONBOARDING,
                                ONECHATTER);
                    }
                });

                put (SENDEVENTLOGS, new LogExecutor() {
                    @Override
                    public JSONObject log(String s, String s2, String s3) {
                        // Reported from the settings location. The arguments are ignored.
                        return SalesforceEvent.log(S1SENDEVENTLOGS,
                                S1SETTINGS);
                    }
                });

                put (COLDSTART, new LogExecutor() {
                    @Override
                    public JSONObject log(String s, String s2, String s3) {
                        // As with the foreground events, the action equals the event name, but the
                        // location here is Chatter.
                        return SalesforceEvent.log("ColdStart", S1CHATTER);
                    }
                });

                put (SWIZZLE_INTO_RECORD_HOME, new LogExecutor() {
                    @Override
                    public JSONObject log(String object, String parent, String context) {
                        // The caller picks the parameter key: parent becomes the key and context
                        // its value. The view name is null. The feed and file variants below
                        // differ only in their location.
                        return SalesforceEvent.log(S1DEEPLINKINTOAPP,  FROM_NAVIGATE_TO_ID,
                                null,
                                SalesforceEvent.keyValue(parent, context));
                    }
                });

                put (SWIZZLE_INTO_FEED_DETAIL, new LogExecutor() {
                    @Override
                    public JSONObject log(String object, String parent, String context) {
                        // Same as the record-home deep link, but located at the feed item detail
                        // navigation.
                        return SalesforceEvent.log(S1DEEPLINKINTOAPP,  FROM_NAVIGATE_TO_FEED_ITEM_DETAIL,
                                null,
                                SalesforceEvent.keyValue(parent, context));
                    }
                });

                put (SWIZZLE_INTO_FILE_DETAIL, new LogExecutor() {
                    @Override
                    public JSONObject log(String object, String parent, String context) {
                        // Same pattern again, with the file detail navigation as the location.
                        return SalesforceEvent.log(S1DEEPLINKINTOAPP,  FROM_NAVIGATE_TO_FILE_DETAIL,
                                null,
                                SalesforceEvent.keyValue(parent, context));
                    }
                });

                put(SOUPSIZES, new LogExecutor() {
                    @Override
                    public JSONObject log(String s, String s2, String s3) {
                        JSONObject logPoint;
                        try {
                            // Unlike every other entry, this one builds no event. The second
                            // argument must be a JSON object string, which is parsed and returned
                            // as the result, while the first and third arguments are ignored.
                            logPoint = new JSONObject(s2);
                        } catch (JSONException e) {
                            // Text that fails to parse yields null, so log returns null for this
                            // event after writing an error line.
                            logPoint = null;
                            Log.e(TAG, "An exception occured when logging soup sizes");
                        }
                        return logPoint;
                    }
                });
            }
        };
    }
}
