/*
 * Defines a persistent menu section: an integer id, a label, a showCollapsed flag and a
 * one-to-many list of BaseNavMenuItem children. The public accessors go through the per-instance
 * EntityProxy. That proxy reaches the private fields and the per-attribute PropertyState slots
 * only through the Property objects built in the static block. The static block builds four
 * attributes, then registers them, a factory and a proxy provider on a TypeBuilder to produce
 * $TYPE, which every instance needs when its proxy is created.
 */
package com.salesforce.nitro.data.model;

import io.requery.query.Order;

import io.requery.Persistable;
import io.requery.meta.Attribute;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.meta.a_2;
import io.requery.meta.c_2;
import io.requery.meta.Cardinality;
import io.requery.meta.k_2;
import io.requery.meta.l_2;
import io.requery.meta.m_2;
import io.requery.meta.o_2;
import io.requery.meta.q_2;
import io.requery.proxy.BooleanProperty;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.IntProperty;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

import java.util.List;

import io.requery.CascadeAction;

@SuppressWarnings("unchecked")
public class NavMenuSection implements INavMenuSection, Persistable {
    /**
     * Built from $TYPE when the instance is created. The static initializer has finished by then,
     * so $TYPE is already assigned.
     */
    private final transient EntityProxy<NavMenuSection> $proxy = new EntityProxy<NavMenuSection>(this, $TYPE);

    /**
     * State slots, one per attribute, read and written only by the PropertyState accessors in the
     * static block.
     */
    private PropertyState $id_state;
    private PropertyState $items_state;
    private PropertyState $label_state;
    private PropertyState $showCollapsed_state;

    /**
     * Backing fields touched only by the Property implementations in the static block, never by
     * the public accessors.
     */
    private List<BaseNavMenuItem> items;

    private int id;

    private String label;

    private boolean showCollapsed;

    /**
     * @return the value of items or null if it does not exist.
     */
    @Override
    public List<BaseNavMenuItem> getItems() {
        // Raw cast to List with no runtime element check. This class has no setter for items.
        return (List) $proxy.get(ITEMS, true);
    }

    /**
     * @return the value of id.
     */
    @Override
    public int getId() {
        // Unboxes the proxy's result, so a null value would throw NullPointerException.
        return (Integer) $proxy.get(ID, true);
    }

    /**
     * Sets the value of id
     *
     * @param id value to set
     */
    @Override
    public void setId(int id) {
        $proxy.set(ID, id);
    }

    /**
     * @return the value of label.
     */
    @Override
    public String getLabel() {
        return (String) $proxy.get(LABEL, true);
    }

    /**
     * Sets the value of label
     *
     * @param label value to set
     */
    @Override
    public void setLabel(String label) {
        $proxy.set(LABEL, label);
    }

    /**
     * @return the value of showCollapsed.
     */
    @Override
    public boolean getShowCollapsed() {
        // Same unboxing path for the boolean: a null from the proxy would throw
        // NullPointerException.
        return (Boolean) $proxy.get(SHOW_COLLAPSED, true);
    }

    /**
     * Sets the value of showCollapsed
     *
     * @param showCollapsed value to set
     */
    @Override
    public void setShowCollapsed(boolean showCollapsed) {
        $proxy.set(SHOW_COLLAPSED, showCollapsed);
    }

    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both defer to the proxy, so they stay consistent. Any object that is
        // not a NavMenuSection is unequal.
        return obj instanceof NavMenuSection && ((NavMenuSection) obj).$proxy.equals($proxy);
    }

    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }

    public static final Type<NavMenuSection> $TYPE;

    public static final Attribute<NavMenuSection, List<BaseNavMenuItem>> ITEMS;

    public static final o_2 ID;

    public static final q_2 LABEL;

    public static final c_2 SHOW_COLLAPSED;

    // Builds the attribute metadata and registers the entity type
    static {
        // items is built first here, before id, although the TypeBuilder later receives ID last.
        m_2 itemsBuilder = new m_2(List.class, "items", BaseNavMenuItem.class);
        itemsBuilder.y = new Property<NavMenuSection, List<BaseNavMenuItem>>() {
            @Override
            public List<BaseNavMenuItem> get(NavMenuSection instance) {
                return instance.items;
            }

            @Override
            public void set(NavMenuSection instance, List<BaseNavMenuItem> value) {
                instance.items = value;
            }
        };
        itemsBuilder.z = "getItems";
        itemsBuilder.A = new Property<NavMenuSection, PropertyState>() {
            @Override
            public PropertyState get(NavMenuSection instance) {
                return instance.$items_state;
            }

            @Override
            public void set(NavMenuSection instance, PropertyState value) {
                instance.$items_state = value;
            }
        };
        itemsBuilder.m = false;
        itemsBuilder.p = true;
        itemsBuilder.o = true;
        itemsBuilder.q = false;
        // Only SAVE cascades for items, whereas the NavItemsPage items also cascade DELETE.
        itemsBuilder.k(CascadeAction.SAVE);
        itemsBuilder.b = Cardinality.ONE_TO_MANY;
        // Both suppliers delay reading NavMenuItem's static constants until get() is called, so
        // this static block never reads them while it runs.
        itemsBuilder.t = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return NavMenuItem.NAV_MENU_SECTION;
            }
        };
        // A second attribute, NavMenuItem.ITEM_POSITION, is supplied here together with Order.ASC
        // on the following line. The NavItemsPage items builder sets neither.
        itemsBuilder.v = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return NavMenuItem.ITEM_POSITION;
            }
        };
        itemsBuilder.w = Order.ASC;
        ITEMS = new a_2(itemsBuilder);

        // id gets l set to true like rid in NavItemsPage, but its m and p are false, where rid's
        // are true.
        Class<Integer> intType = int.class;
        a_2 idBuilder = new a_2(intType, "id");
        // The boxed set unboxes value, so a null Integer throws NullPointerException. getInt and
        // setInt avoid boxing altogether.
        idBuilder.y = new IntProperty<NavMenuSection>() {
            @Override
            public Integer get(NavMenuSection instance) {
                return instance.id;
            }

            @Override
            public void set(NavMenuSection instance, Integer value) {
                instance.id = value;
            }

            @Override
            public int getInt(NavMenuSection instance) {
                return instance.id;
            }

            @Override
            public void setInt(NavMenuSection instance, int value) {
                instance.id = value;
            }
        };
        idBuilder.z = "getId";
        idBuilder.A = new Property<NavMenuSection, PropertyState>() {
            @Override
            public PropertyState get(NavMenuSection instance) {
                return instance.$id_state;
            }

            @Override
            public void set(NavMenuSection instance, PropertyState value) {
                instance.$id_state = value;
            }
        };
        idBuilder.l = true;
        idBuilder.m = false;
        idBuilder.p = false;
        idBuilder.o = false;
        idBuilder.q = false;
        k_2 idAttribute = new k_2(idBuilder);
        ID = new o_2(idAttribute);

        // Follows the same String pattern as the NavItemsPage label: field accessor, getter name,
        // state accessor, the four values for m, p, o and q, then l_2 wrapped in q_2.
        a_2 labelBuilder = new a_2(String.class, "label");
        labelBuilder.y = new Property<NavMenuSection, String>() {
            @Override
            public String get(NavMenuSection instance) {
                return instance.label;
            }

            @Override
            public void set(NavMenuSection instance, String value) {
                instance.label = value;
            }
        };
        labelBuilder.z = "getLabel";
        labelBuilder.A = new Property<NavMenuSection, PropertyState>() {
            @Override
            public PropertyState get(NavMenuSection instance) {
                return instance.$label_state;
            }

            @Override
            public void set(NavMenuSection instance, PropertyState value) {
                instance.$label_state = value;
            }
        };
        labelBuilder.m = false;
        labelBuilder.p = false;
        labelBuilder.o = true;
        labelBuilder.q = false;
        l_2 labelAttribute = new l_2(labelBuilder);
        LABEL = new q_2(labelAttribute);

        // boolean.class keeps showCollapsed primitive. Its attribute is wrapped in a_2 and then
        // c_2, rather than the k_2 and o_2 pair used for id.
        Class<Boolean> booleanType = boolean.class;
        a_2 showCollapsedBuilder = new a_2(booleanType, "showCollapsed");
        // BooleanProperty offers both boxed and primitive access. Setting a null Boolean through
        // the boxed set throws NullPointerException on unboxing.
        showCollapsedBuilder.y = new BooleanProperty<NavMenuSection>() {
            @Override
            public Boolean get(NavMenuSection instance) {
                return instance.showCollapsed;
            }

            @Override
            public void set(NavMenuSection instance, Boolean value) {
                instance.showCollapsed = value;
            }

            @Override
            public boolean getBoolean(NavMenuSection instance) {
                return instance.showCollapsed;
            }

            @Override
            public void setBoolean(NavMenuSection instance, boolean value) {
                instance.showCollapsed = value;
            }
        };
        showCollapsedBuilder.z = "getShowCollapsed";
        showCollapsedBuilder.A = new Property<NavMenuSection, PropertyState>() {
            @Override
            public PropertyState get(NavMenuSection instance) {
                return instance.$showCollapsed_state;
            }

            @Override
            public void set(NavMenuSection instance, PropertyState value) {
                instance.$showCollapsed_state = value;
            }
        };
        showCollapsedBuilder.m = false;
        showCollapsedBuilder.p = false;
        showCollapsedBuilder.o = false;
        showCollapsedBuilder.q = false;
        a_2 showCollapsedAttribute = new a_2(showCollapsedBuilder);
        SHOW_COLLAPSED = new c_2(showCollapsedAttribute);

        // Registered under the interface name INavMenuSection with that interface as base type.
        // The factory below creates the concrete class through its no-argument constructor.
        TypeBuilder<NavMenuSection> typeBuilder = new TypeBuilder<NavMenuSection>(NavMenuSection.class, "INavMenuSection");
        typeBuilder.setBaseType(INavMenuSection.class);
        typeBuilder.setImmutable(false);
        typeBuilder.setStateless(false);
        typeBuilder.setFactory(new Supplier<NavMenuSection>() {
            @Override
            public NavMenuSection get() {
                return new NavMenuSection();
            }
        });
        // Gives the framework each instance's private proxy, which this class exposes nowhere
        // else.
        typeBuilder.setProxyProvider(new Function<NavMenuSection, EntityProxy<NavMenuSection>>() {
            @Override
            public EntityProxy<NavMenuSection> apply(NavMenuSection instance) {
                return instance.$proxy;
            }
        });
        // All four attribute constants are added before build() produces $TYPE.
        typeBuilder.addAttribute(SHOW_COLLAPSED);
        typeBuilder.addAttribute(LABEL);
        typeBuilder.addAttribute(ITEMS);
        typeBuilder.addAttribute(ID);
        $TYPE = typeBuilder.build();
    }

}
