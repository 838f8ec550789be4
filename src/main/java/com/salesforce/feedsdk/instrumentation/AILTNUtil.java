/*
 * Static helpers that turn feed interactions into instrumentation events. Each one builds an
 * optional JSON context and calls EventLogger.getInstance().logInteractionEvent with a fixed event
 * type, source, target, scope and action. EventLogger then wraps target, scope and context into a
 * locator and picks a page from the action. JSON packaging failures are logged rather than thrown,
 * and only logLayoutAction checks EventLogger.isTestRun.
 */
package com.salesforce.feedsdk.instrumentation;

import app.logging.LogLevel;
import app.logging.LoggerFactory;

import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

// This util class is used internally to log event generated within Feedsdk.
public class AILTNUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger(SalesforceInstrumentationEvent.class);

    //<editor-fold desc="Predefined Json object">
    //Json attributes
    private static final String FEED_ITEM_ID = "feedItemId";
    /**
     * Keys of the context object that logPostError builds; errorDomain holds that method's error
     * argument.
     */
    private static final String ERROR_CODE = "errorCode";
    private static final String ERROR_DOMAIN = "errorDomain";
    private static final String ERROR_MSG = "errorMessage";
    private static final String ERROR_DESCRIPTION = "errorDescription";

    /**
     * Event source for user taps, used by the drill-in and layout-action helpers.
     */
    public static final String EVENT_SOURCE_CLICK = "click";
    // The origin where the given interaction occurs
    // e.g. click, swipe, view, cancel, etc.
    public static final String EVENT_SOURCE_APP = "application";

    public static final String SCOPE_FEED = "Feed";
	// When logging detail drill event , drillin and feed_item will come as pair for a event
    public final static String TARGET_DRILL_IN_TO_FEED = "drill-in";
    public final static String TARGET_LIKE_UNLIKE = "like/un-like";
    public static final String TARGET_GLOBAL = "global";
    public static final String TARGET_PULL_TO_REFRESH = "pull-to-refresh";
    public static final String TARGET_POST_CREATED = "postCreated";
    /**
     * Scope paired with TARGET_DRILL_IN_TO_FEED and ACTION_DRILL_IN in logExpandListFeedItem.
     */
    public static final String SCOPE_CHATTER_FEED_ITEM = "ChatterFeed-feeditem";

	// A specific type of feed which is drilled in
    public static final String FEED_TYPE = "feedtype";
    public static final String FEED_TYPE_ID = "feedtypeId";
    //</editor-fold>

    // Fixed from where this event was generated
    // These are tags for query or filter for events.
    public static final String ACTION_DRILL_IN = "FeedType.Drill-in";

    /**
     * Scope under which logPostError reports every error, together with TARGET_GLOBAL and
     * EVENT_SOURCE_APP.
     */
    public static final String SCOPE_PUBLISHER = "publisher";
    public static final String ACTION_POST = "FeedItem.Post";
    public static final String ACTION_LIKE_UNLIKE = "FeedType.LikePost";
    public static final String ACTION_COMMENT_POST = "FeedItem.CommentPost";
    public static final String ACTION_AT_MENTION = "FeedItem.AtMention";
    public static final String ACTION_ERROR = "FeedType.Error";
    public static final String ACTION_FEED_REFRESH = "Feed.Refresh";
    public static final String FEED_TYPE_COMMENT_POST = "FeedType.CommentFeed";
    public static final String FEED_TYPE_NEW_POST = "FeedType.NewFeed";

    /**
     * Scope and action shared by every event that logLayoutAction sends; only the target changes
     * with the action name.
     */
    public static final String SCOPE_LAYOUT_ACTION = "LayoutAction";
    public static final String ACTION_LAYOUT_ACTION = "Feed.LayoutAction";
	private static final String TAG = AILTNUtil.class.getSimpleName();

    // Logs a drill-in from the feed list into a feed item
    public static void logExpandListFeedItem(final String feedElementId) {
        // The context is {feedItemId: id}. FeedType.Drill-in is not one of the page names that
        // EventLogger maps, so the event gets the default page {context: native}.
        try {
            JSONObject context = new JSONObject();
            context.put(FEED_ITEM_ID, feedElementId);

            EventLogger.getInstance().logInteractionEvent(SalesforceInstrumentationUtil.EVENT_TYPE_USER, EVENT_SOURCE_CLICK, TARGET_DRILL_IN_TO_FEED,
                    SCOPE_CHATTER_FEED_ITEM, context, ACTION_DRILL_IN);
        } catch (JSONException jex) {
            // On a JSON failure no event is sent; the error is only logged and printed.
            LOGGER.logp(LogLevel.ERROR, TAG, "log", "Unable to package attributes for logExpandListFeedItem()");
            jex.printStackTrace();
        }
    }

    public static void logLayoutAction(String layoutActionName, String feedItemId) {
        // Returns before doing any work during test runs; the other helpers in this class do not
        // check this flag.
        if (EventLogger.isTestRun) { return; }
        final JSONObject context = new JSONObject();
        // A failed put is only printed, and the event still goes out with whatever the context
        // holds.
        try {
            context.put(FEED_ITEM_ID, feedItemId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String target = null;
        // Maps the layout action's name to a target label; for example, "like_feed_element_action"
        // becomes "Post.Like". A string switch throws NullPointerException if the name is null.
        switch (layoutActionName) {
            case "like_comment_action":
                target = "CommentPost.Like";
                break;
            case "like_feed_element_action":
                target = "Post.Like";
                break;
            case "FSLoadMoreCommentsAction":
                target = "MoreComments";
                break;
            case "feedsdk_bookmark_post":
                target = "Post.Bookmark";
                break;
            case "feedsdk_unbookmark_post":
                target = "Post.UnBookmark";
                break;
            case "feedsdk_action_copy_link_feed_element":
                target = "Post.CopyLink";
                break;
            case "feedsdk_action_initiate_delete_comment":
                target = "CommentPost.Delete";
                break;
            // Confirming the deletion of one's own comment and of another user's comment report
            // the same target; the post cases below work the same way.
            case "action_confirm_delete_comment":
            case "action_confirm_delete_others_comment":
                target = "CommentPost.ConfirmDelete";
                break;
            case "feedsdk_action_initiate_delete_post":
                target = "Post.InitiateDelete";
                break;
            case "action_confirm_delete_post":
            case "action_confirm_delete_others_post":
                target = "Post.ConfirmDelete";
                break;
            case "feedsdk_action_share_feed_element_to_group":
                target = "Feed.Share.Group";
                break;
            case "feedsdk_action_share_feed_element_to_myfollower":
                target = "Feed.Share.Follower";
                break;
        }
        // A name with no matching case leaves target null, so nothing is logged for it.
        if (target != null) {
            // "user" equals SalesforceInstrumentationUtil.EVENT_TYPE_USER. Feed.LayoutAction is
            // not a mapped page name, so the page is the native default.
            EventLogger.getInstance().logInteractionEvent("user", EVENT_SOURCE_CLICK, target, SCOPE_LAYOUT_ACTION,
                    context, ACTION_LAYOUT_ACTION);
        }
    }

    /**
     * errorType becomes the event's action, so it also selects the page: "NewPost" gives {context:
     * feed:post}, and any unmapped value gives the native default page.
     */
    public static void logPostError(String errorType, int errorCode, String error, String errorMessage, String errorDescription) {
        JSONObject context = new JSONObject();
        try {
            // errorCode is stored as a JSON number, and org.json leaves out the key of any null
            // string argument.
            context.put(ERROR_CODE, errorCode);
            context.put(ERROR_DOMAIN, error);
            context.put(ERROR_MSG, errorMessage);
            context.put(ERROR_DESCRIPTION, errorDescription);

            EventLogger.getInstance().logInteractionEvent("error", EVENT_SOURCE_APP, TARGET_GLOBAL,
                    SCOPE_PUBLISHER, context, errorType);
        } catch (JSONException jex) {
            LOGGER.logp(LogLevel.ERROR, TAG, "log", "Unable to package attributes for logPostError()");
            jex.printStackTrace();
        }
    }

    public static void logPullToRefreshFeedList() {
        // No context is passed, so putOpt in EventLogger leaves the context key out of the
        // locator. Feed.Refresh is not mapped, so the page is the native default.
        EventLogger.getInstance().logInteractionEvent("user", EVENT_SOURCE_CLICK, TARGET_PULL_TO_REFRESH,
                SCOPE_FEED, null, ACTION_FEED_REFRESH);
    }
}
