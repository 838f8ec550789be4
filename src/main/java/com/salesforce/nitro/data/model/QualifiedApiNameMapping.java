/*
 * Maps an entity type string to its qualified API name as a requery entity with a
 * database-generated integer key. Static attribute descriptors give requery read and write access
 * to the private fields and to their per-field load states, and $TYPE bundles these descriptors
 * with a factory and a proxy lookup. The public getters and setters go through the instance's
 * EntityProxy rather than the fields, so requery can track which values are loaded or changed. The
 * attributes must be initialised before $TYPE, and $TYPE must exist before any instance is built,
 * because each instance's proxy is created from it.
 */
package com.salesforce.nitro.data.model;

import io.requery.Persistable;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.NumericAttribute;
import io.requery.meta.StringAttribute;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.IntProperty;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

/**
 * One entity type and its qualified API name, stored under a generated row id: the requery
 * entity of {@link IQualifiedApiNameMapping}, whose state lives in its proxy.
 */
public class QualifiedApiNameMapping implements IQualifiedApiNameMapping, Persistable {

    /**
     * Primary key, filled in by the database on insert (generated) and read-only, so the class
     * offers no setter for it. The IntProperty accessor lets requery read and write the primitive
     * field without boxing.
     */
    public static final NumericAttribute<QualifiedApiNameMapping, Integer> RID =
        new AttributeBuilder<QualifiedApiNameMapping, Integer>("rid", int.class)
            .setProperty(new IntProperty<QualifiedApiNameMapping>() {
                @Override
                public Integer get(QualifiedApiNameMapping entity) {
                    return entity.rid;
                }

                @Override
                public int getInt(QualifiedApiNameMapping entity) {
                    return entity.rid;
                }

                // Boxed path: a null value leaves the current id unchanged, because the primitive
                // field cannot hold null.
                @Override
                public void set(QualifiedApiNameMapping entity, Integer value) {
                    if (value != null) {
                        entity.rid = value;
                    }
                }

                // Primitive counterpart of set, with no null case to guard.
                @Override
                public void setInt(QualifiedApiNameMapping entity, int value) {
                    entity.rid = value;
                }
            })
            .setPropertyName("getRid")
            .setPropertyState(new Property<QualifiedApiNameMapping, PropertyState>() {
                // Load state of rid, kept in its own field so requery can tell whether the value
                // was fetched, changed or never set, without touching the value itself.
                @Override
                public PropertyState get(QualifiedApiNameMapping entity) {
                    return entity.$rid_state;
                }

                @Override
                public void set(QualifiedApiNameMapping entity, PropertyState value) {
                    entity.$rid_state = value;
                }
            })
            .setKey(true)
            .setGenerated(true)
            .setReadOnly(true)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .buildNumeric();

    /**
     * Entity type string, declared non-nullable in the attribute metadata, unlike the string
     * columns of the search metadata entities. The plain Property accessors read and write the
     * field directly and bypass the proxy.
     */
    public static final StringAttribute<QualifiedApiNameMapping, String> ENTITY_TYPE =
        new AttributeBuilder<QualifiedApiNameMapping, String>("entityType", String.class)
            .setProperty(new Property<QualifiedApiNameMapping, String>() {
                @Override
                public String get(QualifiedApiNameMapping entity) {
                    return entity.entityType;
                }

                @Override
                public void set(QualifiedApiNameMapping entity, String value) {
                    entity.entityType = value;
                }
            })
            .setPropertyName("getEntityType")
            .setPropertyState(new Property<QualifiedApiNameMapping, PropertyState>() {
                @Override
                public PropertyState get(QualifiedApiNameMapping entity) {
                    return entity.$entityType_state;
                }

                @Override
                public void set(QualifiedApiNameMapping entity, PropertyState value) {
                    entity.$entityType_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .buildString();

    /**
     * Qualified API name paired with the entity type. It is also non-nullable and not unique, so
     * the metadata itself does not stop two rows from sharing a name.
     */
    public static final StringAttribute<QualifiedApiNameMapping, String> QUALIFIED_API_NAME =
        new AttributeBuilder<QualifiedApiNameMapping, String>("qualifiedApiName", String.class)
            .setProperty(new Property<QualifiedApiNameMapping, String>() {
                @Override
                public String get(QualifiedApiNameMapping entity) {
                    return entity.qualifiedApiName;
                }

                @Override
                public void set(QualifiedApiNameMapping entity, String value) {
                    entity.qualifiedApiName = value;
                }
            })
            .setPropertyName("getQualifiedApiName")
            .setPropertyState(new Property<QualifiedApiNameMapping, PropertyState>() {
                @Override
                public PropertyState get(QualifiedApiNameMapping entity) {
                    return entity.$qualifiedApiName_state;
                }

                @Override
                public void set(QualifiedApiNameMapping entity, PropertyState value) {
                    entity.$qualifiedApiName_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .buildString();

    /**
     * Entity metadata registered under the name IQualifiedApiNameMapping, with the interface as
     * its base type. The factory lets requery create empty instances when it materialises rows,
     * and the proxy provider hands back each instance's own $proxy. It references RID, ENTITY_TYPE
     * and QUALIFIED_API_NAME, so it must stay declared after them: static fields initialise in
     * textual order, and an earlier $TYPE would receive nulls.
     */
    public static final Type<QualifiedApiNameMapping> $TYPE = new TypeBuilder<QualifiedApiNameMapping>(QualifiedApiNameMapping.class, "IQualifiedApiNameMapping")
        .setBaseType(IQualifiedApiNameMapping.class)
        .setCacheable(true)
        .setImmutable(false)
        .setReadOnly(false)
        .setStateless(false)
        .setView(false)
        .setFactory(new Supplier<QualifiedApiNameMapping>() {
            @Override
            public QualifiedApiNameMapping get() {
                return new QualifiedApiNameMapping();
            }
        })
        .setProxyProvider(new Function<QualifiedApiNameMapping, EntityProxy<QualifiedApiNameMapping>>() {
            @Override
            public EntityProxy<QualifiedApiNameMapping> apply(QualifiedApiNameMapping entity) {
                return entity.$proxy;
            }
        })
        .addAttribute(RID)
        .addAttribute(ENTITY_TYPE)
        .addAttribute(QUALIFIED_API_NAME)
        .build();

    /**
     * Per-attribute load states, read and written only through the setPropertyState accessors
     * above.
     */
    private PropertyState $rid_state;

    private PropertyState $entityType_state;

    private PropertyState $qualifiedApiName_state;

    /**
     * Raw backing values. Only the accessor objects above touch them directly; the public methods
     * go through $proxy.
     */
    private int rid;

    private String entityType;

    private String qualifiedApiName;

    /**
     * Built for each instance from $TYPE. It is transient, so Java serialization skips it.
     */
    private final transient EntityProxy<QualifiedApiNameMapping> $proxy = new EntityProxy<>(this, $TYPE);

    public QualifiedApiNameMapping() {
    }

    @Override
    public int getRid() {
        // Uses getInt so the primitive key is read without boxing.
        return $proxy.getInt(RID);
    }

    @Override
    public String getEntityType() {
        return $proxy.get(ENTITY_TYPE);
    }

    @Override
    public void setEntityType(String entityType) {
        // Writing through the proxy rather than the field lets requery record the change for the
        // next update.
        $proxy.set(ENTITY_TYPE, entityType);
    }

    @Override
    public String getQualifiedApiName() {
        return $proxy.get(QUALIFIED_API_NAME);
    }

    @Override
    public void setQualifiedApiName(String qualifiedApiName) {
        $proxy.set(QUALIFIED_API_NAME, qualifiedApiName);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hashing both defer to the proxy, so they stay consistent with each other.
        // Because of the instanceof check, objects of other implementations of the interface are
        // never equal to this one.
        return obj instanceof QualifiedApiNameMapping && ((QualifiedApiNameMapping) obj).$proxy.equals(this.$proxy);
    }

    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }
}
