/*
 * Keys for base record fields and an authority string, the application id plus
 * .provider.BaseRecord, set once at class initialization.
 */
package app.provider;

import app.bridge.AppInitializer;
import app.config.AppConfig;

public abstract class BaseRecordContract {

    public static final String ID = "id";
    public static final String ENTITYNAME = "entityName";
    public static final String NAME = "name";
    public static final String PHOTOURL = "photoUrl";
    public static final String ISEXTERNAL = "isExternal";
    public static final String ISFOLLOWING = "isFollowing";
    public static final String ROWTYPE = "rowtype";
    public static final String MYSUBSCRIPTIONID = "mySubscriptionId";
    public static final String ISPRIVATE = "isPrivate";
    /**
     * Only this field needs the static block; the literal keys are compile-time constants and are
     * inlined where used.
     */
    public static final String AUTHORITY;

    static {
        AppInitializer.ensureInitialized();
        AUTHORITY = AppConfig.getApplicationId() + ".provider.BaseRecord";
    }
}
