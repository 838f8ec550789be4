/*
 * Maps a user record with two String columns, id and locale, onto requery, using the same layout
 * as the type-ahead entity. The static block builds ID and LOCALE and registers them in $TYPE
 * under the name "IUserInfo". Each constructor call wraps the new instance in an EntityProxy over
 * $TYPE. The interface getters and setters, along with equals, hashCode and toString, all go
 * through that proxy. The static one-letter helpers read and write the raw fields directly.
 */
package com.salesforce.nitro.data.model;

import io.requery.Persistable;
import io.requery.meta.Type;
import io.requery.meta.a_2;
import io.requery.meta.l_2;
import io.requery.meta.q_2;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.Property;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

public class UserInfo implements IUserInfo, Persistable {
    public static final q_2 ID;
    public static final q_2 LOCALE;
    public static final Type<UserInfo> $TYPE;
    private PropertyState $id_state;
    private PropertyState $locale_state;
    private String id;
    private String locale;
    /**
     * Final and created in the constructor. Transient, so Java serialization skips it.
     */
    private final transient EntityProxy $proxy;

    /**
     * a, b, d and e return raw state or value fields, and c returns the proxy. f through i
     * overwrite fields directly, leaving $proxy and any state tracking untouched.
     */
    public static PropertyState a(UserInfo info) {
        return info.$id_state;
    }

    public static PropertyState b(UserInfo info) {
        return info.$locale_state;
    }

    public static EntityProxy c(UserInfo info) {
        return info.$proxy;
    }

    public static String d(UserInfo info) {
        return info.id;
    }

    public static String e(UserInfo info) {
        return info.locale;
    }

    public static void f(UserInfo info, PropertyState state) {
        info.$id_state = state;
    }

    public static void g(UserInfo info, PropertyState state) {
        info.$locale_state = state;
    }

    public static void h(UserInfo info, String id) {
        info.id = id;
    }

    public static void i(UserInfo info, String locale) {
        info.locale = locale;
    }

    /**
     * $TYPE is ready here, since the static initializer has finished before any constructor runs.
     */
    public UserInfo() {
        this.$proxy = new EntityProxy(this, $TYPE);
    }

    static {
        a_2 idAttribute = new a_2(String.class, "id");
        idAttribute.y = new Property<UserInfo, String>() {
            @Override
            public String get(UserInfo userInfo) {
                return userInfo.id;
            }

            @Override
            public void set(UserInfo userInfo, String str) {
                userInfo.id = str;
            }
        };
        idAttribute.z = "getId";
        idAttribute.A = new Property<UserInfo, PropertyState>() {
            @Override
            public PropertyState get(UserInfo userInfo) {
                return userInfo.$id_state;
            }

            @Override
            public void set(UserInfo userInfo, PropertyState state) {
                userInfo.$id_state = state;
            }
        };
        // Only id sets l to true here; locale leaves it unset.
        idAttribute.l = true;
        idAttribute.m = false;
        idAttribute.p = false;
        idAttribute.o = true;
        idAttribute.q = false;
        ID = new q_2(new l_2(idAttribute));
        a_2 localeAttribute = new a_2(String.class, "locale");
        localeAttribute.y = new Property<UserInfo, String>() {
            @Override
            public String get(UserInfo userInfo) {
                return userInfo.locale;
            }

            @Override
            public void set(UserInfo userInfo, String str) {
                userInfo.locale = str;
            }
        };
        localeAttribute.z = "getLocale";
        localeAttribute.A = new Property<UserInfo, PropertyState>() {
            @Override
            public PropertyState get(UserInfo userInfo) {
                return userInfo.$locale_state;
            }

            @Override
            public void set(UserInfo userInfo, PropertyState state) {
                userInfo.$locale_state = state;
            }
        };
        localeAttribute.m = false;
        localeAttribute.p = false;
        localeAttribute.o = true;
        localeAttribute.q = false;
        LOCALE = new q_2(new l_2(localeAttribute));
        // Registered under the interface name "IUserInfo" rather than the class name, with
        // IUserInfo also set as the base type.
        TypeBuilder typeBuilder = new TypeBuilder(UserInfo.class, "IUserInfo");
        typeBuilder.setBaseType(IUserInfo.class);
        typeBuilder.setImmutable(false);
        typeBuilder.setStateless(false);
        typeBuilder.setFactory(new Supplier<UserInfo>() {
            @Override
            public UserInfo get() {
                return new UserInfo();
            }
        });
        typeBuilder.setProxyProvider(new Function<UserInfo, EntityProxy>() {
            @Override
            public EntityProxy apply(UserInfo userInfo) {
                return userInfo.$proxy;
            }
        });
        // LOCALE is added before ID, the reverse of the order in which they are built.
        typeBuilder.addAttribute(LOCALE);
        typeBuilder.addAttribute(ID);
        $TYPE = typeBuilder.build();
    }

    @Override // java.lang.Object
    public String toString() {
        return this.$proxy.toString();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // instanceof is false for null and for any other type, so equals(null) returns false.
        // Otherwise the comparison is left entirely to the two proxies.
        if (obj instanceof UserInfo) {
            return ((UserInfo) obj).$proxy.equals(this.$proxy);
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Delegates to the same proxy that equals compares, so the two methods stay consistent
        // with each other.
        return this.$proxy.hashCode();
    }

    @Override // com.salesforce.nitro.data.model.IUserInfo
    public String getId() {
        // Reads through the proxy with the fetch flag true, the same way the type-ahead getters
        // do.
        return (String) this.$proxy.get(ID, true);
    }

    @Override // com.salesforce.nitro.data.model.IUserInfo
    public String getLocale() {
        return (String) this.$proxy.get(LOCALE, true);
    }

    @Override // com.salesforce.nitro.data.model.IUserInfo
    public void setId(String value) {
        // Writes go through the proxy, so they differ from h and i, which write the raw fields.
        this.$proxy.set(ID, value);
    }

    @Override // com.salesforce.nitro.data.model.IUserInfo
    public void setLocale(String value) {
        this.$proxy.set(LOCALE, value);
    }
}
