/*
 * LexAppItem is a persistent entity for the requery library, holding one item that belongs to a
 * LexApp: eighteen values plus an integer key column for its parent app. The static block builds a
 * description of each value, each with an accessor pair that reads and writes the private field
 * directly and a second pair for that field's PropertyState, then registers them on a TypeBuilder
 * to form $TYPE. Each instance owns an EntityProxy bound to $TYPE, and the public getters,
 * setters, equals, hashCode and toString all go through that proxy rather than the fields. $TYPE
 * must be assigned before any instance exists, because the proxy field initializer reads it.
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
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

public class LexAppItem extends BaseLexAppItem implements Persistable {

    /**
     * Integer attribute named "rid"; its builder gives primitive int access, so reads and writes
     * of this column need not box.
     */
    public static final o_2 RID;

    /**
     * Integer column named "app" that no object field backs; it is registered with addExpression
     * rather than addAttribute, so it can be used in queries but has no getter or setter here.
     */
    public static final QueryExpression<Integer> APP_ID;

    /**
     * Reference from this item to its parent ILexApp, kept in the app field and set only through
     * setApp.
     */
    public static final c_2 APP;

    /**
     * Wrapper Boolean rather than boolean, so an unset or absent value stays null instead of
     * false.
     */
    public static final c_2 AVAILABLE_IN_CLASSIC;

    public static final c_2 AVAILABLE_IN_LIGHTNING;

    /**
     * String attributes from here through ICON_URL follow one pattern: a field accessor, a state
     * accessor, the same four flags, then a wrapper built around the builder.
     */
    public static final q_2 LABEL;

    public static final q_2 OBJECT_LABEL;

    public static final q_2 PLURAL_LABEL;

    public static final q_2 COLOR;

    public static final q_2 DEVELOPER_NAME;

    public static final q_2 PAGE_REFERENCE;

    /**
     * String identifier, separate from the integer rid.
     */
    public static final q_2 ID;

    public static final q_2 API_NAME;

    public static final q_2 ITEM_TYPE;

    public static final q_2 STANDARD_TYPE;

    public static final q_2 CONTENT;

    /**
     * Boolean like the two availability flags, and built with the same wrapper types as they are,
     * not the ones the strings use.
     */
    public static final c_2 CUSTOM;

    public static final q_2 CONTENT_URL;

    public static final q_2 ICON_URL;

    /**
     * Assigned only as the last step of the static block; every instance's proxy reads it when the
     * instance is constructed.
     */
    public static final Type<LexAppItem> $TYPE;

    /**
     * One PropertyState per attribute, read and written only through each builder's state
     * accessor; the proxy keeps the load or change state of each value in these fields.
     */
    private PropertyState $apiName_state;
    private PropertyState $app_state;
    private PropertyState $availableInClassic_state;
    private PropertyState $availableInLightning_state;
    private PropertyState $color_state;
    private PropertyState $contentUrl_state;
    private PropertyState $content_state;
    private PropertyState $custom_state;
    private PropertyState $developerName_state;
    private PropertyState $iconUrl_state;
    private PropertyState $id_state;
    private PropertyState $itemType_state;
    private PropertyState $label_state;
    private PropertyState $objectLabel_state;
    private PropertyState $pageReference_state;
    private PropertyState $pluralLabel_state;
    private PropertyState $rid_state;
    private PropertyState $standardType_state;
    /**
     * Backing values, reached by the proxy through each builder's field accessor; the public
     * methods below never read or write these directly.
     */
    private String apiName;
    private ILexApp app;
    private Boolean availableInClassic;
    private Boolean availableInLightning;
    private String color;
    private String content;
    private String contentUrl;
    private Boolean custom;
    private String developerName;
    private String iconUrl;
    private String id;
    private String itemType;
    private String label;
    private String objectLabel;
    private String pageReference;
    private String pluralLabel;
    /**
     * Primitive int, unlike the other values, so a new instance holds 0 here rather than null;
     * there is no public setter for it.
     */
    private int rid;
    private String standardType;
    /**
     * Built once per instance with this object and the shared $TYPE; being transient it is left
     * out of Java serialization, and the proxy provider below hands this same object back to the
     * library.
     */
    private final transient EntityProxy $proxy = new EntityProxy(this, LexAppItem.$TYPE);

    static {
        // The primitive int class, used by both the rid attribute and the parent key column.
        Class<Integer> intType = int.class;
        a_2 ridBuilder = new a_2(intType, "rid");
        // Gives boxed get and set for generic callers and getInt and setInt for primitive ones;
        // set unboxes its argument, so passing null there throws NullPointerException.
        ridBuilder.y = new IntProperty<LexAppItem>() {
            @Override
            public Integer get(LexAppItem object) {
                return Integer.valueOf(object.rid);
            }

            @Override
            public int getInt(LexAppItem object) {
                return object.rid;
            }

            @Override
            public void set(LexAppItem object, Integer value) {
                object.rid = value.intValue();
            }

            @Override
            public void setInt(LexAppItem object, int value) {
                object.rid = value;
            }
        };
        // Names the getter declared further down for this value.
        ridBuilder.z = "getRid";
        // Lets the proxy read and replace $rid_state without reflection.
        ridBuilder.A = new Property<LexAppItem, PropertyState>() {
            @Override
            public PropertyState get(LexAppItem object) {
                return object.$rid_state;
            }

            @Override
            public void set(LexAppItem object, PropertyState value) {
                object.$rid_state = value;
            }
        };
        ridBuilder.l = true;
        ridBuilder.m = true;
        ridBuilder.p = true;
        ridBuilder.o = false;
        ridBuilder.q = false;
        k_2 ridAttribute = new k_2(ridBuilder);
        // RID is finished here, before any other attribute, and is referred to by nothing else in
        // this block.
        RID = new o_2(ridAttribute);

        // Foreign key column referencing LexApp
        a_2 appIdBuilder = new a_2(intType, "app");
        // Unlike every other builder here, this one gets no field accessor and no state accessor,
        // because no object field holds the parent key.
        appIdBuilder.m = false;
        appIdBuilder.p = false;
        appIdBuilder.o = true;
        appIdBuilder.q = false;
        appIdBuilder.k = true;
        // A class literal does not run LexApp's static initializer, so naming the parent class
        // here is free of ordering concerns.
        appIdBuilder.C = LexApp.class;
        // The supplier defers reading LexApp.RID until it is called, so building this type does
        // not depend on LexApp's static fields being ready yet.
        appIdBuilder.B = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return LexApp.RID;
            }
        };
        // The same CASCADE action is given to two properties on both the key column builder and
        // the reference builder below, so the two stay consistent.
        io.requery.ReferentialAction cascade = io.requery.ReferentialAction.CASCADE;
        appIdBuilder.g = cascade;
        appIdBuilder.D = cascade;
        // One-element array holding SAVE; saveAction is kept so that the reference builder below
        // gets its own array with the same single action.
        io.requery.CascadeAction[] cascadeActions = new io.requery.CascadeAction[1];
        io.requery.CascadeAction saveAction = cascadeActions[0] = io.requery.CascadeAction.SAVE;
        appIdBuilder.k(cascadeActions);
        // Points at the attribute on the LexApp side that lists its items, again through a
        // supplier so it is read lazily.
        appIdBuilder.t = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return LexApp.ITEMS;
            }
        };
        // Only the key column is built from appIdBuilder; the object reference below is built from
        // a separate builder with the same column name.
        APP_ID = new a_2(appIdBuilder);

        // Fresh array with the same SAVE action, rather than passing cascadeActions a second time.
        io.requery.CascadeAction[] appCascadeActions = {saveAction};
        // Shares the name "app" with the key column above but is typed as ILexApp, the interface
        // the app field holds.
        a_2 appBuilder = new a_2(ILexApp.class, "app");
        // Reads and writes the app field directly; the proxy calls this when it loads or stores
        // the parent reference.
        appBuilder.y = new Property<LexAppItem, ILexApp>() {
            @Override
            public ILexApp get(LexAppItem object) {
                return object.app;
            }

            @Override
            public void set(LexAppItem object, ILexApp value) {
                object.app = value;
            }
        };
        appBuilder.z = "getApp";
        appBuilder.A = new Property<LexAppItem, PropertyState>() {
            @Override
            public PropertyState get(LexAppItem object) {
                return object.$app_state;
            }

            @Override
            public void set(LexAppItem object, PropertyState value) {
                object.$app_state = value;
            }
        };
        // These flags, the target class, the referenced RID, both CASCADE actions and the SAVE
        // cascade mirror appIdBuilder exactly; changing one builder without the other would leave
        // the reference and the column describing the relation differently.
        appBuilder.m = false;
        appBuilder.p = false;
        appBuilder.o = true;
        appBuilder.q = false;
        appBuilder.k = true;
        appBuilder.C = LexApp.class;
        appBuilder.B = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return LexApp.RID;
            }
        };
        appBuilder.g = cascade;
        appBuilder.D = cascade;
        appBuilder.k(appCascadeActions);
        // Only this builder sets a cardinality: many items to one app.
        appBuilder.b = Cardinality.MANY_TO_ONE;
        // Same back-reference to LexApp.ITEMS as on the key column, so both sides name the same
        // relation.
        appBuilder.t = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return LexApp.ITEMS;
            }
        };
        // Built into the same wrapper type as the Boolean attributes rather than the one the
        // strings use.
        a_2 appAttribute = new a_2(appBuilder);
        APP = new c_2(appAttribute);

        // Boolean attributes use a_2 for the built attribute and c_2 for the public constant,
        // where the strings below use l_2 and q_2.
        a_2 availableInClassicBuilder = new a_2(Boolean.class, "availableInClassic");
        // The accessor assigns the wrapper as given, so null is stored as null.
        availableInClassicBuilder.y = new Property<LexAppItem, Boolean>() {
            @Override
            public Boolean get(LexAppItem object) {
                return object.availableInClassic;
            }

            @Override
            public void set(LexAppItem object, Boolean value) {
                object.availableInClassic = value;
            }
        };
        availableInClassicBuilder.z = "getAvailableInClassic";
        availableInClassicBuilder.A = new Property<LexAppItem, PropertyState>() {
            @Override
            public PropertyState get(LexAppItem object) {
                return object.$availableInClassic_state;
            }

            @Override
            public void set(LexAppItem object, PropertyState value) {
                object.$availableInClassic_state = value;
            }
        };
        // Same four flag values as every value attribute below; only RID and the two app builders
        // differ.
        availableInClassicBuilder.m = false;
        availableInClassicBuilder.p = false;
        availableInClassicBuilder.o = true;
        availableInClassicBuilder.q = false;
        a_2 availableInClassicAttribute = new a_2(availableInClassicBuilder);
        AVAILABLE_IN_CLASSIC = new c_2(availableInClassicAttribute);

        a_2 availableInLightningBuilder = new a_2(Boolean.class, "availableInLightning");
        availableInLightningBuilder.y = new Property<LexAppItem, Boolean>() {
            @Override
            public Boolean get(LexAppItem object) {
                return object.availableInLightning;
            }

            @Override
            public void set(LexAppItem object, Boolean value) {
                object.availableInLightning = value;
            }
        };
        availableInLightningBuilder.z = "getAvailableInLightning";
        availableInLightningBuilder.A = new Property<LexAppItem, PropertyState>() {
            @Override
            public PropertyState get(LexAppItem object) {
                return object.$availableInLightning_state;
            }

            @Override
            public void set(LexAppItem object, PropertyState value) {
                object.$availableInLightning_state = value;
            }
        };
        availableInLightningBuilder.m = false;
        availableInLightningBuilder.p = false;
        availableInLightningBuilder.o = true;
        availableInLightningBuilder.q = false;
        a_2 availableInLightningAttribute = new a_2(availableInLightningBuilder);
        AVAILABLE_IN_LIGHTNING = new c_2(availableInLightningAttribute);

        // First of the plain String attributes; each stores the string as given, including null or
        // empty.
        a_2 labelBuilder = new a_2(String.class, "label");
        labelBuilder.y = new Property<LexAppItem, String>() {
            @Override
            public String get(LexAppItem object) {
                return object.label;
            }

            @Override
            public void set(LexAppItem object, String value) {
                object.label = value;
            }
        };
        labelBuilder.z = "getLabel";
        labelBuilder.A = new Property<LexAppItem, PropertyState>() {
            @Override
            public PropertyState get(LexAppItem object) {
                return object.$label_state;
            }

            @Override
            public void set(LexAppItem object, PropertyState value) {
                object.$label_state = value;
            }
        };
        labelBuilder.m = false;
        labelBuilder.p = false;
        labelBuilder.o = true;
        labelBuilder.q = false;
        l_2 labelAttribute = new l_2(labelBuilder);
        LABEL = new q_2(labelAttribute);

        // Same pattern as LABEL; only the field, its state field and the getter name change.
        a_2 objectLabelBuilder = new a_2(String.class, "objectLabel");
        objectLabelBuilder.y = new Property<LexAppItem, String>() {
            @Override
            public String get(LexAppItem object) {
                return object.objectLabel;
            }

            @Override
            public void set(LexAppItem object, String value) {
                object.objectLabel = value;
            }
        };
        objectLabelBuilder.z = "getObjectLabel";
        objectLabelBuilder.A = new Property<LexAppItem, PropertyState>() {
            @Override
            public PropertyState get(LexAppItem object) {
                return object.$objectLabel_state;
            }

            @Override
            public void set(LexAppItem object, PropertyState value) {
                object.$objectLabel_state = value;
            }
        };
        objectLabelBuilder.m = false;
        objectLabelBuilder.p = false;
        objectLabelBuilder.o = true;
        objectLabelBuilder.q = false;
        l_2 objectLabelAttribute = new l_2(objectLabelBuilder);
        OBJECT_LABEL = new q_2(objectLabelAttribute);

        a_2 pluralLabelBuilder = new a_2(String.class, "pluralLabel");
        pluralLabelBuilder.y = new Property<LexAppItem, String>() {
            @Override
            public String get(LexAppItem object) {
                return object.pluralLabel;
            }

            @Override
            public void set(LexAppItem object, String value) {
                object.pluralLabel = value;
            }
        };
        pluralLabelBuilder.z = "getPluralLabel";
        pluralLabelBuilder.A = new Property<LexAppItem, PropertyState>() {
            @Override
            public PropertyState get(LexAppItem object) {
                return object.$pluralLabel_state;
            }

            @Override
            public void set(LexAppItem object, PropertyState value) {
                object.$pluralLabel_state = value;
            }
        };
        pluralLabelBuilder.m = false;
        pluralLabelBuilder.p = false;
        pluralLabelBuilder.o = true;
        pluralLabelBuilder.q = false;
        l_2 pluralLabelAttribute = new l_2(pluralLabelBuilder);
        PLURAL_LABEL = new q_2(pluralLabelAttribute);

        a_2 colorBuilder = new a_2(String.class, "color");
        colorBuilder.y = new Property<LexAppItem, String>() {
            @Override
            public String get(LexAppItem object) {
                return object.color;
            }

            @Override
            public void set(LexAppItem object, String value) {
                object.color = value;
            }
        };
        colorBuilder.z = "getColor";
        colorBuilder.A = new Property<LexAppItem, PropertyState>() {
            @Override
            public PropertyState get(LexAppItem object) {
                return object.$color_state;
            }

            @Override
            public void set(LexAppItem object, PropertyState value) {
                object.$color_state = value;
            }
        };
        colorBuilder.m = false;
        colorBuilder.p = false;
        colorBuilder.o = true;
        colorBuilder.q = false;
        l_2 colorAttribute = new l_2(colorBuilder);
        COLOR = new q_2(colorAttribute);

        // Follows the LABEL pattern for the developerName field.
        a_2 developerNameBuilder = new a_2(String.class, "developerName");
        developerNameBuilder.y = new Property<LexAppItem, String>() {
            @Override
            public String get(LexAppItem object) {
                return object.developerName;
            }

            @Override
            public void set(LexAppItem object, String value) {
                object.developerName = value;
            }
        };
        developerNameBuilder.z = "getDeveloperName";
        developerNameBuilder.A = new Property<LexAppItem, PropertyState>() {
            @Override
            public PropertyState get(LexAppItem object) {
                return object.$developerName_state;
            }

            @Override
            public void set(LexAppItem object, PropertyState value) {
                object.$developerName_state = value;
            }
        };
        developerNameBuilder.m = false;
        developerNameBuilder.p = false;
        developerNameBuilder.o = true;
        developerNameBuilder.q = false;
        l_2 developerNameAttribute = new l_2(developerNameBuilder);
        DEVELOPER_NAME = new q_2(developerNameAttribute);

        a_2 pageReferenceBuilder = new a_2(String.class, "pageReference");
        pageReferenceBuilder.y = new Property<LexAppItem, String>() {
            @Override
            public String get(LexAppItem object) {
                return object.pageReference;
            }

            @Override
            public void set(LexAppItem object, String value) {
                object.pageReference = value;
            }
        };
        pageReferenceBuilder.z = "getPageReference";
        pageReferenceBuilder.A = new Property<LexAppItem, PropertyState>() {
            @Override
            public PropertyState get(LexAppItem object) {
                return object.$pageReference_state;
            }

            @Override
            public void set(LexAppItem object, PropertyState value) {
                object.$pageReference_state = value;
            }
        };
        pageReferenceBuilder.m = false;
        pageReferenceBuilder.p = false;
        pageReferenceBuilder.o = true;
        pageReferenceBuilder.q = false;
        l_2 pageReferenceAttribute = new l_2(pageReferenceBuilder);
        PAGE_REFERENCE = new q_2(pageReferenceAttribute);

        // The string id is an ordinary value column here, with the same flags as the other
        // strings, not the flags RID gets.
        a_2 idBuilder = new a_2(String.class, "id");
        idBuilder.y = new Property<LexAppItem, String>() {
            @Override
            public String get(LexAppItem object) {
                return object.id;
            }

            @Override
            public void set(LexAppItem object, String value) {
                object.id = value;
            }
        };
        idBuilder.z = "getId";
        idBuilder.A = new Property<LexAppItem, PropertyState>() {
            @Override
            public PropertyState get(LexAppItem object) {
                return object.$id_state;
            }

            @Override
            public void set(LexAppItem object, PropertyState value) {
                object.$id_state = value;
            }
        };
        idBuilder.m = false;
        idBuilder.p = false;
        idBuilder.o = true;
        idBuilder.q = false;
        l_2 idAttribute = new l_2(idBuilder);
        ID = new q_2(idAttribute);

        // Same pattern, for the apiName field and its state.
        a_2 apiNameBuilder = new a_2(String.class, "apiName");
        apiNameBuilder.y = new Property<LexAppItem, String>() {
            @Override
            public String get(LexAppItem object) {
                return object.apiName;
            }

            @Override
            public void set(LexAppItem object, String value) {
                object.apiName = value;
            }
        };
        apiNameBuilder.z = "getApiName";
        apiNameBuilder.A = new Property<LexAppItem, PropertyState>() {
            @Override
            public PropertyState get(LexAppItem object) {
                return object.$apiName_state;
            }

            @Override
            public void set(LexAppItem object, PropertyState value) {
                object.$apiName_state = value;
            }
        };
        apiNameBuilder.m = false;
        apiNameBuilder.p = false;
        apiNameBuilder.o = true;
        apiNameBuilder.q = false;
        l_2 apiNameAttribute = new l_2(apiNameBuilder);
        API_NAME = new q_2(apiNameAttribute);

        a_2 itemTypeBuilder = new a_2(String.class, "itemType");
        itemTypeBuilder.y = new Property<LexAppItem, String>() {
            @Override
            public String get(LexAppItem object) {
                return object.itemType;
            }

            @Override
            public void set(LexAppItem object, String value) {
                object.itemType = value;
            }
        };
        itemTypeBuilder.z = "getItemType";
        itemTypeBuilder.A = new Property<LexAppItem, PropertyState>() {
            @Override
            public PropertyState get(LexAppItem object) {
                return object.$itemType_state;
            }

            @Override
            public void set(LexAppItem object, PropertyState value) {
                object.$itemType_state = value;
            }
        };
        itemTypeBuilder.m = false;
        itemTypeBuilder.p = false;
        itemTypeBuilder.o = true;
        itemTypeBuilder.q = false;
        l_2 itemTypeAttribute = new l_2(itemTypeBuilder);
        ITEM_TYPE = new q_2(itemTypeAttribute);

        // Same pattern, for the standardType field.
        a_2 standardTypeBuilder = new a_2(String.class, "standardType");
        standardTypeBuilder.y = new Property<LexAppItem, String>() {
            @Override
            public String get(LexAppItem object) {
                return object.standardType;
            }

            @Override
            public void set(LexAppItem object, String value) {
                object.standardType = value;
            }
        };
        standardTypeBuilder.z = "getStandardType";
        standardTypeBuilder.A = new Property<LexAppItem, PropertyState>() {
            @Override
            public PropertyState get(LexAppItem object) {
                return object.$standardType_state;
            }

            @Override
            public void set(LexAppItem object, PropertyState value) {
                object.$standardType_state = value;
            }
        };
        standardTypeBuilder.m = false;
        standardTypeBuilder.p = false;
        standardTypeBuilder.o = true;
        standardTypeBuilder.q = false;
        l_2 standardTypeAttribute = new l_2(standardTypeBuilder);
        STANDARD_TYPE = new q_2(standardTypeAttribute);

        a_2 contentBuilder = new a_2(String.class, "content");
        contentBuilder.y = new Property<LexAppItem, String>() {
            @Override
            public String get(LexAppItem object) {
                return object.content;
            }

            @Override
            public void set(LexAppItem object, String value) {
                object.content = value;
            }
        };
        contentBuilder.z = "getContent";
        contentBuilder.A = new Property<LexAppItem, PropertyState>() {
            @Override
            public PropertyState get(LexAppItem object) {
                return object.$content_state;
            }

            @Override
            public void set(LexAppItem object, PropertyState value) {
                object.$content_state = value;
            }
        };
        contentBuilder.m = false;
        contentBuilder.p = false;
        contentBuilder.o = true;
        contentBuilder.q = false;
        l_2 contentAttribute = new l_2(contentBuilder);
        CONTENT = new q_2(contentAttribute);

        // Same pattern as the two availability flags, for the custom field.
        a_2 customBuilder = new a_2(Boolean.class, "custom");
        customBuilder.y = new Property<LexAppItem, Boolean>() {
            @Override
            public Boolean get(LexAppItem object) {
                return object.custom;
            }

            @Override
            public void set(LexAppItem object, Boolean value) {
                object.custom = value;
            }
        };
        customBuilder.z = "getCustom";
        customBuilder.A = new Property<LexAppItem, PropertyState>() {
            @Override
            public PropertyState get(LexAppItem object) {
                return object.$custom_state;
            }

            @Override
            public void set(LexAppItem object, PropertyState value) {
                object.$custom_state = value;
            }
        };
        customBuilder.m = false;
        customBuilder.p = false;
        customBuilder.o = true;
        customBuilder.q = false;
        a_2 customAttribute = new a_2(customBuilder);
        CUSTOM = new c_2(customAttribute);

        // Same pattern as LABEL, for the contentUrl field.
        a_2 contentUrlBuilder = new a_2(String.class, "contentUrl");
        contentUrlBuilder.y = new Property<LexAppItem, String>() {
            @Override
            public String get(LexAppItem object) {
                return object.contentUrl;
            }

            @Override
            public void set(LexAppItem object, String value) {
                object.contentUrl = value;
            }
        };
        contentUrlBuilder.z = "getContentUrl";
        contentUrlBuilder.A = new Property<LexAppItem, PropertyState>() {
            @Override
            public PropertyState get(LexAppItem object) {
                return object.$contentUrl_state;
            }

            @Override
            public void set(LexAppItem object, PropertyState value) {
                object.$contentUrl_state = value;
            }
        };
        contentUrlBuilder.m = false;
        contentUrlBuilder.p = false;
        contentUrlBuilder.o = true;
        contentUrlBuilder.q = false;
        l_2 contentUrlAttribute = new l_2(contentUrlBuilder);
        CONTENT_URL = new q_2(contentUrlAttribute);

        // Last attribute built; ICON_URL must exist before registration starts below.
        a_2 iconUrlBuilder = new a_2(String.class, "iconUrl");
        iconUrlBuilder.y = new Property<LexAppItem, String>() {
            @Override
            public String get(LexAppItem object) {
                return object.iconUrl;
            }

            @Override
            public void set(LexAppItem object, String value) {
                object.iconUrl = value;
            }
        };
        iconUrlBuilder.z = "getIconUrl";
        iconUrlBuilder.A = new Property<LexAppItem, PropertyState>() {
            @Override
            public PropertyState get(LexAppItem object) {
                return object.$iconUrl_state;
            }

            @Override
            public void set(LexAppItem object, PropertyState value) {
                object.$iconUrl_state = value;
            }
        };
        iconUrlBuilder.m = false;
        iconUrlBuilder.p = false;
        iconUrlBuilder.o = true;
        iconUrlBuilder.q = false;
        l_2 iconUrlAttribute = new l_2(iconUrlBuilder);
        ICON_URL = new q_2(iconUrlAttribute);

        // Describes LexAppItem under the name "LexAppItem", with BaseLexAppItem set as its base
        // type on the next line.
        TypeBuilder build = new TypeBuilder(LexAppItem.class, "LexAppItem");
        build.setBaseType(BaseLexAppItem.class);
        // Mutable and not stateless, so the library keeps per-attribute state for each instance,
        // which the $..._state fields provide.
        build.setImmutable(false);
        build.setStateless(false);
        // The factory uses the no-argument constructor; each object it makes builds its own proxy
        // from $TYPE, so $TYPE must be set before the factory is first used.
        build.setFactory(new Supplier<LexAppItem>() {
            @Override
            public LexAppItem get() {
                return new LexAppItem();
            }
        });
        // Hands the library the instance's own proxy, so the library and the public methods share
        // one proxy and one set of states per object.
        build.setProxyProvider(new Function<LexAppItem, EntityProxy>() {
            @Override
            public EntityProxy apply(LexAppItem lexAppItem) {
                return lexAppItem.$proxy;
            }
        });
        // Registers all eighteen attributes, in an order unlike their declaration order; a new
        // attribute has to be added here as well or it is not part of $TYPE.
        build.addAttribute(AVAILABLE_IN_CLASSIC);
        build.addAttribute(APP);
        build.addAttribute(STANDARD_TYPE);
        build.addAttribute(PAGE_REFERENCE);
        build.addAttribute(RID);
        build.addAttribute(OBJECT_LABEL);
        build.addAttribute(DEVELOPER_NAME);
        build.addAttribute(AVAILABLE_IN_LIGHTNING);
        build.addAttribute(ICON_URL);
        build.addAttribute(COLOR);
        build.addAttribute(CUSTOM);
        build.addAttribute(LABEL);
        build.addAttribute(ID);
        build.addAttribute(CONTENT);
        build.addAttribute(CONTENT_URL);
        build.addAttribute(ITEM_TYPE);
        build.addAttribute(PLURAL_LABEL);
        build.addAttribute(API_NAME);
        // The key column is added as an expression, not an attribute, matching its lack of
        // accessors.
        build.addExpression(APP_ID);
        // Built last, after every attribute and the expression are registered.
        $TYPE = build.build();
    }

    /**
     * Returns false for null or any other class, since instanceof fails; otherwise two items are
     * equal exactly when their proxies are equal.
     */
    @Override
    public boolean equals(Object obj) {
        return (obj instanceof LexAppItem) && ((LexAppItem) obj).$proxy.equals(this.$proxy);
    }

    /**
     * Every getter asks the proxy with the fetch flag set to true rather than reading the field,
     * so the proxy can supply a value it has not yet loaded.
     */
    @Override
    public String getApiName() {
        return (String) this.$proxy.get(API_NAME, true);
    }

    /**
     * Returns whatever ILexApp the proxy holds for APP; the key column value is not read here.
     */
    @Override
    public ILexApp getApp() {
        return (ILexApp) this.$proxy.get(APP, true);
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

    /**
     * Returns the Boolean as the proxy gives it, so callers must handle null.
     */
    @Override
    public Boolean getCustom() {
        return (Boolean) this.$proxy.get(CUSTOM, true);
    }

    @Override
    public String getDeveloperName() {
        return (String) this.$proxy.get(DEVELOPER_NAME, true);
    }

    @Override
    public String getIconUrl() {
        return (String) this.$proxy.get(ICON_URL, true);
    }

    @Override
    public String getId() {
        return (String) this.$proxy.get(ID, true);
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
    public String getObjectLabel() {
        return (String) this.$proxy.get(OBJECT_LABEL, true);
    }

    @Override
    public String getPageReference() {
        return (String) this.$proxy.get(PAGE_REFERENCE, true);
    }

    @Override
    public String getPluralLabel() {
        return (String) this.$proxy.get(PLURAL_LABEL, true);
    }

    /**
     * The proxy returns a boxed Integer, unboxed here; the value is stored through the IntProperty
     * set up in the static block.
     */
    @Override
    public int getRid() {
        return ((Integer) this.$proxy.get(RID, true)).intValue();
    }

    @Override
    public String getStandardType() {
        return (String) this.$proxy.get(STANDARD_TYPE, true);
    }

    /**
     * Delegates to the same proxy that equals compares, so equal items give equal hash codes.
     */
    @Override
    public int hashCode() {
        return this.$proxy.hashCode();
    }

    /**
     * Every setter goes through the proxy so that it records the change in the matching state
     * field; assigning the field directly would bypass that.
     */
    @Override
    public void setApiName(String str) {
        this.$proxy.set(API_NAME, str);
    }

    /**
     * The only way this class changes the parent link; there is no setter for the key column or
     * for rid.
     */
    public void setApp(ILexApp iLexApp) {
        this.$proxy.set(APP, iLexApp);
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

    /**
     * Accepts null as well as either Boolean value.
     */
    @Override
    public void setCustom(Boolean bool) {
        this.$proxy.set(CUSTOM, bool);
    }

    @Override
    public void setDeveloperName(String str) {
        this.$proxy.set(DEVELOPER_NAME, str);
    }

    @Override
    public void setIconUrl(String str) {
        this.$proxy.set(ICON_URL, str);
    }

    /**
     * Changes only the string id; RID is untouched.
     */
    @Override
    public void setId(String str) {
        this.$proxy.set(ID, str);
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
    public void setObjectLabel(String str) {
        this.$proxy.set(OBJECT_LABEL, str);
    }

    @Override
    public void setPageReference(String str) {
        this.$proxy.set(PAGE_REFERENCE, str);
    }

    @Override
    public void setPluralLabel(String str) {
        this.$proxy.set(PLURAL_LABEL, str);
    }

    /**
     * Last of the setters, same proxy route as the others.
     */
    @Override
    public void setStandardType(String str) {
        this.$proxy.set(STANDARD_TYPE, str);
    }

    /**
     * Text comes entirely from the proxy, so it reflects the proxy's view of the values.
     */
    @Override
    public String toString() {
        return this.$proxy.toString();
    }
}
