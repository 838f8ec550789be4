/*
 * Maps one recommended-result answer to requery. A static block builds attributes for an int rid,
 * a one-to-one record link to SearchRecord, and string entityApiName and query. It then assembles
 * them into $TYPE under the name IRecommendedResultAnswer. Each instance owns an EntityProxy
 * created against $TYPE, and every interface getter and setter works through that proxy with the
 * matching attribute. The attributes reach the private fields and their PropertyState slots
 * through Property callbacks. equals, hashCode and toString also defer to the proxy.
 */
package com.salesforce.nitro.data.model;

import io.requery.Persistable;
import io.requery.meta.Attribute;
import io.requery.meta.Type;
import io.requery.meta.a_2;
import io.requery.meta.c_2;
import io.requery.meta.Cardinality;
import io.requery.meta.k_2;
import io.requery.meta.l_2;
import io.requery.meta.o_2;
import io.requery.meta.q_2;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.IntProperty;
import io.requery.proxy.Property;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

public class RecommendedResultAnswer implements IRecommendedResultAnswer, Persistable {
    /**
     * Integer rid attribute. Unlike the other three it gets IntProperty callbacks and a different
     * set of flag values.
     */
    public static final o_2 RID;

    /**
     * One-to-one link to a search record, backed by record and by $record_state.
     */
    public static final c_2 RECORD;

    /**
     * ENTITY_API_NAME and QUERY are string attributes backed by entityApiName and query.
     */
    public static final q_2 ENTITY_API_NAME;

    public static final q_2 QUERY;

    /**
     * Assigned last in the static block; every $proxy is created against it.
     */
    public static final Type<RecommendedResultAnswer> $TYPE;

    /**
     * State slots, read and written by the state Property callbacks in the static block.
     */
    private PropertyState $entityApiName_state;

    private PropertyState $query_state;

    private PropertyState $record_state;

    private PropertyState $rid_state;

    /**
     * Backing fields, reached by the accessors only through $proxy and the value callbacks.
     */
    private String entityApiName;

    private String query;

    private BaseSearchRecord record;

    /**
     * Primitive int, so an instance whose rid was never set holds 0.
     */
    private int rid;

    /**
     * Transient and created per instance. The proxy provider returns it to requery.
     */
    private final transient EntityProxy $proxy = new EntityProxy(this, RecommendedResultAnswer.$TYPE);

    // Attribute and type metadata used by requery for this entity.
    static {
        Class<Integer> intType = int.class;
        a_2 ridBuilder = new a_2(intType, "rid");
        // IntProperty exposes rid both boxed, through get and set, and as a primitive, through
        // getInt and setInt. set(Integer) auto-unboxes its argument into the int field.
        ridBuilder.y = new IntProperty<RecommendedResultAnswer>() {
            @Override
            public Integer get(RecommendedResultAnswer answer) {
                return answer.rid;
            }

            @Override
            public int getInt(RecommendedResultAnswer answer) {
                return answer.rid;
            }

            @Override
            public void set(RecommendedResultAnswer answer, Integer value) {
                answer.rid = value;
            }

            @Override
            public void setInt(RecommendedResultAnswer answer, int value) {
                answer.rid = value;
            }
        };
        ridBuilder.z = "getRid";
        ridBuilder.A = new Property<RecommendedResultAnswer, PropertyState>() {
            @Override
            public PropertyState get(RecommendedResultAnswer answer) {
                return answer.$rid_state;
            }

            @Override
            public void set(RecommendedResultAnswer answer, PropertyState state) {
                answer.$rid_state = state;
            }
        };
        ridBuilder.l = true;
        ridBuilder.m = true;
        ridBuilder.p = true;
        ridBuilder.o = false;
        ridBuilder.q = false;
        // Finished as k_2 wrapped in o_2, while the string attributes use l_2 and q_2.
        k_2 ridAttribute = new k_2(ridBuilder);
        RID = new o_2(ridAttribute);
        // The field is typed BaseSearchRecord, while SearchRecord is set as the referenced class
        // below.
        a_2 recordBuilder = new a_2(BaseSearchRecord.class, "record");
        recordBuilder.y = new Property<RecommendedResultAnswer, BaseSearchRecord>() {
            @Override
            public BaseSearchRecord get(RecommendedResultAnswer answer) {
                return answer.record;
            }

            @Override
            public void set(RecommendedResultAnswer answer, BaseSearchRecord record) {
                answer.record = record;
            }
        };
        recordBuilder.z = "getRecord";
        recordBuilder.A = new Property<RecommendedResultAnswer, PropertyState>() {
            @Override
            public PropertyState get(RecommendedResultAnswer answer) {
                return answer.$record_state;
            }

            @Override
            public void set(RecommendedResultAnswer answer, PropertyState state) {
                answer.$record_state = state;
            }
        };
        recordBuilder.m = false;
        recordBuilder.p = false;
        recordBuilder.o = true;
        recordBuilder.q = false;
        recordBuilder.k = true;
        recordBuilder.C = SearchRecord.class;
        // One chained assignment stores CASCADE in both slots.
        recordBuilder.D = recordBuilder.g = io.requery.ReferentialAction.CASCADE;
        // SAVE is passed directly as the only cascade action.
        recordBuilder.k(io.requery.CascadeAction.SAVE);
        recordBuilder.b = Cardinality.ONE_TO_ONE;
        // The other side is SearchRecord.RR_ANSWER, read only when the supplier is called, so that
        // field is not touched while this block runs.
        recordBuilder.t = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return SearchRecord.RR_ANSWER;
            }
        };
        a_2 recordAttribute = new a_2(recordBuilder);
        RECORD = new c_2(recordAttribute);
        // entityApiName and query repeat one pattern. Each gets value callbacks on the field, a
        // getter name, state callbacks and the same four flag values, and is finished as l_2 in
        // q_2.
        a_2 entityApiNameBuilder = new a_2(String.class, "entityApiName");
        entityApiNameBuilder.y = new Property<RecommendedResultAnswer, String>() {
            @Override
            public String get(RecommendedResultAnswer answer) {
                return answer.entityApiName;
            }

            @Override
            public void set(RecommendedResultAnswer answer, String value) {
                answer.entityApiName = value;
            }
        };
        entityApiNameBuilder.z = "getEntityApiName";
        entityApiNameBuilder.A = new Property<RecommendedResultAnswer, PropertyState>() {
            @Override
            public PropertyState get(RecommendedResultAnswer answer) {
                return answer.$entityApiName_state;
            }

            @Override
            public void set(RecommendedResultAnswer answer, PropertyState state) {
                answer.$entityApiName_state = state;
            }
        };
        entityApiNameBuilder.m = false;
        entityApiNameBuilder.p = false;
        entityApiNameBuilder.o = true;
        entityApiNameBuilder.q = false;
        l_2 entityApiNameAttribute = new l_2(entityApiNameBuilder);
        ENTITY_API_NAME = new q_2(entityApiNameAttribute);
        a_2 queryBuilder = new a_2(String.class, "query");
        queryBuilder.y = new Property<RecommendedResultAnswer, String>() {
            @Override
            public String get(RecommendedResultAnswer answer) {
                return answer.query;
            }

            @Override
            public void set(RecommendedResultAnswer answer, String value) {
                answer.query = value;
            }
        };
        queryBuilder.z = "getQuery";
        queryBuilder.A = new Property<RecommendedResultAnswer, PropertyState>() {
            @Override
            public PropertyState get(RecommendedResultAnswer answer) {
                return answer.$query_state;
            }

            @Override
            public void set(RecommendedResultAnswer answer, PropertyState state) {
                answer.$query_state = state;
            }
        };
        queryBuilder.m = false;
        queryBuilder.p = false;
        queryBuilder.o = true;
        queryBuilder.q = false;
        l_2 queryAttribute = new l_2(queryBuilder);
        QUERY = new q_2(queryAttribute);
        // The type is named after the interface, not the class, and takes IRecommendedResultAnswer
        // as its base type. It is marked mutable and not stateless.
        TypeBuilder typeBuilder = new TypeBuilder(RecommendedResultAnswer.class, "IRecommendedResultAnswer");
        typeBuilder.setBaseType(IRecommendedResultAnswer.class);
        typeBuilder.setImmutable(false);
        typeBuilder.setStateless(false);
        // The factory creates empty instances, and each one builds its own proxy during
        // construction.
        typeBuilder.setFactory(new Supplier<RecommendedResultAnswer>() {
            @Override
            public RecommendedResultAnswer get() {
                return new RecommendedResultAnswer();
            }
        });
        // Hands requery the instance's own $proxy, so library calls and the accessors share one
        // proxy per object.
        typeBuilder.setProxyProvider(new Function<RecommendedResultAnswer, EntityProxy>() {
            @Override
            public EntityProxy apply(RecommendedResultAnswer answer) {
                return answer.$proxy;
            }
        });
        // All four attributes are added before build assigns $TYPE.
        typeBuilder.addAttribute(QUERY);
        typeBuilder.addAttribute(RECORD);
        typeBuilder.addAttribute(ENTITY_API_NAME);
        typeBuilder.addAttribute(RID);
        $TYPE = typeBuilder.build();
    }

    @Override // java.lang.Object
    public boolean equals(Object object) {
        // Equality is decided by the proxies. null and any object that is not a
        // RecommendedResultAnswer give false.
        return (object instanceof RecommendedResultAnswer) && ((RecommendedResultAnswer) object).$proxy.equals($proxy);
    }

    @Override // com.salesforce.nitro.data.model.IRecommendedResultAnswer
    public String getEntityApiName() {
        return (String) $proxy.get(ENTITY_API_NAME, true);
    }

    @Override // com.salesforce.nitro.data.model.IRecommendedResultAnswer
    public String getQuery() {
        return (String) $proxy.get(QUERY, true);
    }

    @Override // com.salesforce.nitro.data.model.IRecommendedResultAnswer
    public BaseSearchRecord getRecord() {
        // Returns what the proxy holds for the one-to-one link, cast to BaseSearchRecord.
        return (BaseSearchRecord) $proxy.get(RECORD, true);
    }

    @Override // com.salesforce.nitro.data.model.IRecommendedResultAnswer
    public int getRid() {
        // The proxy returns a boxed Integer, which is unboxed here for the int return type.
        return ((Integer) $proxy.get(RID, true)).intValue();
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Taken from the proxy, so it agrees with equals.
        return $proxy.hashCode();
    }

    @Override // com.salesforce.nitro.data.model.IRecommendedResultAnswer
    public void setEntityApiName(String entityApiName) {
        $proxy.set(ENTITY_API_NAME, entityApiName);
    }

    @Override // com.salesforce.nitro.data.model.IRecommendedResultAnswer
    public void setQuery(String query) {
        $proxy.set(QUERY, query);
    }

    @Override // com.salesforce.nitro.data.model.IRecommendedResultAnswer
    public void setRecord(BaseSearchRecord record) {
        $proxy.set(RECORD, record);
    }

    @Override // com.salesforce.nitro.data.model.IRecommendedResultAnswer
    public void setRid(int rid) {
        // Boxes rid with Integer.valueOf for the proxy. The IntProperty callback then stores it
        // back into the int field.
        $proxy.set(RID, Integer.valueOf(rid));
    }

    @Override // java.lang.Object
    public String toString() {
        // The text form comes from the proxy.
        return $proxy.toString();
    }
}
