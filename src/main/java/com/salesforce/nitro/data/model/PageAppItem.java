/*
 * Maps a navigation page item onto a requery entity. Each of its sixteen persisted values has a
 * private field, a PropertyState field, a pair of static field accessors and a metamodel attribute
 * built in the static initializer. The public getters and setters never touch the fields. They
 * route through the per-instance EntityProxy, keyed by the static attribute constants, while the
 * Property objects registered on those attributes reach the fields through the static accessors.
 * The static block builds every attribute, including the many-to-one link to NavItemsPage and an
 * integer expression named page, then assembles them into $TYPE. Each constructor passes $TYPE to
 * its proxy, so the static block must finish before any instance exists.
 */
package com.salesforce.nitro.data.model;

import io.requery.Persistable;
import io.requery.meta.Attribute;
import io.requery.meta.QueryExpression;
import io.requery.meta.Type;
import io.requery.meta.a_2;
import io.requery.meta.c_2;
import io.requery.meta.Cardinality;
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
 * Extends BasePageAppItem, whose accessors are overridden here, and implements requery's
 * Persistable. Equality, hashing and text form are all taken from the proxy rather than from the
 * fields.
 */
public class PageAppItem extends BasePageAppItem implements Persistable {

    /**
     * The model id for {@link #rid}.
     */
    public static final o_2 RID;

    /**
     * Integer-typed expression named page. It is built from the same relationship settings as PAGE
     * but with no field or state accessors, and it is registered with addExpression rather than
     * addAttribute.
     */
    public static final QueryExpression<Integer> PAGE_ID;

    /**
     * The model attribute reference for {@link #page}.
     */
    public static final c_2 PAGE;

    /**
     * The model attribute for {@link #availableInClassic}.
     */
    public static final c_2 AVAILABLE_IN_CLASSIC;

    /**
     * The model attribute for {@link #availableInLightning}.
     */
    public static final c_2 AVAILABLE_IN_LIGHTNING;

    /**
     * The model attribute for {@link #label}.
     */
    public static final q_2 LABEL;

    /**
     * The model attribute for {@link #objectLabel}.
     */
    public static final q_2 OBJECT_LABEL;

    /**
     * The model attribute for {@link #pluralLabel}.
     */
    public static final q_2 PLURAL_LABEL;

    /**
     * The model attribute for {@link #color}.
     */
    public static final q_2 COLOR;

    /**
     * The model attribute for {@link #developerName}.
     */
    public static final q_2 DEVELOPER_NAME;

    /**
     * The model attribute for {@link #pageReference}.
     */
    public static final q_2 PAGE_REFERENCE;

    /**
     * The model attribute for {@link #id}.
     */
    public static final q_2 ID;

    /**
     * The model attribute for {@link #apiName}.
     */
    public static final q_2 API_NAME;

    /**
     * The model attribute for {@link #itemType}.
     */
    public static final q_2 ITEM_TYPE;

    /**
     * The model attribute for {@link #standardType}.
     */
    public static final q_2 STANDARD_TYPE;

    /**
     * The model attribute for {@link #content}.
     */
    public static final q_2 CONTENT;

    /**
     * The model attribute for {@link #iconUrl}.
     */
    public static final q_2 ICON_URL;

    /**
     * Entity type assembled last in the static block from all sixteen attributes plus PAGE_ID. It
     * carries the factory and proxy provider, and every constructor hands it to a new EntityProxy.
     */
    public static final Type<PageAppItem> $TYPE;

    /**
     * Each PropertyState field holds the state of the attribute with the matching name. It is
     * reached through the static getXState and setXState methods, which the static block wraps in
     * Property objects.
     */
    private PropertyState $apiName_state;
    private PropertyState $availableInClassic_state;
    private PropertyState $availableInLightning_state;
    private PropertyState $color_state;
    private PropertyState $content_state;
    private PropertyState $developerName_state;
    private PropertyState $iconUrl_state;
    private PropertyState $id_state;
    private PropertyState $itemType_state;
    private PropertyState $label_state;
    private PropertyState $objectLabel_state;
    private PropertyState $pageReference_state;
    private PropertyState $page_state;
    private PropertyState $pluralLabel_state;
    private PropertyState $rid_state;
    private PropertyState $standardType_state;
    /**
     * Raw storage for the value the proxy works with. Assigning it through setApiName4 leaves
     * $apiName_state unchanged, unlike the proxy path.
     */
    private String apiName;
    /**
     * If true, this item is available in Classic.
     */
    private Boolean availableInClassic;
    /**
     * If true, this item is available in Lightning.
     */
    private Boolean availableInLightning;
    /**
     * Plain String with no format rules applied anywhere in this class; read and written through
     * getColor3 and setColor3.
     */
    private String color;
    /**
     * Read and written through getContent3 and setContent3 by the CONTENT attribute's Property
     * object.
     */
    private String content;
    /**
     * Developer Name.
     */
    private String developerName;
    /**
     * Read through getIconUrl5 and written through setIconUrl4; the differing suffixes still
     * address this one field.
     */
    private String iconUrl;
    /**
     * Id of navigation item.
     */
    private String id;
    /**
     * Type of navigation item.
     */
    private String itemType;
    /**
     * Read through getLabel7 and written through setLabel7, which the LABEL attribute wraps.
     */
    private String label;
    private String objectLabel;
    /**
     * Typed as the INavItemsPage interface, while the page metamodel names NavItemsPage.class as
     * the referenced class.
     */
    private INavItemsPage page;
    /**
     * String value distinct from the page field above; it is a separate String attribute and has
     * no link to NavItemsPage.
     */
    private String pageReference;
    private String pluralLabel;
    /**
     * Primitive int, so an item whose rid was never assigned reads as 0 through getRid10 rather
     * than null.
     */
    private int rid;
    /**
     * Standard Type.
     */
    private String standardType;

    /**
     * Created once per instance in the constructor and never reassigned. Being transient, it is
     * left out of Java serialization.
     */
    private final transient EntityProxy $proxy;

    /**
     * Static accessors like this read the private field directly with no proxy involvement. The
     * Property objects built in the static block call them, which is how the metamodel reaches
     * fields private to this class. The numeric suffixes are part of the names and must match
     * those calls.
     */
    public static String getLabel7(PageAppItem item) {
        return item.label;
    }

    public static String getObjectLabel3(PageAppItem item) {
        return item.objectLabel;
    }

    /**
     * Returns the raw page reference, so no fetch happens and null comes back if nothing was set.
     */
    public static INavItemsPage getPage2(PageAppItem item) {
        return item.page;
    }

    public static String getPageReference3(PageAppItem item) {
        return item.pageReference;
    }

    public static String getPluralLabel3(PageAppItem item) {
        return item.pluralLabel;
    }

    /**
     * Returns the primitive field, so an unset rid yields 0; both get and getInt of the rid
     * IntProperty use it.
     */
    public static int getRid10(PageAppItem item) {
        return item.rid;
    }

    public static String getStandardType3(PageAppItem item) {
        return item.standardType;
    }

    /**
     * Each setXState stores the given PropertyState as is; null is accepted and overwrites the
     * previous state.
     */
    public static void setApiNameState(PageAppItem item, PropertyState value) {
        item.$apiName_state = value;
    }

    public static void setAvailableInClassicState(PageAppItem item, PropertyState value) {
        item.$availableInClassic_state = value;
    }

    public static void setAvailableInLightningState(PageAppItem item, PropertyState value) {
        item.$availableInLightning_state = value;
    }

    public static void setColorState(PageAppItem item, PropertyState value) {
        item.$color_state = value;
    }

    public static void setContentState(PageAppItem item, PropertyState value) {
        item.$content_state = value;
    }

    public static void setDeveloperNameState(PageAppItem item, PropertyState value) {
        item.$developerName_state = value;
    }

    public static void setIconUrlState(PageAppItem item, PropertyState value) {
        item.$iconUrl_state = value;
    }

    public static void setIdState(PageAppItem item, PropertyState value) {
        item.$id_state = value;
    }

    public static void setItemTypeState(PageAppItem item, PropertyState value) {
        item.$itemType_state = value;
    }

    public static void setLabelState(PageAppItem item, PropertyState value) {
        item.$label_state = value;
    }

    public static void setObjectLabelState(PageAppItem item, PropertyState value) {
        item.$objectLabel_state = value;
    }

    public static void setPageReferenceState(PageAppItem item, PropertyState value) {
        item.$pageReference_state = value;
    }

    public static void setPageState(PageAppItem item, PropertyState value) {
        item.$page_state = value;
    }

    public static void setPluralLabelState(PageAppItem item, PropertyState value) {
        item.$pluralLabel_state = value;
    }

    public static void setRidState(PageAppItem item, PropertyState value) {
        item.$rid_state = value;
    }

    public static void setStandardTypeState(PageAppItem item, PropertyState value) {
        item.$standardType_state = value;
    }

    /**
     * Writes the field directly, so unlike setApiName it leaves $apiName_state untouched.
     */
    public static void setApiName4(PageAppItem item, String value) {
        item.apiName = value;
    }

    /**
     * Accepts null, since the field is a boxed Boolean.
     */
    public static void setAvailableInClassic3(PageAppItem item, Boolean value) {
        item.availableInClassic = value;
    }

    public static void setAvailableInLightning3(PageAppItem item, Boolean value) {
        item.availableInLightning = value;
    }

    /**
     * Each getXState returns whatever state was last stored, which is null until something sets
     * it.
     */
    public static PropertyState getApiNameState(PageAppItem item) {
        return item.$apiName_state;
    }

    public static void setColor3(PageAppItem item, String value) {
        item.color = value;
    }

    public static PropertyState getAvailableInClassicState(PageAppItem item) {
        return item.$availableInClassic_state;
    }

    public static void setContent3(PageAppItem item, String value) {
        item.content = value;
    }

    public static PropertyState getAvailableInLightningState(PageAppItem item) {
        return item.$availableInLightning_state;
    }

    public static void setDeveloperName3(PageAppItem item, String value) {
        item.developerName = value;
    }

    public static PropertyState getColorState(PageAppItem item) {
        return item.$color_state;
    }

    public static void setIconUrl4(PageAppItem item, String value) {
        item.iconUrl = value;
    }

    public static PropertyState getContentState(PageAppItem item) {
        return item.$content_state;
    }

    /**
     * Pairs with getId7 in the static block despite the differing suffix.
     */
    public static void setId8(PageAppItem item, String value) {
        item.id = value;
    }

    public static PropertyState getDeveloperNameState(PageAppItem item) {
        return item.$developerName_state;
    }

    public static void setItemType3(PageAppItem item, String value) {
        item.itemType = value;
    }

    public static PropertyState getIconUrlState(PageAppItem item) {
        return item.$iconUrl_state;
    }

    public static void setLabel7(PageAppItem item, String value) {
        item.label = value;
    }

    public static PropertyState getIdState(PageAppItem item) {
        return item.$id_state;
    }

    public static void setObjectLabel3(PageAppItem item, String value) {
        item.objectLabel = value;
    }

    public static PropertyState getItemTypeState(PageAppItem item) {
        return item.$itemType_state;
    }

    public static void setPage2(PageAppItem item, INavItemsPage value) {
        item.page = value;
    }

    public static PropertyState getLabelState(PageAppItem item) {
        return item.$label_state;
    }

    public static void setPageReference3(PageAppItem item, String value) {
        item.pageReference = value;
    }

    public static PropertyState getObjectLabelState(PageAppItem item) {
        return item.$objectLabel_state;
    }

    public static void setPluralLabel3(PageAppItem item, String value) {
        item.pluralLabel = value;
    }

    public static PropertyState getPageReferenceState(PageAppItem item) {
        return item.$pageReference_state;
    }

    /**
     * Both set and setInt of the rid IntProperty call this, so the boxed and primitive paths write
     * the same field.
     */
    public static void setRid(PageAppItem item, int value) {
        item.rid = value;
    }

    public static PropertyState getPageState(PageAppItem item) {
        return item.$page_state;
    }

    public static void setStandardType3(PageAppItem item, String value) {
        item.standardType = value;
    }

    public static PropertyState getPluralLabelState(PageAppItem item) {
        return item.$pluralLabel_state;
    }

    /**
     * Backs the proxy provider registered on $TYPE, letting the library obtain an instance's
     * EntityProxy without touching the private field.
     */
    public static EntityProxy getProxy(PageAppItem item) {
        return item.$proxy;
    }

    public static PropertyState getRidState(PageAppItem item) {
        return item.$rid_state;
    }

    public static PropertyState getStandardTypeState(PageAppItem item) {
        return item.$standardType_state;
    }

    public static String getApiName4(PageAppItem item) {
        return item.apiName;
    }

    public static Boolean getAvailableInClassic3(PageAppItem item) {
        return item.availableInClassic;
    }

    public static Boolean getAvailableInLightning3(PageAppItem item) {
        return item.availableInLightning;
    }

    public static String getColor3(PageAppItem item) {
        return item.color;
    }

    public static String getContent3(PageAppItem item) {
        return item.content;
    }

    public static String getDeveloperName3(PageAppItem item) {
        return item.developerName;
    }

    /**
     * Pairs with setIconUrl4; the suffix mismatch does not matter because the static block wires
     * them by call, not by name.
     */
    public static String getIconUrl5(PageAppItem item) {
        return item.iconUrl;
    }

    public static String getId7(PageAppItem item) {
        return item.id;
    }

    public static String getItemType3(PageAppItem item) {
        return item.itemType;
    }

    /**
     * Calls super first, then binds a fresh EntityProxy to this instance and $TYPE. The factory
     * registered in the static block calls this constructor, so every instance it creates has its
     * own proxy.
     */
    public PageAppItem() {
        super();
        $proxy = new EntityProxy(this, $TYPE);
    }

    @Override
    public boolean equals(Object obj) {
        // Two items are equal when their proxies are equal, so equality is decided by EntityProxy
        // rather than by comparing fields here. Null or an object of another class fails
        // instanceof and yields false.
        return obj instanceof PageAppItem && ((PageAppItem) obj).$proxy.equals($proxy);
    }

    @Override
    public java.lang.String getApiName() {
        // Reads through the proxy rather than the field; the true argument asks the proxy to fetch
        // the value if needed. The cast assumes API_NAME yields a String.
        return (String) $proxy.get(API_NAME, true);
    }

    @Override
    public java.lang.Boolean getAvailableInClassic() {
        // May return null, because the attribute is a boxed Boolean and nothing here substitutes a
        // default.
        return (Boolean) $proxy.get(AVAILABLE_IN_CLASSIC, true);
    }

    @Override
    public java.lang.Boolean getAvailableInLightning() {
        // Same proxy path as getAvailableInClassic, with the same possibility of null.
        return (Boolean) $proxy.get(AVAILABLE_IN_LIGHTNING, true);
    }

    @Override
    public java.lang.String getColor() {
        return (String) $proxy.get(COLOR, true);
    }

    @Override
    public java.lang.String getContent() {
        return (String) $proxy.get(CONTENT, true);
    }

    @Override
    public java.lang.String getDeveloperName() {
        return (String) $proxy.get(DEVELOPER_NAME, true);
    }

    @Override
    public java.lang.String getIconUrl() {
        return (String) $proxy.get(ICON_URL, true);
    }

    @Override
    public java.lang.String getId() {
        // Returns the String id attribute through the proxy, not the int rid.
        return (String) $proxy.get(ID, true);
    }

    @Override
    public java.lang.String getItemType() {
        return (String) $proxy.get(ITEM_TYPE, true);
    }

    @Override
    public java.lang.String getLabel() {
        return (String) $proxy.get(LABEL, true);
    }

    @Override
    public java.lang.String getObjectLabel() {
        return (String) $proxy.get(OBJECT_LABEL, true);
    }

    @Override
    public INavItemsPage getPage() {
        // Returns the linked page through PAGE, which the static block declares many-to-one to
        // NavItemsPage, and casts it to the INavItemsPage interface.
        return (INavItemsPage) $proxy.get(PAGE, true);
    }

    @Override
    public java.lang.String getPageReference() {
        return (String) $proxy.get(PAGE_REFERENCE, true);
    }

    @Override
    public java.lang.String getPluralLabel() {
        return (String) $proxy.get(PLURAL_LABEL, true);
    }

    @Override
    public int getRid() {
        // Unboxes the Integer returned by the proxy, so a null from the proxy would throw
        // NullPointerException. rid is written through the static setRid, which both IntProperty
        // setters call.
        return (Integer) $proxy.get(RID, true);
    }

    @Override
    public java.lang.String getStandardType() {
        return (String) $proxy.get(STANDARD_TYPE, true);
    }

    @Override
    public int hashCode() {
        // Delegates to the proxy, so it stays consistent with equals, which also compares proxies.
        return $proxy.hashCode();
    }

    @Override
    public void setApiName(java.lang.String value) {
        // Passes the value to the proxy under API_NAME instead of assigning the field; setApiName4
        // is the direct-assignment counterpart.
        $proxy.set(API_NAME, value);
    }

    @Override
    public void setAvailableInClassic(java.lang.Boolean value) {
        // null is passed on unchanged, since the attribute is a boxed Boolean.
        $proxy.set(AVAILABLE_IN_CLASSIC, value);
    }

    @Override
    public void setAvailableInLightning(java.lang.Boolean value) {
        $proxy.set(AVAILABLE_IN_LIGHTNING, value);
    }

    @Override
    public void setColor(java.lang.String value) {
        $proxy.set(COLOR, value);
    }

    @Override
    public void setContent(java.lang.String value) {
        $proxy.set(CONTENT, value);
    }

    @Override
    public void setDeveloperName(java.lang.String value) {
        $proxy.set(DEVELOPER_NAME, value);
    }

    @Override
    public void setIconUrl(java.lang.String value) {
        $proxy.set(ICON_URL, value);
    }

    @Override
    public void setId(java.lang.String value) {
        $proxy.set(ID, value);
    }

    @Override
    public void setItemType(java.lang.String value) {
        $proxy.set(ITEM_TYPE, value);
    }

    @Override
    public void setLabel(java.lang.String value) {
        $proxy.set(LABEL, value);
    }

    @Override
    public void setObjectLabel(java.lang.String value) {
        $proxy.set(OBJECT_LABEL, value);
    }

    public void setPage(INavItemsPage value) {
        // Goes through the proxy under PAGE. The page builder carries CascadeAction.SAVE, so
        // saving this item can also save the assigned page.
        $proxy.set(PAGE, value);
    }

    @Override
    public void setPageReference(java.lang.String value) {
        $proxy.set(PAGE_REFERENCE, value);
    }

    @Override
    public void setPluralLabel(java.lang.String value) {
        $proxy.set(PLURAL_LABEL, value);
    }

    @Override
    public void setStandardType(java.lang.String value) {
        $proxy.set(STANDARD_TYPE, value);
    }

    @Override
    public String toString() {
        // Text form is whatever EntityProxy.toString produces; nothing here lists the fields.
        return $proxy.toString();
    }


    static {
        // int.class, not Integer.class, is used for rid and the page id expression, matching the
        // primitive rid field and getRid's int return.
        Class<Integer> intType = int.class;
        a_2 ridBuilder = new a_2(intType, "rid");
        // IntProperty supplies both boxed get/set and primitive getInt/setInt, and each forwards
        // to the same static rid accessors.
        ridBuilder.y = new IntProperty<PageAppItem>() {
            @Override
            public Integer get(PageAppItem item) {
                return PageAppItem.getRid10(item);
            }

            @Override
            public int getInt(PageAppItem item) {
                return PageAppItem.getRid10(item);
            }

            @Override
            public void set(PageAppItem item, Integer value) {
                // Unboxes value when calling setRid, so a null Integer throws NullPointerException
                // here.
                PageAppItem.setRid(item, value);
            }

            @Override
            public void setInt(PageAppItem item, int value) {
                PageAppItem.setRid(item, value);
            }
        };
        // The string must match the public getter name getRid; every attribute below follows this
        // pattern with its own getter name.
        ridBuilder.z = "getRid";
        // Wraps the rid state accessors, so the metamodel can read and write $rid_state on any
        // instance.
        ridBuilder.A = new Property<PageAppItem, PropertyState>() {
            @Override
            public PropertyState get(PageAppItem item) {
                return PageAppItem.getRidState(item);
            }

            @Override
            public void set(PageAppItem item, PropertyState state) {
                PageAppItem.setRidState(item, state);
            }
        };
        // rid's flag set differs from every other attribute. Here l, m and p are true and o and q
        // are false, whereas the Boolean and String attributes below set m and p false and o true.
        // Keep the matching pattern when adding an attribute.
        ridBuilder.l = true;
        ridBuilder.m = true;
        ridBuilder.p = true;
        ridBuilder.o = false;
        ridBuilder.q = false;
        // rid is wrapped first in k_2 and then in o_2, a chain no other attribute here uses.
        k_2 ridAttribute = new k_2(ridBuilder);
        RID = new o_2(ridAttribute);

        // Builds an Integer descriptor named page with the same relationship settings as
        // pageBuilder below but without field or state accessors; it becomes PAGE_ID.
        a_2 pageIdBuilder = new a_2(intType, "page");
        pageIdBuilder.m = false;
        pageIdBuilder.p = false;
        pageIdBuilder.o = true;
        pageIdBuilder.q = false;
        pageIdBuilder.k = true;
        // The class literal does not trigger NavItemsPage's static initialization, so it is safe
        // to reference while this block runs.
        pageIdBuilder.C = NavItemsPage.class;
        // The Supplier defers reading NavItemsPage.RID until get is called, so NavItemsPage's
        // static fields need not be initialized while this static block runs.
        pageIdBuilder.B = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return NavItemsPage.RID;
            }
        };
        // The same CASCADE value is assigned to both g and D on the page id and page builders.
        io.requery.ReferentialAction cascade = io.requery.ReferentialAction.CASCADE;
        pageIdBuilder.g = cascade;
        pageIdBuilder.D = cascade;
        // One-element array holding CascadeAction.SAVE. The chained assignment also keeps SAVE in
        // saveAction for reuse in pageActions.
        io.requery.CascadeAction[] pageIdActions = new io.requery.CascadeAction[1];
        io.requery.CascadeAction saveAction = pageIdActions[0] = io.requery.CascadeAction.SAVE;
        // Calls the builder's method k with the action array; this is a separate member from the
        // boolean field k assigned just above.
        pageIdBuilder.k(pageIdActions);
        // Points at NavItemsPage.ITEMS, again through a Supplier, so the field is read lazily.
        pageIdBuilder.t = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return NavItemsPage.ITEMS;
            }
        };
        // The descriptor is wrapped in a new a_2 and stored as the QueryExpression PAGE_ID.
        PAGE_ID = new a_2(pageIdBuilder);

        // Separate array carrying the same SAVE action, so the page attribute and the page id
        // expression each get their own array.
        io.requery.CascadeAction[] pageActions = {saveAction};
        a_2 pageBuilder = new a_2(INavItemsPage.class, "page");
        // Reads and writes the private page field through getPage2 and setPage2, giving the
        // metamodel the entity reference rather than an int.
        pageBuilder.y = new Property<PageAppItem, INavItemsPage>() {
            @Override
            public INavItemsPage get(PageAppItem item) {
                return PageAppItem.getPage2(item);
            }

            @Override
            public void set(PageAppItem item, INavItemsPage page) {
                PageAppItem.setPage2(item, page);
            }
        };
        pageBuilder.z = "getPage";
        pageBuilder.A = new Property<PageAppItem, PropertyState>() {
            @Override
            public PropertyState get(PageAppItem item) {
                return PageAppItem.getPageState(item);
            }

            @Override
            public void set(PageAppItem item, PropertyState state) {
                PageAppItem.setPageState(item, state);
            }
        };
        // Same flag values as pageIdBuilder, so the page attribute and the page id expression stay
        // in agreement.
        pageBuilder.m = false;
        pageBuilder.p = false;
        pageBuilder.o = true;
        pageBuilder.q = false;
        pageBuilder.k = true;
        pageBuilder.C = NavItemsPage.class;
        // Lazily resolves NavItemsPage.RID for the page attribute, exactly as for the page id
        // expression above.
        pageBuilder.B = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return NavItemsPage.RID;
            }
        };
        pageBuilder.g = cascade;
        pageBuilder.D = cascade;
        pageBuilder.k(pageActions);
        // Of the two page descriptors, only this one sets a cardinality: many items may point at
        // one NavItemsPage.
        pageBuilder.b = Cardinality.MANY_TO_ONE;
        pageBuilder.t = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return NavItemsPage.ITEMS;
            }
        };
        // The page attribute is wrapped in a_2 and then c_2, the same chain the two Boolean
        // attributes use.
        a_2 pageAttribute = new a_2(pageBuilder);
        PAGE = new c_2(pageAttribute);

        // Uses Boolean.class, matching the boxed field, so null remains a possible value.
        a_2 availableInClassicBuilder = new a_2(Boolean.class, "availableInClassic");
        availableInClassicBuilder.y = new Property<PageAppItem, Boolean>() {
            @Override
            public Boolean get(PageAppItem item) {
                return PageAppItem.getAvailableInClassic3(item);
            }

            @Override
            public void set(PageAppItem item, Boolean value) {
                PageAppItem.setAvailableInClassic3(item, value);
            }
        };
        availableInClassicBuilder.z = "getAvailableInClassic";
        availableInClassicBuilder.A = new Property<PageAppItem, PropertyState>() {
            @Override
            public PropertyState get(PageAppItem item) {
                return PageAppItem.getAvailableInClassicState(item);
            }

            @Override
            public void set(PageAppItem item, PropertyState state) {
                PageAppItem.setAvailableInClassicState(item, state);
            }
        };
        availableInClassicBuilder.m = false;
        availableInClassicBuilder.p = false;
        availableInClassicBuilder.o = true;
        availableInClassicBuilder.q = false;
        // Boolean attributes end as c_2 around a_2, while the String attributes below end as q_2
        // around l_2.
        a_2 availableInClassicAttribute = new a_2(availableInClassicBuilder);
        AVAILABLE_IN_CLASSIC = new c_2(availableInClassicAttribute);

        // Mirrors availableInClassic step for step, only with its own field, getter name and state
        // accessors.
        a_2 availableInLightningBuilder = new a_2(Boolean.class, "availableInLightning");
        availableInLightningBuilder.y = new Property<PageAppItem, Boolean>() {
            @Override
            public Boolean get(PageAppItem item) {
                return PageAppItem.getAvailableInLightning3(item);
            }

            @Override
            public void set(PageAppItem item, Boolean value) {
                PageAppItem.setAvailableInLightning3(item, value);
            }
        };
        availableInLightningBuilder.z = "getAvailableInLightning";
        availableInLightningBuilder.A = new Property<PageAppItem, PropertyState>() {
            @Override
            public PropertyState get(PageAppItem item) {
                return PageAppItem.getAvailableInLightningState(item);
            }

            @Override
            public void set(PageAppItem item, PropertyState state) {
                PageAppItem.setAvailableInLightningState(item, state);
            }
        };
        availableInLightningBuilder.m = false;
        availableInLightningBuilder.p = false;
        availableInLightningBuilder.o = true;
        availableInLightningBuilder.q = false;
        a_2 availableInLightningAttribute = new a_2(availableInLightningBuilder);
        AVAILABLE_IN_LIGHTNING = new c_2(availableInLightningAttribute);

        // Each String attribute from here on repeats one shape: field accessors, getter name,
        // state accessors, the m/p/o/q flag set, then the l_2 and q_2 wrappers. A new String
        // attribute must repeat every step and also be added to typeBuilder.
        a_2 labelBuilder = new a_2(String.class, "label");
        labelBuilder.y = new Property<PageAppItem, String>() {
            @Override
            public String get(PageAppItem item) {
                return PageAppItem.getLabel7(item);
            }

            @Override
            public void set(PageAppItem item, String value) {
                PageAppItem.setLabel7(item, value);
            }
        };
        labelBuilder.z = "getLabel";
        labelBuilder.A = new Property<PageAppItem, PropertyState>() {
            @Override
            public PropertyState get(PageAppItem item) {
                return PageAppItem.getLabelState(item);
            }

            @Override
            public void set(PageAppItem item, PropertyState state) {
                PageAppItem.setLabelState(item, state);
            }
        };
        labelBuilder.m = false;
        labelBuilder.p = false;
        labelBuilder.o = true;
        labelBuilder.q = false;
        l_2 labelAttribute = new l_2(labelBuilder);
        LABEL = new q_2(labelAttribute);

        // Same shape as label, wired to objectLabel and $objectLabel_state.
        a_2 objectLabelBuilder = new a_2(String.class, "objectLabel");
        objectLabelBuilder.y = new Property<PageAppItem, String>() {
            @Override
            public String get(PageAppItem item) {
                return PageAppItem.getObjectLabel3(item);
            }

            @Override
            public void set(PageAppItem item, String value) {
                PageAppItem.setObjectLabel3(item, value);
            }
        };
        objectLabelBuilder.z = "getObjectLabel";
        objectLabelBuilder.A = new Property<PageAppItem, PropertyState>() {
            @Override
            public PropertyState get(PageAppItem item) {
                return PageAppItem.getObjectLabelState(item);
            }

            @Override
            public void set(PageAppItem item, PropertyState state) {
                PageAppItem.setObjectLabelState(item, state);
            }
        };
        objectLabelBuilder.m = false;
        objectLabelBuilder.p = false;
        objectLabelBuilder.o = true;
        objectLabelBuilder.q = false;
        l_2 objectLabelAttribute = new l_2(objectLabelBuilder);
        OBJECT_LABEL = new q_2(objectLabelAttribute);

        // Same shape as label, wired to pluralLabel and $pluralLabel_state.
        a_2 pluralLabelBuilder = new a_2(String.class, "pluralLabel");
        pluralLabelBuilder.y = new Property<PageAppItem, String>() {
            @Override
            public String get(PageAppItem item) {
                return PageAppItem.getPluralLabel3(item);
            }

            @Override
            public void set(PageAppItem item, String value) {
                PageAppItem.setPluralLabel3(item, value);
            }
        };
        pluralLabelBuilder.z = "getPluralLabel";
        pluralLabelBuilder.A = new Property<PageAppItem, PropertyState>() {
            @Override
            public PropertyState get(PageAppItem item) {
                return PageAppItem.getPluralLabelState(item);
            }

            @Override
            public void set(PageAppItem item, PropertyState state) {
                PageAppItem.setPluralLabelState(item, state);
            }
        };
        pluralLabelBuilder.m = false;
        pluralLabelBuilder.p = false;
        pluralLabelBuilder.o = true;
        pluralLabelBuilder.q = false;
        l_2 pluralLabelAttribute = new l_2(pluralLabelBuilder);
        PLURAL_LABEL = new q_2(pluralLabelAttribute);

        // Same shape as label, wired to color and $color_state.
        a_2 colorBuilder = new a_2(String.class, "color");
        colorBuilder.y = new Property<PageAppItem, String>() {
            @Override
            public String get(PageAppItem item) {
                return PageAppItem.getColor3(item);
            }

            @Override
            public void set(PageAppItem item, String value) {
                PageAppItem.setColor3(item, value);
            }
        };
        colorBuilder.z = "getColor";
        colorBuilder.A = new Property<PageAppItem, PropertyState>() {
            @Override
            public PropertyState get(PageAppItem item) {
                return PageAppItem.getColorState(item);
            }

            @Override
            public void set(PageAppItem item, PropertyState state) {
                PageAppItem.setColorState(item, state);
            }
        };
        colorBuilder.m = false;
        colorBuilder.p = false;
        colorBuilder.o = true;
        colorBuilder.q = false;
        l_2 colorAttribute = new l_2(colorBuilder);
        COLOR = new q_2(colorAttribute);

        // Same shape as label, wired to developerName and $developerName_state.
        a_2 developerNameBuilder = new a_2(String.class, "developerName");
        developerNameBuilder.y = new Property<PageAppItem, String>() {
            @Override
            public String get(PageAppItem item) {
                return PageAppItem.getDeveloperName3(item);
            }

            @Override
            public void set(PageAppItem item, String value) {
                PageAppItem.setDeveloperName3(item, value);
            }
        };
        developerNameBuilder.z = "getDeveloperName";
        developerNameBuilder.A = new Property<PageAppItem, PropertyState>() {
            @Override
            public PropertyState get(PageAppItem item) {
                return PageAppItem.getDeveloperNameState(item);
            }

            @Override
            public void set(PageAppItem item, PropertyState state) {
                PageAppItem.setDeveloperNameState(item, state);
            }
        };
        developerNameBuilder.m = false;
        developerNameBuilder.p = false;
        developerNameBuilder.o = true;
        developerNameBuilder.q = false;
        l_2 developerNameAttribute = new l_2(developerNameBuilder);
        DEVELOPER_NAME = new q_2(developerNameAttribute);

        // Same shape as label, wired to pageReference; this attribute has no relationship
        // settings, unlike page.
        a_2 pageReferenceBuilder = new a_2(String.class, "pageReference");
        pageReferenceBuilder.y = new Property<PageAppItem, String>() {
            @Override
            public String get(PageAppItem item) {
                return PageAppItem.getPageReference3(item);
            }

            @Override
            public void set(PageAppItem item, String value) {
                PageAppItem.setPageReference3(item, value);
            }
        };
        pageReferenceBuilder.z = "getPageReference";
        pageReferenceBuilder.A = new Property<PageAppItem, PropertyState>() {
            @Override
            public PropertyState get(PageAppItem item) {
                return PageAppItem.getPageReferenceState(item);
            }

            @Override
            public void set(PageAppItem item, PropertyState state) {
                PageAppItem.setPageReferenceState(item, state);
            }
        };
        pageReferenceBuilder.m = false;
        pageReferenceBuilder.p = false;
        pageReferenceBuilder.o = true;
        pageReferenceBuilder.q = false;
        l_2 pageReferenceAttribute = new l_2(pageReferenceBuilder);
        PAGE_REFERENCE = new q_2(pageReferenceAttribute);

        // id is a plain String attribute with the same flags as label; it is separate from rid,
        // the int attribute built first.
        a_2 idBuilder = new a_2(String.class, "id");
        idBuilder.y = new Property<PageAppItem, String>() {
            @Override
            public String get(PageAppItem item) {
                return PageAppItem.getId7(item);
            }

            @Override
            public void set(PageAppItem item, String value) {
                // Pairs with getId7 above, even though setId8 carries a different suffix.
                PageAppItem.setId8(item, value);
            }
        };
        idBuilder.z = "getId";
        idBuilder.A = new Property<PageAppItem, PropertyState>() {
            @Override
            public PropertyState get(PageAppItem item) {
                return PageAppItem.getIdState(item);
            }

            @Override
            public void set(PageAppItem item, PropertyState state) {
                PageAppItem.setIdState(item, state);
            }
        };
        idBuilder.m = false;
        idBuilder.p = false;
        idBuilder.o = true;
        idBuilder.q = false;
        l_2 idAttribute = new l_2(idBuilder);
        ID = new q_2(idAttribute);

        // Same shape as label, wired to apiName and $apiName_state.
        a_2 apiNameBuilder = new a_2(String.class, "apiName");
        apiNameBuilder.y = new Property<PageAppItem, String>() {
            @Override
            public String get(PageAppItem item) {
                return PageAppItem.getApiName4(item);
            }

            @Override
            public void set(PageAppItem item, String value) {
                PageAppItem.setApiName4(item, value);
            }
        };
        apiNameBuilder.z = "getApiName";
        apiNameBuilder.A = new Property<PageAppItem, PropertyState>() {
            @Override
            public PropertyState get(PageAppItem item) {
                return PageAppItem.getApiNameState(item);
            }

            @Override
            public void set(PageAppItem item, PropertyState state) {
                PageAppItem.setApiNameState(item, state);
            }
        };
        apiNameBuilder.m = false;
        apiNameBuilder.p = false;
        apiNameBuilder.o = true;
        apiNameBuilder.q = false;
        l_2 apiNameAttribute = new l_2(apiNameBuilder);
        API_NAME = new q_2(apiNameAttribute);

        // Same shape as label, wired to itemType and $itemType_state.
        a_2 itemTypeBuilder = new a_2(String.class, "itemType");
        itemTypeBuilder.y = new Property<PageAppItem, String>() {
            @Override
            public String get(PageAppItem item) {
                return PageAppItem.getItemType3(item);
            }

            @Override
            public void set(PageAppItem item, String value) {
                PageAppItem.setItemType3(item, value);
            }
        };
        itemTypeBuilder.z = "getItemType";
        itemTypeBuilder.A = new Property<PageAppItem, PropertyState>() {
            @Override
            public PropertyState get(PageAppItem item) {
                return PageAppItem.getItemTypeState(item);
            }

            @Override
            public void set(PageAppItem item, PropertyState state) {
                PageAppItem.setItemTypeState(item, state);
            }
        };
        itemTypeBuilder.m = false;
        itemTypeBuilder.p = false;
        itemTypeBuilder.o = true;
        itemTypeBuilder.q = false;
        l_2 itemTypeAttribute = new l_2(itemTypeBuilder);
        ITEM_TYPE = new q_2(itemTypeAttribute);

        // Same shape as label, wired to standardType and $standardType_state.
        a_2 standardTypeBuilder = new a_2(String.class, "standardType");
        standardTypeBuilder.y = new Property<PageAppItem, String>() {
            @Override
            public String get(PageAppItem item) {
                return PageAppItem.getStandardType3(item);
            }

            @Override
            public void set(PageAppItem item, String value) {
                PageAppItem.setStandardType3(item, value);
            }
        };
        standardTypeBuilder.z = "getStandardType";
        standardTypeBuilder.A = new Property<PageAppItem, PropertyState>() {
            @Override
            public PropertyState get(PageAppItem item) {
                return PageAppItem.getStandardTypeState(item);
            }

            @Override
            public void set(PageAppItem item, PropertyState state) {
                PageAppItem.setStandardTypeState(item, state);
            }
        };
        standardTypeBuilder.m = false;
        standardTypeBuilder.p = false;
        standardTypeBuilder.o = true;
        standardTypeBuilder.q = false;
        l_2 standardTypeAttribute = new l_2(standardTypeBuilder);
        STANDARD_TYPE = new q_2(standardTypeAttribute);

        // Same shape as label, wired to content and $content_state.
        a_2 contentBuilder = new a_2(String.class, "content");
        contentBuilder.y = new Property<PageAppItem, String>() {
            @Override
            public String get(PageAppItem item) {
                return PageAppItem.getContent3(item);
            }

            @Override
            public void set(PageAppItem item, String value) {
                PageAppItem.setContent3(item, value);
            }
        };
        contentBuilder.z = "getContent";
        contentBuilder.A = new Property<PageAppItem, PropertyState>() {
            @Override
            public PropertyState get(PageAppItem item) {
                return PageAppItem.getContentState(item);
            }

            @Override
            public void set(PageAppItem item, PropertyState state) {
                PageAppItem.setContentState(item, state);
            }
        };
        contentBuilder.m = false;
        contentBuilder.p = false;
        contentBuilder.o = true;
        contentBuilder.q = false;
        l_2 contentAttribute = new l_2(contentBuilder);
        CONTENT = new q_2(contentAttribute);

        a_2 iconUrlBuilder = new a_2(String.class, "iconUrl");
        iconUrlBuilder.y = new Property<PageAppItem, String>() {
            @Override
            public String get(PageAppItem item) {
                // getIconUrl5 pairs with setIconUrl4; the suffixes differ, but both touch iconUrl.
                return PageAppItem.getIconUrl5(item);
            }

            @Override
            public void set(PageAppItem item, String value) {
                PageAppItem.setIconUrl4(item, value);
            }
        };
        iconUrlBuilder.z = "getIconUrl";
        iconUrlBuilder.A = new Property<PageAppItem, PropertyState>() {
            @Override
            public PropertyState get(PageAppItem item) {
                return PageAppItem.getIconUrlState(item);
            }

            @Override
            public void set(PageAppItem item, PropertyState state) {
                PageAppItem.setIconUrlState(item, state);
            }
        };
        iconUrlBuilder.m = false;
        iconUrlBuilder.p = false;
        iconUrlBuilder.o = true;
        iconUrlBuilder.q = false;
        l_2 iconUrlAttribute = new l_2(iconUrlBuilder);
        ICON_URL = new q_2(iconUrlAttribute);

        // Entity type named PageAppItem with BasePageAppItem as its base type, marked mutable and
        // not stateless.
        TypeBuilder typeBuilder = new TypeBuilder(PageAppItem.class, "PageAppItem");
        typeBuilder.setBaseType(BasePageAppItem.class);
        typeBuilder.setImmutable(false);
        typeBuilder.setStateless(false);
        // Factory the library uses to create instances. It calls the public constructor, so each
        // created item gets its own proxy.
        typeBuilder.setFactory(new Supplier<PageAppItem>() {
            @Override
            public PageAppItem get() {
                return new PageAppItem();
            }
        });
        // Lets the library obtain an item's EntityProxy via getProxy without touching the private
        // field.
        typeBuilder.setProxyProvider(new Function<PageAppItem, EntityProxy>() {
            @Override
            public EntityProxy apply(PageAppItem item) {
                return PageAppItem.getProxy(item);
            }
        });
        // Every attribute constant built above is registered here, while PAGE_ID goes through
        // addExpression instead. A constant left out here would not be part of $TYPE.
        typeBuilder.addAttribute(AVAILABLE_IN_CLASSIC);
        typeBuilder.addAttribute(STANDARD_TYPE);
        typeBuilder.addAttribute(PAGE);
        typeBuilder.addAttribute(PAGE_REFERENCE);
        typeBuilder.addAttribute(RID);
        typeBuilder.addAttribute(OBJECT_LABEL);
        typeBuilder.addAttribute(DEVELOPER_NAME);
        typeBuilder.addAttribute(AVAILABLE_IN_LIGHTNING);
        typeBuilder.addAttribute(ICON_URL);
        typeBuilder.addAttribute(COLOR);
        typeBuilder.addAttribute(LABEL);
        typeBuilder.addAttribute(ID);
        typeBuilder.addAttribute(CONTENT);
        typeBuilder.addAttribute(ITEM_TYPE);
        typeBuilder.addAttribute(PLURAL_LABEL);
        typeBuilder.addAttribute(API_NAME);
        typeBuilder.addExpression(PAGE_ID);
        // Assigned last, after every attribute exists. The constructor reads $TYPE, and Java
        // finishes this static block before any outside code can construct an instance.
        $TYPE = typeBuilder.build();
    }
}
