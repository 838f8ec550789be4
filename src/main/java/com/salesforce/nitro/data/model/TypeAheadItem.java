/*
 * Maps a type-ahead entry with nine String columns and one int column, rid, onto requery. The
 * static initializer builds the ten attribute constants and registers them into $TYPE. The
 * constructor then gives each new instance its own EntityProxy over $TYPE. The public getters and
 * setters read and write through that proxy. The static one-letter helpers reach the raw value and
 * state fields directly, and never touch the proxy.
 */
package com.salesforce.nitro.data.model;

import io.requery.Persistable;
import io.requery.meta.Type;
import io.requery.meta.a_2;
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

/**
 * Entity persisted through requery. Each column has a value field, an PropertyState state field and a static
 * attribute constant, and the public getters and setters go through $proxy rather than touching
 * the fields.
 */
public class TypeAheadItem extends BaseTypeAheadItem implements Persistable {
    public static final q_2 CASENUMBER;
    public static final q_2 ID;
    public static final q_2 NAME;
    /**
     * RID is the only constant typed o_2 and built through k_2. The nine String columns are
     * wrapped in l_2 and then q_2.
     */
    public static final o_2 RID;
    public static final q_2 SEARCH_TERM;
    public static final q_2 SECONDARY_FIELDS_VALUE;
    public static final q_2 SUBJECT;
    public static final q_2 TITLE;
    public static final q_2 TYPE;
    public static final q_2 URL;
    /**
     * Assigned last in the static block, after all ten attributes are added. Every constructor
     * call passes it to its EntityProxy, so it is already set before any instance exists.
     */
    public static final Type<TypeAheadItem> $TYPE;
    /**
     * One state field per column, reachable only through the state Property objects built in the
     * static block and through the static helpers below.
     */
    private PropertyState $casenumber_state;
    private PropertyState $id_state;
    private PropertyState $name_state;
    private PropertyState $rid_state;
    private PropertyState $searchTerm_state;
    private PropertyState $secondaryFieldsValue_state;
    private PropertyState $subject_state;
    private PropertyState $title_state;
    private PropertyState $type_state;
    private PropertyState $url_state;
    private String        casenumber;
    private String        id;
    private String        name;
    /**
     * A primitive int, so a new instance holds 0 here rather than null, unlike the String columns.
     */
    private int           rid;
    private String        searchTerm;
    private String        secondaryFieldsValue;
    private String        subject;
    private String        title;
    private String        type;
    private String        url;
    /**
     * Final and created once per instance in the constructor. Being transient, Java serialization
     * skips it, so a deserialized object would hold no proxy.
     */
    private final transient EntityProxy $proxy;

    /**
     * A through E, and v through z further down, overwrite a state field directly. The value field
     * is untouched and $proxy is not consulted.
     */
    public static void A(TypeAheadItem item, PropertyState state) {
        item.$secondaryFieldsValue_state = state;
    }

    public static void B(TypeAheadItem item, PropertyState state) {
        item.$subject_state = state;
    }

    public static void C(TypeAheadItem item, PropertyState state) {
        item.$title_state = state;
    }

    public static void D(TypeAheadItem item, PropertyState state) {
        item.$type_state = state;
    }

    public static void E(TypeAheadItem item, PropertyState state) {
        item.$url_state = state;
    }

    /**
     * F through O write a raw column value straight into its field. Unlike setName and the other
     * public setters, they leave the state fields and $proxy untouched. For example, H(item, "x")
     * changes the name field, while $name_state keeps whatever it held before.
     */
    public static void F(TypeAheadItem item, String casenumber) {
        item.casenumber = casenumber;
    }

    public static void G(TypeAheadItem item, String id) {
        item.id = id;
    }

    public static void H(TypeAheadItem item, String name) {
        item.name = name;
    }

    /**
     * The only static helper typed int. The IntProperty in the static block is the other path that
     * writes rid without the proxy.
     */
    public static void I(TypeAheadItem item, int rid) {
        item.rid = rid;
    }

    public static void J(TypeAheadItem item, String searchTerm) {
        item.searchTerm = searchTerm;
    }

    public static void K(TypeAheadItem item, String secondaryFieldsValue) {
        item.secondaryFieldsValue = secondaryFieldsValue;
    }

    public static void L(TypeAheadItem item, String subject) {
        item.subject = subject;
    }

    public static void M(TypeAheadItem item, String title) {
        item.title = title;
    }

    public static void N(TypeAheadItem item, String type) {
        item.type = type;
    }

    public static void O(TypeAheadItem item, String url) {
        item.url = url;
    }

    /**
     * a through k return the raw state fields, and l through u return the raw column values. None
     * of them goes through $proxy, so each returns exactly what the field holds, null included.
     */
    public static PropertyState a(TypeAheadItem item) {
        return item.$casenumber_state;
    }

    public static PropertyState b(TypeAheadItem item) {
        return item.$id_state;
    }

    public static PropertyState c(TypeAheadItem item) {
        return item.$name_state;
    }

    /**
     * Returns the same EntityProxy that the proxy provider registered in the static block hands
     * out.
     */
    public static EntityProxy d(TypeAheadItem item) {
        return item.$proxy;
    }

    public static PropertyState e(TypeAheadItem item) {
        return item.$rid_state;
    }

    public static PropertyState f(TypeAheadItem item) {
        return item.$searchTerm_state;
    }

    public static PropertyState g(TypeAheadItem item) {
        return item.$secondaryFieldsValue_state;
    }

    public static PropertyState h(TypeAheadItem item) {
        return item.$subject_state;
    }

    public static PropertyState i(TypeAheadItem item) {
        return item.$title_state;
    }

    public static PropertyState j(TypeAheadItem item) {
        return item.$type_state;
    }

    public static PropertyState k(TypeAheadItem item) {
        return item.$url_state;
    }

    public static String l(TypeAheadItem item) {
        return item.casenumber;
    }

    public static String m(TypeAheadItem item) {
        return item.id;
    }

    public static String n(TypeAheadItem item) {
        return item.name;
    }

    /**
     * Returns 0 for an instance whose rid was never written, since the field is a primitive.
     */
    public static int o(TypeAheadItem item) {
        return item.rid;
    }

    public static String p(TypeAheadItem item) {
        return item.searchTerm;
    }

    public static String q(TypeAheadItem item) {
        return item.secondaryFieldsValue;
    }

    public static String r(TypeAheadItem item) {
        return item.subject;
    }

    public static String s(TypeAheadItem item) {
        return item.title;
    }

    public static String t(TypeAheadItem item) {
        return item.type;
    }

    public static String u(TypeAheadItem item) {
        return item.url;
    }

    public static void v(TypeAheadItem item, PropertyState state) {
        item.$casenumber_state = state;
    }

    public static void w(TypeAheadItem item, PropertyState state) {
        item.$id_state = state;
    }

    public static void x(TypeAheadItem item, PropertyState state) {
        item.$name_state = state;
    }

    public static void y(TypeAheadItem item, PropertyState state) {
        item.$rid_state = state;
    }

    public static void z(TypeAheadItem item, PropertyState state) {
        item.$searchTerm_state = state;
    }

    @Override
    public String getCasenumber() {
        // Each public getter asks $proxy for the value under its attribute constant and casts the
        // result. The true flag asks the proxy to fetch the value if it is not yet loaded.
        return (String) this.$proxy.get(CASENUMBER, true);
    }

    @Override
    public String getId() {
        return (String) this.$proxy.get(ID, true);
    }

    @Override
    public String getName() {
        return (String) this.$proxy.get(NAME, true);
    }

    @Override
    public int getRid() {
        // The proxy hands back a boxed Integer, which is unboxed here. If it returned null,
        // intValue would throw a NullPointerException.
        return ((Integer) this.$proxy.get(RID, true)).intValue();
    }

    @Override
    public String getSearchTerm() {
        return (String) this.$proxy.get(SEARCH_TERM, true);
    }

    @Override
    public String getSecondaryFieldsValue() {
        return (String) this.$proxy.get(SECONDARY_FIELDS_VALUE, true);
    }

    @Override
    public String getSubject() {
        return (String) this.$proxy.get(SUBJECT, true);
    }

    @Override
    public String getTitle() {
        return (String) this.$proxy.get(TITLE, true);
    }

    @Override
    public String getType() {
        return (String) this.$proxy.get(TYPE, true);
    }

    @Override
    public String getUrl() {
        return (String) this.$proxy.get(URL, true);
    }

    /**
     * Each public setter passes the value to $proxy under its constant rather than writing the
     * field. rid gets no setter here, so it changes only through I, the IntProperty, or the proxy
     * itself.
     */
    @Override
    public void setCasenumber(String value) {
        this.$proxy.set(CASENUMBER, value);
    }

    @Override
    public void setId(String value) {
        this.$proxy.set(ID, value);
    }

    @Override
    public void setName(String value) {
        this.$proxy.set(NAME, value);
    }

    @Override
    public void setSearchTerm(String value) {
        this.$proxy.set(SEARCH_TERM, value);
    }

    @Override
    public void setSecondaryFieldsValue(String value) {
        this.$proxy.set(SECONDARY_FIELDS_VALUE, value);
    }

    @Override
    public void setSubject(String value) {
        this.$proxy.set(SUBJECT, value);
    }

    @Override
    public void setTitle(String value) {
        this.$proxy.set(TITLE, value);
    }

    @Override
    public void setType(String value) {
        this.$proxy.set(TYPE, value);
    }

    @Override
    public void setUrl(String value) {
        this.$proxy.set(URL, value);
    }

    /**
     * $TYPE is already built here, because the static initializer runs before any constructor of
     * the class.
     */
    public TypeAheadItem() {
        this.$proxy = new EntityProxy(this, $TYPE);
    }

    static {
        // Each attribute is built and stored in its constant before typeBuilder.addAttribute uses it, and
        // the compiler rejects reading a static final before it is assigned. $TYPE comes last,
        // from a(), once all ten constants are added.
        a_2 ridAttribute = new a_2(Integer.TYPE, "rid");
        // rid gets an IntProperty rather than a plain Property. It offers both the boxed get and
        // set and the primitive getInt and setInt, so the int column can be read and written with
        // or without boxing.
        ridAttribute.y = new IntProperty<TypeAheadItem>() {
            @Override
            public Integer get(TypeAheadItem typeAheadItem) {
                return Integer.valueOf(typeAheadItem.rid);
            }

            @Override
            public void set(TypeAheadItem typeAheadItem, Integer num) {
                // Unboxes its argument, so passing a null Integer throws a NullPointerException.
                // setInt takes a primitive and cannot receive null.
                typeAheadItem.rid = num.intValue();
            }

            @Override
            public int getInt(TypeAheadItem typeAheadItem) {
                return typeAheadItem.rid;
            }

            @Override
            public void setInt(TypeAheadItem typeAheadItem, int i) {
                typeAheadItem.rid = i;
            }
        };
        // The getter name is stored as a string and must match the getRid method above.
        ridAttribute.z = "getRid";
        // A second Property, this one for rid's state field, so requery can read and replace
        // $rid_state on any instance.
        ridAttribute.A = new Property<TypeAheadItem, PropertyState>() {
            @Override
            public PropertyState get(TypeAheadItem typeAheadItem) {
                return typeAheadItem.$rid_state;
            }

            @Override
            public void set(TypeAheadItem typeAheadItem, PropertyState state) {
                typeAheadItem.$rid_state = state;
            }
        };
        // rid's flag values differ from every String column: l, m and p are true here and o is
        // false. Each String attribute leaves l unset, sets m and p false and sets o true.
        ridAttribute.l = true;
        ridAttribute.m = true;
        ridAttribute.p = true;
        ridAttribute.o = false;
        ridAttribute.q = false;
        RID = new o_2(new k_2(ridAttribute));
        // Each String column repeats one pattern: a value Property over the field, the matching
        // getter name, a state Property over its state field, the flags m, p, o and q, and a
        // wrapped constant.
        a_2 typeAttribute = new a_2(String.class, "type");
        typeAttribute.y = new Property<TypeAheadItem, String>() {
            @Override
            public String get(TypeAheadItem typeAheadItem) {
                return typeAheadItem.type;
            }

            @Override
            public void set(TypeAheadItem typeAheadItem, String str) {
                typeAheadItem.type = str;
            }
        };
        typeAttribute.z = "getType";
        typeAttribute.A = new Property<TypeAheadItem, PropertyState>() {
            @Override
            public PropertyState get(TypeAheadItem typeAheadItem) {
                return typeAheadItem.$type_state;
            }

            @Override
            public void set(TypeAheadItem typeAheadItem, PropertyState state) {
                typeAheadItem.$type_state = state;
            }
        };
        typeAttribute.m = false;
        typeAttribute.p = false;
        typeAttribute.o = true;
        typeAttribute.q = false;
        // The constant is assigned here, before addAttribute reads it further down.
        TYPE = new q_2(new l_2(typeAttribute));
        a_2 urlAttribute = new a_2(String.class, "url");
        urlAttribute.y = new Property<TypeAheadItem, String>() {
            @Override
            public String get(TypeAheadItem typeAheadItem) {
                return typeAheadItem.url;
            }

            @Override
            public void set(TypeAheadItem typeAheadItem, String str) {
                typeAheadItem.url = str;
            }
        };
        urlAttribute.z = "getUrl";
        urlAttribute.A = new Property<TypeAheadItem, PropertyState>() {
            @Override
            public PropertyState get(TypeAheadItem typeAheadItem) {
                return typeAheadItem.$url_state;
            }

            @Override
            public void set(TypeAheadItem typeAheadItem, PropertyState state) {
                typeAheadItem.$url_state = state;
            }
        };
        urlAttribute.m = false;
        urlAttribute.p = false;
        urlAttribute.o = true;
        urlAttribute.q = false;
        URL = new q_2(new l_2(urlAttribute));
        // The getter name "getId" matches the overriding getId above.
        a_2 idAttribute = new a_2(String.class, "id");
        idAttribute.y = new Property<TypeAheadItem, String>() {
            @Override
            public String get(TypeAheadItem typeAheadItem) {
                return typeAheadItem.id;
            }

            @Override
            public void set(TypeAheadItem typeAheadItem, String str) {
                typeAheadItem.id = str;
            }
        };
        idAttribute.z = "getId";
        idAttribute.A = new Property<TypeAheadItem, PropertyState>() {
            @Override
            public PropertyState get(TypeAheadItem typeAheadItem) {
                return typeAheadItem.$id_state;
            }

            @Override
            public void set(TypeAheadItem typeAheadItem, PropertyState state) {
                typeAheadItem.$id_state = state;
            }
        };
        idAttribute.m = false;
        idAttribute.p = false;
        idAttribute.o = true;
        idAttribute.q = false;
        ID = new q_2(new l_2(idAttribute));
        a_2 nameAttribute = new a_2(String.class, "name");
        nameAttribute.y = new Property<TypeAheadItem, String>() {
            @Override
            public String get(TypeAheadItem typeAheadItem) {
                return typeAheadItem.name;
            }

            @Override
            public void set(TypeAheadItem typeAheadItem, String str) {
                typeAheadItem.name = str;
            }
        };
        nameAttribute.z = "getName";
        nameAttribute.A = new Property<TypeAheadItem, PropertyState>() {
            @Override
            public PropertyState get(TypeAheadItem typeAheadItem) {
                return typeAheadItem.$name_state;
            }

            @Override
            public void set(TypeAheadItem typeAheadItem, PropertyState state) {
                typeAheadItem.$name_state = state;
            }
        };
        nameAttribute.m = false;
        nameAttribute.p = false;
        nameAttribute.o = true;
        nameAttribute.q = false;
        NAME = new q_2(new l_2(nameAttribute));
        a_2 searchTermAttribute = new a_2(String.class, "searchTerm");
        searchTermAttribute.y = new Property<TypeAheadItem, String>() {
            @Override
            public String get(TypeAheadItem typeAheadItem) {
                return typeAheadItem.searchTerm;
            }

            @Override
            public void set(TypeAheadItem typeAheadItem, String str) {
                typeAheadItem.searchTerm = str;
            }
        };
        searchTermAttribute.z = "getSearchTerm";
        searchTermAttribute.A = new Property<TypeAheadItem, PropertyState>() {
            @Override
            public PropertyState get(TypeAheadItem typeAheadItem) {
                return typeAheadItem.$searchTerm_state;
            }

            @Override
            public void set(TypeAheadItem typeAheadItem, PropertyState state) {
                typeAheadItem.$searchTerm_state = state;
            }
        };
        searchTermAttribute.m = false;
        searchTermAttribute.p = false;
        searchTermAttribute.o = true;
        searchTermAttribute.q = false;
        SEARCH_TERM = new q_2(new l_2(searchTermAttribute));
        a_2 titleAttribute = new a_2(String.class, "title");
        titleAttribute.y = new Property<TypeAheadItem, String>() {
            @Override
            public String get(TypeAheadItem typeAheadItem) {
                return typeAheadItem.title;
            }

            @Override
            public void set(TypeAheadItem typeAheadItem, String str) {
                typeAheadItem.title = str;
            }
        };
        titleAttribute.z = "getTitle";
        titleAttribute.A = new Property<TypeAheadItem, PropertyState>() {
            @Override
            public PropertyState get(TypeAheadItem typeAheadItem) {
                return typeAheadItem.$title_state;
            }

            @Override
            public void set(TypeAheadItem typeAheadItem, PropertyState state) {
                typeAheadItem.$title_state = state;
            }
        };
        titleAttribute.m = false;
        titleAttribute.p = false;
        titleAttribute.o = true;
        titleAttribute.q = false;
        TITLE = new q_2(new l_2(titleAttribute));
        // The getter name string uses a lower-case n, matching the getCasenumber method and the
        // casenumber field.
        a_2 casenumberAttribute = new a_2(String.class, "casenumber");
        casenumberAttribute.y = new Property<TypeAheadItem, String>() {
            @Override
            public String get(TypeAheadItem typeAheadItem) {
                return typeAheadItem.casenumber;
            }

            @Override
            public void set(TypeAheadItem typeAheadItem, String str) {
                typeAheadItem.casenumber = str;
            }
        };
        casenumberAttribute.z = "getCasenumber";
        casenumberAttribute.A = new Property<TypeAheadItem, PropertyState>() {
            @Override
            public PropertyState get(TypeAheadItem typeAheadItem) {
                return typeAheadItem.$casenumber_state;
            }

            @Override
            public void set(TypeAheadItem typeAheadItem, PropertyState state) {
                typeAheadItem.$casenumber_state = state;
            }
        };
        casenumberAttribute.m = false;
        casenumberAttribute.p = false;
        casenumberAttribute.o = true;
        casenumberAttribute.q = false;
        CASENUMBER = new q_2(new l_2(casenumberAttribute));
        a_2 subjectAttribute = new a_2(String.class, "subject");
        subjectAttribute.y = new Property<TypeAheadItem, String>() {
            @Override
            public String get(TypeAheadItem typeAheadItem) {
                return typeAheadItem.subject;
            }

            @Override
            public void set(TypeAheadItem typeAheadItem, String str) {
                typeAheadItem.subject = str;
            }
        };
        subjectAttribute.z = "getSubject";
        subjectAttribute.A = new Property<TypeAheadItem, PropertyState>() {
            @Override
            public PropertyState get(TypeAheadItem typeAheadItem) {
                return typeAheadItem.$subject_state;
            }

            @Override
            public void set(TypeAheadItem typeAheadItem, PropertyState state) {
                typeAheadItem.$subject_state = state;
            }
        };
        subjectAttribute.m = false;
        subjectAttribute.p = false;
        subjectAttribute.o = true;
        subjectAttribute.q = false;
        SUBJECT = new q_2(new l_2(subjectAttribute));
        // The last of the ten attributes built. Every constant is set by the end of this
        // attribute, before typeBuilder exists.
        a_2 secondaryFieldsValueAttribute = new a_2(String.class, "secondaryFieldsValue");
        secondaryFieldsValueAttribute.y = new Property<TypeAheadItem, String>() {
            @Override
            public String get(TypeAheadItem typeAheadItem) {
                return typeAheadItem.secondaryFieldsValue;
            }

            @Override
            public void set(TypeAheadItem typeAheadItem, String str) {
                typeAheadItem.secondaryFieldsValue = str;
            }
        };
        secondaryFieldsValueAttribute.z = "getSecondaryFieldsValue";
        secondaryFieldsValueAttribute.A = new Property<TypeAheadItem, PropertyState>() {
            @Override
            public PropertyState get(TypeAheadItem typeAheadItem) {
                return typeAheadItem.$secondaryFieldsValue_state;
            }

            @Override
            public void set(TypeAheadItem typeAheadItem, PropertyState state) {
                typeAheadItem.$secondaryFieldsValue_state = state;
            }
        };
        secondaryFieldsValueAttribute.m = false;
        secondaryFieldsValueAttribute.p = false;
        secondaryFieldsValueAttribute.o = true;
        secondaryFieldsValueAttribute.q = false;
        SECONDARY_FIELDS_VALUE = new q_2(new l_2(secondaryFieldsValueAttribute));
        // The type is registered under the name "TypeAheadItem", with BaseTypeAheadItem set as its
        // base type on the next line.
        TypeBuilder typeBuilder = new TypeBuilder(TypeAheadItem.class, "TypeAheadItem");
        typeBuilder.setBaseType(BaseTypeAheadItem.class);
        // Declared mutable and not stateless, which fits the per-column state fields and the
        // public setters.
        typeBuilder.setImmutable(false);
        typeBuilder.setStateless(false);
        // Each instance the factory creates runs the constructor, so it receives its own
        // EntityProxy over $TYPE.
        typeBuilder.setFactory(new Supplier<TypeAheadItem>() {
            @Override
            public TypeAheadItem get() {
                return new TypeAheadItem();
            }
        });
        // Returns the instance's own $proxy, the same object the public getters and setters use.
        typeBuilder.setProxyProvider(new Function<TypeAheadItem, EntityProxy>() {
            @Override
            public EntityProxy apply(TypeAheadItem typeAheadItem) {
                return typeAheadItem.$proxy;
            }
        });
        // Attributes are added in a different order from the one in which they are built. All ten
        // constants are added, each once.
        typeBuilder.addAttribute(SEARCH_TERM);
        typeBuilder.addAttribute(SECONDARY_FIELDS_VALUE);
        typeBuilder.addAttribute(SUBJECT);
        typeBuilder.addAttribute(TITLE);
        typeBuilder.addAttribute(ID);
        typeBuilder.addAttribute(RID);
        typeBuilder.addAttribute(TYPE);
        typeBuilder.addAttribute(CASENUMBER);
        typeBuilder.addAttribute(URL);
        typeBuilder.addAttribute(NAME);
        $TYPE = typeBuilder.build();
    }

    @Override // java.lang.Object
    public String toString() {
        // Delegates to the proxy, so the text comes from the proxy rather than from the raw
        // fields.
        return this.$proxy.toString();
    }
}
