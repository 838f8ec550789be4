/*
 * Defines a mutable requery entity for an app record: identifiers, label, description, colour,
 * several URLs, three boolean flags and a list of navigation menu items. A static initializer
 * builds one attribute descriptor per stored field. Each descriptor pairs a value accessor with a
 * PropertyState accessor, and both route through the public static read/write helpers at the end
 * of the class. The descriptors are then registered on a TypeBuilder to produce $TYPE. Each
 * instance owns an EntityProxy over $TYPE, and every public getter and setter except the
 * lexRepresentation pair reads or writes through that proxy instead of the fields.
 */
package com.salesforce.nitro.data.model;

import com.salesforce.nitro.interfaces.NavMenuItem;

import io.requery.Persistable;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.meta.a_2;
import io.requery.meta.c_2;
import io.requery.meta.k_2;
import io.requery.meta.l_2;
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

/**
 * Implements IApp for callers and Persistable so requery can handle it. Field values live in the
 * plain private fields below, but outside code is expected to reach them through the proxy-backed
 * accessors.
 */
public class App implements IApp, Persistable {

    /**
     * Attribute descriptors, one per persisted field, shared by every instance. They are assigned
     * once in the static block, and $proxy.get and $proxy.set key on them. Their wrapper types
     * differ by kind: rid uses o_2, the string fields use q_2, and the booleans and items use c_2.
     */
    public static final o_2 RID;
    public static final q_2 APP_ID;
    public static final q_2 LABEL;
    public static final q_2 DEVELOPER_NAME;
    public static final q_2 DESCRIPTION;
    public static final c_2 NAV_AUTO_TEMP_TABS_DISABLED;
    public static final c_2 NAV_PERSONALIZATION_DISABLED;
    public static final q_2 HEADER_COLOR;
    public static final q_2 ICON_URL;
    public static final q_2 LOGO_URL;
    public static final q_2 MOBILE_START_URL;
    public static final c_2 SELECTED;
    public static final q_2 START_URL;
    public static final q_2 TYPE;
    public static final c_2 ITEMS;
    /**
     * Entity type built last in the static block from all fifteen descriptors. Every instance's
     * $proxy is created against it.
     */
    public static final io.requery.meta.Type<App> $TYPE;
    /**
     * One PropertyState slot per persisted field, read and written only through the matching
     * static helper pairs. Each slot is null on a fresh instance until something stores a state.
     */
    private PropertyState $appId_state;
    private PropertyState $description_state;
    private PropertyState $developerName_state;
    private PropertyState $headerColor_state;
    private PropertyState $iconUrl_state;
    private PropertyState $items_state;
    private PropertyState $label_state;
    private PropertyState $logoUrl_state;
    private PropertyState $mobileStartUrl_state;
    private PropertyState $navAutoTempTabsDisabled_state;
    private PropertyState $navPersonalizationDisabled_state;
    private PropertyState $rid_state;
    private PropertyState $selected_state;
    private PropertyState $startUrl_state;
    private PropertyState $type_state;
    /**
     * Raw storage for the persisted values. Strings and the list start as null, rid starts at 0,
     * and the booleans start as false until written.
     */
    private String appId;
    private String description;
    private String developerName;
    private String headerColor;
    private String iconUrl;
    private List<NavMenuItem> items;
    private String label;
    /**
     * Held outside the proxy: it has no descriptor and is not added to $TYPE, so the proxy neither
     * reads nor tracks it.
     */
    private ILexApp lexRepresentation;
    private String logoUrl;
    private String mobileStartUrl;
    private boolean navAutoTempTabsDisabled;
    private boolean navPersonalizationDisabled;
    private int rid;
    private boolean selected;
    private String startUrl;
    private String type;

    static {
        // Builds the rid descriptor. It is the only one whose value accessor is an IntProperty,
        // and the only one given l = true and m = p = true.
        a_2 ridBuilder = new a_2(int.class, "rid");
        // Both the boxed pair (get/set) and the primitive pair (getInt/setInt) go to
        // readRid/writeRid, so the int field is the single storage either way. A null Integer
        // passed to set would throw NullPointerException when it is unboxed for writeRid.
        ridBuilder.y = new IntProperty<App>() {
            @Override
            public Integer get(App object) {
                return readRid(object);
            }

            @Override
            public int getInt(App object) {
                return readRid(object);
            }

            @Override
            public void set(App object, Integer s) {
                writeRid(object , s);
            }

            @Override
            public void setInt(App object, int s) {
                writeRid(object , s);
            }
        };
        // Name of the public getter declared further down. It is kept in step with that method by
        // hand.
        ridBuilder.z = "getRid";
        // Gives the descriptor access to the $rid_state slot through the static state helpers,
        // mirroring how the value accessor reaches the rid field.
        ridBuilder.A = new Property<App , PropertyState> () {
            @Override
            public PropertyState get(App object) {
                return readRidState(object);
            }

            @Override
            public void set(App object, PropertyState s) {
                writeRidState(object, s);
            }
        };
        ridBuilder.l = true;
        ridBuilder.m = true;
        ridBuilder.p = true;
        ridBuilder.o = false;
        ridBuilder.q = false;
        // Wraps the configured builder in k_2 and then o_2. The resulting RID is what getRid and
        // setRid pass to the proxy.
        RID = new o_2(new k_2(ridBuilder));
        // Same pattern as rid, but for a String field with a plain Property accessor: value
        // accessor, getter name, then state accessor.
        a_2 appIdBuilder = new a_2(String.class, "appId");
        appIdBuilder.y = new Property<App , String> () {
            public String get(App object) {
                return readAppId(object);
            }

            public void set(App object, String s) {
                writeAppId(object, s);
            }
        };
        appIdBuilder.z = "getAppId";
        appIdBuilder.A = new Property<App , PropertyState> () {
            public PropertyState get(App object) {
                return readAppIdState(object);
            }

            public void set(App object, PropertyState r) {
                writeAppIdState(object, r);
            }
        };
        // appId receives two settings that no other descriptor gets: n is set and l(...) is
        // called. Any change to these lines affects only this attribute.
        appIdBuilder.m = false;
        appIdBuilder.p = false;
        appIdBuilder.o = true;
        appIdBuilder.q = false;
        appIdBuilder.n = true;
        appIdBuilder.l("");
        // String descriptors are wrapped in l_2 and then q_2, unlike the rid and boolean ones.
        APP_ID = new q_2(new l_2(appIdBuilder));
        // label, developerName and description repeat the appId pattern without the extra n and l
        // settings. All three use m = p = q = false and o = true.
        a_2 labelBuilder = new a_2(String.class, "label");
        labelBuilder.y = new Property<App , String> () {
            public String get(App object) {
                return readLabel(object);
            }

            public void set(App object, String s) {
                writeLabel(object, s);
            }
        };
        labelBuilder.z = "getLabel";
        labelBuilder.A = new Property<App , PropertyState> () {
            public PropertyState get(App object) {
                return readLabelState(object);
            }

            public void set(App object, PropertyState r) {
                writeLabelState(object, r);
            }
        };
        labelBuilder.m = false;
        labelBuilder.p = false;
        labelBuilder.o = true;
        labelBuilder.q = false;
        LABEL = new q_2(new l_2(labelBuilder));
        a_2 developerNameBuilder = new a_2(String.class, "developerName");
        developerNameBuilder.y = new Property<App , String> () {
            public String get(App object) {
                return readDeveloperName(object);
            }

            public void set(App object, String s) {
                writeDeveloperName(object, s);
            }
        };
        developerNameBuilder.z = "getDeveloperName";
        developerNameBuilder.A = new Property<App , PropertyState> () {
            public PropertyState get(App object) {
                return readDeveloperNameState(object);
            }

            public void set(App object, PropertyState r) {
                writeDeveloperNameState(object, r);
            }
        };
        developerNameBuilder.m = false;
        developerNameBuilder.p = false;
        developerNameBuilder.o = true;
        developerNameBuilder.q = false;
        DEVELOPER_NAME = new q_2(new l_2(developerNameBuilder));
        a_2 descriptionBuilder = new a_2(String.class, "description");
        descriptionBuilder.y = new Property<App , String> () {
            public String get(App object) {
                return readDescription(object);
            }

            public void set(App object, String s) {
                writeDescription(object, s);
            }
        };
        descriptionBuilder.z = "getDescription";
        descriptionBuilder.A = new Property<App , PropertyState> () {
            public PropertyState get(App object) {
                return readDescriptionState(object);
            }

            public void set(App object, PropertyState r) {
                writeDescriptionState(object, r);
            }
        };
        descriptionBuilder.m = false;
        descriptionBuilder.p = false;
        descriptionBuilder.o = true;
        descriptionBuilder.q = false;
        DESCRIPTION = new q_2(new l_2(descriptionBuilder));
        // Boolean descriptor for navAutoTempTabsDisabled. Its boxed and primitive accessors both
        // hit the same field, and a null Boolean passed to set would throw on unboxing.
        a_2 navAutoTempTabsDisabledBuilder = new a_2(boolean.class, "navAutoTempTabsDisabled");
        navAutoTempTabsDisabledBuilder.y = new BooleanProperty<App>() {

            public Boolean get(App object) {
                return readNavAutoTempTabsDisabled(object);
            }

            public boolean getBoolean(App object) {
                return readNavAutoTempTabsDisabled(object);
            }

            public void set(App object, Boolean bool) {
                writeNavAutoTempTabsDisabled(object, bool);
            }

            public void setBoolean(App object, boolean z) {
                writeNavAutoTempTabsDisabled(object, z);
            }
        };
        // Unlike the String attributes, this getter name starts with "is" to match
        // isNavAutoTempTabsDisabled below.
        navAutoTempTabsDisabledBuilder.z = "isNavAutoTempTabsDisabled";
        navAutoTempTabsDisabledBuilder.A = new Property<App , PropertyState> () {
            public PropertyState get(App object) {
                return readNavAutoTempTabsDisabledState(object);
            }

            public void set(App object, PropertyState r) {
                writeNavAutoTempTabsDisabledState(object, r);
            }
        };
        // The boolean descriptors set o = false, where the String and items descriptors set o =
        // true.
        navAutoTempTabsDisabledBuilder.m = false;
        navAutoTempTabsDisabledBuilder.p = false;
        navAutoTempTabsDisabledBuilder.o = false;
        navAutoTempTabsDisabledBuilder.q = false;
        // Boolean descriptors are copied through new a_2(builder) and wrapped in c_2 rather than
        // going through l_2/q_2.
        NAV_AUTO_TEMP_TABS_DISABLED = new c_2(new a_2(navAutoTempTabsDisabledBuilder));
        // Same shape as navAutoTempTabsDisabled: a BooleanProperty over its own field and state
        // slot, and "is"-prefixed getter name.
        a_2 navPersonalizationDisabledBuilder = new a_2(boolean.class, "navPersonalizationDisabled");
        navPersonalizationDisabledBuilder.y = new BooleanProperty<App>() {

            public Boolean get(App object) {
                return readNavPersonalizationDisabled(object);
            }

            public boolean getBoolean(App object) {
                return readNavPersonalizationDisabled(object);
            }

            public void set(App object, Boolean bool) {
                writeNavPersonalizationDisabled(object, bool);
            }

            public void setBoolean(App object, boolean z) {
                writeNavPersonalizationDisabled(object, z);
            }
        };
        navPersonalizationDisabledBuilder.z = "isNavPersonalizationDisabled";
        navPersonalizationDisabledBuilder.A = new Property<App , PropertyState> () {
            public PropertyState get(App object) {
                return readNavPersonalizationDisabledState(object);
            }

            public void set(App object, PropertyState r) {
                writeNavPersonalizationDisabledState(object, r);
            }
        };
        navPersonalizationDisabledBuilder.m = false;
        navPersonalizationDisabledBuilder.p = false;
        navPersonalizationDisabledBuilder.o = false;
        navPersonalizationDisabledBuilder.q = false;
        NAV_PERSONALIZATION_DISABLED = new c_2(new a_2(navPersonalizationDisabledBuilder));
        // headerColor, iconUrl, logoUrl and mobileStartUrl each follow the plain String descriptor
        // pattern, differing only in field, helper pair and getter name.
        a_2 headerColorBuilder = new a_2(String.class, "headerColor");
        headerColorBuilder.y = new Property<App , String> () {
            public String get(App object) {
               return readHeaderColor(object);
            }

            public void set(App object, String s) {
                writeHeaderColor(object, s);
            }
        };
        headerColorBuilder.z = "getHeaderColor";
        headerColorBuilder.A = new Property<App , PropertyState> () {
            public PropertyState get(App object) {
                return readHeaderColorState(object);
            }

            public void set(App object, PropertyState r) {
                writeHeaderColorState(object, r);
            }
        };
        headerColorBuilder.m = false;
        headerColorBuilder.p = false;
        headerColorBuilder.o = true;
        headerColorBuilder.q = false;
        HEADER_COLOR = new q_2(new l_2(headerColorBuilder));
        a_2 iconUrlBuilder = new a_2(String.class, "iconUrl");
        iconUrlBuilder.y = new Property<App , String> () {
           public String get(App object) {
                return readIconUrl(object);
            }

            public void set(App object, String s) {
                writeIconUrl(object, s);
            }
        };
        iconUrlBuilder.z = "getIconUrl";
        iconUrlBuilder.A = new Property<App , PropertyState> () {
            public PropertyState get(App object) {
                return readIconUrlState(object);
            }

            public void set(App object, PropertyState r) {
                writeIconUrlState(object, r);
            }
        };
        iconUrlBuilder.m = false;
        iconUrlBuilder.p = false;
        iconUrlBuilder.o = true;
        iconUrlBuilder.q = false;
        ICON_URL = new q_2(new l_2(iconUrlBuilder));
        a_2 logoUrlBuilder = new a_2(String.class, "logoUrl");
        logoUrlBuilder.y = new Property<App , String> () {
            public String get(App object) {
                return readLogoUrl(object);
            }

            public void set(App object, String s) {
                writeLogoUrl(object, s);
            }
        };
        logoUrlBuilder.z = "getLogoUrl";
        logoUrlBuilder.A = new Property<App , PropertyState> () {
            public PropertyState get(App object) {
                return readLogoUrlState(object);
            }

            public void set(App object, PropertyState r) {
                writeLogoUrlState(object, r);
            }
        };
        logoUrlBuilder.m = false;
        logoUrlBuilder.p = false;
        logoUrlBuilder.o = true;
        logoUrlBuilder.q = false;
        LOGO_URL = new q_2(new l_2(logoUrlBuilder));
        a_2 mobileStartUrlBuilder = new a_2(String.class, "mobileStartUrl");
        mobileStartUrlBuilder.y = new Property<App , String> () {
            public String get(App object) {
                return readMobileStartUrl(object);
            }

            public void set(App object, String s) {
                writeMobileStartUrl(object, s);
            }
        };
        mobileStartUrlBuilder.z = "getMobileStartUrl";
        mobileStartUrlBuilder.A = new Property<App , PropertyState> () {
            public PropertyState get(App object) {
                return readMobileStartUrlState(object);
            }

            public void set(App object, PropertyState r) {
                writeMobileStartUrlState(object, r);
            }
        };
        mobileStartUrlBuilder.m = false;
        mobileStartUrlBuilder.p = false;
        mobileStartUrlBuilder.o = true;
        mobileStartUrlBuilder.q = false;
        MOBILE_START_URL = new q_2(new l_2(mobileStartUrlBuilder));
        // The selected flag follows the boolean pattern. Its getter name uses the "get" prefix
        // because the public accessor is getSelected, not isSelected.
        a_2 selectedBuilder = new a_2(boolean.class, "selected");
        selectedBuilder.y = new BooleanProperty<App>() {

            public Boolean get(App object) {
                return readSelected(object);
            }

            public boolean getBoolean(App object) {
                return readSelected(object);
            }

            public void set(App object, Boolean bool) {
                writeSelected(object, bool);
            }

            public void setBoolean(App object, boolean z) {
                writeSelected(object, z);
            }
        };
        selectedBuilder.z = "getSelected";
        selectedBuilder.A = new Property<App , PropertyState> () {
            public PropertyState get(App object) {
                return readSelectedState(object);
            }

            public void set(App object, PropertyState r) {
                writeSelectedState(object, r);
            }
        };
        selectedBuilder.m = false;
        selectedBuilder.p = false;
        selectedBuilder.o = false;
        selectedBuilder.q = false;
        SELECTED = new c_2(new a_2(selectedBuilder));
        // startUrl and type complete the String descriptors with the same flags and l_2/q_2
        // wrapping.
        a_2 startUrlBuilder = new a_2(String.class, "startUrl");
        startUrlBuilder.y = new Property<App , String> () {
           public String get(App object) {
                return readStartUrl(object);
            }

            public void set(App object, String s) {
                writeStartUrl(object, s);
            }
        };
        startUrlBuilder.z = "getStartUrl";
        startUrlBuilder.A = new Property<App , PropertyState> () {
            public PropertyState get(App object) {
                return readStartUrlState(object);
            }

            public void set(App object, PropertyState r) {
                writeStartUrlState(object, r);
            }
        };
        startUrlBuilder.m = false;
        startUrlBuilder.p = false;
        startUrlBuilder.o = true;
        startUrlBuilder.q = false;
        START_URL = new q_2(new l_2(startUrlBuilder));
        a_2 typeBuilder = new a_2(String.class, "type");
        typeBuilder.y = new Property<App , String> () {
            public String get(App object) {
                return readType(object);
            }

            public void set(App object, String s) {
                writeType(object, s);
            }
        };
        typeBuilder.z = "getType";
        typeBuilder.A = new Property<App , PropertyState> () {
            public PropertyState get(App object) {
                return readTypeState(object);
            }

            public void set(App object, PropertyState r) {
                writeTypeState(object, r);
            }
        };
        typeBuilder.m = false;
        typeBuilder.p = false;
        typeBuilder.o = true;
        typeBuilder.q = false;
        TYPE = new q_2(new l_2(typeBuilder));
        // Descriptor for the menu item list, declared with the raw List class. Its accessor is
        // typed List<NavMenuItem>, so element typing is not checked by the descriptor itself.
        a_2 itemsBuilder = new a_2(List.class, "items");
        itemsBuilder.y = new Property<App , List<NavMenuItem>> () {
            public List<NavMenuItem> get(App object) {
                return readItems(object);
            }

            public void set(App object, List<NavMenuItem> r) {
                writeItems(object, r);
            }
        };
        itemsBuilder.z = "getItems";
        itemsBuilder.A = new Property<App , PropertyState> () {
            public PropertyState get(App object) {
                return readItemsState(object);
            }

            public void set(App object, PropertyState r) {
                writeItemsState(object, r);
            }
        };
        itemsBuilder.m = false;
        itemsBuilder.p = false;
        itemsBuilder.o = true;
        itemsBuilder.q = false;
        // items takes the c_2 wrapping like the booleans, even though its o flag matches the
        // String descriptors.
        ITEMS = new c_2(new a_2(itemsBuilder));
        // The entity type is registered for App with the name "IApp", and its base type is the
        // IApp interface.
        TypeBuilder entityTypeBuilder = new TypeBuilder(App.class, "IApp");
        entityTypeBuilder.setBaseType(IApp.class);
        // Marked mutable and stateful, which matches the setters writing through the proxy and the
        // PropertyState slots kept per field.
        entityTypeBuilder.setImmutable(false);
        entityTypeBuilder.setStateless(false);
        // Factory requery can use to create empty instances. Each new App builds its own $proxy
        // during construction.
        entityTypeBuilder.setFactory(new Supplier<App>() {
            public App get() {
                return new App();
            }
        });
        // Lets requery obtain an instance's proxy without reflection, via the static getProxy
        // helper. The fifteen attributes are added next in their own order, unrelated to
        // declaration order, and lexRepresentation is not among them.
        entityTypeBuilder.setProxyProvider(new Function<App, EntityProxy>() {
            @Override
            public EntityProxy apply(App object) {
                return getProxy(object);
            }
        });

        //noinspection unchecked
        entityTypeBuilder.addAttribute(APP_ID);
        //noinspection unchecked
        entityTypeBuilder.addAttribute(LOGO_URL);
        //noinspection unchecked
        entityTypeBuilder.addAttribute(ITEMS);
        //noinspection unchecked
        entityTypeBuilder.addAttribute(RID);
        //noinspection unchecked
        entityTypeBuilder.addAttribute(DEVELOPER_NAME);
        //noinspection unchecked
        entityTypeBuilder.addAttribute(SELECTED);
        //noinspection unchecked
        entityTypeBuilder.addAttribute(START_URL);
        //noinspection unchecked
        entityTypeBuilder.addAttribute(ICON_URL);
        //noinspection unchecked
        entityTypeBuilder.addAttribute(DESCRIPTION);
        //noinspection unchecked
        entityTypeBuilder.addAttribute(NAV_PERSONALIZATION_DISABLED);
        //noinspection unchecked
        entityTypeBuilder.addAttribute(MOBILE_START_URL);
        //noinspection unchecked
        entityTypeBuilder.addAttribute(LABEL);
        //noinspection unchecked
        entityTypeBuilder.addAttribute(NAV_AUTO_TEMP_TABS_DISABLED);
        //noinspection unchecked
        entityTypeBuilder.addAttribute(TYPE);
        //noinspection unchecked
        entityTypeBuilder.addAttribute(HEADER_COLOR);
        // Built only after every addAttribute call. A descriptor created above but never added
        // would be unknown to $TYPE.
        $TYPE = entityTypeBuilder.build();
    }

    /**
     * Created per instance after the static block has already set $TYPE, so the proxy always sees
     * a built type. It is transient, so Java serialization skips it.
     */
    private final transient EntityProxy $proxy = new EntityProxy(this, $TYPE);

    /**
     * Identity is delegated to the proxies. A null or non-App argument fails the instanceof check
     * and yields false without dereferencing anything.
     */
    @Override
    public boolean equals(Object obj) {
        return (obj instanceof App) && ((App) obj).$proxy.equals(this.$proxy);
    }

    /**
     * Each getter reads through the proxy with the descriptor and true, rather than returning the
     * field directly, so access goes through requery's handling for that attribute.
     */
    @Override
    public String getAppId() {
        return (String) this.$proxy.get(APP_ID, true);
    }

    @Override
    public String getDescription() {
        return (String) this.$proxy.get(DESCRIPTION, true);
    }

    @Override
    public String getDeveloperName() {
        return (String) this.$proxy.get(DEVELOPER_NAME, true);
    }

    @Override
    public String getHeaderColor() {
        return (String) this.$proxy.get(HEADER_COLOR, true);
    }

    @Override
    public String getIconUrl() {
        return (String) this.$proxy.get(ICON_URL, true);
    }

    /**
     * The unchecked cast turns the raw List from the proxy into List<NavMenuItem>. Element types
     * are not checked here.
     */
    @Override
    public List<NavMenuItem> getItems() {
        //noinspection unchecked
        return (List) this.$proxy.get(ITEMS, true);
    }

    @Override
    public String getLabel() {
        return (String) this.$proxy.get(LABEL, true);
    }

    /**
     * Returns the plain field directly, bypassing the proxy used by the other getters.
     */
    @Override
    public ILexApp getLexRepresentation() {
        return this.lexRepresentation;
    }

    @Override
    public String getLogoUrl() {
        return (String) this.$proxy.get(LOGO_URL, true);
    }

    @Override
    public String getMobileStartUrl() {
        return (String) this.$proxy.get(MOBILE_START_URL, true);
    }

    /**
     * The proxy returns an Object, which is cast to Integer and unboxed. If the proxy yielded null
     * here, the unboxing would throw NullPointerException instead of returning 0.
     */
    @Override
    public int getRid() {
        return (Integer) this.$proxy.get(RID, true);
    }

    /**
     * Same unboxing rule as getRid: a null Boolean from the proxy would throw rather than read as
     * false.
     */
    @Override
    public boolean getSelected() {
        return (Boolean) this.$proxy.get(SELECTED, true);
    }

    @Override
    public String getStartUrl() {
        return (String) this.$proxy.get(START_URL, true);
    }

    @Override
    public String getType() {
        return (String) this.$proxy.get(TYPE, true);
    }

    /**
     * Kept consistent with equals by delegating to the same proxy, so equal entities hash alike.
     */
    @Override
    public int hashCode() {
        return this.$proxy.hashCode();
    }

    /**
     * Both flag getters unbox the proxy's Boolean, with the same null caveat as getSelected.
     */
    @Override
    public boolean isNavAutoTempTabsDisabled() {
        return (Boolean) this.$proxy.get(NAV_AUTO_TEMP_TABS_DISABLED, true);
    }

    @Override
    public boolean isNavPersonalizationDisabled() {
        return (Boolean) this.$proxy.get(NAV_PERSONALIZATION_DISABLED, true);
    }

    /**
     * String setters hand the value to the proxy unchanged. Null is passed through as is, and
     * nothing here validates or trims the value.
     */
    @Override
    public void setAppId(String str) {
        this.$proxy.set(APP_ID, str);
    }

    @Override
    public void setDescription(String str) {
        this.$proxy.set(DESCRIPTION, str);
    }

    @Override
    public void setDeveloperName(String str) {
        this.$proxy.set(DEVELOPER_NAME, str);
    }

    @Override
    public void setHeaderColor(String str) {
        this.$proxy.set(HEADER_COLOR, str);
    }

    @Override
    public void setIconUrl(String str) {
        this.$proxy.set(ICON_URL, str);
    }

    public void setItems(List<? extends NavMenuItem> list) {
        this.$proxy.set(ITEMS, list);
    }

    @Override
    public void setLabel(String str) {
        this.$proxy.set(LABEL, str);
    }

    /**
     * Writes the plain field directly, so the proxy does not see the change.
     */
    @Override
    public void setLexRepresentation(ILexApp lexRepresentation) {
        this.lexRepresentation = lexRepresentation;
    }

    @Override
    public void setLogoUrl(String str) {
        this.$proxy.set(LOGO_URL, str);
    }

    @Override
    public void setMobileStartUrl(String str) {
        this.$proxy.set(MOBILE_START_URL, str);
    }

    /**
     * Primitive arguments are boxed with Boolean.valueOf or Integer.valueOf because the proxy's
     * set takes an object value.
     */
    @Override
    public void setNavAutoTempTabsDisabled(boolean z) {
        this.$proxy.set(NAV_AUTO_TEMP_TABS_DISABLED, Boolean.valueOf(z));
    }

    @Override
    public void setNavPersonalizationDisabled(boolean z) {
        this.$proxy.set(NAV_PERSONALIZATION_DISABLED, Boolean.valueOf(z));
    }

    /**
     * Sets rid through the proxy, boxing the int. Any attribute-level constraints on rid come from
     * its descriptor, not from this method.
     */
    @Override
    public void setRid(int i) {
        this.$proxy.set(RID, Integer.valueOf(i));
    }

    @Override
    public void setSelected(boolean z) {
        this.$proxy.set(SELECTED, Boolean.valueOf(z));
    }

    @Override
    public void setStartUrl(String str) {
        this.$proxy.set(START_URL, str);
    }

    @Override
    public void setType(String str) {
        this.$proxy.set(TYPE, str);
    }

    /**
     * Delegates to the proxy, so the text comes from requery rather than from these fields.
     */
    @Override
    public String toString() {
        return this.$proxy.toString();
    }

    /**
     * The static helpers from here down read or write one raw field or state slot with no checks.
     * The descriptor accessors in the static block call them, and calling them from elsewhere
     * skips the proxy entirely.
     */
    public static String readAppId(App obj) {
        return obj.appId;
    }

    public static void writeAppId(App obj, String obj2) {
        obj.appId = obj2;
    }

    public static PropertyState readAppIdState(App obj) {
        return obj.$appId_state;
    }

    /**
     * State writers simply replace the slot; nothing checks the old value or the order of
     * transitions.
     */
    public static void writeAppIdState(App obj, PropertyState propertyState) {
        obj.$appId_state = propertyState;
    }

    public static String readDescription(App obj) {
        return obj.description;
    }

    public static void writeDescription(App obj, String obj2) {
        obj.description = obj2;
    }

    public static PropertyState readDescriptionState(App obj) {
        return obj.$description_state;
    }

    public static void writeDescriptionState(App obj, PropertyState propertyState) {
        obj.$description_state = propertyState;
    }

    public static String readDeveloperName(App obj) {
        return obj.developerName;
    }

    public static void writeDeveloperName(App obj, String obj2) {
        obj.developerName = obj2;
    }

    public static PropertyState readDeveloperNameState(App obj) {
        return obj.$developerName_state;
    }

    public static void writeDeveloperNameState(App obj, PropertyState propertyState) {
        obj.$developerName_state = propertyState;
    }

    /**
     * The boolean helpers use primitives, so the boxing between Boolean and boolean happens in the
     * BooleanProperty accessors that call them.
     */
    public static boolean readNavAutoTempTabsDisabled(App obj) {
        return obj.navAutoTempTabsDisabled;
    }

    public static void writeNavAutoTempTabsDisabled(App obj, boolean z) {
        obj.navAutoTempTabsDisabled = z;
    }

    public static PropertyState readNavAutoTempTabsDisabledState(App obj) {
        return obj.$navAutoTempTabsDisabled_state;
    }

    public static void writeNavAutoTempTabsDisabledState(App obj, PropertyState propertyState) {
        obj.$navAutoTempTabsDisabled_state = propertyState;
    }

    public static boolean readNavPersonalizationDisabled(App obj) {
        return obj.navPersonalizationDisabled;
    }

    public static void writeNavPersonalizationDisabled(App obj, boolean z) {
        obj.navPersonalizationDisabled = z;
    }

    public static PropertyState readNavPersonalizationDisabledState(App obj) {
        return obj.$navPersonalizationDisabled_state;
    }

    public static void writeNavPersonalizationDisabledState(App obj, PropertyState propertyState) {
        obj.$navPersonalizationDisabled_state = propertyState;
    }

    public static String readHeaderColor(App obj) {
        return obj.headerColor;
    }

    public static void writeHeaderColor(App obj, String obj2) {
        obj.headerColor = obj2;
    }

    public static PropertyState readHeaderColorState(App obj) {
        return obj.$headerColor_state;
    }

    public static void writeHeaderColorState(App obj, PropertyState propertyState) {
        obj.$headerColor_state = propertyState;
    }

    public static String readIconUrl(App obj) {
        return obj.iconUrl;
    }

    public static void writeIconUrl(App obj, String obj2) {
        obj.iconUrl = obj2;
    }

    public static PropertyState readIconUrlState(App obj) {
        return obj.$iconUrl_state;
    }

    public static void writeIconUrlState(App obj, PropertyState propertyState) {
        obj.$iconUrl_state = propertyState;
    }

    /**
     * Returns the stored list reference itself, so a caller that mutates it changes the entity's
     * list in place.
     */
    public static List<NavMenuItem> readItems(App obj) {
        return obj.items;
    }

    /**
     * Stores the given list reference as is, with no copy and no null check.
     */
    public static void writeItems(App obj, List<NavMenuItem> arrayList) {
        obj.items = arrayList;
    }

    public static PropertyState readItemsState(App obj) {
        return obj.$items_state;
    }

    public static void writeItemsState(App obj, PropertyState propertyState) {
        obj.$items_state = propertyState;
    }

    public static String readLabel(App obj) {
        return obj.label;
    }

    public static void writeLabel(App obj, String obj2) {
        obj.label = obj2;
    }

    public static PropertyState readLabelState(App obj) {
        return obj.$label_state;
    }

    public static void writeLabelState(App obj, PropertyState propertyState) {
        obj.$label_state = propertyState;
    }

    public static String readLogoUrl(App obj) {
        return obj.logoUrl;
    }

    public static void writeLogoUrl(App obj, String obj2) {
        obj.logoUrl = obj2;
    }

    public static PropertyState readLogoUrlState(App obj) {
        return obj.$logoUrl_state;
    }

    public static void writeLogoUrlState(App obj, PropertyState propertyState) {
        obj.$logoUrl_state = propertyState;
    }

    public static String readMobileStartUrl(App obj) {
        return obj.mobileStartUrl;
    }

    public static void writeMobileStartUrl(App obj, String obj2) {
        obj.mobileStartUrl = obj2;
    }

    public static PropertyState readMobileStartUrlState(App obj) {
        return obj.$mobileStartUrl_state;
    }

    public static void writeMobileStartUrlState(App obj, PropertyState propertyState) {
        obj.$mobileStartUrl_state = propertyState;
    }

    /**
     * Primitive int helpers used by both the boxed and int paths of the rid IntProperty.
     */
    public static int readRid(App obj) {
        return obj.rid;
    }

    /**
     * Takes a primitive int, so null must be rejected before this point, where the IntProperty's
     * set unboxes it.
     */
    public static void writeRid(App obj, int i) {
        obj.rid = i;
    }

    public static PropertyState readRidState(App obj) {
        return obj.$rid_state;
    }

    public static void writeRidState(App obj, PropertyState propertyState) {
        obj.$rid_state = propertyState;
    }

    public static boolean readSelected(App obj) {
        return obj.selected;
    }

    public static void writeSelected(App obj, boolean z) {
        obj.selected = z;
    }

    public static PropertyState readSelectedState(App obj) {
        return obj.$selected_state;
    }

    public static void writeSelectedState(App obj, PropertyState propertyState) {
        obj.$selected_state = propertyState;
    }

    public static String readStartUrl(App obj) {
        return obj.startUrl;
    }

    public static void writeStartUrl(App obj, String obj2) {
        obj.startUrl = obj2;
    }

    public static PropertyState readStartUrlState(App obj) {
        return obj.$startUrl_state;
    }

    public static void writeStartUrlState(App obj, PropertyState propertyState) {
        obj.$startUrl_state = propertyState;
    }

    public static String readType(App obj) {
        return obj.type;
    }

    public static void writeType(App obj, String obj2) {
        obj.type = obj2;
    }

    public static PropertyState readTypeState(App obj) {
        return obj.$type_state;
    }

    public static void writeTypeState(App obj, PropertyState propertyState) {
        obj.$type_state = propertyState;
    }

    /**
     * Target of the proxy provider registered on $TYPE, returning the instance's own $proxy.
     */
    public static EntityProxy getProxy(App obj) {
        return obj.$proxy;
    }
}
