/*
 * Defines a requery entity that holds one record of feature flags and limits: twenty-four
 * booleans, five ints including id, and one String. The static block describes each attribute
 * once. One anonymous accessor reads and writes the private value field, a second reads and writes
 * the matching PropertyState field, and the result is stored in a public static constant. The
 * block then registers all thirty constants with a TypeBuilder and stores the built type in $TYPE.
 * Every instance creates an EntityProxy over itself and $TYPE, and the getters, setters, equals,
 * hashCode and toString all go through that proxy rather than the fields.
 */
package com.salesforce.nitro.data.model;

import io.requery.Persistable;
import io.requery.meta.Type;
import io.requery.meta.a_2;
import io.requery.meta.c_2;
import io.requery.meta.k_2;
import io.requery.meta.l_2;
import io.requery.meta.o_2;
import io.requery.meta.q_2;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.BooleanProperty;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.IntProperty;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

public class Features extends BaseFeatures implements Persistable {
    /**
     * Each metadata constant is final and assigned exactly once in the static block. It must be
     * assigned before the builder.addAttribute call that uses it near the end of that block.
     */
    public static final o_2 ID;
    /**
     * Twenty-four constants are typed c_2, and the static block builds each of them from an
     * attribute created with Boolean.TYPE.
     */
    public static final c_2 ACTIVITY_REMINDER_NOTIFICATIONS_ENABLED;
    public static final c_2 MULTI_CURRENCY;
    /**
     * The only q_2 constant and the only attribute built from String.class. It is also the only
     * one whose o flag the static block sets true.
     */
    public static final q_2 DEFAULT_CURRENCY_ISO_CODE;
    public static final c_2 MOBILE_NOTIFICATIONS_ENABLED;
    public static final c_2 CHATTER;
    public static final c_2 CHATTER_ACTIVITY;
    public static final c_2 CHATTER_ANSWERS;
    public static final c_2 CHATTER_GLOBAL_INFLUENCE;
    public static final c_2 CHATTER_GROUP_RECORD_SHARING;
    public static final c_2 CHATTER_GROUP_RECORDS;
    public static final c_2 CHATTER_MESSAGES;
    public static final c_2 CHATTER_TOPICS;
    public static final c_2 COMMUNITIES_ENABLED;
    public static final c_2 COMMUNITY_MODERATION;
    public static final c_2 COMMUNITY_REPUTATION;
    public static final c_2 DASHBOARD_COMPONENT_SNAPSHOTS;
    public static final c_2 STORE_DATA_ON_DEVICES_ENABLED;
    public static final c_2 OFFLINE_EDIT_ENABLED;
    public static final c_2 FAVORITES_ENABLED;
    /**
     * Five constants are typed o_2, ID among them. Each is built from an attribute created with
     * Integer.TYPE and wrapped through k_2.
     */
    public static final o_2 FAVORITES_LIMIT;
    public static final c_2 FEED_POLLING;
    public static final c_2 FEED_STREAM_ENABLED;
    public static final c_2 FILES;
    public static final o_2 MAX_FILES_PER_FEED_ITEM;
    public static final o_2 MAX_STREAMS_PER_PERSON;
    public static final c_2 FILES_ON_COMMENTS;
    public static final c_2 PUBLISHER_ACTIONS;
    public static final c_2 USER_NAV_ITEMS_ENABLED;
    public static final o_2 USER_NAV_ITEMS_MAX;
    /**
     * Assigned on the last line of the static block, after all thirty attributes are registered.
     * It is the type every new instance's proxy is built with.
     */
    public static final Type<Features> $TYPE;
    /**
     * One PropertyState field per attribute, thirty in all. Only the Property assigned to A in
     * that attribute's block of the static block reads or writes each one.
     */
    private PropertyState activityReminderNotificationsEnabledState;
    private PropertyState chatterActivityState;
    private PropertyState chatterAnswersState;
    private PropertyState chatterGlobalInfluenceState;
    private PropertyState chatterGroupRecordSharingState;
    private PropertyState chatterGroupRecordsState;
    private PropertyState chatterMessagesState;
    private PropertyState chatterTopicsState;
    private PropertyState chatterState;
    private PropertyState communitiesEnabledState;
    private PropertyState communityModerationState;
    private PropertyState communityReputationState;
    private PropertyState dashboardComponentSnapshotsState;
    private PropertyState defaultCurrencyIsoCodeState;
    private PropertyState favoritesEnabledState;
    private PropertyState favoritesLimitState;
    private PropertyState feedPollingState;
    private PropertyState feedStreamEnabledState;
    private PropertyState filesOnCommentsState;
    private PropertyState filesState;
    private PropertyState idState;
    private PropertyState maxFilesPerFeedItemState;
    private PropertyState maxStreamsPerPersonState;
    private PropertyState mobileNotificationsEnabledState;
    private PropertyState multiCurrencyState;
    private PropertyState offlineEditEnabledState;
    private PropertyState publisherActionsState;
    private PropertyState storeDataOnDevicesEnabledState;
    private PropertyState userNavItemsEnabledState;
    private PropertyState userNavItemsMaxState;
    /**
     * The thirty value fields start at false, 0 or null. Apart from the anonymous accessors
     * assigned to y in the static block, nothing in this class reads or writes them, so renaming
     * one means editing its accessor as well.
     */
    private boolean activityReminderNotificationsEnabled;
    private boolean chatter;
    private boolean chatterActivity;
    private boolean chatterAnswers;
    private boolean chatterGlobalInfluence;
    private boolean chatterGroupRecordSharing;
    private boolean chatterGroupRecords;
    private boolean chatterMessages;
    private boolean chatterTopics;
    private boolean communitiesEnabled;
    private boolean communityModeration;
    private boolean communityReputation;
    private boolean dashboardComponentSnapshots;
    /**
     * The only reference-typed value field, so defaultCurrencyIsoCode is the only attribute whose
     * stored value can be null.
     */
    private String defaultCurrencyIsoCode;
    private boolean favoritesEnabled;
    private int favoritesLimit;
    private boolean feedPolling;
    private boolean feedStreamEnabled;
    private boolean files;
    private boolean filesOnComments;
    /**
     * No setter for id is declared in this class. Within it, the field changes only through the
     * set and setInt methods of the IntProperty built for ID.
     */
    private int id;
    private int maxFilesPerFeedItem;
    private int maxStreamsPerPerson;
    private boolean mobileNotificationsEnabled;
    private boolean multiCurrency;
    private boolean offlineEditEnabled;
    private boolean publisherActions;
    private boolean storeDataOnDevicesEnabled;
    private boolean userNavItemsEnabled;
    private int userNavItemsMax;
    /**
     * Transient and final, so one proxy belongs to one instance for its whole life. The Function
     * given to builder.setProxyProvider hands this exact object out.
     */
    private final transient EntityProxy proxy;

    /**
     * $TYPE must already be set when this runs. Ordinary callers and the Supplier given to builder.setFactory
     * only run after the static block has finished.
     */
    public Features() {
        // The proxy is created with this instance while the constructor is still running, when
        // every value field still holds its default. It is the only place in the class where an
        // EntityProxy is made.
        this.proxy = new EntityProxy(this, $TYPE);
    }

    @Override
    public int getId() {
        // Reads ID through the proxy and unboxes the Integer it returns, so a null from the proxy
        // would throw NullPointerException at intValue.
        return ((Integer) this.proxy.get(ID, true)).intValue();
    }

    @Override
    public boolean getActivityReminderNotificationsEnabled() {
        // Every boolean getter has this shape: ask the proxy for the attribute with true as the
        // second argument, cast the result to Boolean, and unbox it. A null from the proxy
        // therefore throws NullPointerException.
        return ((Boolean) this.proxy.get(ACTIVITY_REMINDER_NOTIFICATIONS_ENABLED, true)).booleanValue();
    }

    @Override
    public void setActivityReminderNotificationsEnabled(boolean value) {
        // Every boolean setter boxes with Boolean.valueOf, which yields the shared Boolean.TRUE or
        // Boolean.FALSE, and hands that to the proxy under the attribute constant. For example,
        // passing true sends Boolean.TRUE under ACTIVITY_REMINDER_NOTIFICATIONS_ENABLED.
        this.proxy.set(ACTIVITY_REMINDER_NOTIFICATIONS_ENABLED, Boolean.valueOf(value));
    }

    @Override
    public boolean getMultiCurrency() {
        // MULTI_CURRENCY is a c_2 constant, so the proxy's result is cast to Boolean before
        // unboxing.
        return ((Boolean) this.proxy.get(MULTI_CURRENCY, true)).booleanValue();
    }

    @Override
    public void setMultiCurrency(boolean value) {
        // Writes through the proxy under MULTI_CURRENCY. The multiCurrency field itself is
        // assigned only by the BooleanProperty built for that attribute.
        this.proxy.set(MULTI_CURRENCY, Boolean.valueOf(value));
    }

    @Override
    public String getDefaultCurrencyIsoCode() {
        // Unlike the other getters there is no unboxing, so a null held by the proxy is returned
        // unchanged instead of throwing.
        return (String) this.proxy.get(DEFAULT_CURRENCY_ISO_CODE, true);
    }

    @Override
    public void setDefaultCurrencyIsoCode(String value) {
        // The String is passed on as given, including null or an empty string. The currency code
        // gets no trimming or format check here.
        this.proxy.set(DEFAULT_CURRENCY_ISO_CODE, value);
    }

    @Override
    public boolean getMobileNotificationsEnabled() {
        // Reads MOBILE_NOTIFICATIONS_ENABLED through the proxy. The name string stored for this
        // attribute in the static block is this method's name, "getMobileNotificationsEnabled".
        return ((Boolean) this.proxy.get(MOBILE_NOTIFICATIONS_ENABLED, true)).booleanValue();
    }

    @Override
    public void setMobileNotificationsEnabled(boolean value) {
        // Boxes and forwards to the proxy. Reading the same attribute straight afterwards through
        // getMobileNotificationsEnabled asks the proxy for the same constant.
        this.proxy.set(MOBILE_NOTIFICATIONS_ENABLED, Boolean.valueOf(value));
    }

    @Override
    public boolean getChatter() {
        // CHATTER is the attribute built with the plain name "chatter"; its getter string in the
        // static block is "getChatter".
        return ((Boolean) this.proxy.get(CHATTER, true)).booleanValue();
    }

    @Override
    public void setChatter(boolean value) {
        // Forwards under CHATTER. The other chatter-prefixed attributes each have their own
        // constant, so setting this one leaves them untouched in this class.
        this.proxy.set(CHATTER, Boolean.valueOf(value));
    }

    @Override
    public boolean getChatterActivity() {
        // Reads CHATTER_ACTIVITY, whose field and state field are chatterActivity and
        // chatterActivityState.
        return ((Boolean) this.proxy.get(CHATTER_ACTIVITY, true)).booleanValue();
    }

    @Override
    public void setChatterActivity(boolean value) {
        // Boxed value goes to the proxy under CHATTER_ACTIVITY; no other attribute is written.
        this.proxy.set(CHATTER_ACTIVITY, Boolean.valueOf(value));
    }

    @Override
    public boolean getChatterAnswers() {
        // Reads CHATTER_ANSWERS through the proxy, with the usual cast and unboxing.
        return ((Boolean) this.proxy.get(CHATTER_ANSWERS, true)).booleanValue();
    }

    @Override
    public void setChatterAnswers(boolean value) {
        // Forwards the boxed flag under CHATTER_ANSWERS.
        this.proxy.set(CHATTER_ANSWERS, Boolean.valueOf(value));
    }

    @Override
    public boolean getChatterGlobalInfluence() {
        // Reads CHATTER_GLOBAL_INFLUENCE through the proxy, with the usual cast and unboxing.
        return ((Boolean) this.proxy.get(CHATTER_GLOBAL_INFLUENCE, true)).booleanValue();
    }

    @Override
    public void setChatterGlobalInfluence(boolean value) {
        // Forwards the boxed flag under CHATTER_GLOBAL_INFLUENCE.
        this.proxy.set(CHATTER_GLOBAL_INFLUENCE, Boolean.valueOf(value));
    }

    @Override
    public boolean getChatterGroupRecordSharing() {
        // CHATTER_GROUP_RECORD_SHARING and CHATTER_GROUP_RECORDS are separate constants with
        // separate fields, so this getter and getChatterGroupRecords can return different values.
        return ((Boolean) this.proxy.get(CHATTER_GROUP_RECORD_SHARING, true)).booleanValue();
    }

    @Override
    public void setChatterGroupRecordSharing(boolean value) {
        // Writes only CHATTER_GROUP_RECORD_SHARING. CHATTER_GROUP_RECORDS is unaffected.
        this.proxy.set(CHATTER_GROUP_RECORD_SHARING, Boolean.valueOf(value));
    }

    @Override
    public boolean getChatterGroupRecords() {
        // Reads CHATTER_GROUP_RECORDS, paired in the static block with chatterGroupRecords and
        // chatterGroupRecordsState.
        return ((Boolean) this.proxy.get(CHATTER_GROUP_RECORDS, true)).booleanValue();
    }

    @Override
    public void setChatterGroupRecords(boolean value) {
        // Forwards the boxed flag under CHATTER_GROUP_RECORDS.
        this.proxy.set(CHATTER_GROUP_RECORDS, Boolean.valueOf(value));
    }

    @Override
    public boolean getChatterMessages() {
        // Reads CHATTER_MESSAGES through the proxy, with the usual cast and unboxing.
        return ((Boolean) this.proxy.get(CHATTER_MESSAGES, true)).booleanValue();
    }

    @Override
    public void setChatterMessages(boolean value) {
        // Forwards the boxed flag under CHATTER_MESSAGES.
        this.proxy.set(CHATTER_MESSAGES, Boolean.valueOf(value));
    }

    @Override
    public boolean getChatterTopics() {
        // Reads CHATTER_TOPICS through the proxy, with the usual cast and unboxing.
        return ((Boolean) this.proxy.get(CHATTER_TOPICS, true)).booleanValue();
    }

    @Override
    public void setChatterTopics(boolean value) {
        // Forwards the boxed flag under CHATTER_TOPICS.
        this.proxy.set(CHATTER_TOPICS, Boolean.valueOf(value));
    }

    @Override
    public boolean getCommunitiesEnabled() {
        // Reads COMMUNITIES_ENABLED. It is independent of COMMUNITY_MODERATION and
        // COMMUNITY_REPUTATION, which have their own constants.
        return ((Boolean) this.proxy.get(COMMUNITIES_ENABLED, true)).booleanValue();
    }

    @Override
    public void setCommunitiesEnabled(boolean value) {
        // Writes COMMUNITIES_ENABLED only. No other community flag is changed along with it.
        this.proxy.set(COMMUNITIES_ENABLED, Boolean.valueOf(value));
    }

    @Override
    public boolean getCommunityModeration() {
        // Reads COMMUNITY_MODERATION through the proxy, with the usual cast and unboxing.
        return ((Boolean) this.proxy.get(COMMUNITY_MODERATION, true)).booleanValue();
    }

    @Override
    public void setCommunityModeration(boolean value) {
        // Forwards the boxed flag under COMMUNITY_MODERATION.
        this.proxy.set(COMMUNITY_MODERATION, Boolean.valueOf(value));
    }

    @Override
    public boolean getCommunityReputation() {
        // Reads COMMUNITY_REPUTATION through the proxy, with the usual cast and unboxing.
        return ((Boolean) this.proxy.get(COMMUNITY_REPUTATION, true)).booleanValue();
    }

    @Override
    public void setCommunityReputation(boolean value) {
        // Forwards the boxed flag under COMMUNITY_REPUTATION.
        this.proxy.set(COMMUNITY_REPUTATION, Boolean.valueOf(value));
    }

    @Override
    public boolean getDashboardComponentSnapshots() {
        // Reads DASHBOARD_COMPONENT_SNAPSHOTS through the proxy, with the usual cast and unboxing.
        return ((Boolean) this.proxy.get(DASHBOARD_COMPONENT_SNAPSHOTS, true)).booleanValue();
    }

    @Override
    public void setDashboardComponentSnapshots(boolean value) {
        // Forwards the boxed flag under DASHBOARD_COMPONENT_SNAPSHOTS.
        this.proxy.set(DASHBOARD_COMPONENT_SNAPSHOTS, Boolean.valueOf(value));
    }

    @Override
    public boolean getStoreDataOnDevicesEnabled() {
        // Reads STORE_DATA_ON_DEVICES_ENABLED. It is separate from OFFLINE_EDIT_ENABLED, and no
        // code here ties the two together.
        return ((Boolean) this.proxy.get(STORE_DATA_ON_DEVICES_ENABLED, true)).booleanValue();
    }

    @Override
    public void setStoreDataOnDevicesEnabled(boolean value) {
        // Writes STORE_DATA_ON_DEVICES_ENABLED only. OFFLINE_EDIT_ENABLED keeps whatever the proxy
        // holds for it.
        this.proxy.set(STORE_DATA_ON_DEVICES_ENABLED, Boolean.valueOf(value));
    }

    @Override
    public boolean getOfflineEditEnabled() {
        // Reads OFFLINE_EDIT_ENABLED through the proxy, with the usual cast and unboxing.
        return ((Boolean) this.proxy.get(OFFLINE_EDIT_ENABLED, true)).booleanValue();
    }

    @Override
    public void setOfflineEditEnabled(boolean value) {
        // Forwards the boxed flag under OFFLINE_EDIT_ENABLED.
        this.proxy.set(OFFLINE_EDIT_ENABLED, Boolean.valueOf(value));
    }

    @Override
    public boolean getFavoritesEnabled() {
        // Reads FAVORITES_ENABLED. The related FAVORITES_LIMIT is a separate int attribute, and
        // nothing here checks one against the other.
        return ((Boolean) this.proxy.get(FAVORITES_ENABLED, true)).booleanValue();
    }

    @Override
    public void setFavoritesEnabled(boolean value) {
        // Writes FAVORITES_ENABLED only. The limit stays as it was.
        this.proxy.set(FAVORITES_ENABLED, Boolean.valueOf(value));
    }

    @Override
    public int getFavoritesLimit() {
        // Int getters cast to Integer and unbox. For example, after setFavoritesLimit(25) this
        // asks the proxy for FAVORITES_LIMIT, gets Integer 25 and returns 25.
        return ((Integer) this.proxy.get(FAVORITES_LIMIT, true)).intValue();
    }

    @Override
    public void setFavoritesLimit(int value) {
        // No range check is made, so 0 or a negative limit is boxed with Integer.valueOf and
        // passed to the proxy unchanged.
        this.proxy.set(FAVORITES_LIMIT, Integer.valueOf(value));
    }

    @Override
    public boolean getFeedPolling() {
        // Reads FEED_POLLING through the proxy, with the usual cast and unboxing.
        return ((Boolean) this.proxy.get(FEED_POLLING, true)).booleanValue();
    }

    @Override
    public void setFeedPolling(boolean value) {
        // Forwards the boxed flag under FEED_POLLING.
        this.proxy.set(FEED_POLLING, Boolean.valueOf(value));
    }

    @Override
    public boolean getFeedStreamEnabled() {
        // Reads FEED_STREAM_ENABLED. It is separate from MAX_STREAMS_PER_PERSON, which has its own
        // int attribute.
        return ((Boolean) this.proxy.get(FEED_STREAM_ENABLED, true)).booleanValue();
    }

    @Override
    public void setFeedStreamEnabled(boolean value) {
        // Forwards the boxed flag under FEED_STREAM_ENABLED.
        this.proxy.set(FEED_STREAM_ENABLED, Boolean.valueOf(value));
    }

    @Override
    public boolean getFiles() {
        // Reads FILES, the attribute built with the name "files". FILES_ON_COMMENTS and
        // MAX_FILES_PER_FEED_ITEM are separate.
        return ((Boolean) this.proxy.get(FILES, true)).booleanValue();
    }

    @Override
    public void setFiles(boolean value) {
        // Writes FILES only. FILES_ON_COMMENTS and MAX_FILES_PER_FEED_ITEM are left unchanged.
        this.proxy.set(FILES, Boolean.valueOf(value));
    }

    @Override
    public int getMaxFilesPerFeedItem() {
        // Reads MAX_FILES_PER_FEED_ITEM and unboxes it, so a null Integer from the proxy throws
        // NullPointerException.
        return ((Integer) this.proxy.get(MAX_FILES_PER_FEED_ITEM, true)).intValue();
    }

    @Override
    public void setMaxFilesPerFeedItem(int value) {
        // The count is boxed and forwarded without bounds checking, so any int, negative included,
        // is accepted.
        this.proxy.set(MAX_FILES_PER_FEED_ITEM, Integer.valueOf(value));
    }

    @Override
    public int getMaxStreamsPerPerson() {
        // Reads MAX_STREAMS_PER_PERSON through the proxy and unboxes the Integer.
        return ((Integer) this.proxy.get(MAX_STREAMS_PER_PERSON, true)).intValue();
    }

    @Override
    public void setMaxStreamsPerPerson(int value) {
        // The count is boxed and forwarded without bounds checking.
        this.proxy.set(MAX_STREAMS_PER_PERSON, Integer.valueOf(value));
    }

    @Override
    public boolean getFilesOnComments() {
        // Reads FILES_ON_COMMENTS through the proxy, with the usual cast and unboxing.
        return ((Boolean) this.proxy.get(FILES_ON_COMMENTS, true)).booleanValue();
    }

    @Override
    public void setFilesOnComments(boolean value) {
        // Forwards the boxed flag under FILES_ON_COMMENTS.
        this.proxy.set(FILES_ON_COMMENTS, Boolean.valueOf(value));
    }

    @Override
    public boolean getPublisherActions() {
        // Reads PUBLISHER_ACTIONS through the proxy, with the usual cast and unboxing.
        return ((Boolean) this.proxy.get(PUBLISHER_ACTIONS, true)).booleanValue();
    }

    @Override
    public void setPublisherActions(boolean value) {
        // Forwards the boxed flag under PUBLISHER_ACTIONS.
        this.proxy.set(PUBLISHER_ACTIONS, Boolean.valueOf(value));
    }

    @Override
    public boolean getUserNavItemsEnabled() {
        // Reads USER_NAV_ITEMS_ENABLED. The matching maximum is the separate int attribute
        // USER_NAV_ITEMS_MAX.
        return ((Boolean) this.proxy.get(USER_NAV_ITEMS_ENABLED, true)).booleanValue();
    }

    @Override
    public void setUserNavItemsEnabled(boolean value) {
        // Writes USER_NAV_ITEMS_ENABLED only. The maximum is not changed or checked.
        this.proxy.set(USER_NAV_ITEMS_ENABLED, Boolean.valueOf(value));
    }

    @Override
    public int getUserNavItemsMax() {
        // Reads USER_NAV_ITEMS_MAX through the proxy and unboxes the Integer.
        return ((Integer) this.proxy.get(USER_NAV_ITEMS_MAX, true)).intValue();
    }

    @Override
    public void setUserNavItemsMax(int value) {
        // The maximum is boxed and forwarded with no range check, so zero or a negative value
        // passes through.
        this.proxy.set(USER_NAV_ITEMS_MAX, Integer.valueOf(value));
    }

    @Override
    public String toString() {
        // Delegates entirely to the proxy, so the text comes from EntityProxy's toString and not
        // from the fields of this class.
        return this.proxy.toString();
    }

    @Override
    public boolean equals(Object obj) {
        // A null obj fails instanceof and yields false. A subclass instance passes and is compared
        // by its proxy.
        if (obj instanceof Features) {
            // Equality is decided by EntityProxy.equals, with the other object's proxy as the
            // receiver; there is no identity shortcut first.
            return ((Features) obj).proxy.equals(this.proxy);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Both equals and hashCode rest on the proxy, so they stay consistent with each other as
        // long as EntityProxy's own equals and hashCode do.
        return this.proxy.hashCode();
    }

    static {
        // Runs once at class initialization and builds the thirty attributes in declaration order,
        // starting with id. The local intProperty is later rebound to a fresh a_2 for each of the
        // other int attributes.
        a_2 intProperty = new a_2(Integer.TYPE, "id");
        // The IntProperty assigned to y has boxed get and set plus primitive getInt and setInt,
        // all going straight to the id field of the instance passed in.
        intProperty.y = new IntProperty<Features>() {
            @Override
            public Integer get(Features instance) {
                return Integer.valueOf(instance.id);
            }

            @Override
            public void set(Features instance, Integer value) {
                // Unboxes value, so a null Integer here throws NullPointerException before id is
                // touched.
                instance.id = value.intValue();
            }

            @Override
            public int getInt(Features instance) {
                // getInt and setInt read and write the int without creating an Integer, unlike get
                // and set above.
                return instance.id;
            }

            @Override
            public void setInt(Features instance, int value) {
                instance.id = value;
            }
        };
        // z receives "getId", spelled exactly as the getter declared above. Renaming that getter
        // without changing this string would leave the two out of step.
        intProperty.z = "getId";
        // The Property assigned to A reads and writes idState, the PropertyState field paired with
        // id.
        intProperty.A = new Property<Features, PropertyState>() {
            @Override
            public PropertyState get(Features instance) {
                return instance.idState;
            }

            @Override
            public void set(Features instance, PropertyState value) {
                instance.idState = value;
            }
        };
        // ID is the only attribute whose l, m and p are set true. Every other block leaves l
        // unassigned and sets m and p false.
        intProperty.l = true;
        intProperty.m = true;
        intProperty.p = true;
        intProperty.o = false;
        intProperty.q = false;
        // The configured a_2 is passed to k_2 and the result to o_2, the same two-step wrapping
        // used for the other four int attributes.
        ID = new o_2(new k_2(intProperty));
        // booleanProperty is declared here and later rebound to a new a_2 for each of the
        // remaining boolean attributes.
        a_2 booleanProperty = new a_2(Boolean.TYPE, "activityReminderNotificationsEnabled");
        // The BooleanProperty assigned to y offers boxed get and set and primitive getBoolean and
        // setBoolean over activityReminderNotificationsEnabled. set unboxes, so a null Boolean
        // throws NullPointerException.
        booleanProperty.y = new BooleanProperty<Features>() {
            @Override
            public Boolean get(Features instance) {
                return Boolean.valueOf(instance.activityReminderNotificationsEnabled);
            }

            @Override
            public void set(Features instance, Boolean value) {
                instance.activityReminderNotificationsEnabled = value.booleanValue();
            }

            @Override
            public boolean getBoolean(Features instance) {
                return instance.activityReminderNotificationsEnabled;
            }

            @Override
            public void setBoolean(Features instance, boolean value) {
                instance.activityReminderNotificationsEnabled = value;
            }
        };
        // z holds "getActivityReminderNotificationsEnabled", spelled exactly as the getter
        // declared above.
        booleanProperty.z = "getActivityReminderNotificationsEnabled";
        booleanProperty.A = new Property<Features, PropertyState>() {
            @Override
            public PropertyState get(Features instance) {
                return instance.activityReminderNotificationsEnabledState;
            }

            @Override
            public void set(Features instance, PropertyState value) {
                instance.activityReminderNotificationsEnabledState = value;
            }
        };
        // Boolean attributes set m, p, o and q to false and never assign l, unlike ID.
        booleanProperty.m = false;
        booleanProperty.p = false;
        booleanProperty.o = false;
        booleanProperty.q = false;
        // The configured a_2 goes into another a_2 and then into c_2, the wrapping every c_2
        // constant in this block follows.
        ACTIVITY_REMINDER_NOTIFICATIONS_ENABLED = new c_2(new a_2(booleanProperty));
        // Rebinding booleanProperty to a new a_2 means the multiCurrency accessors are configured
        // on a separate object from the previous attribute's.
        booleanProperty = new a_2(Boolean.TYPE, "multiCurrency");
        booleanProperty.y = new BooleanProperty<Features>() {
            @Override
            public Boolean get(Features instance) {
                return Boolean.valueOf(instance.multiCurrency);
            }

            @Override
            public void set(Features instance, Boolean value) {
                instance.multiCurrency = value.booleanValue();
            }

            @Override
            public boolean getBoolean(Features instance) {
                return instance.multiCurrency;
            }

            @Override
            public void setBoolean(Features instance, boolean value) {
                instance.multiCurrency = value;
            }
        };
        // z holds "getMultiCurrency", matching the getter above.
        booleanProperty.z = "getMultiCurrency";
        booleanProperty.A = new Property<Features, PropertyState>() {
            @Override
            public PropertyState get(Features instance) {
                return instance.multiCurrencyState;
            }

            @Override
            public void set(Features instance, PropertyState value) {
                instance.multiCurrencyState = value;
            }
        };
        booleanProperty.m = false;
        booleanProperty.p = false;
        booleanProperty.o = false;
        booleanProperty.q = false;
        // MULTI_CURRENCY is assigned here and registered twenty-seventh with the builder.
        MULTI_CURRENCY = new c_2(new a_2(booleanProperty));
        // The String attribute uses its own local, property. Its accessor is a plain
        // Property<Features, String>, with no primitive getX or setX methods since the field is a
        // String.
        a_2 property = new a_2(String.class, "defaultCurrencyIsoCode");
        property.y = new Property<Features, String>() {
            @Override
            public String get(Features instance) {
                return instance.defaultCurrencyIsoCode;
            }

            @Override
            public void set(Features instance, String value) {
                // Stores the value as given, null included. No unboxing happens, so null cannot
                // throw here.
                instance.defaultCurrencyIsoCode = value;
            }
        };
        property.z = "getDefaultCurrencyIsoCode";
        property.A = new Property<Features, PropertyState>() {
            @Override
            public PropertyState get(Features instance) {
                return instance.defaultCurrencyIsoCodeState;
            }

            @Override
            public void set(Features instance, PropertyState value) {
                instance.defaultCurrencyIsoCodeState = value;
            }
        };
        property.m = false;
        property.p = false;
        // o is true only for this attribute; every other block sets it false.
        property.o = true;
        property.q = false;
        // Wrapped through l_2 and then q_2, a pair used only for this String attribute.
        DEFAULT_CURRENCY_ISO_CODE = new q_2(new l_2(property));
        // Starts the mobileNotificationsEnabled attribute on a fresh a_2. Its value is reached
        // through mobileNotificationsEnabled and its state through
        // mobileNotificationsEnabledState.
        booleanProperty = new a_2(Boolean.TYPE, "mobileNotificationsEnabled");
        booleanProperty.y = new BooleanProperty<Features>() {
            @Override
            public Boolean get(Features instance) {
                return Boolean.valueOf(instance.mobileNotificationsEnabled);
            }

            @Override
            public void set(Features instance, Boolean value) {
                instance.mobileNotificationsEnabled = value.booleanValue();
            }

            @Override
            public boolean getBoolean(Features instance) {
                return instance.mobileNotificationsEnabled;
            }

            @Override
            public void setBoolean(Features instance, boolean value) {
                instance.mobileNotificationsEnabled = value;
            }
        };
        // z holds "getMobileNotificationsEnabled", matching the getter above.
        booleanProperty.z = "getMobileNotificationsEnabled";
        booleanProperty.A = new Property<Features, PropertyState>() {
            @Override
            public PropertyState get(Features instance) {
                return instance.mobileNotificationsEnabledState;
            }

            @Override
            public void set(Features instance, PropertyState value) {
                instance.mobileNotificationsEnabledState = value;
            }
        };
        booleanProperty.m = false;
        booleanProperty.p = false;
        booleanProperty.o = false;
        booleanProperty.q = false;
        // MOBILE_NOTIFICATIONS_ENABLED is registered nineteenth with the builder.
        MOBILE_NOTIFICATIONS_ENABLED = new c_2(new a_2(booleanProperty));
        // Starts the attribute named "chatter", paired with the fields chatter and chatterState.
        booleanProperty = new a_2(Boolean.TYPE, "chatter");
        booleanProperty.y = new BooleanProperty<Features>() {
            @Override
            public Boolean get(Features instance) {
                return Boolean.valueOf(instance.chatter);
            }

            @Override
            public void set(Features instance, Boolean value) {
                instance.chatter = value.booleanValue();
            }

            @Override
            public boolean getBoolean(Features instance) {
                return instance.chatter;
            }

            @Override
            public void setBoolean(Features instance, boolean value) {
                instance.chatter = value;
            }
        };
        // z holds "getChatter", matching the getter above.
        booleanProperty.z = "getChatter";
        booleanProperty.A = new Property<Features, PropertyState>() {
            @Override
            public PropertyState get(Features instance) {
                return instance.chatterState;
            }

            @Override
            public void set(Features instance, PropertyState value) {
                instance.chatterState = value;
            }
        };
        booleanProperty.m = false;
        booleanProperty.p = false;
        booleanProperty.o = false;
        booleanProperty.q = false;
        // CHATTER is registered twenty-sixth with the builder.
        CHATTER = new c_2(new a_2(booleanProperty));
        // Starts chatterActivity on a fresh a_2, with its accessors over chatterActivity and
        // chatterActivityState.
        booleanProperty = new a_2(Boolean.TYPE, "chatterActivity");
        booleanProperty.y = new BooleanProperty<Features>() {
            @Override
            public Boolean get(Features instance) {
                return Boolean.valueOf(instance.chatterActivity);
            }

            @Override
            public void set(Features instance, Boolean value) {
                instance.chatterActivity = value.booleanValue();
            }

            @Override
            public boolean getBoolean(Features instance) {
                return instance.chatterActivity;
            }

            @Override
            public void setBoolean(Features instance, boolean value) {
                instance.chatterActivity = value;
            }
        };
        // z holds "getChatterActivity", matching the getter above.
        booleanProperty.z = "getChatterActivity";
        booleanProperty.A = new Property<Features, PropertyState>() {
            @Override
            public PropertyState get(Features instance) {
                return instance.chatterActivityState;
            }

            @Override
            public void set(Features instance, PropertyState value) {
                instance.chatterActivityState = value;
            }
        };
        booleanProperty.m = false;
        booleanProperty.p = false;
        booleanProperty.o = false;
        booleanProperty.q = false;
        // CHATTER_ACTIVITY is registered fifteenth, just before ID.
        CHATTER_ACTIVITY = new c_2(new a_2(booleanProperty));
        // Starts chatterAnswers on a fresh a_2, with its accessors over chatterAnswers and
        // chatterAnswersState.
        booleanProperty = new a_2(Boolean.TYPE, "chatterAnswers");
        booleanProperty.y = new BooleanProperty<Features>() {
            @Override
            public Boolean get(Features instance) {
                return Boolean.valueOf(instance.chatterAnswers);
            }

            @Override
            public void set(Features instance, Boolean value) {
                instance.chatterAnswers = value.booleanValue();
            }

            @Override
            public boolean getBoolean(Features instance) {
                return instance.chatterAnswers;
            }

            @Override
            public void setBoolean(Features instance, boolean value) {
                instance.chatterAnswers = value;
            }
        };
        // z holds "getChatterAnswers", matching the getter above.
        booleanProperty.z = "getChatterAnswers";
        booleanProperty.A = new Property<Features, PropertyState>() {
            @Override
            public PropertyState get(Features instance) {
                return instance.chatterAnswersState;
            }

            @Override
            public void set(Features instance, PropertyState value) {
                instance.chatterAnswersState = value;
            }
        };
        booleanProperty.m = false;
        booleanProperty.p = false;
        booleanProperty.o = false;
        booleanProperty.q = false;
        // CHATTER_ANSWERS is registered fifth with the builder.
        CHATTER_ANSWERS = new c_2(new a_2(booleanProperty));
        // Starts chatterGlobalInfluence on a fresh a_2, with its accessors over
        // chatterGlobalInfluence and chatterGlobalInfluenceState.
        booleanProperty = new a_2(Boolean.TYPE, "chatterGlobalInfluence");
        booleanProperty.y = new BooleanProperty<Features>() {
            @Override
            public Boolean get(Features instance) {
                return Boolean.valueOf(instance.chatterGlobalInfluence);
            }

            @Override
            public void set(Features instance, Boolean value) {
                instance.chatterGlobalInfluence = value.booleanValue();
            }

            @Override
            public boolean getBoolean(Features instance) {
                return instance.chatterGlobalInfluence;
            }

            @Override
            public void setBoolean(Features instance, boolean value) {
                instance.chatterGlobalInfluence = value;
            }
        };
        // z holds "getChatterGlobalInfluence", matching the getter above.
        booleanProperty.z = "getChatterGlobalInfluence";
        booleanProperty.A = new Property<Features, PropertyState>() {
            @Override
            public PropertyState get(Features instance) {
                return instance.chatterGlobalInfluenceState;
            }

            @Override
            public void set(Features instance, PropertyState value) {
                instance.chatterGlobalInfluenceState = value;
            }
        };
        booleanProperty.m = false;
        booleanProperty.p = false;
        booleanProperty.o = false;
        booleanProperty.q = false;
        // CHATTER_GLOBAL_INFLUENCE is registered eighteenth with the builder.
        CHATTER_GLOBAL_INFLUENCE = new c_2(new a_2(booleanProperty));
        // Starts chatterGroupRecordSharing. Its accessors must name chatterGroupRecordSharing and
        // not the similarly named chatterGroupRecords declared next.
        booleanProperty = new a_2(Boolean.TYPE, "chatterGroupRecordSharing");
        booleanProperty.y = new BooleanProperty<Features>() {
            @Override
            public Boolean get(Features instance) {
                return Boolean.valueOf(instance.chatterGroupRecordSharing);
            }

            @Override
            public void set(Features instance, Boolean value) {
                instance.chatterGroupRecordSharing = value.booleanValue();
            }

            @Override
            public boolean getBoolean(Features instance) {
                return instance.chatterGroupRecordSharing;
            }

            @Override
            public void setBoolean(Features instance, boolean value) {
                instance.chatterGroupRecordSharing = value;
            }
        };
        // z holds "getChatterGroupRecordSharing", matching the getter above.
        booleanProperty.z = "getChatterGroupRecordSharing";
        booleanProperty.A = new Property<Features, PropertyState>() {
            @Override
            public PropertyState get(Features instance) {
                return instance.chatterGroupRecordSharingState;
            }

            @Override
            public void set(Features instance, PropertyState value) {
                instance.chatterGroupRecordSharingState = value;
            }
        };
        booleanProperty.m = false;
        booleanProperty.p = false;
        booleanProperty.o = false;
        booleanProperty.q = false;
        // CHATTER_GROUP_RECORD_SHARING is registered eleventh with the builder.
        CHATTER_GROUP_RECORD_SHARING = new c_2(new a_2(booleanProperty));
        // Starts chatterGroupRecords on a fresh a_2, with its accessors over chatterGroupRecords
        // and chatterGroupRecordsState.
        booleanProperty = new a_2(Boolean.TYPE, "chatterGroupRecords");
        booleanProperty.y = new BooleanProperty<Features>() {
            @Override
            public Boolean get(Features instance) {
                return Boolean.valueOf(instance.chatterGroupRecords);
            }

            @Override
            public void set(Features instance, Boolean value) {
                instance.chatterGroupRecords = value.booleanValue();
            }

            @Override
            public boolean getBoolean(Features instance) {
                return instance.chatterGroupRecords;
            }

            @Override
            public void setBoolean(Features instance, boolean value) {
                instance.chatterGroupRecords = value;
            }
        };
        // z holds "getChatterGroupRecords", matching the getter above.
        booleanProperty.z = "getChatterGroupRecords";
        booleanProperty.A = new Property<Features, PropertyState>() {
            @Override
            public PropertyState get(Features instance) {
                return instance.chatterGroupRecordsState;
            }

            @Override
            public void set(Features instance, PropertyState value) {
                instance.chatterGroupRecordsState = value;
            }
        };
        booleanProperty.m = false;
        booleanProperty.p = false;
        booleanProperty.o = false;
        booleanProperty.q = false;
        // CHATTER_GROUP_RECORDS is registered twentieth with the builder.
        CHATTER_GROUP_RECORDS = new c_2(new a_2(booleanProperty));
        // Starts chatterMessages on a fresh a_2, with its accessors over chatterMessages and
        // chatterMessagesState.
        booleanProperty = new a_2(Boolean.TYPE, "chatterMessages");
        booleanProperty.y = new BooleanProperty<Features>() {
            @Override
            public Boolean get(Features instance) {
                return Boolean.valueOf(instance.chatterMessages);
            }

            @Override
            public void set(Features instance, Boolean value) {
                instance.chatterMessages = value.booleanValue();
            }

            @Override
            public boolean getBoolean(Features instance) {
                return instance.chatterMessages;
            }

            @Override
            public void setBoolean(Features instance, boolean value) {
                instance.chatterMessages = value;
            }
        };
        // z holds "getChatterMessages", matching the getter above.
        booleanProperty.z = "getChatterMessages";
        booleanProperty.A = new Property<Features, PropertyState>() {
            @Override
            public PropertyState get(Features instance) {
                return instance.chatterMessagesState;
            }

            @Override
            public void set(Features instance, PropertyState value) {
                instance.chatterMessagesState = value;
            }
        };
        booleanProperty.m = false;
        booleanProperty.p = false;
        booleanProperty.o = false;
        booleanProperty.q = false;
        // CHATTER_MESSAGES is registered second, right after FAVORITES_LIMIT.
        CHATTER_MESSAGES = new c_2(new a_2(booleanProperty));
        // Starts chatterTopics on a fresh a_2, with its accessors over chatterTopics and
        // chatterTopicsState.
        booleanProperty = new a_2(Boolean.TYPE, "chatterTopics");
        booleanProperty.y = new BooleanProperty<Features>() {
            @Override
            public Boolean get(Features instance) {
                return Boolean.valueOf(instance.chatterTopics);
            }

            @Override
            public void set(Features instance, Boolean value) {
                instance.chatterTopics = value.booleanValue();
            }

            @Override
            public boolean getBoolean(Features instance) {
                return instance.chatterTopics;
            }

            @Override
            public void setBoolean(Features instance, boolean value) {
                instance.chatterTopics = value;
            }
        };
        // z holds "getChatterTopics", matching the getter above.
        booleanProperty.z = "getChatterTopics";
        booleanProperty.A = new Property<Features, PropertyState>() {
            @Override
            public PropertyState get(Features instance) {
                return instance.chatterTopicsState;
            }

            @Override
            public void set(Features instance, PropertyState value) {
                instance.chatterTopicsState = value;
            }
        };
        booleanProperty.m = false;
        booleanProperty.p = false;
        booleanProperty.o = false;
        booleanProperty.q = false;
        // CHATTER_TOPICS is registered third with the builder.
        CHATTER_TOPICS = new c_2(new a_2(booleanProperty));
        // Starts communitiesEnabled on a fresh a_2, with its accessors over communitiesEnabled and
        // communitiesEnabledState.
        booleanProperty = new a_2(Boolean.TYPE, "communitiesEnabled");
        booleanProperty.y = new BooleanProperty<Features>() {
            @Override
            public Boolean get(Features instance) {
                return Boolean.valueOf(instance.communitiesEnabled);
            }

            @Override
            public void set(Features instance, Boolean value) {
                instance.communitiesEnabled = value.booleanValue();
            }

            @Override
            public boolean getBoolean(Features instance) {
                return instance.communitiesEnabled;
            }

            @Override
            public void setBoolean(Features instance, boolean value) {
                instance.communitiesEnabled = value;
            }
        };
        // z holds "getCommunitiesEnabled", matching the getter above.
        booleanProperty.z = "getCommunitiesEnabled";
        booleanProperty.A = new Property<Features, PropertyState>() {
            @Override
            public PropertyState get(Features instance) {
                return instance.communitiesEnabledState;
            }

            @Override
            public void set(Features instance, PropertyState value) {
                instance.communitiesEnabledState = value;
            }
        };
        booleanProperty.m = false;
        booleanProperty.p = false;
        booleanProperty.o = false;
        booleanProperty.q = false;
        // COMMUNITIES_ENABLED is registered seventh with the builder.
        COMMUNITIES_ENABLED = new c_2(new a_2(booleanProperty));
        // Starts communityModeration on a fresh a_2, with its accessors over communityModeration
        // and communityModerationState.
        booleanProperty = new a_2(Boolean.TYPE, "communityModeration");
        booleanProperty.y = new BooleanProperty<Features>() {
            @Override
            public Boolean get(Features instance) {
                return Boolean.valueOf(instance.communityModeration);
            }

            @Override
            public void set(Features instance, Boolean value) {
                instance.communityModeration = value.booleanValue();
            }

            @Override
            public boolean getBoolean(Features instance) {
                return instance.communityModeration;
            }

            @Override
            public void setBoolean(Features instance, boolean value) {
                instance.communityModeration = value;
            }
        };
        // z holds "getCommunityModeration", matching the getter above.
        booleanProperty.z = "getCommunityModeration";
        booleanProperty.A = new Property<Features, PropertyState>() {
            @Override
            public PropertyState get(Features instance) {
                return instance.communityModerationState;
            }

            @Override
            public void set(Features instance, PropertyState value) {
                instance.communityModerationState = value;
            }
        };
        booleanProperty.m = false;
        booleanProperty.p = false;
        booleanProperty.o = false;
        booleanProperty.q = false;
        // COMMUNITY_MODERATION is registered twelfth with the builder.
        COMMUNITY_MODERATION = new c_2(new a_2(booleanProperty));
        // Starts communityReputation on a fresh a_2, with its accessors over communityReputation
        // and communityReputationState.
        booleanProperty = new a_2(Boolean.TYPE, "communityReputation");
        booleanProperty.y = new BooleanProperty<Features>() {
            @Override
            public Boolean get(Features instance) {
                return Boolean.valueOf(instance.communityReputation);
            }

            @Override
            public void set(Features instance, Boolean value) {
                instance.communityReputation = value.booleanValue();
            }

            @Override
            public boolean getBoolean(Features instance) {
                return instance.communityReputation;
            }

            @Override
            public void setBoolean(Features instance, boolean value) {
                instance.communityReputation = value;
            }
        };
        // z holds "getCommunityReputation", matching the getter above.
        booleanProperty.z = "getCommunityReputation";
        booleanProperty.A = new Property<Features, PropertyState>() {
            @Override
            public PropertyState get(Features instance) {
                return instance.communityReputationState;
            }

            @Override
            public void set(Features instance, PropertyState value) {
                instance.communityReputationState = value;
            }
        };
        booleanProperty.m = false;
        booleanProperty.p = false;
        booleanProperty.o = false;
        booleanProperty.q = false;
        // COMMUNITY_REPUTATION is registered fourth with the builder.
        COMMUNITY_REPUTATION = new c_2(new a_2(booleanProperty));
        // Starts dashboardComponentSnapshots on a fresh a_2, with its accessors over
        // dashboardComponentSnapshots and dashboardComponentSnapshotsState.
        booleanProperty = new a_2(Boolean.TYPE, "dashboardComponentSnapshots");
        booleanProperty.y = new BooleanProperty<Features>() {
            @Override
            public Boolean get(Features instance) {
                return Boolean.valueOf(instance.dashboardComponentSnapshots);
            }

            @Override
            public void set(Features instance, Boolean value) {
                instance.dashboardComponentSnapshots = value.booleanValue();
            }

            @Override
            public boolean getBoolean(Features instance) {
                return instance.dashboardComponentSnapshots;
            }

            @Override
            public void setBoolean(Features instance, boolean value) {
                instance.dashboardComponentSnapshots = value;
            }
        };
        // z holds "getDashboardComponentSnapshots", matching the getter above.
        booleanProperty.z = "getDashboardComponentSnapshots";
        booleanProperty.A = new Property<Features, PropertyState>() {
            @Override
            public PropertyState get(Features instance) {
                return instance.dashboardComponentSnapshotsState;
            }

            @Override
            public void set(Features instance, PropertyState value) {
                instance.dashboardComponentSnapshotsState = value;
            }
        };
        booleanProperty.m = false;
        booleanProperty.p = false;
        booleanProperty.o = false;
        booleanProperty.q = false;
        // DASHBOARD_COMPONENT_SNAPSHOTS is registered twenty-first with the builder.
        DASHBOARD_COMPONENT_SNAPSHOTS = new c_2(new a_2(booleanProperty));
        // Starts storeDataOnDevicesEnabled on a fresh a_2, with its accessors over
        // storeDataOnDevicesEnabled and storeDataOnDevicesEnabledState.
        booleanProperty = new a_2(Boolean.TYPE, "storeDataOnDevicesEnabled");
        booleanProperty.y = new BooleanProperty<Features>() {
            @Override
            public Boolean get(Features instance) {
                return Boolean.valueOf(instance.storeDataOnDevicesEnabled);
            }

            @Override
            public void set(Features instance, Boolean value) {
                instance.storeDataOnDevicesEnabled = value.booleanValue();
            }

            @Override
            public boolean getBoolean(Features instance) {
                return instance.storeDataOnDevicesEnabled;
            }

            @Override
            public void setBoolean(Features instance, boolean value) {
                instance.storeDataOnDevicesEnabled = value;
            }
        };
        // z holds "getStoreDataOnDevicesEnabled", matching the getter above.
        booleanProperty.z = "getStoreDataOnDevicesEnabled";
        booleanProperty.A = new Property<Features, PropertyState>() {
            @Override
            public PropertyState get(Features instance) {
                return instance.storeDataOnDevicesEnabledState;
            }

            @Override
            public void set(Features instance, PropertyState value) {
                instance.storeDataOnDevicesEnabledState = value;
            }
        };
        booleanProperty.m = false;
        booleanProperty.p = false;
        booleanProperty.o = false;
        booleanProperty.q = false;
        // STORE_DATA_ON_DEVICES_ENABLED is registered sixth with the builder.
        STORE_DATA_ON_DEVICES_ENABLED = new c_2(new a_2(booleanProperty));
        // Starts offlineEditEnabled on a fresh a_2, with its accessors over offlineEditEnabled and
        // offlineEditEnabledState.
        booleanProperty = new a_2(Boolean.TYPE, "offlineEditEnabled");
        booleanProperty.y = new BooleanProperty<Features>() {
            @Override
            public Boolean get(Features instance) {
                return Boolean.valueOf(instance.offlineEditEnabled);
            }

            @Override
            public void set(Features instance, Boolean value) {
                instance.offlineEditEnabled = value.booleanValue();
            }

            @Override
            public boolean getBoolean(Features instance) {
                return instance.offlineEditEnabled;
            }

            @Override
            public void setBoolean(Features instance, boolean value) {
                instance.offlineEditEnabled = value;
            }
        };
        // z holds "getOfflineEditEnabled", matching the getter above.
        booleanProperty.z = "getOfflineEditEnabled";
        booleanProperty.A = new Property<Features, PropertyState>() {
            @Override
            public PropertyState get(Features instance) {
                return instance.offlineEditEnabledState;
            }

            @Override
            public void set(Features instance, PropertyState value) {
                instance.offlineEditEnabledState = value;
            }
        };
        booleanProperty.m = false;
        booleanProperty.p = false;
        booleanProperty.o = false;
        booleanProperty.q = false;
        // OFFLINE_EDIT_ENABLED is registered eighth with the builder.
        OFFLINE_EDIT_ENABLED = new c_2(new a_2(booleanProperty));
        // Starts favoritesEnabled on a fresh a_2, with its accessors over favoritesEnabled and
        // favoritesEnabledState.
        booleanProperty = new a_2(Boolean.TYPE, "favoritesEnabled");
        booleanProperty.y = new BooleanProperty<Features>() {
            @Override
            public Boolean get(Features instance) {
                return Boolean.valueOf(instance.favoritesEnabled);
            }

            @Override
            public void set(Features instance, Boolean value) {
                instance.favoritesEnabled = value.booleanValue();
            }

            @Override
            public boolean getBoolean(Features instance) {
                return instance.favoritesEnabled;
            }

            @Override
            public void setBoolean(Features instance, boolean value) {
                instance.favoritesEnabled = value;
            }
        };
        // z holds "getFavoritesEnabled", matching the getter above.
        booleanProperty.z = "getFavoritesEnabled";
        booleanProperty.A = new Property<Features, PropertyState>() {
            @Override
            public PropertyState get(Features instance) {
                return instance.favoritesEnabledState;
            }

            @Override
            public void set(Features instance, PropertyState value) {
                instance.favoritesEnabledState = value;
            }
        };
        booleanProperty.m = false;
        booleanProperty.p = false;
        booleanProperty.o = false;
        booleanProperty.q = false;
        // FAVORITES_ENABLED is registered twenty-fifth with the builder.
        FAVORITES_ENABLED = new c_2(new a_2(booleanProperty));
        // Rebinds intProperty, last used for id, to a fresh a_2 for favoritesLimit. This is the
        // second of the five int attributes.
        intProperty = new a_2(Integer.TYPE, "favoritesLimit");
        // Same accessor shape as for id, over the favoritesLimit field. set unboxes, so a null
        // Integer throws NullPointerException.
        intProperty.y = new IntProperty<Features>() {
            @Override
            public Integer get(Features instance) {
                return Integer.valueOf(instance.favoritesLimit);
            }

            @Override
            public void set(Features instance, Integer value) {
                instance.favoritesLimit = value.intValue();
            }

            @Override
            public int getInt(Features instance) {
                return instance.favoritesLimit;
            }

            @Override
            public void setInt(Features instance, int value) {
                instance.favoritesLimit = value;
            }
        };
        // z holds "getFavoritesLimit", matching the getter above.
        intProperty.z = "getFavoritesLimit";
        intProperty.A = new Property<Features, PropertyState>() {
            @Override
            public PropertyState get(Features instance) {
                return instance.favoritesLimitState;
            }

            @Override
            public void set(Features instance, PropertyState value) {
                instance.favoritesLimitState = value;
            }
        };
        // Unlike ID, l is never assigned and m and p are false, the same settings the remaining
        // int attributes use.
        intProperty.m = false;
        intProperty.p = false;
        intProperty.o = false;
        intProperty.q = false;
        // FAVORITES_LIMIT is registered first with the builder.
        FAVORITES_LIMIT = new o_2(new k_2(intProperty));
        // Starts feedPolling on a fresh a_2, with its accessors over feedPolling and
        // feedPollingState.
        booleanProperty = new a_2(Boolean.TYPE, "feedPolling");
        booleanProperty.y = new BooleanProperty<Features>() {
            @Override
            public Boolean get(Features instance) {
                return Boolean.valueOf(instance.feedPolling);
            }

            @Override
            public void set(Features instance, Boolean value) {
                instance.feedPolling = value.booleanValue();
            }

            @Override
            public boolean getBoolean(Features instance) {
                return instance.feedPolling;
            }

            @Override
            public void setBoolean(Features instance, boolean value) {
                instance.feedPolling = value;
            }
        };
        // z holds "getFeedPolling", matching the getter above.
        booleanProperty.z = "getFeedPolling";
        booleanProperty.A = new Property<Features, PropertyState>() {
            @Override
            public PropertyState get(Features instance) {
                return instance.feedPollingState;
            }

            @Override
            public void set(Features instance, PropertyState value) {
                instance.feedPollingState = value;
            }
        };
        booleanProperty.m = false;
        booleanProperty.p = false;
        booleanProperty.o = false;
        booleanProperty.q = false;
        // FEED_POLLING is registered thirteenth with the builder.
        FEED_POLLING = new c_2(new a_2(booleanProperty));
        // Starts feedStreamEnabled on a fresh a_2, with its accessors over feedStreamEnabled and
        // feedStreamEnabledState.
        booleanProperty = new a_2(Boolean.TYPE, "feedStreamEnabled");
        booleanProperty.y = new BooleanProperty<Features>() {
            @Override
            public Boolean get(Features instance) {
                return Boolean.valueOf(instance.feedStreamEnabled);
            }

            @Override
            public void set(Features instance, Boolean value) {
                instance.feedStreamEnabled = value.booleanValue();
            }

            @Override
            public boolean getBoolean(Features instance) {
                return instance.feedStreamEnabled;
            }

            @Override
            public void setBoolean(Features instance, boolean value) {
                instance.feedStreamEnabled = value;
            }
        };
        // z holds "getFeedStreamEnabled", matching the getter above.
        booleanProperty.z = "getFeedStreamEnabled";
        booleanProperty.A = new Property<Features, PropertyState>() {
            @Override
            public PropertyState get(Features instance) {
                return instance.feedStreamEnabledState;
            }

            @Override
            public void set(Features instance, PropertyState value) {
                instance.feedStreamEnabledState = value;
            }
        };
        booleanProperty.m = false;
        booleanProperty.p = false;
        booleanProperty.o = false;
        booleanProperty.q = false;
        // FEED_STREAM_ENABLED is registered fourteenth with the builder.
        FEED_STREAM_ENABLED = new c_2(new a_2(booleanProperty));
        // Starts the attribute named "files", paired with the fields files and filesState.
        booleanProperty = new a_2(Boolean.TYPE, "files");
        booleanProperty.y = new BooleanProperty<Features>() {
            @Override
            public Boolean get(Features instance) {
                return Boolean.valueOf(instance.files);
            }

            @Override
            public void set(Features instance, Boolean value) {
                instance.files = value.booleanValue();
            }

            @Override
            public boolean getBoolean(Features instance) {
                return instance.files;
            }

            @Override
            public void setBoolean(Features instance, boolean value) {
                instance.files = value;
            }
        };
        // z holds "getFiles", matching the getter above.
        booleanProperty.z = "getFiles";
        booleanProperty.A = new Property<Features, PropertyState>() {
            @Override
            public PropertyState get(Features instance) {
                return instance.filesState;
            }

            @Override
            public void set(Features instance, PropertyState value) {
                instance.filesState = value;
            }
        };
        booleanProperty.m = false;
        booleanProperty.p = false;
        booleanProperty.o = false;
        booleanProperty.q = false;
        // FILES is registered twenty-third with the builder.
        FILES = new c_2(new a_2(booleanProperty));
        // Rebinds intProperty to a fresh a_2 for maxFilesPerFeedItem, the third int attribute.
        intProperty = new a_2(Integer.TYPE, "maxFilesPerFeedItem");
        intProperty.y = new IntProperty<Features>() {
            @Override
            public Integer get(Features instance) {
                return Integer.valueOf(instance.maxFilesPerFeedItem);
            }

            @Override
            public void set(Features instance, Integer value) {
                instance.maxFilesPerFeedItem = value.intValue();
            }

            @Override
            public int getInt(Features instance) {
                return instance.maxFilesPerFeedItem;
            }

            @Override
            public void setInt(Features instance, int value) {
                instance.maxFilesPerFeedItem = value;
            }
        };
        // z holds "getMaxFilesPerFeedItem", matching the getter above.
        intProperty.z = "getMaxFilesPerFeedItem";
        intProperty.A = new Property<Features, PropertyState>() {
            @Override
            public PropertyState get(Features instance) {
                return instance.maxFilesPerFeedItemState;
            }

            @Override
            public void set(Features instance, PropertyState value) {
                instance.maxFilesPerFeedItemState = value;
            }
        };
        intProperty.m = false;
        intProperty.p = false;
        intProperty.o = false;
        intProperty.q = false;
        // MAX_FILES_PER_FEED_ITEM is registered twenty-ninth with the builder.
        MAX_FILES_PER_FEED_ITEM = new o_2(new k_2(intProperty));
        // Rebinds intProperty to a fresh a_2 for maxStreamsPerPerson, the fourth int attribute.
        intProperty = new a_2(Integer.TYPE, "maxStreamsPerPerson");
        intProperty.y = new IntProperty<Features>() {
            @Override
            public Integer get(Features instance) {
                return Integer.valueOf(instance.maxStreamsPerPerson);
            }

            @Override
            public void set(Features instance, Integer value) {
                instance.maxStreamsPerPerson = value.intValue();
            }

            @Override
            public int getInt(Features instance) {
                return instance.maxStreamsPerPerson;
            }

            @Override
            public void setInt(Features instance, int value) {
                instance.maxStreamsPerPerson = value;
            }
        };
        // z holds "getMaxStreamsPerPerson", matching the getter above.
        intProperty.z = "getMaxStreamsPerPerson";
        intProperty.A = new Property<Features, PropertyState>() {
            @Override
            public PropertyState get(Features instance) {
                return instance.maxStreamsPerPersonState;
            }

            @Override
            public void set(Features instance, PropertyState value) {
                instance.maxStreamsPerPersonState = value;
            }
        };
        intProperty.m = false;
        intProperty.p = false;
        intProperty.o = false;
        intProperty.q = false;
        // MAX_STREAMS_PER_PERSON is registered twenty-eighth with the builder.
        MAX_STREAMS_PER_PERSON = new o_2(new k_2(intProperty));
        // Starts filesOnComments on a fresh a_2, with its accessors over filesOnComments and
        // filesOnCommentsState.
        booleanProperty = new a_2(Boolean.TYPE, "filesOnComments");
        booleanProperty.y = new BooleanProperty<Features>() {
            @Override
            public Boolean get(Features instance) {
                return Boolean.valueOf(instance.filesOnComments);
            }

            @Override
            public void set(Features instance, Boolean value) {
                instance.filesOnComments = value.booleanValue();
            }

            @Override
            public boolean getBoolean(Features instance) {
                return instance.filesOnComments;
            }

            @Override
            public void setBoolean(Features instance, boolean value) {
                instance.filesOnComments = value;
            }
        };
        // z holds "getFilesOnComments", matching the getter above.
        booleanProperty.z = "getFilesOnComments";
        booleanProperty.A = new Property<Features, PropertyState>() {
            @Override
            public PropertyState get(Features instance) {
                return instance.filesOnCommentsState;
            }

            @Override
            public void set(Features instance, PropertyState value) {
                instance.filesOnCommentsState = value;
            }
        };
        booleanProperty.m = false;
        booleanProperty.p = false;
        booleanProperty.o = false;
        booleanProperty.q = false;
        // FILES_ON_COMMENTS is registered seventeenth, right after ID.
        FILES_ON_COMMENTS = new c_2(new a_2(booleanProperty));
        // Starts publisherActions on a fresh a_2, with its accessors over publisherActions and
        // publisherActionsState.
        booleanProperty = new a_2(Boolean.TYPE, "publisherActions");
        booleanProperty.y = new BooleanProperty<Features>() {
            @Override
            public Boolean get(Features instance) {
                return Boolean.valueOf(instance.publisherActions);
            }

            @Override
            public void set(Features instance, Boolean value) {
                instance.publisherActions = value.booleanValue();
            }

            @Override
            public boolean getBoolean(Features instance) {
                return instance.publisherActions;
            }

            @Override
            public void setBoolean(Features instance, boolean value) {
                instance.publisherActions = value;
            }
        };
        // z holds "getPublisherActions", matching the getter above.
        booleanProperty.z = "getPublisherActions";
        booleanProperty.A = new Property<Features, PropertyState>() {
            @Override
            public PropertyState get(Features instance) {
                return instance.publisherActionsState;
            }

            @Override
            public void set(Features instance, PropertyState value) {
                instance.publisherActionsState = value;
            }
        };
        booleanProperty.m = false;
        booleanProperty.p = false;
        booleanProperty.o = false;
        booleanProperty.q = false;
        // PUBLISHER_ACTIONS is registered last, thirtieth, just before the type is built.
        PUBLISHER_ACTIONS = new c_2(new a_2(booleanProperty));
        // Starts userNavItemsEnabled, the last of the twenty-four boolean attributes, with
        // accessors over userNavItemsEnabled and userNavItemsEnabledState.
        booleanProperty = new a_2(Boolean.TYPE, "userNavItemsEnabled");
        booleanProperty.y = new BooleanProperty<Features>() {
            @Override
            public Boolean get(Features instance) {
                return Boolean.valueOf(instance.userNavItemsEnabled);
            }

            @Override
            public void set(Features instance, Boolean value) {
                instance.userNavItemsEnabled = value.booleanValue();
            }

            @Override
            public boolean getBoolean(Features instance) {
                return instance.userNavItemsEnabled;
            }

            @Override
            public void setBoolean(Features instance, boolean value) {
                instance.userNavItemsEnabled = value;
            }
        };
        // z holds "getUserNavItemsEnabled", matching the getter above.
        booleanProperty.z = "getUserNavItemsEnabled";
        booleanProperty.A = new Property<Features, PropertyState>() {
            @Override
            public PropertyState get(Features instance) {
                return instance.userNavItemsEnabledState;
            }

            @Override
            public void set(Features instance, PropertyState value) {
                instance.userNavItemsEnabledState = value;
            }
        };
        booleanProperty.m = false;
        booleanProperty.p = false;
        booleanProperty.o = false;
        booleanProperty.q = false;
        // USER_NAV_ITEMS_ENABLED is registered ninth with the builder.
        USER_NAV_ITEMS_ENABLED = new c_2(new a_2(booleanProperty));
        // Rebinds intProperty to a fresh a_2 for userNavItemsMax, the fifth and last int attribute
        // and the last attribute built.
        intProperty = new a_2(Integer.TYPE, "userNavItemsMax");
        intProperty.y = new IntProperty<Features>() {
            @Override
            public Integer get(Features instance) {
                return Integer.valueOf(instance.userNavItemsMax);
            }

            @Override
            public void set(Features instance, Integer value) {
                instance.userNavItemsMax = value.intValue();
            }

            @Override
            public int getInt(Features instance) {
                return instance.userNavItemsMax;
            }

            @Override
            public void setInt(Features instance, int value) {
                instance.userNavItemsMax = value;
            }
        };
        // z holds "getUserNavItemsMax", matching the getter above.
        intProperty.z = "getUserNavItemsMax";
        intProperty.A = new Property<Features, PropertyState>() {
            @Override
            public PropertyState get(Features instance) {
                return instance.userNavItemsMaxState;
            }

            @Override
            public void set(Features instance, PropertyState value) {
                instance.userNavItemsMaxState = value;
            }
        };
        intProperty.m = false;
        intProperty.p = false;
        intProperty.o = false;
        intProperty.q = false;
        // With this assignment all thirty attribute constants are set, so the builder below can
        // register them.
        USER_NAV_ITEMS_MAX = new o_2(new k_2(intProperty));
        // The builder takes Features.class and the name "Features"; everything set on it below
        // goes into the single Type stored in $TYPE.
        TypeBuilder builder = new TypeBuilder(Features.class, "Features");
        // Records BaseFeatures, the class this entity extends, as the base type.
        builder.setBaseType(BaseFeatures.class);
        // Marked mutable, in line with the public setters that write through the proxy.
        builder.setImmutable(false);
        // Not stateless, in line with each attribute having a PropertyState field and an accessor
        // for it.
        builder.setStateless(false);
        // Each call to this Supplier returns a new instance, which makes its own new proxy in the
        // constructor.
        builder.setFactory(new Supplier<Features>() {
            @Override
            public Features get() {
                return new Features();
            }
        });
        // The anonymous Function can read the private proxy field because it is nested in
        // Features. A null entity would throw NullPointerException here.
        builder.setProxyProvider(new Function<Features, EntityProxy>() {
            @Override
            public EntityProxy apply(Features entity) {
                return entity.proxy;
            }
        });
        // All thirty constants are registered here, each once, in an order that differs from their
        // declaration order. A new attribute needs its own addAttribute line, placed after its
        // constant is assigned above.
        builder.addAttribute(FAVORITES_LIMIT);
        builder.addAttribute(CHATTER_MESSAGES);
        builder.addAttribute(CHATTER_TOPICS);
        builder.addAttribute(COMMUNITY_REPUTATION);
        builder.addAttribute(CHATTER_ANSWERS);
        builder.addAttribute(STORE_DATA_ON_DEVICES_ENABLED);
        builder.addAttribute(COMMUNITIES_ENABLED);
        builder.addAttribute(OFFLINE_EDIT_ENABLED);
        builder.addAttribute(USER_NAV_ITEMS_ENABLED);
        builder.addAttribute(DEFAULT_CURRENCY_ISO_CODE);
        builder.addAttribute(CHATTER_GROUP_RECORD_SHARING);
        builder.addAttribute(COMMUNITY_MODERATION);
        builder.addAttribute(FEED_POLLING);
        builder.addAttribute(FEED_STREAM_ENABLED);
        builder.addAttribute(CHATTER_ACTIVITY);
        // ID is registered sixteenth, between CHATTER_ACTIVITY and FILES_ON_COMMENTS. It is the
        // one attribute whose l, m and p flags were set true.
        builder.addAttribute(ID);
        builder.addAttribute(FILES_ON_COMMENTS);
        builder.addAttribute(CHATTER_GLOBAL_INFLUENCE);
        builder.addAttribute(MOBILE_NOTIFICATIONS_ENABLED);
        builder.addAttribute(CHATTER_GROUP_RECORDS);
        builder.addAttribute(DASHBOARD_COMPONENT_SNAPSHOTS);
        builder.addAttribute(USER_NAV_ITEMS_MAX);
        builder.addAttribute(FILES);
        builder.addAttribute(ACTIVITY_REMINDER_NOTIFICATIONS_ENABLED);
        builder.addAttribute(FAVORITES_ENABLED);
        builder.addAttribute(CHATTER);
        builder.addAttribute(MULTI_CURRENCY);
        builder.addAttribute(MAX_STREAMS_PER_PERSON);
        builder.addAttribute(MAX_FILES_PER_FEED_ITEM);
        // The last registration. build must follow every addAttribute call.
        builder.addAttribute(PUBLISHER_ACTIONS);
        // Assigning $TYPE last completes class initialization. From here the factory and the
        // constructor can create proxies over the finished type.
        $TYPE = builder.build();
    }
}
