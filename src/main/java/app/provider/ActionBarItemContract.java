/*
 * Holds the string keys for action bar item fields and the authority string for that provider. The
 * keys are fixed literals, while AUTHORITY is computed once, when the class is initialized, from
 * the application id.
 */
package app.provider;

import app.bridge.AppInitializer;
import app.config.AppConfig;

public abstract class ActionBarItemContract {
    public static final String ID = "id";
    public static final String TYPE = "type";
    public static final String SUBTYPE = "subtype";
    public static final String LABEL = "label";
    public static final String CATEGORY = "category";
    public static final String APINAME = "apiName";
    public static final String ICONCONTENTTYPE = "iconContentType";
    public static final String ISGROUPDEFAULT = "isGroupDefault";
    public static final String CONFIRMATIONMESSAGE = "confirmationMessage";
    public static final String ICONHEIGHT = "iconHeight";
    public static final String ICONURL = "iconUrl";
    public static final String ICONWIDTH = "iconWidth";
    public static final String GROUPID = "groupId";
    public static final String PRIMARYCOLOR = "primaryColor";
    public static final String ACTIONTARGETTYPE = "actionTargetType";
    public static final String ACTIONTARGETURL = "actionTargetUrl";
    public static final String EXTERNALID = "externalId";
    public static final String INVOCATIONSTATUS = "invocationStatus";
    public static final String INVOKEDBYUSERID = "invokedByUserId";
    public static final String LASTMODIFIEDDATE = "lastModifiedDate";
    public static final String SOURCEENTITY = "sourceEntity";
    public static final String UITHEME = "uiTheme";
    public static final String ACTIONLISTCONTEXT = "actionListContext";
    /**
     * Not a compile-time constant, so reading it triggers the static block. The literal keys above
     * are inlined by the compiler and do not load this class.
     */
    public static final String AUTHORITY;

    static {
        AppInitializer.ensureInitialized();
        // Example: an application id of com.example.app gives
        // com.example.app.provider.ActionBarItem.
        AUTHORITY = AppConfig.getApplicationId() + ".provider.ActionBarItem";
    }
}
