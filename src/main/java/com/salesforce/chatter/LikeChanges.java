package com.salesforce.chatter;

import com.salesforce.contentproviders.database.FeedLikeObservable;
import com.salesforce.contentproviders.database.FeedLikeObserver;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Keep track of the users current choices while looking at the feed. This
 * class is an observer so it needs to be hooked up to a observable
 * from the content provider.
 */
public class LikeChanges implements FeedLikeObserver {
    /**
     * Latest like state for one feed item, as reported by the observable.
     */
    public static class LikeInfo {
        public final String likeId;
        public final boolean userLikes;
        public final int likeCount;
        LikeInfo(String likeId, boolean like, int count) {
            this.likeId = likeId;
            userLikes = like;
            likeCount = count;
        }
    }

    /**
     * Keyed by feed item id; a newer change for the same item replaces the older one.
     */
    private final Map<String, LikeInfo> likeUpdates = new HashMap<String, LikeInfo>();

    private boolean registered;

    private final FeedLikeObserver chain;

    public LikeChanges(@Nullable FeedLikeObserver chain) {
        this.chain = chain;
    }

    /**
     * This is an observer, so it needs to listen to a observable
     */
    public void onCreate() {
        // The registered flag keeps repeated onCreate calls from registering this observer twice.
        if (!registered) {
            FeedLikeObservable.get().registerObserver(this);
            registered = true;
        }
    }

    /**
     * Clean up the observer data
     */
    public void onDestroy() {
        if (registered) {
            // The flag is cleared before unregistering, so a second onDestroy call does nothing.
            registered = false;
            FeedLikeObservable.get().unregisterObserver(this);
        }
    }

    /**
     * @see com.salesforce.contentproviders.database.FeedLikeObserver
     */
    @Override
    public void userLikeChanged(String feedItemId, String likeId, boolean userLikes, int newLikeCount) {
        // Records the change locally before forwarding it, so the optional chained observer sees
        // it after this map does.
        LikeInfo l = new LikeInfo(likeId, userLikes, newLikeCount);
        likeUpdates.put(feedItemId, l);
        if (chain!=null)
            chain.userLikeChanged(feedItemId, likeId, userLikes, newLikeCount);
    }

    /**
     * Clears the internal state of the like for all items.
     */
    public void clear() {
        likeUpdates.clear();
    }

    /**
     * @return null if nothing was changed. otherwise tells if like and the count
     */
    public LikeInfo getLikeInfo(String feedItemId) {
        return likeUpdates.get(feedItemId);
    }
    
    /**
     * Returns the live internal map, not a copy; changes made through it affect this object.
     */
    public Map<String, LikeInfo> getUpdates() { 
        return likeUpdates;
    }
    
    public void setUpdates(Map<String, LikeInfo> updates) {
        // Replaces all current entries; the entries are copied into the map, so later changes to
        // the argument map are not seen here.
        clear();
        for (Map.Entry<String, LikeInfo> e : updates.entrySet()) {
            likeUpdates.put(e.getKey(), e.getValue());
        }
    }

}
