/*
 * Declares a requery entity that groups a list of BaseRecentListUnit rows under an integer list id
 * and an sobject type string. The static block builds three attributes with direct field accessors
 * and PropertyState slots, links listviews one-to-many to RecentListUnit.PARENT with save and
 * delete cascading, and builds $TYPE from them. Each instance routes every accessor, equals,
 * hashCode and toString through its own EntityProxy bound to $TYPE. The list of units has a getter
 * but no setter.
 */
package com.salesforce.nitro.data.model;

import io.requery.Persistable;
import io.requery.meta.Attribute;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.meta.a_2;
import io.requery.meta.Cardinality;
import io.requery.meta.k_2;
import io.requery.meta.l_2;
import io.requery.meta.m_2;
import io.requery.meta.o_2;
import io.requery.meta.q_2;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.IntProperty;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

import io.requery.CascadeAction;

import java.util.List;

public class RecentListContainer implements IRecentListContainer, Persistable {

    public static final o_2 LIST_ID;

    public static final Attribute<RecentListContainer, List<BaseRecentListUnit>> LISTVIEWS;

    public static final q_2 SOBJECT_TYPE;

    public static final Type<RecentListContainer> $TYPE;

    /**
     * Each value field has a PropertyState companion, reached only through the Property objects
     * built in the static block.
     */
    private PropertyState $listId_state;
    private int listId;
    private PropertyState $listviews_state;
    private List<BaseRecentListUnit> listviews;
    private PropertyState $sobjectType_state;
    private String sobjectType;
    /**
     * Transient and built per instance from $TYPE, which is set once class initialization
     * completes, before any constructor can run.
     */
    private final transient EntityProxy $proxy = new EntityProxy(this, $TYPE);

    static {
        // Uses an IntProperty so the id is read and written as a primitive int; the boxed get and
        // set forward to getInt and setInt, and set unboxes its argument, so a null Integer throws
        // NullPointerException.
        a_2 listIdBuilder = new a_2(int.class, "listId");
        listIdBuilder.y = new IntProperty<RecentListContainer>() {
            @Override
            public int getInt(RecentListContainer entity) {
                return entity.listId;
            }

            @Override
            public Integer get(RecentListContainer entity) {
                return getInt(entity);
            }

            @Override
            public void setInt(RecentListContainer entity, int value) {
                entity.listId = value;
            }

            @Override
            public void set(RecentListContainer entity, Integer value) {
                setInt(entity, value);
            }
        };
        listIdBuilder.z = "getListId";
        listIdBuilder.A = new Property<RecentListContainer, PropertyState>() {
            @Override
            public PropertyState get(RecentListContainer entity) {
                return entity.$listId_state;
            }

            @Override
            public void set(RecentListContainer entity, PropertyState value) {
                entity.$listId_state = value;
            }
        };
        // The flag values set here differ from those used for sobjectType and listviews.
        listIdBuilder.l = true;
        listIdBuilder.m = true;
        listIdBuilder.p = true;
        listIdBuilder.o = false;
        listIdBuilder.q = false;
        LIST_ID = new o_2(new k_2(listIdBuilder));

        // Collection property typed List with BaseRecentListUnit as its element class; its
        // Property hands out and replaces the list field itself, not a copy.
        m_2 listviewsBuilder = new m_2(List.class, "listviews", BaseRecentListUnit.class);
        listviewsBuilder.y = new Property<RecentListContainer, List<BaseRecentListUnit>>() {
            @Override
            public List<BaseRecentListUnit> get(RecentListContainer entity) {
                return entity.listviews;
            }

            @Override
            public void set(RecentListContainer entity, List<BaseRecentListUnit> value) {
                entity.listviews = value;
            }
        };
        listviewsBuilder.z = "getListviews";
        listviewsBuilder.A = new Property<RecentListContainer, PropertyState>() {
            @Override
            public PropertyState get(RecentListContainer entity) {
                return entity.$listviews_state;
            }

            @Override
            public void set(RecentListContainer entity, PropertyState value) {
                entity.$listviews_state = value;
            }
        };
        listviewsBuilder.m = false;
        listviewsBuilder.p = true;
        listviewsBuilder.o = true;
        listviewsBuilder.q = false;
        // Saving or deleting the container cascades to its units.
        listviewsBuilder.k(CascadeAction.SAVE, CascadeAction.DELETE);
        listviewsBuilder.b = Cardinality.ONE_TO_MANY;
        // The owning column lives on the unit side, RecentListUnit.PARENT, read only when the
        // Supplier is called.
        listviewsBuilder.t = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return RecentListUnit.PARENT;
            }
        };
        LISTVIEWS = new a_2(listviewsBuilder);

        a_2 sobjectTypeBuilder = new a_2(String.class, "sobjectType");
        sobjectTypeBuilder.y = new Property<RecentListContainer, String>() {
            @Override
            public String get(RecentListContainer entity) {
                return entity.sobjectType;
            }

            @Override
            public void set(RecentListContainer entity, String value) {
                entity.sobjectType = value;
            }
        };
        sobjectTypeBuilder.z = "getSobjectType";
        sobjectTypeBuilder.A = new Property<RecentListContainer, PropertyState>() {
            @Override
            public PropertyState get(RecentListContainer entity) {
                return entity.$sobjectType_state;
            }

            @Override
            public void set(RecentListContainer entity, PropertyState value) {
                entity.$sobjectType_state = value;
            }
        };
        sobjectTypeBuilder.m = false;
        sobjectTypeBuilder.p = false;
        sobjectTypeBuilder.o = true;
        sobjectTypeBuilder.q = false;
        SOBJECT_TYPE = new q_2(new l_2(sobjectTypeBuilder));

        // Registered under the interface name "IRecentListContainer" with the interface as base
        // type, while the factory still creates RecentListContainer instances.
        TypeBuilder repository = new TypeBuilder(RecentListContainer.class, "IRecentListContainer");
        repository.setBaseType(IRecentListContainer.class);
        repository.setImmutable(false);
        repository.setStateless(false);
        repository.setFactory(new Supplier<RecentListContainer>() {
            @Override
            public RecentListContainer get() {
                return new RecentListContainer();
            }
        });
        repository.setProxyProvider(new Function<RecentListContainer, EntityProxy>() {
            @Override
            public EntityProxy apply(RecentListContainer entity) {
                return entity.$proxy;
            }
        });
        repository.addAttribute(LISTVIEWS);
        repository.addAttribute(LIST_ID);
        repository.addAttribute(SOBJECT_TYPE);
        $TYPE = repository.build();
    }

    @Override
    public int getListId() {
        // Asks the proxy to fetch if needed, then unboxes; a null value from the proxy would throw
        // NullPointerException here.
        return (Integer) $proxy.get(LIST_ID, true);
    }

    @Override
    public void setListId(int value) {
        // Boxes the int, since the proxy stores values as objects.
        $proxy.set(LIST_ID, Integer.valueOf(value));
    }

    @Override
    public List<BaseRecentListUnit> getListviews() {
        // Raw cast of whatever list the proxy holds; with no setter in this class, the list is
        // reached from outside only through this getter.
        return (List) $proxy.get(LISTVIEWS, true);
    }

    @Override
    public String getSobjectType() {
        return (String) $proxy.get(SOBJECT_TYPE, true);
    }

    @Override
    public void setSobjectType(String value) {
        $proxy.set(SOBJECT_TYPE, value);
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only to another RecentListContainer whose proxy is equal; hashCode and toString
        // use the same proxy, so equal instances hash alike.
        return obj instanceof RecentListContainer && ((RecentListContainer) obj).$proxy.equals($proxy);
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
