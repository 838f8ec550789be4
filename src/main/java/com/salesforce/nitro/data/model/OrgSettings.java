/*
 * Maps an org's settings to a database row through requery. The static attributes describe each
 * column and give requery getters and setters for the private fields and their PropertyState
 * slots, and $TYPE gathers them with a factory and a proxy provider. Each instance owns an
 * EntityProxy built from $TYPE, and every public accessor, as well as equals, hashCode and
 * toString, goes through that proxy rather than the fields. The features and userSettings columns
 * are unique foreign keys to Features and UserSettings, with cascading delete, update and save.
 * Static initialization must build the attributes before $TYPE, which collects them.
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
 * An org's settings, stored by org id with its feature and user-settings rows: the requery
 * entity of {@link BaseOrgSettings}, whose state lives in its proxy.
 */
public class OrgSettings extends BaseOrgSettings implements Persistable {

    /**
     * The key column: ORG_ID is the only attribute here with setKey(true), so an OrgSettings is
     * identified by its org id. The first Property reads and writes the private field, the second
     * its PropertyState slot.
     */
    public static final StringAttribute<OrgSettings, String> ORG_ID =
        new AttributeBuilder<OrgSettings, String>("orgId", String.class)
            .setProperty(new Property<OrgSettings, String>() {
                @Override
                public String get(OrgSettings entity) {
                    return entity.orgId;
                }

                @Override
                public void set(OrgSettings entity, String value) {
                    entity.orgId = value;
                }
            })
            .setPropertyName("getOrgId")
            .setPropertyState(new Property<OrgSettings, PropertyState>() {
                @Override
                public PropertyState get(OrgSettings entity) {
                    return entity.$orgId_state;
                }

                @Override
                public void set(OrgSettings entity, PropertyState value) {
                    entity.$orgId_state = value;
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
     * A nullable string column wired with the same Property pair as ORG_ID, but not part of the
     * key.
     */
    public static final StringAttribute<OrgSettings, String> USER_ID =
        new AttributeBuilder<OrgSettings, String>("userId", String.class)
            .setProperty(new Property<OrgSettings, String>() {
                @Override
                public String get(OrgSettings entity) {
                    return entity.userId;
                }

                @Override
                public void set(OrgSettings entity, String value) {
                    entity.userId = value;
                }
            })
            .setPropertyName("getUserId")
            .setPropertyState(new Property<OrgSettings, PropertyState>() {
                @Override
                public PropertyState get(OrgSettings entity) {
                    return entity.$userId_state;
                }

                @Override
                public void set(OrgSettings entity, PropertyState value) {
                    entity.$userId_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString();

    /**
     * A nullable, non-unique text column, wired the same way.
     */
    public static final StringAttribute<OrgSettings, String> NAME =
        new AttributeBuilder<OrgSettings, String>("name", String.class)
            .setProperty(new Property<OrgSettings, String>() {
                @Override
                public String get(OrgSettings entity) {
                    return entity.name;
                }

                @Override
                public void set(OrgSettings entity, String value) {
                    entity.name = value;
                }
            })
            .setPropertyName("getName")
            .setPropertyState(new Property<OrgSettings, PropertyState>() {
                @Override
                public PropertyState get(OrgSettings entity) {
                    return entity.$name_state;
                }

                @Override
                public void set(OrgSettings entity, PropertyState value) {
                    entity.$name_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString();

    /**
     * The raw integer foreign-key column behind FEATURES. It shares that attribute's column name
     * but has no Property, since no field holds it, and it is registered with addExpression so
     * queries can compare the stored id directly. Delete and update cascade: if the Features row
     * with id 7 is deleted, the OrgSettings row whose features column is 7 is deleted too.
     */
    public static final QueryExpression<Integer> FEATURES_ID =
        new AttributeBuilder<OrgSettings, Integer>("features", int.class)
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(true)
            .setForeignKey(true)
            .setReferencedClass(Features.class)
            .setReferencedAttribute(new Supplier<Attribute>() {
                @Override
                public Attribute get() {
                    return Features.ID;
                }
            })
            .setDeleteAction(ReferentialAction.CASCADE)
            .setUpdateAction(ReferentialAction.CASCADE)
            .setCascadeAction(CascadeAction.SAVE)
            .build();

    /**
     * The object side of the same column. It reads and writes the features field and marks the
     * link one-to-one and unique, so no two OrgSettings rows point at the same Features row.
     * CascadeAction.SAVE makes saving an OrgSettings also save the BaseFeatures it holds.
     */
    public static final QueryAttribute<OrgSettings, BaseFeatures> FEATURES =
        new AttributeBuilder<OrgSettings, BaseFeatures>("features", BaseFeatures.class)
            .setProperty(new Property<OrgSettings, BaseFeatures>() {
                @Override
                public BaseFeatures get(OrgSettings entity) {
                    return entity.features;
                }

                @Override
                public void set(OrgSettings entity, BaseFeatures value) {
                    entity.features = value;
                }
            })
            .setPropertyName("getFeatures")
            .setPropertyState(new Property<OrgSettings, PropertyState>() {
                @Override
                public PropertyState get(OrgSettings entity) {
                    return entity.$features_state;
                }

                @Override
                public void set(OrgSettings entity, PropertyState value) {
                    entity.$features_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(true)
            .setForeignKey(true)
            .setReferencedClass(Features.class)
            .setReferencedAttribute(new Supplier<Attribute>() {
                @Override
                public Attribute get() {
                    return Features.ID;
                }
            })
            .setDeleteAction(ReferentialAction.CASCADE)
            .setUpdateAction(ReferentialAction.CASCADE)
            .setCascadeAction(CascadeAction.SAVE)
            .setCardinality(Cardinality.ONE_TO_ONE)
            .build();

    /**
     * Like FEATURES_ID, but the column is a string holding the referenced UserSettings row's
     * USER_ID rather than an integer id.
     */
    public static final QueryExpression<String> USER_SETTINGS_ID =
        new AttributeBuilder<OrgSettings, String>("userSettings", String.class)
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(true)
            .setForeignKey(true)
            .setReferencedClass(UserSettings.class)
            .setReferencedAttribute(new Supplier<Attribute>() {
                @Override
                public Attribute get() {
                    return UserSettings.USER_ID;
                }
            })
            .setDeleteAction(ReferentialAction.CASCADE)
            .setUpdateAction(ReferentialAction.CASCADE)
            .setCascadeAction(CascadeAction.SAVE)
            .build();

    /**
     * The object side of the userSettings column: one-to-one and unique, with the same cascades as
     * FEATURES.
     */
    public static final QueryAttribute<OrgSettings, BaseUserSettings> USER_SETTINGS =
        new AttributeBuilder<OrgSettings, BaseUserSettings>("userSettings", BaseUserSettings.class)
            .setProperty(new Property<OrgSettings, BaseUserSettings>() {
                @Override
                public BaseUserSettings get(OrgSettings entity) {
                    return entity.userSettings;
                }

                @Override
                public void set(OrgSettings entity, BaseUserSettings value) {
                    entity.userSettings = value;
                }
            })
            .setPropertyName("getUserSettings")
            .setPropertyState(new Property<OrgSettings, PropertyState>() {
                @Override
                public PropertyState get(OrgSettings entity) {
                    return entity.$userSettings_state;
                }

                @Override
                public void set(OrgSettings entity, PropertyState value) {
                    entity.$userSettings_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(true)
            .setForeignKey(true)
            .setReferencedClass(UserSettings.class)
            .setReferencedAttribute(new Supplier<Attribute>() {
                @Override
                public Attribute get() {
                    return UserSettings.USER_ID;
                }
            })
            .setDeleteAction(ReferentialAction.CASCADE)
            .setUpdateAction(ReferentialAction.CASCADE)
            .setCascadeAction(CascadeAction.SAVE)
            .setCardinality(Cardinality.ONE_TO_ONE)
            .build();

    /**
     * The only non-nullable attribute, declared with primitive boolean.class; BooleanProperty adds
     * getBoolean and setBoolean so the value can move without boxing.
     */
    public static final QueryAttribute<OrgSettings, Boolean> LOADED =
        new AttributeBuilder<OrgSettings, Boolean>("loaded", boolean.class)
            .setProperty(new BooleanProperty<OrgSettings>() {
                @Override
                public Boolean get(OrgSettings entity) {
                    return entity.loaded;
                }

                @Override
                public boolean getBoolean(OrgSettings entity) {
                    return entity.loaded;
                }

                @Override
                public void set(OrgSettings entity, Boolean value) {
                    // A null Boolean cannot go into the primitive field, so it is ignored and the
                    // field keeps its last value, which is false on a fresh instance.
                    if (value != null) {
                        entity.loaded = value;
                    }
                }

                @Override
                public void setBoolean(OrgSettings entity, boolean value) {
                    entity.loaded = value;
                }
            })
            .setPropertyName("isLoaded")
            .setPropertyState(new Property<OrgSettings, PropertyState>() {
                @Override
                public PropertyState get(OrgSettings entity) {
                    return entity.$loaded_state;
                }

                @Override
                public void set(OrgSettings entity, PropertyState value) {
                    entity.$loaded_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .build();

    /**
     * Declared after every attribute because static fields initialize in order; placed earlier,
     * the addAttribute calls would receive null. Cacheable and mutable. FEATURES_ID and
     * USER_SETTINGS_ID join as expressions rather than attributes, so they carry no property.
     */
    public static final Type<OrgSettings> $TYPE = new TypeBuilder<OrgSettings>(OrgSettings.class, "OrgSettings")
        .setBaseType(BaseOrgSettings.class)
        .setCacheable(true)
        .setImmutable(false)
        .setReadOnly(false)
        .setStateless(false)
        .setView(false)
        .setFactory(new Supplier<OrgSettings>() {
            @Override
            public OrgSettings get() {
                // Each new instance starts with null strings, null links and loaded set to false.
                return new OrgSettings();
            }
        })
        .setProxyProvider(new Function<OrgSettings, EntityProxy<OrgSettings>>() {
            @Override
            public EntityProxy<OrgSettings> apply(OrgSettings entity) {
                // Returns the entity's own proxy, so requery and the accessors below share one
                // proxy per instance.
                return entity.$proxy;
            }
        })
        .addAttribute(ORG_ID)
        .addAttribute(USER_ID)
        .addAttribute(NAME)
        .addAttribute(FEATURES)
        .addAttribute(USER_SETTINGS)
        .addAttribute(LOADED)
        .addExpression(FEATURES_ID)
        .addExpression(USER_SETTINGS_ID)
        .build();

    /**
     * One PropertyState per attribute that has a Property, read and written only through the
     * second Property of that attribute; each is null on a new instance.
     */
    private PropertyState $orgId_state;

    private PropertyState $userId_state;

    private PropertyState $name_state;

    private PropertyState $features_state;

    private PropertyState $userSettings_state;

    private PropertyState $loaded_state;

    /**
     * The values themselves: the public accessors never touch them directly, only the Property
     * objects above do.
     */
    private String orgId;

    private String userId;

    private String name;

    private BaseFeatures features;

    private BaseUserSettings userSettings;

    private boolean loaded;

    /**
     * Built per instance from $TYPE, which is already set by the time any instance exists;
     * transient keeps it out of Java serialization.
     */
    private final transient EntityProxy<OrgSettings> $proxy = new EntityProxy<>(this, $TYPE);

    /**
     * No-argument, as the factory in $TYPE needs.
     */
    public OrgSettings() {
    }

    @Override
    public String getOrgId() {
        // Reads through the proxy, which reaches the field by way of the ORG_ID Property; every
        // getter below follows this pattern.
        return $proxy.get(ORG_ID);
    }

    @Override
    public void setOrgId(String orgId) {
        // Writing through the proxy lets it record the attribute's state in $orgId_state, which a
        // plain field assignment would bypass.
        $proxy.set(ORG_ID, orgId);
    }

    @Override
    public String getUserId() {
        return $proxy.get(USER_ID);
    }

    @Override
    public void setUserId(String userId) {
        $proxy.set(USER_ID, userId);
    }

    @Override
    public String getName() {
        return $proxy.get(NAME);
    }

    @Override
    public void setName(String name) {
        $proxy.set(NAME, name);
    }

    @Override
    public BaseFeatures getFeatures() {
        return $proxy.get(FEATURES);
    }

    public void setFeatures(BaseFeatures features) {
        // With CascadeAction.SAVE on FEATURES, an object set here is saved along with this entity.
        $proxy.set(FEATURES, features);
    }

    @Override
    public BaseUserSettings getUserSettings() {
        return $proxy.get(USER_SETTINGS);
    }

    public void setUserSettings(BaseUserSettings userSettings) {
        // Same as setFeatures, for the UserSettings link.
        $proxy.set(USER_SETTINGS, userSettings);
    }

    @Override
    public boolean isLoaded() {
        // getBoolean takes the primitive path of LOADED's BooleanProperty, so no Boolean is boxed
        // on reads.
        return $proxy.getBoolean(LOADED);
    }

    @Override
    public void setLoaded(boolean loaded) {
        $proxy.set(LOADED, loaded);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is decided by the two proxies, so two separate instances can be equal; hashCode
        // uses the same proxy, which keeps the two consistent.
        return obj instanceof OrgSettings && ((OrgSettings) obj).$proxy.equals(this.$proxy);
    }

    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        // The text comes from the proxy as well.
        return $proxy.toString();
    }
}
