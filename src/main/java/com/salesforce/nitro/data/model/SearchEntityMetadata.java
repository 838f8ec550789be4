/*
 * Holds, for one entity type in a search answer, its singular and plural labels, icon URL and
 * colour, and a list of field descriptions, as a requery entity. Each row points back to an
 * ISearchAskResponse through a many-to-one parent link. It owns its SearchEntityMetadataField rows
 * through a one-to-many list whose link is stored on the field side. Static attribute descriptors
 * expose the private fields and their load states to requery, $TYPE groups them with a factory and
 * a proxy lookup, and the public accessors read and write through the per-instance EntityProxy.
 * Saving or deleting a row cascades to its field list.
 */
package com.salesforce.nitro.data.model;

import io.requery.CascadeAction;
import io.requery.Persistable;
import io.requery.meta.Attribute;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.Cardinality;
import io.requery.meta.ListAttributeBuilder;
import io.requery.meta.QueryAttribute;
import io.requery.meta.StringAttribute;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;
import java.util.List;

/**
 * The label, icon and fields of one entity type in a search response: the requery entity of
 * {@link ISearchEntityMetadata}, whose state lives in its proxy.
 */
public class SearchEntityMetadata implements ISearchEntityMetadata, Persistable {

    /**
     * Many-to-one link to the owning search response. It is nullable, so a row can exist without
     * one, and it is held as the interface type with requery treating it as an association to
     * another entity.
     */
    public static final QueryAttribute<SearchEntityMetadata, ISearchAskResponse> PARENT =
        new AttributeBuilder<SearchEntityMetadata, ISearchAskResponse>("parent", ISearchAskResponse.class)
            .setProperty(new Property<SearchEntityMetadata, ISearchAskResponse>() {
                @Override
                public ISearchAskResponse get(SearchEntityMetadata entity) {
                    return entity.parent;
                }

                @Override
                public void set(SearchEntityMetadata entity, ISearchAskResponse value) {
                    entity.parent = value;
                }
            })
            .setPropertyName("getParent")
            .setPropertyState(new Property<SearchEntityMetadata, PropertyState>() {
                @Override
                public PropertyState get(SearchEntityMetadata entity) {
                    return entity.$parent_state;
                }

                @Override
                public void set(SearchEntityMetadata entity, PropertyState value) {
                    entity.$parent_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .setCardinality(Cardinality.MANY_TO_ONE)
            .build();

    /**
     * Singular display label. This and the other string columns below are nullable, so a missing
     * value is not rejected by the attribute metadata.
     */
    public static final StringAttribute<SearchEntityMetadata, String> LABEL =
        new AttributeBuilder<SearchEntityMetadata, String>("label", String.class)
            .setProperty(new Property<SearchEntityMetadata, String>() {
                @Override
                public String get(SearchEntityMetadata entity) {
                    return entity.label;
                }

                @Override
                public void set(SearchEntityMetadata entity, String value) {
                    entity.label = value;
                }
            })
            .setPropertyName("getLabel")
            .setPropertyState(new Property<SearchEntityMetadata, PropertyState>() {
                @Override
                public PropertyState get(SearchEntityMetadata entity) {
                    return entity.$label_state;
                }

                @Override
                public void set(SearchEntityMetadata entity, PropertyState value) {
                    entity.$label_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString();

    /**
     * Plural form of the label, kept as its own column rather than derived from label.
     */
    public static final StringAttribute<SearchEntityMetadata, String> LABEL_PLURAL =
        new AttributeBuilder<SearchEntityMetadata, String>("labelPlural", String.class)
            .setProperty(new Property<SearchEntityMetadata, String>() {
                @Override
                public String get(SearchEntityMetadata entity) {
                    return entity.labelPlural;
                }

                @Override
                public void set(SearchEntityMetadata entity, String value) {
                    entity.labelPlural = value;
                }
            })
            .setPropertyName("getLabelPlural")
            .setPropertyState(new Property<SearchEntityMetadata, PropertyState>() {
                @Override
                public PropertyState get(SearchEntityMetadata entity) {
                    return entity.$labelPlural_state;
                }

                @Override
                public void set(SearchEntityMetadata entity, PropertyState value) {
                    entity.$labelPlural_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString();

    /**
     * Icon location as a plain string; no URL check is made here.
     */
    public static final StringAttribute<SearchEntityMetadata, String> ICON_URL =
        new AttributeBuilder<SearchEntityMetadata, String>("iconUrl", String.class)
            .setProperty(new Property<SearchEntityMetadata, String>() {
                @Override
                public String get(SearchEntityMetadata entity) {
                    return entity.iconUrl;
                }

                @Override
                public void set(SearchEntityMetadata entity, String value) {
                    entity.iconUrl = value;
                }
            })
            .setPropertyName("getIconUrl")
            .setPropertyState(new Property<SearchEntityMetadata, PropertyState>() {
                @Override
                public PropertyState get(SearchEntityMetadata entity) {
                    return entity.$iconUrl_state;
                }

                @Override
                public void set(SearchEntityMetadata entity, PropertyState value) {
                    entity.$iconUrl_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString();

    /**
     * Icon colour as an unparsed string.
     */
    public static final StringAttribute<SearchEntityMetadata, String> ICON_COLOR =
        new AttributeBuilder<SearchEntityMetadata, String>("iconColor", String.class)
            .setProperty(new Property<SearchEntityMetadata, String>() {
                @Override
                public String get(SearchEntityMetadata entity) {
                    return entity.iconColor;
                }

                @Override
                public void set(SearchEntityMetadata entity, String value) {
                    entity.iconColor = value;
                }
            })
            .setPropertyName("getIconColor")
            .setPropertyState(new Property<SearchEntityMetadata, PropertyState>() {
                @Override
                public PropertyState get(SearchEntityMetadata entity) {
                    return entity.$iconColor_state;
                }

                @Override
                public void set(SearchEntityMetadata entity, PropertyState value) {
                    entity.$iconColor_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString();

    /**
     * One-to-many list of field descriptions. setMappedAttribute names
     * SearchEntityMetadataField.METADATA as the owning side, so the link lives in each field's
     * metadata reference rather than in a column here. CascadeAction SAVE and DELETE make saving
     * this row save its fields, and deleting it delete them.
     */
    public static final QueryAttribute<SearchEntityMetadata, List<BaseSearchEntityMetadataField>> METADATA_FIELDS =
        new ListAttributeBuilder<SearchEntityMetadata, List<BaseSearchEntityMetadataField>, BaseSearchEntityMetadataField>("metadataFields", List.class, BaseSearchEntityMetadataField.class)
            .setProperty(new Property<SearchEntityMetadata, List<BaseSearchEntityMetadataField>>() {
                @Override
                public List<BaseSearchEntityMetadataField> get(SearchEntityMetadata entity) {
                    return entity.metadataFields;
                }

                @Override
                public void set(SearchEntityMetadata entity, List<BaseSearchEntityMetadataField> value) {
                    // Direct field write used by requery; callers use setMetadataFields so the
                    // proxy records the change.
                    entity.metadataFields = value;
                }
            })
            .setPropertyName("getMetadataFields")
            .setPropertyState(new Property<SearchEntityMetadata, PropertyState>() {
                // Load state of the list, kept apart from the list itself so requery can tell
                // whether the list has been fetched.
                @Override
                public PropertyState get(SearchEntityMetadata entity) {
                    return entity.$metadataFields_state;
                }

                @Override
                public void set(SearchEntityMetadata entity, PropertyState value) {
                    entity.$metadataFields_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .setCascadeAction(CascadeAction.DELETE, CascadeAction.SAVE)
            .setCardinality(Cardinality.ONE_TO_MANY)
            .setMappedAttribute(new Supplier<Attribute>() {
                // Returned through a Supplier, so the other class's static field is read only when
                // requery asks for it, not while this class is initialising. The two classes refer
                // to each other's attributes, and reading the field eagerly during circular static
                // initialisation could see null.
                @Override
                public Attribute get() {
                    return SearchEntityMetadataField.METADATA;
                }
            })
            .build();

    /**
     * Entity metadata registered as ISearchEntityMetadata. The factory builds empty instances when
     * rows are read, and the proxy provider returns each instance's $proxy. It lists all six
     * attributes, so it must stay declared after them or it would receive nulls.
     */
    public static final Type<SearchEntityMetadata> $TYPE = new TypeBuilder<SearchEntityMetadata>(SearchEntityMetadata.class, "ISearchEntityMetadata")
        .setBaseType(ISearchEntityMetadata.class)
        .setCacheable(true)
        .setImmutable(false)
        .setReadOnly(false)
        .setStateless(false)
        .setView(false)
        .setFactory(new Supplier<SearchEntityMetadata>() {
            @Override
            public SearchEntityMetadata get() {
                return new SearchEntityMetadata();
            }
        })
        .setProxyProvider(new Function<SearchEntityMetadata, EntityProxy<SearchEntityMetadata>>() {
            @Override
            public EntityProxy<SearchEntityMetadata> apply(SearchEntityMetadata entity) {
                return entity.$proxy;
            }
        })
        .addAttribute(PARENT)
        .addAttribute(LABEL)
        .addAttribute(LABEL_PLURAL)
        .addAttribute(ICON_URL)
        .addAttribute(ICON_COLOR)
        .addAttribute(METADATA_FIELDS)
        .build();

    /**
     * Load state for each attribute, reached only through the setPropertyState accessors.
     */
    private PropertyState $parent_state;

    private PropertyState $label_state;

    private PropertyState $labelPlural_state;

    private PropertyState $iconUrl_state;

    private PropertyState $iconColor_state;

    private PropertyState $metadataFields_state;

    /**
     * Raw values behind the attributes; the public methods reach them only through $proxy.
     */
    private ISearchAskResponse parent;

    private String label;

    private String labelPlural;

    private String iconUrl;

    private String iconColor;

    private List<BaseSearchEntityMetadataField> metadataFields;

    /**
     * Created from $TYPE for each instance. It is transient, so Java serialization leaves it out.
     */
    private final transient EntityProxy<SearchEntityMetadata> $proxy = new EntityProxy<>(this, $TYPE);

    public SearchEntityMetadata() {
    }

    @Override
    public ISearchAskResponse getParent() {
        // Reads the parent through the proxy, which can load it when its state says it has not
        // been fetched yet.
        return $proxy.get(PARENT);
    }

    public void setParent(ISearchAskResponse parent) {
        // Goes through the proxy like the other setters, so requery records the new parent for the
        // next save.
        $proxy.set(PARENT, parent);
    }

    @Override
    public String getLabel() {
        return $proxy.get(LABEL);
    }

    @Override
    public void setLabel(String label) {
        // As with each setter here, the proxy records the change so the next save writes it.
        $proxy.set(LABEL, label);
    }

    @Override
    public String getLabelPlural() {
        return $proxy.get(LABEL_PLURAL);
    }

    @Override
    public void setLabelPlural(String labelPlural) {
        $proxy.set(LABEL_PLURAL, labelPlural);
    }

    @Override
    public String getIconUrl() {
        return $proxy.get(ICON_URL);
    }

    @Override
    public void setIconUrl(String iconUrl) {
        $proxy.set(ICON_URL, iconUrl);
    }

    @Override
    public String getIconColor() {
        return $proxy.get(ICON_COLOR);
    }

    @Override
    public void setIconColor(String iconColor) {
        $proxy.set(ICON_COLOR, iconColor);
    }

    @Override
    public List<BaseSearchEntityMetadataField> getMetadataFields() {
        // Returns whatever the proxy holds for the list. This may be null, since the attribute is
        // nullable and no default list is created in this class.
        return $proxy.get(METADATA_FIELDS);
    }

    @Override
    public void setMetadataFields(List<? extends BaseSearchEntityMetadataField> metadataFields) {
        // The unchecked cast lets callers pass a list of any subtype of
        // BaseSearchEntityMetadataField and stores it under the attribute's base element type.
        $proxy.set(METADATA_FIELDS, (List<BaseSearchEntityMetadataField>) metadataFields);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hash both come from the proxy, which keeps them consistent. Because of the
        // instanceof check, only instances of this class or its subclasses can compare equal.
        return obj instanceof SearchEntityMetadata && ((SearchEntityMetadata) obj).$proxy.equals(this.$proxy);
    }

    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }
}
