/*
 * Describes one field of a search entity's metadata, namely its label, name and type strings, as a
 * requery entity that extends BaseSearchEntityMetadataField. Each field row carries a many-to-one
 * link back to its ISearchEntityMetadata. That link is the owning side of the metadata's field
 * list, so it is what ties a field to its parent row in storage. As in the sibling entities,
 * static attribute descriptors expose the private fields and their load states, $TYPE combines
 * them with a factory and a proxy lookup, and each public accessor goes through the instance's
 * EntityProxy.
 */
package com.salesforce.nitro.data.model;

import io.requery.Persistable;
import io.requery.meta.AttributeBuilder;
import io.requery.meta.Cardinality;
import io.requery.meta.QueryAttribute;
import io.requery.meta.StringAttribute;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

/**
 * One field description of a search entity metadata row: the requery entity of
 * {@link BaseSearchEntityMetadataField}, whose state lives in its proxy.
 */
public class SearchEntityMetadataField extends BaseSearchEntityMetadataField implements Persistable {

    /**
     * Many-to-one back link to the metadata row. SearchEntityMetadata.METADATA_FIELDS names this
     * attribute as its mapped side, so the relation is stored here. It is nullable, so a field can
     * be saved without a parent.
     */
    public static final QueryAttribute<SearchEntityMetadataField, ISearchEntityMetadata> METADATA =
        new AttributeBuilder<SearchEntityMetadataField, ISearchEntityMetadata>("metadata", ISearchEntityMetadata.class)
            .setProperty(new Property<SearchEntityMetadataField, ISearchEntityMetadata>() {
                @Override
                public ISearchEntityMetadata get(SearchEntityMetadataField entity) {
                    return entity.metadata;
                }

                @Override
                public void set(SearchEntityMetadataField entity, ISearchEntityMetadata value) {
                    entity.metadata = value;
                }
            })
            .setPropertyName("getMetadata")
            .setPropertyState(new Property<SearchEntityMetadataField, PropertyState>() {
                @Override
                public PropertyState get(SearchEntityMetadataField entity) {
                    return entity.$metadata_state;
                }

                @Override
                public void set(SearchEntityMetadataField entity, PropertyState value) {
                    entity.$metadata_state = value;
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
     * Field label for display, nullable like the other strings.
     */
    public static final StringAttribute<SearchEntityMetadataField, String> LABEL =
        new AttributeBuilder<SearchEntityMetadataField, String>("label", String.class)
            .setProperty(new Property<SearchEntityMetadataField, String>() {
                @Override
                public String get(SearchEntityMetadataField entity) {
                    return entity.label;
                }

                @Override
                public void set(SearchEntityMetadataField entity, String value) {
                    entity.label = value;
                }
            })
            .setPropertyName("getLabel")
            .setPropertyState(new Property<SearchEntityMetadataField, PropertyState>() {
                @Override
                public PropertyState get(SearchEntityMetadataField entity) {
                    return entity.$label_state;
                }

                @Override
                public void set(SearchEntityMetadataField entity, PropertyState value) {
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
     * Field name string, nullable and not unique, so as far as this metadata is concerned two
     * fields of one metadata row can share a name.
     */
    public static final StringAttribute<SearchEntityMetadataField, String> NAME =
        new AttributeBuilder<SearchEntityMetadataField, String>("name", String.class)
            .setProperty(new Property<SearchEntityMetadataField, String>() {
                @Override
                public String get(SearchEntityMetadataField entity) {
                    return entity.name;
                }

                @Override
                public void set(SearchEntityMetadataField entity, String value) {
                    entity.name = value;
                }
            })
            .setPropertyName("getName")
            .setPropertyState(new Property<SearchEntityMetadataField, PropertyState>() {
                @Override
                public PropertyState get(SearchEntityMetadataField entity) {
                    return entity.$name_state;
                }

                @Override
                public void set(SearchEntityMetadataField entity, PropertyState value) {
                    entity.$name_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString();

    /**
     * Type of the field as a string column. Not to be confused with $TYPE below, which is the
     * entity metadata for the whole class.
     */
    public static final StringAttribute<SearchEntityMetadataField, String> TYPE =
        new AttributeBuilder<SearchEntityMetadataField, String>("type", String.class)
            .setProperty(new Property<SearchEntityMetadataField, String>() {
                @Override
                public String get(SearchEntityMetadataField entity) {
                    return entity.type;
                }

                @Override
                public void set(SearchEntityMetadataField entity, String value) {
                    entity.type = value;
                }
            })
            .setPropertyName("getType")
            .setPropertyState(new Property<SearchEntityMetadataField, PropertyState>() {
                @Override
                public PropertyState get(SearchEntityMetadataField entity) {
                    return entity.$type_state;
                }

                @Override
                public void set(SearchEntityMetadataField entity, PropertyState value) {
                    entity.$type_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .buildString();

    /**
     * Entity metadata registered under the class's own name, with the base class as its base type
     * so the entity can be handled as a BaseSearchEntityMetadataField. The factory builds empty
     * instances when requery reads rows, and the proxy provider returns each instance's $proxy.
     * The four attributes must be declared above it so they are non-null when it is built.
     */
    public static final Type<SearchEntityMetadataField> $TYPE = new TypeBuilder<SearchEntityMetadataField>(SearchEntityMetadataField.class, "SearchEntityMetadataField")
        .setBaseType(BaseSearchEntityMetadataField.class)
        .setCacheable(true)
        .setImmutable(false)
        .setReadOnly(false)
        .setStateless(false)
        .setView(false)
        .setFactory(new Supplier<SearchEntityMetadataField>() {
            @Override
            public SearchEntityMetadataField get() {
                return new SearchEntityMetadataField();
            }
        })
        .setProxyProvider(new Function<SearchEntityMetadataField, EntityProxy<SearchEntityMetadataField>>() {
            @Override
            public EntityProxy<SearchEntityMetadataField> apply(SearchEntityMetadataField entity) {
                return entity.$proxy;
            }
        })
        .addAttribute(METADATA)
        .addAttribute(LABEL)
        .addAttribute(NAME)
        .addAttribute(TYPE)
        .build();

    /**
     * Load state per attribute, reached only through the setPropertyState accessors.
     */
    private PropertyState $metadata_state;

    private PropertyState $label_state;

    private PropertyState $name_state;

    private PropertyState $type_state;

    /**
     * Raw values; the public methods reach them only through $proxy.
     */
    private ISearchEntityMetadata metadata;

    private String label;

    private String name;

    private String type;

    /**
     * Instance proxy built from $TYPE. It is transient, so Java serialization leaves it out.
     */
    private final transient EntityProxy<SearchEntityMetadataField> $proxy = new EntityProxy<>(this, $TYPE);

    public SearchEntityMetadataField() {
    }

    @Override
    public ISearchEntityMetadata getMetadata() {
        // Goes through the proxy, which can fetch the linked metadata row when its state says it
        // is not loaded yet.
        return $proxy.get(METADATA);
    }

    public void setMetadata(ISearchEntityMetadata metadata) {
        // Setting the link through the proxy marks it changed, so the next save of this field
        // writes which metadata row it belongs to.
        $proxy.set(METADATA, metadata);
    }

    @Override
    public String getLabel() {
        return $proxy.get(LABEL);
    }

    @Override
    public void setLabel(String label) {
        // Like each setter here, this writes through the proxy so requery records the change.
        $proxy.set(LABEL, label);
    }

    @Override
    public String getName() {
        return $proxy.get(NAME);
    }

    @Override
    public void setName(String name) {
        $proxy.set(NAME, name);
    }

    @Override
    public String getType() {
        return $proxy.get(TYPE);
    }

    @Override
    public void setType(String type) {
        // Sets the type string column, not the entity's $TYPE.
        $proxy.set(TYPE, type);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hash both defer to the proxy. Because of the instanceof check, only
        // instances of this class or its subclasses can compare equal.
        return obj instanceof SearchEntityMetadataField && ((SearchEntityMetadataField) obj).$proxy.equals(this.$proxy);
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
