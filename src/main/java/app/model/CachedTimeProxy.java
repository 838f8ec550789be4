/*
 * Builds once, at class load, the requery type description for CachedTimeModel with two
 * attributes, id and lastCachedTime, and keeps a CachedTimeBuilder per proxy as the mutable state
 * for a row being read. Values are read out of a finished model through its getters and written
 * into a proxy's builder, whose build yields the CachedTime. The model-side setters and the
 * proxy-side getters throw UnsupportedOperationException, so data only flows from proxy into
 * builder and from the finished model outward.
 */
package app.model;

import io.requery.proxy.LongProperty;
import io.requery.proxy.Property;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

public class CachedTimeProxy {
    public static final io.requery.meta.Type type;
    /**
     * Each proxy owns its own builder; the attribute setters below fill it field by field before
     * the builder function calls build.
     */
    public final CachedTimeBuilder state = new CachedTimeBuilder();

    static {
        io.requery.meta.a_2 id = new io.requery.meta.a_2(String.class, "id");
        // Reads the id from a finished model; setting it throws because the type is registered as
        // immutable.
        id.y = new Property<CachedTimeModel, String>() {
            @Override
            public String get(CachedTimeModel model) {
                return model.getId();
            }

            @Override
            public void set(CachedTimeModel model, String value) {
                throw new UnsupportedOperationException();
            }
        };
        id.z = "getId";
        // Writes into the proxy's builder; a null id is rejected here with "Null id" instead of
        // later in build.
        id.a = new Property<CachedTimeProxy, String>() {
            @Override
            public String get(CachedTimeProxy instance) {
                throw new UnsupportedOperationException();
            }

            @Override
            public void set(CachedTimeProxy instance, String value) {
                CachedTimeBuilder state = instance.state;
                if (value == null) {
                    throw new NullPointerException("Null id");
                }
                state.id = value;
            }
        };
        id.l = true;
        id.m = false;
        id.p = false;
        id.o = true;
        id.q = false;
        io.requery.meta.l_2 idAttribute = new io.requery.meta.l_2(id);
        io.requery.meta.a_2 lastCachedTime = new io.requery.meta.a_2(Long.TYPE, "lastCachedTime");
        // Returns the time both boxed and as a primitive long; both setters throw, since a
        // finished model is not changed.
        lastCachedTime.y = new LongProperty<CachedTimeModel>() {
            @Override
            public Long get(CachedTimeModel model) {
                return Long.valueOf(model.getLastCachedTime());
            }

            @Override
            public long getLong(CachedTimeModel model) {
                return model.getLastCachedTime();
            }

            @Override
            public void set(CachedTimeModel model, Long value) {
                throw new UnsupportedOperationException();
            }

            @Override
            public void setLong(CachedTimeModel model, long value) {
                throw new UnsupportedOperationException();
            }
        };
        lastCachedTime.z = "getLastCachedTime";
        lastCachedTime.a = new LongProperty<CachedTimeProxy>() {
            @Override
            public Long get(CachedTimeProxy instance) {
                throw new UnsupportedOperationException();
            }

            @Override
            public long getLong(CachedTimeProxy instance) {
                throw new UnsupportedOperationException();
            }

            @Override
            public void set(CachedTimeProxy instance, Long value) {
                // Unboxing a null value throws NullPointerException here.
                instance.state.lastCachedTime = value.longValue();
            }

            @Override
            public void setLong(CachedTimeProxy instance, long value) {
                instance.state.lastCachedTime = value;
            }
        };
        lastCachedTime.m = false;
        lastCachedTime.p = false;
        lastCachedTime.o = false;
        lastCachedTime.q = false;
        io.requery.meta.k_2 lastCachedTimeAttribute = new io.requery.meta.k_2(lastCachedTime);
        io.requery.meta.TypeBuilder builder = new io.requery.meta.TypeBuilder(CachedTimeModel.class, "CachedTime");
        builder.setBaseType(CachedTimeModel.class);
        // Registered as immutable and stateless; instances are obtained through the builder
        // factory and builder function set next.
        builder.setImmutable(true);
        builder.setStateless(true);
        builder.setBuilderFactory(new Supplier<CachedTimeProxy>() {
            @Override
            public CachedTimeProxy get() {
                // The int argument only reaches the public constructor; its value is ignored.
                return new CachedTimeProxy(0);
            }
        });
        builder.setBuilderFunction(new Function<Object, Object>() {
            @Override
            public Object apply(Object entity) {
                // Casts back to the proxy and builds; an unset id or time makes build throw
                // IllegalStateException.
                return ((CachedTimeProxy) entity).state.build();
            }
        });
        builder.setProxyProvider(new Function<CachedTimeModel, io.requery.proxy.EntityProxy>() {
            @Override
            public io.requery.proxy.EntityProxy apply(CachedTimeModel entity) {
                // Wraps an existing model together with the shared static type description.
                return new io.requery.proxy.EntityProxy(entity, CachedTimeProxy.type);
            }
        });
        builder.addAttribute(idAttribute);
        builder.addAttribute(lastCachedTimeAttribute);
        // Assigned after both attributes are added; the proxy provider above reads this field only
        // when it runs.
        type = builder.build();
    }

    public CachedTimeProxy(int i) {
        this();
    }

    private CachedTimeProxy() {}
}
