/*
 * Describes the immutable Stream2 type, named Streams, to requery through three String attributes
 * built in one static block. Each attribute pairs a Property that reads through a Stream2 getter
 * and refuses writes with one that writes into a StreamEntity's StreamsBuilder state. The
 * TypeBuilder then adds a factory for a fresh StreamEntity, a function that calls build() on its
 * state to yield the Stream2, and a proxy provider tied to streamType. Only userIdAttribute is
 * kept in a public field, and streamType is assigned last.
 */
package app.model;

import io.requery.meta.a_2;
import io.requery.meta.l_2;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.Property;
import io.requery.proxy.EntityProxy;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

public class StreamEntity {

    /**
     * Per-instance builder filled by the write Properties and turned into a Stream2 by the builder
     * function.
     */
    public final StreamsBuilder state = new StreamsBuilder();

    /**
     * Assigned early in the static block, before streamType, which stays null until the block's
     * last line.
     */
    public static final l_2<Stream2, String> userIdAttribute;

    public static final Type<Stream2> streamType;

    static {
        a_2<Stream2, String> builder = new a_2<Stream2, String>(String.class, "userId");
        builder.y = new Property<Stream2, String>() {
            @Override
            public final String get(Stream2 object) { return object.getUserId(); }

            @Override
            public final void set(Stream2 object, String value) { throw new UnsupportedOperationException(); }
        };
        builder.z = "getUserId";
        // Rejects a null userId with NullPointerException before touching state; streamId and name
        // have no such check.
        builder.a = new Property<StreamEntity, String>() {
            @Override
            public final String get(StreamEntity object) { throw new UnsupportedOperationException(); }

            @Override
            public final void set(StreamEntity object, String value) {
                if (value == null) {
                    throw new NullPointerException("Null userId");
                }
                object.state.userId = value;
            }
        };
        // Same flag values as streamId and name, except l, which only userId sets.
        builder.l = true; builder.m = false; builder.p = false; builder.o = true; builder.q = false;
        userIdAttribute = new l_2<Stream2, String>(builder);

        a_2<Stream2, String> streamId = new a_2<>(String.class, "streamId");
        streamId.y = new Property<Stream2, String>() {
            @Override
            public final String get(Stream2 object) { return object.getStreamId(); }

            @Override
            public final void set(Stream2 object, String value) { throw new UnsupportedOperationException(); }
        };
        streamId.z = "getStreamId";
        // No null check here, so a null streamId is stored in state as is.
        streamId.a = new Property<StreamEntity, String>() {
            @Override
            public final String get(StreamEntity object) { throw new UnsupportedOperationException(); }

            @Override
            public final void set(StreamEntity object, String streamId) {
                object.state.streamId = streamId;
            }
        };
        streamId.m = false;
        streamId.p = false;
        streamId.o = true;
        streamId.q = false;
        l_2 streamIdAttribute = new l_2(streamId);

        a_2<Stream2, String> name = new a_2<Stream2, String>(String.class, "name");
        name.y = new Property<Stream2, String>() {
            @Override
            public final String get(Stream2 object) { return object.getName(); }

            @Override
            public final void set(Stream2 object, String value) { throw new UnsupportedOperationException(); }
        };
        name.z = "getName";
        name.a = new Property<StreamEntity, String>() {
            @Override
            public final String get(StreamEntity object) { throw new UnsupportedOperationException(); }

            @Override
            public final void set(StreamEntity object, String name) {
                object.state.name = name;
            }
        };
        name.m = false;
        name.p = false;
        name.o = true;
        name.q = false;
        l_2 nameAttribute = new l_2(name);

        // Base entity builder
        TypeBuilder<Stream2> builder2 = new TypeBuilder(Stream2.class, "Streams");
        builder2.setBaseType(Stream2.class);
        builder2.setImmutable(true);
        builder2.setStateless(true);
        // Each construction gets its own StreamEntity, so values never carry over between
        // entities.
        builder2.setBuilderFactory(new Supplier() {
            @Override
            public final StreamEntity get() {
                return new StreamEntity();
            }
        });
        // Returns whatever StreamsBuilder.build() makes from the filled state.
        builder2.setBuilderFunction(new Function<StreamEntity, Stream2>() {
            @Override
            public Stream2 apply(StreamEntity p) {
                return p.state.build();
            }
        });
        builder2.setProxyProvider(new Function<Stream2, EntityProxy<Stream2>>() {
            @Override
            public EntityProxy<Stream2> apply(Stream2 p) {
                // streamType is read when the provider runs, so it sees the built type once the
                // static block has ended.
                EntityProxy<Stream2> proxy = new EntityProxy<Stream2>(p, streamType);
                return proxy;
            }
        });


        // Each of the three attributes is added once; one built above but not added here would be
        // left out of streamType.
        builder2.addAttribute(streamIdAttribute);
        builder2.addAttribute(userIdAttribute);
        builder2.addAttribute(nameAttribute);
        streamType = builder2.build();
    }

    /**
     * Private, so instances come only from the builder factory in this class.
     */
    private StreamEntity() { }
}
