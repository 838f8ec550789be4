/*
 * Holds one user's permission flags, currency settings and a linked time zone as a requery entity
 * keyed by user id. Each column is a static attribute whose Property pair reads and writes the
 * backing field, and whose state pair reaches that field's PropertyState. $TYPE collects these
 * with a factory, a proxy provider and a raw foreign-key expression. The public accessors route
 * through the per-instance EntityProxy, so reads consult property state and writes are recorded.
 * The time-zone link is declared twice over the same "timeZone" column: TIME_ZONE_ID as a
 * queryable integer key, and TIME_ZONE as the object reference the accessors use.
 */
package com.salesforce.nitro.data.model;

import io.requery.CascadeAction;
import io.requery.Persistable;
import io.requery.ReferentialAction;
import io.requery.meta.Attribute;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.Cardinality;
import io.requery.meta.QueryAttribute;
import io.requery.meta.QueryExpression;
import io.requery.meta.StringAttribute;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.BooleanProperty;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

/**
 * A user's permission flags and currency settings, stored by user id: the requery entity of
 * {@link BaseUserSettings}, whose state lives in its proxy.
 */
public class UserSettings extends BaseUserSettings implements Persistable {

    /**
     * USER_ID is the only attribute here with setKey(true), so the entity's identity is the user
     * id alone. Two settings objects carrying the same id refer to the same stored row.
     */
    public static final StringAttribute<UserSettings, String> USER_ID =
        new AttributeBuilder<UserSettings, String>("userId", String.class)
            .setProperty(new Property<UserSettings, String>() {
                @Override
                public String get(UserSettings entity) {
                    // Raw field access used by requery when it loads or writes the entity. It
                    // bypasses $proxy, so it leaves $userId_state as it was.
                    return entity.userId;
                }

                @Override
                public void set(UserSettings entity, String value) {
                    entity.userId = value;
                }
            })
            .setPropertyName("getUserId")
            .setPropertyState(new Property<UserSettings, PropertyState>() {
                @Override
                public PropertyState get(UserSettings entity) {
                    // Exposes the state slot that records whether userId is loaded or modified;
                    // every attribute in this class carries a matching pair.
                    return entity.$userId_state;
                }

                @Override
                public void set(UserSettings entity, PropertyState value) {
                    entity.$userId_state = value;
                }
            })
            .setKey(true)
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString();

    /**
     * First of the permission flags. Like each boolean attribute here, it is declared with
     * boolean.class, a BooleanProperty and setNullable(false), because the backing field is a
     * primitive.
     */
    public static final QueryAttribute<UserSettings, Boolean> CAN_FOLLOW =
        new AttributeBuilder<UserSettings, Boolean>("canFollow", boolean.class)
            .setProperty(new BooleanProperty<UserSettings>() {
                @Override
                public Boolean get(UserSettings entity) {
                    // Boxed read, used when requery asks for the value as an Object; getCanFollow
                    // takes the primitive path instead.
                    return entity.canFollow;
                }

                @Override
                public boolean getBoolean(UserSettings entity) {
                    return entity.canFollow;
                }

                @Override
                public void set(UserSettings entity, Boolean value) {
                    // A null Boolean is skipped, because unboxing it into the primitive would
                    // throw NullPointerException. For example, a stored true stays true when null
                    // is passed.
                    if (value != null) {
                        entity.canFollow = value;
                    }
                }

                @Override
                public void setBoolean(UserSettings entity, boolean value) {
                    // Primitive write path; it assigns unconditionally, since a primitive argument
                    // cannot be null.
                    entity.canFollow = value;
                }
            })
            .setPropertyName("getCanFollow")
            .setPropertyState(new Property<UserSettings, PropertyState>() {
                @Override
                public PropertyState get(UserSettings entity) {
                    return entity.$canFollow_state;
                }

                @Override
                public void set(UserSettings entity, PropertyState value) {
                    entity.$canFollow_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .build();

    /**
     * Same primitive-backed, non-nullable shape as CAN_FOLLOW. It differs only in its column name,
     * field and state slot.
     */
    public static final QueryAttribute<UserSettings, Boolean> CAN_MODIFY_ALL_DATA =
        new AttributeBuilder<UserSettings, Boolean>("canModifyAllData", boolean.class)
            .setProperty(new BooleanProperty<UserSettings>() {
                @Override
                public Boolean get(UserSettings entity) {
                    return entity.canModifyAllData;
                }

                @Override
                public boolean getBoolean(UserSettings entity) {
                    return entity.canModifyAllData;
                }

                @Override
                public void set(UserSettings entity, Boolean value) {
                    // Same null guard as the other flags: a null leaves canModifyAllData at its
                    // previous value instead of throwing.
                    if (value != null) {
                        entity.canModifyAllData = value;
                    }
                }

                @Override
                public void setBoolean(UserSettings entity, boolean value) {
                    entity.canModifyAllData = value;
                }
            })
            .setPropertyName("getCanModifyAllData")
            .setPropertyState(new Property<UserSettings, PropertyState>() {
                @Override
                public PropertyState get(UserSettings entity) {
                    return entity.$canModifyAllData_state;
                }

                @Override
                public void set(UserSettings entity, PropertyState value) {
                    entity.$canModifyAllData_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .build();

    /**
     * Boolean flag column configured like CAN_FOLLOW; a new instance starts at false.
     */
    public static final QueryAttribute<UserSettings, Boolean> CAN_VIEW_ALL_DATA =
        new AttributeBuilder<UserSettings, Boolean>("canViewAllData", boolean.class)
            .setProperty(new BooleanProperty<UserSettings>() {
                @Override
                public Boolean get(UserSettings entity) {
                    return entity.canViewAllData;
                }

                @Override
                public boolean getBoolean(UserSettings entity) {
                    return entity.canViewAllData;
                }

                @Override
                public void set(UserSettings entity, Boolean value) {
                    if (value != null) {
                        entity.canViewAllData = value;
                    }
                }

                @Override
                public void setBoolean(UserSettings entity, boolean value) {
                    entity.canViewAllData = value;
                }
            })
            .setPropertyName("getCanViewAllData")
            .setPropertyState(new Property<UserSettings, PropertyState>() {
                @Override
                public PropertyState get(UserSettings entity) {
                    return entity.$canViewAllData_state;
                }

                @Override
                public void set(UserSettings entity, PropertyState value) {
                    entity.$canViewAllData_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .build();

    /**
     * Boolean flag column configured like CAN_FOLLOW.
     */
    public static final QueryAttribute<UserSettings, Boolean> CAN_VIEW_ALL_USERS =
        new AttributeBuilder<UserSettings, Boolean>("canViewAllUsers", boolean.class)
            .setProperty(new BooleanProperty<UserSettings>() {
                @Override
                public Boolean get(UserSettings entity) {
                    return entity.canViewAllUsers;
                }

                @Override
                public boolean getBoolean(UserSettings entity) {
                    return entity.canViewAllUsers;
                }

                @Override
                public void set(UserSettings entity, Boolean value) {
                    if (value != null) {
                        entity.canViewAllUsers = value;
                    }
                }

                @Override
                public void setBoolean(UserSettings entity, boolean value) {
                    entity.canViewAllUsers = value;
                }
            })
            .setPropertyName("getCanViewAllUsers")
            .setPropertyState(new Property<UserSettings, PropertyState>() {
                @Override
                public PropertyState get(UserSettings entity) {
                    return entity.$canViewAllUsers_state;
                }

                @Override
                public void set(UserSettings entity, PropertyState value) {
                    entity.$canViewAllUsers_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .build();

    /**
     * Boolean flag column configured like CAN_FOLLOW. Its Property and state accessors point only
     * at canViewCommunitySwitcher and $canViewCommunitySwitcher_state.
     */
    public static final QueryAttribute<UserSettings, Boolean> CAN_VIEW_COMMUNITY_SWITCHER =
        new AttributeBuilder<UserSettings, Boolean>("canViewCommunitySwitcher", boolean.class)
            .setProperty(new BooleanProperty<UserSettings>() {
                @Override
                public Boolean get(UserSettings entity) {
                    return entity.canViewCommunitySwitcher;
                }

                @Override
                public boolean getBoolean(UserSettings entity) {
                    return entity.canViewCommunitySwitcher;
                }

                @Override
                public void set(UserSettings entity, Boolean value) {
                    if (value != null) {
                        entity.canViewCommunitySwitcher = value;
                    }
                }

                @Override
                public void setBoolean(UserSettings entity, boolean value) {
                    entity.canViewCommunitySwitcher = value;
                }
            })
            .setPropertyName("getCanViewCommunitySwitcher")
            .setPropertyState(new Property<UserSettings, PropertyState>() {
                @Override
                public PropertyState get(UserSettings entity) {
                    return entity.$canViewCommunitySwitcher_state;
                }

                @Override
                public void set(UserSettings entity, PropertyState value) {
                    entity.$canViewCommunitySwitcher_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .build();

    /**
     * Boolean flag column configured like CAN_FOLLOW.
     */
    public static final QueryAttribute<UserSettings, Boolean> CAN_VIEW_PUBLIC_FILES =
        new AttributeBuilder<UserSettings, Boolean>("canViewPublicFiles", boolean.class)
            .setProperty(new BooleanProperty<UserSettings>() {
                @Override
                public Boolean get(UserSettings entity) {
                    return entity.canViewPublicFiles;
                }

                @Override
                public boolean getBoolean(UserSettings entity) {
                    return entity.canViewPublicFiles;
                }

                @Override
                public void set(UserSettings entity, Boolean value) {
                    if (value != null) {
                        entity.canViewPublicFiles = value;
                    }
                }

                @Override
                public void setBoolean(UserSettings entity, boolean value) {
                    entity.canViewPublicFiles = value;
                }
            })
            .setPropertyName("getCanViewPublicFiles")
            .setPropertyState(new Property<UserSettings, PropertyState>() {
                @Override
                public PropertyState get(UserSettings entity) {
                    return entity.$canViewPublicFiles_state;
                }

                @Override
                public void set(UserSettings entity, PropertyState value) {
                    entity.$canViewPublicFiles_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .build();

    /**
     * The only nullable string among the early columns. A null currency symbol is stored and
     * returned as null, with no default substituted.
     */
    public static final StringAttribute<UserSettings, String> CURRENCY_SYMBOL =
        new AttributeBuilder<UserSettings, String>("currencySymbol", String.class)
            .setProperty(new Property<UserSettings, String>() {
                @Override
                public String get(UserSettings entity) {
                    return entity.currencySymbol;
                }

                @Override
                public void set(UserSettings entity, String value) {
                    entity.currencySymbol = value;
                }
            })
            .setPropertyName("getCurrencySymbol")
            .setPropertyState(new Property<UserSettings, PropertyState>() {
                @Override
                public PropertyState get(UserSettings entity) {
                    return entity.$currencySymbol_state;
                }

                @Override
                public void set(UserSettings entity, PropertyState value) {
                    entity.$currencySymbol_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString();

    /**
     * Boolean flag column configured like CAN_FOLLOW.
     */
    public static final QueryAttribute<UserSettings, Boolean> EXTERNAL_USER =
        new AttributeBuilder<UserSettings, Boolean>("externalUser", boolean.class)
            .setProperty(new BooleanProperty<UserSettings>() {
                @Override
                public Boolean get(UserSettings entity) {
                    return entity.externalUser;
                }

                @Override
                public boolean getBoolean(UserSettings entity) {
                    return entity.externalUser;
                }

                @Override
                public void set(UserSettings entity, Boolean value) {
                    if (value != null) {
                        entity.externalUser = value;
                    }
                }

                @Override
                public void setBoolean(UserSettings entity, boolean value) {
                    entity.externalUser = value;
                }
            })
            .setPropertyName("getExternalUser")
            .setPropertyState(new Property<UserSettings, PropertyState>() {
                @Override
                public PropertyState get(UserSettings entity) {
                    return entity.$externalUser_state;
                }

                @Override
                public void set(UserSettings entity, PropertyState value) {
                    entity.$externalUser_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .build();

    /**
     * Boolean flag column configured like CAN_FOLLOW.
     */
    public static final QueryAttribute<UserSettings, Boolean> HAS_ACCESS_TO_INTERNAL_ORG =
        new AttributeBuilder<UserSettings, Boolean>("hasAccessToInternalOrg", boolean.class)
            .setProperty(new BooleanProperty<UserSettings>() {
                @Override
                public Boolean get(UserSettings entity) {
                    return entity.hasAccessToInternalOrg;
                }

                @Override
                public boolean getBoolean(UserSettings entity) {
                    return entity.hasAccessToInternalOrg;
                }

                @Override
                public void set(UserSettings entity, Boolean value) {
                    if (value != null) {
                        entity.hasAccessToInternalOrg = value;
                    }
                }

                @Override
                public void setBoolean(UserSettings entity, boolean value) {
                    entity.hasAccessToInternalOrg = value;
                }
            })
            .setPropertyName("getHasAccessToInternalOrg")
            .setPropertyState(new Property<UserSettings, PropertyState>() {
                @Override
                public PropertyState get(UserSettings entity) {
                    return entity.$hasAccessToInternalOrg_state;
                }

                @Override
                public void set(UserSettings entity, PropertyState value) {
                    entity.$hasAccessToInternalOrg_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .build();

    /**
     * Boolean flag column configured like CAN_FOLLOW.
     */
    public static final QueryAttribute<UserSettings, Boolean> HAS_CHATTER =
        new AttributeBuilder<UserSettings, Boolean>("hasChatter", boolean.class)
            .setProperty(new BooleanProperty<UserSettings>() {
                @Override
                public Boolean get(UserSettings entity) {
                    return entity.hasChatter;
                }

                @Override
                public boolean getBoolean(UserSettings entity) {
                    return entity.hasChatter;
                }

                @Override
                public void set(UserSettings entity, Boolean value) {
                    if (value != null) {
                        entity.hasChatter = value;
                    }
                }

                @Override
                public void setBoolean(UserSettings entity, boolean value) {
                    entity.hasChatter = value;
                }
            })
            .setPropertyName("getHasChatter")
            .setPropertyState(new Property<UserSettings, PropertyState>() {
                @Override
                public PropertyState get(UserSettings entity) {
                    return entity.$hasChatter_state;
                }

                @Override
                public void set(UserSettings entity, PropertyState value) {
                    entity.$hasChatter_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .build();

    /**
     * Boolean flag column configured like CAN_FOLLOW.
     */
    public static final QueryAttribute<UserSettings, Boolean> HAS_FILE_SYNC =
        new AttributeBuilder<UserSettings, Boolean>("hasFileSync", boolean.class)
            .setProperty(new BooleanProperty<UserSettings>() {
                @Override
                public Boolean get(UserSettings entity) {
                    return entity.hasFileSync;
                }

                @Override
                public boolean getBoolean(UserSettings entity) {
                    return entity.hasFileSync;
                }

                @Override
                public void set(UserSettings entity, Boolean value) {
                    if (value != null) {
                        entity.hasFileSync = value;
                    }
                }

                @Override
                public void setBoolean(UserSettings entity, boolean value) {
                    entity.hasFileSync = value;
                }
            })
            .setPropertyName("getHasFileSync")
            .setPropertyState(new Property<UserSettings, PropertyState>() {
                @Override
                public PropertyState get(UserSettings entity) {
                    return entity.$hasFileSync_state;
                }

                @Override
                public void set(UserSettings entity, PropertyState value) {
                    entity.$hasFileSync_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .build();

    /**
     * Last of the boolean flags; like the others, a null through the boxed setter is ignored.
     */
    public static final QueryAttribute<UserSettings, Boolean> HAS_REST_DATA_API_ACCESS =
        new AttributeBuilder<UserSettings, Boolean>("hasRestDataApiAccess", boolean.class)
            .setProperty(new BooleanProperty<UserSettings>() {
                @Override
                public Boolean get(UserSettings entity) {
                    return entity.hasRestDataApiAccess;
                }

                @Override
                public boolean getBoolean(UserSettings entity) {
                    return entity.hasRestDataApiAccess;
                }

                @Override
                public void set(UserSettings entity, Boolean value) {
                    if (value != null) {
                        entity.hasRestDataApiAccess = value;
                    }
                }

                @Override
                public void setBoolean(UserSettings entity, boolean value) {
                    entity.hasRestDataApiAccess = value;
                }
            })
            .setPropertyName("getHasRestDataApiAccess")
            .setPropertyState(new Property<UserSettings, PropertyState>() {
                @Override
                public PropertyState get(UserSettings entity) {
                    return entity.$hasRestDataApiAccess_state;
                }

                @Override
                public void set(UserSettings entity, PropertyState value) {
                    entity.$hasRestDataApiAccess_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .build();

    /**
     * This attribute has no Property or state accessors, so no entity field backs it. It names the
     * integer "timeZone" column as a foreign key to TimeZone.ID. It is registered with
     * addExpression rather than addAttribute, so queries can compare the stored key value
     * directly. Its unique, nullable and referential settings match TIME_ZONE, so both describe
     * that shared column the same way.
     */
    public static final QueryExpression<Integer> TIME_ZONE_ID =
        new AttributeBuilder<UserSettings, Integer>("timeZone", int.class)
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(true)
            .setForeignKey(true)
            .setReferencedClass(TimeZone.class)
            .setReferencedAttribute(new Supplier<Attribute>() {
                // The referenced attribute is handed over through a Supplier, so TimeZone.ID is
                // read only when requery asks for it, not while this class's static fields are
                // being built. That keeps this initializer from depending on TimeZone having been
                // initialized first.
                @Override
                public Attribute get() {
                    return TimeZone.ID;
                }
            })
            .setDeleteAction(ReferentialAction.CASCADE)
            .setUpdateAction(ReferentialAction.CASCADE)
            .setCascadeAction(CascadeAction.SAVE)
            .build();

    /**
     * Object-valued side of the "timeZone" foreign key; its declared type is BaseTimeZone, while
     * the referenced class is TimeZone. It is unique and ONE_TO_ONE, so no two settings rows may
     * point at the same time zone. As a foreign-key rule, CASCADE on delete removes a settings row
     * when its referenced time zone row is deleted, and CASCADE on update carries a changed key
     * over. CascadeAction.SAVE makes saving this entity also save the attached time zone.
     */
    public static final QueryAttribute<UserSettings, BaseTimeZone> TIME_ZONE =
        new AttributeBuilder<UserSettings, BaseTimeZone>("timeZone", BaseTimeZone.class)
            .setProperty(new Property<UserSettings, BaseTimeZone>() {
                @Override
                public BaseTimeZone get(UserSettings entity) {
                    // Returns the related object held in the field. The integer key itself is not
                    // stored on the entity.
                    return entity.timeZone;
                }

                @Override
                public void set(UserSettings entity, BaseTimeZone value) {
                    entity.timeZone = value;
                }
            })
            .setPropertyName("getTimeZone")
            .setPropertyState(new Property<UserSettings, PropertyState>() {
                @Override
                public PropertyState get(UserSettings entity) {
                    return entity.$timeZone_state;
                }

                @Override
                public void set(UserSettings entity, PropertyState value) {
                    entity.$timeZone_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(true)
            .setForeignKey(true)
            .setReferencedClass(TimeZone.class)
            .setReferencedAttribute(new Supplier<Attribute>() {
                @Override
                public Attribute get() {
                    // Deferred for the same reason as in TIME_ZONE_ID: both attributes resolve
                    // TimeZone.ID only on demand.
                    return TimeZone.ID;
                }
            })
            .setDeleteAction(ReferentialAction.CASCADE)
            .setUpdateAction(ReferentialAction.CASCADE)
            .setCascadeAction(CascadeAction.SAVE)
            .setCardinality(Cardinality.ONE_TO_ONE)
            .build();

    /**
     * Nullable string column holding the currency code as given; nothing here checks it against a
     * list of codes.
     */
    public static final StringAttribute<UserSettings, String> USER_DEFAULT_CURRENCY_ISO_CODE =
        new AttributeBuilder<UserSettings, String>("userDefaultCurrencyIsoCode", String.class)
            .setProperty(new Property<UserSettings, String>() {
                @Override
                public String get(UserSettings entity) {
                    return entity.userDefaultCurrencyIsoCode;
                }

                @Override
                public void set(UserSettings entity, String value) {
                    entity.userDefaultCurrencyIsoCode = value;
                }
            })
            .setPropertyName("getUserDefaultCurrencyIsoCode")
            .setPropertyState(new Property<UserSettings, PropertyState>() {
                @Override
                public PropertyState get(UserSettings entity) {
                    return entity.$userDefaultCurrencyIsoCode_state;
                }

                @Override
                public void set(UserSettings entity, PropertyState value) {
                    entity.$userDefaultCurrencyIsoCode_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString();

    /**
     * Built after every attribute and the expression it adds, since an earlier position would pass
     * null fields during static initialization. The fifteen attributes become the entity's
     * columns. TIME_ZONE_ID goes in through addExpression because it has no property on the
     * entity. Cacheable and mutable settings let requery cache instances and write changes back.
     */
    public static final Type<UserSettings> $TYPE = new TypeBuilder<UserSettings>(UserSettings.class, "UserSettings")
        .setBaseType(BaseUserSettings.class)
        .setCacheable(true)
        .setImmutable(false)
        .setReadOnly(false)
        .setStateless(false)
        .setView(false)
        .setFactory(new Supplier<UserSettings>() {
            @Override
            public UserSettings get() {
                // Requery calls this to make an empty instance before filling it from a stored
                // row.
                return new UserSettings();
            }
        })
        .setProxyProvider(new Function<UserSettings, EntityProxy<UserSettings>>() {
            @Override
            public EntityProxy<UserSettings> apply(UserSettings entity) {
                // Hands requery the same proxy that the public accessors use, so changes made
                // through either are tracked in one place.
                return entity.$proxy;
            }
        })
        .addAttribute(USER_ID)
        .addAttribute(CAN_FOLLOW)
        .addAttribute(CAN_MODIFY_ALL_DATA)
        .addAttribute(CAN_VIEW_ALL_DATA)
        .addAttribute(CAN_VIEW_ALL_USERS)
        .addAttribute(CAN_VIEW_COMMUNITY_SWITCHER)
        .addAttribute(CAN_VIEW_PUBLIC_FILES)
        .addAttribute(CURRENCY_SYMBOL)
        .addAttribute(EXTERNAL_USER)
        .addAttribute(HAS_ACCESS_TO_INTERNAL_ORG)
        .addAttribute(HAS_CHATTER)
        .addAttribute(HAS_FILE_SYNC)
        .addAttribute(HAS_REST_DATA_API_ACCESS)
        .addAttribute(TIME_ZONE)
        .addAttribute(USER_DEFAULT_CURRENCY_ISO_CODE)
        .addExpression(TIME_ZONE_ID)
        .build();

    /**
     * Per-attribute PropertyState slots, null on a new instance and reached only through each
     * attribute's state accessor.
     */
    private PropertyState $userId_state;

    private PropertyState $canFollow_state;

    private PropertyState $canModifyAllData_state;

    private PropertyState $canViewAllData_state;

    private PropertyState $canViewAllUsers_state;

    private PropertyState $canViewCommunitySwitcher_state;

    private PropertyState $canViewPublicFiles_state;

    private PropertyState $currencySymbol_state;

    private PropertyState $externalUser_state;

    private PropertyState $hasAccessToInternalOrg_state;

    private PropertyState $hasChatter_state;

    private PropertyState $hasFileSync_state;

    private PropertyState $hasRestDataApiAccess_state;

    private PropertyState $timeZone_state;

    private PropertyState $userDefaultCurrencyIsoCode_state;

    /**
     * Backing values for the attributes. The booleans start as false and the strings as null until
     * set or loaded.
     */
    private String userId;

    private boolean canFollow;

    private boolean canModifyAllData;

    private boolean canViewAllData;

    private boolean canViewAllUsers;

    private boolean canViewCommunitySwitcher;

    private boolean canViewPublicFiles;

    private String currencySymbol;

    private boolean externalUser;

    private boolean hasAccessToInternalOrg;

    private boolean hasChatter;

    private boolean hasFileSync;

    private boolean hasRestDataApiAccess;

    /**
     * Holds the related time-zone object, or null when there is none, because the column is
     * nullable.
     */
    private BaseTimeZone timeZone;

    private String userDefaultCurrencyIsoCode;

    /**
     * Per-instance proxy bound to this object and the static $TYPE; transient, so Java
     * serialization skips it.
     */
    private final transient EntityProxy<UserSettings> $proxy = new EntityProxy<>(this, $TYPE);

    /**
     * No-argument constructor required by the $TYPE factory.
     */
    public UserSettings() {
    }

    @Override
    public String getUserId() {
        // Read through the proxy, so the attribute's recorded state is consulted before the key
        // value is returned.
        return $proxy.get(USER_ID);
    }

    @Override
    public void setUserId(String userId) {
        // Written through the proxy, so the key change is recorded in $userId_state.
        $proxy.set(USER_ID, userId);
    }

    @Override
    public boolean getCanFollow() {
        // Primitive read via the BooleanProperty, so a boxed null can never be returned.
        return $proxy.getBoolean(CAN_FOLLOW);
    }

    @Override
    public void setCanFollow(boolean canFollow) {
        // Recorded as a modification by the proxy; the boolean field itself is assigned through
        // the attribute's accessor.
        $proxy.set(CAN_FOLLOW, canFollow);
    }

    @Override
    public boolean getCanModifyAllData() {
        return $proxy.getBoolean(CAN_MODIFY_ALL_DATA);
    }

    @Override
    public void setCanModifyAllData(boolean canModifyAllData) {
        $proxy.set(CAN_MODIFY_ALL_DATA, canModifyAllData);
    }

    @Override
    public boolean getCanViewAllData() {
        return $proxy.getBoolean(CAN_VIEW_ALL_DATA);
    }

    @Override
    public void setCanViewAllData(boolean canViewAllData) {
        $proxy.set(CAN_VIEW_ALL_DATA, canViewAllData);
    }

    @Override
    public boolean getCanViewAllUsers() {
        return $proxy.getBoolean(CAN_VIEW_ALL_USERS);
    }

    @Override
    public void setCanViewAllUsers(boolean canViewAllUsers) {
        $proxy.set(CAN_VIEW_ALL_USERS, canViewAllUsers);
    }

    @Override
    public boolean getCanViewCommunitySwitcher() {
        return $proxy.getBoolean(CAN_VIEW_COMMUNITY_SWITCHER);
    }

    @Override
    public void setCanViewCommunitySwitcher(boolean canViewCommunitySwitcher) {
        $proxy.set(CAN_VIEW_COMMUNITY_SWITCHER, canViewCommunitySwitcher);
    }

    @Override
    public boolean getCanViewPublicFiles() {
        return $proxy.getBoolean(CAN_VIEW_PUBLIC_FILES);
    }

    @Override
    public void setCanViewPublicFiles(boolean canViewPublicFiles) {
        $proxy.set(CAN_VIEW_PUBLIC_FILES, canViewPublicFiles);
    }

    @Override
    public String getCurrencySymbol() {
        // May return null, since CURRENCY_SYMBOL is nullable.
        return $proxy.get(CURRENCY_SYMBOL);
    }

    @Override
    public void setCurrencySymbol(String currencySymbol) {
        $proxy.set(CURRENCY_SYMBOL, currencySymbol);
    }

    @Override
    public boolean getExternalUser() {
        return $proxy.getBoolean(EXTERNAL_USER);
    }

    @Override
    public void setExternalUser(boolean externalUser) {
        $proxy.set(EXTERNAL_USER, externalUser);
    }

    @Override
    public boolean getHasAccessToInternalOrg() {
        return $proxy.getBoolean(HAS_ACCESS_TO_INTERNAL_ORG);
    }

    @Override
    public void setHasAccessToInternalOrg(boolean hasAccessToInternalOrg) {
        $proxy.set(HAS_ACCESS_TO_INTERNAL_ORG, hasAccessToInternalOrg);
    }

    @Override
    public boolean getHasChatter() {
        return $proxy.getBoolean(HAS_CHATTER);
    }

    @Override
    public void setHasChatter(boolean hasChatter) {
        $proxy.set(HAS_CHATTER, hasChatter);
    }

    @Override
    public boolean getHasFileSync() {
        return $proxy.getBoolean(HAS_FILE_SYNC);
    }

    @Override
    public void setHasFileSync(boolean hasFileSync) {
        $proxy.set(HAS_FILE_SYNC, hasFileSync);
    }

    @Override
    public boolean getHasRestDataApiAccess() {
        return $proxy.getBoolean(HAS_REST_DATA_API_ACCESS);
    }

    @Override
    public void setHasRestDataApiAccess(boolean hasRestDataApiAccess) {
        $proxy.set(HAS_REST_DATA_API_ACCESS, hasRestDataApiAccess);
    }

    @Override
    public BaseTimeZone getTimeZone() {
        // Returns the related time zone through the proxy. The result may be null because the
        // foreign-key column is nullable.
        return $proxy.get(TIME_ZONE);
    }

    @Override
    public void setTimeZone(BaseTimeZone timeZone) {
        // Setting a time zone records the change. Because of CascadeAction.SAVE, saving this
        // entity also saves the given time zone. Passing null clears the reference.
        $proxy.set(TIME_ZONE, timeZone);
    }

    @Override
    public String getUserDefaultCurrencyIsoCode() {
        // May return null, since the column is nullable.
        return $proxy.get(USER_DEFAULT_CURRENCY_ISO_CODE);
    }

    @Override
    public void setUserDefaultCurrencyIsoCode(String userDefaultCurrencyIsoCode) {
        $proxy.set(USER_DEFAULT_CURRENCY_ISO_CODE, userDefaultCurrencyIsoCode);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is decided by comparing the two proxies, not object identity. Any object that
        // is not a UserSettings is unequal.
        return obj instanceof UserSettings && ((UserSettings) obj).$proxy.equals(this.$proxy);
    }

    @Override
    public int hashCode() {
        // The hash comes from the proxy, matching how equals is decided.
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        // The text form is produced by the proxy.
        return $proxy.toString();
    }
}
