/*
 * Declares a persistable requery entity holding three int values, three strings and two
 * one-to-many child lists, one of filter records and one of search records. Each value sits in a
 * private field paired with a PropertyState field. The public interface getters and setters never
 * touch those fields directly; they call the per-instance EntityProxy. The proxy reads and writes
 * the fields through the static accessors wired into the attribute metadata built in the static
 * block. Equality, hashing and the text form all come from that same proxy.
 */
package com.salesforce.nitro.data.model;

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
 * Persistable marks the class as a requery entity, and INaturalLanguageAnswer supplies the
 * accessor contract that the overridden methods below fulfil.
 */
public class NaturalLanguageAnswer implements INaturalLanguageAnswer, Persistable {
    /**
     * Every attribute constant is final and is assigned exactly once in the static block. The int
     * attributes are typed o_2, the string ones q_2, and the two lists plain Attribute, matching
     * how each is wrapped where it is built.
     */
    public static final o_2 RID;
    public static final Attribute<NaturalLanguageAnswer, List<BaseQueryFilters>> QUERY_FILTERS;
    public static final Attribute<NaturalLanguageAnswer, List<BaseSearchRecord>> SEARCH_RECORDS;
    public static final o_2 COUNT;
    public static final o_2 PAGE_SIZE;
    public static final q_2 ENTITY_API_NAME;
    public static final q_2 ORDERED_BY;
    public static final q_2 QUERY;
    /**
     * Built last in the static block, after all eight attributes exist. It is read by the proxy
     * field initializer each time an instance is constructed.
     */
    public static final Type<NaturalLanguageAnswer> $TYPE;
    /**
     * One PropertyState per attribute, reached only through the static state accessors. Each one
     * is null by Java default until something sets it.
     */
    private PropertyState countState;
    private PropertyState entityApiNameState;
    private PropertyState orderedByState;
    private PropertyState pageSizeState;
    private PropertyState queryFiltersState;
    private PropertyState queryState;
    private PropertyState ridState;
    private PropertyState searchRecordsState;
    /**
     * Raw attribute values. Before anything writes them, Java defaults apply: count, pageSize and
     * rid read 0, while the three strings and both lists read null.
     */
    private int count;
    private String entityApiName;
    private String orderedBy;
    private int pageSize;
    private String query;
    private List<BaseQueryFilters> queryFilters;
    private int rid;
    private List<BaseSearchRecord> searchRecords;
    /**
     * Created from $TYPE as each instance is constructed, so $TYPE must already be assigned, which
     * holds once the static block has finished. Being transient, Java serialization skips it.
     */
    private final transient EntityProxy proxy = new EntityProxy(this, $TYPE);

    /**
     * Must stay public and argument-free because the factory registered in the static block calls
     * it.
     */
    public NaturalLanguageAnswer() {
    }

    /**
     * Static accessors, four per attribute (value get and set, state get and set), read and write
     * the fields directly and bypass the proxy. Writing a value this way leaves the matching
     * PropertyState field untouched.
     */
    public static int getRidValue(NaturalLanguageAnswer instance) {
        return instance.rid;
    }

    public static void setRidValue(NaturalLanguageAnswer instance, int value) {
        instance.rid = value;
    }

    public static PropertyState getRidState(NaturalLanguageAnswer instance) {
        return instance.ridState;
    }

    public static void setRidState(NaturalLanguageAnswer instance, PropertyState state) {
        instance.ridState = state;
    }

    public static List<BaseQueryFilters> getQueryFiltersValue(NaturalLanguageAnswer instance) {
        return instance.queryFilters;
    }

    public static void setQueryFiltersValue(NaturalLanguageAnswer instance, List<BaseQueryFilters> value) {
        instance.queryFilters = value;
    }

    public static PropertyState getQueryFiltersState(NaturalLanguageAnswer instance) {
        return instance.queryFiltersState;
    }

    public static void setQueryFiltersState(NaturalLanguageAnswer instance, PropertyState state) {
        instance.queryFiltersState = state;
    }

    public static List<BaseSearchRecord> getSearchRecordsValue(NaturalLanguageAnswer instance) {
        return instance.searchRecords;
    }

    public static void setSearchRecordsValue(NaturalLanguageAnswer instance, List<BaseSearchRecord> value) {
        instance.searchRecords = value;
    }

    public static PropertyState getSearchRecordsState(NaturalLanguageAnswer instance) {
        return instance.searchRecordsState;
    }

    public static void setSearchRecordsState(NaturalLanguageAnswer instance, PropertyState state) {
        instance.searchRecordsState = state;
    }

    public static int getCountValue(NaturalLanguageAnswer instance) {
        return instance.count;
    }

    public static void setCountValue(NaturalLanguageAnswer instance, int value) {
        instance.count = value;
    }

    public static PropertyState getCountState(NaturalLanguageAnswer instance) {
        return instance.countState;
    }

    public static void setCountState(NaturalLanguageAnswer instance, PropertyState state) {
        instance.countState = state;
    }

    public static int getPageSizeValue(NaturalLanguageAnswer instance) {
        return instance.pageSize;
    }

    public static void setPageSizeValue(NaturalLanguageAnswer instance, int value) {
        instance.pageSize = value;
    }

    public static PropertyState getPageSizeState(NaturalLanguageAnswer instance) {
        return instance.pageSizeState;
    }

    public static void setPageSizeState(NaturalLanguageAnswer instance, PropertyState state) {
        instance.pageSizeState = state;
    }

    public static String getEntityApiNameValue(NaturalLanguageAnswer instance) {
        return instance.entityApiName;
    }

    public static void setEntityApiNameValue(NaturalLanguageAnswer instance, String value) {
        instance.entityApiName = value;
    }

    public static PropertyState getEntityApiNameState(NaturalLanguageAnswer instance) {
        return instance.entityApiNameState;
    }

    public static void setEntityApiNameState(NaturalLanguageAnswer instance, PropertyState state) {
        instance.entityApiNameState = state;
    }

    public static String getOrderedByValue(NaturalLanguageAnswer instance) {
        return instance.orderedBy;
    }

    public static void setOrderedByValue(NaturalLanguageAnswer instance, String value) {
        instance.orderedBy = value;
    }

    public static PropertyState getOrderedByState(NaturalLanguageAnswer instance) {
        return instance.orderedByState;
    }

    public static void setOrderedByState(NaturalLanguageAnswer instance, PropertyState state) {
        instance.orderedByState = state;
    }

    public static String getQueryValue(NaturalLanguageAnswer instance) {
        return instance.query;
    }

    public static void setQueryValue(NaturalLanguageAnswer instance, String value) {
        instance.query = value;
    }

    public static PropertyState getQueryState(NaturalLanguageAnswer instance) {
        return instance.queryState;
    }

    public static void setQueryState(NaturalLanguageAnswer instance, PropertyState state) {
        instance.queryState=state;
    }

    /**
     * Handed to the type metadata as the proxy provider, which is how the metadata reaches each
     * instance's proxy.
     */
    public static EntityProxy getProxy(NaturalLanguageAnswer instance) {
        return instance.proxy;
    }

    @Override
    public boolean equals(Object obj) {
        // Two answers are equal only when their proxies are equal, so field values are never
        // compared here. A subclass instance also passes the instanceof test.
        return obj instanceof NaturalLanguageAnswer && ((NaturalLanguageAnswer)obj).proxy.equals(this.proxy);
    }

    @Override
    public int getCount() {
        // The true argument asks the requery proxy to fetch the value if it is not loaded yet. The
        // Object result is cast to Integer and unboxed, so a null coming back from the proxy
        // throws NullPointerException.
        return (Integer) this.proxy.get(COUNT, true);
    }

    @Override
    public void setCount(final int value) {
        // Boxed with Integer.valueOf because the proxy takes an Object. The proxy then stores the
        // value through the COUNT attribute's handlers, not by writing the field here.
        this.proxy.set(COUNT, Integer.valueOf(value));
    }

    @Override
    public String getEntityApiName() {
        // A null string comes back as null; only the int getters risk a failure when unboxing.
        return (String) this.proxy.get(ENTITY_API_NAME, true);
    }

    @Override
    public void setEntityApiName(final String value) {
        this.proxy.set(ENTITY_API_NAME, value);
    }

    @Override
    public String getOrderedBy() {
        return (String) this.proxy.get(ORDERED_BY, true);
    }

    @Override
    public void setOrderedBy(final String value) {
        this.proxy.set(ORDERED_BY, value);
    }

    @Override
    public int getPageSize() {
        // Same unboxing rule as getCount: a null from the proxy fails with NullPointerException
        // instead of reading 0.
        return (Integer) this.proxy.get(PAGE_SIZE, true);
    }

    @Override
    public void setPageSize(final int value) {
        this.proxy.set(PAGE_SIZE, Integer.valueOf(value));
    }

    @Override
    public String getQuery() {
        return (String) this.proxy.get(QUERY, true);
    }

    @Override
    public void setQuery(final String value) {
        this.proxy.set(QUERY, value);
    }

    @Override
    public List<BaseQueryFilters> getQueryFilters() {
        // The raw List cast is unchecked, so element types are not verified when the list is read.
        return (List) this.proxy.get(QUERY_FILTERS, true);
    }

    @Override
    public void setQueryFilters(final List<BaseQueryFilters> value) {
        // What saving or deleting later does with this list's elements follows the SAVE and DELETE
        // cascade values given to QUERY_FILTERS in the static block.
        this.proxy.set(QUERY_FILTERS, value);
    }

    @Override
    public int getRid() {
        // As with count, the Integer result is unboxed, so a null from the proxy throws rather
        // than giving 0.
        return (Integer) this.proxy.get(RID, true);
    }

    @Override
    public void setRid(final int value) {
        this.proxy.set(RID, Integer.valueOf(value));
    }

    @Override
    public List<BaseSearchRecord> getSearchRecords() {
        return (List) this.proxy.get(SEARCH_RECORDS, true);
    }

    @Override
    public void setSearchRecords(final List<BaseSearchRecord> value) {
        // Follows the same path as setQueryFilters, using the SEARCH_RECORDS attribute and its
        // SAVE and DELETE cascade values.
        this.proxy.set(SEARCH_RECORDS, value);
    }

    @Override
    public int hashCode() {
        // Delegating to the proxy keeps hashCode consistent with equals, which also compares
        // proxies.
        return this.proxy.hashCode();
    }

    @Override
    public String toString() {
        // Text comes from the proxy, not from the fields, so it reflects whatever the proxy
        // exposes.
        return this.proxy.toString();
    }

    // Attribute and type metadata for the entity proxy
    static {
        // The primitive int class, not Integer, is the declared type for rid, count and pageSize.
        // That is why their value handlers are IntProperty instances.
        Class<Integer> intType = int.class;

        a_2 ridBuilder = new a_2(intType, "rid");
        // Each property has two handlers: this one moves the value in and out of the field, and
        // the one stored in A below moves its per-attribute state in PropertyState. Both must point at the
        // same attribute's static accessors, or values and states get mixed up.
        ridBuilder.y = new IntProperty<NaturalLanguageAnswer>() {
            @Override
            public Integer get(NaturalLanguageAnswer instance) {
                // The int field is autoboxed to Integer for the generic get path.
                return NaturalLanguageAnswer.getRidValue(instance);
            }

            @Override
            public void set(NaturalLanguageAnswer instance, Integer value) {
                // The Integer argument is unboxed into the int field, so a null value throws
                // NullPointerException here.
                NaturalLanguageAnswer.setRidValue(instance, value);
            }

            @Override
            public int getInt(NaturalLanguageAnswer instance) {
                // The primitive path: getInt and setInt move the value without boxing it.
                return NaturalLanguageAnswer.getRidValue(instance);
            }

            @Override
            public void setInt(NaturalLanguageAnswer instance, int value) {
                NaturalLanguageAnswer.setRidValue(instance, value);
            }
        };
        // This string is the exact name of the interface getter getRid, so the two must change
        // together.
        ridBuilder.z = "getRid";
        ridBuilder.A = new Property<NaturalLanguageAnswer, PropertyState>() {
            @Override
            public PropertyState get(NaturalLanguageAnswer instance) {
                return NaturalLanguageAnswer.getRidState(instance);
            }

            @Override
            public void set(NaturalLanguageAnswer instance, PropertyState state) {
                NaturalLanguageAnswer.setRidState(instance,state);
            }
        };
        // Rid is the only attribute whose builder sets l, m and p all to true; count and pageSize
        // have every flag false.
        ridBuilder.l = true;
        ridBuilder.m = true;
        ridBuilder.p = true;
        ridBuilder.o = false;
        ridBuilder.q = false;
        // The builder is wrapped in k_2 and then o_2, the same two wrappers used for count and
        // pageSize.
        RID = new o_2(new k_2(ridBuilder));

        // Built with List.class as the container type and BaseQueryFilters.class as the element
        // type, so the element class is declared separately from the raw List.
        m_2 queryFiltersBuilder = new m_2(List.class,"queryFilters", BaseQueryFilters.class);
        // A plain Property handler, not IntProperty, because the value is an object reference that
        // is passed through unchanged.
        queryFiltersBuilder.y = new Property<NaturalLanguageAnswer, List<BaseQueryFilters>>() {
                @Override
                public List<BaseQueryFilters> get(NaturalLanguageAnswer instance) {
                    return NaturalLanguageAnswer.getQueryFiltersValue(instance);
                }
                @Override
                public void set(NaturalLanguageAnswer instance, List<BaseQueryFilters> value) {
                    NaturalLanguageAnswer.setQueryFiltersValue(instance, value);
                }
                };
        queryFiltersBuilder.z = "getQueryFilters";
        queryFiltersBuilder.A = new Property<NaturalLanguageAnswer, PropertyState>() {
                @Override
                public PropertyState get(NaturalLanguageAnswer instance) {
                    return NaturalLanguageAnswer.getQueryFiltersState(instance);
                }

                @Override
                public void set(NaturalLanguageAnswer instance, PropertyState state) {
                    NaturalLanguageAnswer.setQueryFiltersState(instance, state);
                }
                };
        queryFiltersBuilder.m = false;
        queryFiltersBuilder.p = true;
        queryFiltersBuilder.o = true;
        queryFiltersBuilder.q = false;
        // The cascade values given are SAVE and DELETE, so requery applies saves and deletes of
        // the answer to its filter children as well.
        queryFiltersBuilder.k(new io.requery.CascadeAction[]{ io.requery.CascadeAction.SAVE, io.requery.CascadeAction.DELETE});
        // One answer owns many filter entries.
        queryFiltersBuilder.b = Cardinality.ONE_TO_MANY;
        // Wrapping QueryFilters.PARENT in a Supplier defers reading that field until get() is
        // called. This means the QueryFilters class need not be initialized while this static
        // block is still running.
        queryFiltersBuilder.t = new Supplier<Attribute>()
                {
                    @Override
                    public Attribute get() {
                        return QueryFilters.PARENT; }
                };
        // The list builder is wrapped straight in a_2, unlike the scalar attributes, which go
        // through k_2 or l_2 first.
        QUERY_FILTERS = new a_2(queryFiltersBuilder);

        // Mirrors the filter list, with BaseSearchRecord as the element type.
        m_2 searchRecordsBuilder = new m_2(List.class,"searchRecords", BaseSearchRecord.class);
        searchRecordsBuilder.y = new Property<NaturalLanguageAnswer, List<BaseSearchRecord>>() {
                            @Override
                            public List<BaseSearchRecord> get(NaturalLanguageAnswer instance) {
                                return NaturalLanguageAnswer.getSearchRecordsValue(instance);
                            }
                            @Override
                            public void set(NaturalLanguageAnswer instance, List<BaseSearchRecord> value) {
                                NaturalLanguageAnswer.setSearchRecordsValue(instance, value);
                            }
                        };
        searchRecordsBuilder.z = "getSearchRecords";
        searchRecordsBuilder.A = new Property<NaturalLanguageAnswer, PropertyState>() {
                            @Override
                            public PropertyState get(NaturalLanguageAnswer instance) {
                                return NaturalLanguageAnswer.getSearchRecordsState(instance);
                            }

                            @Override
                            public void set(NaturalLanguageAnswer instance, PropertyState state) {
                                NaturalLanguageAnswer.setSearchRecordsState(instance, state);
                            }
                        };
        searchRecordsBuilder.m = false;
        searchRecordsBuilder.p = true;
        searchRecordsBuilder.o = true;
        searchRecordsBuilder.q = false;
        // Search records get the same SAVE and DELETE cascade values as the filter children.
        searchRecordsBuilder.k(new io.requery.CascadeAction[]{ io.requery.CascadeAction.SAVE, io.requery.CascadeAction.DELETE});
        searchRecordsBuilder.b = Cardinality.ONE_TO_MANY;
        // Deferred the same way as the filter link, here returning SearchRecord.ANSWER from the
        // other class.
        searchRecordsBuilder.t = new Supplier<Attribute>()
                        {
                            @Override
                            public Attribute get() {
                                return SearchRecord.ANSWER; }
                        };
        SEARCH_RECORDS = new a_2(searchRecordsBuilder);

        // Same shape as rid, with IntProperty handlers over the count field, but every flag below
        // is set to false.
        a_2 countBuilder = new a_2(intType, "count");
        countBuilder.y = new IntProperty<NaturalLanguageAnswer>() {
            @Override
            public Integer get(NaturalLanguageAnswer instance) {
                return NaturalLanguageAnswer.getCountValue(instance);
            }

            @Override
            public void set(NaturalLanguageAnswer instance, Integer value) {
                // As with rid, a null Integer fails on unboxing into the int field.
                NaturalLanguageAnswer.setCountValue(instance, value);
            }

            @Override
            public int getInt(NaturalLanguageAnswer instance) {
                return NaturalLanguageAnswer.getCountValue(instance);
            }

            @Override
            public void setInt(NaturalLanguageAnswer instance, int value) {
                NaturalLanguageAnswer.setCountValue(instance, value);
            }
        };
        countBuilder.z = "getCount";
        countBuilder.A = new Property<NaturalLanguageAnswer, PropertyState>() {
            @Override
            public PropertyState get(NaturalLanguageAnswer instance) {
                return NaturalLanguageAnswer.getCountState(instance);
            }

            @Override
            public void set(NaturalLanguageAnswer instance, PropertyState state) {
                NaturalLanguageAnswer.setCountState(instance,state);
            }
        };
        countBuilder.m = false;
        countBuilder.p = false;
        countBuilder.o = false;
        countBuilder.q = false;
        COUNT = new o_2(new k_2(countBuilder));

        // Another int attribute built exactly like count, so the two differ only in the field and
        // accessors they point at.
        a_2 pageSizeBuilder = new a_2(intType, "pageSize");
        pageSizeBuilder.y = new IntProperty<NaturalLanguageAnswer>() {
                @Override
                public Integer get(NaturalLanguageAnswer instance) {
                    return NaturalLanguageAnswer.getPageSizeValue(instance);
                }

                @Override
                public void set(NaturalLanguageAnswer instance, Integer value) {
                    NaturalLanguageAnswer.setPageSizeValue(instance, value);
                }

                @Override
                public int getInt(NaturalLanguageAnswer instance) {
                    return NaturalLanguageAnswer.getPageSizeValue(instance);
                }

                @Override
                public void setInt(NaturalLanguageAnswer instance, int value) {
                    NaturalLanguageAnswer.setPageSizeValue(instance, value);
                }
            };
        pageSizeBuilder.z = "getPageSize";
        pageSizeBuilder.A = new Property<NaturalLanguageAnswer, PropertyState>() {
                @Override
                public PropertyState get(NaturalLanguageAnswer instance) {
                    return NaturalLanguageAnswer.getPageSizeState(instance);
                }

                @Override
                public void set(NaturalLanguageAnswer instance, PropertyState state) {
                    NaturalLanguageAnswer.setPageSizeState(instance,state);
                }
            };
        pageSizeBuilder.m = false;
        pageSizeBuilder.p = false;
        pageSizeBuilder.o = false;
        pageSizeBuilder.q = false;
        PAGE_SIZE = new o_2(new k_2(pageSizeBuilder));

        // String attributes use a plain Property with no int variant, so a null string passes
        // straight through to the field.
        a_2 entityApiNameBuilder = new a_2(String.class, "entityApiName");
        entityApiNameBuilder.y = new Property<NaturalLanguageAnswer, String>() {
                @Override
                public String get(NaturalLanguageAnswer instance) {
                    return NaturalLanguageAnswer.getEntityApiNameValue(instance);
                }

                @Override
                public void set(NaturalLanguageAnswer instance, String value) {
                    NaturalLanguageAnswer.setEntityApiNameValue(instance, value);
                }
            };
        entityApiNameBuilder.z = "getEntityApiName";
        entityApiNameBuilder.A = new Property<NaturalLanguageAnswer, PropertyState>() {
                @Override
                public PropertyState get(NaturalLanguageAnswer instance) {
                    return NaturalLanguageAnswer.getEntityApiNameState(instance);
                }

                @Override
                public void set(NaturalLanguageAnswer instance, PropertyState state) {
                    NaturalLanguageAnswer.setEntityApiNameState(instance, state);
                }
            };
        entityApiNameBuilder.m = false;
        entityApiNameBuilder.p = false;
        // All three string attributes set o true, as the two lists do, while the three int
        // attributes leave it false.
        entityApiNameBuilder.o = true;
        entityApiNameBuilder.q = false;
        // String builders are wrapped in l_2 and then q_2, the string counterpart of the k_2 and
        // o_2 pair used for ints.
        ENTITY_API_NAME = new q_2(new l_2(entityApiNameBuilder));

        a_2 orderedByBuilder = new a_2(String.class, "orderedBy");
        orderedByBuilder.y = new Property<NaturalLanguageAnswer, String>() {
                @Override
                public String get(NaturalLanguageAnswer instance) {
                    return NaturalLanguageAnswer.getOrderedByValue(instance);
                }

                @Override
                public void set(NaturalLanguageAnswer instance, String value) {
                    NaturalLanguageAnswer.setOrderedByValue(instance, value);
                }
            };
        orderedByBuilder.z = "getOrderedBy";
        orderedByBuilder.A = new Property<NaturalLanguageAnswer, PropertyState>() {
                @Override
                public PropertyState get(NaturalLanguageAnswer instance) {
                    return NaturalLanguageAnswer.getOrderedByState(instance);
                }

                @Override
                public void set(NaturalLanguageAnswer instance, PropertyState state) {
                    NaturalLanguageAnswer.setOrderedByState(instance, state);
                }
            };
        orderedByBuilder.m = false;
        orderedByBuilder.p = false;
        orderedByBuilder.o = true;
        orderedByBuilder.q = false;
        // Built exactly like entityApiName except for the field, accessors and getter name it
        // points at.
        ORDERED_BY = new q_2(new l_2(orderedByBuilder));

        a_2 queryBuilder = new a_2(String.class, "query");
        queryBuilder.y = new Property<NaturalLanguageAnswer,String>() {
            @Override
            public String get(NaturalLanguageAnswer instance) {
                return NaturalLanguageAnswer.getQueryValue(instance);
            }

            @Override
            public void set(NaturalLanguageAnswer instance, String value) {
                NaturalLanguageAnswer.setQueryValue(instance, value);
            }
        };
        queryBuilder.z = "getQuery";
        queryBuilder.A = new Property<NaturalLanguageAnswer, PropertyState>() {
            @Override
            public PropertyState get(NaturalLanguageAnswer instance) {
                return NaturalLanguageAnswer.getQueryState(instance);
            }

            @Override
            public void set(NaturalLanguageAnswer instance, PropertyState state) {
                NaturalLanguageAnswer.setQueryState(instance, state);
            }
        };
        queryBuilder.m = false;
        queryBuilder.p = false;
        queryBuilder.o = true;
        queryBuilder.q = false;
        // The last attribute built; all eight must exist before typeBuilder registers them below.
        QUERY = new q_2(new l_2(queryBuilder));

        // The type is named with the interface's name, INaturalLanguageAnswer, not the class's own
        // name.
        TypeBuilder typeBuilder = new TypeBuilder(NaturalLanguageAnswer.class, "INaturalLanguageAnswer");
        // Declaring the interface as the base type ties this entity to INaturalLanguageAnswer in
        // the type metadata.
        typeBuilder.setBaseType(INaturalLanguageAnswer.class);
        // Not immutable, so the setters above may change values after construction.
        typeBuilder.setImmutable(false);
        // Not stateless, which matches the per-attribute PropertyState fields kept on every
        // instance.
        typeBuilder.setStateless(false);
        // The factory calls the public constructor, so each instance it creates builds its own
        // proxy from $TYPE.
        typeBuilder.setFactory(new Supplier<NaturalLanguageAnswer>() {
            @Override
            public NaturalLanguageAnswer get() {
                return new NaturalLanguageAnswer();
            }
        });
        // Returns the existing proxy held by the given instance; no new proxy is created here.
        typeBuilder.setProxyProvider(new Function<NaturalLanguageAnswer, EntityProxy>() {
            @Override
            public EntityProxy apply(NaturalLanguageAnswer naturalLanguageAnswer) {
                return NaturalLanguageAnswer.getProxy(naturalLanguageAnswer);
            }
        });
        // Registers all eight attributes. The order differs from both the field and the constant
        // declarations.
        typeBuilder.addAttribute(SEARCH_RECORDS);
        typeBuilder.addAttribute(ORDERED_BY);
        typeBuilder.addAttribute(QUERY_FILTERS);
        typeBuilder.addAttribute(QUERY);
        typeBuilder.addAttribute(PAGE_SIZE);
        typeBuilder.addAttribute(ENTITY_API_NAME);
        typeBuilder.addAttribute(COUNT);
        typeBuilder.addAttribute(RID);
        // After this assignment, constructing instances is safe, because the proxy field
        // initializer reads $TYPE.
        $TYPE = typeBuilder.build();
    }
}
