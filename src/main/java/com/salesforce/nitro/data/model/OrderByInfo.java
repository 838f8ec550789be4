/*
 * Defines a persistable order-by entry holding a field API name, an ascending flag, a display
 * label and a many-to-one link to a list view, with all metadata built once in the static
 * initializer. The link is described twice. INFO_ID is an integer query expression, and INFO
 * carries the IListViewUi object itself. Both point at ListViewUi.RID and
 * ListViewUi.ORDERED_BY_INFO, with cascade referential actions and a save cascade. Every accessor
 * goes through a per-instance EntityProxy built from $TYPE, which reaches the private fields and
 * their PropertyState companions through the Property objects registered here.
 */
package com.salesforce.nitro.data.model;

import io.requery.Persistable;
import io.requery.meta.Attribute;
import io.requery.meta.QueryExpression;
import io.requery.meta.Type;
import io.requery.meta.a_2;
import io.requery.meta.c_2;
import io.requery.meta.Cardinality;
import io.requery.meta.l_2;
import io.requery.meta.q_2;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.Property;
import io.requery.proxy.EntityProxy;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

import io.requery.ReferentialAction;

public class OrderByInfo extends BaseOrderByInfo implements Persistable {
    public static final QueryExpression<Integer> INFO_ID;

    public static final c_2 INFO;

    public static final q_2 FIELD_API_NAME;

    public static final c_2 ASCENDING;

    public static final q_2 LABEL;

    public static final Type<OrderByInfo> $TYPE;

    // Attribute metadata and entity type read by the requery proxy.
    static {
        // Typed int.class but named "info", the same name as the INFO attribute. No Property
        // accessor is set on this builder, so this expression reads or writes no instance field.
        a_2 infoIdBuilder = new a_2(int.class, "info");
        infoIdBuilder.m = false;
        infoIdBuilder.p = false;
        infoIdBuilder.o = true;
        infoIdBuilder.q = false;
        infoIdBuilder.k = true;
        infoIdBuilder.C = ListViewUi.class;
        // The Supplier defers reading ListViewUi.RID until get() is called, so this initializer
        // does not read ListViewUi's static fields while it runs.
        infoIdBuilder.B = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return ListViewUi.RID;
            }
        };
        // One CASCADE value is reused for both referential settings here and again on the INFO
        // builder below.
        ReferentialAction cascade = ReferentialAction.CASCADE;
        infoIdBuilder.g = cascade;
        infoIdBuilder.D = cascade;
        io.requery.CascadeAction[] cascadeActions = new io.requery.CascadeAction[1];
        // The chained assignment puts SAVE in the one-slot array and also keeps it in saveAction.
        // That copy builds a separate one-element array for the INFO builder.
        io.requery.CascadeAction saveAction = cascadeActions[0] = io.requery.CascadeAction.SAVE;
        infoIdBuilder.k(cascadeActions);
        // ListViewUi.ORDERED_BY_INFO is reached through a deferred Supplier, just as RID is above.
        infoIdBuilder.t = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return ListViewUi.ORDERED_BY_INFO;
            }
        };
        INFO_ID = new a_2(infoIdBuilder);
        Object unusedDefault = c_2.d;
        io.requery.CascadeAction[] infoCascadeActions = {saveAction};

        a_2 infoBuilder = new a_2(IListViewUi.class, "info");
        infoBuilder.y = new Property<OrderByInfo, IListViewUi>() {
            @Override
            public IListViewUi get(OrderByInfo e) {
                return e.info;
            }

            @Override
            public void set(OrderByInfo e, IListViewUi value) {
                e.info = value;
            }
        };
        infoBuilder.z = "getInfo";
        // Unlike INFO_ID, each attribute in this class also gets a Property over its own
        // PropertyState field, which fits setStateless(false) below.
        infoBuilder.A = new Property<OrderByInfo, io.requery.proxy.PropertyState>() {
            @Override
            public io.requery.proxy.PropertyState get(OrderByInfo e) {
                return e.$info_state;
            }

            @Override
            public void set(OrderByInfo e, io.requery.proxy.PropertyState value) {
                e.$info_state = value;
            }
        };
        infoBuilder.m = false;
        infoBuilder.p = false;
        infoBuilder.o = true;
        infoBuilder.q = false;
        infoBuilder.k = true;
        infoBuilder.C = ListViewUi.class;
        infoBuilder.B = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return ListViewUi.RID;
            }
        };
        infoBuilder.g = cascade;
        infoBuilder.D = cascade;
        infoBuilder.k(infoCascadeActions);
        // MANY_TO_ONE lets many OrderByInfo entries point at the same list view. This is the only
        // builder in the class that sets a cardinality.
        infoBuilder.b = Cardinality.MANY_TO_ONE;
        infoBuilder.t = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return ListViewUi.ORDERED_BY_INFO;
            }
        };
        a_2 infoAttribute = new a_2(infoBuilder);
        INFO = new c_2(infoAttribute);

        a_2 fieldApiNameBuilder = new a_2(String.class, "fieldApiName");
        fieldApiNameBuilder.y = new Property<OrderByInfo, String>() {
            @Override
            public String get(OrderByInfo e) {
                return e.fieldApiName;
            }

            @Override
            public void set(OrderByInfo e, String value) {
                e.fieldApiName = value;
            }
        };
        fieldApiNameBuilder.z = "getFieldApiName";
        fieldApiNameBuilder.A = new Property<OrderByInfo, io.requery.proxy.PropertyState>() {
            @Override
            public io.requery.proxy.PropertyState get(OrderByInfo e) {
                return e.$fieldApiName_state;
            }

            @Override
            public void set(OrderByInfo e, io.requery.proxy.PropertyState value) {
                e.$fieldApiName_state = value;
            }
        };
        fieldApiNameBuilder.m = false;
        fieldApiNameBuilder.p = false;
        fieldApiNameBuilder.o = true;
        fieldApiNameBuilder.q = false;
        l_2 fieldApiNameAttribute = new l_2(fieldApiNameBuilder);
        FIELD_API_NAME = new q_2(fieldApiNameAttribute);

        // The boxed Boolean can hold null as well as true or false. isAscending returns the value
        // without unboxing, so a null passes through to the caller.
        a_2 ascendingBuilder = new a_2(Boolean.class, "ascending");
        ascendingBuilder.y = new Property<OrderByInfo, Boolean>() {
            @Override
            public Boolean get(OrderByInfo e) {
                return e.ascending;
            }

            @Override
            public void set(OrderByInfo e, Boolean value) {
                e.ascending = value;
            }
        };
        ascendingBuilder.z = "isAscending";
        ascendingBuilder.A = new Property<OrderByInfo, io.requery.proxy.PropertyState>() {
            @Override
            public io.requery.proxy.PropertyState get(OrderByInfo e) {
                return e.$ascending_state;
            }

            @Override
            public void set(OrderByInfo e, io.requery.proxy.PropertyState value) {
                e.$ascending_state = value;
            }
        };
        ascendingBuilder.m = false;
        ascendingBuilder.p = false;
        ascendingBuilder.o = true;
        ascendingBuilder.q = false;
        a_2 ascendingAttribute = new a_2(ascendingBuilder);
        ASCENDING = new c_2(ascendingAttribute);

        a_2 labelBuilder = new a_2(String.class, "label");
        labelBuilder.y = new Property<OrderByInfo, String>() {
            @Override
            public String get(OrderByInfo e) {
                return e.label;
            }

            @Override
            public void set(OrderByInfo e, String value) {
                e.label = value;
            }
        };
        labelBuilder.z = "getLabel";
        labelBuilder.A = new Property<OrderByInfo, io.requery.proxy.PropertyState>() {
            @Override
            public io.requery.proxy.PropertyState get(OrderByInfo e) {
                return e.$label_state;
            }

            @Override
            public void set(OrderByInfo e, io.requery.proxy.PropertyState value) {
                e.$label_state = value;
            }
        };
        labelBuilder.m = false;
        labelBuilder.p = false;
        labelBuilder.o = true;
        labelBuilder.q = false;
        l_2 labelAttribute = new l_2(labelBuilder);
        LABEL = new q_2(labelAttribute);

        // Attributes are registered in the order ASCENDING, LABEL, FIELD_API_NAME, INFO, with
        // BaseOrderByInfo as the base type. INFO_ID goes in through addExpression instead of
        // addAttribute, so it is kept apart from those four attributes.
        TypeBuilder typeBuilder = new TypeBuilder(OrderByInfo.class, "OrderByInfo");
        typeBuilder.setBaseType(BaseOrderByInfo.class);
        typeBuilder.setImmutable(false);
        typeBuilder.setStateless(false);
        typeBuilder.setFactory(new Supplier<OrderByInfo>() {
            @Override
            public OrderByInfo get() {
                return new OrderByInfo();
            }
        });
        typeBuilder.setProxyProvider(new Function<OrderByInfo, EntityProxy>() {
            @Override
            public EntityProxy apply(OrderByInfo e) {
                return e.$proxy;
            }
        });
        typeBuilder.addAttribute(ASCENDING);
        typeBuilder.addAttribute(LABEL);
        typeBuilder.addAttribute(FIELD_API_NAME);
        typeBuilder.addAttribute(INFO);
        typeBuilder.addExpression(INFO_ID);
        $TYPE = typeBuilder.build();
    }

    /**
     * Setters call the proxy instead of assigning the field, so every write passes through the
     * proxy and the Property accessors registered in the static initializer.
     */
    public void setInfo(IListViewUi info) {
        $proxy.set(INFO, info);
    }
    @Override
    public IListViewUi getInfo() {
        return (IListViewUi) $proxy.get(INFO, true);
    }
    @Override
    public void setFieldApiName(String fieldApiName) {
        $proxy.set(FIELD_API_NAME, fieldApiName);
    }
    @Override
    public String getFieldApiName() {
        return (String) $proxy.get(FIELD_API_NAME, true);
    }
    @Override
    public void setAscending(Boolean ascending) {
        $proxy.set(ASCENDING, ascending);
    }
    /**
     * The value comes back as the boxed Boolean held for ASCENDING, so a null is returned as is.
     */
    @Override
    public Boolean isAscending() {
        return (Boolean) $proxy.get(ASCENDING, true);
    }
    @Override
    public void setLabel(String label) {
        $proxy.set(LABEL, label);
    }
    @Override
    public String getLabel() {
        return (String) $proxy.get(LABEL, true);
    }

    /* Hidden proxy */
    private final transient EntityProxy $proxy = new EntityProxy(this, $TYPE);

    /**
     * There is one PropertyState field per attribute. Each is read and written only through its
     * matching state Property in the static initializer.
     */
    private io.requery.proxy.PropertyState $ascending_state;
    private io.requery.proxy.PropertyState $fieldApiName_state;
    private io.requery.proxy.PropertyState $info_state;
    private io.requery.proxy.PropertyState $label_state;

    /**
     * No method of this class touches these backing fields directly. The proxy reaches them
     * through the Property objects registered above.
     */
    private IListViewUi info;

    private String fieldApiName;

    private Boolean ascending;

    private String label;

    /**
     * Equality and hashing delegate to the proxy, so two entries are equal exactly when their
     * proxies are. A null or non-OrderByInfo argument gives false.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof OrderByInfo && ((OrderByInfo) o).$proxy.equals($proxy);
    }

    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    /**
     * The text form also comes entirely from the proxy, matching equals and hashCode.
     */
    @Override
    public String toString() {
        return $proxy.toString();
    }
}
