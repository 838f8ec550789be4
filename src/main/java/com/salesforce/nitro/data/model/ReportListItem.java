/*
 * Defines a persistable record with an integer rid and a string id and name. The values sit in
 * plain fields but are read and written through an EntityProxy. The static block builds one
 * attribute per field and registers all three in a Type. Each attribute carries two Property
 * objects: one that touches the backing field directly and one that holds that field's
 * PropertyState. Each instance's proxy is created from the finished Type, and the getters,
 * setters, equals, hashCode and toString all go through that proxy rather than the fields.
 */
package com.salesforce.nitro.data.model;

import io.requery.Persistable;
import io.requery.meta.Type;
import io.requery.meta.a_2;
import io.requery.meta.k_2;
import io.requery.meta.l_2;
import io.requery.meta.o_2;
import io.requery.meta.q_2;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.IntProperty;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

/**
 * Registered in its Type under the name IReportListItem with that interface as base type, so
 * callers work with the interface while this class provides the storage fields and the proxy.
 */
public class ReportListItem implements IReportListItem, Persistable {

    /**
     * No setter for rid is declared in this class; inside this file only the IntProperty built in
     * the static block writes this field.
     */
    private int rid;

    private String id;

    private String name;

    /**
     * The field getter for "rid".
     */
    @Override
    public int getRid() {
        // The proxy's value is cast to Integer and then auto-unboxed to int, so a null coming back
        // from the proxy throws NullPointerException here instead of yielding 0.
        return (Integer) $proxy.get(RID, true);
    }

    /**
     * The field getter for "id".
     */
    @Override
    public String getId() {
        return (String) $proxy.get(ID, true);
    }

    /**
     * The field setter for "id".
     */
    @Override
    public void setId(String value) {
        // Setting the field directly would skip the proxy, and the getters read through the proxy,
        // not the field.
        $proxy.set(ID, value);
    }

    /**
     * The field getter for "name".
     */
    @Override
    public String getName() {
        return (String) $proxy.get(NAME, true);
    }

    /**
     * The field setter for "name".
     */
    @Override
    public void setName(String value) {
        $proxy.set(NAME, value);
    }
    /**
     * The class is fully initialized before any constructor runs, so $TYPE is already built when
     * this initializer executes; transient keeps the proxy out of Java serialization.
     */
    private final transient EntityProxy<ReportListItem> $proxy = new EntityProxy<>(this, $TYPE);
    /**
     * One PropertyState slot per attribute; they are read and written only by the state Property
     * objects assigned to each attribute builder in the static block.
     */
    private PropertyState $rid_state;
    private PropertyState $id_state;
    private PropertyState $name_state;
    /** The attribute for the field {@link #rid} */
    public static final o_2<ReportListItem, Integer> RID;
    /** The attribute for the field {@link #id} */
    public static final q_2<ReportListItem, String> ID;
    /** The attribute for the field {@link #name} */
    public static final q_2<ReportListItem, String> NAME;

    public static final Type<ReportListItem> $TYPE;

    static {
        {
            // Each attribute is fully built before it is added to the type below, so this block
            // must stay ahead of the $type.addAttribute calls.
            final a_2<ReportListItem, Integer> $rid = new a_2<>(int.class, "rid");
            // The IntProperty exposes both boxed get/set and primitive getInt/setInt over the int
            // field; the boxed set unboxes its argument, so passing null throws
            // NullPointerException.
            $rid.y =  new IntProperty<ReportListItem>() {
                @Override public Integer get(ReportListItem reportListItem) { return reportListItem.rid; }
                @Override public void set(ReportListItem reportListItem, Integer rid) { reportListItem.rid = rid; }
                @Override public int getInt(ReportListItem reportListItem) { return reportListItem.rid; }
                @Override public void setInt(ReportListItem reportListItem, int rid) { reportListItem.rid = rid; }
            };
            $rid.z = "getRid";
            $rid.A = new Property<ReportListItem, PropertyState>() {
                @Override public PropertyState get(ReportListItem reportListItem) { return reportListItem.$rid_state; }
                @Override public void set(ReportListItem reportListItem, PropertyState state) { reportListItem.$rid_state = state; }
            };

            // These flag values differ from those given to id and name below: l is set only here,
            // m and p are true here but false there, and o is false here but true there.
            $rid.l = true;
            $rid.m = true;
            $rid.p = true;
            $rid.o = false;
            $rid.q = false;
            k_2<ReportListItem, Integer> rid = new k_2<>($rid);
            RID = new o_2<>(rid);
        }

        {
            final a_2<ReportListItem, String> $id = new a_2<>(String.class, "id");
            $id.y =  new Property<ReportListItem, String>() {
                @Override public String get(ReportListItem reportListItem) { return reportListItem.id; }
                @Override public void set(ReportListItem reportListItem, String id) { reportListItem.id = id; }
            };
            $id.z = "getId";
            $id.A = new Property<ReportListItem, PropertyState>() {
                @Override public PropertyState get(ReportListItem reportListItem) { return reportListItem.$id_state; }
                @Override public void set(ReportListItem reportListItem, PropertyState state) { reportListItem.$id_state = state; }
            };

            $id.m = false;
            $id.p = false;
            $id.o = true;
            $id.q = false;
            l_2<ReportListItem, String> id = new l_2<>($id);
            ID = new q_2<>(id);
        }

        {
            final a_2<ReportListItem, String> $name = new a_2<>(String.class, "name");
            $name.y =  new Property<ReportListItem, String>() {
                @Override public String get(ReportListItem reportListItem) { return reportListItem.name; }
                @Override public void set(ReportListItem reportListItem, String name) { reportListItem.name = name; }
            };
            $name.z = "getName";
            $name.A = new Property<ReportListItem, PropertyState>() {
                @Override public PropertyState get(ReportListItem reportListItem) { return reportListItem.$name_state; }
                @Override public void set(ReportListItem reportListItem, PropertyState state) { reportListItem.$name_state = state; }
            };

            $name.m = false;
            $name.p = false;
            $name.o = true;
            $name.q = false;
            l_2<ReportListItem, String> name = new l_2<>($name);
            NAME = new q_2<>(name);
        }

        // The factory makes new instances with the no-arg constructor, and the proxy provider
        // returns each instance's own $proxy, the same object the getters and setters use.
        TypeBuilder<ReportListItem> $type = new TypeBuilder<>(ReportListItem.class, "IReportListItem");
        $type.setBaseType(IReportListItem.class);
        $type.setImmutable(false);
        $type.setStateless(false);
        $type.setFactory(new Supplier<ReportListItem>() {
            @Override public ReportListItem get() { return new ReportListItem(); }
        });
        $type.setProxyProvider(new Function<ReportListItem, EntityProxy<ReportListItem>>() {
            @Override public EntityProxy<ReportListItem> apply(final ReportListItem reportListItem) {
                return reportListItem.$proxy;
            }
        });
        $type.addAttribute(ID);
        $type.addAttribute(RID);
        $type.addAttribute(NAME);
        // build() runs only after all three attributes are added, and every instance's $proxy
        // initializer reads the $TYPE it produces.
        $TYPE = $type.build();
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is decided by the two proxies alone; null or an object of any other class gives
        // false because the instanceof test fails first.
        return obj instanceof ReportListItem && ((ReportListItem) obj).$proxy.equals(this.$proxy);
    }

    @Override
    public int hashCode() {
        // Delegates to the proxy just as equals does, so two objects that are equal also hash
        // alike.
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        // The text comes entirely from the proxy, not from the fields.
        return $proxy.toString();
    }
}
