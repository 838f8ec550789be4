/*
 * Defines a persistable entity that holds an integer id and three image URL strings, with every
 * read and write going through a Requery EntityProxy. The static initializer builds one attribute
 * per field. Each attribute gets an anonymous Property that reaches the private value field and a
 * second Property that reaches a matching PropertyState field. All four attributes are then
 * registered in the Type stored in $TYPE. Each instance builds its proxy from $TYPE, and getters,
 * setters, equals, hashCode and toString all delegate to that proxy.
 */
package com.salesforce.nitro.data.model;

import io.requery.Persistable;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.meta.a_2;
import io.requery.meta.k_2;
import io.requery.meta.l_2;
import io.requery.meta.o_2;
import io.requery.meta.q_2;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

/**
 * Persisted model class for {@link IBrandImage}, backed by a Requery entity proxy.
 */
public class BrandImage implements IBrandImage, Persistable {

    public static final o_2 ID;

    public static final q_2 LARGE_URL;

    public static final q_2 MEDIUM_URL;

    public static final q_2 SMALL_URL;

    public static final Type<BrandImage> $TYPE;

    static {
        // The Property assigned next reads and writes the id field directly, which is how the
        // proxy gets at the raw value, since getId and setId themselves call the proxy.
        a_2 idBuilder = new a_2(Integer.class, "id");
        idBuilder.y = new Property<BrandImage, Integer>() {
            @Override
            public Integer get(BrandImage brandImage) {
                return brandImage.id;
            }

            @Override
            public void set(BrandImage brandImage, Integer id) {
                brandImage.id = id;
            }
        };
        // This string matches the name of the getId getter declared below.
        idBuilder.z = "getId";
        // A second Property exposes $id_state, so the proxy can keep a PropertyState next to each
        // value; BrandingAsset declares no such fields.
        idBuilder.A = new Property<BrandImage, PropertyState>() {
            @Override
            public PropertyState get(BrandImage brandImage) {
                return brandImage.$id_state;
            }

            @Override
            public void set(BrandImage brandImage, PropertyState idState) {
                brandImage.$id_state = idState;
            }
        };
        // attribute flags
        idBuilder.l = true;
        idBuilder.m = true;
        idBuilder.p = true;
        idBuilder.o = true;
        idBuilder.q = false;
        // Only id is wrapped in k_2 and then o_2; each URL attribute below goes through l_2 and
        // q_2 with the same m, p, o and q settings, so a new string column can copy one of those
        // blocks.
        k_2 idAttribute = new k_2(idBuilder);
        ID = new o_2(idAttribute);

        // The name "largeUrl", the getter name, the value field and the state field all belong to
        // this one attribute and must change together.
        a_2 largeUrlBuilder = new a_2(String.class, "largeUrl");
        largeUrlBuilder.y = new Property<BrandImage, String>() {
            @Override
            public String get(BrandImage brandImage) {
                return brandImage.largeUrl;
            }

            @Override
            public void set(BrandImage brandImage, String largeUrl) {
                brandImage.largeUrl = largeUrl;
            }
        };
        largeUrlBuilder.z = "getLargeUrl";
        largeUrlBuilder.A = new Property<BrandImage, PropertyState>() {
            @Override
            public PropertyState get(BrandImage brandImage) {
                return brandImage.$largeUrl_state;
            }

            @Override
            public void set(BrandImage brandImage, PropertyState largeUrlState) {
                brandImage.$largeUrl_state = largeUrlState;
            }
        };
        largeUrlBuilder.m = false;
        largeUrlBuilder.p = false;
        largeUrlBuilder.o = true;
        largeUrlBuilder.q = false;
        l_2 largeUrlAttribute = new l_2(largeUrlBuilder);
        LARGE_URL = new q_2(largeUrlAttribute);

        // Same pattern as largeUrl, over mediumUrl and $mediumUrl_state.
        a_2 mediumUrlBuilder = new a_2(String.class, "mediumUrl");
        mediumUrlBuilder.y = new Property<BrandImage, String>() {
            @Override
            public String get(BrandImage brandImage) {
                return brandImage.mediumUrl;
            }

            @Override
            public void set(BrandImage brandImage, String mediumUrl) {
                brandImage.mediumUrl = mediumUrl;
            }
        };
        mediumUrlBuilder.z = "getMediumUrl";
        mediumUrlBuilder.A = new Property<BrandImage, PropertyState>() {
            @Override
            public PropertyState get(BrandImage brandImage) {
                return brandImage.$mediumUrl_state;
            }

            @Override
            public void set(BrandImage brandImage, PropertyState mediumUrlState) {
                brandImage.$mediumUrl_state = mediumUrlState;
            }
        };
        mediumUrlBuilder.m = false;
        mediumUrlBuilder.p = false;
        mediumUrlBuilder.o = true;
        mediumUrlBuilder.q = false;
        l_2 mediumUrlAttribute = new l_2(mediumUrlBuilder);
        MEDIUM_URL = new q_2(mediumUrlAttribute);

        // Same pattern again, over smallUrl and $smallUrl_state.
        a_2 smallUrlBuilder = new a_2(String.class, "smallUrl");
        smallUrlBuilder.y = new Property<BrandImage, String>() {
            @Override
            public String get(BrandImage brandImage) {
                return brandImage.smallUrl;
            }

            @Override
            public void set(BrandImage brandImage, String smallUrl) {
                brandImage.smallUrl = smallUrl;
            }
        };
        smallUrlBuilder.z = "getSmallUrl";
        smallUrlBuilder.A = new Property<BrandImage, PropertyState>() {
            @Override
            public PropertyState get(BrandImage brandImage) {
                return brandImage.$smallUrl_state;
            }

            @Override
            public void set(BrandImage brandImage, PropertyState smallUrlState) {
                brandImage.$smallUrl_state = smallUrlState;
            }
        };
        smallUrlBuilder.m = false;
        smallUrlBuilder.p = false;
        smallUrlBuilder.o = true;
        smallUrlBuilder.q = false;
        l_2 smallUrlAttribute = new l_2(smallUrlBuilder);
        SMALL_URL = new q_2(smallUrlAttribute);

        // The type is registered under the name IBrandImage with IBrandImage as its base type, and
        // it is not stateless, consistent with each attribute above supplying a state Property.
        TypeBuilder typeBuilder = new TypeBuilder(BrandImage.class, "IBrandImage");
        typeBuilder.setBaseType(IBrandImage.class);
        typeBuilder.setImmutable(false);
        typeBuilder.setStateless(false);
        // The factory creates empty instances, and each new BrandImage builds its own proxy in its
        // field initializer.
        typeBuilder.setFactory(new Supplier<BrandImage>() {
            @Override
            public BrandImage get() {
                return new BrandImage();
            }
        });
        // Given any BrandImage, this returns the same proxy that the accessors below use.
        typeBuilder.setProxyProvider(new Function<BrandImage, EntityProxy>() {
            @Override
            public EntityProxy apply(BrandImage brandImage) {
                return brandImage.$proxy;
            }
        });
        // Each attribute constant declared above is added exactly once before build() produces
        // $TYPE.
        typeBuilder.addAttribute(MEDIUM_URL);
        typeBuilder.addAttribute(LARGE_URL);
        typeBuilder.addAttribute(ID);
        typeBuilder.addAttribute(SMALL_URL);
        $TYPE = typeBuilder.build();
    }

    /** State for attribute id */
    private PropertyState $id_state;

    /** State for attribute largeUrl */
    private PropertyState $largeUrl_state;

    /** State for attribute mediumUrl */
    private PropertyState $mediumUrl_state;

    /** State for attribute smallUrl */
    private PropertyState $smallUrl_state;

    /** Value for attribute id.  Do not set directly!  Use mutator method {@link #setId(Integer)}. */
    private Integer id;

    /** Value for attribute largeUrl.  Do not set directly!  Use mutator method {@link #setLargeUrl(String)}. */
    private String largeUrl;

    /** Value for attribute mediumUrl.  Do not set directly!  Use mutator method {@link #setMediumUrl(String)}. */
    private String mediumUrl;

    /** Value for attribute smallUrl.  Do not set directly!  Use mutator method {@link #setSmallUrl(String)}. */
    private String smallUrl;

    /**
     * $TYPE is already set when this runs, because class initialization finishes the static block
     * before any instance exists; transient keeps the proxy out of Java serialization.
     */
    private final transient EntityProxy $proxy = new EntityProxy(this, BrandImage.$TYPE);

    @Override
    public boolean equals(Object obj) {
        // Equality is decided by the two proxies; null or an object of any other class fails the
        // instanceof test and gives false.
        if (obj instanceof BrandImage) {
            return ((BrandImage)obj).$proxy.equals($proxy);
        }
        return false;
    }

    @Override
    public Integer getId() {
        // The value is read through the proxy, passing true, rather than from the id field; the
        // proxy returns Object, and the cast is valid because ID was declared with Integer.class.
        return (Integer) $proxy.get(ID, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getLargeUrl() {
        // Reads through the proxy, as getId does, and casts to the String type declared for
        // LARGE_URL.
        return (String) $proxy.get(LARGE_URL, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getMediumUrl() {
        return (String) $proxy.get(MEDIUM_URL, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getSmallUrl() {
        return (String) $proxy.get(SMALL_URL, true);
    }

    @Override
    public int hashCode() {
        // Hashes the proxy, the same object equals compares, so equal BrandImages give equal hash
        // codes.
        return $proxy.hashCode();
    }

    @Override
    public void setId(Integer value) {
        // Writes go through the proxy rather than assigning the id field, as the field comments
        // require; the proxy reaches the field through the Property registered for ID.
        $proxy.set(ID, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setLargeUrl(String value) {
        // Routed through the proxy, which uses the Property set up for LARGE_URL.
        $proxy.set(LARGE_URL, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setMediumUrl(String value) {
        // Routed through the proxy, which uses the Property set up for MEDIUM_URL.
        $proxy.set(MEDIUM_URL, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSmallUrl(String value) {
        // Routed through the proxy, which uses the Property set up for SMALL_URL.
        $proxy.set(SMALL_URL, value);
    }

    @Override
    public String toString() {
        // The text form comes from the proxy, not from the fields.
        return $proxy.toString();
    }
}
