/*
 * Defines the string keys and the content authority under which feed-item data is named, so every
 * reader and writer of that data spells each key the same way. The keys cover the item itself, its
 * actor and parent, attachments, files, polls, dashboards, likes, bookmarks and paging. All keys
 * are plain string literals with no behaviour attached. The class only holds static constants and
 * cannot be constructed from outside.
 */
package com.salesforce.chatter.providers.contracts;

import android.net.Uri;

public final class FeedItemContract
{
    /**
     * AUTHORITY is a compile-time constant, so code using it gets the literal copied in when
     * compiled, and changing the value means rebuilding every class that refers to it.
     */
    public static final String AUTHORITY = "com.salesforce.chatter.provider.FeedItem";
    public static final Uri AUTHORITY_URI = Uri.parse("content://" + AUTHORITY);

    /**
     * ID ("id") and FEEDITEMID ("feedItemId") are separate keys. Every key in this class has a
     * different string value, and a new key needs a fresh value, or two constants would address
     * the same entry.
     */
    public static final String ID = "id";
    public static final String FEEDITEMID = "feedItemId";
    public static final String APPROVALID = "approvalId";
    public static final String THANKSID = "thanksId";
    public static final String TIMESTAMP = "timestamp";
    public static final String MODIFIEDDATE = "modifiedDate";
    public static final String ACTORID = "actorId";
    public static final String ACTORNAME = "actorName";
    public static final String ACTORIMAGEURISTRING = "actorImageUriString";
    public static final String ACTORPHOTOVERSION = "actorPhotoVersion";
    public static final String PARENTID = "parentId";
    public static final String PARENTTYPE = "parentType";
    public static final String PARENTNAME = "parentName";
    public static final String PARENTACTORID = "parentActorId";
    public static final String TEXT = "text";
    public static final String RICHTEXT = "richText";
    public static final String COMMENTSCOUNT = "commentsCount";
    public static final String COUNTLIKES = "countLikes";
    // Attachment fields
    public static final String ATTACHMENTICONURL = "attachmentIconUrl";
    /**
     * Attachment keys all carry the "attachment" prefix, which keeps them apart from the similarly
     * named LINKURL and ICONURL keys below.
     */
    public static final String ATTACHMENTTITLE = "attachmentTitle";
    public static final String ATTACHMENTDESCRIPTION = "attachmentDescription";
    public static final String ATTACHMENTICONHEIGHT = "attachmentIconHeight";
    public static final String ATTACHMENTICONWIDTH = "attachmentIconWidth";
    public static final String ATTACHMENTLINKURL = "attachmentLinkUrl";


    // Original feed item
    public static final String ORIGINALFEEDITEMID = "originalFeedItemId";
    /**
     * The original-item actor keys are separate from ACTORID and ACTORNAME above. They must not be
     * swapped with them, since each pair names a different entry.
     */
    public static final String ORIGINALFEEDITEMACTORID = "originalFeedItemActorId";
    public static final String ORIGINALFEEDITEMACTORNAME = "originalFeedItemActorName";

    // Fields for the TrackedChangeFeedItemEvent
    public static final String TRACKEDCHANGECOUNT = "trackedChangeCount";
    
    /**
     * These values ("linkTitle", "linkUrl") differ from ATTACHMENTLINKURL ("attachmentLinkUrl"),
     * so the two link URLs are stored under distinct keys.
     */
    public static final String LINKTITLE = "linkTitle";
    public static final String LINKURL = "linkUrl";
    
    // Fields for the FeedItemFile sub type
    public static final String CONTENTDOCUMENTID = "contentDocumentId";
    public static final String CONTENTVERSIONID = "contentVersionId";
    public static final String CONTENTTITLE = "contentTitle";
    public static final String CONTENTDESCRIPTION = "contentDescription";
    public static final String CONTENTMIMETYPE = "contentMimeType";
    public static final String CONTENTHASPDFPREVIEW = "contentHasPdfPreview";
    public static final String CONTENTFILEEXTENSION = "contentFileExtension";
    public static final String CONTENTFILESIZE = "contentFileSize";
    public static final String CONTENTIMAGEPREVIEWURISTRING = "contentImagePreviewUriString";
    public static final String ISCONTENT = "isContent";
    public static final String DOWNLOADURL = "downloadUrl";
    public static final String RENDITIONURL = "renditionUrl";

    // IsLiked
    public static final String ISLIKEDBYCURRENTUSER = "isLikedByCurrentUser";

    public static final String MYLIKEID = "myLikeId";

    // isExternal
    public static final String ISACTOREXTERNAL = "isActorExternal";
    public static final String ISPARENTEXTERNAL = "isParentExternal";

    public static final String ISPARENTPRIVATE = "isParentPrivate";

    // CanvasApp
    public static final String CANVASDEVELOPERNAME = "canvasDeveloperName";
    public static final String CANVASNAMESPACEPREFIX = "canvasNamespacePrefix";
    public static final String CANVASTITLE = "canvasTitle";
    public static final String CANVASPARAMETERS = "canvasParameters";

    // Changes FeedItem
    public static final String CHANGES = "changes";

    public static final String FEEDITEMTYPE = "feedItemType";
    public static final String CANSHARE = "canShare";
    public static final String DELETABLE = "deletable";

    //Poll Feed Item.
    public static final String POLLCHOICES = "pollChoices";
    /**
     * POLLMYCHOICEID and POLLCHOICEID differ only by "My" in both name and value, so take care to
     * pick the right one.
     */
    public static final String POLLMYCHOICEID = "pollMyChoiceId";
    public static final String POLLCHOICEID = "pollChoiceId";
    public static final String POLLVOTECOUNTRATIO = "pollVoteCountRatio";
    public static final String POLLVOTECOUNT = "pollVoteCount";

    // Recent comments
    public static final String RECENTCOMMENTS = "recentComments";

    // Dashboard
    public static final String DASHBOARDNAME = "dashboardName";
    public static final String DASHBOARDRUNNINGUSERNAME = "dashboardRunningUserName";
    public static final String DASHBOARDLASTREFRESHDATE = "dashboardLastRefreshDate";
    public static final String DASHBOARDCOMPONENTNAME = "dashboardComponentName";
    public static final String DASHBOARDTHUMBNAILURL = "dashboardThumbnailUrl";

    //Thanks
    public static final String THANKSRECEIVERS = "thanksReceivers";

    //Tracked Changes
    public static final String TRACKEDCHANGEITEMS = "trackedChangeItems";
    
    public static final String CREATERECORDEVENTITEMS = "createRecordEventItems";

    /**
     * The value is "nextpageUrl" with a lowercase p, not a camel-cased spelling. Key lookups match
     * exact, case-sensitive strings, so refer to the constant instead of retyping the literal.
     */
    public static final String NEXTPAGEURL = "nextpageUrl";
    
    /**
     * "iconUrl" is its own key, distinct from "attachmentIconUrl".
     */
    public static final String ICONURL = "iconUrl";
    
    public static final String ISBOOKMARKEDBYCURRENTUSER = "isBookmarkedByCurrentUser";
    
    /**
     * Being private already blocks construction from other classes. The assert also fails a call
     * from inside the class or through reflection, but only when assertions are enabled at
     * runtime.
     */
    private FeedItemContract()
    {
        assert false : "Do not construct me!";
    }
}
