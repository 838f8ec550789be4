/*
 * Keys for community fields and an authority string made of the application id plus
 * .provider.Community, computed when the class is first initialized.
 */
package app.provider;

import app.bridge.AppInitializer;
import app.config.AppConfig;

public final class CommunityContract {
    /**
     * The private constructor means the class is only used through its static members.
     */
    private CommunityContract() {}
    //Community fields
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String URLPATHPREFIX = "urlPathPrefix";
    public static final String SITEURL = "siteUrl";
    public static final String STATUS = "status";
    public static final String DESCRIPTION = "description";
    public static final String URL = "url";
    public static final String USERID = "userId";
    public static final String PARENTORGID = "parentOrgId";
    public static final String ALLOWMEMBERSTOFLAG = "allowMembersToFlag";
    public static final String PRIVATEMESSAGESENABLED = "privateMessagesEnabled";
    public static final String INVITATIONSENABLED = "invitationsEnabled";
    public static final String KNOWLEDGEABLEENABLED = "knowledgeableEnabled";

    public static final String AUTHORITY;

    static {
        // Runs before the application id is read; both steps happen once, when the class is first
        // initialized.
        AppInitializer.ensureInitialized();
        AUTHORITY = AppConfig.getApplicationId() + ".provider.Community";
    }
}
