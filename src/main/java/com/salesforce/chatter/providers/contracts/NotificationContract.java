/*
 * Holds the authority and keys for notification data: identity, type, count, target, recipient,
 * the related post and comment, a read flag, message text, community and organization, URL and
 * image. The class is final with a private constructor, so it only supplies constants. Unlike some
 * other classes here, it declares no content URI.
 */
package com.salesforce.chatter.providers.contracts;

public final class NotificationContract
{
    public static final String AUTHORITY = "com.salesforce.chatter.provider.Notification";

    public static final String ID = "id";
    public static final String TYPE = "type";
    public static final String COUNT = "count";
    public static final String TARGET = "target";
    public static final String LASTMODIFIED = "lastModified";
    public static final String COMMUNITYID = "communityId";
    public static final String RECIPIENTID = "recipientId";
    public static final String POSTID = "postId";
    public static final String COMMENTID = "commentId";
    public static final String READ = "read";
    public static final String MESSAGETITLE = "messageTitle";
    public static final String MESSAGEBODY = "messageBody";
    public static final String PLATFORMACTIONGROUP = "platformActionGroup";
    public static final String COMMUNITYNAME = "communityName";
    public static final String ORGANIZATIONID = "organizationId";
    public static final String URL = "url";
    public static final String IMAGE = "image";

    /**
     * The assert only takes effect when assertions are enabled at runtime.
     */
    private NotificationContract()
    {
        assert false : "Do not construct me!";
    }
}
