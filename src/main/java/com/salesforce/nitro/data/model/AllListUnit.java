/*
 * Defines a requery-persisted entity with four String values (id, developerName, label, url) and a
 * parent reference to an IAllListContainer. Public getters and setters never touch the fields
 * directly; they go through the per-instance EntityProxy, keyed by the static attribute constants.
 * The static block builds those constants, hands the builder anonymous Property objects that call
 * the static read/write and state accessors, and assembles the $TYPE metadata. Field access
 * therefore runs from the getter or setter, to $proxy, to the registered Property, to the static
 * accessor. equals, hashCode and toString also delegate to $proxy.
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

public class AllListUnit extends BaseAllListUnit implements Persistable {
    /**
     * Built from int.class, with none of the field accessors that PARENT gets. It is registered
     * with addExpression rather than addAttribute, so it names the parent column without mapping
     * to a field.
     */
    public static final QueryExpression<Integer> PARENT_ID;
    
    /**
     * Attribute for the object reference to the parent container. It is backed by the parent and
     * $parent_state fields through the Property objects set in the static block.
     */
    public static final c_2 PARENT;
    
    /**
     * ID, DEVELOPER_NAME, LABEL and URL are each built the same way: a String-typed builder,
     * wrapped in l_2, then in q_2.
     */
    public static final q_2 ID;
    
    public static final q_2 DEVELOPER_NAME;
    
    public static final q_2 LABEL;
    
    public static final q_2 URL;
     
    /**
     * Assigned as the last step of the static block. Every instance's $proxy is created from it.
     */
    public static final Type<AllListUnit> $TYPE;
    
    /**
     * Each instance owns its own proxy, created from $TYPE when the object is constructed. Being
     * transient, it is left out of Java serialization.
     */
    private final transient EntityProxy $proxy = new EntityProxy(this, $TYPE);  
    
    /**
     * The static state getters and setters below are reached through the anonymous Property
     * objects in the static block, which give the proxy access to the private per-field state.
     */
    public static io.requery.proxy.PropertyState getDeveloperNameState(AllListUnit e) {
        return e.$developerName_state;
    }
  
    public static io.requery.proxy.PropertyState getIdState(AllListUnit e) {
        return e.$id_state;
    }
  
    public static io.requery.proxy.PropertyState getLabelState(AllListUnit e) {
        return e.$label_state;
    }
  
    public static io.requery.proxy.PropertyState getParentState(AllListUnit e) {
        return e.$parent_state;
    }
  
    /**
     * Used by the proxy provider registered in the static block to find the EntityProxy for a
     * given instance.
     */
    public static EntityProxy getProxy(
            AllListUnit e) {
        return e.$proxy;
    }
  
    public static io.requery.proxy.PropertyState getUrlState(AllListUnit e) {
        return e.$url_state;
    }
  
    /**
     * The read and write methods access the raw fields and bypass $proxy; they are wired in as the
     * value Property for each attribute.
     */
    public static String readDeveloperName(AllListUnit e) {
        return e.developerName;
    }
  
    public static String readId(AllListUnit e) {
        return e.id;
    }
  
    public static String readLabel(AllListUnit e) {
        return e.label;
    }
  
    public static IAllListContainer readParent(AllListUnit e) {
        return e.parent;
    }
  
    public static String readUrl(AllListUnit e) {
        return e.url;
    }
  
    public static void setDeveloperNameState(AllListUnit e, io.requery.proxy.PropertyState state) {
        e.$developerName_state = state;
    }
  
    public static void setIdState(AllListUnit e, io.requery.proxy.PropertyState state) {
        e.$id_state = state;
    }
  
    public static void setLabelState(AllListUnit e, io.requery.proxy.PropertyState state) {
        e.$label_state = state;
    }
  
    public static void setParentState(AllListUnit e, io.requery.proxy.PropertyState state) {
        e.$parent_state = state;
    }
  
    public static void setUrlState(AllListUnit e, io.requery.proxy.PropertyState state) {
        e.$url_state = state;
    }
  
    public static void writeDeveloperName(AllListUnit e, 
            String developerName) {
        e.developerName = developerName;
    }
  
    public static void writeId(AllListUnit e, String id) {
        e.id = id;
    }
  
    public static void writeLabel(AllListUnit e, String label) {
        e.label = label;
    }
  
    public static void writeParent(AllListUnit e, 
            IAllListContainer parent) {
        e.parent = parent;
    }
  
    public static void writeUrl(AllListUnit e, String url) {
        e.url = url;
    }
  
    /**
     * Each value field is paired with a PropertyState field, reached only through the static
     * getXState and setXState methods.
     */
    private io.requery.proxy.PropertyState $parent_state;
  
    private IAllListContainer parent;
  
    private io.requery.proxy.PropertyState $id_state;
  
    private String id;
  
    private io.requery.proxy.PropertyState $developerName_state;
  
    private String developerName;
  
    private io.requery.proxy.PropertyState $label_state;
  
    private String label;
  
    private io.requery.proxy.PropertyState $url_state;
  
    private String url;
    
    @Override
    public boolean equals(
    		Object obj) {
        // Two entities are equal only when their proxies are equal; hashCode below uses the same
        // proxy, keeping the two consistent.
        return obj instanceof AllListUnit && ((AllListUnit) obj).$proxy.equals($proxy);
    }
    
    @Override
    public String getDeveloperName() {
        // The value is fetched through $proxy by attribute, not from the developerName field. The
        // String cast matches the String.class the attribute was built with.
        return (String) $proxy.get(AllListUnit.DEVELOPER_NAME, true);
    }
    
    @Override
    public String getId() {
        return (String) $proxy.get(AllListUnit.ID, true);
    }
    
    @Override
    public String getLabel() {
        return (String) $proxy.get(AllListUnit.LABEL, true);
    }
    
    @Override
    public IAllListContainer getParent() {
        // The value comes through the PARENT attribute, not PARENT_ID, so the result is the
        // container object rather than the integer column value.
        return (IAllListContainer) $proxy.get(AllListUnit.PARENT, true);
    }
    
    @Override
    public String getUrl() {
        return (String) $proxy.get(AllListUnit.URL, true);
    }
    
    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }
    
    @Override
    public void setDeveloperName(
    		String developerName) {
        // Writes go through $proxy so it can record the change. Assigning developerName directly
        // would skip that.
        $proxy.set(AllListUnit.DEVELOPER_NAME, developerName);
    }
    
    @Override
    public void setId(String id) {
        $proxy.set(AllListUnit.ID, id);
    }
    
    @Override
    public void setLabel(String label) {
        $proxy.set(AllListUnit.LABEL, label);
    }
    
    public void setParent(IAllListContainer parent) {
        // Changes the parent only through PARENT. PARENT_ID has no write Property, so it cannot be
        // set on its own.
        $proxy.set(AllListUnit.PARENT, parent);
    }
    
    @Override
    public void setUrl(String url) {
        $proxy.set(AllListUnit.URL, url);
    }
    
    @Override
    public String toString() {
        return $proxy.toString();
    }
    
    // Builds the requery attribute and type metadata for this entity
    static {
        // The primitive int class gives PARENT_ID its Integer value type, matching its
        // QueryExpression<Integer> declaration.
        Class<Integer> intType = int.class;
        // PARENT_ID and PARENT are both named "parent" and both point at AllListContainer.LIST_ID.
        // PARENT_ID is registered separately through typeBuilder.addExpression, while PARENT is added through
        // typeBuilder.addAttribute with the other attributes.
        a_2 parentIdBuilder = new a_2(intType, "parent");
        // Both parent builders receive identical flags, target class, LIST_ID reference, cascade
        // actions and LISTVIEWS supplier. A change to one should be mirrored in the other.
        parentIdBuilder.m = false;
        parentIdBuilder.p = false;
        parentIdBuilder.o = true;
        parentIdBuilder.q = false;
        parentIdBuilder.k = true;
        parentIdBuilder.C = AllListContainer.class;
        parentIdBuilder.B = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                // The Supplier defers reading AllListContainer.LIST_ID until get is called,
                // instead of reading it while this class is still initializing.
                return AllListContainer.LIST_ID;
            }
        };
        // The same CASCADE constant is assigned to both g and D on each parent builder.
        ReferentialAction cascade = ReferentialAction.CASCADE;
        parentIdBuilder.g = cascade;
        parentIdBuilder.D = cascade;
        io.requery.CascadeAction[] parentIdActions = new io.requery.CascadeAction[1];
        // SAVE is kept in saveAction so that the parent builder at 244 gets an array with the same
        // single cascade action.
        io.requery.CascadeAction saveAction = parentIdActions[0] = io.requery.CascadeAction.SAVE;
        parentIdBuilder.k(parentIdActions);
        parentIdBuilder.t = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return AllListContainer.LISTVIEWS;
            }
        };
        // parentIdBuilder never gets y, z or A, unlike the other builders, so PARENT_ID is built
        // without field accessors.
        PARENT_ID = new a_2(parentIdBuilder);
        Object delegateField = c_2.d;
        io.requery.CascadeAction[] parentActions = {saveAction};
        // This builder has the same name, "parent", as PARENT_ID, but is typed with the container
        // interface instead of int.
        a_2 parentBuilder = new a_2(IAllListContainer.class, "parent");
        parentBuilder.y = new Property<AllListUnit, IAllListContainer>() {
            @Override
            public IAllListContainer get(AllListUnit unit) {
                // Reaches the private parent field through the static accessor, since an anonymous
                // class cannot name the field directly.
                return AllListUnit.readParent(unit);
            }

            @Override
            public void set(AllListUnit unit, IAllListContainer container) {
                AllListUnit.writeParent(unit, container);
            }
        };
        // The string must match the getter's name exactly; renaming getParent means changing it
        // here too.
        parentBuilder.z = "getParent";
        parentBuilder.A = new Property<AllListUnit, io.requery.proxy.PropertyState>() {
            @Override
            public io.requery.proxy.PropertyState get(AllListUnit unit) {
                return AllListUnit.getParentState(unit);
            }

            @Override
            public void set(AllListUnit unit, io.requery.proxy.PropertyState state) {
                AllListUnit.setParentState(unit, state);
            }
        };
        parentBuilder.m = false;
        parentBuilder.p = false;
        parentBuilder.o = true;
        parentBuilder.q = false;
        parentBuilder.k = true;
        parentBuilder.C = AllListContainer.class;
        parentBuilder.B = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return AllListContainer.LIST_ID;
            }
        };
        parentBuilder.g = cascade;
        parentBuilder.D = cascade;
        parentBuilder.k(parentActions);
        // MANY_TO_ONE is set only on PARENT. PARENT_ID's builder carries no cardinality.
        parentBuilder.b = Cardinality.MANY_TO_ONE;
        parentBuilder.t = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return AllListContainer.LISTVIEWS;
            }
        };
        a_2 parentAttribute = new a_2(parentBuilder);
        PARENT = new c_2(parentAttribute);
        // Each String attribute follows the same steps: set the value Property, the getter name,
        // and the state Property; set the m, p, o and q flags to false, false, true, false; then
        // wrap in l_2 and q_2. A new column should copy this sequence.
        a_2 idBuilder = new a_2(String.class, "id");
        idBuilder.y = new Property<AllListUnit, String>() {
            @Override
            public String get(AllListUnit unit) {
                return AllListUnit.readId(unit);
            }

            @Override
            public void set(AllListUnit unit, String value) {
                AllListUnit.writeId(unit, value);
            }
        };
        // Must match the name of the getId method below.
        idBuilder.z = "getId";
        idBuilder.A = new Property<AllListUnit, io.requery.proxy.PropertyState>() {
            @Override
            public io.requery.proxy.PropertyState get(AllListUnit unit) {
                return AllListUnit.getIdState(unit);
            }

            @Override
            public void set(AllListUnit unit, io.requery.proxy.PropertyState state) {
                AllListUnit.setIdState(unit, state);
            }
        };
        idBuilder.m = false;
        idBuilder.p = false;
        idBuilder.o = true;
        idBuilder.q = false;
        // Unlike the parent builders, this one sets no k, C, B or cascade values; those are
        // assigned only for the parent reference.
        l_2 idAttribute = new l_2(idBuilder);
        ID = new q_2(idAttribute);
        a_2 developerNameBuilder = new a_2(String.class, "developerName");
        developerNameBuilder.y = new Property<AllListUnit, String>() {
            @Override
            public String get(AllListUnit unit) {
                return AllListUnit.readDeveloperName(unit);
            }

            @Override
            public void set(AllListUnit unit, String value) {
                AllListUnit.writeDeveloperName(unit, value);
            }
        };
        // Must stay in step with the getDeveloperName method name.
        developerNameBuilder.z = "getDeveloperName";
        developerNameBuilder.A = new Property<AllListUnit, io.requery.proxy.PropertyState>() {
            @Override
            public io.requery.proxy.PropertyState get(AllListUnit unit) {
                return AllListUnit.getDeveloperNameState(unit);
            }

            @Override
            public void set(AllListUnit unit, io.requery.proxy.PropertyState state) {
                AllListUnit.setDeveloperNameState(unit, state);
            }
        };
        developerNameBuilder.m = false;
        developerNameBuilder.p = false;
        developerNameBuilder.o = true;
        developerNameBuilder.q = false;
        l_2 developerNameAttribute = new l_2(developerNameBuilder);
        DEVELOPER_NAME = new q_2(developerNameAttribute);
        a_2 labelBuilder = new a_2(String.class, "label");
        labelBuilder.y = new Property<AllListUnit, String>() {
            @Override
            public String get(AllListUnit unit) {
                return AllListUnit.readLabel(unit);
            }

            @Override
            public void set(AllListUnit unit, String value) {
                AllListUnit.writeLabel(unit, value);
            }
        };
        // Must stay in step with the getLabel method name.
        labelBuilder.z = "getLabel";
        labelBuilder.A = new Property<AllListUnit, io.requery.proxy.PropertyState>() {
            @Override
            public io.requery.proxy.PropertyState get(AllListUnit unit) {
                return AllListUnit.getLabelState(unit);
            }

            @Override
            public void set(AllListUnit unit, io.requery.proxy.PropertyState state) {
                AllListUnit.setLabelState(unit, state);
            }
        };
        labelBuilder.m = false;
        labelBuilder.p = false;
        labelBuilder.o = true;
        labelBuilder.q = false;
        l_2 labelAttribute = new l_2(labelBuilder);
        LABEL = new q_2(labelAttribute);
        a_2 urlBuilder = new a_2(String.class, "url");
        urlBuilder.y = new Property<AllListUnit, String>() {
            @Override
            public String get(AllListUnit unit) {
                return AllListUnit.readUrl(unit);
            }

            @Override
            public void set(AllListUnit unit, String value) {
                AllListUnit.writeUrl(unit, value);
            }
        };
        // Must stay in step with the getUrl method name.
        urlBuilder.z = "getUrl";
        urlBuilder.A = new Property<AllListUnit, io.requery.proxy.PropertyState>() {
            @Override
            public io.requery.proxy.PropertyState get(AllListUnit unit) {
                return AllListUnit.getUrlState(unit);
            }

            @Override
            public void set(AllListUnit unit, io.requery.proxy.PropertyState state) {
                AllListUnit.setUrlState(unit, state);
            }
        };
        urlBuilder.m = false;
        urlBuilder.p = false;
        urlBuilder.o = true;
        urlBuilder.q = false;
        l_2 urlAttribute = new l_2(urlBuilder);
        URL = new q_2(urlAttribute);
        // The type is registered as "AllListUnit" with BaseAllListUnit as its base, and is neither
        // immutable nor stateless.
        TypeBuilder typeBuilder = new TypeBuilder(AllListUnit.class, "AllListUnit");
        typeBuilder.setBaseType(BaseAllListUnit.class);
        typeBuilder.setImmutable(false);
        typeBuilder.setStateless(false);
        // The factory uses the no-argument constructor. Each new instance then builds its own
        // $proxy from $TYPE in its field initializer.
        typeBuilder.setFactory(new Supplier<AllListUnit>() {
            @Override
            public AllListUnit get() {
                return new AllListUnit();
            }
        });
        // Returns the instance's own $proxy, so the framework uses the same proxy that the getters
        // and setters use.
        typeBuilder.setProxyProvider(new Function<AllListUnit, EntityProxy>() {
            @Override
            public EntityProxy apply(AllListUnit unit) {
                return AllListUnit.getProxy(unit);
            }
        });
        // Only attributes added with addAttribute or addExpression become part of $TYPE. A new attribute must be added here
        // as well as built above.
        typeBuilder.addAttribute(AllListUnit.DEVELOPER_NAME);
        typeBuilder.addAttribute(AllListUnit.PARENT);
        typeBuilder.addAttribute(AllListUnit.LABEL);
        typeBuilder.addAttribute(AllListUnit.ID);
        typeBuilder.addAttribute(AllListUnit.URL);
        // PARENT_ID is added last, through addExpression, apart from the five field-backed
        // attributes above.
        typeBuilder.addExpression(AllListUnit.PARENT_ID);
        // Until this assignment $TYPE is null. Any AllListUnit created earlier in this block would
        // build its $proxy with a null type, so instances must not be created before this line.
        $TYPE = typeBuilder.build();
    }
  
  
}
