/*
 * Map from event names to builder instances, filled entirely by the constructor and used by
 * ChatterInstrumentation for lookups. Each value is a GlobalEventBuilder or a
 * ComponentEventBuilder holding the integer that picks its switch branch. The two classes number
 * their branches separately, so GlobalEventBuilder(10) and ComponentEventBuilder(10) build
 * unrelated events.
 */
package chatter.events;

import java.util.HashMap;

/**
 * Raw HashMap, so lookups return Object and callers cast the result to JsonPayloadSource.
 */
public class EventRegistry extends HashMap {
    public EventRegistry() {
        super();
        // Branch 10 of GlobalEventBuilder returns null, so logging AtMention returns null.
        this.put("AtMention", new GlobalEventBuilder(10));
        // Number 21 sits out of numeric order here; branch 21 builds the CameraRoll quickAction
        // event.
        this.put("CameraRollUpload", new GlobalEventBuilder(21));
        this.put("ChooseFileUpload", new ComponentEventBuilder(2));
        this.put("FeedItemDetail", new ComponentEventBuilder(13));
        this.put("FeedLoadMore", new ComponentEventBuilder(16));
        this.put("FeedRefresh", new ComponentEventBuilder(17));
        this.put("FeedSearch", new ComponentEventBuilder(18));
        this.put("FileViewFromFeed", new ComponentEventBuilder(19));
        // ComponentEventBuilder has no case 20, so this entry uses its default branch, the
        // feed-detail file preview.
        this.put("FileViewFromFeedDetail", new ComponentEventBuilder(20));
        this.put("GlobalLoadMore", new GlobalEventBuilder(0));
        this.put("GlobalSearch", new GlobalEventBuilder(1));
        this.put("ListViewCreateRecord", new GlobalEventBuilder(2));
        this.put("ListViewItem", new GlobalEventBuilder(3));
        this.put("ListViewRecent", new GlobalEventBuilder(4));
        this.put("ListViewSearch", new GlobalEventBuilder(5));
        this.put("LoadFromBackground", new GlobalEventBuilder(6));
        this.put("MainFeedNative", new GlobalEventBuilder(7));
        this.put("NavigateToMainFeed", new GlobalEventBuilder(8));
        this.put("MDPClose", new GlobalEventBuilder(9));
        this.put("MDPFeedItemCreate", new GlobalEventBuilder(11));
        this.put("MDPOpen", new GlobalEventBuilder(12));
        this.put("MDPQuickAction", new GlobalEventBuilder(13));
        this.put("MDPQuickActionCreate", new GlobalEventBuilder(14));
        this.put("NotificationsClose", new GlobalEventBuilder(15));
        this.put("NotificationsItemSelected", new GlobalEventBuilder(16));
        this.put("NotificationsOpen", new GlobalEventBuilder(17));
        this.put("SalesforceFileUpload", new GlobalEventBuilder(18));
        // Each registered StageLeft2 name uses its own builder; only unregistered StageLeft2 names
        // reach the fallback in ChatterInstrumentation.log.
        this.put("StageLeft2CanvasApp", new GlobalEventBuilder(19));
        this.put("StageLeft2Dashboard", new GlobalEventBuilder(20));
        this.put("StageLeft2Events", new GlobalEventBuilder(22));
        this.put("StageLeft2Feed", new GlobalEventBuilder(23));
        this.put("StageLeft2Files", new GlobalEventBuilder(24));
        this.put("StageLeft2FlexiPage", new GlobalEventBuilder(25));
        this.put("StageLeft2CollaborationGroup", new GlobalEventBuilder(26));
        this.put("StageLeft2Help", new GlobalEventBuilder(27));
        // Branch 28 returns null, so StageLeft2Logout is found in the map but produces no payload.
        this.put("StageLeft2Logout", new GlobalEventBuilder(28));
        // GlobalEventBuilder has no case 29, so this entry gets the default getMoreItems event.
        this.put("StageLeft2More", new GlobalEventBuilder(29));
        this.put("StageLeft2User", new ComponentEventBuilder(0));
        this.put("StageLeft2Settings", new ComponentEventBuilder(1));
        this.put("StageLeft2Target", new ComponentEventBuilder(3));
        this.put("StageLeft2Account", new ComponentEventBuilder(4));
        this.put("StageLeft2Tasks", new ComponentEventBuilder(5));
        this.put("StageLeft2UserProfile", new ComponentEventBuilder(6));
        this.put("TakePhotoUpload", new ComponentEventBuilder(7));
        this.put("ToggleNav", new ComponentEventBuilder(8));
        this.put("SendEventLogs", new ComponentEventBuilder(9));
        this.put("ColdStart", new ComponentEventBuilder(10));
        this.put("SwizzleIntoRecordHome", new ComponentEventBuilder(11));
        this.put("SwizzleIntoFeedDetail", new ComponentEventBuilder(12));
        this.put("SwizzleIntoFileDetail", new ComponentEventBuilder(14));
        // The value passed with soupSizes must be JSON object text, which branch 15 parses and
        // returns as the payload.
        this.put("soupSizes", new ComponentEventBuilder(15));
    }
}
