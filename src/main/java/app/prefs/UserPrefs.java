/*
 * Hands out three kinds of per-user preference objects. Each kind comes from one shared
 * EaSdkPrefsFactory and is cached in its own map, keyed by the current user id. Every getter
 * resolves the user id from the WaveClient singleton before the lookup. So after a user switch the
 * getter returns a separate object, and the previous user's object stays cached. The maps are
 * unsynchronized LinkedHashMaps, and nothing in this class removes entries from them.
 */
package app.prefs;

import com.salesforce.easdk.impl.network.WaveClient;
import com.salesforce.easdk.util.sharedprefs.AdminSettingsPrefs;
import com.salesforce.easdk.util.sharedprefs.AnalyticsUIPrefs;
import com.salesforce.easdk.util.sharedprefs.EaSdkPrefsFactory;
import com.salesforce.easdk.util.sharedprefs.FeedbackPrefs;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public final class UserPrefs {
    public static final LinkedHashMap adminPrefsCache;
    public static final LinkedHashMap analyticsPrefsCache;
    public static final UserPrefs instance;
    public static final Lazy<EaSdkPrefsFactory> prefsFactory;
    public static final LinkedHashMap sessionPrefsCache;

    static {
        UserPrefs userPrefs = new UserPrefs();
        instance = userPrefs;
        // The factory is built on the first getValue call, which is the first cache miss in any
        // getter, not when the class loads. The ServiceFactory argument is passed as it stands.
        prefsFactory = (Lazy) LazyKt.lazy(new app.factory.ServiceFactory(2));
        analyticsPrefsCache = new LinkedHashMap();
        adminPrefsCache = new LinkedHashMap();
        sessionPrefsCache = new LinkedHashMap();
    }

    private UserPrefs() {
    }

    public static final AdminSettingsPrefs getAdminSettingsPrefs() {
        instance.getClass();
        String currentUserId = getCurrentUserId();
        LinkedHashMap linkedHashMap = adminPrefsCache;
        Object fromUserId = linkedHashMap.get(currentUserId);
        // On a miss, the factory creates admin prefs for this user id and the map stores them.
        // Later calls for the same id then return that same instance.
        if (fromUserId == null) {
            EaSdkPrefsFactory eaSdkPrefsFactory = (EaSdkPrefsFactory) prefsFactory.getValue();
            fromUserId = eaSdkPrefsFactory.createAdminSettingsPrefs(currentUserId);
            linkedHashMap.put(currentUserId, fromUserId);
        }
        return (AdminSettingsPrefs) fromUserId;
    }

    public static final AnalyticsUIPrefs getAnalyticsUIPrefs() {
        instance.getClass();
        String currentUserId = getCurrentUserId();
        LinkedHashMap linkedHashMap = analyticsPrefsCache;
        Object fromUserId = linkedHashMap.get(currentUserId);
        // Same miss-then-store pattern as the admin getter, using the analytics map and
        // createAnalyticsUIPrefs.
        if (fromUserId == null) {
            EaSdkPrefsFactory eaSdkPrefsFactory = (EaSdkPrefsFactory) prefsFactory.getValue();
            fromUserId = eaSdkPrefsFactory.createAnalyticsUIPrefs(currentUserId);
            linkedHashMap.put(currentUserId, fromUserId);
        }
        return (AnalyticsUIPrefs) fromUserId;
    }

    /**
     * Returns the cached feedback prompt prefs (the report visits counted toward the prompt) for
     * the current user, building and caching them on a miss.
     */
    public static final FeedbackPrefs getFeedbackPrefs() {
        instance.getClass();
        String currentUserId = getCurrentUserId();
        // Feedback prefs are stored in sessionPrefsCache; that map holds FeedbackPrefs values
        // keyed by user id.
        LinkedHashMap linkedHashMap = sessionPrefsCache;
        Object fromUserId = linkedHashMap.get(currentUserId);
        if (fromUserId == null) {
            EaSdkPrefsFactory eaSdkPrefsFactory = (EaSdkPrefsFactory) prefsFactory.getValue();
            fromUserId = eaSdkPrefsFactory.createFeedbackPrefs(currentUserId);
            linkedHashMap.put(currentUserId, fromUserId);
        }
        return (FeedbackPrefs) fromUserId;
    }

    /**
     * Returns the WaveClient user id, or "anonymous" when that id is blank. All signed-out callers
     * therefore share one entry in each cache.
     */
    public static String getCurrentUserId() {
        WaveClient waveClient = WaveClient.Companion.getInstance();
        String userId = waveClient.getUserId();
        // A blank id, meaning empty or whitespace only, is cleared here. For example, "  " becomes
        // null and is then returned as "anonymous".
        if (StringsKt.isBlank(userId)) {
            userId = null;
        }
        return userId == null ? "anonymous" : userId;
    }
}
