/*
 * Maps one stored row of user data, keyed jointly by org id and user id, onto a requery entity.
 * Each column is described by a static attribute. Its Property pair reads and writes the plain
 * backing field, and a second pair reaches that field's PropertyState slot. $TYPE gathers all
 * twelve attributes together with a factory and a proxy provider. The public getters and setters
 * never touch the fields themselves; they go through the per-instance EntityProxy, which consults
 * the state and records changes. Because static fields initialize in textual order, every
 * attribute must be declared above $TYPE.
 */
package com.salesforce.nitro.data.model;

import io.requery.Persistable;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.QueryAttribute;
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
 * A user row of the org switcher, stored by org and user: the requery entity of
 * {@link BaseUserRowItem}, whose state lives in its proxy.
 */
public class UserRowItem extends BaseUserRowItem implements Persistable {

    /**
     * First half of the composite key: setKey(true) appears here and on USER_ID, so a row is
     * identified by the pair. For example, user "u1" in org "a" and user "u1" in org "b" are two
     * separate rows. Unlike USER_ID, this column is marked nullable.
     */
    public static final StringAttribute<UserRowItem, String> ORG_ID =
        new AttributeBuilder<UserRowItem, String>("orgId", String.class)
            .setProperty(new Property<UserRowItem, String>() {
                @Override
                public String get(UserRowItem entity) {
                    // The value accessors read and assign the raw field and bypass $proxy. Requery
                    // uses them when it fills or reads an entity, and a write through them alone
                    // leaves $orgId_state unchanged.
                    return entity.orgId;
                }

                @Override
                public void set(UserRowItem entity, String value) {
                    entity.orgId = value;
                }
            })
            .setPropertyName("getOrgId")
            .setPropertyState(new Property<UserRowItem, PropertyState>() {
                @Override
                public PropertyState get(UserRowItem entity) {
                    // The state accessor pair is how requery and the proxy reach this attribute's
                    // PropertyState slot. That slot records whether the value has been loaded,
                    // fetched or modified.
                    return entity.$orgId_state;
                }

                @Override
                public void set(UserRowItem entity, PropertyState value) {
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
     * Second key column and the only one here marked non-nullable. It is also the only attribute
     * declared as indexed, under the name userId_index, so queries that filter on the user alone,
     * across every org, have an index to use.
     */
    public static final StringAttribute<UserRowItem, String> USER_ID =
        new AttributeBuilder<UserRowItem, String>("userId", String.class)
            .setProperty(new Property<UserRowItem, String>() {
                @Override
                public String get(UserRowItem entity) {
                    // Each attribute below repeats this shape: a getter and setter on the plain
                    // field, then a getter and setter on its own state slot.
                    return entity.userId;
                }

                @Override
                public void set(UserRowItem entity, String value) {
                    entity.userId = value;
                }
            })
            .setPropertyName("getUserId")
            .setPropertyState(new Property<UserRowItem, PropertyState>() {
                @Override
                public PropertyState get(UserRowItem entity) {
                    return entity.$userId_state;
                }

                @Override
                public void set(UserRowItem entity, PropertyState value) {
                    entity.$userId_state = value;
                }
            })
            .setKey(true)
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .setIndexed(true)
            .setIndexNames("userId_index")
            .buildString();

    /**
     * Plain nullable string column with no key, index or converter. SUBTITLE, IMAGE_URL,
     * COMMUNITY_ID and the URL columns further down share this exact configuration and differ only
     * in the field and state slot they map to.
     */
    public static final StringAttribute<UserRowItem, String> NAME =
        new AttributeBuilder<UserRowItem, String>("name", String.class)
            .setProperty(new Property<UserRowItem, String>() {
                @Override
                public String get(UserRowItem entity) {
                    return entity.name;
                }

                @Override
                public void set(UserRowItem entity, String value) {
                    entity.name = value;
                }
            })
            .setPropertyName("getName")
            .setPropertyState(new Property<UserRowItem, PropertyState>() {
                @Override
                public PropertyState get(UserRowItem entity) {
                    return entity.$name_state;
                }

                @Override
                public void set(UserRowItem entity, PropertyState value) {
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
     * Nullable string column; a null subtitle is stored and read back as null.
     */
    public static final StringAttribute<UserRowItem, String> SUBTITLE =
        new AttributeBuilder<UserRowItem, String>("subtitle", String.class)
            .setProperty(new Property<UserRowItem, String>() {
                @Override
                public String get(UserRowItem entity) {
                    return entity.subtitle;
                }

                @Override
                public void set(UserRowItem entity, String value) {
                    entity.subtitle = value;
                }
            })
            .setPropertyName("getSubtitle")
            .setPropertyState(new Property<UserRowItem, PropertyState>() {
                @Override
                public PropertyState get(UserRowItem entity) {
                    return entity.$subtitle_state;
                }

                @Override
                public void set(UserRowItem entity, PropertyState value) {
                    entity.$subtitle_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString();

    /**
     * Nullable string column holding the row's image address as given; nothing here checks its
     * format.
     */
    public static final StringAttribute<UserRowItem, String> IMAGE_URL =
        new AttributeBuilder<UserRowItem, String>("imageUrl", String.class)
            .setProperty(new Property<UserRowItem, String>() {
                @Override
                public String get(UserRowItem entity) {
                    return entity.imageUrl;
                }

                @Override
                public void set(UserRowItem entity, String value) {
                    entity.imageUrl = value;
                }
            })
            .setPropertyName("getImageUrl")
            .setPropertyState(new Property<UserRowItem, PropertyState>() {
                @Override
                public PropertyState get(UserRowItem entity) {
                    return entity.$imageUrl_state;
                }

                @Override
                public void set(UserRowItem entity, PropertyState value) {
                    entity.$imageUrl_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString();

    /**
     * Nullable string column; null is allowed, for rows that carry no community id.
     */
    public static final StringAttribute<UserRowItem, String> COMMUNITY_ID =
        new AttributeBuilder<UserRowItem, String>("communityId", String.class)
            .setProperty(new Property<UserRowItem, String>() {
                @Override
                public String get(UserRowItem entity) {
                    return entity.communityId;
                }

                @Override
                public void set(UserRowItem entity, String value) {
                    entity.communityId = value;
                }
            })
            .setPropertyName("getCommunityId")
            .setPropertyState(new Property<UserRowItem, PropertyState>() {
                @Override
                public PropertyState get(UserRowItem entity) {
                    return entity.$communityId_state;
                }

                @Override
                public void set(UserRowItem entity, PropertyState value) {
                    entity.$communityId_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString();

    /**
     * The value type is UserRowType rather than String, so the attribute is finished with build()
     * and yields a plain QueryAttribute instead of a StringAttribute. Every read and write passes
     * through UserTypeConverter, which maps between UserRowType and the column's stored form.
     */
    public static final QueryAttribute<UserRowItem, UserRowType> TYPE =
        new AttributeBuilder<UserRowItem, UserRowType>("type", UserRowType.class)
            .setProperty(new Property<UserRowItem, UserRowType>() {
                @Override
                public UserRowType get(UserRowItem entity) {
                    // The field holds the enum-typed value; the conversion to the stored form
                    // happens in the converter, not here.
                    return entity.type;
                }

                @Override
                public void set(UserRowItem entity, UserRowType value) {
                    entity.type = value;
                }
            })
            .setPropertyName("getType")
            .setPropertyState(new Property<UserRowItem, PropertyState>() {
                @Override
                public PropertyState get(UserRowItem entity) {
                    return entity.$type_state;
                }

                @Override
                public void set(UserRowItem entity, PropertyState value) {
                    entity.$type_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .setConverter(new UserTypeConverter())
            .build();

    /**
     * Declared with boolean.class and a BooleanProperty, so requery can move the value through
     * getBoolean/setBoolean without boxing. It is non-nullable because the backing field is a
     * primitive that cannot hold null.
     */
    public static final QueryAttribute<UserRowItem, Boolean> SELECTED =
        new AttributeBuilder<UserRowItem, Boolean>("selected", boolean.class)
            .setProperty(new BooleanProperty<UserRowItem>() {
                @Override
                public Boolean get(UserRowItem entity) {
                    return entity.selected;
                }

                // Primitive read path used by getSelected through $proxy.getBoolean.
                @Override
                public boolean getBoolean(UserRowItem entity) {
                    return entity.selected;
                }

                @Override
                public void set(UserRowItem entity, Boolean value) {
                    // A null Boolean is skipped, because unboxing it into the primitive field
                    // would throw NullPointerException. For example, if selected is true and null
                    // arrives, it stays true.
                    if (value != null) {
                        entity.selected = value;
                    }
                }

                @Override
                public void setBoolean(UserRowItem entity, boolean value) {
                    // Primitive write path; it always assigns, since a null value cannot reach it.
                    entity.selected = value;
                }
            })
            .setPropertyName("getSelected")
            .setPropertyState(new Property<UserRowItem, PropertyState>() {
                @Override
                public PropertyState get(UserRowItem entity) {
                    return entity.$selected_state;
                }

                @Override
                public void set(UserRowItem entity, PropertyState value) {
                    entity.$selected_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .build();

    /**
     * Nullable string column with the same configuration as NAME.
     */
    public static final StringAttribute<UserRowItem, String> INSTANCE_URL =
        new AttributeBuilder<UserRowItem, String>("instanceUrl", String.class)
            .setProperty(new Property<UserRowItem, String>() {
                @Override
                public String get(UserRowItem entity) {
                    return entity.instanceUrl;
                }

                @Override
                public void set(UserRowItem entity, String value) {
                    entity.instanceUrl = value;
                }
            })
            .setPropertyName("getInstanceUrl")
            .setPropertyState(new Property<UserRowItem, PropertyState>() {
                @Override
                public PropertyState get(UserRowItem entity) {
                    return entity.$instanceUrl_state;
                }

                @Override
                public void set(UserRowItem entity, PropertyState value) {
                    entity.$instanceUrl_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString();

    /**
     * Nullable string column with the same configuration as NAME.
     */
    public static final StringAttribute<UserRowItem, String> COMMUNITY_URL =
        new AttributeBuilder<UserRowItem, String>("communityUrl", String.class)
            .setProperty(new Property<UserRowItem, String>() {
                @Override
                public String get(UserRowItem entity) {
                    return entity.communityUrl;
                }

                @Override
                public void set(UserRowItem entity, String value) {
                    entity.communityUrl = value;
                }
            })
            .setPropertyName("getCommunityUrl")
            .setPropertyState(new Property<UserRowItem, PropertyState>() {
                @Override
                public PropertyState get(UserRowItem entity) {
                    return entity.$communityUrl_state;
                }

                @Override
                public void set(UserRowItem entity, PropertyState value) {
                    entity.$communityUrl_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString();

    /**
     * Nullable string column with the same configuration as NAME.
     */
    public static final StringAttribute<UserRowItem, String> BRAND_IMAGE_URL =
        new AttributeBuilder<UserRowItem, String>("brandImageUrl", String.class)
            .setProperty(new Property<UserRowItem, String>() {
                @Override
                public String get(UserRowItem entity) {
                    return entity.brandImageUrl;
                }

                @Override
                public void set(UserRowItem entity, String value) {
                    entity.brandImageUrl = value;
                }
            })
            .setPropertyName("getBrandImageUrl")
            .setPropertyState(new Property<UserRowItem, PropertyState>() {
                @Override
                public PropertyState get(UserRowItem entity) {
                    return entity.$brandImageUrl_state;
                }

                @Override
                public void set(UserRowItem entity, PropertyState value) {
                    entity.$brandImageUrl_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString();

    /**
     * Last declared attribute. It must stay above $TYPE, which adds it by reference during static
     * initialization.
     */
    public static final StringAttribute<UserRowItem, String> LIGHTNING_URL =
        new AttributeBuilder<UserRowItem, String>("lightningUrl", String.class)
            .setProperty(new Property<UserRowItem, String>() {
                @Override
                public String get(UserRowItem entity) {
                    return entity.lightningUrl;
                }

                @Override
                public void set(UserRowItem entity, String value) {
                    entity.lightningUrl = value;
                }
            })
            .setPropertyName("getLightningUrl")
            .setPropertyState(new Property<UserRowItem, PropertyState>() {
                @Override
                public PropertyState get(UserRowItem entity) {
                    return entity.$lightningUrl_state;
                }

                @Override
                public void set(UserRowItem entity, PropertyState value) {
                    entity.$lightningUrl_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString();

    /**
     * Registered after every attribute it adds; if it were moved above them, addAttribute would
     * receive null fields. The type is cacheable, mutable and not read-only, so requery may keep
     * instances in its entity cache and write changes back. The factory and proxy provider below
     * are how requery builds instances and reaches their state.
     */
    public static final Type<UserRowItem> $TYPE = new TypeBuilder<UserRowItem>(UserRowItem.class, "UserRowItem")
        .setBaseType(BaseUserRowItem.class)
        .setCacheable(true)
        .setImmutable(false)
        .setReadOnly(false)
        .setStateless(false)
        .setView(false)
        .setFactory(new Supplier<UserRowItem>() {
            @Override
            public UserRowItem get() {
                // Requery calls this to make an empty instance when it turns a stored row into an
                // object, then fills the fields through the attribute accessors.
                return new UserRowItem();
            }
        })
        .setProxyProvider(new Function<UserRowItem, EntityProxy<UserRowItem>>() {
            @Override
            public EntityProxy<UserRowItem> apply(UserRowItem entity) {
                // Returns the instance's own proxy, so requery works on the same proxy that the
                // public getters and setters use.
                return entity.$proxy;
            }
        })
        .addAttribute(ORG_ID)
        .addAttribute(USER_ID)
        .addAttribute(NAME)
        .addAttribute(SUBTITLE)
        .addAttribute(IMAGE_URL)
        .addAttribute(COMMUNITY_ID)
        .addAttribute(TYPE)
        .addAttribute(SELECTED)
        .addAttribute(INSTANCE_URL)
        .addAttribute(COMMUNITY_URL)
        .addAttribute(BRAND_IMAGE_URL)
        .addAttribute(LIGHTNING_URL)
        .build();

    /**
     * One PropertyState slot per attribute. Each is null until requery or the proxy sets it, and
     * is reached only through its attribute's state accessor.
     */
    private PropertyState $orgId_state;

    private PropertyState $userId_state;

    private PropertyState $name_state;

    private PropertyState $subtitle_state;

    private PropertyState $imageUrl_state;

    private PropertyState $communityId_state;

    private PropertyState $type_state;

    private PropertyState $selected_state;

    private PropertyState $instanceUrl_state;

    private PropertyState $communityUrl_state;

    private PropertyState $brandImageUrl_state;

    private PropertyState $lightningUrl_state;

    /**
     * Backing values for the attributes. Callers reach them through $proxy, which goes through the
     * attribute accessors.
     */
    private String orgId;

    private String userId;

    private String name;

    private String subtitle;

    private String imageUrl;

    private String communityId;

    private UserRowType type;

    /**
     * Defaults to false on a new instance, matching the non-nullable SELECTED column.
     */
    private boolean selected;

    private String instanceUrl;

    private String communityUrl;

    private String brandImageUrl;

    private String lightningUrl;

    /**
     * Built per instance from this and the static $TYPE. $TYPE is already set, because class
     * initialization finishes before any constructor runs. The field is transient, so Java
     * serialization skips it.
     */
    private final transient EntityProxy<UserRowItem> $proxy = new EntityProxy<>(this, $TYPE);

    /**
     * No-argument constructor used by the $TYPE factory; strings start as null, selected as false,
     * and every state slot as null.
     */
    public UserRowItem() {
    }

    @Override
    public String getOrgId() {
        // Reads go through the proxy rather than the field, so the recorded PropertyState is
        // consulted before a value is returned.
        return $proxy.get(ORG_ID);
    }

    @Override
    public void setOrgId(String orgId) {
        // Writes go through the proxy so the change is recorded in the attribute's state; writing
        // the field directly would skip that bookkeeping.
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
    public String getSubtitle() {
        return $proxy.get(SUBTITLE);
    }

    @Override
    public void setSubtitle(String subtitle) {
        $proxy.set(SUBTITLE, subtitle);
    }

    @Override
    public String getImageUrl() {
        return $proxy.get(IMAGE_URL);
    }

    @Override
    public void setImageUrl(String imageUrl) {
        $proxy.set(IMAGE_URL, imageUrl);
    }

    @Override
    public String getCommunityId() {
        return $proxy.get(COMMUNITY_ID);
    }

    @Override
    public void setCommunityId(String communityId) {
        $proxy.set(COMMUNITY_ID, communityId);
    }

    @Override
    public UserRowType getType() {
        // Returns the UserRowType value held by the entity; any stored-form conversion is left to
        // UserTypeConverter.
        return $proxy.get(TYPE);
    }

    @Override
    public void setType(UserRowType type) {
        $proxy.set(TYPE, type);
    }

    @Override
    public boolean getSelected() {
        // Uses the primitive path of the BooleanProperty, so the result is never a boxed null.
        return $proxy.getBoolean(SELECTED);
    }

    @Override
    public void setSelected(boolean selected) {
        $proxy.set(SELECTED, selected);
    }

    @Override
    public String getInstanceUrl() {
        return $proxy.get(INSTANCE_URL);
    }

    @Override
    public void setInstanceUrl(String instanceUrl) {
        $proxy.set(INSTANCE_URL, instanceUrl);
    }

    @Override
    public String getCommunityUrl() {
        return $proxy.get(COMMUNITY_URL);
    }

    @Override
    public void setCommunityUrl(String communityUrl) {
        $proxy.set(COMMUNITY_URL, communityUrl);
    }

    @Override
    public String getBrandImageUrl() {
        return $proxy.get(BRAND_IMAGE_URL);
    }

    @Override
    public void setBrandImageUrl(String brandImageUrl) {
        $proxy.set(BRAND_IMAGE_URL, brandImageUrl);
    }

    @Override
    public String getLightningUrl() {
        return $proxy.get(LIGHTNING_URL);
    }

    @Override
    public void setLightningUrl(String lightningUrl) {
        $proxy.set(LIGHTNING_URL, lightningUrl);
    }

    /**
     * Equality is delegated to the two proxies, so instances are compared by what EntityProxy
     * compares rather than by identity. Any other UserRowItem type check fails first.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof UserRowItem && ((UserRowItem) obj).$proxy.equals(this.$proxy);
    }

    @Override
    public int hashCode() {
        // The hash also comes from the proxy, which keeps it consistent with equals for use in
        // hash-based collections.
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        // The text form is produced by the proxy, not built from the fields here.
        return $proxy.toString();
    }
}
