/*
 * Declares the persistence metadata and accessors for a search result section with an integer id,
 * a type string and a query id, and also carries label and field-type maps. The static block
 * builds an attribute for each of the three persisted properties. Each one pairs a value Property
 * on the raw field with a Property for that field's PropertyState, and all three are registered
 * under the entity name "ISearchResultSection" to build $TYPE. The three persisted accessors and
 * equals, hashCode and toString delegate to the instance's EntityProxy, while labels and
 * fieldTypes are plain fields outside the type.
 */
package com.salesforce.nitro.data.model;

import io.requery.Persistable;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.meta.a_2;
import io.requery.meta.k_2;
import io.requery.meta.l_2;
import io.requery.meta.o_2;
import io.requery.meta.q_2;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.IntProperty;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

import java.util.Map;

/**
 * Persistable representation of {@link ISearchResultSection}.
 */
public class SearchResultSection implements ISearchResultSection, Persistable {

    /**
     * The attribute reference for {@link #getId} used for querying.
     */
    public static final o_2 ID;

    /**
     * The attribute reference for {@link #getType} used for querying.
     */
    public static final q_2 TYPE;

    /**
     * The attribute reference for {@link #getQueryId} used for querying.
     */
    public static final q_2 QUERY_ID;

    /**
     * The {@link Type} reference for {@link SearchResultSection} used for querying.
     */
    public static final Type<SearchResultSection> $TYPE;

    static {
        Class<Integer> intType = int.class;
        a_2 idBuilder = new a_2(intType, "id");
        // IntProperty gives boxed and primitive access to the same id field; set(Integer) unboxes
        // its argument, so it needs a non-null Integer.
        idBuilder.y = new IntProperty<SearchResultSection>() {
            @Override
            public Integer get(SearchResultSection instance) {
                return instance.id;
            }

            @Override
            public int getInt(SearchResultSection instance) {
                return instance.id;
            }

            @Override
            public void set(SearchResultSection instance, Integer value) {
                instance.id = value;
            }

            @Override
            public void setInt(SearchResultSection instance, int value) {
                instance.id = value;
            }
        };
        idBuilder.z = "getId";
        idBuilder.A = new Property<SearchResultSection, PropertyState>() {
            @Override
            public PropertyState get(SearchResultSection instance) {
                return instance.$id_state;
            }

            @Override
            public void set(SearchResultSection instance, PropertyState value) {
                instance.$id_state = value;
            }
        };
        // The id builder's flags differ from those of type and queryId below (l, m and p true and
        // o false, against m and p false and o true); it is built as k_2 and wrapped in o_2, the
        // same pair TimeZone uses for its id.
        idBuilder.l = true;
        idBuilder.m = true;
        idBuilder.p = true;
        idBuilder.o = false;
        idBuilder.q = false;
        k_2 idAttribute = new k_2(idBuilder);
        ID = new o_2(idAttribute);

        // type is a plain String attribute built as l_2 and wrapped in q_2.
        a_2 typeAttributeBuilder = new a_2(String.class, "type");
        typeAttributeBuilder.y = new Property<SearchResultSection, String>() {
            @Override
            public String get(SearchResultSection instance) {
                return instance.type;
            }

            @Override
            public void set(SearchResultSection instance, String value) {
                instance.type = value;
            }
        };
        typeAttributeBuilder.z = "getType";
        typeAttributeBuilder.A = new Property<SearchResultSection, PropertyState>() {
            @Override
            public PropertyState get(SearchResultSection instance) {
                return instance.$type_state;
            }

            @Override
            public void set(SearchResultSection instance, PropertyState value) {
                instance.$type_state = value;
            }
        };
        typeAttributeBuilder.m = false;
        typeAttributeBuilder.p = false;
        typeAttributeBuilder.o = true;
        typeAttributeBuilder.q = false;
        l_2 typeAttribute = new l_2(typeAttributeBuilder);
        TYPE = new q_2(typeAttribute);

        // queryId is held as a String, not a number, and follows the same pattern as type.
        a_2 queryIdBuilder = new a_2(String.class, "queryId");
        queryIdBuilder.y = new Property<SearchResultSection, String>() {
            @Override
            public String get(SearchResultSection instance) {
                return instance.queryId;
            }

            @Override
            public void set(SearchResultSection instance, String value) {
                instance.queryId = value;
            }
        };
        queryIdBuilder.z = "getQueryId";
        queryIdBuilder.A = new Property<SearchResultSection, PropertyState>() {
            @Override
            public PropertyState get(SearchResultSection instance) {
                return instance.$queryId_state;
            }

            @Override
            public void set(SearchResultSection instance, PropertyState value) {
                instance.$queryId_state = value;
            }
        };
        queryIdBuilder.m = false;
        queryIdBuilder.p = false;
        queryIdBuilder.o = true;
        queryIdBuilder.q = false;
        l_2 queryIdAttribute = new l_2(queryIdBuilder);
        QUERY_ID = new q_2(queryIdAttribute);

        // The entity name given here is the interface name "ISearchResultSection", not the class
        // name, and the interface is also set as the base type.
        TypeBuilder entityTypeBuilder = new TypeBuilder(SearchResultSection.class, "ISearchResultSection");
        entityTypeBuilder.setBaseType(ISearchResultSection.class);
        entityTypeBuilder.setImmutable(false);
        entityTypeBuilder.setStateless(false);
        entityTypeBuilder.setFactory(new Supplier<SearchResultSection>() {
            @Override
            public SearchResultSection get() {
                return new SearchResultSection();
            }
        });
        entityTypeBuilder.setProxyProvider(new Function<SearchResultSection, EntityProxy>() {
            @Override
            public EntityProxy apply(SearchResultSection entity) {
                return entity.$proxy;
            }
        });
        // Only ID, TYPE and QUERY_ID are registered, so labels and fieldTypes are not part of
        // $TYPE.
        entityTypeBuilder.addAttribute(ID);
        entityTypeBuilder.addAttribute(TYPE);
        entityTypeBuilder.addAttribute(QUERY_ID);
        $TYPE = entityTypeBuilder.build();
    }

    /**
     * Each instance binds its own transient proxy to itself and to the shared $TYPE, which the
     * static block must have built first.
     */
    private final transient EntityProxy $proxy = new EntityProxy(this, $TYPE);
    private PropertyState $id_state;
    private int id;
    private PropertyState $type_state;
    private String type;
    private String queryId;
    private PropertyState $queryId_state;
    /**
     * labels and fieldTypes have no attribute and no PropertyState slot; their accessors read and
     * write these fields directly, without the proxy.
     */
    private Map<String, String> labels;
    private Map<String, String> fieldTypes;

    @Override public int getId() {
        // The proxy's value is cast to Integer and then unboxed to int, so the proxy must hold a
        // non-null value for ID.
        return (Integer) $proxy.get(ID, true);
    }

    @Override public void setId(int value) {
        // The int argument is boxed to Integer when it is passed to the proxy.
        $proxy.set(ID, value);
    }

    @Override public String getType() {
        return (String) $proxy.get(TYPE, true);
    }

    public void setType(String value) {
        $proxy.set(TYPE, value);
    }

    @Override public String getQueryId() {
        return (String) $proxy.get(QUERY_ID, true);
    }

    public void setQueryId(String value) {
        $proxy.set(QUERY_ID, value);
    }

    @Override public Map<String, String> getLabels() {
        // The field is returned as stored: null on a new instance, otherwise whatever setLabels
        // last assigned.
        return labels;
    }

    public void setLabels(Map<String, String> value) {
        labels = value;
    }

    @Override public Map<String, String> getFieldTypes() {
        // Like labels, this reads the field directly, so it gives null until setFieldTypes has
        // been called.
        return fieldTypes;
    }

    public void setFieldTypes(Map<String, String> value) {
        fieldTypes = value;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is left to the two proxies, so labels and fieldTypes play no part in it
        // directly; null or a non-SearchResultSection gives false.
        return obj instanceof SearchResultSection && ((SearchResultSection) obj).$proxy.equals($proxy);
    }

    @Override
    public int hashCode() {
        // Hashing the proxy keeps hashCode consistent with equals.
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }

}
