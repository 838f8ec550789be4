/*
 * Maps one recent-list entry to requery. A static block builds one attribute object for each
 * stored property: developerName, id, label, url, and a many-to-one parent link to
 * RecentListContainer. It also builds a parent id expression and then assembles everything into
 * $TYPE. Each instance owns an EntityProxy bound to $TYPE. Every getter and setter works through
 * that proxy with the matching attribute rather than touching the fields itself. equals, hashCode
 * and toString also defer to the proxy.
 */
package com.salesforce.nitro.data.model;

import io.requery.Persistable;
import io.requery.meta.Attribute;
import io.requery.meta.QueryExpression;
import io.requery.meta.Type;
import io.requery.meta.a_2;
import io.requery.meta.c_2;
import io.requery.meta.Cardinality;
import io.requery.meta.l_2;
import io.requery.meta.q_2;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.Property;
import io.requery.proxy.EntityProxy;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

import io.requery.ReferentialAction;

public class RecentListUnit extends BaseRecentListUnit implements Persistable {
    /**
     * Parent id expression, typed as int. It is registered with addExpression rather than
     * addAttribute and gets no Property callbacks, so no field of this class holds its value.
     */
    public static final QueryExpression<Integer> PARENT_ID;

    /**
     * Many-to-one link to the owning container, backed by the parent field and by $parent_state.
     */
    public static final c_2 PARENT;

    /**
     * ID, DEVELOPER_NAME, LABEL and URL are string attributes, each backed by the same-named field
     * and its $..._state field through Property callbacks set in the static block.
     */
    public static final q_2 ID;

    public static final q_2 DEVELOPER_NAME;

    public static final q_2 LABEL;

    public static final q_2 URL;

    /**
     * Assigned at the end of the static block. Every $proxy is created against it, which works
     * because class initialization finishes before any constructor runs.
     */
    public static final Type<RecentListUnit> $TYPE;

    /**
     * Per-property state slots, read and written by the state Property callbacks in the static
     * block.
     */
    private io.requery.proxy.PropertyState $developerName_state;

    private io.requery.proxy.PropertyState $id_state;

    private io.requery.proxy.PropertyState $label_state;

    private io.requery.proxy.PropertyState $parent_state;

    private io.requery.proxy.PropertyState $url_state;

    /**
     * Backing fields. The accessors below reach them only through $proxy, which uses the value
     * Property callbacks.
     */
    private String developerName;

    private String id;

    private String label;

    private IRecentListContainer parent;

    private String url;

    /**
     * Transient, so Java serialization leaves it out. The proxy provider registered in the static
     * block hands this object to requery.
     */
    private final transient EntityProxy $proxy = new EntityProxy(this, RecentListUnit.$TYPE);

    // Attribute and type metadata used by requery for this entity.
    static {
        // int.class is held as Class<Integer>, so the parent id expression is declared with the
        // primitive int type.
        Class<Integer> intType = int.class;
        a_2 parentIdBuilder = new a_2(intType, "parent");
        parentIdBuilder.m = false;
        parentIdBuilder.p = false;
        parentIdBuilder.o = true;
        parentIdBuilder.q = false;
        parentIdBuilder.k = true;
        parentIdBuilder.C = RecentListContainer.class;
        // Supplied lazily: RecentListContainer.LIST_ID is read only when get is called, not while
        // this static block runs.
        parentIdBuilder.B = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return RecentListContainer.LIST_ID;
            }
        };
        // The same CASCADE value goes into two slots on both the parent id builder and the parent
        // builder.
        ReferentialAction cascade = ReferentialAction.CASCADE;
        parentIdBuilder.g = cascade;
        parentIdBuilder.D = cascade;
        // The one-element array holds SAVE. saveAction keeps that value so the parent builder can
        // get its own array with the same contents.
        io.requery.CascadeAction[] cascadeActions = new io.requery.CascadeAction[1];
        io.requery.CascadeAction saveAction = cascadeActions[0] = io.requery.CascadeAction.SAVE;
        parentIdBuilder.k(cascadeActions);
        // Names RecentListContainer.LISTVIEWS as the other side of the link, again read only when
        // asked for.
        parentIdBuilder.t = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return RecentListContainer.LISTVIEWS;
            }
        };
        PARENT_ID = new a_2(parentIdBuilder);
        Object ignoredDelegateField = c_2.d;
        io.requery.CascadeAction[] parentCascadeActions = {saveAction};
        // Repeats the parent id settings: RecentListContainer, LIST_ID, CASCADE, SAVE and
        // LISTVIEWS. It differs in being typed as IRecentListContainer and in adding Property
        // callbacks, a getter name and MANY_TO_ONE cardinality.
        a_2 parentBuilder = new a_2(IRecentListContainer.class, "parent");
        // Value callbacks write the parent field itself rather than calling setParent, which would
        // route back into $proxy.set.
        parentBuilder.y = new Property<RecentListUnit, IRecentListContainer>() {
            @Override
            public IRecentListContainer get(RecentListUnit unit) {
                return unit.parent;
            }

            @Override
            public void set(RecentListUnit unit, IRecentListContainer container) {
                unit.parent = container;
            }
        };
        // Name of the getter that matches this attribute.
        parentBuilder.z = "getParent";
        // State callbacks let the proxy keep this attribute's PropertyState in $parent_state.
        parentBuilder.A = new Property<RecentListUnit, io.requery.proxy.PropertyState>() {
            @Override
            public io.requery.proxy.PropertyState get(RecentListUnit unit) {
                return unit.$parent_state;
            }

            @Override
            public void set(RecentListUnit unit, io.requery.proxy.PropertyState state) {
                unit.$parent_state = state;
            }
        };
        parentBuilder.m = false;
        parentBuilder.p = false;
        parentBuilder.o = true;
        parentBuilder.q = false;
        parentBuilder.k = true;
        parentBuilder.C = RecentListContainer.class;
        parentBuilder.B = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return RecentListContainer.LIST_ID;
            }
        };
        parentBuilder.g = cascade;
        parentBuilder.D = cascade;
        parentBuilder.k(parentCascadeActions);
        // Many units point at one container. The LISTVIEWS supplier below names the container-side
        // attribute of this link.
        parentBuilder.b = Cardinality.MANY_TO_ONE;
        parentBuilder.t = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return RecentListContainer.LISTVIEWS;
            }
        };
        a_2 parentAttribute = new a_2(parentBuilder);
        PARENT = new c_2(parentAttribute);
        // id, developerName, label and url all follow one pattern. Each gets value callbacks on
        // the plain field, a getter name, state callbacks on its $..._state field and the same
        // four flag values, and is finished as l_2 wrapped in q_2.
        a_2 idBuilder = new a_2(String.class, "id");
        idBuilder.y = new Property<RecentListUnit, String>() {
            @Override
            public String get(RecentListUnit unit) {
                return unit.id;
            }

            @Override
            public void set(RecentListUnit unit, String value) {
                unit.id = value;
            }
        };
        idBuilder.z = "getId";
        idBuilder.A = new Property<RecentListUnit, io.requery.proxy.PropertyState>() {
            @Override
            public io.requery.proxy.PropertyState get(RecentListUnit unit) {
                return unit.$id_state;
            }

            @Override
            public void set(RecentListUnit unit, io.requery.proxy.PropertyState state) {
                unit.$id_state = state;
            }
        };
        idBuilder.m = false;
        idBuilder.p = false;
        idBuilder.o = true;
        idBuilder.q = false;
        l_2 idAttribute = new l_2(idBuilder);
        ID = new q_2(idAttribute);
        a_2 developerNameBuilder = new a_2(String.class, "developerName");
        developerNameBuilder.y = new Property<RecentListUnit, String>() {
            @Override
            public String get(RecentListUnit unit) {
                return unit.developerName;
            }

            @Override
            public void set(RecentListUnit unit, String value) {
                unit.developerName = value;
            }
        };
        developerNameBuilder.z = "getDeveloperName";
        developerNameBuilder.A = new Property<RecentListUnit, io.requery.proxy.PropertyState>() {
            @Override
            public io.requery.proxy.PropertyState get(RecentListUnit unit) {
                return unit.$developerName_state;
            }

            @Override
            public void set(RecentListUnit unit, io.requery.proxy.PropertyState state) {
                unit.$developerName_state = state;
            }
        };
        developerNameBuilder.m = false;
        developerNameBuilder.p = false;
        developerNameBuilder.o = true;
        developerNameBuilder.q = false;
        l_2 developerNameAttribute = new l_2(developerNameBuilder);
        DEVELOPER_NAME = new q_2(developerNameAttribute);
        a_2 labelBuilder = new a_2(String.class, "label");
        labelBuilder.y = new Property<RecentListUnit, String>() {
            @Override
            public String get(RecentListUnit unit) {
                return unit.label;
            }

            @Override
            public void set(RecentListUnit unit, String value) {
                unit.label = value;
            }
        };
        labelBuilder.z = "getLabel";
        labelBuilder.A = new Property<RecentListUnit, io.requery.proxy.PropertyState>() {
            @Override
            public io.requery.proxy.PropertyState get(RecentListUnit unit) {
                return unit.$label_state;
            }

            @Override
            public void set(RecentListUnit unit, io.requery.proxy.PropertyState state) {
                unit.$label_state = state;
            }
        };
        labelBuilder.m = false;
        labelBuilder.p = false;
        labelBuilder.o = true;
        labelBuilder.q = false;
        l_2 labelAttribute = new l_2(labelBuilder);
        LABEL = new q_2(labelAttribute);
        a_2 urlBuilder = new a_2(String.class, "url");
        urlBuilder.y = new Property<RecentListUnit, String>() {
            @Override
            public String get(RecentListUnit unit) {
                return unit.url;
            }

            @Override
            public void set(RecentListUnit unit, String value) {
                unit.url = value;
            }
        };
        urlBuilder.z = "getUrl";
        urlBuilder.A = new Property<RecentListUnit, io.requery.proxy.PropertyState>() {
            @Override
            public io.requery.proxy.PropertyState get(RecentListUnit unit) {
                return unit.$url_state;
            }

            @Override
            public void set(RecentListUnit unit, io.requery.proxy.PropertyState state) {
                unit.$url_state = state;
            }
        };
        urlBuilder.m = false;
        urlBuilder.p = false;
        urlBuilder.o = true;
        urlBuilder.q = false;
        l_2 urlAttribute = new l_2(urlBuilder);
        URL = new q_2(urlAttribute);
        // The type is registered under the name RecentListUnit with BaseRecentListUnit as its base
        // type. It is marked mutable and not stateless.
        TypeBuilder typeBuilder = new TypeBuilder(RecentListUnit.class, "RecentListUnit");
        typeBuilder.setBaseType(BaseRecentListUnit.class);
        typeBuilder.setImmutable(false);
        typeBuilder.setStateless(false);
        // The factory creates empty instances, and each one builds its own proxy during
        // construction.
        typeBuilder.setFactory(new Supplier<RecentListUnit>() {
            @Override
            public RecentListUnit get() {
                return new RecentListUnit();
            }
        });
        // Hands requery the instance's own $proxy, so library calls and the accessors below share
        // one proxy per object.
        typeBuilder.setProxyProvider(new Function<RecentListUnit, EntityProxy>() {
            @Override
            public EntityProxy apply(RecentListUnit unit) {
                return unit.$proxy;
            }
        });
        // All five attributes are added and PARENT_ID goes in as an expression. $TYPE is assigned
        // only after all of them.
        typeBuilder.addAttribute(DEVELOPER_NAME);
        typeBuilder.addAttribute(PARENT);
        typeBuilder.addAttribute(LABEL);
        typeBuilder.addAttribute(ID);
        typeBuilder.addAttribute(URL);
        typeBuilder.addExpression(PARENT_ID);
        $TYPE = typeBuilder.build();
    }

    @Override // java.lang.Object
    public boolean equals(Object object) {
        // Equality is decided by the proxies. null and any object that is not a RecentListUnit
        // give false, because instanceof fails.
        return (object instanceof RecentListUnit) && ((RecentListUnit) object).$proxy.equals($proxy);
    }

    @Override // com.salesforce.nitro.data.model.BaseRecentListUnit
    public String getDeveloperName() {
        // Reads the value through the proxy with DEVELOPER_NAME, which reaches the field by the
        // value callback. The result is cast back to String.
        return (String) $proxy.get(DEVELOPER_NAME, true);
    }

    @Override // com.salesforce.nitro.data.model.BaseRecentListUnit
    public String getId() {
        return (String) $proxy.get(ID, true);
    }

    @Override // com.salesforce.nitro.data.model.BaseRecentListUnit
    public String getLabel() {
        return (String) $proxy.get(LABEL, true);
    }

    @Override // com.salesforce.nitro.data.model.BaseRecentListUnit
    public IRecentListContainer getParent() {
        // Returns what the proxy holds for the many-to-one link, cast to the container interface.
        return (IRecentListContainer) $proxy.get(PARENT, true);
    }

    @Override // com.salesforce.nitro.data.model.BaseRecentListUnit
    public String getUrl() {
        return (String) $proxy.get(URL, true);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Taken from the proxy, so it agrees with equals.
        return $proxy.hashCode();
    }

    @Override // com.salesforce.nitro.data.model.BaseRecentListUnit
    public void setDeveloperName(String developerName) {
        // Writes through the proxy, which reaches the field by the value callback registered for
        // DEVELOPER_NAME.
        $proxy.set(DEVELOPER_NAME, developerName);
    }

    @Override // com.salesforce.nitro.data.model.BaseRecentListUnit
    public void setId(String id) {
        $proxy.set(ID, id);
    }

    @Override // com.salesforce.nitro.data.model.BaseRecentListUnit
    public void setLabel(String label) {
        $proxy.set(LABEL, label);
    }

    public void setParent(IRecentListContainer parent) {
        // Goes through the proxy with PARENT, the attribute that links units to a container.
        $proxy.set(PARENT, parent);
    }

    @Override // com.salesforce.nitro.data.model.BaseRecentListUnit
    public void setUrl(String url) {
        $proxy.set(URL, url);
    }

    @Override // java.lang.Object
    public String toString() {
        // The text form comes from the proxy.
        return $proxy.toString();
    }
}
