/*
 * Builds the Android Intents that open the app's screens. Each one either targets a native
 * activity with extras, or targets AuraBaseScreen/AuraFullScreen carrying an AuraPackage that
 * names a component or wraps an event for "native:handleEvent". Event-style builders nest
 * name-value pairs: an inner list is turned into a JSON string by AuraPackage.generateParams and
 * then placed under "eventParams" beside "eventName". getEntityIntent and getChatterIntentForUri
 * route an id or deep link to the right builder. The feed builders consult the feed toggle and
 * fall back to native screens when the Aura path throws. Several builders also end or start
 * analytics sessions as a side effect.
 */
package com.salesforce.chatter;

import app.component.AppComponentHolder;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.common.collect.ImmutableSet;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.SfdcIdUtil;
import com.salesforce.android.common.util.TextUtil;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.aura.AuraHelper;
import com.salesforce.aura.AuraPackage;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.ExternalShowQuickActionBuilder;
import com.salesforce.chatter.offline.OfflineSyncUtil;
import com.salesforce.chatter.screen.AuraBaseScreen;
import com.salesforce.chatter.screen.PostStatus;
import com.salesforce.chatter.screen.AuraFullScreen;
import com.salesforce.chatter.screen.BaseDetailScreen;
import com.salesforce.chatter.screen.CallHistoryActivity;
import com.salesforce.chatter.screen.EulaChatterActivity;
import com.salesforce.chatter.screen.FeedItemDetailScreen;
import com.salesforce.chatter.screen.LandingScreen;
import com.salesforce.chatter.screen.LikersListScreen;
import com.salesforce.chatter.screen.ChatterListScreen;
import com.salesforce.chatter.screen.FollowersListScreen;
import com.salesforce.chatter.screen.FollowingListScreen;
import com.salesforce.chatter.screen.GroupMembersListScreen;
import com.salesforce.chatter.screen.UserGroupsListScreen;
import com.salesforce.chatter.screen.UserInfoDetailScreen;
import com.salesforce.chatter.screen.GroupDetailScreen;
import com.salesforce.chatter.screen.PostComment;
import com.salesforce.chatter.screen.RecordListScreen;
import com.salesforce.chatter.screen.SingleRecordTypeScreen;
import com.salesforce.chatterbox.lib.ui.detail.FileDetailActivity;
import com.salesforce.chatterbox.lib.ui.list.FileListActivity;
import com.salesforce.contentproviders.FeedListType;
import com.salesforce.contentproviders.Uris;
import com.salesforce.eula.EulaActivity;
import com.salesforce.mocha.data.ActionBarItem;
import com.salesforce.util.AnalyticsHelper;
import com.salesforce.util.AppInfoAndBuildNumberUtil;
import com.salesforce.util.AuraFeedToggleUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;

/**
 * This is a catch-all for any and all intent shortcuts we want to have across
 * the app.
 */
public class Intents {
	
	/**
	 * Passed as the source-class argument of every logger.logp call in this class.
	 */
	protected static final String TAG = "Intents";
	
	/**
	 * Shared static logger for the failures that the builders catch and log instead of throwing.
	 */
	private static Logger logger =  LogFactory.getLogger(Intents.class);
	
	/**
	 * Component target that getFeedIntent loads when the toggle selects the Aura feed list.
	 */
	public static final String AURA_FEED = "one:chatter";
    /**
     * Event name that getFeedDetailIntent wraps for "native:handleEvent" when the Aura feed is on.
     */
    public static final String AURA_FEED_DETAIL = "force:navigateToFeedItemDetail";

	/**
	 * The next four constants fill fixed fields of the canvas-app event and of the log-a-call
	 * quick action, built in getCanvasAppIntent and getAuraLogACallIntent.
	 */
	private static final String MOBILE_NAV = "MobileNav";
	private static final String LOG_A_CALL_QUICKACTIONNAME = "Task._LogACall";
	private static final String LOG_A_CALL_TYPE = "LogACall";
	private static final String CANVAS1_MOBILE_NAV = "canvas1MobileNav";

    private static final String PFX = "com.salesforce.chatter";
    

    // Deep Link Constants

    /**
     *  Deep link constants
     */
    public static final String DEEP_LINK_SMART_OBJECT = "sObject";
    public static final String DEEP_LINK_INTENT_SCHEME = "salesforce1";
    public static final String DEEP_LINK_FALLBACK = "iosru";
    public static final String DEEP_LINK_USERID_KEY = "s1uid";
    public static final String DEEP_LINK_ORGID_KEY = "s1oid";
    public static final String DEEP_LINK_COMMUNITYID_KEY = "s1nid";

    /**
     *  Deep link actions
     */
    public static final String DEEP_LINK_ACTION_FOLLOW = "follow";
    public static final String DEEP_LINK_ACTION_VIEW = "view";
    public static final String DEEP_LINK_ACTION_DOWNLOAD = "download";
    public static final String DEEP_LINK_ACTION_EDIT = "edit";
    public static final String DEEP_LINK_ACTION_OBJECT_HOME = "home";

    /**
     * getRecordFollowedIntent picks one of these two actions by its boolean and puts the record id
     * under EXTRA_RECORD_ID.
     */
    public static final String ACTION_RECORD_FOLLOWED =      "com.salesforce.chatter.action.RECORD_FOLLOWED";
    public static final String ACTION_RECORD_UNFOLLOWED =    "com.salesforce.chatter.action.RECORD_UNFOLLOWED";
    public static final String EXTRA_RECORD_ID =             "com.salesforce.chatter.extra.RECORD_ID";

    /**
     * Keys that addCommunityDetailsToIntent reads from an Aura intent and writes onto a native
     * one.
     */
    public static final String EXTRA_DID_SWITCH_COMMUNITY =  "com.salesforce.chatter.communities.didSwitchCommunity";
    public static final String EXTRA_COMMUNITY_NAME =        "com.salesforce.chatter.communities.communityName";
    public static final String EXTRA_COMMUNITY_ID   =        "com.salesforce.chatter.communities.communityId";

    /**
     * Query keys read by getChatterIntentForUri. When several are present, fId wins over g, g over
     * u, and u over id.
     */
    private static final String QUERY_PARAM_ID = "id";
    private static final String QUERY_PARAM_USER_ID = "u";
	private static final String QUERY_PARAM_GROUP_ID = "g";
	private static final String QUERY_PARAM_FEED_ID = "fId";
	
	/**
	 * Argument keys of the "one:flexipage" component package built in getFlexiPageIntent.
	 */
	public static final String FLEXIPAGE_DEV_NAME = "flexiPageDeveloperName";
	public static final String FLEXIPAGE_LABEL = "label";
	public static final String FLEXIPAGE_ICON_URL = "iconUrl";
	public static final String FLEXIPAGE_ICON_COLOR= "iconColor";
	
	// custom list parameters
	private static final String LABEL_FILTER_NAME = "filterName";
	/**
	 * Argument keys of the "force:filterList" package built in getAuraCustomListIntent.
	 */
	private static final String LABEL_ENTITY_NAME = "entityName";
	private static final String LABEL_LIST_TITLE = "filterTitle";
	
	/**
	 * The only argument of the "notes:editNote" package in getNoteEditIntent.
	 */
	private static final String NOTE_ID = "noteId";
	
	/**
	 * Feed item parameter for force:navigateToFeedItemDetail
	 */
	private static final String AURA_FEEDDETAIL_ID = "feedItemId";
	
	/**
	 * Scope parameter for force:navigateToObjectHome
	 */
	private static final String AURA_SCOPE = "scope";

    // Aloha params
	public static final String ALOHAPAGE_PARAM = "address";

	/**
	 * Starting param used to generate url for help
	 */
	private static final String HELP_URL = "https://mobile-android-phone.docs.salesforce.com/%s-%s/%s/help/index.htm";

	/**
	 * Number of app version name parts used in the help url.
	 */
	private final static int HELP_URL_VERSION_DEGREE = 2;

    public static final String QUERY_PARAM_FROM_EMAIL = "fromEmail";

    /**
     * Object names whose Aura object home is chosen by getObjectHomeIntent. The Aura page is used
     * for these only when no search term is given.
     */
    private static final ImmutableSet<String> AURA_OBJECT_HOME_UNSEARCHABLE_ENTITIES = ImmutableSet.of(
        "Task", "Event", "ProcessInstanceWorkitem", "FlowInterview");
    /**
     * The full Aura object-home set: every unsearchable entity plus KnowledgeArticleVersion.
     * isAuraObjectHome tests this set, and isAuraObjectHomeUnsearchable tests the smaller one.
     */
    private static final ImmutableSet<String> AURA_OBJECT_HOME_ENTITIES = new ImmutableSet.Builder<String>().
            addAll(AURA_OBJECT_HOME_UNSEARCHABLE_ENTITIES).add("KnowledgeArticleVersion").build();

	/**
	 * Encapsulation of a reflective method call.
	 * 
	 * Note: if the actual method throws an exception, that exception will
	 * be wrapped by the InvocationTargetException!
	 */
	public static Method getMethod(Class<?> clazz, String methodName, Class<?>... paramTypes) {
	    // Returns null, and never throws, when the class is null, the name is blank after
	    // trimming, or no public method with exactly these parameter types exists.
	    Method m = null;
		if (clazz != null && !TextUtil.isEmptyTrimmed(methodName) ) { 
			try {
				// Class.getMethod finds only public methods, inherited ones included. The static
				// ENTITY_INTENT and LIKERS_INTENT handles below are resolved this way at class
				// load. Renaming getEntityIntent or getLikersIntent, or changing their parameter
				// lists, leaves those handles null without any error.
				m = clazz.getMethod(methodName, paramTypes);
			} catch (NoSuchMethodException e) {}
		}
		return m;
	}

    /**
     * Base context for invoking via reflection.
     */
    public static final Method ENTITY_INTENT = getMethod(Intents.class, "getEntityIntent", Context.class, String.class);
    
    /**
     * Likers LauncherIntent
     */
    public static final Method LIKERS_INTENT = getMethod(Intents.class, "getLikersIntent", Context.class, String.class, String.class, boolean.class);
   
	/**
	 * Returns an intent for starting the LikersListScreen with the feed item ID.
	 */
	public static Intent getLikersIntent(Context ctx, String feedItemId, String title, boolean isCommentLikeList) {
		// The extras use literal key strings. The receiving screens must read exactly these
		// strings, so a renamed key breaks the hand-off silently.
		Intent i = new Intent(ctx, LikersListScreen.class);
		i.putExtra("com.salesforce.chatter.screen.LikersListScreen.FEED_ITEM_ID", feedItemId);
		i.putExtra("com.salesforce.chatter.screen.LikersListScreen.IS_COMMENT_LIKE_LIST", isCommentLikeList);
		i.putExtra("com.salesforce.chatter.screen.ChatterListScreen.EXTRA_TITLE", title);
		return i;
	}
	
	/**
	 * Returns an intent for the list of a user's followers, under the given title.
	 */
	public static Intent getFollowersIntent(Context ctx, String userId, String title) {
		// Like the next three builders, this targets a list screen and passes the id under that
		// screen's own key plus the shared ChatterListScreen title key.
		return new Intent(ctx, FollowersListScreen.class).putExtra(FollowersListScreen.USER_ID, userId)
				.putExtra(ChatterListScreen.EXTRA_TITLE, title);
	}

	/**
	 * Returns an intent for the list of the people a user follows, under the given title.
	 */
	public static Intent getFollowingIntent(Context ctx, String userId, String title) {
		return new Intent(ctx, FollowingListScreen.class).putExtra(FollowingListScreen.USER_ID, userId)
				.putExtra(ChatterListScreen.EXTRA_TITLE, title);
	}

	/**
	 * Returns an intent for the list of a user's groups, under the given title.
	 */
	public static Intent getUserGroupsIntent(Context ctx, String userId, String title) {
		return new Intent(ctx, UserGroupsListScreen.class).putExtra(UserGroupsListScreen.USER_ID, userId)
				.putExtra(ChatterListScreen.EXTRA_TITLE, title);
	}

	/**
	 * Returns an intent for the list of a group's members, under the given title.
	 */
	public static Intent getGroupMembersIntent(Context ctx, String groupId, String title) {
		return new Intent(ctx, GroupMembersListScreen.class).putExtra(GroupMembersListScreen.GROUP_ID, groupId)
				.putExtra(ChatterListScreen.EXTRA_TITLE, title);
	}

	public static Intent getFeedDetailIntent(Context ctx, String feed_item_id,
			String target_id) {
        // Short form for callers without parent details: the parent is not external and there is
        // no entity id or name. The feed toggle is still evaluated in the overload called here.
        return getFeedDetailIntent(ctx, feed_item_id, target_id, false, null, null);
	}

	public static Intent getFeedDetailIntent(Context ctx, String feedId,
			String parentId, boolean isParentExternal, @Nullable String entityId, @Nullable String entityName) {
        // Resolves the Aura-feed toggle on every call from the current user account and the admin
        // settings manager, then delegates with no feed type.
        boolean shouldShowAuraFeed = AuraFeedToggleUtil.getInstance().findIfShouldShowAuraFeedAndSaveSetting(
                ChatterApp.APP, SalesforceSDKManager.getInstance().getUserAccountManager().getCurrentUser(), SalesforceSDKManager.getInstance().getAdminSettingsManager());
        return getFeedDetailIntent(ctx, feedId, parentId, isParentExternal, entityId, entityName, null, shouldShowAuraFeed);
    }

    public static Intent getFeedDetailIntent(Context ctx, String feedId,
            String parentId, boolean isParentExternal, @Nullable String entityId, @Nullable String entityName, @Nullable FeedListType feedType, boolean shouldShowAuraFeed) {
	    Intent i;
        // Aura path: the outer pairs carry eventName and eventParams. eventParams holds the JSON
        // string of the inner {feedItemId: feedId} pair. The package targets "native:handleEvent",
        // so the Aura side dispatches the event instead of loading a component directly.
        if (shouldShowAuraFeed) {
            List<NameValuePair> params = new LinkedList<>();
            try {
                params.add(new BasicNameValuePair("eventName", AURA_FEED_DETAIL));
                List<NameValuePair> sobjectArgs = new LinkedList<>();
                sobjectArgs.add(new BasicNameValuePair(AURA_FEEDDETAIL_ID, feedId));
                params.add(new BasicNameValuePair("eventParams", AuraPackage.generateParams(sobjectArgs, false)));
                AuraPackage pack = new AuraPackage(AuraPackage.generateParams(params, false));
                pack.componentTarget = "native:handleEvent";
                i = getAuraComponentIntent(ctx, pack, false, false, false);
                return i;
            } catch (Exception ex) {
                logger.logp(Level.SEVERE, TAG, "onCreate", "Error launching aura feed detail, will default to native.", ex);
                // fall through to the native screen
            }
        }

        // Native path: the feed item travels as the intent data URI, and the parent id goes in an
        // extra under a literal key.
        i = new Intent(ctx, FeedItemDetailScreen.class);
        i.setData(Uris.feedDetailUri(feedId));
        i.putExtra("com.salesforce.chatter.screen.FeedItemDetailScreen.PARENT_ID", parentId);
        // A feed type is passed as its enum ordinal, so the int depends on FeedListType's
        // declaration order. Only intents that carry a feed type are kept out of the recents list.
        if (feedType != null) {
            i.putExtra("com.salesforce.chatter.screen.FeedItemDetailScreen.FEED_TYPE", feedType.ordinal());
            i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        }


        return i;
	}

    public static Intent getFeedDetailIntent(Context ctx, String feedId,
            String parentId, boolean isParentExternal, @Nullable String entityId, @Nullable String entityName, @Nullable FeedListType feedType) {
        // Same toggle lookup as the short overload, but the caller's feed type is kept for the
        // native path.
        boolean shouldShowAuraFeed = AuraFeedToggleUtil.getInstance().findIfShouldShowAuraFeedAndSaveSetting(
                ChatterApp.APP, SalesforceSDKManager.getInstance().getUserAccountManager().getCurrentUser(), SalesforceSDKManager.getInstance().getAdminSettingsManager());
        return getFeedDetailIntent(ctx, feedId, parentId, isParentExternal, entityId, entityName, feedType, shouldShowAuraFeed);
    }


    public static Intent getFlexiPageIntent(Context context, String flexiPageDevName,
			String label, String iconUrl, String iconColor) {
		Intent intent = null;
			// Packs the four flexipage arguments and loads "one:flexipage" directly as the
			// component, not as a wrapped event. The result is non-full-screen and non-redirect,
			// or null when the package JSON cannot be built.
			List<NameValuePair> argsList = new LinkedList<NameValuePair>();
			argsList.add(new BasicNameValuePair(FLEXIPAGE_DEV_NAME, flexiPageDevName));
            argsList.add(new BasicNameValuePair(FLEXIPAGE_LABEL, label));
            argsList.add(new BasicNameValuePair(FLEXIPAGE_ICON_URL, iconUrl));
            argsList.add(new BasicNameValuePair(FLEXIPAGE_ICON_COLOR, iconColor));
			
			try {
				final String auraComponentUrl = "one:flexipage";
				AuraPackage pack = new AuraPackage(auraComponentUrl, argsList);
				intent = getAuraComponentIntent(context, pack, false, false, false);
			} catch (JSONException ex) {
				logger.logp(Level.WARNING, TAG, "getIntentForFlexiPage",
						"getIntentForFlexiPage", ex);
			}
		return intent;
	}
	
	public static Intent getApexPageIntent(Context context,
			String apexPageData, boolean isRedirect) {
		Intent intent = null;
			List<NameValuePair> argsList = new LinkedList<NameValuePair>();
			// Wraps a force:navigateToURL event whose only parameter is the given URL. isRedirect
			// is passed through to the screen's "isRedirect" extra. The result is null on JSON
			// failure.
			List<NameValuePair> aPageArgList = new LinkedList<NameValuePair>();
			argsList.add(new BasicNameValuePair("eventName", "force:navigateToURL"));
			aPageArgList.add(new BasicNameValuePair("url", apexPageData));
			try {
				argsList.add(new BasicNameValuePair("eventParams", AuraPackage.generateParams(aPageArgList, false)));
				AuraPackage pack = new AuraPackage(AuraPackage.generateParams(argsList, false));
				pack.componentTarget = "native:handleEvent";
				intent = getAuraComponentIntent(context, pack, false, false, isRedirect);
			} catch (JSONException ex) {
				logger.logp(Level.WARNING, TAG, "getIntentForApexPage",
						"getIntentForApexPage", ex);
			}
		return intent;
	}

	public static Intent getLightningComponentIntent(Context context, String componentName) {
		// Loads "one:auraContainer" with the component name under "tag". Returns null if the
		// package JSON fails.
		List<NameValuePair> paramlist = new LinkedList<NameValuePair>();
		Intent i = null;
		try {
			paramlist.add(new BasicNameValuePair("tag", componentName));
			i = Intents.getAuraComponentIntent(context, "one:auraContainer", paramlist);
		} catch (JSONException ex) {
			logger.logp(Level.WARNING, TAG, "getLightningComponentIntent",
					"getLightningComponentIntent", ex);
		}
		return i;
	}
	
	public static Intent getCanvasAppIntent(Context context, String appId) {
		// Wraps a force:navigateToCanvasApp event. Only referenceId varies with the input;
		// displayLocation and canvasId are the fixed mobile-nav constants.
		List<NameValuePair> argsList = new LinkedList<NameValuePair>();
		List<NameValuePair> canvasAppArgList = new LinkedList<NameValuePair>();
		Intent intent = null;
			argsList.add(new BasicNameValuePair("eventName", "force:navigateToCanvasApp"));
			canvasAppArgList.add(new BasicNameValuePair("displayLocation", MOBILE_NAV));
			canvasAppArgList.add(new BasicNameValuePair("referenceId", appId));
			canvasAppArgList.add(new BasicNameValuePair("canvasId", CANVAS1_MOBILE_NAV));
			try {
				argsList.add(new BasicNameValuePair("eventParams",
						AuraPackage.generateParams(canvasAppArgList, false)));
				AuraPackage pack = new AuraPackage(AuraPackage.generateParams(
						argsList, false));
				pack.componentTarget = "native:handleEvent";
				intent = getAuraComponentIntent(context, pack, false, false, false);
			} catch (JSONException ex) {
				logger.logp(Level.WARNING, TAG, "getCanvasAppIntent",
						"getCanvasAppIntent", ex);
			}
		return intent;
	}

    public static Intent getNoteEditIntent(Context context, String noteId) {
        List<NameValuePair> argsList = new LinkedList<NameValuePair>();
        Intent intent = null;
        try {
            argsList.add(new BasicNameValuePair(NOTE_ID, noteId));
            // Unlike the other builders, this loads notes:editNote as the component target with
            // the note id as its argument. It is the only one here that runs full screen, and it
            // returns null on JSON failure.
            AuraPackage pack = new AuraPackage(AuraPackage.generateParams(argsList, false));
            pack.componentTarget = "notes:editNote";
            intent = getAuraComponentIntent(context, pack, true, false, false);
        }catch(JSONException ex){
            logger.logp(Level.WARNING, TAG, "getNoteEditIntent", "getNoteEditIntent", ex);
        }
        return intent;
    }
		
	public static Intent getAuraCustomListIntent(Context context, String listId,
			String entityName, String listTitle) {

        // The intent is returned even when the package fails. In that case it carries no
        // "auraPackage" extra at all, rather than being null.
        Intent i = new Intent(context, AuraBaseScreen.class);

        List<NameValuePair> paramList = new LinkedList<NameValuePair>();
        paramList.add(new BasicNameValuePair(LABEL_FILTER_NAME, listId));
        paramList.add(new BasicNameValuePair(LABEL_ENTITY_NAME, entityName));
        paramList.add(new BasicNameValuePair(LABEL_LIST_TITLE, listTitle));

        try {
            AuraPackage pack = new AuraPackage("force:filterList", paramList);
            i.putExtra("auraPackage", pack);
        } catch (JSONException ex) {
            logger.logp(Level.WARNING, TAG, "getCustomListIntent", "getCustomListIntent", ex);
        }

        return i;
	}

    public static Intent getMyDayIntent(Context ctx) {
        Intent i = null;
        List<NameValuePair> params = new LinkedList<NameValuePair>();
        try {
            // Picks "myday:landing" once offline getting-started is complete and "myday:myDay"
            // before that. The TODAY analytics session starts only after the intent was built, so
            // a JSON failure returns null without starting it.
            String comp = OfflineSyncUtil.hasCompletedGettingStarted(ctx) ? "myday:landing" : "myday:myDay";
            i = getAuraComponentIntent(ctx, comp, params);
            AnalyticsHelper.TODAY_SESSION.start();
        } catch (JSONException ex) {
            logger.logp(Level.WARNING, TAG, "getMyDayIntent", "Exception creating aura component intent", ex);
        }
        return i;
    }

	public static Intent getOfflineDraftsIntent(Context ctx, String source) {
		Intent i = null;
		List<NameValuePair> params = new LinkedList<NameValuePair>();
		// The viewed-offline-drafts analytics tag, with its source, is recorded only after the
		// intent builds successfully.
		try {
			String comp = "offline:offlineDrafts";
			i = getAuraComponentIntent(ctx, comp, params);
			AnalyticsHelper.tagViewedOfflineDrafts(source);
		} catch (JSONException ex) {
			logger.logp(Level.WARNING, TAG, "getOfflineDraftsIntent", "Exception creating aura component intent for offline drafts", ex);
		}
		return i;
	}

    public static Intent getNewsIntent(Context ctx) {
        // Loads "cooper:newsApp" with no parameters. Returns null if the package JSON fails.
        Intent i = null;
        List<NameValuePair> params = new LinkedList<NameValuePair>();
        try {
            String comp = "cooper:newsApp";
            i = getAuraComponentIntent(ctx, comp, params);
        } catch (JSONException ex) {
            logger.logp(Level.WARNING, TAG, "getNewsIntent", "Exception creating aura component intent", ex);
        }
        return i;
    }

    /**
     * Unlike most builders here, JSON failures propagate to the caller. The record id also becomes
     * the screen's "entityId" extra via the four-argument getAuraComponentIntent.
     */
    public static Intent getRecordEditIntent(Context ctx, String recordId, boolean fullscreen) throws JSONException {
        List<NameValuePair> params = new LinkedList<NameValuePair>();
        List<NameValuePair> sobjectArgs = new LinkedList<NameValuePair>();
        params.add(new BasicNameValuePair("eventName", "force:editRecord"));
        sobjectArgs.add(new BasicNameValuePair("recordId", recordId));
        params.add(new BasicNameValuePair("eventParams", AuraPackage.generateParams(sobjectArgs, false)));
        AuraPackage pack = new AuraPackage(AuraPackage.generateParams(params, false));
        pack.componentTarget = "native:handleEvent";

        return getAuraComponentIntent(ctx, pack, fullscreen, recordId);
    }

    /**
     * Returns null when the package JSON fails, before any analytics side effect. On success it
     * ends the feed, record, dashboard and task-list sessions, counts one more record viewed, and
     * opens the navigateToSObject event non-full-screen with the record id as entityId.
     */
    public static Intent getRecordHomeIntent(Context ctx, String recordId) {
        List<NameValuePair> params = new LinkedList<NameValuePair>();
        List<NameValuePair> sobjectArgs = new LinkedList<NameValuePair>();
        AuraPackage pack;
        params.add(new BasicNameValuePair("eventName", "force:navigateToSObject"));
        sobjectArgs.add(new BasicNameValuePair("recordId", recordId));
        try {
            params.add(new BasicNameValuePair("eventParams", AuraPackage.generateParams(sobjectArgs, false)));
            pack = new AuraPackage(AuraPackage.generateParams(params, false));
        } catch (JSONException j) {
            logger.logp(Level.WARNING, TAG, "getRecordHomeIntent", "Exception creating AuraPackage", j);
            return null;
        }
        pack.componentTarget = "native:handleEvent";

        AnalyticsHelper.FEED_SESSION.end(ChatterApp.APP);
        AnalyticsHelper.RECORD_SESSION.end(ChatterApp.APP);
        AnalyticsHelper.DASHBOARD_SESSION.end(ChatterApp.APP);
        AnalyticsHelper.TASK_LIST_SESSION.end(ChatterApp.APP);
        
        AnalyticsHelper.SESSION.incrementRecordsViewed();
        
    	return getAuraComponentIntent(ctx, pack, false, recordId);
    }
	
	public static Intent getAuraExternalShowQuickActionIntent(Context ctx, ActionBarItem actionBarItem) {
        // A null base entity makes the shared builder fall back to the current user's news feed.
        ExternalShowQuickActionBuilder builder = new ExternalShowQuickActionBuilder()
                .setActionItemLabel(actionBarItem.label)
                .setActionItemName(actionBarItem.apiName)
                .setActionItemSubtype(actionBarItem.subtype);
        return getAuraExternalShowQuickActionIntent(ctx, null, builder);
	}

    public static Intent getAuraLogACallIntent(Context context, String contextEntityId) {
        // Builds the log-a-call quick action with a localized label and the fixed Task
        // quick-action name and subtype, scoped to the given entity.
        ExternalShowQuickActionBuilder builder = new ExternalShowQuickActionBuilder()
                .setActionItemLabel(context.getString(R.string.call_logging_actionbar_title))
                .setActionItemName(LOG_A_CALL_QUICKACTIONNAME)
                .setActionItemSubtype(LOG_A_CALL_TYPE);
        return getAuraExternalShowQuickActionIntent(context, contextEntityId, builder);
    }

    /**
     *
     * @param baseEntityId When null, use the news feed
     */
    private static Intent getAuraExternalShowQuickActionIntent(Context ctx, @Nullable String baseEntityId, ExternalShowQuickActionBuilder builder) {
        Intent i;
        Class<?> clazz;
        // Reuses the active Cordova activity's class when that activity is an AuraBaseScreen, is
        // not an AuraFullScreen, and is not finishing. Otherwise the intent targets a fresh
        // AuraFullScreen.
        Activity current = CordovaController.getInstance().getCordovaContext();
        if (AuraBaseScreen.class.isInstance(current) &&
                !AuraFullScreen.class.isInstance(current) &&
                !current.isFinishing()) {
            clazz = AuraBaseScreen.class; // use the currently active AuraBaseScreen
        } else {
            clazz = AuraFullScreen.class; // otherwise launch a new AuraFullScreen
        }
        i = new Intent(ctx, clazz);
        String id = baseEntityId;
        String feedType;
        RestClient.ClientInfo clientInfo = ChatterApp.getClientInfo();
        // A blank id with known client info switches to the user's own id and a NEWS feed. Every
        // other case uses RECORD. That includes a blank id when client info is null, in which case
        // the id stays blank.
        if (TextUtil.isEmptyTrimmed(id) && clientInfo != null){
            id = clientInfo.userId;
            feedType = "NEWS";
        } else {
            feedType = "RECORD";
        }
        // Ids longer than 15 characters are cut to their first 15. For example, an 18-character
        // record id keeps characters 0 to 14 as the context subject.
        if (id != null && id.length() > 15) {
            id = id.substring(0,15);
        }
        // Set to true for both target classes, including a reused AuraBaseScreen.
        i.putExtra("actFullScreen", true);
        try {
            AuraPackage pack = builder
            .setContextSubjectId(id)
            .setFeedType(feedType).build();
            i.putExtra("auraPackage", pack);
            // The entityId extra keeps the caller's original, untruncated value, which may be
            // null. Only the package's context subject is shortened.
            i.putExtra("entityId", baseEntityId);

            // Only when a new AuraFullScreen will be launched is the shared Cordova view first
            // pointed at the empty component.
            if (AuraFullScreen.class.equals(clazz)) {
                CordovaController.getInstance().loadUrl(AuraHelper.EMPTY_COMPONENT);
            }

        } catch (JSONException | IllegalArgumentException e) {
            logger.logp(Level.WARNING, TAG, "getAuraExternalShowQuickActionIntent","Could not build Aura package JSON", e);
            // On a JSON or argument failure the caller gets an empty Intent with no component and
            // no extras, not null.
            i = new Intent();
        }
        return i;
    }

	protected static String abbreviateVersionName(String versionName) {
        if (versionName == null) {
        	return null;
        }
		// Keeps at most HELP_URL_VERSION_DEGREE dot-separated parts. "7.4.1" becomes "7.4", "7"
		// stays "7", and null returns null.
		String[] versionParts = versionName.split("\\.");
		StringBuilder sb = new StringBuilder(versionParts[0]);
		for (int i = 1; i < versionParts.length && i < HELP_URL_VERSION_DEGREE; i++) {
			sb.append('.').append(versionParts[i]);
		}
		return sb.toString();
	}

	public static Intent getPostCommentIntent(Context ctx, String parentId,
			String parentName, String feedID, String entityId, boolean isParentExternal) {
		Intent i = new Intent(ctx, PostComment.class);
        // The comment's target is its feed item: the composer hands it back, and PostCommentWorker
        // posts the comment to it
        i.putExtra("TargetId", feedID);
        // The parent's name is shown as the target name, and the parent-external flag is carried
        // as TargetIsExternal.
        i.putExtra("TargetName", parentName);
        i.putExtra("TargetIsExternal", isParentExternal);
        // Branding data is added only when the app component provides a branding manager.
        // Otherwise the intent goes out without it.
        if (AppComponentHolder.component().brandingManager() != null) {
        	AppComponentHolder.component().brandingManager().populateBrandingDataForIntent(i, "");
        }
        i.putExtra("com.salesforce.chatter.PostComment.ENTITY_ID", entityId);
		return i;
	}

	/**
	 * The comment composer without the entity the comment's feed item belongs to.
	 */
	public static Intent getPostCommentIntent(Context ctx, String parentId,
			String parentName, String feedID, boolean isParentExternal) {
		// Passes a null entity id through to the full builder.
		return getPostCommentIntent(ctx, parentId, parentName, feedID, null, isParentExternal);
	}

	/**
	 * The status composer, posting to the given target (the user's own feed when none).
	 */
	public static Intent getPostStatusIntent(Context ctx, String targetId, String targetName, boolean isTargetExternal) {
		Intent i = new Intent(ctx, PostStatus.class);
		// The same three Target keys as the comment composer, but the id here is the caller's
		// target rather than a feed item.
		i.putExtra("TargetId", targetId);
		i.putExtra("TargetName", targetName);
		i.putExtra("TargetIsExternal", isTargetExternal);
		return i;
	}

	public static Intent getFeedIntent(Context context, FeedListType feedType) {
        // The toggle is resolved here rather than passed in. With the Aura feed on, "one:chatter"
        // is loaded with the feed type's Aura name under "type". Any exception, including one from
        // getAuraType, falls back to LandingScreen with the type's ordinal.
        boolean shouldShowAuraFeed = AuraFeedToggleUtil.getInstance().findIfShouldShowAuraFeedAndSaveSetting(
                ChatterApp.APP, SalesforceSDKManager.getInstance().getUserAccountManager().getCurrentUser(), SalesforceSDKManager.getInstance().getAdminSettingsManager());
	    Intent i;
        if (shouldShowAuraFeed) {
            try {
                List<NameValuePair> params = new ArrayList<>();
                params.add(new BasicNameValuePair("type", feedType.getAuraType()));
                i = getAuraComponentIntent(context, AURA_FEED, params);
                return i;
            } catch (Exception ex) {
                logger.logp(Level.SEVERE, TAG, "onCreate", "Error launching aura feed list, will default to native.", ex);
                // fall through to the native screen
            }
        }
		i = new Intent(context, LandingScreen.class);
		i.putExtra("com.salesforce.chatter.screen.ChatterScreen.FEED_TYPE", feedType.ordinal());
        return i;
	}


	public static Intent getCommentPushReceivedIntent(String postId) {
		// Action-only intent with no component, carrying the post id under the push-message key.
		Intent i = new Intent("com.salesforce.chatter.c2dm.COMMENT_RECEIVED");
		i.putExtra("com.salesforce.chatter.c2dm.POST_ID", postId);
		return i;
	}
	
	public static Intent getRecordFollowedIntent(boolean following, String recordId) {
        Intent intent = new Intent(following ? ACTION_RECORD_FOLLOWED : ACTION_RECORD_UNFOLLOWED);
        intent.putExtra(EXTRA_RECORD_ID, recordId);
        return intent;
    }

	/**
	 * Are we already on the Detail page for this object Id?
	 * 
	 * @param id the object Id in question
	 * @return true if it matches the detail currently being viewed
	 */
	public static boolean isAlreadyOnDetailPage(Context ctx, String id) {
		
		// Only a BaseDetailScreen context can match. Any other Context, such as an application
		// context, yields false.
		if (ctx instanceof BaseDetailScreen) {
			return ((BaseDetailScreen)ctx).getDetailEntityId().equals(id);
		}
		return false;
	}

	/**
	 * Determines whether an Intent was launched from a push notification
	 * 
	 * @param intent the intent to check
	 * @return true if the intent is flagged as coming from a push notification
	 */
	public static boolean isLaunchFromNotification(Intent intent) {
		// A null intent, or one without the extra, counts as not launched from a notification.
		if (null != intent) {
			return intent.getBooleanExtra("fromPushNotification", false);
		}
		return false;
	}

	public static boolean isLaunchedByShareIntent(Intent targetIntent) {
		// Only ACTION_SEND qualifies, so multi-item shares and other actions return false.
		return targetIntent != null &&
		       targetIntent.getAction() != null &&
		       targetIntent.getAction().equals(Intent.ACTION_SEND);
	}

	/**
     * Creates an intent to launch a rechat on the postingTo post. 
     * @param originalFeedItemId the post that was rechatted
     * @param pId the target id
     * @return an intent
     */
    public static Intent rechatNoComments(String originalFeedItemId, String pId, String postingTo){
        // The returned Intent has no component or action. It only carries the rechat data for
        // whoever reads these extras.
        Intent i = new Intent();
        i.putExtra("originalFeedItemId", originalFeedItemId);
        i.putExtra("TargetId", pId); 
        i.putExtra("ReshareName", postingTo); 
        
    	// The repost target is wrapped as a PendingIntent keyed by the original post's id.
    	i.putExtra("RepostIntent", 
                PendingIntent.getActivity(ChatterApp.APP, String.valueOf(originalFeedItemId).hashCode(),
                		Intents.getFeedDetailIntent(ChatterApp.APP, originalFeedItemId, pId), PendingIntent.FLAG_UPDATE_CURRENT));
        return i;
    }
    
    /**
     * Create an Intent that will result in navigating to an appropriate
     * view for the ID passed in.
     */
    public static Intent getEntityIntent(Context ctx, String id) {
    	// Delegates with no object API name, so the target is chosen from the id alone.
    	return getEntityIntent(ctx, null, id);
    }

    /**
     * The user's detail screen (UserInfoDetailScreen, which reads the user's id from the data).
     * Null for a null id.
     */
    public static Intent getUserDetailIntent(Context ctx, String userId) {
        // The user id is encoded in the data URI rather than in an extra.
        return userId == null ? null : new Intent(ctx, UserInfoDetailScreen.class).setData(com.salesforce.chatter.Uris.personDetailUri(userId));
    }

    /**
     * The group's detail screen (GroupDetailScreen, which reads the group's id from the data).
     * Null for a null id.
     */
    public static Intent getGroupDetailIntent(Context ctx, String groupId) {
        // Same pattern as the user detail: the id travels only in the data URI.
        return groupId == null ? null : new Intent(ctx, GroupDetailScreen.class).setData(com.salesforce.chatter.Uris.groupDetailUri(groupId));
    }

    /**
     * Creates an Intent for the entity specified.
     * The entity type is determined from objectEntity and the id.
     *
     * @param objectEntity - if set, the API name of the object
     * @param id - ID of the specific record to get
     * @return Detail Intent or null if the id is null or a work object.
     */
    public static Intent getEntityIntent(Context ctx, @Nullable String objectEntity, String id) {

        Intent i = null;
    	// Null ids and work-object ids return null without touching analytics. The checks then run
    	// in order: a ContentNote object name, then file-like ids, then post ids, then a record
    	// home for anything else.
    	if (null != id && !SfdcIdUtil.isWorkObject(id)) {

            if ("ContentNote".equals(objectEntity)) {
                // Matched by the object name only, before any id test. A ContentNote id opens the
                // note editor even if its prefix would also match a later branch.
                i = getNoteEditIntent(ctx, id);
            } else if (SfdcIdUtil.isFileId(id) || SfdcIdUtil.isFileAttachment(id)
                    || SfdcIdUtil.isContentVersion(id)) {

                // For a file, go to the file detail screen.
                i = FileDetailActivity.createIntent(ctx, SfdcIdUtil.normaliseSforceID(id), null, null, "Chatter Link", "");

                // making assumption that since we are navigating away we are done tracking the current session
                AnalyticsHelper.FEED_SESSION.end(ChatterApp.APP);
                AnalyticsHelper.RECORD_SESSION.end(ChatterApp.APP);
                AnalyticsHelper.DASHBOARD_SESSION.end(ChatterApp.APP);
                AnalyticsHelper.TASK_LIST_SESSION.end(ChatterApp.APP);

               if (AppComponentHolder.component().brandingManager() != null) {
                   AppComponentHolder.component().brandingManager().populateBrandingDataForIntent(i, "");
               }

                // "Target" labels which branch produced the intent: File, Feed Detail or Record.
                i.putExtra("Target", "File");

            } else if (SfdcIdUtil.isPostId(id)) {
                // We are going right to the post.
                i = getFeedDetailIntent(ctx, id, id);
                i.putExtra("Target", "Feed Detail");
            } else {
                // Opens the navigateToSObject event for any id not matched above. This path also
                // ends sessions and counts a record viewed.
                i = getRecordHomeIntent(ctx, id);
                i.putExtra("Target", "Record");
            }
    	}
    	
    	return i;
    }
    
    private static final String PRIVACY_URL = "https://salesforce.com/company/privacy/full_privacy.jsp";
    
    /**
     * Returns an intent that will open the privacy statement.
     */
    public static Intent getPrivacyStatementIntent() {
    	// Implicit ACTION_VIEW intent, so any installed browser-type app can resolve the fixed
    	// privacy URL.
    	Intent i = new Intent(Intent.ACTION_VIEW);
    	i.setData(Uri.parse(PRIVACY_URL));
    	return i;
    }

    /**
     * Gets the intent to start EulaChatterActivity for viewing Eula from settings
     */
    public static Intent getEulaSettingsIntent(Context context) {
        // No extras, so the settings EULA screen shows its default presentation.
        Intent i = new Intent(context, EulaChatterActivity.class);
        return i;
    }
    

    /**
     * Get intent for EULA activity
     */
    public static Intent getEulaIntent(Context context) {
        Intent i = new Intent(context, EulaActivity.class);
        // Hides both the title and the icon on the EULA screen.
        i.putExtra("com.salesforce.eula.show_title", false);
        i.putExtra("com.salesforce.eula.show_icon", false);
        return i;
    }
    
    public static Intent getHelpIntent(Context ctx) {
        Intent i = new Intent();
        // The help URL placeholders are filled in order with language, country, and abbreviated
        // version name. For example, locale en_US with version "7.4.1" supplies "en", "US" and
        // "7.4".
        final Locale currentLocale = ctx.getResources().getConfiguration().locale;
        final String localeName = currentLocale.getLanguage();
        final String countryName = currentLocale.getCountry();
        String versionName = abbreviateVersionName(AppInfoAndBuildNumberUtil.getVersionName(ctx));
        
        i.setAction(Intent.ACTION_VIEW);
        Uri data = Uri.parse(String.format(HELP_URL, localeName, countryName, versionName));
        i.setData(data);
        return i;
    }

    /**
     * Allows providing a label rather than "Object Name"
     */
    public static Intent getObjectHomeIntent(Context ctx, String objectName, String objectLabel) {
        // No search term, so object names in the Aura set go to the Aura object home.
        return getObjectHomeIntent(ctx, objectName, objectLabel, null);
    }

    public static Intent getObjectHomeIntent(Context ctx, String objectName, String objectLabel, @Nullable String searchTerm) {
        Intent i;

        // File objects always open the files list. Their search term is attached only when it is
        // non-blank after trimming.
        if("ContentDocument".equals(objectName)|| "ContentVersion".equals(objectName)) {
            i = getFilesObjectHomeIntent(ctx);
            i.putExtra("TargetName", objectName);
            if (!TextUtil.isEmptyTrimmed(searchTerm)) {
                i.putExtra("SearchTerm", searchTerm);
            }
        } else if (isAuraObjectHome(objectName) && TextUtils.isEmpty(searchTerm)) {
            i = getAuraObjectHomeIntent(ctx, objectName);
        } else {
            i = new Intent(ctx, SingleRecordTypeScreen.class);
            i.putExtra("arg_record_type", objectName);
            i.putExtra("arg_record_label", objectLabel);
            if (!TextUtil.isEmptyTrimmed(searchTerm)) {
                i.putExtra("ARG_SEARCH_TERM", searchTerm);
            }
        }
        return i;
    }


    public static boolean isAuraObjectHome(String objectName) {
        return AURA_OBJECT_HOME_ENTITIES.contains(objectName);
    }

    public static boolean isAuraObjectHomeUnsearchable(String objectName) {
        return AURA_OBJECT_HOME_UNSEARCHABLE_ENTITIES.contains(objectName);
    }

    public static Intent getAuraObjectHomeIntent(Context ctx, String objectName) {
        // Wraps a force:navigateToObjectHome event whose scope is the object name. Returns null if
        // the JSON cannot be built.
        Intent i;
        try {
            List<NameValuePair> sobjectArgs;
            List<NameValuePair> params;
            params = new  LinkedList<NameValuePair>();
            params.add(new BasicNameValuePair("eventName", "force:navigateToObjectHome"));
            sobjectArgs = new LinkedList<NameValuePair>();
            sobjectArgs.add(new BasicNameValuePair(AURA_SCOPE, objectName));
            params.add(new BasicNameValuePair("eventParams", AuraPackage.generateParams(sobjectArgs, false)));
            AuraPackage pack = new AuraPackage(AuraPackage.generateParams(params, false));
            pack.componentTarget = "native:handleEvent";
            i = getAuraComponentIntent(ctx, pack, false, false, false);
        } catch (JSONException ex) {
            logger.logp(Level.WARNING, TAG, "getObjectHomeIntent", "Failed to get Aura Object Home component", ex);
            i = null;
        }
        return i;
    }

    /**
     * Get a RecordListScreen with no object specified
     */
    public static Intent getGlobalRecordListIntent(Context ctx) {
        Intent i = new Intent(ctx, RecordListScreen.class);
        // CLEAR_TOP makes an existing RecordListScreen in the task come forward and pop the
        // activities above it, instead of stacking a second copy.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return i;
    }

    /**
     * Return a files home screen.
     */
    public static Intent getFilesObjectHomeIntent(Context ctx) {
        Intent i = new Intent(ctx, FileListActivity.class);
        // Branding is optional here, as in the other file and comment builders.
        if (AppComponentHolder.component().brandingManager() != null) {
            AppComponentHolder.component().brandingManager().populateBrandingDataForIntent(i, "");
        }
        return i;
    }

    /**
     * Static Generator to make it easier to generate intents to load a specific aura page.
     */
    public static Intent getAuraComponentIntent(Context context, AuraPackage page, boolean runFullScreen, boolean keepEntityId, boolean isRedirect) {
		// Always returns a non-null intent targeting AuraBaseScreen. All four extras are set, so
		// the screen receives explicit false values rather than missing keys.
		Intent intent  = new Intent(context, AuraBaseScreen.class);;
		if (intent != null) {
	        intent.putExtra("auraPackage", page);
			intent.putExtra("actFullScreen", runFullScreen);
			intent.putExtra("keepEntityId", keepEntityId);
			intent.putExtra("isRedirect", isRedirect);
		}
		return intent;
    }
    
    /**
     * Static Generator to make it easier to generate intents to load a specific aura component with the given params.
     * @throws JSONException
     */
    public static Intent getAuraComponentIntent(Context context, String componentTarget, List<NameValuePair> params) throws JSONException {
    	// The AuraPackage constructor may throw JSONException, which is passed to the caller. The
    	// intent is non-full-screen, non-redirect, and does not keep the entity id.
    	AuraPackage page = new AuraPackage(componentTarget, params);
    	Intent i = getAuraComponentIntent(context, page, false, false, false);
    	return i;
    }
    
    /**
     * Static Generator to make it easier to generate intents to load a specific aura page with the context of an entityId.
     */
    public static Intent getAuraComponentIntent(Context context, AuraPackage page, boolean runFullScreen, String entityId) {
    	// entityId is added after the base extras. Its keepEntityId stays false.
    	Intent intent  = getAuraComponentIntent(context, page, runFullScreen, false, false);
    	intent.putExtra("entityId", entityId);
		return intent;
    }
    
	/**
	 * Creates an intent for the supplied chatter deep link URI.
	 * 
	 * @param uri an intent URI
	 * @return the created intent
	 */
	public static Intent getChatterIntentForUri(Context context, Uri uri) {
		Intent intent = null;
		
		// A URI without a host yields null. The id query keys are checked first, with their
		// precedence. For example, "?id=A&u=B" resolves to B.
		if (uri != null && uri.getHost() != null) {
			//Chatter scheme intents specifies query parameters
			//for an object ID
			String id = uri.getQueryParameter(QUERY_PARAM_ID);
			String userId = uri.getQueryParameter(QUERY_PARAM_USER_ID);
			String groupId = uri.getQueryParameter(QUERY_PARAM_GROUP_ID);
			String feedid = uri.getQueryParameter(QUERY_PARAM_FEED_ID);
			if(feedid != null) {
				id = feedid;
			} else if(groupId != null) {
				id = groupId;
			} else if(userId != null) {
				id = userId;
			}
			
			if(id != null) {
				intent = Intents.getEntityIntent(context, id);
			} else {
				// According to http://developer.android.com/reference/android/net/Uri.html#getLastPathSegment() it's safe to assume
				// the path itself is an escaped segment as long as there is no '/' in it.
                String lastsegment = uri.getLastPathSegment();
                // Without any id parameter, the last path segment is used when it is a valid id.
                // Failing that, the whole URI string is tried as an Apex page, and anything else
                // returns null.
                if(SfdcIdUtil.isValidId(lastsegment)) {
                    intent = Intents.getEntityIntent(context, lastsegment);
                }else if (AuraHelper.isApexUrl(uri.toString())) {
                    // The full URI string becomes the navigateToURL target, without redirect.
                    intent = Intents.getApexPageIntent(context, uri.toString(), false);
                }
			}
		}
		
        return intent;
	}

    /**
     * Get an intent for opening call history
     */
    public static Intent getCallHistoryIntent(Context ctx) {
        // Plain explicit intent with no extras.
        return new Intent(ctx, CallHistoryActivity.class);
    }


    /**
     * Add a flag to the intent identifying that it was launched from native land
     */
    public static Intent addLaunchedFromNativeExtra(Intent intent) {
        // Mutates the given intent and returns the same instance for chaining.
        intent.putExtra("launchedFromNative", true);
        return intent;
    }

    /**
     * Add community details from Aura intent to generated Native activity intent
     */
    public static Intent addCommunityDetailsToIntent(Intent fromAuraIntent, Intent toNativeIntent ) {
        // All three values are written even when missing on the source. The target then gets false
        // and nulls, overwriting any values it already held under those keys.
        boolean didSwitchCommunity = fromAuraIntent.getBooleanExtra(Intents.EXTRA_DID_SWITCH_COMMUNITY, false);
        String communityName = fromAuraIntent.getStringExtra(Intents.EXTRA_COMMUNITY_NAME);
        String communityId = fromAuraIntent.getStringExtra(Intents.EXTRA_COMMUNITY_ID);
        toNativeIntent.putExtra(Intents.EXTRA_DID_SWITCH_COMMUNITY, didSwitchCommunity);
        toNativeIntent.putExtra(Intents.EXTRA_COMMUNITY_NAME, communityName);
        toNativeIntent.putExtra(Intents.EXTRA_COMMUNITY_ID, communityId);
        return toNativeIntent;
    }
}
