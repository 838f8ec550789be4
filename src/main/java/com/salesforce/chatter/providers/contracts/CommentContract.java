/*
 * Names the provider authority, a ready-made content URI and the column keys for comment rows. The
 * keys fall into groups: comment identity and parent links, the content* fields, the actor*
 * fields, like state and counts, the text forms, timestamps, and a next-page URL. A private
 * constructor keeps the class from being created.
 */
package com.salesforce.chatter.providers.contracts;

import android.net.Uri;

/**
 * Corresponds to the Comment model.
 */
public final class CommentContract {
    public static final String AUTHORITY = "com.salesforce.chatter.provider.Comment";
    public static final Uri AUTHORITY_URI = Uri.parse("content://" + AUTHORITY);
    public static final String ID = "id";
    public static final String PARENTID = "parentId";
    public static final String FEEDITEMID = "feedItemId";
    /**
     * The content* keys are flat columns, so each comment row holds a single set of these values.
     */
    public static final String CONTENTDESCRIPTION = "contentDescription";
    public static final String CONTENTDOCUMENTID = "contentDocumentId";
    public static final String CONTENTFILEEXTENSION = "contentFileExtension";
    public static final String CONTENTFILESIZE = "contentFileSize";
    public static final String CONTENTHASPDFPREVIEW = "contentHasPdfPreview";
    public static final String CONTENTIMAGEPREVIEWURISTRING = "contentImagePreviewUriString";
    public static final String CONTENTMIMETYPE = "contentMimeType";
    public static final String CONTENTTITLE = "contentTitle";
    public static final String CONTENTVERSIONID = "contentVersionId";
    /**
     * The actor* keys describe the comment's author inside the comment row itself, beside
     * ACTORPHOTOVERSION below.
     */
    public static final String ACTORID = "actorId";
    public static final String ACTORIMAGEURISTRING = "actorImageUriString";
    public static final String ACTORNAME = "actorName";
    public static final String COUNTLIKES = "countLikes";
    public static final String DELETABLE = "deletable";
    public static final String DOWNLOADURL = "downloadUrl";
    public static final String INSERTTIMESTAMP = "insertTimestamp";
    public static final String ISACTOREXTERNAL = "isActorExternal";
    public static final String ISLIKEDBYCURRENTUSER = "isLikedByCurrentUser";
    public static final String ISPARENTEXTERNAL = "isParentExternal";
    public static final String MYLIKEID = "myLikeId";
    public static final String RENDITIONURL = "renditionUrl";
    public static final String RICHTEXT = "richText";
    public static final String TEXT = "text";
    public static final String TIMESTAMP = "timestamp";
    public static final String NEXTPAGEURL = "nextPageUrl";
    public static final String ACTORPHOTOVERSION = "actorPhotoVersion";

    /**
     * The private constructor blocks outside construction. The assert fires only when assertions
     * are enabled and the constructor is reached from within the class or through reflection.
     */
    private CommentContract() {
        assert false : "Do not construct me!";
    }
}
