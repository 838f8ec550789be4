package com.salesforce.chatter.favorites;

import app.model.FavoriteModel;
import app.cache4.CacheDefaults;
import app.data.source.AppSearchParameters;
import app.launch.Launchable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.navigation.LexNavigationPlan;
import com.salesforce.chatter.navigation.NavMenuNavigationPlan;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.nitro.data.model.BasePageAppItem;
import com.salesforce.nitro.data.model.PageAppItem;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Matches a {@link FavoriteModel}'s object type against the available page app items.
 */
@FavoriteFragmentScope
public class FavoriteEntityMatcher {

    @Inject
    FeatureManager featureManager;

    @Inject
    LexNavigationPlan lexNavigationPlan;

    @Inject
    NavMenuNavigationPlan stageLeftNavigationPlan;

    @Inject
    ChatterApp app;

    /**
     * API name to page app item index, filled lazily on first lookup.
     */
    private Map<String, BasePageAppItem> allItems;

    @Inject
    public FavoriteEntityMatcher() {
            allItems = new HashMap<>();
    }

    /**
     * Items without an API name cannot be keys, so they are left out of the index.
     */
    private static boolean isNamed(final PageAppItem item) {
        return item.getApiName() != null;
    }

    /**
     * The form the item filters call: whether the item has an API name.
     */
    public static boolean hasApiName(final PageAppItem item) {
        return isNamed(item);
    }

    private void putItem(@NonNull final PageAppItem item) {
        allItems.put(item.getApiName(), item);
    }

    /**
     * Lazily loads the page app items and indexes them by API name.
     */
    @NonNull private Map<String, BasePageAppItem> getAllItems() {
        // An empty map means not yet loaded; if the cache returns no named items, loading is
        // retried on every call.
        if (!allItems.isEmpty()) {
            return allItems;
        }

        // Empty search text with the flag true loads the whole item set from the short-lived
        // cache.
        List<BasePageAppItem> items = (List) CacheDefaults.shortLivedCache.load(
                new AppSearchParameters("", true)
        );

        // Only items with an API name can be matched
        com.annimon.stream.Stream namedItems = com.annimon.stream.Stream.of(items)
                .filter(item -> isNamed((PageAppItem) item));

        Iterator iterator = (Iterator) namedItems.iterator();
        while (iterator.hasNext()) {
            putItem((PageAppItem) iterator.next());
        }

        return allItems;
    }

    /**
     * Returns a {@link Launchable} for the given {@link FavoriteModel} if one can be found, otherwise returns {@code null} if one cannot be found.
     *
     * @param favoriteModel The {@link FavoriteModel} to match against items available as Launchable via the page app item registry to find a matching Launchable.
     * @return A {@link Launchable} or {@code null} if one cannot be found.
     */
    @Nullable
    @WorkerThread
    public Launchable findLaunchable(@NonNull final FavoriteModel favoriteModel) {
        // 1. Get the object type.
        String favoriteObjectType = favoriteModel.getObjectType();

        // 2. Get the mapped launchable page app item from the registry.
        BasePageAppItem mappedPageAppItem = getAllItems().get(favoriteObjectType);

        // 3. If the mapped launchable page app item is not null, get item's Launchable and return it.
        if (mappedPageAppItem != null) {
            // Flag chooses between the two navigation plans for the same matched item.
            if (featureManager.isOfflineAllowed()) {
                return lexNavigationPlan.resolveNavigationItem(mappedPageAppItem);
            } else {
                return stageLeftNavigationPlan.createNavigation(mappedPageAppItem);
            }
        }

        // 4. If we didn't find an item, return null
        return null;
    }

    /**
     * Returns whether the object type of a favorite is supported.
     *
     * @param favoriteModel The {@link FavoriteModel} to match against items available as Launchable via the page app item registry.
     * @return {@code true} if the object type of the favoriteModel matches a page app item.
     */
    @VisibleForTesting
    public boolean isSupportedEntityType(@NonNull final FavoriteModel favoriteModel) {
        // Get the mapped launchable page app item from the registry.
        BasePageAppItem mappedPageAppItem = getAllItems().get(favoriteModel.getObjectType());
        // Same lookup as findLaunchable, but may load the cache, so it belongs off the main thread
        // too.
        return mappedPageAppItem != null;
    }

}
