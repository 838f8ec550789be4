/*
 * Defines a persistable entity with an int rid and four strings: asset category, asset source id,
 * text asset and parent id. All access to these fields goes through a Requery EntityProxy. The
 * static initializer builds one attribute per field, each with an anonymous Property over the
 * private field, and registers all five in the Type held by $TYPE. Unlike BrandImage, this type is
 * marked stateless and keeps no PropertyState fields. Each instance builds its proxy from $TYPE,
 * and the accessors, equals, hashCode and toString all delegate to it.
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
import io.requery.proxy.IntProperty;
import io.requery.proxy.Property;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

/**
 * Persisted model class for {@link IBrandingAsset}, backed by a Requery entity proxy.
 */
public class BrandingAsset implements IBrandingAsset, Persistable {

    public static final o_2 RID;

    public static final q_2 ASSET_CATEGORY;

    public static final q_2 ASSET_SOURCE_ID;

    public static final q_2 TEXT_ASSET;

    public static final q_2 PARENT_ID;

    public static final Type<BrandingAsset> $TYPE;

    static {
        // rid is typed int.class rather than Integer.class, so its accessor is an IntProperty that
        // adds getInt and setInt alongside the boxed get and set; all four read or write the same
        // primitive field.
        Class<Integer> ridType = int.class;
        a_2 ridBuilder = new a_2(ridType, "rid");
        ridBuilder.y = new IntProperty<BrandingAsset>() {
            @Override
            public Integer get(BrandingAsset brandingAsset) {
                return brandingAsset.rid;
            }

            @Override
            public int getInt(BrandingAsset brandingAsset) {
                return brandingAsset.rid;
            }

            @Override
            public void set(BrandingAsset brandingAsset, Integer rid) {
                brandingAsset.rid = rid;
            }

            @Override
            public void setInt(BrandingAsset brandingAsset, int rid) {
                brandingAsset.rid = rid;
            }
        };
        // This string matches the name of the getRid getter declared below.
        ridBuilder.z = "getRid";
        // attribute flags
        ridBuilder.l = true;
        ridBuilder.m = true;
        ridBuilder.p = true;
        ridBuilder.o = false;
        ridBuilder.q = false;
        // Like BrandImage's id, rid is wrapped in k_2 and then o_2, but here o is false where id
        // sets it true.
        k_2 ridAttribute = new k_2(ridBuilder);
        RID = new o_2(ridAttribute);

        // Each string attribute repeats one block: a name string, a Property over the field, the
        // getter name, the flags, then l_2 wrapped in q_2. No state Property is set, in line with
        // setStateless(true).
        a_2 assetCategoryBuilder = new a_2(String.class, "assetCategory");
        assetCategoryBuilder.y = new Property<BrandingAsset, String>() {
            @Override
            public String get(BrandingAsset brandingAsset) {
                return brandingAsset.assetCategory;
            }

            @Override
            public void set(BrandingAsset brandingAsset, String assetCategory) {
                brandingAsset.assetCategory = assetCategory;
            }
        };
        assetCategoryBuilder.z = "getAssetCategory";
        assetCategoryBuilder.m = false;
        assetCategoryBuilder.p = false;
        assetCategoryBuilder.o = true;
        assetCategoryBuilder.q = false;
        l_2 assetCategoryAttribute = new l_2(assetCategoryBuilder);
        ASSET_CATEGORY = new q_2(assetCategoryAttribute);

        // Same block as assetCategory, over assetSourceId, with identical flags.
        a_2 assetSourceIdBuilder = new a_2(String.class, "assetSourceId");
        assetSourceIdBuilder.y = new Property<BrandingAsset, String>() {
            @Override
            public String get(BrandingAsset brandingAsset) {
                return brandingAsset.assetSourceId;
            }

            @Override
            public void set(BrandingAsset brandingAsset, String assetSourceId) {
                brandingAsset.assetSourceId = assetSourceId;
            }
        };
        assetSourceIdBuilder.z = "getAssetSourceId";
        assetSourceIdBuilder.m = false;
        assetSourceIdBuilder.p = false;
        assetSourceIdBuilder.o = true;
        assetSourceIdBuilder.q = false;
        l_2 assetSourceIdAttribute = new l_2(assetSourceIdBuilder);
        ASSET_SOURCE_ID = new q_2(assetSourceIdAttribute);

        // Same block again, over textAsset.
        a_2 textAssetBuilder = new a_2(String.class, "textAsset");
        textAssetBuilder.y = new Property<BrandingAsset, String>() {
            @Override
            public String get(BrandingAsset brandingAsset) {
                return brandingAsset.textAsset;
            }

            @Override
            public void set(BrandingAsset brandingAsset, String textAsset) {
                brandingAsset.textAsset = textAsset;
            }
        };
        textAssetBuilder.z = "getTextAsset";
        textAssetBuilder.m = false;
        textAssetBuilder.p = false;
        textAssetBuilder.o = true;
        textAssetBuilder.q = false;
        l_2 textAssetAttribute = new l_2(textAssetBuilder);
        TEXT_ASSET = new q_2(textAssetAttribute);

        // Same block again, over parentId.
        a_2 parentIdBuilder = new a_2(String.class, "parentId");
        parentIdBuilder.y = new Property<BrandingAsset, String>() {
            @Override
            public String get(BrandingAsset brandingAsset) {
                return brandingAsset.parentId;
            }

            @Override
            public void set(BrandingAsset brandingAsset, String parentId) {
                brandingAsset.parentId = parentId;
            }
        };
        parentIdBuilder.z = "getParentId";
        parentIdBuilder.m = false;
        parentIdBuilder.p = false;
        parentIdBuilder.o = true;
        parentIdBuilder.q = false;
        l_2 parentIdAttribute = new l_2(parentIdBuilder);
        PARENT_ID = new q_2(parentIdAttribute);

        TypeBuilder typeBuilder = new TypeBuilder(BrandingAsset.class, "IBrandingAsset");
        typeBuilder.setBaseType(IBrandingAsset.class);
        typeBuilder.setImmutable(false);
        // Stateless is true here, matching the absence of any state Property in the attributes
        // above.
        typeBuilder.setStateless(true);
        // The factory creates empty instances, and each new instance builds its own proxy in its
        // field initializer.
        typeBuilder.setFactory(new Supplier<BrandingAsset>() {
            @Override
            public BrandingAsset get() {
                return new BrandingAsset();
            }
        });
        // Given any BrandingAsset, this returns the same proxy that its accessors use.
        typeBuilder.setProxyProvider(new Function<BrandingAsset, EntityProxy>() {
            @Override
            public EntityProxy apply(BrandingAsset brandingAsset) {
                return brandingAsset.$proxy;
            }
        });
        // Each of the five attribute constants declared above is added exactly once before build()
        // sets $TYPE.
        typeBuilder.addAttribute(ASSET_CATEGORY);
        typeBuilder.addAttribute(ASSET_SOURCE_ID);
        typeBuilder.addAttribute(TEXT_ASSET);
        typeBuilder.addAttribute(RID);
        typeBuilder.addAttribute(PARENT_ID);
        $TYPE = typeBuilder.build();
    }

    /** Value for attribute assetCategory.  Do not set directly!  Use mutator method {@link #setAssetCategory(String)}. */
    private String assetCategory;

    /** Value for attribute assetSourceId.  Do not set directly!  Use mutator method {@link #setAssetSourceId(String)}. */
    private String assetSourceId;

    /** Value for attribute parentId.  Do not set directly!  Use mutator method {@link #setParentId(String)}. */
    private String parentId;

    /** Value for attribute rid. */
    private int rid;

    /** Value for attribute textAsset.  Do not set directly!  Use mutator method {@link #setTextAsset(String)}. */
    private String textAsset;

    /**
     * $TYPE is already set when this runs, because the static block completes before any instance
     * is created; transient keeps the proxy out of Java serialization.
     */
    private final transient EntityProxy $proxy = new EntityProxy(this, BrandingAsset.$TYPE);

    @Override
    public boolean equals(Object obj) {
        // Equality is decided by the two proxies; null or an object of any other class fails the
        // instanceof test and gives false.
        if (obj instanceof BrandingAsset) {
            return ((BrandingAsset)obj).$proxy.equals($proxy);
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getAssetCategory() {
        // Reads through the proxy, passing true, and casts to the String type declared for
        // ASSET_CATEGORY.
        return (String) $proxy.get(ASSET_CATEGORY, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getAssetSourceId() {
        return (String) $proxy.get(ASSET_SOURCE_ID, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getParentId() {
        return (String) $proxy.get(PARENT_ID, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getRid() {
        // The proxy's Object result is cast to Integer and then auto-unboxed to int, so a null
        // from the proxy would throw NullPointerException at that unboxing.
        return (Integer) $proxy.get(RID, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getTextAsset() {
        return (String) $proxy.get(TEXT_ASSET, true);
    }

    @Override
    public int hashCode() {
        // Hashes the proxy, the same object equals compares, so equal assets give equal hash
        // codes.
        return $proxy.hashCode();
    }

    @Override
    public void setAssetCategory(String value) {
        // Writes go through the proxy rather than assigning the field, as the field comments
        // require; the proxy reaches the field through the Property built for ASSET_CATEGORY.
        $proxy.set(ASSET_CATEGORY, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setAssetSourceId(String value) {
        $proxy.set(ASSET_SOURCE_ID, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setParentId(String value) {
        // Routed through the proxy, which uses the Property set up for PARENT_ID.
        $proxy.set(PARENT_ID, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setTextAsset(String value) {
        $proxy.set(TEXT_ASSET, value);
    }

    @Override
    public String toString() {
        // The text form comes from the proxy, not from the fields.
        return $proxy.toString();
    }
}
