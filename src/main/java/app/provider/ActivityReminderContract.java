/*
 * Keys for activity reminder fields, plus an authority built at class initialization as the
 * application id followed by .provider.ActivityReminder.
 */
package app.provider;

import app.bridge.AppInitializer;
import app.config.AppConfig;

public abstract class ActivityReminderContract {

    public static final String ENTITYID = "entityId";
    public static final String MESSAGE = "message";
    public static final String NOTIFICATIONID = "notificationId";
    public static final String REMINDERDATE = "reminderDate";
    public static final String SNOOZECOUNT = "snoozeCount";
    public static final String PLATFORMACTIONGROUPS = "platformActionGroups";
    public static final String AUTHORITY;

    static {
        // Runs before the application id is read, within this class's one-time static
        // initialization.
        AppInitializer.ensureInitialized();
        AUTHORITY = AppConfig.getApplicationId() + ".provider.ActivityReminder";
    }
}
