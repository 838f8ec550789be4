/*
 * Maps a list-view column onto a requery entity with four persisted attributes: a sortable flag, a
 * field API name, a label, and a many-to-one parent link to ListViewUi. The link is backed by an
 * extra integer foreign-key expression. A static initializer builds one attribute per property,
 * each with get/set accessors over a private value field and a private PropertyState field. It
 * then registers them all on a TypeBuilder and builds $TYPE. Each instance wraps itself in an
 * EntityProxy bound to $TYPE, and all public getters and setters, equals, hashCode and toString go
 * through that proxy instead of the raw fields.
 */
package com.salesforce.nitro.data.model;

import io.requery.Persistable;
import io.requery.meta.Attribute;
import io.requery.meta.QueryExpression;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.meta.a_2;
import io.requery.meta.c_2;
import io.requery.meta.Cardinality;
import io.requery.meta.l_2;
import io.requery.meta.q_2;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.PropertyState;
import io.requery.proxy.Property;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

import persistence.EntityAction;
import persistence.ReferentialAction;

public class ListViewColumn extends BaseListViewColumn implements Persistable {
    /**
     * Built once at the end of the static block; it must exist before any instance does, because
     * the $proxy field initializer reads it.
     */
    public static final Type<ListViewColumn> $TYPE;

    public static final c_2 SORTABLE;

    /**
     * Many-to-one link to the owning ListViewUi, read and written through the proxy by getParent
     * and setParent.
     */
    public static final c_2 PARENT;

    // Foreign key column that backs the parent relation
    public static final QueryExpression<Integer> PARENT_ID;

    public static final q_2 FIELD_API_NAME;

    public static final q_2 LABEL;


    static {
        // Integer foreign key pointing at ListViewUi.RID; it shares the name "parent" with the
        // relation built below and is registered with addExpression rather than addAttribute.
        a_2 parentIdBuilder = new a_2(int.class, "parent");
        parentIdBuilder.m = false;
        parentIdBuilder.p = false;
        parentIdBuilder.o = true;
        parentIdBuilder.q = false;
        parentIdBuilder.k = true;
        parentIdBuilder.C = ListViewUi.class;
        // The Supplier defers reading ListViewUi.RID until get() is called, so this static block
        // never reads that constant while it runs.
        parentIdBuilder.B = new Supplier<Attribute>() {
            @Override public Attribute get() {
                return ListViewUi.RID;
            }
        };
        // One CASCADE value and one SAVE action are created here and reused for the parent
        // relation, so the foreign key and the relation carry identical settings.
        ReferentialAction cascade = ReferentialAction.CASCADE;
        parentIdBuilder.g = cascade;
        parentIdBuilder.D = cascade;
        EntityAction[] parentIdActions = new EntityAction[1];
        // saveAction keeps the SAVE constant so a second, separate array can be built for the
        // parent relation.
        EntityAction saveAction = parentIdActions[0] = EntityAction.SAVE;
        parentIdBuilder.k(parentIdActions);
        // Also ties this key to ListViewUi.DISPLAY_COLUMNS, again deferred through a Supplier.
        parentIdBuilder.t = new Supplier<Attribute>() {
            @Override public Attribute get() {
                return ListViewUi.DISPLAY_COLUMNS;
            }
        };
        PARENT_ID = new a_2(parentIdBuilder);
        Object delegateConstant = c_2.d;
        EntityAction[] parentActions = {saveAction};
        // The parent relation repeats every setting of the foreign-key builder above. It adds
        // value and state accessors plus MANY_TO_ONE cardinality, so many columns may point at one
        // ListViewUi.
        a_2 parentBuilder = new a_2(IListViewUi.class, "parent");
        // These accessors read and write the private field directly; calling getParent or
        // setParent here would route straight back into the proxy.
        parentBuilder.y = new Property<ListViewColumn, IListViewUi>() {
            @Override public IListViewUi get(ListViewColumn listViewColumn) {
                return listViewColumn.parent;
            }

            @Override public void set(ListViewColumn listViewColumn, IListViewUi listViewUi) {
                listViewColumn.parent = listViewUi;
            }
        };
        parentBuilder.z = "getParent";
        // The second accessor pair keeps the proxy's PropertyState for this attribute in
        // parentState; each attribute below gets the same value/state pair.
        parentBuilder.A = new Property<ListViewColumn, PropertyState>() {
            @Override public PropertyState get(ListViewColumn listViewColumn) {
                return listViewColumn.parentState;
            }

            @Override public void set(ListViewColumn listViewColumn, PropertyState state) {
                listViewColumn.parentState = state;
            }
        };
        parentBuilder.m = false;
        parentBuilder.p = false;
        parentBuilder.o = true;
        parentBuilder.q = false;
        parentBuilder.k = true;
        parentBuilder.C = ListViewUi.class;
        parentBuilder.B = new Supplier<Attribute>() {
            @Override public Attribute get() {
                return ListViewUi.RID;
            }
        };
        parentBuilder.g = cascade;
        parentBuilder.D = cascade;
        parentBuilder.k(parentActions);
        parentBuilder.b = Cardinality.MANY_TO_ONE;
        parentBuilder.t = new Supplier<Attribute>() {
            @Override public Attribute get() {
                return ListViewUi.DISPLAY_COLUMNS;
            }
        };
        a_2 parentAttribute = new a_2(parentBuilder);
        PARENT = new c_2(parentAttribute);

        // The two String attributes are wrapped as l_2 and then q_2, while sortable and parent are
        // wrapped as a_2 and then c_2; the public constant types follow from that choice.
        a_2 fieldApiNameBuilder = new a_2(String.class, "fieldApiName");
        fieldApiNameBuilder.y = new Property<ListViewColumn, String>() {
            @Override public String get(ListViewColumn listViewColumn) {
                return listViewColumn.fieldApiName;
            }

            @Override public void set(ListViewColumn listViewColumn, String s) {
                listViewColumn.fieldApiName = s;
            }
        };
        fieldApiNameBuilder.z = "getFieldApiName";
        fieldApiNameBuilder.A = new Property<ListViewColumn, PropertyState>() {
            @Override public PropertyState get(ListViewColumn listViewColumn) {
                return listViewColumn.fieldApiNameState;
            }

            @Override public void set(ListViewColumn listViewColumn, PropertyState state) {
                listViewColumn.fieldApiNameState = state;
            }
        };
        fieldApiNameBuilder.m = false;
        fieldApiNameBuilder.p = false;
        fieldApiNameBuilder.o = true;
        fieldApiNameBuilder.q = false;
        l_2 fieldApiNameAttribute = new l_2(fieldApiNameBuilder);
        FIELD_API_NAME = new q_2(fieldApiNameAttribute);

        a_2 labelBuilder = new a_2(String.class, "label");
        labelBuilder.y = new Property<ListViewColumn, String>() {
            @Override public String get(ListViewColumn listViewColumn) {
                return listViewColumn.label;
            }

            @Override public void set(ListViewColumn listViewColumn, String s) {
                listViewColumn.label = s;
            }
        };
        labelBuilder.z = "getLabel";
        labelBuilder.A = new Property<ListViewColumn, PropertyState>() {
            @Override public PropertyState get(ListViewColumn listViewColumn) {
                return listViewColumn.labelState;
            }

            @Override public void set(ListViewColumn listViewColumn, PropertyState state) {
                listViewColumn.labelState = state;
            }
        };
        labelBuilder.m = false;
        labelBuilder.p = false;
        labelBuilder.o = true;
        labelBuilder.q = false;
        l_2 labelAttribute = new l_2(labelBuilder);
        LABEL = new q_2(labelAttribute);

        // Declared with the boxed Boolean, so sortable can also hold null.
        a_2 sortableBuilder = new a_2(Boolean.class, "sortable");
        sortableBuilder.y = new Property<ListViewColumn, Boolean>() {
            @Override public Boolean get(ListViewColumn listViewColumn) {
                return listViewColumn.sortable;
            }

            @Override public void set(ListViewColumn listViewColumn, Boolean sortable) {
                listViewColumn.sortable = sortable;
            }
        };
        sortableBuilder.z = "getSortable";
        sortableBuilder.A = new Property<ListViewColumn, PropertyState>() {
            @Override public PropertyState get(ListViewColumn listViewColumn) {
                return listViewColumn.sortableState;
            }

            @Override public void set(ListViewColumn listViewColumn, PropertyState state) {
                listViewColumn.sortableState = state;
            }
        };
        sortableBuilder.m = false;
        sortableBuilder.p = false;
        sortableBuilder.o = true;
        sortableBuilder.q = false;
        a_2 sortableAttribute = new a_2(sortableBuilder);
        SORTABLE = new c_2(sortableAttribute);

        // Every attribute has to exist before build() is called; the result becomes $TYPE, which
        // each new instance's proxy captures.
        final TypeBuilder builder = new TypeBuilder(ListViewColumn.class, "ListViewColumn");
        builder.setBaseType(BaseListViewColumn.class);
        builder.setImmutable(false);
        builder.setStateless(false);
        // Factory the framework calls to create an empty instance through the no-argument
        // constructor.
        builder.setFactory(new Supplier<ListViewColumn>() {
            @Override public ListViewColumn get() {
                return new ListViewColumn();
            }
        });
        // Hands the framework the instance's own $proxy, so framework reads go through the same
        // object the getters use.
        builder.setProxyProvider(new Function<ListViewColumn, EntityProxy>() {
            @Override public EntityProxy apply(ListViewColumn listViewColumn) {
                return listViewColumn.$proxy;
            }
        });
        builder.addAttribute(SORTABLE);
        builder.addAttribute(PARENT);
        builder.addAttribute(LABEL);
        builder.addAttribute(FIELD_API_NAME);
        builder.addExpression(PARENT_ID);

        $TYPE = builder.build();
    }

    /**
     * Transient, so Java serialization skips it; it is created per instance from $TYPE and is the
     * object that every getter and setter calls.
     */
    private final transient EntityProxy $proxy = new EntityProxy(this, $TYPE);

    /**
     * Raw value fields, each paired with a PropertyState field; only the static accessors above
     * touch them directly.
     */
    private Boolean sortable;
    private PropertyState sortableState;
    private IListViewUi parent;
    private PropertyState parentState;
    private String fieldApiName;
    private PropertyState fieldApiNameState;
    private String label;
    private PropertyState labelState;

    /**
     * Two columns are equal exactly when their proxies are; null or any other type fails
     * instanceof and yields false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ListViewColumn) {
            ListViewColumn other = (ListViewColumn) obj;
            return other.$proxy.equals(this.$proxy);
        }
        return false;
    }

    /**
     * Delegating to the same proxy that equals uses keeps hashCode consistent with it.
     */
    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }

	@Override
	public String getLabel() {
		// The true argument lets the proxy fetch the value first if it is not loaded; the cast
		// restores the declared type.
		return (String) $proxy.get(LABEL, true);
	}

	@Override
	public void setLabel(String label) {
		// Writing through the proxy instead of the field lets it update the value and labelState
		// together.
		$proxy.set(LABEL, label);
	}

	@Override
	public String getFieldApiName() {
		return (String) $proxy.get(FIELD_API_NAME, true);
	}

	@Override
	public void setFieldApiName(String fieldApiName) {
		$proxy.set(FIELD_API_NAME, fieldApiName);
	}

	@Override
	public Boolean getSortable() {
		// The result may be null, since the attribute holds a boxed Boolean.
		return (Boolean) $proxy.get(SORTABLE, true);
	}

	@Override
	public void setSortable(Boolean sortable) {
		$proxy.set(SORTABLE, sortable);
	}

	@Override
	public IListViewUi getParent() {
		// Returns the linked ListViewUi through the proxy, fetching it if it is not yet loaded.
		return (IListViewUi) $proxy.get(PARENT, true);
	}

    /**
     * Setting a new parent goes through the proxy, so the cascade and save settings built for
     * PARENT apply to it.
     */
    public void setParent(IListViewUi parent) {
		$proxy.set(PARENT, parent);
	}
}
