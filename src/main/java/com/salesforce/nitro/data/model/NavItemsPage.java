/*
 * Defines a persistent record for one page of navigation items: an integer rid, a page number, a
 * label, current and next page URLs, and a list of BasePageAppItem children. The public getters
 * and setters never touch the fields directly. Each one goes through the per-instance EntityProxy,
 * which reads and writes the private fields through the Property objects built in the static
 * block. That block must finish before any instance exists, because each new instance hands $TYPE
 * to its proxy. The block builds six attributes, registers them on a TypeBuilder and stores the
 * result in $TYPE.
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

@SuppressWarnings("unchecked")
public class NavItemsPage implements INavItemsPage, Persistable {
    /**
     * Created per instance from the shared $TYPE, which the static initializer has already
     * assigned by the time any instance is constructed. It is marked transient, so default Java
     * serialization skips it. Every state read and write in the accessors below goes through this
     * object.
     */
    private final transient EntityProxy<NavItemsPage> $proxy = new EntityProxy<NavItemsPage>(this, $TYPE);

    /**
     * One PropertyState slot per attribute. The proxy reaches each slot only through the matching
     * PropertyState accessor built in the static block, and nothing else in this class reads them.
     */
    private PropertyState $currentPageUrl_state;
    private PropertyState $items_state;
    private PropertyState $label_state;
    private PropertyState $nextPageUrl_state;
    private PropertyState $page_state;
    private PropertyState $rid_state;

    /**
     * Backing fields for the attributes. The public accessors never read them directly; only the
     * Property implementations in the static block do.
     */
    private int rid;

    private String currentPageUrl;

    private List<BasePageAppItem> items;

    private String label;

    private String nextPageUrl;

    private int page;

    /**
     * @return the value of rid
     */
    @Override
    public int getRid() {
        // The proxy returns a boxed value, which is cast and then unboxed, so a null result would
        // throw NullPointerException here.
        return (Integer) $proxy.get(RID, true);
    }

    /**
     * Sets the value of rid
     *
     * @param rid value to set
     */
    @Override
    public void setRid(int rid) {
        // Autoboxes rid before handing it to the proxy, which writes it through the IntProperty
        // defined for RID in the static block rather than assigning the field here.
        $proxy.set(RID, rid);
    }

    /**
     * @return the value of currentPageUrl or null if it does not exist.
     */
    @Override
    public String getCurrentPageUrl() {
        return (String) $proxy.get(CURRENT_PAGE_URL, true);
    }

    /**
     * Sets the value of currentPageUrl
     *
     * @param currentPageUrl value to set
     */
    @Override
    public void setCurrentPageUrl(String currentPageUrl) {
        $proxy.set(CURRENT_PAGE_URL, currentPageUrl);
    }

    /**
     * @return the value of items or null if it does not exist.
     */
    @Override
    public List<BasePageAppItem> getItems() {
        // Raw List cast, so the element type is not checked at runtime. This class has no setter
        // for items; the field is written only by the Property registered for ITEMS.
        return (List) $proxy.get(ITEMS, true);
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
     * @return the value of nextPageUrl or null if it does not exist.
     */
    @Override
    public String getNextPageUrl() {
        return (String) $proxy.get(NEXT_PAGE_URL, true);
    }

    /**
     * Sets the value of nextPageUrl
     *
     * @param nextPageUrl value to set
     */
    @Override
    public void setNextPageUrl(String nextPageUrl) {
        $proxy.set(NEXT_PAGE_URL, nextPageUrl);
    }

    /**
     * @return the value of page.
     */
    @Override
    public int getPage() {
        // Same unboxing path as getRid, so a null from the proxy would throw NullPointerException.
        return (Integer) $proxy.get(PAGE, true);
    }

    /**
     * Sets the value of page
     *
     * @param page value to set
     */
    @Override
    public void setPage(int page) {
        $proxy.set(PAGE, page);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hashing both delegate to the proxy, which keeps the two consistent. Two
        // NavItemsPage objects are equal only when their proxies are, and an object of any other
        // class never is.
        return obj instanceof NavItemsPage && ((NavItemsPage) obj).$proxy.equals($proxy);
    }

    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        // The text form also comes from the proxy, not from the fields.
        return $proxy.toString();
    }

    /**
     * Assigned once at the end of the static block, after every attribute constant below has been
     * built.
     */
    public static final Type<NavItemsPage> $TYPE;

    /**
     * Attribute constants that the accessors above pass to the proxy. Each is final and assigned
     * exactly once in the static block.
     */
    public static final o_2 RID;

    public static final q_2 CURRENT_PAGE_URL;

    public static final Attribute<NavItemsPage, List<BasePageAppItem>> ITEMS;

    public static final q_2 LABEL;

    public static final q_2 NEXT_PAGE_URL;

    public static final o_2 PAGE;

    // Builds the attribute metadata and registers the entity type
    static {
        // int.class, not Integer.class, is used for rid and reused later for page, so both
        // attributes are declared with the primitive type.
        Class<Integer> intType = int.class;
        a_2 ridBuilder = new a_2(intType, "rid");
        // The IntProperty gives both boxed and primitive access to the rid field. The boxed set
        // unboxes value, so passing null throws NullPointerException.
        ridBuilder.y = new IntProperty<NavItemsPage>() {
            @Override
            public Integer get(NavItemsPage instance) {
                return instance.rid;
            }

            @Override
            public void set(NavItemsPage instance, Integer value) {
                instance.rid = value;
            }

            @Override
            public int getInt(NavItemsPage instance) {
                return instance.rid;
            }

            @Override
            public void setInt(NavItemsPage instance, int value) {
                instance.rid = value;
            }
        };
        // The getter name is recorded as text alongside the accessor.
        ridBuilder.z = "getRid";
        // This accessor is the only route by which $rid_state is read or written.
        ridBuilder.A = new Property<NavItemsPage, PropertyState>() {
            @Override
            public PropertyState get(NavItemsPage instance) {
                return instance.$rid_state;
            }

            @Override
            public void set(NavItemsPage instance, PropertyState value) {
                instance.$rid_state = value;
            }
        };
        // rid is the only attribute in this class whose l, m and p are all set to true. page, the
        // other int, gets false for m and p and leaves l unset.
        ridBuilder.l = true;
        ridBuilder.m = true;
        ridBuilder.p = true;
        ridBuilder.o = false;
        ridBuilder.q = false;
        k_2 ridAttribute = new k_2(ridBuilder);
        RID = new o_2(ridAttribute);

        // List.class alone carries no element type after erasure, so BasePageAppItem.class is
        // passed as a separate argument.
        m_2 itemsBuilder = new m_2(List.class, "items", BasePageAppItem.class);
        itemsBuilder.y = new Property<NavItemsPage, List<BasePageAppItem>>() {
            @Override
            public List<BasePageAppItem> get(NavItemsPage instance) {
                return instance.items;
            }

            @Override
            public void set(NavItemsPage instance, List<BasePageAppItem> value) {
                instance.items = value;
            }
        };
        itemsBuilder.z = "getItems";
        itemsBuilder.A = new Property<NavItemsPage, PropertyState>() {
            @Override
            public PropertyState get(NavItemsPage instance) {
                return instance.$items_state;
            }

            @Override
            public void set(NavItemsPage instance, PropertyState value) {
                instance.$items_state = value;
            }
        };
        itemsBuilder.m = false;
        itemsBuilder.p = true;
        itemsBuilder.o = true;
        itemsBuilder.q = false;
        // Both the SAVE and DELETE cascade actions are registered for items, whereas
        // NavMenuSection registers only SAVE for its items.
        itemsBuilder.k(CascadeAction.SAVE, CascadeAction.DELETE);
        // Marked ONE_TO_MANY: one NavItemsPage to many BasePageAppItem entries.
        itemsBuilder.b = Cardinality.ONE_TO_MANY;
        // Wrapping PageAppItem.PAGE in a Supplier delays reading that static field until get() is
        // called. As a result, this initializer does not read PageAppItem's constant while it
        // builds NavItemsPage's own constants.
        itemsBuilder.t = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return PageAppItem.PAGE;
            }
        };
        // Unlike RID and the String attributes, which pass through two wrapping constructors,
        // ITEMS is produced by a single a_2 construction over the builder.
        ITEMS = new a_2(itemsBuilder);

        // label, currentPageUrl and nextPageUrl are built the same way: a String Property over the
        // field, the getter name, a PropertyState accessor, the same four values for m, p, o and
        // q, then wrapping in l_2 and q_2.
        a_2 labelBuilder = new a_2(String.class, "label");
        labelBuilder.y = new Property<NavItemsPage, String>() {
            @Override
            public String get(NavItemsPage instance) {
                return instance.label;
            }

            @Override
            public void set(NavItemsPage instance, String value) {
                instance.label = value;
            }
        };
        labelBuilder.z = "getLabel";
        labelBuilder.A = new Property<NavItemsPage, PropertyState>() {
            @Override
            public PropertyState get(NavItemsPage instance) {
                return instance.$label_state;
            }

            @Override
            public void set(NavItemsPage instance, PropertyState value) {
                instance.$label_state = value;
            }
        };
        labelBuilder.m = false;
        labelBuilder.p = false;
        labelBuilder.o = true;
        labelBuilder.q = false;
        l_2 labelAttribute = new l_2(labelBuilder);
        LABEL = new q_2(labelAttribute);

        a_2 currentPageUrlBuilder = new a_2(String.class, "currentPageUrl");
        currentPageUrlBuilder.y = new Property<NavItemsPage, String>() {
            @Override
            public String get(NavItemsPage instance) {
                return instance.currentPageUrl;
            }

            @Override
            public void set(NavItemsPage instance, String value) {
                instance.currentPageUrl = value;
            }
        };
        currentPageUrlBuilder.z = "getCurrentPageUrl";
        currentPageUrlBuilder.A = new Property<NavItemsPage, PropertyState>() {
            @Override
            public PropertyState get(NavItemsPage instance) {
                return instance.$currentPageUrl_state;
            }

            @Override
            public void set(NavItemsPage instance, PropertyState value) {
                instance.$currentPageUrl_state = value;
            }
        };
        currentPageUrlBuilder.m = false;
        currentPageUrlBuilder.p = false;
        currentPageUrlBuilder.o = true;
        currentPageUrlBuilder.q = false;
        l_2 currentPageUrlAttribute = new l_2(currentPageUrlBuilder);
        CURRENT_PAGE_URL = new q_2(currentPageUrlAttribute);

        a_2 nextPageUrlBuilder = new a_2(String.class, "nextPageUrl");
        nextPageUrlBuilder.y = new Property<NavItemsPage, String>() {
            @Override
            public String get(NavItemsPage instance) {
                return instance.nextPageUrl;
            }

            @Override
            public void set(NavItemsPage instance, String value) {
                instance.nextPageUrl = value;
            }
        };
        nextPageUrlBuilder.z = "getNextPageUrl";
        nextPageUrlBuilder.A = new Property<NavItemsPage, PropertyState>() {
            @Override
            public PropertyState get(NavItemsPage instance) {
                return instance.$nextPageUrl_state;
            }

            @Override
            public void set(NavItemsPage instance, PropertyState value) {
                instance.$nextPageUrl_state = value;
            }
        };
        nextPageUrlBuilder.m = false;
        nextPageUrlBuilder.p = false;
        nextPageUrlBuilder.o = true;
        nextPageUrlBuilder.q = false;
        l_2 nextPageUrlAttribute = new l_2(nextPageUrlBuilder);
        NEXT_PAGE_URL = new q_2(nextPageUrlAttribute);

        // page repeats the rid structure, including the IntProperty and the k_2 and o_2 wrapping,
        // but leaves l unset and sets m, p, o and q all to false.
        a_2 pageBuilder = new a_2(intType, "page");
        pageBuilder.y = new IntProperty<NavItemsPage>() {
            @Override
            public Integer get(NavItemsPage instance) {
                return instance.page;
            }

            @Override
            public void set(NavItemsPage instance, Integer value) {
                instance.page = value;
            }

            @Override
            public int getInt(NavItemsPage instance) {
                return instance.page;
            }

            @Override
            public void setInt(NavItemsPage instance, int value) {
                instance.page = value;
            }
        };
        pageBuilder.z = "getPage";
        pageBuilder.A = new Property<NavItemsPage, PropertyState>() {
            @Override
            public PropertyState get(NavItemsPage instance) {
                return instance.$page_state;
            }

            @Override
            public void set(NavItemsPage instance, PropertyState value) {
                instance.$page_state = value;
            }
        };
        pageBuilder.m = false;
        pageBuilder.p = false;
        pageBuilder.o = false;
        pageBuilder.q = false;
        k_2 pageAttribute = new k_2(pageBuilder);
        PAGE = new o_2(pageAttribute);

        // Registered under the interface name INavItemsPage with that interface as base type,
        // while the factory below still creates the concrete class.
        TypeBuilder<NavItemsPage> typeBuilder = new TypeBuilder<NavItemsPage>(NavItemsPage.class, "INavItemsPage");
        typeBuilder.setBaseType(INavItemsPage.class);
        typeBuilder.setImmutable(false);
        typeBuilder.setStateless(false);
        // The factory lets the framework create instances through the no-argument constructor,
        // which also creates each instance's proxy.
        typeBuilder.setFactory(new Supplier<NavItemsPage>() {
            @Override
            public NavItemsPage get() {
                return new NavItemsPage();
            }
        });
        // Hands the framework each instance's private proxy, since this class has no public getter
        // for $proxy.
        typeBuilder.setProxyProvider(new Function<NavItemsPage, EntityProxy<NavItemsPage>>() {
            @Override
            public EntityProxy<NavItemsPage> apply(NavItemsPage instance) {
                return instance.$proxy;
            }
        });
        // All six attribute constants are added before build() produces $TYPE.
        typeBuilder.addAttribute(NEXT_PAGE_URL);
        typeBuilder.addAttribute(LABEL);
        typeBuilder.addAttribute(CURRENT_PAGE_URL);
        typeBuilder.addAttribute(PAGE);
        typeBuilder.addAttribute(ITEMS);
        typeBuilder.addAttribute(RID);
        $TYPE = typeBuilder.build();
    }

}
