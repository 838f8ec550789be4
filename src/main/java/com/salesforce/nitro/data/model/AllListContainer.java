/*
 * Defines a persistable requery entity with an int listId, an Integer size that may be null, a
 * String sobjectType and a List of BaseAllListUnit. The static block builds one attribute per
 * field, each with accessors over the private field and its PropertyState field, and then
 * registers all four in $TYPE. Each getter, setter, equals, hashCode and toString shown goes
 * through the per-instance EntityProxy bound to $TYPE. The listviews attribute refers to
 * AllListUnit.PARENT, so this type's setup is tied to an attribute declared by another entity
 * class.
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

import java.util.List;

import io.requery.CascadeAction;

public class AllListContainer implements IAllListContainer, Persistable {
    public static final o_2 LIST_ID;
    public static final Attribute<AllListContainer, List<BaseAllListUnit>> LISTVIEWS;
    public static final q_2 SOBJECT_TYPE;
    public static final o_2 SIZE;
    public static final Type<AllListContainer> $TYPE;
    /**
     * Each PropertyState field pairs with the data field of the same name. It is reached only
     * through the state accessor assigned to that builder's A.
     */
    private PropertyState $listId_state;
    private PropertyState $listviews_state;
    private PropertyState $size_state;
    private PropertyState $sobjectType_state;
    private int listId;
    private List<BaseAllListUnit> listviews;
    private Integer size;
    private String sobjectType;
    /**
     * Bound to $TYPE, which the static block assigns last, so instances depend on class
     * initialization having finished. The proxy provider below hands back this same object.
     */
    private final transient EntityProxy $proxy = new EntityProxy(this, AllListContainer.$TYPE);

    static {
        a_2 listIdBuilder = new a_2(int.class, "listId");
        // The boxed and int accessors share one field. Calling set with a null Integer throws
        // NullPointerException when the value is unboxed into the int.
        listIdBuilder.y = new IntProperty<AllListContainer>() {
            @Override
            public Integer get(AllListContainer entity) {
                return entity.listId;
            }

            @Override
            public int getInt(AllListContainer entity) {
                return entity.listId;
            }

            @Override
            public void set(AllListContainer entity, Integer value) {
                entity.listId = value;
            }

            @Override
            public void setInt(AllListContainer entity, int value) {
                entity.listId = value;
            }
        };
        // The string is the same as the name of the getListId method below.
        listIdBuilder.z = "getListId";
        listIdBuilder.A = new Property<AllListContainer, PropertyState>() {
            @Override
            public PropertyState get(AllListContainer entity) {
                return entity.$listId_state;
            }

            @Override
            public void set(AllListContainer entity, PropertyState value) {
                entity.$listId_state = value;
            }
        };
        // listId is the only attribute here with l, m and p set to true and o to false, the same
        // values rid gets in ActivityTimelineCache.
        listIdBuilder.l = true;
        listIdBuilder.m = true;
        listIdBuilder.p = true;
        listIdBuilder.o = false;
        listIdBuilder.q = false;
        LIST_ID = new o_2(new k_2(listIdBuilder));

        // This builder gets both the collection class List and the element class BaseAllListUnit,
        // whereas the other attributes pass a single class.
        m_2 listviewsBuilder = new m_2(List.class, "listviews", BaseAllListUnit.class);
        listviewsBuilder.y = new Property<AllListContainer, List<BaseAllListUnit>>() {
            @Override
            public List<BaseAllListUnit> get(AllListContainer entity) {
                return entity.listviews;
            }

            @Override
            public void set(AllListContainer entity, List<BaseAllListUnit> value) {
                // The accessor stores the list reference as given, so later changes to that same
                // list object are visible through the field.
                entity.listviews = value;
            }
        };
        listviewsBuilder.z = "getListviews";
        listviewsBuilder.A = new Property<AllListContainer, PropertyState>() {
            @Override
            public PropertyState get(AllListContainer entity) {
                return entity.$listviews_state;
            }

            @Override
            public void set(AllListContainer entity, PropertyState value) {
                entity.$listviews_state = value;
            }
        };
        // listviews sets p to true, while sobjectType and size set it to false.
        listviewsBuilder.m = false;
        listviewsBuilder.p = true;
        listviewsBuilder.o = true;
        listviewsBuilder.q = false;
        // Unlike the other attributes, this builder is given the SAVE and DELETE cascade actions
        // and Cardinality.ONE_TO_MANY.
        listviewsBuilder.k(CascadeAction.SAVE, CascadeAction.DELETE);
        listviewsBuilder.b = Cardinality.ONE_TO_MANY;
        // The owning side of the one-to-many relation
        listviewsBuilder.t = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                // AllListUnit.PARENT is read only when the supplier is called, not while this
                // static block runs, so initializing this class does not need AllListUnit's
                // constants to be built first.
                return AllListUnit.PARENT;
            }
        };
        // The m_2 builder is wrapped in an a_2 and stored under the broader Attribute type
        // declared for LISTVIEWS.
        LISTVIEWS = new a_2(listviewsBuilder);

        a_2 sobjectTypeBuilder = new a_2(String.class, "sobjectType");
        sobjectTypeBuilder.y = new Property<AllListContainer, String>() {
            @Override
            public String get(AllListContainer entity) {
                return entity.sobjectType;
            }

            @Override
            public void set(AllListContainer entity, String value) {
                entity.sobjectType = value;
            }
        };
        sobjectTypeBuilder.z = "getSobjectType";
        sobjectTypeBuilder.A = new Property<AllListContainer, PropertyState>() {
            @Override
            public PropertyState get(AllListContainer entity) {
                return entity.$sobjectType_state;
            }

            @Override
            public void set(AllListContainer entity, PropertyState value) {
                entity.$sobjectType_state = value;
            }
        };
        sobjectTypeBuilder.m = false;
        sobjectTypeBuilder.p = false;
        sobjectTypeBuilder.o = true;
        sobjectTypeBuilder.q = false;
        SOBJECT_TYPE = new q_2(new l_2(sobjectTypeBuilder));

        // size is built with Integer.class instead of int.class but wrapped in the same k_2 and
        // o_2 pair as listId. Its getter returns Integer, so a null value passes through without
        // being unboxed.
        a_2 sizeBuilder = new a_2(Integer.class, "size");
        sizeBuilder.y = new Property<AllListContainer, Integer>() {
            @Override
            public Integer get(AllListContainer entity) {
                return entity.size;
            }

            @Override
            public void set(AllListContainer entity, Integer value) {
                entity.size = value;
            }
        };
        sizeBuilder.z = "getSize";
        sizeBuilder.A = new Property<AllListContainer, PropertyState>() {
            @Override
            public PropertyState get(AllListContainer entity) {
                return entity.$size_state;
            }

            @Override
            public void set(AllListContainer entity, PropertyState value) {
                entity.$size_state = value;
            }
        };
        sizeBuilder.m = false;
        sizeBuilder.p = false;
        sizeBuilder.o = true;
        sizeBuilder.q = false;
        SIZE = new o_2(new k_2(sizeBuilder));

        // Registered under the interface name, with IAllListContainer as its base type. The
        // factory makes a fresh instance through the no-argument constructor, and the proxy
        // provider returns that instance's $proxy.
        TypeBuilder typeBuilder = new TypeBuilder(AllListContainer.class, "IAllListContainer");
        typeBuilder.setBaseType(IAllListContainer.class);
        typeBuilder.setImmutable(false);
        typeBuilder.setStateless(false);
        typeBuilder.setFactory(new Supplier<AllListContainer>() {
            @Override
            public AllListContainer get() {
                return new AllListContainer();
            }
        });
        typeBuilder.setProxyProvider(new Function<AllListContainer, EntityProxy>() {
            @Override
            public EntityProxy apply(AllListContainer entity) {
                return entity.$proxy;
            }
        });
        typeBuilder.addAttribute(LISTVIEWS);
        typeBuilder.addAttribute(SIZE);
        typeBuilder.addAttribute(LIST_ID);
        typeBuilder.addAttribute(SOBJECT_TYPE);
        $TYPE = typeBuilder.build();
    }

    @Override
    public boolean equals(Object object) {
        // equals and hashCode both delegate to the proxy, keeping the pair consistent for
        // hash-based collections.
        return object instanceof AllListContainer && ((AllListContainer) object).$proxy.equals($proxy);
    }

    @Override
    public int getListId() {
        // The proxy's value is unboxed to int, so a null here throws NullPointerException.
        // getSize, by contrast, returns it as is.
        return (Integer) this.$proxy.get(LIST_ID, true);
    }

    @Override
    public List<BaseAllListUnit> getListviews() {
        // The proxy value comes back through a raw List cast, so element types are not checked at
        // this point.
        return (List) this.$proxy.get(LISTVIEWS, true);
    }

    @Override
    public Integer getSize() {
        return (Integer) this.$proxy.get(SIZE, true);
    }

    @Override
    public String getSobjectType() {
        return (String) this.$proxy.get(SOBJECT_TYPE, true);
    }

    @Override
    public int hashCode() {
        return this.$proxy.hashCode();
    }

    @Override
    public void setListId(int listId) {
        // The int is boxed before it reaches the proxy, so unlike setSize this setter can never
        // pass null to its attribute.
        this.$proxy.set(LIST_ID, Integer.valueOf(listId));
    }

    @Override
    public void setSize(Integer size) {
        this.$proxy.set(SIZE, size);
    }

    @Override
    public void setSobjectType(String sobjectType) {
        this.$proxy.set(SOBJECT_TYPE, sobjectType);
    }

    @Override
    public String toString() {
        return this.$proxy.toString();
    }
}
