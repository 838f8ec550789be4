/*
 * Defines a mutable requery entity for an app record: an int rid, a list of BaseLexAppItem items,
 * string fields such as appId, label, description, header color and several URLs, and three
 * boolean flags. The static initializer builds one attribute per field. Each attribute carries one
 * property object that reads and writes the plain field and a second that reads and writes its
 * PropertyState, both through the public static accessors further down. All attributes are then
 * registered on a TypeBuilder to produce $TYPE. Each instance owns an EntityProxy bound to $TYPE,
 * and the interface getters, setters, equals, hashCode and toString all go through that proxy
 * rather than the fields.
 */
package com.salesforce.nitro.data.model;

import io.requery.Persistable;
import io.requery.meta.Attribute;
import io.requery.meta.Type;
import io.requery.meta.a_2;
import io.requery.meta.c_2;
import io.requery.meta.Cardinality;
import io.requery.meta.k_2;
import io.requery.meta.l_2;
import io.requery.meta.m_2;
import io.requery.meta.o_2;
import io.requery.meta.q_2;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.BooleanProperty;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.IntProperty;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

import java.util.List;

/**
 * Implements ILexApp entirely through proxy calls and is marked as a requery entity by
 * Persistable. Its private fields are reachable from outside only through the static readX and
 * writeX methods, which the attribute properties in the static block call.
 */
public class LexApp implements ILexApp, Persistable {


    /**
     * These attribute constants are final but assigned only inside the static block, so every one
     * of them is set before any instance can exist. Each getter and setter below passes one of
     * them to the proxy to pick the field.
     */
    public static final o_2 RID;

    /**
     * The only constant typed with the generic Attribute interface. It describes the items list,
     * whose other side is given as LexAppItem.APP through a supplier in the static block.
     */
    public static final Attribute<LexApp, List<BaseLexAppItem>> ITEMS;

    public static final q_2 APP_ID;

    public static final q_2 LABEL;

    public static final q_2 DESCRIPTION;

    /**
     * The three flag constants (this one, NAV_PERSONALIZATION_DISABLED and SELECTED) are built on
     * boolean.class with BooleanProperty accessors, so boxed and primitive access reach the same
     * field.
     */
    public static final c_2 NAV_AUTO_TEMP_TABS_DISABLED;

    public static final c_2 NAV_PERSONALIZATION_DISABLED;

    public static final q_2 HEADER_COLOR;

    public static final q_2 ICON_URL;

    public static final q_2 LOGO_URL;

    public static final q_2 MOBILE_START_URL;

    public static final c_2 SELECTED;

    public static final q_2 START_URL;


    /**
     * Built last in the static block from all thirteen attribute constants. Every instance's proxy
     * is created against it in a field initializer, so it must be assigned before any LexApp is
     * constructed.
     */
    public static final Type<LexApp> $TYPE;

    static {
        // Passes int.class, not Integer.class, so rid is declared as a primitive; the IntProperty
        // below offers both boxed get/set and primitive getInt/setInt.
        Class<Integer> intType = int.class;
        a_2 rid = new a_2(intType, "rid");
        // All four overrides route through readRid or writeRid, so boxed and unboxed access share
        // the one int field. Calling set(app, null) would throw NullPointerException when the
        // Integer is unboxed for writeRid.
        rid.y = new IntProperty<LexApp>() {
            @Override
            public Integer get(LexApp app) {
                return LexApp.readRid(app);
            }

            @Override
            public int getInt(LexApp app) {
                return LexApp.readRid(app);
            }

            @Override
            public void set(LexApp app, Integer value) {
                LexApp.writeRid(app, value);
            }

            @Override
            public void setInt(LexApp app, int value) {
                LexApp.writeRid(app, value);
            }
        };
        // Records the name of the matching interface getter, getRid, declared further down; every
        // attribute below records its getter name in the same way.
        rid.z = "getRid";
        // This second property targets rid's PropertyState rather than its value, via readRidState
        // and writeRidState. Every attribute in this block gets this same pair: one value property
        // and one state property.
        rid.A = new Property<LexApp, PropertyState>() {
            @Override
            public PropertyState get(LexApp app) {
                return LexApp.readRidState(app);
            }

            @Override
            public void set(LexApp app, PropertyState state) {
                LexApp.writeRidState(app, state);
            }
        };
        // Of all attributes here, only rid assigns l at all and only rid sets both m and p to
        // true. Items is the only other attribute with p true.
        rid.l = true;
        rid.m = true;
        rid.p = true;
        rid.o = false;
        rid.q = false;
        k_2 ridAttribute = new k_2(rid);
        RID = new o_2(ridAttribute);
        // Unlike the scalar attributes, which pass a single class, items is created with the List
        // container type plus BaseLexAppItem as its element type.
        m_2 items = new m_2(List.class, "items", BaseLexAppItem.class);
        // Reads and writes pass the List reference straight to and from the field with no copy in
        // between, so a caller and the entity share the same list object.
        items.y = new Property<LexApp, List<BaseLexAppItem>>() {
            @Override
            public List<BaseLexAppItem> get(LexApp app) {
                return LexApp.readItems(app);
            }

            @Override
            public void set(LexApp app, List<BaseLexAppItem> value) {
                LexApp.writeItems(app, value);
            }
        };
        items.z = "getItems";
        items.A = new Property<LexApp, PropertyState>() {
            @Override
            public PropertyState get(LexApp app) {
                return LexApp.readItemsState(app);
            }

            @Override
            public void set(LexApp app, PropertyState state) {
                LexApp.writeItemsState(app, state);
            }
        };
        items.m = false;
        items.p = true;
        items.o = true;
        items.q = false;
        items.k(io.requery.CascadeAction.SAVE, io.requery.CascadeAction.DELETE);
        items.b = Cardinality.ONE_TO_MANY;
        // The supplier reads LexAppItem.APP only when get() is called, not while this static block
        // runs. LexAppItem's static fields therefore do not have to be ready during LexApp's class
        // initialization.
        items.t = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return LexAppItem.APP;
            }
        };
        ITEMS = new a_2(items);
        // appId follows the pattern shared by label, description, headerColor, iconUrl, logoUrl,
        // mobileStartUrl and startUrl: a String value property, a state property, then wrapping in
        // l_2 and q_2 to produce the public constant.
        a_2 appId = new a_2(String.class, "appId");
        appId.y = new Property<LexApp, String>() {
            @Override
            public String get(LexApp app) {
                return LexApp.readAppId(app);
            }

            @Override
            public void set(LexApp app, String value) {
                LexApp.writeAppId(app, value);
            }
        };
        appId.z = "getAppId";
        appId.A = new Property<LexApp, PropertyState>() {
            @Override
            public PropertyState get(LexApp app) {
                return LexApp.readAppIdState(app);
            }

            @Override
            public void set(LexApp app, PropertyState state) {
                LexApp.writeAppIdState(app, state);
            }
        };
        appId.m = false;
        appId.p = false;
        appId.o = true;
        appId.q = false;
        // Only appId has these two settings. No other attribute assigns n, and no other attribute
        // calls l(...) as a method.
        appId.n = true;
        appId.l("");
        l_2 appIdAttribute = new l_2(appId);
        APP_ID = new q_2(appIdAttribute);
        a_2 label = new a_2(String.class, "label");
        label.y = new Property<LexApp, String>() {
            @Override
            public String get(LexApp app) {
                return LexApp.readLabel(app);
            }

            @Override
            public void set(LexApp app, String value) {
                LexApp.writeLabel(app, value);
            }
        };
        label.z = "getLabel";
        label.A = new Property<LexApp, PropertyState>() {
            @Override
            public PropertyState get(LexApp app) {
                return LexApp.readLabelState(app);
            }

            @Override
            public void set(LexApp app, PropertyState state) {
                LexApp.writeLabelState(app, state);
            }
        };
        label.m = false;
        label.p = false;
        label.o = true;
        label.q = false;
        l_2 labelAttribute = new l_2(label);
        LABEL = new q_2(labelAttribute);
        a_2 description = new a_2(String.class, "description");
        description.y = new Property<LexApp, String>() {
            @Override
            public String get(LexApp app) {
                return LexApp.readDescription(app);
            }

            @Override
            public void set(LexApp app, String value) {
                LexApp.writeDescription(app, value);
            }
        };
        description.z = "getDescription";
        description.A = new Property<LexApp, PropertyState>() {
            @Override
            public PropertyState get(LexApp app) {
                return LexApp.readDescriptionState(app);
            }

            @Override
            public void set(LexApp app, PropertyState state) {
                LexApp.writeDescriptionState(app, state);
            }
        };
        description.m = false;
        description.p = false;
        description.o = true;
        description.q = false;
        l_2 descriptionAttribute = new l_2(description);
        DESCRIPTION = new q_2(descriptionAttribute);
        // boolean.class is shared by the three flag attributes, which makes them primitive. Each
        // flag's BooleanProperty overrides go through one read accessor and one write accessor for
        // its field.
        Class<Boolean> booleanType = boolean.class;
        a_2 navAutoTempTabsDisabled = new a_2(booleanType, "navAutoTempTabsDisabled");
        // get and getBoolean return the same field, boxed or not. set(app, null) would throw
        // NullPointerException when the Boolean is unboxed, whereas setBoolean takes the primitive
        // directly.
        navAutoTempTabsDisabled.y = new BooleanProperty<LexApp>() {
            @Override
            public Boolean get(LexApp app) {
                return LexApp.readNavAutoTempTabsDisabled(app);
            }

            @Override
            public boolean getBoolean(LexApp app) {
                return LexApp.readNavAutoTempTabsDisabled(app);
            }

            @Override
            public void set(LexApp app, Boolean value) {
                LexApp.writeNavAutoTempTabsDisabled(app, value);
            }

            @Override
            public void setBoolean(LexApp app, boolean value) {
                LexApp.writeNavAutoTempTabsDisabled(app, value);
            }
        };
        // For the two nav flags the recorded getter name uses the is- prefix, matching
        // isNavAutoTempTabsDisabled and isNavPersonalizationDisabled below.
        navAutoTempTabsDisabled.z = "isNavAutoTempTabsDisabled";
        navAutoTempTabsDisabled.A = new Property<LexApp, PropertyState>() {
            @Override
            public PropertyState get(LexApp app) {
                return LexApp.readNavAutoTempTabsDisabledState(app);
            }

            @Override
            public void set(LexApp app, PropertyState state) {
                LexApp.writeNavAutoTempTabsDisabledState(app, state);
            }
        };
        navAutoTempTabsDisabled.m = false;
        navAutoTempTabsDisabled.p = false;
        navAutoTempTabsDisabled.o = false;
        navAutoTempTabsDisabled.q = false;
        // The same two-step wrap, a second a_2 and then c_2, is used by navPersonalizationDisabled
        // and selected.
        a_2 navAutoTempTabsDisabledAttribute = new a_2(navAutoTempTabsDisabled);
        NAV_AUTO_TEMP_TABS_DISABLED = new c_2(navAutoTempTabsDisabledAttribute);
        a_2 navPersonalizationDisabled = new a_2(booleanType, "navPersonalizationDisabled");
        navPersonalizationDisabled.y = new BooleanProperty<LexApp>() {
            @Override
            public Boolean get(LexApp app) {
                return LexApp.readNavPersonalizationDisabled(app);
            }

            @Override
            public boolean getBoolean(LexApp app) {
                return LexApp.readNavPersonalizationDisabled(app);
            }

            @Override
            public void set(LexApp app, Boolean value) {
                LexApp.writeNavPersonalizationDisabled(app, value);
            }

            @Override
            public void setBoolean(LexApp app, boolean value) {
                LexApp.writeNavPersonalizationDisabled(app, value);
            }
        };
        navPersonalizationDisabled.z = "isNavPersonalizationDisabled";
        navPersonalizationDisabled.A = new Property<LexApp, PropertyState>() {
            @Override
            public PropertyState get(LexApp app) {
                return LexApp.readNavPersonalizationDisabledState(app);
            }

            @Override
            public void set(LexApp app, PropertyState state) {
                LexApp.writeNavPersonalizationDisabledState(app, state);
            }
        };
        navPersonalizationDisabled.m = false;
        navPersonalizationDisabled.p = false;
        navPersonalizationDisabled.o = false;
        navPersonalizationDisabled.q = false;
        a_2 navPersonalizationDisabledAttribute = new a_2(navPersonalizationDisabled);
        NAV_PERSONALIZATION_DISABLED = new c_2(navPersonalizationDisabledAttribute);
        a_2 headerColor = new a_2(String.class, "headerColor");
        headerColor.y = new Property<LexApp, String>() {
            @Override
            public String get(LexApp app) {
                return LexApp.readHeaderColor(app);
            }

            @Override
            public void set(LexApp app, String value) {
                LexApp.writeHeaderColor(app, value);
            }
        };
        headerColor.z = "getHeaderColor";
        headerColor.A = new Property<LexApp, PropertyState>() {
            @Override
            public PropertyState get(LexApp app) {
                return LexApp.readHeaderColorState(app);
            }

            @Override
            public void set(LexApp app, PropertyState state) {
                LexApp.writeHeaderColorState(app, state);
            }
        };
        headerColor.m = false;
        headerColor.p = false;
        headerColor.o = true;
        headerColor.q = false;
        l_2 headerColorAttribute = new l_2(headerColor);
        HEADER_COLOR = new q_2(headerColorAttribute);
        a_2 iconUrl = new a_2(String.class, "iconUrl");
        iconUrl.y = new Property<LexApp, String>() {
            @Override
            public String get(LexApp app) {
                return LexApp.readIconUrl(app);
            }

            @Override
            public void set(LexApp app, String value) {
                LexApp.writeIconUrl(app, value);
            }
        };
        iconUrl.z = "getIconUrl";
        iconUrl.A = new Property<LexApp, PropertyState>() {
            @Override
            public PropertyState get(LexApp app) {
                return LexApp.readIconUrlState(app);
            }

            @Override
            public void set(LexApp app, PropertyState state) {
                LexApp.writeIconUrlState(app, state);
            }
        };
        iconUrl.m = false;
        iconUrl.p = false;
        iconUrl.o = true;
        iconUrl.q = false;
        l_2 iconUrlAttribute = new l_2(iconUrl);
        ICON_URL = new q_2(iconUrlAttribute);
        a_2 logoUrl = new a_2(String.class, "logoUrl");
        logoUrl.y = new Property<LexApp, String>() {
            @Override
            public String get(LexApp app) {
                return LexApp.readLogoUrl(app);
            }

            @Override
            public void set(LexApp app, String value) {
                LexApp.writeLogoUrl(app, value);
            }
        };
        logoUrl.z = "getLogoUrl";
        logoUrl.A = new Property<LexApp, PropertyState>() {
            @Override
            public PropertyState get(LexApp app) {
                return LexApp.readLogoUrlState(app);
            }

            @Override
            public void set(LexApp app, PropertyState state) {
                LexApp.writeLogoUrlState(app, state);
            }
        };
        logoUrl.m = false;
        logoUrl.p = false;
        logoUrl.o = true;
        logoUrl.q = false;
        l_2 logoUrlAttribute = new l_2(logoUrl);
        LOGO_URL = new q_2(logoUrlAttribute);
        a_2 mobileStartUrl = new a_2(String.class, "mobileStartUrl");
        mobileStartUrl.y = new Property<LexApp, String>() {
            @Override
            public String get(LexApp app) {
                return LexApp.readMobileStartUrl(app);
            }

            @Override
            public void set(LexApp app, String value) {
                LexApp.writeMobileStartUrl(app, value);
            }
        };
        mobileStartUrl.z = "getMobileStartUrl";
        mobileStartUrl.A = new Property<LexApp, PropertyState>() {
            @Override
            public PropertyState get(LexApp app) {
                return LexApp.readMobileStartUrlState(app);
            }

            @Override
            public void set(LexApp app, PropertyState state) {
                LexApp.writeMobileStartUrlState(app, state);
            }
        };
        mobileStartUrl.m = false;
        mobileStartUrl.p = false;
        mobileStartUrl.o = true;
        mobileStartUrl.q = false;
        l_2 mobileStartUrlAttribute = new l_2(mobileStartUrl);
        MOBILE_START_URL = new q_2(mobileStartUrlAttribute);
        // selected is the third primitive flag. Like the others, o is left false, which sets it
        // apart from the string attributes, where o is true.
        a_2 selected = new a_2(booleanType, "selected");
        selected.y = new BooleanProperty<LexApp>() {
            @Override
            public Boolean get(LexApp app) {
                return LexApp.readSelected(app);
            }

            @Override
            public boolean getBoolean(LexApp app) {
                return LexApp.readSelected(app);
            }

            @Override
            public void set(LexApp app, Boolean value) {
                LexApp.writeSelected(app, value);
            }

            @Override
            public void setBoolean(LexApp app, boolean value) {
                LexApp.writeSelected(app, value);
            }
        };
        // Unlike the two nav flags, the name recorded here is getSelected. It matches the
        // interface method below, which uses a get- prefix.
        selected.z = "getSelected";
        selected.A = new Property<LexApp, PropertyState>() {
            @Override
            public PropertyState get(LexApp app) {
                return LexApp.readSelectedState(app);
            }

            @Override
            public void set(LexApp app, PropertyState state) {
                LexApp.writeSelectedState(app, state);
            }
        };
        selected.m = false;
        selected.p = false;
        selected.o = false;
        selected.q = false;
        a_2 selectedAttribute = new a_2(selected);
        SELECTED = new c_2(selectedAttribute);
        a_2 startUrl = new a_2(String.class, "startUrl");
        startUrl.y = new Property<LexApp, String>() {
            @Override
            public String get(LexApp app) {
                return LexApp.readStartUrl(app);
            }

            @Override
            public void set(LexApp app, String value) {
                LexApp.writeStartUrl(app, value);
            }
        };
        startUrl.z = "getStartUrl";
        startUrl.A = new Property<LexApp, PropertyState>() {
            @Override
            public PropertyState get(LexApp app) {
                return LexApp.readStartUrlState(app);
            }

            @Override
            public void set(LexApp app, PropertyState state) {
                LexApp.writeStartUrlState(app, state);
            }
        };
        startUrl.m = false;
        startUrl.p = false;
        startUrl.o = true;
        startUrl.q = false;
        l_2 startUrlAttribute = new l_2(startUrl);
        START_URL = new q_2(startUrlAttribute);
        // Builds the entity type with LexApp as the concrete class, "ILexApp" as the name string
        // and ILexApp as the base type. The type is declared neither immutable nor stateless,
        // consistent with the writable fields and per-field PropertyState slots this class keeps.
        TypeBuilder builder = new TypeBuilder(LexApp.class, "ILexApp");
        builder.setBaseType(ILexApp.class);
        builder.setImmutable(false);
        builder.setStateless(false);
        // Each call returns a new LexApp. That instance's field initializer creates its proxy from
        // LexApp.$TYPE, so a LexApp made before this block assigns $TYPE would get a proxy built
        // with null.
        builder.setFactory(new Supplier<LexApp>() {
            @Override
            public LexApp get() {
                return new LexApp();
            }
        });
        // Returns the entity's own $proxy, the same object its getters and setters use, so access
        // through the type and through the interface methods meets one proxy per instance.
        builder.setProxyProvider(new Function<LexApp, EntityProxy>() {
            @Override
            public EntityProxy apply(LexApp entity) {
                return LexApp.readProxy(entity);
            }
        });
        // Attributes are registered in an order different from their declaration order above. Each
        // of the thirteen constants is added exactly once.
        builder.addAttribute(APP_ID);
        builder.addAttribute(LOGO_URL);
        builder.addAttribute(ITEMS);
        builder.addAttribute(RID);
        builder.addAttribute(SELECTED);
        builder.addAttribute(START_URL);
        builder.addAttribute(ICON_URL);
        builder.addAttribute(DESCRIPTION);
        builder.addAttribute(NAV_PERSONALIZATION_DISABLED);
        builder.addAttribute(MOBILE_START_URL);
        builder.addAttribute(LABEL);
        builder.addAttribute(NAV_AUTO_TEMP_TABS_DISABLED);
        builder.addAttribute(HEADER_COLOR);
        // $TYPE is assigned only after every attribute constant exists and has been added to the
        // builder.
        $TYPE = builder.build();
    }

    /**
     * Backing fields. Only the static accessors read or write them directly; the interface methods
     * go through the proxy instead.
     */
    private String appId;

    private String description;

    /**
     * Primitive fields start as false, or 0 for rid, until written. The String and List fields
     * start as null.
     */
    private boolean navAutoTempTabsDisabled;

    private boolean navPersonalizationDisabled;

    private String headerColor;

    private String iconUrl;

    /**
     * Holds whatever list reference writeItems was given; it stays null until something writes it.
     */
    private List<BaseLexAppItem> items;

    private String label;

    private String logoUrl;

    private String mobileStartUrl;

    private int rid;

    private boolean selected;

    private String startUrl;

    /**
     * One PropertyState slot per value field, reachable only through the readXState and
     * writeXState accessors. Each starts as null until the first write.
     */
    private PropertyState $appId_state;

    private PropertyState $description_state;

    private PropertyState $navAutoTempTabsDisabled_state;

    private PropertyState $navPersonalizationDisabled_state;

    private PropertyState $headerColor_state;

    private PropertyState $iconUrl_state;

    private PropertyState $items_state;

    private PropertyState $label_state;

    private PropertyState $logoUrl_state;

    private PropertyState $mobileStartUrl_state;

    private PropertyState $selected_state;

    private PropertyState $startUrl_state;

    private PropertyState $rid_state;

    /**
     * Created once per instance from $TYPE during construction and never reassigned. Being
     * transient keeps it out of Java serialization. It is the object that every getter, setter,
     * equals, hashCode and toString here delegates to.
     */
    private final transient EntityProxy $proxy = new EntityProxy(this, LexApp.$TYPE);

    // Field accessors used by the attribute properties in the static initializer
    public static String readStartUrl(LexApp app) {
        return app.startUrl;
    }

    public static void writeAppIdState(LexApp app, PropertyState state) {
        app.$appId_state = state;
    }

    public static void writeDescriptionState(LexApp app, PropertyState state) {
        app.$description_state = state;
    }

    public static void writeHeaderColorState(LexApp app, PropertyState state) {
        app.$headerColor_state = state;
    }

    public static void writeIconUrlState(LexApp app, PropertyState state) {
        app.$iconUrl_state = state;
    }

    public static void writeItemsState(LexApp app, PropertyState state) {
        app.$items_state = state;
    }

    public static void writeLabelState(LexApp app, PropertyState state) {
        app.$label_state = state;
    }

    public static void writeLogoUrlState(LexApp app, PropertyState state) {
        app.$logoUrl_state = state;
    }

    public static void writeMobileStartUrlState(LexApp app, PropertyState state) {
        app.$mobileStartUrl_state = state;
    }

    public static void writeNavAutoTempTabsDisabledState(LexApp app, PropertyState state) {
        app.$navAutoTempTabsDisabled_state = state;
    }

    public static void writeNavPersonalizationDisabledState(LexApp app, PropertyState state) {
        app.$navPersonalizationDisabled_state = state;
    }

    public static void writeRidState(LexApp app, PropertyState state) {
        app.$rid_state = state;
    }

    public static void writeSelectedState(LexApp app, PropertyState state) {
        app.$selected_state = state;
    }

    public static void writeStartUrlState(LexApp app, PropertyState state) {
        app.$startUrl_state = state;
    }

    public static void writeAppId(LexApp app, String appId) {
        app.appId = appId;
    }

    public static void writeDescription(LexApp app, String description) {
        app.description = description;
    }

    public static void writeHeaderColor(LexApp app, String headerColor) {
        app.headerColor = headerColor;
    }

    public static void writeIconUrl(LexApp app, String iconUrl) {
        app.iconUrl = iconUrl;
    }

    /**
     * The raw List parameter accepts the List<BaseLexAppItem> that the items property passes in,
     * without a cast.
     */
    public static void writeItems(LexApp app, List items) {
        app.items = items;
    }

    public static void writeLabel(LexApp app, String label) {
        app.label = label;
    }

    public static void writeLogoUrl(LexApp app, String logoUrl) {
        app.logoUrl = logoUrl;
    }

    public static void writeMobileStartUrl(LexApp app, String mobileStartUrl) {
        app.mobileStartUrl = mobileStartUrl;
    }

    public static void writeNavAutoTempTabsDisabled(LexApp app, boolean navAutoTempTabsDisabled) {
        app.navAutoTempTabsDisabled = navAutoTempTabsDisabled;
    }

    public static void writeNavPersonalizationDisabled(LexApp app, boolean navPersonalizationDisabled) {
        app.navPersonalizationDisabled = navPersonalizationDisabled;
    }

    /**
     * Takes an int, so Integer arguments coming from the rid property's boxed set are unboxed at
     * the call site.
     */
    public static void writeRid(LexApp app, int rid) {
        app.rid = rid;
    }

    public static void writeSelected(LexApp app, boolean selected) {
        app.selected = selected;
    }

    public static PropertyState readAppIdState(LexApp app) {
        return app.$appId_state;
    }

    public static void writeStartUrl(LexApp app, String startUrl) {
        app.startUrl = startUrl;
    }

    public static PropertyState readDescriptionState(LexApp app) {
        return app.$description_state;
    }

    public static PropertyState readHeaderColorState(LexApp app) {
        return app.$headerColor_state;
    }

    public static PropertyState readIconUrlState(LexApp app) {
        return app.$iconUrl_state;
    }

    public static PropertyState readItemsState(LexApp app) {
        return app.$items_state;
    }

    public static PropertyState readLabelState(LexApp app) {
        return app.$label_state;
    }

    public static PropertyState readLogoUrlState(LexApp app) {
        return app.$logoUrl_state;
    }

    public static PropertyState readMobileStartUrlState(LexApp app) {
        return app.$mobileStartUrl_state;
    }

    public static PropertyState readNavAutoTempTabsDisabledState(LexApp app) {
        return app.$navAutoTempTabsDisabled_state;
    }

    public static PropertyState readNavPersonalizationDisabledState(LexApp app) {
        return app.$navPersonalizationDisabled_state;
    }

    /**
     * Called by the proxy provider registered on the builder. It returns the instance's single
     * final proxy and never creates a new one.
     */
    public static EntityProxy readProxy(LexApp app) {
        return app.$proxy;
    }

    public static PropertyState readRidState(LexApp app) {
        return app.$rid_state;
    }

    public static PropertyState readSelectedState(LexApp app) {
        return app.$selected_state;
    }

    public static PropertyState readStartUrlState(LexApp app) {
        return app.$startUrl_state;
    }

    public static String readAppId(LexApp app) {
        return app.appId;
    }

    public static String readDescription(LexApp app) {
        return app.description;
    }

    public static String readHeaderColor(LexApp app) {
        return app.headerColor;
    }

    public static String readIconUrl(LexApp app) {
        return app.iconUrl;
    }

    /**
     * The raw List result is returned as List<BaseLexAppItem> by the items property without a
     * cast.
     */
    public static List readItems(LexApp app) {
        return app.items;
    }

    public static String readLabel(LexApp app) {
        return app.label;
    }

    public static String readLogoUrl(LexApp app) {
        return app.logoUrl;
    }

    public static String readMobileStartUrl(LexApp app) {
        return app.mobileStartUrl;
    }

    public static boolean readNavAutoTempTabsDisabled(LexApp app) {
        return app.navAutoTempTabsDisabled;
    }

    public static boolean readNavPersonalizationDisabled(LexApp app) {
        return app.navPersonalizationDisabled;
    }

    /**
     * Returns 0 for an entity whose rid was never written, since int fields default to zero.
     */
    public static int readRid(LexApp app) {
        return app.rid;
    }

    public static boolean readSelected(LexApp app) {
        return app.selected;
    }

    /**
     * Reads through the proxy with the APP_ID attribute instead of the field and casts the result
     * to String. Every getter below follows this same form with its own attribute.
     */
    @Override
    public String getAppId() {
        return (String) $proxy.get(APP_ID, true);
    }


    @Override
    public String getDescription() {
        return (String) $proxy.get(DESCRIPTION, true);
    }


    /**
     * The result is cast to Boolean and then auto-unboxed, so a null from the proxy would throw
     * NullPointerException here. The same holds for the other boolean getters.
     */
    @Override
    public boolean isNavAutoTempTabsDisabled() {
        return (Boolean) $proxy.get(NAV_AUTO_TEMP_TABS_DISABLED, true);
    }


    @Override
    public boolean isNavPersonalizationDisabled() {
        return (Boolean) $proxy.get(NAV_PERSONALIZATION_DISABLED, true);
    }


    @Override
    public String getHeaderColor() {
        return (String) $proxy.get(HEADER_COLOR, true);
    }


    @Override
    public String getIconUrl() {
        return (String) $proxy.get(ICON_URL, true);
    }


    /**
     * Returns the list the proxy yields, cast from the raw type, without making a copy.
     */
    @Override
    public List<BaseLexAppItem> getItems() {
        return (List) $proxy.get(ITEMS, true);
    }


    /**
     * Hands the list to the proxy as given. Each setter below follows this form with its own
     * attribute.
     */
    @Override
    public void setItems(List<BaseLexAppItem> value) {
        $proxy.set(ITEMS, value);
    }


    @Override
    public String getLabel() {
        return (String) $proxy.get(LABEL, true);
    }


    @Override
    public String getLogoUrl() {
        return (String) $proxy.get(LOGO_URL, true);
    }


    /**
     * Casts to Integer and then unboxes, so a null from the proxy would raise
     * NullPointerException.
     */
    @Override
    public int getRid() {
        return (Integer) $proxy.get(RID, true);
    }


    @Override
    public void setRid(int value) {
        $proxy.set(RID, value);
    }


    /**
     * Named getSelected, not isSelected, which matches the getter name string recorded for the
     * selected attribute.
     */
    @Override
    public boolean getSelected() {
        return (Boolean) $proxy.get(SELECTED, true);
    }


    @Override
    public void setSelected(boolean value) {
        $proxy.set(SELECTED, value);
    }


    @Override
    public String getStartUrl() {
        return (String) $proxy.get(START_URL, true);
    }


    @Override
    public void setAppId(String value) {
        $proxy.set(APP_ID, value);
    }


    @Override
    public void setDescription(String value) {
        $proxy.set(DESCRIPTION, value);
    }


    @Override
    public void setNavAutoTempTabsDisabled(boolean value) {
        $proxy.set(NAV_AUTO_TEMP_TABS_DISABLED, value);
    }


    @Override
    public void setNavPersonalizationDisabled(boolean value) {
        $proxy.set(NAV_PERSONALIZATION_DISABLED, value);
    }


    @Override
    public void setHeaderColor(String value) {
        $proxy.set(HEADER_COLOR, value);
    }


    @Override
    public void setIconUrl(String value) {
        $proxy.set(ICON_URL, value);
    }


    @Override
    public void setLabel(String value) {
        $proxy.set(LABEL, value);
    }


    @Override
    public void setLogoUrl(String value) {
        $proxy.set(LOGO_URL, value);
    }


    @Override
    public String getMobileStartUrl() {
        return (String) $proxy.get(MOBILE_START_URL, true);
    }


    @Override
    public void setMobileStartUrl(String value) {
        $proxy.set(MOBILE_START_URL, value);
    }


    @Override
    public void setStartUrl(String value) {
        $proxy.set(START_URL, value);
    }


    /**
     * Two LexApp objects are equal exactly when their proxies are equal. Any other type, including
     * null, fails the instanceof test and gives false.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof LexApp && ((LexApp) obj).$proxy.equals($proxy);
    }


    /**
     * Delegates to the same proxy that equals compares, so the two stay aligned as long as the
     * proxy's own equals and hashCode agree.
     */
    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }


    /**
     * The text comes entirely from the proxy; the entity adds nothing of its own.
     */
    @Override
    public String toString() {
        return $proxy.toString();
    }
}
