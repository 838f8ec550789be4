/*
 * Defines the EntityBucket persistent entity for requery, holding an entity API name, a list of
 * BaseSearchRecord children and a parent IKeywordBasedAnswer. A static block builds metadata for
 * each attribute, plus a PARENT_ID query expression over the same parent key, and assembles them
 * into $TYPE. Each instance owns an EntityProxy bound to $TYPE, and its accessors, equals,
 * hashCode and toString all go through that proxy. The relation metadata reaches
 * SearchRecord.BUCKET and KeywordBasedAnswer.RID and ENTITY_BUCKETS through Suppliers, linking
 * these entity classes in one model.
 */
package com.salesforce.nitro.data.model;

import io.requery.Persistable;
import io.requery.meta.Attribute;
import io.requery.meta.QueryExpression;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.meta.a_2;
import io.requery.meta.c_2;
import io.requery.meta.Cardinality;
import io.requery.meta.l_2;
import io.requery.meta.m_2;
import io.requery.meta.q_2;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

import java.util.List;

import persistence.EntityAction;
import persistence.ReferentialAction;

public class EntityBucket implements IEntityBucket, Persistable {

    /**
     * Metadata for the collection of child records; getRecords and setRecords use it as the proxy
     * key.
     */
    public static final Attribute<EntityBucket, java.util.List<BaseSearchRecord>> RECORDS;

    /**
     * An Integer-typed expression over the parent key column, for use in queries; no instance
     * field backs it.
     */
    public static final QueryExpression<Integer> PARENT_ID;

    public static final c_2 PARENT;

    public static final q_2 ENTITY_API_NAME;

    public static final Type<EntityBucket> $TYPE;

    // Attribute and type metadata used by the entity proxy.
    static {
        // The collection type is List and the element type is BaseSearchRecord.
        m_2 recordsBuilder = new m_2(List.class, "records", BaseSearchRecord.class);
        recordsBuilder.y = new Property<EntityBucket, java.util.List<BaseSearchRecord>>() {
            @Override
            public java.util.List<BaseSearchRecord> get(EntityBucket obj) {
                return obj.records;
            }

            @Override
            public void set(EntityBucket obj, java.util.List<BaseSearchRecord> value) {
                obj.records = value;
            }
        };
        recordsBuilder.z = "getRecords";
        recordsBuilder.A = new Property<EntityBucket, PropertyState>() {
            @Override
            public PropertyState get(EntityBucket obj) {
                return obj.recordsState;
            }

            @Override
            public void set(EntityBucket obj, PropertyState value) {
                obj.recordsState = value;
            }
        };
        recordsBuilder.m = false;
        recordsBuilder.p = true;
        recordsBuilder.o = true;
        recordsBuilder.q = false;
        // The SAVE and DELETE entity actions are set on this relation.
        recordsBuilder.k(new EntityAction[]{EntityAction.SAVE, EntityAction.DELETE});
        // records is described as one-to-many, matched on the child side by SearchRecord.BUCKET.
        recordsBuilder.b = Cardinality.ONE_TO_MANY;
        // The Supplier defers reading SearchRecord.BUCKET until it is called, so SearchRecord's
        // static fields need not be set yet while this block runs.
        recordsBuilder.t = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return SearchRecord.BUCKET;
            }
        };
        RECORDS = new a_2(recordsBuilder);

        // The int form of the same "parent" column that PARENT models as an entity; it has no
        // value or state accessors because there is no field for a raw key.
        a_2 parentIdBuilder = new a_2(int.class, "parent");
        parentIdBuilder.m = false;
        parentIdBuilder.p = false;
        parentIdBuilder.o = true;
        parentIdBuilder.q = false;
        parentIdBuilder.k = true;
        parentIdBuilder.C = KeywordBasedAnswer.class;
        // The key refers to KeywordBasedAnswer.RID, read lazily through a Supplier for the same
        // reason as above.
        parentIdBuilder.B = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return KeywordBasedAnswer.RID;
            }
        };
        // Both referential actions are CASCADE, the same as on PARENT, so the two descriptions of
        // the column agree.
        parentIdBuilder.g = ReferentialAction.CASCADE;
        parentIdBuilder.D = ReferentialAction.CASCADE;
        parentIdBuilder.k(new EntityAction[]{EntityAction.SAVE});
        parentIdBuilder.t = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return KeywordBasedAnswer.ENTITY_BUCKETS;
            }
        };
        PARENT_ID = new a_2(parentIdBuilder);

        Object ignored = c_2.d;

        // The value type is the interface IKeywordBasedAnswer, while the referenced class is the
        // concrete KeywordBasedAnswer.
        a_2 parentBuilder = new a_2(IKeywordBasedAnswer.class, "parent");
        parentBuilder.y = new Property<EntityBucket, IKeywordBasedAnswer>() {
            @Override
            public IKeywordBasedAnswer get(EntityBucket obj) {
                return obj.parent;
            }

            @Override
            public void set(EntityBucket obj, IKeywordBasedAnswer value) {
                obj.parent = value;
            }
        };
        parentBuilder.z = "getParent";
        parentBuilder.A = new Property<EntityBucket, PropertyState>() {
            @Override
            public PropertyState get(EntityBucket obj) {
                return obj.parentState;
            }

            @Override
            public void set(EntityBucket obj, PropertyState value) {
                obj.parentState = value;
            }
        };
        parentBuilder.m = false;
        parentBuilder.p = false;
        parentBuilder.o = true;
        parentBuilder.q = false;
        parentBuilder.k = true;
        parentBuilder.C = KeywordBasedAnswer.class;
        parentBuilder.B = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return KeywordBasedAnswer.RID;
            }
        };
        parentBuilder.g = ReferentialAction.CASCADE;
        parentBuilder.D = ReferentialAction.CASCADE;
        parentBuilder.k(new EntityAction[]{EntityAction.SAVE});
        // The many-to-one side of the link, paired with KeywordBasedAnswer.ENTITY_BUCKETS through
        // the Supplier below.
        parentBuilder.b = Cardinality.MANY_TO_ONE;
        parentBuilder.t = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return KeywordBasedAnswer.ENTITY_BUCKETS;
            }
        };
        PARENT = new c_2(new a_2(parentBuilder));

        // entityApiName is a plain String attribute with the usual value and state accessors.
        a_2 entityApiNameBuilder = new a_2(String.class, "entityApiName");
        entityApiNameBuilder.y = new Property<EntityBucket, String>() {
            @Override
            public String get(EntityBucket obj) {
                return obj.entityApiName;
            }

            @Override
            public void set(EntityBucket obj, String value) {
                obj.entityApiName = value;
            }
        };
        entityApiNameBuilder.z = "getEntityApiName";
        entityApiNameBuilder.A = new Property<EntityBucket, PropertyState>() {
            @Override
            public PropertyState get(EntityBucket obj) {
                return obj.entityApiNameState;
            }

            @Override
            public void set(EntityBucket obj, PropertyState value) {
                obj.entityApiNameState = value;
            }
        };
        entityApiNameBuilder.m = false;
        entityApiNameBuilder.p = false;
        entityApiNameBuilder.o = true;
        entityApiNameBuilder.q = false;
        ENTITY_API_NAME = new q_2(new l_2(entityApiNameBuilder));

        // The type is registered under the name "IEntityBucket" with IEntityBucket as its base
        // type, mutable and not stateless.
        TypeBuilder typeBuilder = new TypeBuilder(EntityBucket.class, "IEntityBucket");
        typeBuilder.setBaseType(IEntityBucket.class);
        typeBuilder.setImmutable(false);
        typeBuilder.setStateless(false);
        // The factory builds a bare EntityBucket, whose proxy exists from construction.
        typeBuilder.setFactory(new Supplier<EntityBucket>() {
            @Override
            public EntityBucket get() {
                return new EntityBucket();
            }
        });
        typeBuilder.setProxyProvider(new Function<EntityBucket, EntityProxy>() {
            @Override
            public EntityProxy apply(EntityBucket entityBucket) {
                return entityBucket.proxy;
            }
        });
        // Only RECORDS, PARENT and ENTITY_API_NAME are added as attributes, so only these three
        // have field-backed values on an instance.
        typeBuilder.addAttribute(RECORDS);
        typeBuilder.addAttribute(PARENT);
        typeBuilder.addAttribute(ENTITY_API_NAME);
        // PARENT_ID is added as an expression rather than an attribute, so it is available to
        // queries but is not an instance field.
        typeBuilder.addExpression(PARENT_ID);
        // $TYPE is built during class initialisation, before any instance exists, so the proxy
        // field below always receives a non-null type.
        $TYPE = typeBuilder.build();
    }

    private java.util.List<BaseSearchRecord> records;

    private PropertyState recordsState;

    private IKeywordBasedAnswer parent;

    private PropertyState parentState;

    private String entityApiName;

    private PropertyState entityApiNameState;

    /**
     * One proxy per instance, tied to $TYPE; it is final, and transient, so Java serialization
     * skips it.
     */
    private final transient EntityProxy proxy = new EntityProxy(this, $TYPE);

    @Override
    public boolean equals(Object obj) {
        // Equality is decided by the proxies, not by comparing the fields directly.
        return obj instanceof EntityBucket && ((EntityBucket) obj).proxy.equals(proxy);
    }

    @Override
    public String getEntityApiName() {
        return (String) proxy.get(ENTITY_API_NAME, true);
    }

    @Override
    public void setEntityApiName(String entityApiName) {
        proxy.set(ENTITY_API_NAME, entityApiName);
    }

    @Override
    public List<BaseSearchRecord> getRecords() {
        // The raw List cast is unchecked, so the element type is not verified at run time.
        return (List) proxy.get(RECORDS, true);
    }

    @Override
    public void setRecords(java.util.List<BaseSearchRecord> records) {
        proxy.set(RECORDS, records);
    }

    @Override
    public IKeywordBasedAnswer getParent() {
        // Passing true asks the proxy to fetch the parent when it is not yet loaded.
        return (IKeywordBasedAnswer) proxy.get(PARENT, true);
    }

    public void setParent(IKeywordBasedAnswer parent){
        // Setting through the proxy rather than the field lets the proxy track the change to the
        // parent.
        proxy.set(PARENT, parent);
    }

    @Override
    public int hashCode() {
        // Uses the proxy's hash so it stays consistent with equals.
        return proxy.hashCode();
    }

    @Override
    public String toString() {
        return proxy.toString();
    }

}
