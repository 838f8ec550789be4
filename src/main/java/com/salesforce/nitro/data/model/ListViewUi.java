/*
 * Persistent entity holding a label, a count, a next-page token, an integer rid and three child
 * lists (display columns, records and order-by info), mapped through requery. The static
 * initializer builds one attribute per stored field, each with accessors for the raw field and for
 * its PropertyState, and then assembles them into $TYPE. Every instance owns an EntityProxy built
 * from $TYPE. All public getters, setters, equals, hashCode and toString go through that proxy
 * rather than the fields, so the proxy controls when values are loaded and records changes.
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
import io.requery.proxy.EntityProxy;
import io.requery.proxy.IntProperty;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

import java.util.List;

public class ListViewUi implements IListViewUi, Persistable {
    public static final Attribute<ListViewUi, List<BaseOrderByInfo>> ORDERED_BY_INFO;
    public static final o_2 RID;
    public static final Type<ListViewUi> $TYPE;
    public static final Attribute<ListViewUi, List<BaseListViewColumn>> DISPLAY_COLUMNS;
    public static final Attribute<ListViewUi, List<BaseListViewRecord>> RECORDS;
    public static final q_2 LABEL;
    public static final o_2 COUNT;
    public static final q_2 NEXT_PAGE_TOKEN;
    /**
     * This instance initializer runs only after the static block has finished, so $TYPE is already
     * built when each proxy is created. The proxy is transient and is the only path the public
     * accessors use to reach the fields below.
     */
    private final transient EntityProxy<ListViewUi> proxy = new EntityProxy(this, $TYPE);
    /**
     * Each value field is paired with a PropertyState field, which the proxy reads and writes
     * through the state accessors registered in the static block. The value field alone does not
     * show whether a value is loaded or modified.
     */
    private PropertyState countState;
    private int count;
    private PropertyState displayColumnsState;
    private List<BaseListViewColumn> displayColumns;

    private PropertyState labelState;
    private String label;

    private PropertyState nextPageTokenState;
    private String nextPageToken;

    private PropertyState orderedByInfoState;
    private List<BaseOrderByInfo> orderedByInfo;
    private PropertyState recordsState;
    private List<BaseListViewRecord> records;

    private PropertyState ridState;
    private int rid;

    // Builds the persistence metadata (attributes and entity type) for each stored field.
    static {
        // The attribute is declared as a List whose element class is BaseOrderByInfo, so it
        // describes a collection of child entities rather than a single column value.
        m_2 orderedByInfoBuilder = new m_2(List.class, "orderedByInfo", BaseOrderByInfo.class);
        // The proxy uses this accessor to read and write orderedByInfo directly. It bypasses the
        // public getter and setter, which would route back through the proxy.
        orderedByInfoBuilder.y = new Property<ListViewUi, List<BaseOrderByInfo>>() {
            public List<BaseOrderByInfo> get(ListViewUi ui) {
                return ui.orderedByInfo;
            }

            public void set(ListViewUi ui, List<BaseOrderByInfo> value) {
                ui.orderedByInfo = value;
            }
        };
        orderedByInfoBuilder.z = "getOrderedByInfo";
        // This companion accessor stores the load and change state of this one attribute in its
        // own field.
        orderedByInfoBuilder.A = new Property<ListViewUi, PropertyState>() {
            public PropertyState get(ListViewUi ui) {
                return ui.orderedByInfoState;
            }

            public void set(ListViewUi ui, PropertyState state) {
                ui.orderedByInfoState = state;
            }
        };
        orderedByInfoBuilder.m = false;
        orderedByInfoBuilder.p = true;
        orderedByInfoBuilder.o = true;
        orderedByInfoBuilder.q = false;
        // Saving or deleting a ListViewUi cascades to the entries in this list. The displayColumns
        // and records lists below are given the same pair of actions.
        orderedByInfoBuilder.k(new CascadeAction[]{CascadeAction.SAVE, CascadeAction.DELETE});
        orderedByInfoBuilder.b = Cardinality.ONE_TO_MANY;
        // The attribute is supplied lazily, so OrderByInfo.INFO is only read when get() is called,
        // not while this static block runs. It names the element-side attribute that this
        // one-to-many list is paired with.
        orderedByInfoBuilder.t = new Supplier<Attribute>() {
            public Attribute get() {
                return OrderByInfo.INFO;
            }
        };
        ORDERED_BY_INFO = new a_2(orderedByInfoBuilder);
        // This list is set up the same way as orderedByInfo, with cascading save and delete and
        // ListViewColumn.PARENT as the paired element-side attribute.
        m_2 displayColumnsBuilder = new m_2(List.class, "displayColumns", BaseListViewColumn.class);
        displayColumnsBuilder.y = new Property<ListViewUi, List<BaseListViewColumn>>() {
            public List<BaseListViewColumn> get(ListViewUi ui) {
                return ui.displayColumns;
            }

            public void set(ListViewUi ui, List<BaseListViewColumn> value) {
                ui.displayColumns = value;
            }
        };
        displayColumnsBuilder.z = "getDisplayColumns";
        displayColumnsBuilder.A = new Property<ListViewUi, PropertyState>() {
            public PropertyState get(ListViewUi ui) {
                return ui.displayColumnsState;
            }

            public void set(ListViewUi ui, PropertyState state) {
                ui.displayColumnsState = state;
            }
        };
        displayColumnsBuilder.m = false;
        displayColumnsBuilder.p = true;
        displayColumnsBuilder.o = true;
        displayColumnsBuilder.q = false;
        displayColumnsBuilder.k(new CascadeAction[]{CascadeAction.SAVE, CascadeAction.DELETE});
        displayColumnsBuilder.b = Cardinality.ONE_TO_MANY;
        displayColumnsBuilder.t = new Supplier<Attribute>() {
            public Attribute get() {
                return ListViewColumn.PARENT;
            }
        };
        DISPLAY_COLUMNS = new a_2(displayColumnsBuilder);
        // Records follow the same pattern, paired lazily with ListViewRecord.PARENT.
        m_2 recordsBuilder = new m_2(List.class, "records", BaseListViewRecord.class);
        recordsBuilder.y = new Property<ListViewUi, List<BaseListViewRecord>>() {
            public List<BaseListViewRecord> get(ListViewUi ui) {
                return ui.records;
            }

            public void set(ListViewUi ui, List<BaseListViewRecord> value) {
                ui.records = value;
            }
        };
        recordsBuilder.z = "getRecords";
        recordsBuilder.A = new Property<ListViewUi, PropertyState>() {
            public PropertyState get(ListViewUi ui) {
                return ui.recordsState;
            }

            public void set(ListViewUi ui, PropertyState state) {
                ui.recordsState = state;
            }
        };
        recordsBuilder.m = false;
        recordsBuilder.p = true;
        recordsBuilder.o = true;
        recordsBuilder.q = false;
        recordsBuilder.k(new CascadeAction[]{CascadeAction.SAVE, CascadeAction.DELETE});
        recordsBuilder.b = Cardinality.ONE_TO_MANY;
        recordsBuilder.t = new Supplier<Attribute>() {
            public Attribute get() {
                return ListViewRecord.PARENT;
            }
        };
        RECORDS = new a_2(recordsBuilder);
        // The label is a plain String column, built without an element class, cascade actions or
        // cardinality, unlike the three lists above.
        a_2 labelBuilder = new a_2(String.class, "label");
        labelBuilder.y = new Property<ListViewUi, String>() {
            public String get(ListViewUi ui) {
                return ui.label;
            }

            public void set(ListViewUi ui, String value) {
                ui.label = value;
            }
        };
        labelBuilder.z = "getLabel";
        labelBuilder.A = new Property<ListViewUi, PropertyState>() {
            public PropertyState get(ListViewUi ui) {
                return ui.labelState;
            }

            public void set(ListViewUi ui, PropertyState state) {
                ui.labelState = state;
            }
        };
        labelBuilder.m = false;
        labelBuilder.p = false;
        labelBuilder.o = true;
        labelBuilder.q = false;
        LABEL = new q_2(new l_2(labelBuilder));
        a_2 countBuilder = new a_2(Integer.TYPE, "count");
        // IntProperty lets the proxy read and write the primitive without boxing. The boxed set
        // unboxes with intValue(), so passing it null throws NullPointerException.
        countBuilder.y = new IntProperty<ListViewUi>() {
            public int getInt(ListViewUi ui) {
                return ui.count;
            }

            public void setInt(ListViewUi ui, int value) {
                ui.count = value;
            }

            public Integer get(ListViewUi ui) {
                return ui.count;
            }

            public void set(ListViewUi ui, Integer value) {
                ui.count = value.intValue();
            }
        };
        countBuilder.z = "getCount";
        countBuilder.A = new Property<ListViewUi, PropertyState>() {
            public PropertyState get(ListViewUi ui) {
                return ui.countState;
            }

            public void set(ListViewUi ui, PropertyState state) {
                ui.countState = state;
            }
        };
        countBuilder.m = false;
        countBuilder.p = false;
        countBuilder.o = false;
        countBuilder.q = false;
        COUNT = new o_2(new k_2(countBuilder));
        a_2 nextPageTokenBuilder = new a_2(String.class, "nextPageToken");
        nextPageTokenBuilder.y = new Property<ListViewUi, String>() {
            public String get(ListViewUi ui) {
                return ui.nextPageToken;
            }

            public void set(ListViewUi ui, String value) {
                ui.nextPageToken = value;
            }
        };
        nextPageTokenBuilder.z = "getNextPageToken";
        nextPageTokenBuilder.A = new Property<ListViewUi, PropertyState>() {
            public PropertyState get(ListViewUi ui) {
                return ui.nextPageTokenState;
            }

            public void set(ListViewUi ui, PropertyState state) {
                ui.nextPageTokenState = state;
            }
        };
        nextPageTokenBuilder.m = false;
        nextPageTokenBuilder.p = false;
        nextPageTokenBuilder.o = true;
        nextPageTokenBuilder.q = false;
        NEXT_PAGE_TOKEN = new q_2(new l_2(nextPageTokenBuilder));
        // The rid attribute uses the same int accessor pattern as count, but it is the only
        // attribute in this class with l and m set to true.
        a_2 ridBuilder = new a_2(Integer.TYPE, "rid");
        ridBuilder.y = new IntProperty<ListViewUi>() {
            public int getInt(ListViewUi ui) {
                return ui.rid;
            }

            public void setInt(ListViewUi ui, int value) {
                ui.rid = value;
            }

            public Integer get(ListViewUi ui) {
                return ui.rid;
            }

            public void set(ListViewUi ui, Integer value) {
                ui.rid = value.intValue();
            }
        };
        ridBuilder.z = "getRid";
        ridBuilder.A = new Property<ListViewUi, PropertyState>() {
            public PropertyState get(ListViewUi ui) {
                return ui.ridState;
            }

            public void set(ListViewUi ui, PropertyState state) {
                ui.ridState = state;
            }
        };
        ridBuilder.l = true;
        ridBuilder.m = true;
        ridBuilder.p = true;
        ridBuilder.o = false;
        ridBuilder.q = false;
        RID = new o_2(new k_2(ridBuilder));
        // The entity is registered under the name IListViewUi with IListViewUi as its base type.
        // It is mutable and not stateless, which fits the PropertyState fields kept on each
        // instance.
        TypeBuilder typeBuilder = new TypeBuilder(ListViewUi.class, "IListViewUi");
        typeBuilder.setBaseType(IListViewUi.class);
        typeBuilder.setImmutable(false);
        typeBuilder.setStateless(false);
        // This factory lets the library create new, empty ListViewUi instances without a caller
        // supplying one.
        typeBuilder.setFactory(new Supplier<ListViewUi>() {
            public ListViewUi get() {
                return new ListViewUi();
            }
        });
        // The library is handed each instance's own proxy, the same object the public accessors
        // below use.
        typeBuilder.setProxyProvider(new Function<ListViewUi, EntityProxy<ListViewUi>>() {
            public EntityProxy<ListViewUi> apply(ListViewUi ui) {
                return ui.proxy;
            }
        });
        // All seven attributes are added before build(). A field whose attribute is not added here
        // would not be part of $TYPE, even with its accessors defined above.
        typeBuilder.addAttribute(RECORDS);
        typeBuilder.addAttribute(DISPLAY_COLUMNS);
        typeBuilder.addAttribute(ORDERED_BY_INFO);
        typeBuilder.addAttribute(LABEL);
        typeBuilder.addAttribute(COUNT);
        typeBuilder.addAttribute(RID);
        typeBuilder.addAttribute(NEXT_PAGE_TOKEN);
        $TYPE = typeBuilder.build();
    }

    /**
     * Equality and hashCode both defer to the proxy, so they stay consistent with each other. Null
     * or an object of another class is never equal, because instanceof fails.
     */
    public boolean equals(Object other) {
        return other instanceof ListViewUi && ((ListViewUi) other).proxy.equals(this.proxy);
    }

    public int getCount() {
        // Passing true lets the proxy fetch the value if it is not loaded yet. The result is cast
        // to Integer and unboxed, so a null value here would throw NullPointerException.
        return (Integer) this.proxy.get(COUNT, true);
    }

    public List<BaseListViewColumn> getDisplayColumns() {
        // This is an unchecked cast from the proxy's Object result to the declared list type.
        return (List) this.proxy.get(DISPLAY_COLUMNS, true);
    }

    public String getLabel() {
        return (String) this.proxy.get(LABEL, true);
    }

    public String getNextPageToken() {
        return (String) this.proxy.get(NEXT_PAGE_TOKEN, true);
    }

    public List<BaseOrderByInfo> getOrderedByInfo() {
        return (List) this.proxy.get(ORDERED_BY_INFO, true);
    }

    public List<BaseListViewRecord> getRecords() {
        return (List) this.proxy.get(RECORDS, true);
    }

    public int getRid() {
        // The rid value is unboxed the same way as count, so the proxy must hold a non-null value.
        return (Integer) this.proxy.get(RID, true);
    }

    public int hashCode() {
        return this.proxy.hashCode();
    }

    public void setCount(int count) {
        // The int is boxed because the proxy's set takes the attribute's object type.
        this.proxy.set(COUNT, Integer.valueOf(count));
    }

    public void setDisplayColumns(List<BaseListViewColumn> displayColumns) {
        this.proxy.set(DISPLAY_COLUMNS, displayColumns);
    }

    public void setLabel(String label) {
        this.proxy.set(LABEL, label);
    }

    public void setNextPageToken(String nextPageToken) {
        this.proxy.set(NEXT_PAGE_TOKEN, nextPageToken);
    }

    public void setOrderedByInfo(List<BaseOrderByInfo> orderedByInfo) {
        this.proxy.set(ORDERED_BY_INFO, orderedByInfo);
    }

    /**
     * The value goes through the proxy so the change is recorded. Because of the cascade on this
     * attribute, the assigned records are saved along with this entity.
     */
    public void setRecords(List<BaseListViewRecord> records) {
        this.proxy.set(RECORDS, records);
    }

    public void setRid(int rid) {
        this.proxy.set(RID, Integer.valueOf(rid));
    }

    public String toString() {
        // The text comes from the proxy, not from the fields directly.
        return this.proxy.toString();
    }
}
