/*
 * Defines a persistable entity class for the requery library. A static block builds one attribute
 * handle for each of seventeen stored fields, then a Type whose factory creates new instances and
 * whose proxy provider returns each instance's own EntityProxy. Every public getter and setter
 * goes through that proxy with the matching handle. Each handle carries Property objects that call
 * public static read and write helpers, which touch the private value fields and their
 * PropertyState companions directly. equals, hashCode and toString also defer to the proxy, and
 * each instance builds its proxy from $TYPE, so the static block must finish before any record
 * exists.
 */
package com.salesforce.nitro.data.model;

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

import java.util.HashMap;

public class NativeRecentRecord extends BaseNativeRecentRecord implements Persistable {
    /**
     * Handle for the int rid column, built in the static block from an int-typed builder. getRid
     * reads it back through the proxy, and no instance setter for it exists in this class.
     */
    public static final o_2 RID;

    /**
     * Every q_2 handle in this class wraps an l_2 built from a String.class builder, so all
     * thirteen of them hold String values.
     */
    public static final q_2 ID;

    public static final q_2 MASTER_LABEL;

    public static final q_2 NAME;

    public static final q_2 TITLE;

    public static final q_2 CASENUMBER;

    public static final q_2 SUBJECT;

    public static final q_2 OBJECT_TYPE;

    public static final q_2 OBJECT_LABEL;

    public static final q_2 OBJECT_LABEL_PLURAL;

    public static final q_2 PARSED_TITLE;

    public static final q_2 SECONDARY_FIELD;

    /**
     * Handle for the primitive boolean listView column. Unlike the String handles, it wraps an a_2
     * rather than an l_2.
     */
    public static final c_2 LIST_VIEW;

    public static final q_2 LIST_VIEW_TYPE;

    /**
     * Handle for color. Its builder uses the Integer wrapper class, so unlike rid the value may be
     * null.
     */
    public static final o_2 COLOR;

    public static final q_2 ICON_URL;

    /**
     * Handle for the attributes map. Its builder is typed with the raw HashMap.class, so the
     * String key and value types exist only in the generic signatures below.
     */
    public static final c_2 ATTRIBUTES;

    /**
     * Built last in the static block from all seventeen handles. Each instance's proxy field
     * refers to it, so it is assigned before any instance is constructed.
     */
    public static final Type<NativeRecentRecord> $TYPE;

    // Builds the attribute metadata for each persisted property and the entity type.
    static {
        // rid uses the primitive int class, so its property object below is an IntProperty with
        // both boxed and unboxed accessors. Both forms reach the same readRid and writeRid
        // helpers, and the compiler inserts the boxing between them.
        Class<Integer> intClass = int.class;
        a_2 ridBuilder = new a_2(intClass, "rid");
        // These accessors read and write the raw field through the static helpers and never call
        // the proxy-backed instance getter or setter.
        ridBuilder.y = new IntProperty<NativeRecentRecord>() {

            @Override
            public Integer get(NativeRecentRecord bean) {
                return NativeRecentRecord.readRid(bean);
            }

            @Override
            public int getInt(NativeRecentRecord bean) {
                // readRid already returns an int, so getInt hands it back without boxing. get
                // returns the same value boxed into an Integer.
                return NativeRecentRecord.readRid(bean);
            }

            @Override
            public void set(NativeRecentRecord bean, Integer value) {
                // Passing a null Integer here throws NullPointerException, because writeRid takes
                // a primitive int and the value is unboxed before the call.
                NativeRecentRecord.writeRid(bean, value);
            }

            @Override
            public void setInt(NativeRecentRecord bean, int value) {
                NativeRecentRecord.writeRid(bean, value);
            }
        };
        // This string matches the name of the instance getter getRid further down the class.
        ridBuilder.z = "getRid";
        // Second property object for the same column. It reads and writes ridState, the
        // PropertyState kept apart from the value itself.
        ridBuilder.A = new Property<NativeRecentRecord, PropertyState>() {

            @Override
            public PropertyState get(NativeRecentRecord object) {
                return readRidState(object);
            }

            @Override
            public void set(NativeRecentRecord object, PropertyState value) {
                NativeRecentRecord.writeRidState(object, value);
            }
        };
        // rid is the only attribute that sets l, and the only one that sets m and p to true. Every
        // other builder sets m and p false, and only rid and listView leave o false.
        ridBuilder.l = true;
        ridBuilder.m = true;
        ridBuilder.p = true;
        ridBuilder.o = false;
        ridBuilder.q = false;
        // rid's builder is wrapped in k_2 and then o_2, the same pair used for color.
        k_2 ridAttribute = new k_2(ridBuilder);
        RID = new o_2(ridAttribute);

        // This follows the rid pattern for a String column, but with a plain Property because
        // there are no primitive accessors to supply. The same shape repeats for every String
        // column that follows.
        a_2 idBuilder = new a_2(String.class, "id");
        idBuilder.y = new Property<NativeRecentRecord, String>() {

            @Override
            public String get(NativeRecentRecord bean) {
                return NativeRecentRecord.readId(bean);
            }

            @Override
            public void set(NativeRecentRecord bean, String value) {
                NativeRecentRecord.writeId(bean, value);
            }
        };
        // As with every other column, the string names the instance getter defined later in this
        // class.
        idBuilder.z = "getId";
        idBuilder.A = new Property<NativeRecentRecord, PropertyState>() {

            @Override
            public PropertyState get(NativeRecentRecord object) {
                return readIdState(object);
            }

            @Override
            public void set(NativeRecentRecord object, PropertyState value) {
                NativeRecentRecord.writeIdState(object, value);
            }
        };
        // Unlike rid, this builder leaves l untouched and sets o to true, and it sets m and p to
        // false.
        idBuilder.m = false;
        idBuilder.p = false;
        idBuilder.o = true;
        idBuilder.q = false;
        // String columns are wrapped in l_2 and then q_2, which gives the public handle its q_2
        // type.
        l_2 idAttribute = new l_2(idBuilder);
        ID = new q_2(idAttribute);

        // masterLabel repeats the id pattern, with its own helpers, its own state field
        // masterLabelState and the getter name getMasterLabel.
        a_2 masterLabelBuilder = new a_2(String.class, "masterLabel");
        masterLabelBuilder.y = new Property<NativeRecentRecord, String>() {

            @Override
            public String get(NativeRecentRecord bean) {
                return NativeRecentRecord.readMasterLabel(bean);
            }

            @Override
            public void set(NativeRecentRecord bean, String value) {
                NativeRecentRecord.writeMasterLabel(bean, value);
            }
        };
        masterLabelBuilder.z = "getMasterLabel";
        masterLabelBuilder.A = new Property<NativeRecentRecord, PropertyState>() {

            @Override
            public PropertyState get(NativeRecentRecord object) {
                return readMasterLabelState(object);
            }

            @Override
            public void set(NativeRecentRecord object, PropertyState value) {
                NativeRecentRecord.writeMasterLabelState(object, value);
            }
        };
        masterLabelBuilder.m = false;
        masterLabelBuilder.p = false;
        masterLabelBuilder.o = true;
        masterLabelBuilder.q = false;
        l_2 masterLabelAttribute = new l_2(masterLabelBuilder);
        MASTER_LABEL = new q_2(masterLabelAttribute);

        // The name column follows the same String pattern. Its state is kept in nameState through
        // the second property object.
        a_2 nameBuilder = new a_2(String.class, "name");
        nameBuilder.y = new Property<NativeRecentRecord, String>() {

            @Override
            public String get(NativeRecentRecord bean) {
                return NativeRecentRecord.readName(bean);
            }

            @Override
            public void set(NativeRecentRecord bean, String value) {
                NativeRecentRecord.writeName(bean, value);
            }
        };
        nameBuilder.z = "getName";
        nameBuilder.A = new Property<NativeRecentRecord, PropertyState>() {

            @Override
            public PropertyState get(NativeRecentRecord object) {
                return readNameState(object);
            }

            @Override
            public void set(NativeRecentRecord object, PropertyState value) {
                NativeRecentRecord.writeNameState(object, value);
            }
        };
        nameBuilder.m = false;
        nameBuilder.p = false;
        nameBuilder.o = true;
        nameBuilder.q = false;
        l_2 nameAttribute = new l_2(nameBuilder);
        NAME = new q_2(nameAttribute);

        // The title column uses the same flag settings as id: m and p false, o true, q false.
        a_2 titleBuilder = new a_2(String.class, "title");
        titleBuilder.y = new Property<NativeRecentRecord, String>() {

            @Override
            public String get(NativeRecentRecord bean) {
                return NativeRecentRecord.readTitle(bean);
            }

            @Override
            public void set(NativeRecentRecord bean, String value) {
                NativeRecentRecord.writeTitle(bean, value);
            }
        };
        titleBuilder.z = "getTitle";
        titleBuilder.A = new Property<NativeRecentRecord, PropertyState>() {

            @Override
            public PropertyState get(NativeRecentRecord object) {
                return readTitleState(object);
            }

            @Override
            public void set(NativeRecentRecord object, PropertyState value) {
                NativeRecentRecord.writeTitleState(object, value);
            }
        };
        titleBuilder.m = false;
        titleBuilder.p = false;
        titleBuilder.o = true;
        titleBuilder.q = false;
        l_2 titleAttribute = new l_2(titleBuilder);
        TITLE = new q_2(titleAttribute);

        // Here the column name is the all-lowercase "casenumber", and the getter string
        // getCasenumber matches the instance method below.
        a_2 casenumberBuilder = new a_2(String.class, "casenumber");
        casenumberBuilder.y = new Property<NativeRecentRecord, String>() {

            @Override
            public String get(NativeRecentRecord bean) {
                return NativeRecentRecord.readCasenumber(bean);
            }

            @Override
            public void set(NativeRecentRecord bean, String value) {
                NativeRecentRecord.writeCasenumber(bean, value);
            }
        };
        casenumberBuilder.z = "getCasenumber";
        casenumberBuilder.A = new Property<NativeRecentRecord, PropertyState>() {

            @Override
            public PropertyState get(NativeRecentRecord object) {
                return readCasenumberState(object);
            }

            @Override
            public void set(NativeRecentRecord object, PropertyState value) {
                NativeRecentRecord.writeCasenumberState(object, value);
            }
        };
        casenumberBuilder.m = false;
        casenumberBuilder.p = false;
        casenumberBuilder.o = true;
        casenumberBuilder.q = false;
        l_2 casenumberAttribute = new l_2(casenumberBuilder);
        CASENUMBER = new q_2(casenumberAttribute);

        // subject follows the String column pattern unchanged.
        a_2 subjectBuilder = new a_2(String.class, "subject");
        subjectBuilder.y = new Property<NativeRecentRecord, String>() {

            @Override
            public String get(NativeRecentRecord bean) {
                return NativeRecentRecord.readSubject(bean);
            }

            @Override
            public void set(NativeRecentRecord bean, String value) {
                NativeRecentRecord.writeSubject(bean, value);
            }
        };
        subjectBuilder.z = "getSubject";
        subjectBuilder.A = new Property<NativeRecentRecord, PropertyState>() {

            @Override
            public PropertyState get(NativeRecentRecord object) {
                return readSubjectState(object);
            }

            @Override
            public void set(NativeRecentRecord object, PropertyState value) {
                NativeRecentRecord.writeSubjectState(object, value);
            }
        };
        subjectBuilder.m = false;
        subjectBuilder.p = false;
        subjectBuilder.o = true;
        subjectBuilder.q = false;
        l_2 subjectAttribute = new l_2(subjectBuilder);
        SUBJECT = new q_2(subjectAttribute);

        // objectType repeats the String pattern. Its value and state are reached only through
        // readObjectType/writeObjectType and readObjectTypeState/writeObjectTypeState.
        a_2 objectTypeBuilder = new a_2(String.class, "objectType");
        objectTypeBuilder.y = new Property<NativeRecentRecord, String>() {

            @Override
            public String get(NativeRecentRecord bean) {
                return NativeRecentRecord.readObjectType(bean);
            }

            @Override
            public void set(NativeRecentRecord bean, String value) {
                NativeRecentRecord.writeObjectType(bean, value);
            }
        };
        objectTypeBuilder.z = "getObjectType";
        objectTypeBuilder.A = new Property<NativeRecentRecord, PropertyState>() {

            @Override
            public PropertyState get(NativeRecentRecord object) {
                return readObjectTypeState(object);
            }

            @Override
            public void set(NativeRecentRecord object, PropertyState value) {
                NativeRecentRecord.writeObjectTypeState(object, value);
            }
        };
        objectTypeBuilder.m = false;
        objectTypeBuilder.p = false;
        objectTypeBuilder.o = true;
        objectTypeBuilder.q = false;
        l_2 objectTypeAttribute = new l_2(objectTypeBuilder);
        OBJECT_TYPE = new q_2(objectTypeAttribute);

        // objectLabel and objectLabelPlural, which comes next, are separate columns, each with its
        // own value field, state field and handle.
        a_2 objectLabelBuilder = new a_2(String.class, "objectLabel");
        objectLabelBuilder.y = new Property<NativeRecentRecord, String>() {

            @Override
            public String get(NativeRecentRecord bean) {
                return NativeRecentRecord.readObjectLabel(bean);
            }

            @Override
            public void set(NativeRecentRecord bean, String value) {
                NativeRecentRecord.writeObjectLabel(bean, value);
            }
        };
        objectLabelBuilder.z = "getObjectLabel";
        objectLabelBuilder.A = new Property<NativeRecentRecord, PropertyState>() {

            @Override
            public PropertyState get(NativeRecentRecord object) {
                return readObjectLabelState(object);
            }

            @Override
            public void set(NativeRecentRecord object, PropertyState value) {
                NativeRecentRecord.writeObjectLabelState(object, value);
            }
        };
        objectLabelBuilder.m = false;
        objectLabelBuilder.p = false;
        objectLabelBuilder.o = true;
        objectLabelBuilder.q = false;
        l_2 objectLabelAttribute = new l_2(objectLabelBuilder);
        OBJECT_LABEL = new q_2(objectLabelAttribute);

        a_2 objectLabelPluralBuilder = new a_2(String.class, "objectLabelPlural");
        objectLabelPluralBuilder.y = new Property<NativeRecentRecord, String>() {

            @Override
            public String get(NativeRecentRecord bean) {
                return NativeRecentRecord.readObjectLabelPlural(bean);
            }

            @Override
            public void set(NativeRecentRecord bean, String value) {
                NativeRecentRecord.writeObjectLabelPlural(bean, value);
            }
        };
        objectLabelPluralBuilder.z = "getObjectLabelPlural";
        objectLabelPluralBuilder.A = new Property<NativeRecentRecord, PropertyState>() {

            @Override
            public PropertyState get(NativeRecentRecord object) {
                return readObjectLabelPluralState(object);
            }

            @Override
            public void set(NativeRecentRecord object, PropertyState value) {
                NativeRecentRecord.writeObjectLabelPluralState(object, value);
            }
        };
        objectLabelPluralBuilder.m = false;
        objectLabelPluralBuilder.p = false;
        objectLabelPluralBuilder.o = true;
        objectLabelPluralBuilder.q = false;
        l_2 objectLabelPluralAttribute = new l_2(objectLabelPluralBuilder);
        OBJECT_LABEL_PLURAL = new q_2(objectLabelPluralAttribute);

        // parsedTitle is stored as its own String column. Nothing in this class derives it from
        // title.
        a_2 parsedTitleBuilder = new a_2(String.class, "parsedTitle");
        parsedTitleBuilder.y = new Property<NativeRecentRecord, String>() {

            @Override
            public String get(NativeRecentRecord bean) {
                return NativeRecentRecord.readParsedTitle(bean);
            }

            @Override
            public void set(NativeRecentRecord bean, String value) {
                NativeRecentRecord.writeParsedTitle(bean, value);
            }
        };
        parsedTitleBuilder.z = "getParsedTitle";
        parsedTitleBuilder.A = new Property<NativeRecentRecord, PropertyState>() {

            @Override
            public PropertyState get(NativeRecentRecord object) {
                return readParsedTitleState(object);
            }

            @Override
            public void set(NativeRecentRecord object, PropertyState value) {
                NativeRecentRecord.writeParsedTitleState(object, value);
            }
        };
        parsedTitleBuilder.m = false;
        parsedTitleBuilder.p = false;
        parsedTitleBuilder.o = true;
        parsedTitleBuilder.q = false;
        l_2 parsedTitleAttribute = new l_2(parsedTitleBuilder);
        PARSED_TITLE = new q_2(parsedTitleAttribute);

        // secondaryField follows the String column pattern unchanged.
        a_2 secondaryFieldBuilder = new a_2(String.class, "secondaryField");
        secondaryFieldBuilder.y = new Property<NativeRecentRecord, String>() {

            @Override
            public String get(NativeRecentRecord bean) {
                return NativeRecentRecord.readSecondaryField(bean);
            }

            @Override
            public void set(NativeRecentRecord bean, String value) {
                NativeRecentRecord.writeSecondaryField(bean, value);
            }
        };
        secondaryFieldBuilder.z = "getSecondaryField";
        secondaryFieldBuilder.A = new Property<NativeRecentRecord, PropertyState>() {

            @Override
            public PropertyState get(NativeRecentRecord object) {
                return readSecondaryFieldState(object);
            }

            @Override
            public void set(NativeRecentRecord object, PropertyState value) {
                NativeRecentRecord.writeSecondaryFieldState(object, value);
            }
        };
        secondaryFieldBuilder.m = false;
        secondaryFieldBuilder.p = false;
        secondaryFieldBuilder.o = true;
        secondaryFieldBuilder.q = false;
        l_2 secondaryFieldAttribute = new l_2(secondaryFieldBuilder);
        SECONDARY_FIELD = new q_2(secondaryFieldAttribute);

        // listView uses the primitive boolean class, so its property object is a BooleanProperty
        // with boxed and unboxed accessors. A newly constructed record holds false here until a
        // value is written.
        Class<Boolean> booleanClass = boolean.class;
        a_2 listViewBuilder = new a_2(booleanClass, "listView");
        listViewBuilder.y = new BooleanProperty<NativeRecentRecord>() {

            @Override
            public Boolean get(NativeRecentRecord bean) {
                return NativeRecentRecord.readListView(bean);
            }

            @Override
            public boolean getBoolean(NativeRecentRecord bean) {
                return NativeRecentRecord.readListView(bean);
            }

            @Override
            public void set(NativeRecentRecord bean, Boolean value) {
                // A null Boolean passed to set throws NullPointerException, because writeListView
                // takes a primitive boolean and the value is unboxed first.
                NativeRecentRecord.writeListView(bean, value);
            }

            @Override
            public void setBoolean(NativeRecentRecord bean, boolean value) {
                NativeRecentRecord.writeListView(bean, value);
            }
        };
        // The getter string uses the is prefix, matching the instance method isListView rather
        // than a get-prefixed name.
        listViewBuilder.z = "isListView";
        listViewBuilder.A = new Property<NativeRecentRecord, PropertyState>() {

            @Override
            public PropertyState get(NativeRecentRecord object) {
                return readListViewState(object);
            }

            @Override
            public void set(NativeRecentRecord object, PropertyState value) {
                NativeRecentRecord.writeListViewState(object, value);
            }
        };
        listViewBuilder.m = false;
        listViewBuilder.p = false;
        // o is false here, as it is for rid. Every other attribute sets it true.
        listViewBuilder.o = false;
        listViewBuilder.q = false;
        // Unlike the String columns, this builder is wrapped in a further a_2 rather than an l_2,
        // and then in c_2.
        a_2 listViewAttribute = new a_2(listViewBuilder);
        LIST_VIEW = new c_2(listViewAttribute);

        // listViewType is a separate String column from the boolean listView, with its own handle
        // and state field.
        a_2 listViewTypeBuilder = new a_2(String.class, "listViewType");
        listViewTypeBuilder.y = new Property<NativeRecentRecord, String>() {

            @Override
            public String get(NativeRecentRecord bean) {
                return NativeRecentRecord.readListViewType(bean);
            }

            @Override
            public void set(NativeRecentRecord bean, String value) {
                NativeRecentRecord.writeListViewType(bean, value);
            }
        };
        listViewTypeBuilder.z = "getListViewType";
        listViewTypeBuilder.A = new Property<NativeRecentRecord, PropertyState>() {

            @Override
            public PropertyState get(NativeRecentRecord object) {
                return readListViewTypeState(object);
            }

            @Override
            public void set(NativeRecentRecord object, PropertyState value) {
                NativeRecentRecord.writeListViewTypeState(object, value);
            }
        };
        listViewTypeBuilder.m = false;
        listViewTypeBuilder.p = false;
        listViewTypeBuilder.o = true;
        listViewTypeBuilder.q = false;
        l_2 listViewTypeAttribute = new l_2(listViewTypeBuilder);
        LIST_VIEW_TYPE = new q_2(listViewTypeAttribute);

        // color uses the Integer wrapper class and a plain Property, not an IntProperty, so a null
        // color can be stored and read back without unboxing.
        a_2 colorBuilder = new a_2(Integer.class, "color");
        colorBuilder.y = new Property<NativeRecentRecord, Integer>() {

            @Override
            public Integer get(NativeRecentRecord bean) {
                return NativeRecentRecord.readColor(bean);
            }

            @Override
            public void set(NativeRecentRecord bean, Integer value) {
                NativeRecentRecord.writeColor(bean, value);
            }
        };
        colorBuilder.z = "getColor";
        colorBuilder.A = new Property<NativeRecentRecord, PropertyState>() {

            @Override
            public PropertyState get(NativeRecentRecord object) {
                return readColorState(object);
            }

            @Override
            public void set(NativeRecentRecord object, PropertyState value) {
                NativeRecentRecord.writeColorState(object, value);
            }
        };
        colorBuilder.m = false;
        colorBuilder.p = false;
        colorBuilder.o = true;
        colorBuilder.q = false;
        // Same k_2 and o_2 wrapping as rid, even though color uses the wrapper type and rid the
        // primitive.
        k_2 colorAttribute = new k_2(colorBuilder);
        COLOR = new o_2(colorAttribute);

        // iconUrl follows the String column pattern unchanged.
        a_2 iconUrlBuilder = new a_2(String.class, "iconUrl");
        iconUrlBuilder.y = new Property<NativeRecentRecord, String>() {

            @Override
            public String get(NativeRecentRecord bean) {
                return NativeRecentRecord.readIconUrl(bean);
            }

            @Override
            public void set(NativeRecentRecord bean, String value) {
                NativeRecentRecord.writeIconUrl(bean, value);
            }
        };
        iconUrlBuilder.z = "getIconUrl";
        iconUrlBuilder.A = new Property<NativeRecentRecord, PropertyState>() {

            @Override
            public PropertyState get(NativeRecentRecord object) {
                return readIconUrlState(object);
            }

            @Override
            public void set(NativeRecentRecord object, PropertyState value) {
                NativeRecentRecord.writeIconUrlState(object, value);
            }
        };
        iconUrlBuilder.m = false;
        iconUrlBuilder.p = false;
        iconUrlBuilder.o = true;
        iconUrlBuilder.q = false;
        l_2 iconUrlAttribute = new l_2(iconUrlBuilder);
        ICON_URL = new q_2(iconUrlAttribute);

        // The builder gets the raw HashMap.class, while the property object is typed
        // HashMap<String, String>. The helpers it calls use raw HashMap, so the element types are
        // never checked on this path.
        a_2 attributesBuilder = new a_2(HashMap.class, "attributes");
        attributesBuilder.y = new Property<NativeRecentRecord, HashMap<String, String>>() {

            @Override
            public HashMap<String, String> get(NativeRecentRecord bean) {
                return NativeRecentRecord.readAttributes(bean);
            }

            @Override
            public void set(NativeRecentRecord bean, HashMap<String, String> value) {
                NativeRecentRecord.writeAttributes(bean, value);
            }
        };
        attributesBuilder.z = "getAttributes";
        attributesBuilder.A = new Property<NativeRecentRecord, PropertyState>() {

            @Override
            public PropertyState get(NativeRecentRecord object) {
                return readAttributesState(object);
            }

            @Override
            public void set(NativeRecentRecord object, PropertyState value) {
                NativeRecentRecord.writeAttributesState(object, value);
            }
        };
        attributesBuilder.m = false;
        attributesBuilder.p = false;
        attributesBuilder.o = true;
        attributesBuilder.q = false;
        // Same a_2 and c_2 wrapping as listView.
        a_2 attributesAttribute = new a_2(attributesBuilder);
        ATTRIBUTES = new c_2(attributesAttribute);

        // The entity type is registered under the name NativeRecentRecord, and
        // BaseNativeRecentRecord is recorded as its base type.
        TypeBuilder typeBuilder = new TypeBuilder(NativeRecentRecord.class, "NativeRecentRecord");
        typeBuilder.setBaseType(BaseNativeRecentRecord.class);
        typeBuilder.setImmutable(false);
        typeBuilder.setStateless(false);
        // The factory calls the no-argument constructor. Each record it creates builds its own
        // EntityProxy through the proxy field's initializer.
        typeBuilder.setFactory(new Supplier<NativeRecentRecord>() {

            @Override
            public NativeRecentRecord get() {
                return new NativeRecentRecord();
            }
        });
        // The proxy provider hands back the record's own proxy through readProxy. That is the same
        // object the getters, setters, equals, hashCode and toString use.
        typeBuilder.setProxyProvider(new Function<NativeRecentRecord, EntityProxy>() {

            @Override
            public EntityProxy apply(NativeRecentRecord entity) {
                return NativeRecentRecord.readProxy(entity);
            }
        });
        // All seventeen handles are added exactly once, in an order that differs from their
        // declaration order. Each must already be assigned above, because a blank static final
        // cannot be read before its assignment.
        typeBuilder.addAttribute(ATTRIBUTES);
        typeBuilder.addAttribute(LIST_VIEW_TYPE);
        typeBuilder.addAttribute(LIST_VIEW);
        typeBuilder.addAttribute(PARSED_TITLE);
        typeBuilder.addAttribute(MASTER_LABEL);
        typeBuilder.addAttribute(RID);
        typeBuilder.addAttribute(OBJECT_TYPE);
        typeBuilder.addAttribute(OBJECT_LABEL);
        typeBuilder.addAttribute(CASENUMBER);
        typeBuilder.addAttribute(OBJECT_LABEL_PLURAL);
        typeBuilder.addAttribute(NAME);
        typeBuilder.addAttribute(SECONDARY_FIELD);
        typeBuilder.addAttribute(ICON_URL);
        typeBuilder.addAttribute(COLOR);
        typeBuilder.addAttribute(SUBJECT);
        typeBuilder.addAttribute(TITLE);
        typeBuilder.addAttribute(ID);
        // $TYPE is assigned last, so every record constructed after class initialization builds
        // its proxy against the finished type.
        $TYPE = typeBuilder.build();
    }

    /**
     * There is one PropertyState per column. Each is written only by the matching write*State
     * helper, which the static block's second property object for that column calls.
     */
    private PropertyState attributesState;

    private PropertyState casenumberState;

    private PropertyState colorState;

    private PropertyState iconUrlState;

    private PropertyState idState;

    private PropertyState listViewTypeState;

    private PropertyState listViewState;

    private PropertyState masterLabelState;

    private PropertyState nameState;

    private PropertyState objectLabelPluralState;

    private PropertyState objectLabelState;

    private PropertyState objectTypeState;

    private PropertyState parsedTitleState;

    private PropertyState ridState;

    private PropertyState secondaryFieldState;

    private PropertyState subjectState;

    private PropertyState titleState;

    /**
     * Raw values behind the proxy. A new record starts with null in each reference field, false in
     * listView and 0 in rid.
     */
    private HashMap<String, String> attributes;

    private String casenumber;

    private Integer color;

    private String iconUrl;

    private String id;

    private boolean listView;

    private String listViewType;

    private String masterLabel;

    private String name;

    private String objectLabel;

    private String objectLabelPlural;

    private String objectType;

    private String parsedTitle;

    /**
     * Primitive int, so it can never hold null. It reads 0 until written.
     */
    private int rid;

    private String secondaryField;

    private String subject;

    private String title;


    /**
     * This and the other public static read helpers return the raw field with no proxy
     * involvement. The static block's property objects call them to move values in and out.
     */
    public static String readName(NativeRecentRecord instance) {
        return instance.name;
    }

    public static String readObjectLabel(NativeRecentRecord instance) {
        return instance.objectLabel;
    }

    public static String readObjectLabelPlural(NativeRecentRecord instance) {
        return instance.objectLabelPlural;
    }

    public static String readObjectType(NativeRecentRecord instance) {
        return instance.objectType;
    }

    public static String readParsedTitle(NativeRecentRecord instance) {
        return instance.parsedTitle;
    }

    /**
     * Returns the primitive. The IntProperty in the static block boxes it for get and returns it
     * directly for getInt.
     */
    public static int readRid(NativeRecentRecord instance) {
        return instance.rid;
    }

    public static String readSecondaryField(NativeRecentRecord instance) {
        return instance.secondaryField;
    }

    public static String readSubject(NativeRecentRecord instance) {
        return instance.subject;
    }

    public static String readTitle(NativeRecentRecord instance) {
        return instance.title;
    }

    /**
     * This and the other write*State helpers simply replace the stored PropertyState, accepting
     * null as well, and return nothing.
     */
    public static void writeAttributesState(NativeRecentRecord instance, PropertyState state) {
        instance.attributesState = state;
    }

    public static void writeCasenumberState(NativeRecentRecord instance, PropertyState state) {
        instance.casenumberState = state;
    }

    public static void writeColorState(NativeRecentRecord instance, PropertyState state) {
        instance.colorState = state;
    }

    public static void writeIconUrlState(NativeRecentRecord instance, PropertyState state) {
        instance.iconUrlState = state;
    }

    public static void writeIdState(NativeRecentRecord instance, PropertyState state) {
        instance.idState = state;
    }

    public static void writeListViewTypeState(NativeRecentRecord instance, PropertyState state) {
        instance.listViewTypeState = state;
    }

    public static void writeListViewState(NativeRecentRecord instance, PropertyState state) {
        instance.listViewState = state;
    }

    public static void writeMasterLabelState(NativeRecentRecord instance, PropertyState state) {
        instance.masterLabelState = state;
    }

    public static void writeNameState(NativeRecentRecord instance, PropertyState state) {
        instance.nameState = state;
    }

    public static void writeObjectLabelPluralState(NativeRecentRecord instance, PropertyState state) {
        instance.objectLabelPluralState = state;
    }

    public static void writeObjectLabelState(NativeRecentRecord instance, PropertyState state) {
        instance.objectLabelState = state;
    }

    public static void writeObjectTypeState(NativeRecentRecord instance, PropertyState state) {
        instance.objectTypeState = state;
    }

    public static void writeParsedTitleState(NativeRecentRecord instance, PropertyState state) {
        instance.parsedTitleState = state;
    }

    public static void writeRidState(NativeRecentRecord instance, PropertyState state) {
        instance.ridState = state;
    }

    public static void writeSecondaryFieldState(NativeRecentRecord instance, PropertyState state) {
        instance.secondaryFieldState = state;
    }

    public static void writeSubjectState(NativeRecentRecord instance, PropertyState state) {
        instance.subjectState = state;
    }

    public static void writeTitleState(NativeRecentRecord instance, PropertyState state) {
        instance.titleState = state;
    }

    /**
     * Returns whatever the last writeAttributesState call stored, or null if it was never called.
     */
    public static PropertyState readAttributesState(NativeRecentRecord instance) {
        return instance.attributesState;
    }

    /**
     * Takes a raw HashMap and assigns it to the HashMap<String, String> field unchecked. A map
     * holding other key or value types is stored as is and fails only when an element is later
     * used as a String.
     */
    public static void writeAttributes(NativeRecentRecord instance, HashMap attributes) {
        instance.attributes = attributes;
    }

    public static PropertyState readCasenumberState(NativeRecentRecord instance) {
        return instance.casenumberState;
    }

    public static void writeCasenumber(NativeRecentRecord instance, String casenumber) {
        instance.casenumber = casenumber;
    }

    public static PropertyState readColorState(NativeRecentRecord instance) {
        return instance.colorState;
    }

    public static void writeColor(NativeRecentRecord instance, Integer color) {
        instance.color = color;
    }

    public static PropertyState readIconUrlState(NativeRecentRecord instance) {
        return instance.iconUrlState;
    }

    public static void writeIconUrl(NativeRecentRecord instance, String iconUrl) {
        instance.iconUrl = iconUrl;
    }

    public static PropertyState readIdState(NativeRecentRecord instance) {
        return instance.idState;
    }

    public static void writeId(NativeRecentRecord instance, String id) {
        instance.id = id;
    }

    public static PropertyState readListViewTypeState(NativeRecentRecord instance) {
        return instance.listViewTypeState;
    }

    /**
     * Primitive boolean parameter, so a boxed null from BooleanProperty.set fails during unboxing
     * before reaching this assignment.
     */
    public static void writeListView(NativeRecentRecord instance, boolean listView) {
        instance.listView = listView;
    }

    public static PropertyState readListViewState(NativeRecentRecord instance) {
        return instance.listViewState;
    }

    public static void writeListViewType(NativeRecentRecord instance, String listViewType) {
        instance.listViewType = listViewType;
    }

    public static PropertyState readMasterLabelState(NativeRecentRecord instance) {
        return instance.masterLabelState;
    }

    public static void writeMasterLabel(NativeRecentRecord instance, String masterLabel) {
        instance.masterLabel = masterLabel;
    }

    public static PropertyState readNameState(NativeRecentRecord instance) {
        return instance.nameState;
    }

    public static void writeName(NativeRecentRecord instance, String name) {
        instance.name = name;
    }

    public static PropertyState readObjectLabelPluralState(NativeRecentRecord instance) {
        return instance.objectLabelPluralState;
    }

    public static void writeObjectLabel(NativeRecentRecord instance, String objectLabel) {
        instance.objectLabel = objectLabel;
    }

    public static PropertyState readObjectLabelState(NativeRecentRecord instance) {
        return instance.objectLabelState;
    }

    public static void writeObjectLabelPlural(NativeRecentRecord instance, String objectLabelPlural) {
        instance.objectLabelPlural = objectLabelPlural;
    }

    public static PropertyState readObjectTypeState(NativeRecentRecord instance) {
        return instance.objectTypeState;
    }

    public static void writeObjectType(NativeRecentRecord instance, String objectType) {
        instance.objectType = objectType;
    }

    public static PropertyState readParsedTitleState(NativeRecentRecord instance) {
        return instance.parsedTitleState;
    }

    public static void writeParsedTitle(NativeRecentRecord instance, String parsedTitle) {
        instance.parsedTitle = parsedTitle;
    }

    /**
     * Returns the per-instance proxy, which the proxy provider registered on $TYPE uses to map an
     * entity to its EntityProxy.
     */
    public static EntityProxy readProxy(NativeRecentRecord instance) {
        return instance.proxy;
    }

    /**
     * Primitive int parameter, so a boxed null reaching this method through the IntProperty's set
     * throws during unboxing.
     */
    public static void writeRid(NativeRecentRecord instance, int rid) {
        instance.rid = rid;
    }

    public static PropertyState readRidState(NativeRecentRecord instance) {
        return instance.ridState;
    }

    public static void writeSecondaryField(NativeRecentRecord instance, String secondaryField) {
        instance.secondaryField = secondaryField;
    }

    public static PropertyState readSecondaryFieldState(NativeRecentRecord instance) {
        return instance.secondaryFieldState;
    }

    public static void writeSubject(NativeRecentRecord instance, String subject) {
        instance.subject = subject;
    }

    public static PropertyState readSubjectState(NativeRecentRecord instance) {
        return instance.subjectState;
    }

    public static void writeTitle(NativeRecentRecord instance, String title) {
        instance.title = title;
    }

    public static PropertyState readTitleState(NativeRecentRecord instance) {
        return instance.titleState;
    }

    /**
     * Each record owns exactly one proxy, created at construction from this record and $TYPE and
     * never replaced. Because it is transient, Java serialization skips it.
     */
    private final transient EntityProxy proxy = new EntityProxy(this, $TYPE);

    /**
     * instanceof is false for null and for other classes, so those return false. Otherwise two
     * records are equal exactly when their proxies are equal, which keeps equals consistent with
     * hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof NativeRecentRecord &&
            ((NativeRecentRecord) obj).proxy.equals(proxy);
    }

    /**
     * Returns the field as a raw HashMap. The attributes property object in the static block
     * returns it as HashMap<String, String> through an unchecked conversion.
     */
    public static HashMap readAttributes(NativeRecentRecord instance) {
        return instance.attributes;
    }

    public static String readCasenumber(NativeRecentRecord instance) {
        return instance.casenumber;
    }

    public static Integer readColor(NativeRecentRecord instance) {
        return instance.color;
    }

    public static String readIconUrl(NativeRecentRecord instance) {
        return instance.iconUrl;
    }

    public static String readId(NativeRecentRecord instance) {
        return instance.id;
    }

    /**
     * Returns the primitive. BooleanProperty.get boxes it, and getBoolean returns it directly.
     */
    public static boolean readListView(NativeRecentRecord instance) {
        return instance.listView;
    }

    public static String readListViewType(NativeRecentRecord instance) {
        return instance.listViewType;
    }

    public static String readMasterLabel(NativeRecentRecord instance) {
        return instance.masterLabel;
    }

    /**
     * Reads through the proxy with the ATTRIBUTES handle, whose property object ends in
     * readAttributes. The raw HashMap cast lets the result be returned as HashMap<String, String>
     * without checking its elements.
     */
    @Override
    public HashMap<String, String> getAttributes() {
        return (HashMap) proxy.get(ATTRIBUTES, true);
    }

    @Override
    public void setAttributes(HashMap<String, String> attributes) {
        // Writes through the proxy with the ATTRIBUTES handle, whose property object ends in
        // writeAttributes, rather than assigning the field directly.
        proxy.set(ATTRIBUTES, attributes);
    }

    @Override
    public String getCasenumber() {
        return (String) proxy.get(CASENUMBER, true);
    }

    /**
     * Like every setter here, this routes through the proxy with its handle. A new value therefore
     * reaches the casenumber field through the handle's property object, not through a direct
     * assignment.
     */
    public void setCasenumber(String casenumber) {
        proxy.set(CASENUMBER, casenumber);
    }

    @Override
    public Integer getColor() {
        // The result may be null, because color is declared as Integer and its property object
        // never unboxes it.
        return (Integer) proxy.get(COLOR, true);
    }

    @Override
    public void setColor(Integer color) {
        proxy.set(COLOR, color);
    }

    @Override
    public String getIconUrl() {
        return (String) proxy.get(ICON_URL, true);
    }

    @Override
    public void setIconUrl(String iconUrl) {
        proxy.set(ICON_URL, iconUrl);
    }

    @Override
    public String getId() {
        // Reads through the proxy with the ID handle. The value comes back typed Object, so it is
        // cast to String here.
        return (String) proxy.get(ID, true);
    }

    @Override
    public void setId(String id) {
        proxy.set(ID, id);
    }

    @Override
    public String getListViewType() {
        return (String) proxy.get(LIST_VIEW_TYPE, true);
    }

    @Override
    public void setListViewType(String listViewType) {
        proxy.set(LIST_VIEW_TYPE, listViewType);
    }

    @Override
    public String getMasterLabel() {
        return (String) proxy.get(MASTER_LABEL, true);
    }

    public void setMasterLabel(String masterLabel) {
        proxy.set(MASTER_LABEL, masterLabel);
    }

    @Override
    public String getName() {
        return (String) proxy.get(NAME, true);
    }

    public void setName(String name) {
        proxy.set(NAME, name);
    }

    @Override
    public String getObjectLabelPlural() {
        return (String) proxy.get(OBJECT_LABEL_PLURAL, true);
    }

    @Override
    public void setObjectLabelPlural(String objectLabelPlural) {
        proxy.set(OBJECT_LABEL_PLURAL, objectLabelPlural);
    }

    @Override
    public String getObjectLabel() {
        return (String) proxy.get(OBJECT_LABEL, true);
    }

    @Override
    public void setObjectLabel(String objectLabel) {
        proxy.set(OBJECT_LABEL, objectLabel);
    }

    @Override
    public String getObjectType() {
        return (String) proxy.get(OBJECT_TYPE, true);
    }

    @Override
    public void setObjectType(String objectType) {
        proxy.set(OBJECT_TYPE, objectType);
    }

    @Override
    public String getParsedTitle() {
        return (String) proxy.get(PARSED_TITLE, true);
    }

    @Override
    public void setParsedTitle(String parsedTitle) {
        proxy.set(PARSED_TITLE, parsedTitle);
    }

    /**
     * The proxy returns an Object that is cast to Integer and then unboxed, so a null result
     * throws NullPointerException. This class offers no instance setter for rid, so it is written
     * only through writeRid or the RID property object.
     */
    @Override
    public int getRid() {
        return (Integer) proxy.get(RID, true);
    }

    @Override
    public String getSecondaryField() {
        return (String) proxy.get(SECONDARY_FIELD, true);
    }

    @Override
    public void setSecondaryField(String secondaryField) {
        proxy.set(SECONDARY_FIELD, secondaryField);
    }

    @Override
    public String getSubject() {
        return (String) proxy.get(SUBJECT, true);
    }

    public void setSubject(String subject) {
        proxy.set(SUBJECT, subject);
    }

    @Override
    public String getTitle() {
        return (String) proxy.get(TITLE, true);
    }

    public void setTitle(String title) {
        proxy.set(TITLE, title);
    }

    /**
     * Delegates to the proxy, just as equals compares proxies, so equal records always produce
     * equal hash codes.
     */
    @Override
    public int hashCode() {
        return proxy.hashCode();
    }

    /**
     * Cast to Boolean and unboxed, so a null result from the proxy throws NullPointerException
     * instead of reading as false.
     */
    @Override
    public boolean isListView() {
        return (Boolean) proxy.get(LIST_VIEW, true);
    }

    @Override
    public void setListView(boolean listView) {
        // The primitive argument is boxed before proxy.set, and the BooleanProperty for LIST_VIEW
        // later passes it on to writeListView.
        proxy.set(LIST_VIEW, listView);
    }

    @Override
    public String toString() {
        // Text comes entirely from the proxy. The record's fields are never formatted here.
        return proxy.toString();
    }
}
