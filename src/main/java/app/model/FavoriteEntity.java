/*
 * Describes the immutable FavoriteModel type, named Favorite, to requery through twelve attributes
 * built in one static block. Each attribute pairs two Properties. One reads from a built
 * FavoriteModel and refuses writes. The other writes into a FavoriteEntity's FavoriteBuilder state
 * and refuses reads. The TypeBuilder at the end sets up three pieces: a factory that hands out a
 * fresh FavoriteEntity, a function that calls build() on its state to yield the FavoriteModel, and
 * a proxy provider tied to favoriteType. Every attribute is built and added before favoriteType is
 * assigned on the block's last line.
 */
package app.model;

import io.requery.meta.a_2;
import io.requery.meta.k_2;
import io.requery.meta.l_2;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.IntProperty;
import io.requery.proxy.Property;
import io.requery.proxy.EntityProxy;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

import java.util.Date;

/*
 * A model metadata class used to generate available attributes on the model
 */
public class FavoriteEntity {

    /**
     * Per-instance builder that the write Properties fill; it is all the state a FavoriteEntity
     * holds.
     */
    public final FavoriteBuilder state = new FavoriteBuilder();

    /**
     * Assigned on the last line of the static block and null before that.
     */
    public static final Type<FavoriteModel> favoriteType;

    static {

        // id is the one attribute here that sets l to true. It is also one of three, with target
        // and targetType, whose write Property rejects null.
        a_2<FavoriteModel, String> builder0 = new a_2<>(String.class, "id");
        // Reads id from a built FavoriteModel; writing through it always throws, so values go in
        // only through the FavoriteEntity Property below.
        builder0.y = new Property<FavoriteModel, String>() {
            @Override
            public final String get(FavoriteModel object) { return object.getId(); }

            @Override
            public final void set(FavoriteModel object, String value) { throw new UnsupportedOperationException(); }
        };
        // The string names the getter the read Property above calls.
        builder0.z = "getId";
        // Reading through this Property always throws; it serves only to write into the entity's
        // state.
        builder0.a = new Property<FavoriteEntity, String>() {
            @Override
            public final String get(FavoriteEntity object) { throw new UnsupportedOperationException(); }

            @Override
            public final void set(FavoriteEntity object, String value) {
                // A null id throws NullPointerException here, so this path never puts a null id
                // into the builder state.
                if (value == null) {
                    throw new NullPointerException("Null id");
                }
                object.state.id = value;
            }
        };
        builder0.l = true;
        builder0.m = false;
        builder0.p = false;
        builder0.o = true;
        builder0.q = false;
        // id through contentUrl are built as l_2; lastAccessDate, accessCount and sortOrder are
        // built as k_2.
        l_2<FavoriteModel, String> idAttribute = new l_2 <>(builder0);

        // name leaves l unset and has no null check, so a null name is stored in state as is.
        a_2<FavoriteModel, String> builder1 = new a_2<>(String.class, "name");
        builder1.y = new Property<FavoriteModel, String>() {
            @Override
            public final String get(FavoriteModel object) { return object.getName(); }

            @Override
            public final void set(FavoriteModel object, String value) { throw new UnsupportedOperationException(); }
        };
        builder1.z = "getName";
        builder1.a = new Property<FavoriteEntity, String>() {
            @Override
            public final String get(FavoriteEntity object) { throw new UnsupportedOperationException(); }

            @Override
            public final void set(FavoriteEntity object, String value) {
                object.state.name = value;
            }
        };
        builder1.m = false; builder1.p = false; builder1.o = true; builder1.q = false;
        l_2<FavoriteModel, String> nameAttribute = new l_2<FavoriteModel, String>(builder1);

        // objectType, subtitle, iconUrl, iconColor and contentUrl follow the same pattern as name:
        // a getter-backed read and an unchecked write.
        a_2<FavoriteModel, String> builder2 = new a_2<>(String.class, "objectType");
        builder2.y = new Property<FavoriteModel, String>() {
            @Override
            public final String get(FavoriteModel object) { return object.getObjectType(); }

            @Override
            public final void set(FavoriteModel object, String value) { throw new UnsupportedOperationException(); }
        };
        builder2.z = "getObjectType";
        builder2.a = new Property<FavoriteEntity, String>() {
            @Override
            public final String get(FavoriteEntity object) { throw new UnsupportedOperationException(); }

            @Override
            public final void set(FavoriteEntity object, String value) {
                object.state.objectType = value;
            }
        };
        builder2.m = false; builder2.p = false; builder2.o = true; builder2.q = false;
        l_2<FavoriteModel, String> objectTypeAttribute = new l_2<>(builder2);

        // subtitle has no null check, so a null subtitle passes straight into state.
        a_2<FavoriteModel, String> builder3 = new a_2<>(String.class, "subtitle");
        builder3.y = new Property<FavoriteModel, String>() {
            @Override
            public final String get(FavoriteModel object) { return object.getSubtitle(); }

            @Override
            public final void set(FavoriteModel object, String value) { throw new UnsupportedOperationException(); }
        };
        builder3.z = "getSubtitle";
        builder3.a = new Property<FavoriteEntity, String>() {
            @Override
            public final String get(FavoriteEntity object) { throw new UnsupportedOperationException(); }

            @Override
            public final void set(FavoriteEntity object, String value) {
                object.state.subtitle = value;
            }
        };
        builder3.m = false; builder3.p = false; builder3.o = true; builder3.q = false;
        l_2<FavoriteModel, String> subtitleAttribute = new l_2<FavoriteModel, String>(builder3);

        // target rejects null on write like id but, like the other attributes, leaves l unset.
        a_2<FavoriteModel, String> builder4 = new a_2<>(String.class, "target");
        builder4.y = new Property<FavoriteModel, String>() {
            @Override
            public final String get(FavoriteModel object) { return object.getTarget(); }

            @Override
            public final void set(FavoriteModel object, String value) { throw new UnsupportedOperationException(); }
        };
        builder4.z = "getTarget";
        builder4.a = new Property<FavoriteEntity, String>() {
            @Override
            public final String get(FavoriteEntity object) { throw new UnsupportedOperationException(); }

            @Override
            public final void set(FavoriteEntity object, String value) {
                // The check runs before the assignment, so a failed write leaves the previous
                // target in state untouched.
                if (value == null) {
                    throw new NullPointerException("Null target");
                }
                object.state.target = value;
            }
        };
        // Same flag values as the other String attributes apart from id, which alone adds l.
        builder4.m = false; builder4.p = false; builder4.o = true; builder4.q = false;
        l_2<FavoriteModel, String> targetAttribute = new l_2<FavoriteModel, String>(builder4);

        a_2<FavoriteModel, String> builder5 = new a_2<>(String.class, "targetType");
        builder5.y = new Property<FavoriteModel, String>() {
            @Override
            public final String get(FavoriteModel object) { return object.getTargetType(); }

            @Override
            public final void set(FavoriteModel object, String value) { throw new UnsupportedOperationException(); }
        };
        builder5.z = "getTargetType";
        builder5.a = new Property<FavoriteEntity, String>() {
            @Override
            public final String get(FavoriteEntity object) { throw new UnsupportedOperationException(); }

            @Override
            public final void set(FavoriteEntity object, String value) {
                // The message names the attribute, which tells the three null checks apart in a
                // stack trace.
                if (value == null) {
                    throw new NullPointerException("Null targetType");
                }
                object.state.targetType = value;
            }
        };
        builder5.m = false; builder5.p = false; builder5.o = true; builder5.q = false;
        l_2<FavoriteModel, String> targetTypeAttribute = new l_2<FavoriteModel, String>(builder5);

        a_2<FavoriteModel, String> builder6 = new a_2<>(String.class, "iconUrl");
        builder6.y = new Property<FavoriteModel, String>() {
            @Override
            public final String get(FavoriteModel object) { return object.getIconUrl(); }

            @Override
            public final void set(FavoriteModel object, String value) { throw new UnsupportedOperationException(); }
        };
        builder6.z = "getIconUrl";
        builder6.a = new Property<FavoriteEntity, String>() {
            @Override
            public final String get(FavoriteEntity object) { throw new UnsupportedOperationException(); }

            // iconUrl stores null as is; only id, target and targetType ever reject a value.
            @Override
            public final void set(FavoriteEntity object, String value) {
                object.state.iconUrl = value;
            }
        };
        builder6.m = false; builder6.p = false; builder6.o = true; builder6.q = false;
        l_2<FavoriteModel, String> iconUrlAttribute = new l_2<FavoriteModel, String>(builder6);

        // iconColor and contentUrl spell out both type arguments on a_2, which behaves the same as
        // the diamond form used for the others.
        a_2<FavoriteModel, String> builder7 = new a_2<FavoriteModel, String>(String.class, "iconColor");
        builder7.y = new Property<FavoriteModel, String>() {
            @Override
            public final String get(FavoriteModel object) { return object.getIconColor(); }

            @Override
            public final void set(FavoriteModel object, String value) { throw new UnsupportedOperationException(); }
        };
        builder7.z = "getIconColor";
        builder7.a = new Property<FavoriteEntity, String>() {
            @Override
            public final String get(FavoriteEntity object) { throw new UnsupportedOperationException(); }

            @Override
            public final void set(FavoriteEntity object, String value) {
                object.state.iconColor = value;
            }
        };
        builder7.m = false; builder7.p = false; builder7.o = true; builder7.q = false;
        l_2<FavoriteModel, String> iconColorAttribute = new l_2<FavoriteModel, String>(builder7);

        a_2<FavoriteModel, String> builder8 = new a_2<FavoriteModel, String>(String.class, "contentUrl");
        builder8.y = new Property<FavoriteModel, String>() {
            @Override
            public final String get(FavoriteModel object) { return object.getContentUrl(); }

            @Override
            public final void set(FavoriteModel object, String value) { throw new UnsupportedOperationException(); }
        };
        builder8.z = "getContentUrl";
        builder8.a = new Property<FavoriteEntity, String>() {
            @Override
            public final String get(FavoriteEntity object) { throw new UnsupportedOperationException(); }

            @Override
            public final void set(FavoriteEntity object, String value) {
                object.state.contentUrl = value;
            }
        };
        builder8.m = false; builder8.p = false; builder8.o = true; builder8.q = false;
        l_2<FavoriteModel, String> contentUrlAttribute = new l_2<>(builder8);

        // lastAccessDate is the only Date attribute; its write Property stores the given Date
        // reference into state.
        a_2<FavoriteModel, Date> builder9 = new a_2<FavoriteModel, Date>(Date.class, "lastAccessDate");
        builder9.y = new Property<FavoriteModel, Date>() {
            @Override
            public final Date get(FavoriteModel object) { return object.getLastAccessDate(); }

            @Override
            public final void set(FavoriteModel object, Date value) { throw new UnsupportedOperationException(); }
        };
        // Names getLastAccessDate, the getter the read Property above calls.
        builder9.z = "getLastAccessDate";
        builder9.a = new Property<FavoriteEntity, Date>() {
            @Override
            public final Date get(FavoriteEntity object) { throw new UnsupportedOperationException(); }

            @Override
            public final void set(FavoriteEntity object, Date value) {
                object.state.lastAccessDate = value;
            }
        };
        builder9.m = false; builder9.p = false; builder9.o = true; builder9.q = false;
        k_2<FavoriteModel, Date> lastAccessDateAttribute = new k_2<FavoriteModel, Date>(builder9);

        // accessCount uses Integer.TYPE, the primitive int class, and an IntProperty so values can
        // be read and written as int without boxing.
        a_2<FavoriteModel, Integer> builder10 = new a_2<FavoriteModel, Integer>(Integer.TYPE, "accessCount");
        builder10.y = new IntProperty<FavoriteModel>() {
            // getInt and get both read getAccessCount, so primitive and boxed reads return the
            // same value.
            @Override
            public final int getInt(FavoriteModel object) { return object.getAccessCount(); }

            // Writes on a built FavoriteModel throw for both the int and the boxed form, matching
            // the other read Properties.
            @Override
            public final void setInt(FavoriteModel object, int value) { throw new UnsupportedOperationException(); }

            @Override
            public final Integer get(FavoriteModel object) { return object.getAccessCount(); }

            @Override
            public final void set(FavoriteModel object, Integer value) { throw new UnsupportedOperationException(); }
        };
        builder10.z = "getAccessCount";
        // setInt and set both assign state.accessCount, so either write path ends in the same
        // field.
        builder10.a = new IntProperty<FavoriteEntity>() {
            @Override
            public final int getInt(FavoriteEntity object) { throw new UnsupportedOperationException(); }

            @Override
            public final void setInt(FavoriteEntity object, int value) {
                object.state.accessCount = value;
            }

            @Override
            public final Integer get(FavoriteEntity object) { throw new UnsupportedOperationException(); }

            @Override
            public final void set(FavoriteEntity object, Integer value) {
                object.state.accessCount = value;
            }
        };
        // o is false for accessCount and sortOrder and true for all ten other attributes.
        builder10.m = false; builder10.p = false; builder10.o = false; builder10.q = false;
        k_2<FavoriteModel, Integer> accessCountAttribute = new k_2<FavoriteModel, Integer>(builder10);

        // sortOrder repeats the accessCount layout: int-typed, IntProperty on both sides, reads
        // through getSortOrder.
        a_2<FavoriteModel, Integer> builder11 = new a_2<FavoriteModel, Integer>(Integer.TYPE, "sortOrder");
        builder11.y = new IntProperty<FavoriteModel>() {
            @Override
            public final int getInt(FavoriteModel object) { return object.getSortOrder(); }

            @Override
            public final void setInt(FavoriteModel object, int value) { throw new UnsupportedOperationException(); }

            @Override
            public final Integer get(FavoriteModel object) { return object.getSortOrder(); }

            @Override
            public final void set(FavoriteModel object, Integer value) { throw new UnsupportedOperationException(); }
        };
        builder11.z = "getSortOrder";
        // Write side for sortOrder; as with accessCount, reading through it always throws.
        builder11.a = new IntProperty<FavoriteEntity>() {
            @Override
            public final int getInt(FavoriteEntity object) { throw new UnsupportedOperationException(); }

            @Override
            public final void setInt(FavoriteEntity object, int value) {
                object.state.sortOrder = value;
            }

            @Override
            public final Integer get(FavoriteEntity object) { throw new UnsupportedOperationException(); }

            @Override
            public final void set(FavoriteEntity object, Integer value) {
                // Same target as setInt above, so callers on the boxed path reach the same field.
                object.state.sortOrder = value;
            }
        };
        builder11.m = false; builder11.p = false; builder11.o = false; builder11.q = false;
        k_2<FavoriteModel, Integer> sortOrderAttribute = new k_2<>(builder11);


        // Base model
        TypeBuilder<FavoriteModel> builder12 = new TypeBuilder<FavoriteModel>(FavoriteModel.class, "Favorite");
        // Marked immutable and stateless, so FavoriteModel values are assembled through the
        // builder factory and builder function set next rather than through setters.
        builder12.setBaseType(FavoriteModel.class); builder12.setImmutable(true); builder12.setStateless(true);

        // Each construction starts from a new FavoriteEntity, so values from one entity never
        // carry over into the next.
        builder12.setBuilderFactory(new Supplier<FavoriteEntity>() {
            @Override
            public final FavoriteEntity get() {
                return new FavoriteEntity();
            }
        });
        // Runs once the write Properties have filled p.state and returns whatever
        // FavoriteBuilder.build() produces.
        builder12.setBuilderFunction(new Function<FavoriteEntity, FavoriteModel>() {
            @Override
            public FavoriteModel apply(FavoriteEntity p) {
                return p.state.build();
            }
        });
        builder12.setProxyProvider(new Function<FavoriteModel, EntityProxy<FavoriteModel>>() {
            @Override
            public final EntityProxy<FavoriteModel> apply(FavoriteModel entity) {
                // favoriteType is read when the provider runs rather than when it is created, so
                // it holds the built type as long as this runs after the static block ends.
                EntityProxy<FavoriteModel> proxy = new EntityProxy<>(entity, favoriteType);
                return proxy;
            }
        });

        // Adds each of the twelve attributes exactly once, in an order unrelated to how they are
        // built. An attribute built above but not added here is left out of favoriteType.
        builder12.addAttribute(targetAttribute); builder12.addAttribute(iconColorAttribute); builder12.addAttribute(iconUrlAttribute);
        builder12.addAttribute(sortOrderAttribute); builder12.addAttribute(idAttribute); builder12.addAttribute(objectTypeAttribute);
        builder12.addAttribute(contentUrlAttribute); builder12.addAttribute(lastAccessDateAttribute); builder12.addAttribute(accessCountAttribute);
        builder12.addAttribute(subtitleAttribute); builder12.addAttribute(targetTypeAttribute); builder12.addAttribute(nameAttribute);

        // Comes last, so favoriteType is null throughout the rest of the static block.
        favoriteType = builder12.build();
    }

    /**
     * Private, so FavoriteEntity instances come only from the builder factory in this class.
     */
    private FavoriteEntity() { }

}
