/*
 * Holds a persisted record made of an int rid, a query string, a scope string, a count, a page
 * size and a list of IEntityBucket, mapped through the requery library. A static block builds one
 * attribute descriptor per field, each carrying an accessor that reads and writes the raw field
 * plus a second accessor for that field's PropertyState, and then registers all six on $TYPE.
 * Every instance owns an EntityProxy over $TYPE. The interface getters and setters, equals,
 * hashCode and toString all go through that proxy, while the static read and write helpers touch
 * the fields directly.
 */
package com.salesforce.nitro.data.model;

import io.requery.CascadeAction;
import io.requery.Persistable;
import io.requery.meta.Attribute;
import io.requery.meta.Type;
import io.requery.meta.a_2;
import io.requery.meta.Cardinality;
import io.requery.meta.k_2;
import io.requery.meta.l_2;
import io.requery.meta.m_2;
import io.requery.meta.o_2;
import io.requery.meta.q_2;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.IntProperty;
import io.requery.proxy.Property;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

import java.util.List;

/**
 * Values sit in plain private fields, but the public interface methods reach them only through
 * requery's EntityProxy, which calls back into the accessors built in the static block.
 */
public class KeywordBasedAnswer implements IKeywordBasedAnswer,Persistable {
    private int rid;

    private int count;

    private String query;

    private String scopedTo;

    private List<IEntityBucket> entityBuckets;

    private int pageSize;

    /**
     * One PropertyState per persisted field; these are touched only by the state accessors set up
     * in the static block and the static read and write helpers below.
     */
    private PropertyState ridState;

    private PropertyState countState;

    private PropertyState queryState;

    private PropertyState scopedToState;

    private PropertyState entityBucketsState;

    private PropertyState pageSizeState;

    /**
     * RID, COUNT and PAGE_SIZE are built the same way from int builders, QUERY and SCOPED_TO from
     * String builders, and ENTITY_BUCKETS from a list builder.
     */
    public static final o_2 RID;

    public static final q_2 QUERY;

    public static final o_2 COUNT;

    public static final o_2 PAGE_SIZE;

    public static final q_2 SCOPED_TO;

    public static final Attribute<KeywordBasedAnswer, List<IEntityBucket>> ENTITY_BUCKETS;

    /**
     * Built last in the static block, after all six attributes exist, and handed to the
     * EntityProxy that every constructor call creates.
     */
    public static final Type<KeywordBasedAnswer> $TYPE;

    static {
        // Each int field gets an IntProperty that reads and writes it directly; the boxed get and
        // set forms auto-box or unbox, so passing null to set(Integer) would throw
        // NullPointerException on unboxing.
        a_2 ridBuilder = new a_2(int.class, "rid");
        ridBuilder.y = new IntProperty<KeywordBasedAnswer>() {
                @Override
                public int getInt(KeywordBasedAnswer object) {
                    return object.rid;
                }

                public Integer get(KeywordBasedAnswer object) {
                    return object.rid;
                }

                public void setInt(KeywordBasedAnswer object, int value) {
                    object.rid = value;
                }

                public void set(KeywordBasedAnswer object, Integer value) {
                    object.rid = value;
                }
            };
        ridBuilder.z = "getRid";
        // A second accessor exposes ridState, so the library can read and update this field's
        // PropertyState separately from its value.
        ridBuilder.A = new Property<KeywordBasedAnswer, PropertyState>() {
                @Override
                public PropertyState get(KeywordBasedAnswer object) {
                    return object.ridState;
                }

                @Override
                public void set(KeywordBasedAnswer object,
                                PropertyState value) {
                    object.ridState = value;
                }
            };
        ridBuilder.l = true;
        ridBuilder.m = true;
        ridBuilder.p = true;
        ridBuilder.o = false;
        ridBuilder.q = false;
        RID = new o_2(new k_2(ridBuilder));

        // query and scopedTo use a plain Property rather than IntProperty, so their accessors
        // store and return null without any unboxing.
        a_2 queryBuilder = new a_2(String.class, "query");
        queryBuilder.y = new Property<KeywordBasedAnswer, String>() {
                @Override
                public String get(KeywordBasedAnswer object) {
                    return object.query;
                }

                @Override
                public void set(KeywordBasedAnswer object, String value) {
                    object.query = value;
                }
            };
        queryBuilder.z = "getQuery";
        queryBuilder.A = new Property<KeywordBasedAnswer, PropertyState>() {
                @Override
                public PropertyState get(KeywordBasedAnswer object) {
                    return object.queryState;
                }

                @Override
                public void set(KeywordBasedAnswer object, PropertyState value) {
                    object.queryState = value;
                }
            };
        queryBuilder.m = false;
        queryBuilder.p = false;
        queryBuilder.o = true;
        queryBuilder.q = false;
        QUERY = new q_2(new l_2(queryBuilder));

        // count and pageSize repeat the rid pattern, but with all four flags set false.
        a_2 countBuilder = new a_2(int.class, "count");
        countBuilder.y = new IntProperty<KeywordBasedAnswer>() {
                @Override
                public int getInt(KeywordBasedAnswer object) {
                    return object.count;
                }

                public Integer get(KeywordBasedAnswer object) {
                    return object.count;
                }

                public void setInt(KeywordBasedAnswer object, int value) {
                    object.count = value;
                }

                public void set(KeywordBasedAnswer object, Integer value) {
                    object.count = value;
                }
            };
        countBuilder.z = "getCount";
        countBuilder.A = new Property<KeywordBasedAnswer, PropertyState>() {
                @Override
                public PropertyState get(KeywordBasedAnswer object) {
                    return object.countState;
                }

                @Override
                public void set(KeywordBasedAnswer object,
                                PropertyState value) {
                    object.countState = value;
                }
            };
        countBuilder.m = false;
        countBuilder.p = false;
        countBuilder.o = false;
        countBuilder.q = false;
        COUNT = new o_2(new k_2(countBuilder));

        a_2 pageSizeBuilder = new a_2(int.class, "pageSize");
        pageSizeBuilder.y = new IntProperty<KeywordBasedAnswer>() {
                @Override
                public int getInt(KeywordBasedAnswer object) {
                    return object.pageSize;
                }

                public Integer get(KeywordBasedAnswer object) {
                    return object.pageSize;
                }

                public void setInt(KeywordBasedAnswer object, int value) {
                    object.pageSize = value;
                }

                public void set(KeywordBasedAnswer object, Integer value) {
                    object.pageSize = value;
                }
            };
        pageSizeBuilder.z = "getPageSize";
        pageSizeBuilder.A = new Property<KeywordBasedAnswer, PropertyState>() {
                @Override
                public PropertyState get(KeywordBasedAnswer object) {
                    return object.pageSizeState;
                }

                @Override
                public void set(KeywordBasedAnswer object,
                                PropertyState value) {
                    object.pageSizeState = value;
                }
            };
        pageSizeBuilder.m = false;
        pageSizeBuilder.p = false;
        pageSizeBuilder.o = false;
        pageSizeBuilder.q = false;
        PAGE_SIZE = new o_2(new k_2(pageSizeBuilder));

        a_2 scopedToBuilder = new a_2(String.class, "scopedTo");
        scopedToBuilder.y = new Property<KeywordBasedAnswer, String>() {
                @Override
                public String get(KeywordBasedAnswer object) {
                    return object.scopedTo;
                }

                @Override
                public void set(KeywordBasedAnswer object, String value) {
                    object.scopedTo = value;
                }
            };
        scopedToBuilder.z = "getScopedTo";
        scopedToBuilder.A = new Property<KeywordBasedAnswer, PropertyState>() {
                @Override
                public PropertyState get(KeywordBasedAnswer object) {
                    return object.scopedToState;
                }

                @Override
                public void set(KeywordBasedAnswer object, PropertyState value) {
                    object.scopedToState = value;
                }
            };
        scopedToBuilder.m = false;
        scopedToBuilder.p = false;
        scopedToBuilder.o = true;
        scopedToBuilder.q = false;
        SCOPED_TO = new q_2(new l_2(scopedToBuilder));

        // The list builder takes List plus the element type IEntityBucket, so this attribute
        // describes a collection of buckets rather than a single value.
        m_2 entityBucketsBuilder = new m_2(List.class, "entityBuckets", IEntityBucket.class);
        entityBucketsBuilder.y = new Property<KeywordBasedAnswer, List<IEntityBucket>>() {
                @Override
                public List<IEntityBucket> get(KeywordBasedAnswer object) {
                    return object.entityBuckets;
                }

                @Override
                public void set(KeywordBasedAnswer object,
                                List<IEntityBucket> value) {
                    object.entityBuckets = value;
                }
            };
        entityBucketsBuilder.z = "getEntityBuckets";
        entityBucketsBuilder.A = new Property<KeywordBasedAnswer, PropertyState>() {
                @Override
                public PropertyState get(KeywordBasedAnswer object) {
                    return object.entityBucketsState;
                }

                @Override
                public void set(KeywordBasedAnswer object,
                                PropertyState value) {
                    object.entityBucketsState = value;
                }
            };
        entityBucketsBuilder.m = false;
        entityBucketsBuilder.p = true;
        entityBucketsBuilder.o = true;
        entityBucketsBuilder.q = false;
        // With requery's CascadeAction values, saving or deleting this record carries the save or
        // delete on to the buckets in the list.
        entityBucketsBuilder.k(CascadeAction.SAVE, CascadeAction.DELETE);
        // One record relates to many buckets.
        entityBucketsBuilder.b = Cardinality.ONE_TO_MANY;
        // The Supplier defers reading EntityBucket.PARENT until get is called, so running this
        // static block does not itself read EntityBucket's static fields.
        entityBucketsBuilder.t = new Supplier<Attribute>() {
                @Override
                public Attribute get() {
                    return EntityBucket.PARENT;
                }
            };
        ENTITY_BUCKETS = new a_2(entityBucketsBuilder);

        // The name registered is the interface's, not this class's, and the interface is also set
        // as the base type; the type is declared mutable and not stateless.
        TypeBuilder typeBuilder = new TypeBuilder(KeywordBasedAnswer.class, "IKeywordBasedAnswer");
        typeBuilder.setBaseType(IKeywordBasedAnswer.class);
        typeBuilder.setImmutable(false);
        typeBuilder.setStateless(false);
        // Lets the library create fresh instances; each one builds its own proxy in the
        // constructor.
        typeBuilder.setFactory(new Supplier<KeywordBasedAnswer>() {
                @Override
                public KeywordBasedAnswer get() {
                    return new KeywordBasedAnswer();
                }
            });
        // Returns the instance's own proxy, the same object the getters and setters use.
        typeBuilder.setProxyProvider(new Function<KeywordBasedAnswer,EntityProxy>() {
                @Override
                public EntityProxy apply(KeywordBasedAnswer entity) {
                    return entity.proxy;
                }
            });
        // All six attributes are added before build; an attribute left out here would not be part
        // of $TYPE.
        typeBuilder.addAttribute(SCOPED_TO);
        typeBuilder.addAttribute(QUERY);
        typeBuilder.addAttribute(PAGE_SIZE);
        typeBuilder.addAttribute(COUNT);
        typeBuilder.addAttribute(RID);
        typeBuilder.addAttribute(ENTITY_BUCKETS);
        $TYPE = typeBuilder.build();
    }

    /**
     * Created once per instance in the constructor and never reassigned; transient keeps it out of
     * default Java serialization.
     */
    private final transient EntityProxy proxy;

    public KeywordBasedAnswer() {
        super();
        // $TYPE is already built when this runs, because Java finishes the class's static
        // initializer before any constructor body executes.
        this.proxy = new EntityProxy(this, $TYPE);
    }

    /**
     * The static read helpers return the raw fields directly, bypassing the proxy, so reading
     * through them neither loads a value nor changes any PropertyState.
     */
    public static PropertyState readCountState(KeywordBasedAnswer answer) {
        return answer.countState;
    }

    public static PropertyState readEntityBucketsState(KeywordBasedAnswer answer) {
        return answer.entityBucketsState;
    }

    public static PropertyState readPageSizeState(KeywordBasedAnswer answer) {
        return answer.pageSizeState;
    }

    public static EntityProxy readProxy(KeywordBasedAnswer answer) {
        return answer.proxy;
    }

    public static PropertyState readQueryState(KeywordBasedAnswer answer) {
        return answer.queryState;
    }

    public static PropertyState readRidState(KeywordBasedAnswer answer) {
        return answer.ridState;
    }

    public static PropertyState readScopedToState(KeywordBasedAnswer answer) {
        return answer.scopedToState;
    }

    public static int readCount(KeywordBasedAnswer answer) {
        return answer.count;
    }

    /**
     * Returns the raw List type, so callers get no compile-time element type.
     */
    public static List readEntityBuckets(KeywordBasedAnswer answer) {
        return answer.entityBuckets;
    }

    public static int readPageSize(KeywordBasedAnswer answer) {
        return answer.pageSize;
    }

    public static String readQuery(KeywordBasedAnswer answer) {
        return answer.query;
    }

    public static int readRid(KeywordBasedAnswer answer) {
        return answer.rid;
    }

    public static String readScopedTo(KeywordBasedAnswer answer) {
        return answer.scopedTo;
    }

    /**
     * The state writers replace the PropertyState object outright; nothing here checks it against
     * the field's current value.
     */
    public static void writeCountState(KeywordBasedAnswer answer, PropertyState state) {
        answer.countState = state;
    }

    public static void writeEntityBucketsState(KeywordBasedAnswer answer, PropertyState state) {
        answer.entityBucketsState = state;
    }

    public static void writePageSizeState(KeywordBasedAnswer answer, PropertyState state) {
        answer.pageSizeState = state;
    }

    public static void writeQueryState(KeywordBasedAnswer answer, PropertyState state) {
        answer.queryState = state;
    }

    public static void writeRidState(KeywordBasedAnswer answer, PropertyState state) {
        answer.ridState = state;
    }

    public static void writeScopedToState(KeywordBasedAnswer answer, PropertyState state) {
        answer.scopedToState = state;
    }

    /**
     * Value writes also skip the proxy and go straight to the field, the same path the IntProperty
     * setters in the static block take, leaving the matching PropertyState untouched.
     */
    public static void writeCount(KeywordBasedAnswer answer, int count) {
        answer.count = count;
    }

    /**
     * Stores the given list reference as is; because the parameter is a raw List, its entries are
     * not checked to be IEntityBucket.
     */
    public static void writeEntityBuckets(KeywordBasedAnswer answer, List entityBuckets) {
        answer.entityBuckets = entityBuckets;
    }

    public static void writePageSize(KeywordBasedAnswer answer, int pageSize) {
        answer.pageSize = pageSize;
    }

    public static void writeQuery(KeywordBasedAnswer answer, String query) {
        answer.query = query;
    }

    public static void writeRid(KeywordBasedAnswer answer, int rid) {
        answer.rid = rid;
    }

    public static void writeScopedTo(KeywordBasedAnswer answer, String scopedTo) {
        answer.scopedTo = scopedTo;
    }

    /**
     * Equality is decided by comparing the two proxies, not the fields; hashCode below also
     * delegates to the proxy, so the pair stays as consistent as the proxy's own equals and
     * hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof KeywordBasedAnswer && ((KeywordBasedAnswer) obj).proxy.equals(proxy);
    }

    /**
     * Every getter passes true as the second argument to proxy.get; here the Object result is cast
     * to Integer and unboxed, so a null value for an int attribute would throw
     * NullPointerException.
     */
    @Override
    public int getCount() {
        return (Integer) proxy.get(COUNT, true);
    }

    /**
     * The raw List cast lets the proxy's Object result be returned as the typed list without
     * copying it.
     */
    @Override
    public List<IEntityBucket> getEntityBuckets() {
        return (List) proxy.get(ENTITY_BUCKETS, true);
    }

    @Override
    public int getPageSize() {
        return (Integer) proxy.get(PAGE_SIZE, true);
    }

    @Override
    public String getQuery() {
        return (String) proxy.get(QUERY, true);
    }

    /**
     * rid is read through the proxy like any other attribute, with the same unboxing rule as
     * getCount.
     */
    @Override
    public int getRid() {
        return (Integer) proxy.get(RID, true);
    }

    /**
     * A String attribute can come back null here without any exception, unlike the int getters.
     */
    @Override
    public String getScopedTo() {
        return (String) proxy.get(SCOPED_TO, true);
    }

    @Override
    public int hashCode() {
        return proxy.hashCode();
    }

    /**
     * Setters box the int with Integer.valueOf and hand it to the proxy instead of writing the
     * field, unlike writeCount, so changes made here go through the proxy rather than straight
     * into the field.
     */
    @Override
    public void setCount(int value) {
        proxy.set(COUNT, Integer.valueOf(value));
    }

    @Override
    public void setPageSize(int value) {
        proxy.set(PAGE_SIZE, Integer.valueOf(value));
    }

    /**
     * The value is passed to the proxy unchanged, null included.
     */
    @Override
    public void setQuery(String value) {
        proxy.set(QUERY, value);
    }

    @Override
    public void setRid(int value) {
        proxy.set(RID, Integer.valueOf(value));
    }

    @Override
    public void setScopedTo(String value) {
        proxy.set(SCOPED_TO, value);
    }

    /**
     * The text comes from the proxy, not from formatting the fields here.
     */
    @Override
    public String toString() {
        return proxy.toString();
    }
}
