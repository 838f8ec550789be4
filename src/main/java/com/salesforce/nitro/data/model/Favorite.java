/*
 * Defines a persistable favorite entry whose eight values, an int rid and seven strings, live in
 * private fields but are read and written only through a per-instance EntityProxy. The static
 * block runs first and builds one descriptor per value. Each descriptor carries an anonymous
 * Property that reaches straight into the matching field, and all of them are assembled into $TYPE
 * with a factory and a proxy provider. Every instance's $proxy is bound to that $TYPE, so the
 * public getters and setters hand a descriptor to the proxy instead of touching fields. equals,
 * hashCode and toString also defer to the proxy.
 */
package com.salesforce.nitro.data.model;

import io.requery.Persistable;
import io.requery.meta.Type;
import io.requery.meta.a_2;
import io.requery.meta.k_2;
import io.requery.meta.l_2;
import io.requery.meta.o_2;
import io.requery.meta.q_2;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.IntProperty;
import io.requery.proxy.Property;
import io.requery.proxy.EntityProxy;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

public class Favorite implements IFavorite, Persistable {

  /**
   * Descriptor for the int rid value; it is the only one here built from an IntProperty and
   * wrapped in o_2 rather than q_2.
   */
  public static final o_2 RID;

  /**
   * Each q_2 descriptor wraps a String value; all seven are configured the same way and differ
   * only in name, getter name and target field.
   */
  public static final q_2 NAME;

  public static final q_2 SUBTITLE;

  public static final q_2 ICON_URL;

  public static final q_2 ICON_COLOR;

  public static final q_2 TARGET;

  public static final q_2 TARGET_TYPE;

  public static final q_2 OBJECT_TYPE;

  /**
   * The {@link Type} describing <code>{@link Favorite}</code>.
   */
  public static final Type<Favorite> $TYPE;

  // Builds the attribute descriptors and the entity type used by the proxy.
  static {
    // int.class rather than Integer.class, so the descriptor is typed as the primitive that the
    // rid field holds.
    Class<Integer> intClass = int.class;
    a_2 ridBuilder = new a_2(intClass, "rid");
    // Offers both boxed get/set and primitive getInt/setInt, all going directly to the rid field;
    // the boxed set unboxes its argument, so passing null there throws NullPointerException.
    ridBuilder.y = new IntProperty<Favorite>() {
      @Override
      public Integer get(Favorite object) {
        return object.rid;
      }
      @Override
      public void set(Favorite object, Integer value) {
        object.rid = value;
      }
      @Override
      public int getInt(Favorite object) {
        return object.rid;
      }
      @Override
      public void setInt(Favorite object, int value) {
        object.rid = value;
      }
    };
    ridBuilder.z = "getRid";
    ridBuilder.l = true;
    ridBuilder.m = true;
    ridBuilder.p = true;
    ridBuilder.o = false;
    ridBuilder.q = false;
    RID = new o_2(new k_2(ridBuilder));

    // Same pattern as rid but with a plain Property, so the value stays a String and null is
    // stored as-is.
    a_2 nameBuilder = new a_2(String.class, "name");
    nameBuilder.y = new Property<Favorite, String>() {
      @Override
      public String get(Favorite object) {
        return object.name;
      }
      @Override
      public void set(Favorite object, String value) {
        object.name = value;
      }
    };
    nameBuilder.z = "getName";
    nameBuilder.m = false;
    nameBuilder.p = false;
    nameBuilder.o = true;
    nameBuilder.q = false;
    NAME = new q_2(new l_2(nameBuilder));

    a_2 subtitleBuilder = new a_2(String.class, "subtitle");
    subtitleBuilder.y = new Property<Favorite, String>() {
      @Override
      public String get(Favorite object) {
        return object.subtitle;
      }
      @Override
      public void set(Favorite object, String value) {
        object.subtitle = value;
      }
    };
    subtitleBuilder.z = "getSubtitle";
    subtitleBuilder.m = false;
    subtitleBuilder.p = false;
    subtitleBuilder.o = true;
    subtitleBuilder.q = false;
    SUBTITLE = new q_2(new l_2(subtitleBuilder));

    a_2 iconUrlBuilder = new a_2(String.class, "iconUrl");
    iconUrlBuilder.y = new Property<Favorite, String>() {
      @Override
      public String get(Favorite object) {
        return object.iconUrl;
      }
      @Override
      public void set(Favorite object, String value) {
        object.iconUrl = value;
      }
    };
    iconUrlBuilder.z = "getIconUrl";
    iconUrlBuilder.m = false;
    iconUrlBuilder.p = false;
    iconUrlBuilder.o = true;
    iconUrlBuilder.q = false;
    ICON_URL = new q_2(new l_2(iconUrlBuilder));

    a_2 iconColorBuilder = new a_2(String.class, "iconColor");
    iconColorBuilder.y = new Property<Favorite, String>() {
      @Override
      public String get(Favorite object) {
        return object.iconColor;
      }
      @Override
      public void set(Favorite object, String value) {
        object.iconColor = value;
      }
    };
    iconColorBuilder.z = "getIconColor";
    iconColorBuilder.m = false;
    iconColorBuilder.p = false;
    iconColorBuilder.o = true;
    iconColorBuilder.q = false;
    ICON_COLOR = new q_2(new l_2(iconColorBuilder));

    a_2 targetBuilder = new a_2(String.class, "target");
    targetBuilder.y = new Property<Favorite, String>() {
      @Override
      public String get(Favorite object) {
        return object.target;
      }
      @Override
      public void set(Favorite object, String value) {
        object.target = value;
      }
    };
    targetBuilder.z = "getTarget";
    targetBuilder.m = false;
    targetBuilder.p = false;
    targetBuilder.o = true;
    targetBuilder.q = false;
    TARGET = new q_2(new l_2(targetBuilder));

    a_2 targetTypeBuilder = new a_2(String.class, "targetType");
    targetTypeBuilder.y = new Property<Favorite, String>() {
      @Override
      public String get(Favorite object) {
        return object.targetType;
      }
      @Override
      public void set(Favorite object, String value) {
        object.targetType = value;
      }
    };
    targetTypeBuilder.z = "getTargetType";
    targetTypeBuilder.m = false;
    targetTypeBuilder.p = false;
    targetTypeBuilder.o = true;
    targetTypeBuilder.q = false;
    TARGET_TYPE = new q_2(new l_2(targetTypeBuilder));

    a_2 objectTypeBuilder = new a_2(String.class, "objectType");
    objectTypeBuilder.y = new Property<Favorite, String>() {
      @Override
      public String get(Favorite object) {
        return object.objectType;
      }
      @Override
      public void set(Favorite object, String value) {
        object.objectType = value;
      }
    };
    objectTypeBuilder.z = "getObjectType";
    objectTypeBuilder.m = false;
    objectTypeBuilder.p = false;
    objectTypeBuilder.o = true;
    objectTypeBuilder.q = false;
    OBJECT_TYPE = new q_2(new l_2(objectTypeBuilder));

    // Registered under the name IFavorite with IFavorite as base type, mutable and stateless;
    // unlike FieldMetadata, this class declares no PropertyState fields.
    TypeBuilder typeBuilder = new TypeBuilder(Favorite.class, "IFavorite");
    typeBuilder.setBaseType(IFavorite.class);
    typeBuilder.setImmutable(false);
    typeBuilder.setStateless(true);
    // Each object made here gets its own proxy from the field initializer, already bound to $TYPE.
    typeBuilder.setFactory(new Supplier<Favorite>() {
      @Override
      public Favorite get() {
        return new Favorite();
      }
    });
    // Lets code that only holds a Favorite reach its private proxy.
    typeBuilder.setProxyProvider(new Function<Favorite, EntityProxy>() {
      @Override
      public EntityProxy apply(Favorite obj) {
        return obj.$proxy;
      }
    });
    typeBuilder.addAttribute(TARGET);
    typeBuilder.addAttribute(ICON_COLOR);
    typeBuilder.addAttribute(ICON_URL);
    typeBuilder.addAttribute(RID);
    typeBuilder.addAttribute(OBJECT_TYPE);
    typeBuilder.addAttribute(SUBTITLE);
    typeBuilder.addAttribute(TARGET_TYPE);
    typeBuilder.addAttribute(NAME);
    // $TYPE is assigned last. The instance field $proxy reads it, which works because Java
    // completes this static block before any constructor runs.
    $TYPE = typeBuilder.build();
  }

  /**
   * transient keeps the proxy out of Java serialization; each instance owns exactly one proxy,
   * bound to $TYPE.
   */
  private final transient EntityProxy $proxy =
      new EntityProxy(this, $TYPE);

  @Override
  public boolean equals(Object obj) {
    // Equality is decided by the proxies, not by comparing fields, which keeps it consistent with
    // hashCode below.
    return obj instanceof Favorite && ((Favorite) obj).$proxy.equals($proxy);
  }

  /**
   * Backing field reached only by the ICON_COLOR Property in the static block; no getter or setter
   * in this class reads it directly.
   */
  private String iconColor;

  @Override
  public String getIconColor() {
    return (String) $proxy.get(ICON_COLOR, true);
  }

  @Override
  public void setIconColor(String iconColor) {
    $proxy.set(ICON_COLOR, iconColor);
  }

  private String iconUrl;

  @Override
  public String getIconUrl() {
    return (String) $proxy.get(ICON_URL, true);
  }

  @Override
  public void setIconUrl(String iconUrl) {
    $proxy.set(ICON_URL, iconUrl);
  }

  private String name;

  @Override
  public String getName() {
    return (String) $proxy.get(NAME, true);
  }

  @Override
  public void setName(String name) {
    $proxy.set(NAME, name);
  }

  private String objectType;

  @Override
  public String getObjectType() {
    return (String) $proxy.get(OBJECT_TYPE, true);
  }

  @Override
  public void setObjectType(String objectType) {
    $proxy.set(OBJECT_TYPE, objectType);
  }

  private int rid;

  @Override
  public int getRid() {
    // The proxy returns an Object, so the value is cast to Integer and unboxed; a null from the
    // proxy would throw NullPointerException here.
    return (Integer) $proxy.get(RID, true);
  }

  @Override
  public void setRid(int rid) {
    // rid is autoboxed before it is passed to the proxy.
    $proxy.set(RID, rid);
  }

  private String subtitle;

  @Override
  public String getSubtitle() {
    return (String) $proxy.get(SUBTITLE, true);
  }

  @Override
  public void setSubtitle(String subtitle) {
    $proxy.set(SUBTITLE, subtitle);
  }

  private String target;

  @Override
  public String getTarget() {
    return (String) $proxy.get(TARGET, true);
  }

  @Override
  public void setTarget(String target) {
    $proxy.set(TARGET, target);
  }

  private String targetType;

  @Override
  public String getTargetType() {
    return (String) $proxy.get(TARGET_TYPE, true);
  }

  @Override
  public void setTargetType(String targetType) {
    $proxy.set(TARGET_TYPE, targetType);
  }

  @Override
  public int hashCode() {
    // Matches equals, since both use the proxy.
    return $proxy.hashCode();
  }

  @Override
  public String toString() {
    // The text comes from the proxy, not from the fields.
    return $proxy.toString();
  }
}
