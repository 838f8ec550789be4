/*
 * String constants for the instrumentation code: event types, page names, and the page contexts
 * and entity types that SalesforceInstrumentationEvent.pageObjectFor pairs with each page name,
 * plus labels for event sources.
 */
package com.salesforce.feedsdk.instrumentation;

public class SalesforceInstrumentationUtil
{
    //Lightning/Native types
    public static final String EVENT_TYPE_CRUD = "crud";
    public static final String EVENT_TYPE_SYSTEM = "system";
    public static final String EVENT_TYPE_ERROR = "error";
    /**
     * The type that AILTNUtil's drill-in helper logs; DEFAULT_EVENTTYPE below is an alias for it.
     */
    public static final String EVENT_TYPE_USER = "user";

    //Lightning/Native Pages
    public static final String MAINFEED = "MainFeed";                                  //MainFeed Page
    /**
     * Page names are the only actions for which EventLogger gets a specific page; any other action
     * gets the native default.
     */
    public static final String FEEDDETAIL = "FeedDetail";                              //FeedDetail Page
    public static final String NEWPOST = "NewPost";                                    //NewPost Page
    public static final String COMMENTPOST = "CommentPost";                            //CommentPost Page

    //Lightning/Native Page contexts
    public static final String MAINFEED_PAGECONTEXT = "one:chatter";                     //MainFeed Page Context
    /**
     * Contexts pair with page names by prefix: MAINFEED with MAINFEED_PAGECONTEXT, NEWPOST with
     * POST_PAGECONTEXT and COMMENTPOST with COMMENT_PAGECONTEXT.
     */
    public static final String FEEDDETAIL_PAGECONTEXT = "forceChatter:feedElementFullView"; //FeedDetail Page Context
    public static final String POST_PAGECONTEXT = "feed:post";                                //NewPost Page Context
    public static final String COMMENT_PAGECONTEXT = "feed:commentPost";                //CommentPost Page Context

    //Lightning/Native Page entityType
    public static final String MAINFEED_PAGE_ENTITYTYPE = "MainFeed";
    /**
     * Only the MainFeed and FeedDetail page objects carry an entity type.
     */
    public static final String FEEDDETAIL_PAGE_ENTITYTYPE = "FeedItem";

    //Lightning/Native eventSources
    //Feed Refresh Event
    public static final String REFRESH_EVENTSOURCE = "Feed.Refresh";

    //Post Event
    public static final String POST_EVENTSOURCE = "FeedItem.Post";
    public static final String TEXTPOST_EVENTSOURCE = "FeedItem.TextPost";
    public static final String FILEPOST_EVENTSOURCE = "FeedItem.ContentPost";

    //Comment Post Event
    public static final String COMMENTPOST_EVENTSOURCE = "FeedItem.CommentPost";
    public static final String DEFAULT_EVENTTYPE = EVENT_TYPE_USER;
    /**
     * Same value as AILTNUtil.EVENT_SOURCE_CLICK.
     */
    public static final String DEFAULT_EVENTSOURCE = "click";
    /**
     * Same value as SalesforceInstrumentationEvent.NETWORKREQUEST.
     */
    public static final String NETWORK_EVENTSOURCE = "NetworkRequest";

    //Error Events
    public static final String OOM_EVENTSOURCE = "Error.Memory";
    public static final String DROPPEDFRAME_EVENTSOURCE = "Error.Render";

    //Crud Events
    public static final String DBREAD_EVENTSOURCE = "PersistentStore.Read";
    public static final String DBWRITE_EVENTSOURCE = "PersistentStore.Write";
    public static final String DBDELETE_EVENTSOURCE = "PersistentStore.Delete";
    public static final String DBUPDATE_EVENTSOURCE = "PersistentStore.Update";
}
