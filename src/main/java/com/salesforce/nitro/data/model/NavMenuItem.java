/*
 * Maps one navigation-menu item for the requery library. A static initializer describes each
 * persisted field as an attribute and collects them into the shared $TYPE entity description. Each
 * instance wraps itself in an EntityProxy built from that description. The public getters and
 * setters never touch the backing fields; they call $proxy.get and $proxy.set with the matching
 * static attribute, and the proxy reaches the private fields through the Property accessors
 * registered for that attribute. Each field has a paired PropertyState field reached the same way.
 * Equality, hashing and the text form all come from the proxy.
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
import io.requery.proxy.IntProperty;
import io.requery.proxy.Property;
import io.requery.proxy.EntityProxy;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

import io.requery.ReferentialAction;

/**
 * Adding a persisted field needs six matching pieces: the private value field, its PropertyState
 * field, a builder with both Property accessors, the static attribute constant, a
 * type.addAttribute call, and a getter and setter routed through $proxy.
 */
public class NavMenuItem extends BaseNavMenuItem implements Persistable {
    /**
     * Integer view of the parent-section link, built under the same name as NAV_MENU_SECTION and
     * kept as a QueryExpression<Integer>; no getter or setter of this class uses it.
     */
    public static final QueryExpression<Integer> NAV_MENU_SECTION_ID;
    /**
     * Reference to the owning INavMenuSection; its accessors read and write the navMenuSection
     * field.
     */
    public static final c_2 NAV_MENU_SECTION;
    /**
     * Attribute over the primitive id field, and the only attribute whose value accessor is an
     * IntProperty.
     */
    public static final o_2 ID;
    /**
     * Boolean attributes are declared as c_2, the same type as the section reference.
     */
    public static final c_2 AVAILABLE_IN_CLASSIC;
    public static final c_2 AVAILABLE_IN_LIGHTNING;
    /**
     * Every String attribute is declared as q_2 and built as q_2 over l_2.
     */
    public static final q_2 DEVELOPER_NAME;
    public static final q_2 API_NAME;
    public static final q_2 LABEL;
    public static final q_2 LABEL_PLURAL;
    public static final q_2 CONTENT;
    public static final c_2 CUSTOM;
    public static final q_2 PAGE_REFERENCE;
    public static final q_2 CONTENT_URL;
    public static final q_2 ITEM_TYPE;
    public static final q_2 STANDARD_TYPE;
    public static final q_2 COLOR;
    public static final q_2 SMALL_ICON_URL;
    public static final q_2 MEDIUM_ICON_URL;
    public static final q_2 LARGE_ICON_URL;
    /**
     * Shares the o_2 over k_2 form with ID, but wraps a nullable Integer field rather than a
     * primitive int.
     */
    public static final o_2 ITEM_POSITION;
    /**
     * Entity description shared by all instances; it is assigned last in the static block, after
     * every attribute it lists has been built.
     */
    public static final Type<NavMenuItem> $TYPE;
    /**
     * One PropertyState per persisted field, 19 in all, read and replaced only through the second
     * Property given to each builder; no method of this class reads them directly.
     */
    private io.requery.proxy.PropertyState $apiName_state;
    private io.requery.proxy.PropertyState $availableInClassic_state;
    private io.requery.proxy.PropertyState $availableInLightning_state;
    private io.requery.proxy.PropertyState $color_state;
    private io.requery.proxy.PropertyState $contentUrl_state;
    private io.requery.proxy.PropertyState $content_state;
    private io.requery.proxy.PropertyState $custom_state;
    private io.requery.proxy.PropertyState $developerName_state;
    private io.requery.proxy.PropertyState $id_state;
    private io.requery.proxy.PropertyState $itemPosition_state;
    private io.requery.proxy.PropertyState $itemType_state;
    private io.requery.proxy.PropertyState $labelPlural_state;
    private io.requery.proxy.PropertyState $label_state;
    private io.requery.proxy.PropertyState $largeIconUrl_state;
    private io.requery.proxy.PropertyState $mediumIconUrl_state;
    private io.requery.proxy.PropertyState $navMenuSection_state;
    private io.requery.proxy.PropertyState $pageReference_state;
    private io.requery.proxy.PropertyState $smallIconUrl_state;
    private io.requery.proxy.PropertyState $standardType_state;
    /**
     * Backing values. The wrapper types let each field hold null, and the static-block accessors
     * write here directly, bypassing $proxy.
     */
    private String apiName;
    private Boolean availableInClassic;
    private Boolean availableInLightning;
    private String color;
    private String content;
    private String contentUrl;
    private Boolean custom;
    private String developerName;

    /**
     * Primitive int, so it cannot be null and defaults to 0; getId and setId box and unbox around
     * the proxy.
     */
    private int id;

    private Integer itemPosition;
    private String itemType;
    private String label;
    private String labelPlural;
    private String largeIconUrl;
    private String mediumIconUrl;
    /**
     * Held as the interface type; the accessors store whatever INavMenuSection they are given, and
     * getNavMenuSection casts back to the same type.
     */
    private INavMenuSection navMenuSection;
    private String pageReference;
    private String smallIconUrl;
    private String standardType;
    /**
     * Created once per instance in the constructor and handed out by the proxy provider. transient
     * keeps it out of Java serialization, and final keeps one proxy per entity for its whole life.
     */
    private final transient EntityProxy $proxy;

    // Builds the requery attribute metadata and the entity type
    static {
        // First of two builders for the section link. It carries only an Integer type and the name
        // navMenuSection, with no value or state accessors, so it reads no field of this class.
        final a_2 navMenuSectionIdBuilder = new a_2(Integer.TYPE, "navMenuSection");
        navMenuSectionIdBuilder.m = false;
        navMenuSectionIdBuilder.p = false;
        navMenuSectionIdBuilder.o = true;
        navMenuSectionIdBuilder.q = false;
        navMenuSectionIdBuilder.k = true;
        navMenuSectionIdBuilder.C = NavMenuSection.class;
        // The target attribute is given through a Supplier, so NavMenuSection.ID is read only when
        // get is called and not while this static block runs.
        navMenuSectionIdBuilder.B = new Supplier<Attribute>() {
            @Override // io.requery.util.function.Supplier
            public Attribute get() {
                return NavMenuSection.ID;
            }
        };
        // Both ReferentialAction values are CASCADE, and the reference builder below repeats them,
        // so the two descriptions of the link agree.
        navMenuSectionIdBuilder.g = ReferentialAction.CASCADE;
        navMenuSectionIdBuilder.D = ReferentialAction.CASCADE;
        // CascadeAction.SAVE is the only cascade action listed, here and on the reference builder.
        navMenuSectionIdBuilder.k(new io.requery.CascadeAction[]{io.requery.CascadeAction.SAVE});
        // NavMenuSection.ITEMS is also reached through a Supplier, for the same reason as
        // NavMenuSection.ID above.
        navMenuSectionIdBuilder.t = new Supplier<Attribute>() {
            @Override // io.requery.util.function.Supplier
            public Attribute get() {
                return NavMenuSection.ITEMS;
            }
        };
        // Built as a bare a_2, unlike every other constant, which is wrapped in c_2, o_2 or q_2.
        NAV_MENU_SECTION_ID = new a_2(navMenuSectionIdBuilder);
        // Second builder for the same link, typed INavMenuSection. It repeats the settings of the
        // Integer builder and adds accessors, a getter name and a cardinality.
        final a_2 navMenuSectionBuilder = new a_2(INavMenuSection.class, "navMenuSection");
        // Reads and writes the navMenuSection field directly, without the proxy; the public setter
        // is the path that goes through $proxy.
        navMenuSectionBuilder.y = new Property<NavMenuItem, INavMenuSection>() {
            @Override // io.requery.proxy.Property
            public INavMenuSection get(NavMenuItem navMenuItem) {
                return navMenuItem.navMenuSection;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, INavMenuSection iNavMenuSection) {
                navMenuItem.navMenuSection = iNavMenuSection;
            }
        };
        // Names the getter declared below; keep the string and the method name in step if either
        // is renamed. Every attribute with accessors does the same.
        navMenuSectionBuilder.z = "getNavMenuSection";
        // Accessor for the PropertyState paired with navMenuSection. Every attribute with a value
        // accessor also gets one of these.
        navMenuSectionBuilder.A = new Property<NavMenuItem, io.requery.proxy.PropertyState>() {
            @Override // io.requery.proxy.Property
            public io.requery.proxy.PropertyState get(NavMenuItem navMenuItem) {
                return navMenuItem.$navMenuSection_state;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, io.requery.proxy.PropertyState state) {
                navMenuItem.$navMenuSection_state = state;
            }
        };
        // The m, p, o and q values (false, false, true, false) are the same on every attribute
        // except ID.
        navMenuSectionBuilder.m = false;
        navMenuSectionBuilder.p = false;
        navMenuSectionBuilder.o = true;
        navMenuSectionBuilder.q = false;
        navMenuSectionBuilder.k = true;
        navMenuSectionBuilder.C = NavMenuSection.class;
        navMenuSectionBuilder.B = new Supplier<Attribute>() {
            @Override // io.requery.util.function.Supplier
            public Attribute get() {
                return NavMenuSection.ID;
            }
        };
        navMenuSectionBuilder.g = ReferentialAction.CASCADE;
        navMenuSectionBuilder.D = ReferentialAction.CASCADE;
        navMenuSectionBuilder.k(new io.requery.CascadeAction[]{io.requery.CascadeAction.SAVE});
        // Only this builder is given a Cardinality. MANY_TO_ONE means many items point at one
        // section.
        navMenuSectionBuilder.b = Cardinality.MANY_TO_ONE;
        navMenuSectionBuilder.t = new Supplier<Attribute>() {
            @Override // io.requery.util.function.Supplier
            public Attribute get() {
                return NavMenuSection.ITEMS;
            }
        };
        // Wrapped as c_2 over a new a_2 made from the builder, the same form the Boolean
        // attributes use.
        NAV_MENU_SECTION = new c_2(new a_2(navMenuSectionBuilder));
        // Integer.TYPE matches the primitive id field.
        final a_2 idBuilder = new a_2(Integer.TYPE, "id");
        // IntProperty offers both the boxed get/set and the primitive getInt/setInt, so the id can
        // be moved without boxing when a caller uses the int forms.
        idBuilder.y = new IntProperty<NavMenuItem>() {
            @Override
            public Integer get(NavMenuItem navMenuItem) {
                return Integer.valueOf(navMenuItem.id);
            }

            @Override
            public int getInt(NavMenuItem navMenuItem) {
                return navMenuItem.id;
            }

            // A null num throws NullPointerException on unboxing, because the int field cannot
            // hold null.
            @Override
            public void set(NavMenuItem navMenuItem, Integer num) {
                navMenuItem.id = num.intValue();
            }

            @Override
            public void setInt(NavMenuItem navMenuItem, int i) {
                navMenuItem.id = i;
            }
        };
        idBuilder.z = "getId";
        idBuilder.A = new Property<NavMenuItem, io.requery.proxy.PropertyState>() {
            @Override // io.requery.proxy.Property
            public io.requery.proxy.PropertyState get(NavMenuItem navMenuItem) {
                return navMenuItem.$id_state;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, io.requery.proxy.PropertyState state) {
                navMenuItem.$id_state = state;
            }
        };
        // These values differ from every other attribute: l is set only here, and o is false only
        // here.
        idBuilder.l = true;
        idBuilder.m = false;
        idBuilder.p = false;
        idBuilder.o = false;
        idBuilder.q = false;
        // o_2 over k_2, the same form ITEM_POSITION uses.
        ID = new o_2(new k_2(idBuilder));
        // Boolean.class rather than the primitive type matches the nullable availableInClassic
        // field; AVAILABLE_IN_LIGHTNING and CUSTOM follow the same pattern.
        final a_2 availableInClassicBuilder = new a_2(Boolean.class, "availableInClassic");
        availableInClassicBuilder.y = new Property<NavMenuItem, Boolean>() {
            @Override // io.requery.proxy.Property
            public Boolean get(NavMenuItem navMenuItem) {
                return navMenuItem.availableInClassic;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, Boolean bool) {
                navMenuItem.availableInClassic = bool;
            }
        };
        availableInClassicBuilder.z = "getAvailableInClassic";
        availableInClassicBuilder.A = new Property<NavMenuItem, io.requery.proxy.PropertyState>() {
            @Override // io.requery.proxy.Property
            public io.requery.proxy.PropertyState get(NavMenuItem navMenuItem) {
                return navMenuItem.$availableInClassic_state;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, io.requery.proxy.PropertyState state) {
                navMenuItem.$availableInClassic_state = state;
            }
        };
        availableInClassicBuilder.m = false;
        availableInClassicBuilder.p = false;
        availableInClassicBuilder.o = true;
        availableInClassicBuilder.q = false;
        AVAILABLE_IN_CLASSIC = new c_2(new a_2(availableInClassicBuilder));
        // Same layout as availableInClassic, over the availableInLightning field and its own state
        // field.
        final a_2 availableInLightningBuilder = new a_2(Boolean.class, "availableInLightning");
        availableInLightningBuilder.y = new Property<NavMenuItem, Boolean>() {
            @Override // io.requery.proxy.Property
            public Boolean get(NavMenuItem navMenuItem) {
                return navMenuItem.availableInLightning;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, Boolean bool) {
                navMenuItem.availableInLightning = bool;
            }
        };
        availableInLightningBuilder.z = "getAvailableInLightning";
        availableInLightningBuilder.A = new Property<NavMenuItem, io.requery.proxy.PropertyState>() {
            @Override // io.requery.proxy.Property
            public io.requery.proxy.PropertyState get(NavMenuItem navMenuItem) {
                return navMenuItem.$availableInLightning_state;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, io.requery.proxy.PropertyState state) {
                navMenuItem.$availableInLightning_state = state;
            }
        };
        availableInLightningBuilder.m = false;
        availableInLightningBuilder.p = false;
        availableInLightningBuilder.o = true;
        availableInLightningBuilder.q = false;
        AVAILABLE_IN_LIGHTNING = new c_2(new a_2(availableInLightningBuilder));
        // Each String attribute follows one template: a Property over the field, the getter name,
        // a PropertyState accessor, the usual four settings, then q_2 over l_2.
        final a_2 developerNameBuilder = new a_2(String.class, "developerName");
        developerNameBuilder.y = new Property<NavMenuItem, String>() {
            @Override // io.requery.proxy.Property
            public String get(NavMenuItem navMenuItem) {
                return navMenuItem.developerName;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, String str) {
                navMenuItem.developerName = str;
            }
        };
        developerNameBuilder.z = "getDeveloperName";
        developerNameBuilder.A = new Property<NavMenuItem, io.requery.proxy.PropertyState>() {
            @Override // io.requery.proxy.Property
            public io.requery.proxy.PropertyState get(NavMenuItem navMenuItem) {
                return navMenuItem.$developerName_state;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, io.requery.proxy.PropertyState state) {
                navMenuItem.$developerName_state = state;
            }
        };
        developerNameBuilder.m = false;
        developerNameBuilder.p = false;
        developerNameBuilder.o = true;
        developerNameBuilder.q = false;
        DEVELOPER_NAME = new q_2(new l_2(developerNameBuilder));
        final a_2 apiNameBuilder = new a_2(String.class, "apiName");
        apiNameBuilder.y = new Property<NavMenuItem, String>() {
            @Override // io.requery.proxy.Property
            public String get(NavMenuItem navMenuItem) {
                return navMenuItem.apiName;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, String str) {
                navMenuItem.apiName = str;
            }
        };
        apiNameBuilder.z = "getApiName";
        apiNameBuilder.A = new Property<NavMenuItem, io.requery.proxy.PropertyState>() {
            @Override // io.requery.proxy.Property
            public io.requery.proxy.PropertyState get(NavMenuItem navMenuItem) {
                return navMenuItem.$apiName_state;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, io.requery.proxy.PropertyState state) {
                navMenuItem.$apiName_state = state;
            }
        };
        apiNameBuilder.m = false;
        apiNameBuilder.p = false;
        apiNameBuilder.o = true;
        apiNameBuilder.q = false;
        API_NAME = new q_2(new l_2(apiNameBuilder));
        final a_2 labelBuilder = new a_2(String.class, "label");
        labelBuilder.y = new Property<NavMenuItem, String>() {
            @Override // io.requery.proxy.Property
            public String get(NavMenuItem navMenuItem) {
                return navMenuItem.label;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, String str) {
                navMenuItem.label = str;
            }
        };
        labelBuilder.z = "getLabel";
        labelBuilder.A = new Property<NavMenuItem, io.requery.proxy.PropertyState>() {
            @Override // io.requery.proxy.Property
            public io.requery.proxy.PropertyState get(NavMenuItem navMenuItem) {
                return navMenuItem.$label_state;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, io.requery.proxy.PropertyState state) {
                navMenuItem.$label_state = state;
            }
        };
        labelBuilder.m = false;
        labelBuilder.p = false;
        labelBuilder.o = true;
        labelBuilder.q = false;
        LABEL = new q_2(new l_2(labelBuilder));
        final a_2 labelPluralBuilder = new a_2(String.class, "labelPlural");
        labelPluralBuilder.y = new Property<NavMenuItem, String>() {
            @Override // io.requery.proxy.Property
            public String get(NavMenuItem navMenuItem) {
                return navMenuItem.labelPlural;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, String str) {
                navMenuItem.labelPlural = str;
            }
        };
        labelPluralBuilder.z = "getLabelPlural";
        labelPluralBuilder.A = new Property<NavMenuItem, io.requery.proxy.PropertyState>() {
            @Override // io.requery.proxy.Property
            public io.requery.proxy.PropertyState get(NavMenuItem navMenuItem) {
                return navMenuItem.$labelPlural_state;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, io.requery.proxy.PropertyState state) {
                navMenuItem.$labelPlural_state = state;
            }
        };
        labelPluralBuilder.m = false;
        labelPluralBuilder.p = false;
        labelPluralBuilder.o = true;
        labelPluralBuilder.q = false;
        LABEL_PLURAL = new q_2(new l_2(labelPluralBuilder));
        final a_2 contentBuilder = new a_2(String.class, "content");
        contentBuilder.y = new Property<NavMenuItem, String>() {
            @Override // io.requery.proxy.Property
            public String get(NavMenuItem navMenuItem) {
                return navMenuItem.content;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, String str) {
                navMenuItem.content = str;
            }
        };
        contentBuilder.z = "getContent";
        contentBuilder.A = new Property<NavMenuItem, io.requery.proxy.PropertyState>() {
            @Override // io.requery.proxy.Property
            public io.requery.proxy.PropertyState get(NavMenuItem navMenuItem) {
                return navMenuItem.$content_state;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, io.requery.proxy.PropertyState state) {
                navMenuItem.$content_state = state;
            }
        };
        contentBuilder.m = false;
        contentBuilder.p = false;
        contentBuilder.o = true;
        contentBuilder.q = false;
        CONTENT = new q_2(new l_2(contentBuilder));
        // CUSTOM sits among the String attributes but is Boolean, so it is wrapped as c_2 over a_2
        // like the other Boolean flags.
        final a_2 customBuilder = new a_2(Boolean.class, "custom");
        customBuilder.y = new Property<NavMenuItem, Boolean>() {
            @Override // io.requery.proxy.Property
            public Boolean get(NavMenuItem navMenuItem) {
                return navMenuItem.custom;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, Boolean bool) {
                navMenuItem.custom = bool;
            }
        };
        customBuilder.z = "getCustom";
        customBuilder.A = new Property<NavMenuItem, io.requery.proxy.PropertyState>() {
            @Override // io.requery.proxy.Property
            public io.requery.proxy.PropertyState get(NavMenuItem navMenuItem) {
                return navMenuItem.$custom_state;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, io.requery.proxy.PropertyState state) {
                navMenuItem.$custom_state = state;
            }
        };
        customBuilder.m = false;
        customBuilder.p = false;
        customBuilder.o = true;
        customBuilder.q = false;
        CUSTOM = new c_2(new a_2(customBuilder));
        final a_2 pageReferenceBuilder = new a_2(String.class, "pageReference");
        pageReferenceBuilder.y = new Property<NavMenuItem, String>() {
            @Override // io.requery.proxy.Property
            public String get(NavMenuItem navMenuItem) {
                return navMenuItem.pageReference;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, String str) {
                navMenuItem.pageReference = str;
            }
        };
        pageReferenceBuilder.z = "getPageReference";
        pageReferenceBuilder.A = new Property<NavMenuItem, io.requery.proxy.PropertyState>() {
            @Override // io.requery.proxy.Property
            public io.requery.proxy.PropertyState get(NavMenuItem navMenuItem) {
                return navMenuItem.$pageReference_state;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, io.requery.proxy.PropertyState state) {
                navMenuItem.$pageReference_state = state;
            }
        };
        pageReferenceBuilder.m = false;
        pageReferenceBuilder.p = false;
        pageReferenceBuilder.o = true;
        pageReferenceBuilder.q = false;
        PAGE_REFERENCE = new q_2(new l_2(pageReferenceBuilder));
        final a_2 contentUrlBuilder = new a_2(String.class, "contentUrl");
        contentUrlBuilder.y = new Property<NavMenuItem, String>() {
            @Override // io.requery.proxy.Property
            public String get(NavMenuItem navMenuItem) {
                return navMenuItem.contentUrl;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, String str) {
                navMenuItem.contentUrl = str;
            }
        };
        contentUrlBuilder.z = "getContentUrl";
        contentUrlBuilder.A = new Property<NavMenuItem, io.requery.proxy.PropertyState>() {
            @Override // io.requery.proxy.Property
            public io.requery.proxy.PropertyState get(NavMenuItem navMenuItem) {
                return navMenuItem.$contentUrl_state;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, io.requery.proxy.PropertyState state) {
                navMenuItem.$contentUrl_state = state;
            }
        };
        contentUrlBuilder.m = false;
        contentUrlBuilder.p = false;
        contentUrlBuilder.o = true;
        contentUrlBuilder.q = false;
        CONTENT_URL = new q_2(new l_2(contentUrlBuilder));
        final a_2 itemTypeBuilder = new a_2(String.class, "itemType");
        itemTypeBuilder.y = new Property<NavMenuItem, String>() {
            @Override // io.requery.proxy.Property
            public String get(NavMenuItem navMenuItem) {
                return navMenuItem.itemType;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, String str) {
                navMenuItem.itemType = str;
            }
        };
        itemTypeBuilder.z = "getItemType";
        itemTypeBuilder.A = new Property<NavMenuItem, io.requery.proxy.PropertyState>() {
            @Override // io.requery.proxy.Property
            public io.requery.proxy.PropertyState get(NavMenuItem navMenuItem) {
                return navMenuItem.$itemType_state;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, io.requery.proxy.PropertyState state) {
                navMenuItem.$itemType_state = state;
            }
        };
        itemTypeBuilder.m = false;
        itemTypeBuilder.p = false;
        itemTypeBuilder.o = true;
        itemTypeBuilder.q = false;
        ITEM_TYPE = new q_2(new l_2(itemTypeBuilder));
        final a_2 standardTypeBuilder = new a_2(String.class, "standardType");
        standardTypeBuilder.y = new Property<NavMenuItem, String>() {
            @Override // io.requery.proxy.Property
            public String get(NavMenuItem navMenuItem) {
                return navMenuItem.standardType;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, String str) {
                navMenuItem.standardType = str;
            }
        };
        standardTypeBuilder.z = "getStandardType";
        standardTypeBuilder.A = new Property<NavMenuItem, io.requery.proxy.PropertyState>() {
            @Override // io.requery.proxy.Property
            public io.requery.proxy.PropertyState get(NavMenuItem navMenuItem) {
                return navMenuItem.$standardType_state;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, io.requery.proxy.PropertyState state) {
                navMenuItem.$standardType_state = state;
            }
        };
        standardTypeBuilder.m = false;
        standardTypeBuilder.p = false;
        standardTypeBuilder.o = true;
        standardTypeBuilder.q = false;
        STANDARD_TYPE = new q_2(new l_2(standardTypeBuilder));
        final a_2 colorBuilder = new a_2(String.class, "color");
        colorBuilder.y = new Property<NavMenuItem, String>() {
            @Override // io.requery.proxy.Property
            public String get(NavMenuItem navMenuItem) {
                return navMenuItem.color;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, String str) {
                navMenuItem.color = str;
            }
        };
        colorBuilder.z = "getColor";
        colorBuilder.A = new Property<NavMenuItem, io.requery.proxy.PropertyState>() {
            @Override // io.requery.proxy.Property
            public io.requery.proxy.PropertyState get(NavMenuItem navMenuItem) {
                return navMenuItem.$color_state;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, io.requery.proxy.PropertyState state) {
                navMenuItem.$color_state = state;
            }
        };
        colorBuilder.m = false;
        colorBuilder.p = false;
        colorBuilder.o = true;
        colorBuilder.q = false;
        COLOR = new q_2(new l_2(colorBuilder));
        // The small, medium and large icon URL attributes are built identically and differ only in
        // value field, state field and getter name.
        final a_2 smallIconUrlBuilder = new a_2(String.class, "smallIconUrl");
        smallIconUrlBuilder.y = new Property<NavMenuItem, String>() {
            @Override // io.requery.proxy.Property
            public String get(NavMenuItem navMenuItem) {
                return navMenuItem.smallIconUrl;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, String str) {
                navMenuItem.smallIconUrl = str;
            }
        };
        smallIconUrlBuilder.z = "getSmallIconUrl";
        smallIconUrlBuilder.A = new Property<NavMenuItem, io.requery.proxy.PropertyState>() {
            @Override // io.requery.proxy.Property
            public io.requery.proxy.PropertyState get(NavMenuItem navMenuItem) {
                return navMenuItem.$smallIconUrl_state;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, io.requery.proxy.PropertyState state) {
                navMenuItem.$smallIconUrl_state = state;
            }
        };
        smallIconUrlBuilder.m = false;
        smallIconUrlBuilder.p = false;
        smallIconUrlBuilder.o = true;
        smallIconUrlBuilder.q = false;
        SMALL_ICON_URL = new q_2(new l_2(smallIconUrlBuilder));
        final a_2 mediumIconUrlBuilder = new a_2(String.class, "mediumIconUrl");
        mediumIconUrlBuilder.y = new Property<NavMenuItem, String>() {
            @Override // io.requery.proxy.Property
            public String get(NavMenuItem navMenuItem) {
                return navMenuItem.mediumIconUrl;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, String str) {
                navMenuItem.mediumIconUrl = str;
            }
        };
        mediumIconUrlBuilder.z = "getMediumIconUrl";
        mediumIconUrlBuilder.A = new Property<NavMenuItem, io.requery.proxy.PropertyState>() {
            @Override // io.requery.proxy.Property
            public io.requery.proxy.PropertyState get(NavMenuItem navMenuItem) {
                return navMenuItem.$mediumIconUrl_state;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, io.requery.proxy.PropertyState state) {
                navMenuItem.$mediumIconUrl_state = state;
            }
        };
        mediumIconUrlBuilder.m = false;
        mediumIconUrlBuilder.p = false;
        mediumIconUrlBuilder.o = true;
        mediumIconUrlBuilder.q = false;
        MEDIUM_ICON_URL = new q_2(new l_2(mediumIconUrlBuilder));
        final a_2 largeIconUrlBuilder = new a_2(String.class, "largeIconUrl");
        largeIconUrlBuilder.y = new Property<NavMenuItem, String>() {
            @Override // io.requery.proxy.Property
            public String get(NavMenuItem navMenuItem) {
                return navMenuItem.largeIconUrl;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, String str) {
                navMenuItem.largeIconUrl = str;
            }
        };
        largeIconUrlBuilder.z = "getLargeIconUrl";
        largeIconUrlBuilder.A = new Property<NavMenuItem, io.requery.proxy.PropertyState>() {
            @Override // io.requery.proxy.Property
            public io.requery.proxy.PropertyState get(NavMenuItem navMenuItem) {
                return navMenuItem.$largeIconUrl_state;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, io.requery.proxy.PropertyState state) {
                navMenuItem.$largeIconUrl_state = state;
            }
        };
        largeIconUrlBuilder.m = false;
        largeIconUrlBuilder.p = false;
        largeIconUrlBuilder.o = true;
        largeIconUrlBuilder.q = false;
        LARGE_ICON_URL = new q_2(new l_2(largeIconUrlBuilder));
        // Integer.class rather than Integer.TYPE as for id, so itemPosition may be null and a
        // plain Property suffices instead of an IntProperty.
        final a_2 itemPositionBuilder = new a_2(Integer.class, "itemPosition");
        itemPositionBuilder.y = new Property<NavMenuItem, Integer>() {
            @Override // io.requery.proxy.Property
            public Integer get(NavMenuItem navMenuItem) {
                return navMenuItem.itemPosition;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, Integer num) {
                navMenuItem.itemPosition = num;
            }
        };
        itemPositionBuilder.z = "getItemPosition";
        itemPositionBuilder.A = new Property<NavMenuItem, io.requery.proxy.PropertyState>() {
            @Override // io.requery.proxy.Property
            public io.requery.proxy.PropertyState get(NavMenuItem navMenuItem) {
                return navMenuItem.$itemPosition_state;
            }

            @Override // io.requery.proxy.Property
            public void set(NavMenuItem navMenuItem, io.requery.proxy.PropertyState state) {
                navMenuItem.$itemPosition_state = state;
            }
        };
        itemPositionBuilder.m = false;
        itemPositionBuilder.p = false;
        itemPositionBuilder.o = true;
        itemPositionBuilder.q = false;
        ITEM_POSITION = new o_2(new k_2(itemPositionBuilder));
        // Entity type description. Each attribute above must be added with type.addAttribute, or requery will
        // not see it.
        TypeBuilder type = new TypeBuilder(NavMenuItem.class, "NavMenuItem");
        // The base type is BaseNavMenuItem, the class this one extends.
        type.setBaseType(BaseNavMenuItem.class);
        type.setImmutable(false);
        // Not stateless, which matches the PropertyState field wired to each attribute. Not
        // immutable either, which fits with every attribute having a setter below.
        type.setStateless(false);
        // Factory requery uses to create instances. It runs the no-argument constructor, which
        // builds the proxy.
        type.setFactory(new Supplier<NavMenuItem>() {
            @Override // io.requery.util.function.Supplier
            public NavMenuItem get() {
                return new NavMenuItem();
            }
        });
        // Lets requery reach an instance's proxy without a public getter; it returns the same
        // $proxy for the object's lifetime.
        type.setProxyProvider(new Function<NavMenuItem, EntityProxy>() {
            @Override // io.requery.util.function.Function
            public EntityProxy apply(NavMenuItem navMenuItem) {
                return navMenuItem.$proxy;
            }
        });
        // 19 of the 20 attribute constants are added here; NAV_MENU_SECTION_ID is the one left
        // out.
        type.addAttribute(AVAILABLE_IN_CLASSIC);
        type.addAttribute(SMALL_ICON_URL);
        type.addAttribute(STANDARD_TYPE);
        type.addAttribute(PAGE_REFERENCE);
        type.addAttribute(DEVELOPER_NAME);
        type.addAttribute(AVAILABLE_IN_LIGHTNING);
        type.addAttribute(LARGE_ICON_URL);
        type.addAttribute(ITEM_POSITION);
        type.addAttribute(COLOR);
        type.addAttribute(MEDIUM_ICON_URL);
        type.addAttribute(CUSTOM);
        type.addAttribute(LABEL);
        type.addAttribute(ID);
        type.addAttribute(CONTENT);
        type.addAttribute(LABEL_PLURAL);
        type.addAttribute(CONTENT_URL);
        type.addAttribute(ITEM_TYPE);
        type.addAttribute(NAV_MENU_SECTION);
        type.addAttribute(API_NAME);
        // The Integer key attribute goes into a separate set from the entity reference
        // NAV_MENU_SECTION, which is added with type.addAttribute, so the same column is not listed twice among the
        // attributes.
        type.addExpression(NAV_MENU_SECTION_ID);
        // build() runs only after every attribute and the expression have been registered, and all
        // instances share its result.
        $TYPE = type.build();
    }

    /**
     * The static initializer finishes before any constructor runs, so $TYPE is already built when
     * the proxy is created here.
     */
    public NavMenuItem() {
        this.$proxy = new EntityProxy(this, $TYPE);
    }

    /**
     * Every getter follows this form: it asks the proxy for the attribute, passing true as the
     * fetch flag of EntityProxy.get, then casts the Object result. For wrapper types a null value
     * comes back as null.
     */
    @Override
    public String getApiName() {
        return (String) this.$proxy.get(API_NAME, true);
    }

    @Override
    public Boolean getAvailableInClassic() {
        return (Boolean) this.$proxy.get(AVAILABLE_IN_CLASSIC, true);
    }

    @Override
    public Boolean getAvailableInLightning() {
        return (Boolean) this.$proxy.get(AVAILABLE_IN_LIGHTNING, true);
    }

    @Override
    public String getColor() {
        return (String) this.$proxy.get(COLOR, true);
    }

    @Override
    public String getContent() {
        return (String) this.$proxy.get(CONTENT, true);
    }

    @Override
    public String getContentUrl() {
        return (String) this.$proxy.get(CONTENT_URL, true);
    }

    @Override
    public Boolean getCustom() {
        return (Boolean) this.$proxy.get(CUSTOM, true);
    }

    @Override
    public String getDeveloperName() {
        return (String) this.$proxy.get(DEVELOPER_NAME, true);
    }

    @Override
    public int getId() {
        // Unboxes the Integer from the proxy. For example, after setId(42) the proxy holds Integer
        // 42, and this returns the int 42.
        return ((Integer) this.$proxy.get(ID, true)).intValue();
    }

    @Override
    public Integer getItemPosition() {
        return (Integer) this.$proxy.get(ITEM_POSITION, true);
    }

    @Override
    public String getItemType() {
        return (String) this.$proxy.get(ITEM_TYPE, true);
    }

    @Override
    public String getLabel() {
        return (String) this.$proxy.get(LABEL, true);
    }

    @Override
    public String getLabelPlural() {
        return (String) this.$proxy.get(LABEL_PLURAL, true);
    }

    @Override
    public String getLargeIconUrl() {
        return (String) this.$proxy.get(LARGE_ICON_URL, true);
    }

    @Override
    public String getMediumIconUrl() {
        return (String) this.$proxy.get(MEDIUM_ICON_URL, true);
    }

    /**
     * Returns the section object, not its key; no getter here exposes the Integer key behind
     * NAV_MENU_SECTION_ID.
     */
    @Override
    public INavMenuSection getNavMenuSection() {
        return (INavMenuSection) this.$proxy.get(NAV_MENU_SECTION, true);
    }

    @Override
    public String getPageReference() {
        return (String) this.$proxy.get(PAGE_REFERENCE, true);
    }

    @Override
    public String getSmallIconUrl() {
        return (String) this.$proxy.get(SMALL_ICON_URL, true);
    }

    @Override
    public String getStandardType() {
        return (String) this.$proxy.get(STANDARD_TYPE, true);
    }

    /**
     * Every setter hands the value to $proxy.set instead of writing the field, so the proxy sees
     * each change; for wrapper-typed fields a null is passed through unchanged.
     */
    @Override
    public void setApiName(String str) {
        this.$proxy.set(API_NAME, str);
    }

    @Override
    public void setAvailableInClassic(Boolean bool) {
        this.$proxy.set(AVAILABLE_IN_CLASSIC, bool);
    }

    @Override
    public void setAvailableInLightning(Boolean bool) {
        this.$proxy.set(AVAILABLE_IN_LIGHTNING, bool);
    }

    @Override
    public void setColor(String str) {
        this.$proxy.set(COLOR, str);
    }

    @Override
    public void setContent(String str) {
        this.$proxy.set(CONTENT, str);
    }

    @Override
    public void setContentUrl(String str) {
        this.$proxy.set(CONTENT_URL, str);
    }

    @Override
    public void setCustom(Boolean bool) {
        this.$proxy.set(CUSTOM, bool);
    }

    @Override
    public void setDeveloperName(String str) {
        this.$proxy.set(DEVELOPER_NAME, str);
    }

    /**
     * Boxes the int before handing it to the proxy, which stores it through the IntProperty
     * accessor.
     */
    @Override
    public void setId(int i) {
        this.$proxy.set(ID, Integer.valueOf(i));
    }

    @Override
    public void setItemPosition(Integer num) {
        this.$proxy.set(ITEM_POSITION, num);
    }

    @Override
    public void setItemType(String str) {
        this.$proxy.set(ITEM_TYPE, str);
    }

    @Override
    public void setLabel(String str) {
        this.$proxy.set(LABEL, str);
    }

    @Override
    public void setLabelPlural(String str) {
        this.$proxy.set(LABEL_PLURAL, str);
    }

    @Override
    public void setLargeIconUrl(String str) {
        this.$proxy.set(LARGE_ICON_URL, str);
    }

    @Override
    public void setMediumIconUrl(String str) {
        this.$proxy.set(MEDIUM_ICON_URL, str);
    }

    /**
     * Sets the referenced section object through NAV_MENU_SECTION; the Integer key under
     * NAV_MENU_SECTION_ID is not set separately here.
     */
    public void setNavMenuSection(INavMenuSection iNavMenuSection) {
        this.$proxy.set(NAV_MENU_SECTION, iNavMenuSection);
    }

    @Override
    public void setPageReference(String str) {
        this.$proxy.set(PAGE_REFERENCE, str);
    }

    @Override
    public void setSmallIconUrl(String str) {
        this.$proxy.set(SMALL_ICON_URL, str);
    }

    @Override
    public void setStandardType(String str) {
        this.$proxy.set(STANDARD_TYPE, str);
    }

    /**
     * The text form comes entirely from the proxy.
     */
    @Override
    public String toString() {
        return this.$proxy.toString();
    }

    /**
     * Equal only to another NavMenuItem whose proxy equals this one's; null and objects of other
     * classes fail the instanceof test.
     */
    @Override
    public boolean equals(Object obj) {
        return (obj instanceof NavMenuItem) && ((NavMenuItem) obj).$proxy.equals(this.$proxy);
    }

    /**
     * Delegates to the same proxy as equals, so equal items always report equal hash codes.
     */
    @Override
    public int hashCode() {
        return this.$proxy.hashCode();
    }
}
