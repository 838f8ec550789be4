/*
 * Keys for notification fields, covering message text, read state, targets, and community and
 * organization ids, and an authority string of the application id plus .provider.Notification.
 */
package app.provider;

import app.bridge.AppInitializer;
import app.config.AppConfig;

public final class NotificationContract {
    /**
     * Private constructor, so the class serves only as a holder of static names.
     */
    private NotificationContract() {}
    public static final String ID = "id";
    public static final String MESSAGETITLE = "messageTitle";
    public static final String MESSAGEBODY = "messageBody";
    public static final String LASTMODIFIED = "lastModified";
    public static final String IMAGE = "image";
    public static final String READ = "read";
    public static final String COUNT = "count";
    public static final String TYPE = "type";
    public static final String TARGET = "target";
    public static final String URL = "url";
    public static final String RECIPIENTID = "recipientId";
    public static final String POSTID = "postId";
    public static final String COMMENTID = "commentId";
    public static final String COMMUNITYID = "communityId";
    public static final String COMMUNITYNAME = "communityName";
    public static final String TARGET_PAGE_REF = "targetPageRef";
    public static final String ORGANIZATIONID = "organizationId";
    public static final String PLATFORMACTIONGROUP = "platformActionGroup";
    /**
     * Filled in by the static block below; unlike the literal keys, reading it loads the class and
     * runs that block.
     */
    public static final String AUTHORITY;

    static {
        AppInitializer.ensureInitialized();
        AUTHORITY = AppConfig.getApplicationId() + ".provider.Notification";
    }
}
