/*
 * Keys for theme icon description fields, such as sObjectType, color and icon size, and an
 * authority of the application id plus .provider.DescribeThemeIcon.
 */
package app.provider;

import app.bridge.AppInitializer;
import app.config.AppConfig;

public final class DescribeThemeIconContract {
    /**
     * Cannot be instantiated; only the static keys and authority are used.
     */
    private DescribeThemeIconContract() {}
    public static final String SOBJECTTYPE = "sObjectType";
    public static final String COLOR = "color";
    public static final String CONTENTTYPE = "contentType";
    public static final String HEIGHT = "height";
    public static final String ICONURL = "iconUrl";
    public static final String THEME = "theme";
    public static final String WIDTH = "width";
    public static final String AUTHORITY;

    static {
        AppInitializer.ensureInitialized();
        AUTHORITY = AppConfig.getApplicationId() + ".provider.DescribeThemeIcon";
    }
}
