/*
 * Builds immutable analytics event values that carry a type, optional descriptors and two string
 * maps, properties and attributes. Callers start from builder(), from one of the preset factories,
 * or from a copy of an existing event, then chain setters and call build(). The Builder collects
 * both maps in its own HashMaps, and build() hands them to the generated builder just before
 * autoBuild() runs.
 */
package com.peltara.analytics;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AutoValue
public abstract class AnalyticsEvent {

  public static Builder builder() {
    return new AutoValue_AnalyticsEvent.Builder();
  }

  /**
   * Copies every descriptor and merges the source properties into the new builder. The source must
   * have non-null properties, because HashMap.putAll throws on a null map. Events made through
   * build() always have them.
   */
  public static Builder builder(AnalyticsEvent event, boolean includeAttributes) {
    Builder builder = AnalyticsEvent.builder()
        .type(event.getType())
        .name(event.getName())
        .action(event.getAction())
        .page(event.getPage())
        .entity(event.getEntity())
        .verbose(event.getVerbose())
        .verb(event.getVerb())
        .setProperties(event.getProperties());

    // Attributes are copied only on request, so a copy can start with an empty attribute map and
    // gather new entries.
    if (includeAttributes) {
      builder = builder.setAttributes(event.getAttributes());
    }

    return builder;  }

  public static Builder buttonActionBuilder() {
    return builder()
        .type(Type.USER_ACTION)
        .action(Action.BUTTON);
  }

  public static Builder buttonClickActionBuilder() {
    return builder()
        .type(Type.USER_ACTION_BUTTON_CLICK)
        .action(Action.BUTTON);
  }

  public static Builder changedSettingActionBuilder() {
    return builder()
        .type(Type.USER_ACTION)
        .action(Action.CHANGED_SETTING);
  }

  public static Builder eventBuilder() {
    return builder()
        .type(Type.EVENT);
  }

  public static Builder linkActionBuilder() {
    return builder()
        .type(Type.USER_ACTION)
        .action(Action.LINK);
  }

  public static Builder viewBuilder() {
    return builder()
        .type(Type.VIEW);
  }

  public abstract Type getType();

  @Nullable
  public abstract Action getAction();

  @Nullable
  public abstract String getPage();

  @Nullable
  public abstract String getName();

  @Nullable
  public abstract String getEntity();

  @Nullable
  public abstract Verbose getVerbose();

  @Nullable
  public abstract Verb getVerb();

  @Nullable
  public abstract Map<String, String> getProperties();

  @Nullable
  public abstract Map<String, String> getAttributes();

  /**
   * The two maps collect add and set calls across the whole chain. They reach the built event only
   * through build(), never through autoBuild() alone.
   */
  @AutoValue.Builder
  public abstract static class Builder {

    private Map<String, String> properties = new HashMap<>();
    private Map<String, String> attributes = new HashMap<>();

    public abstract Builder type(Type type);

    public abstract Builder action(Action action);

    public abstract Builder page(String page);

    public abstract Builder name(String name);

    public abstract Builder entity(String entity);

    public abstract Builder verbose(Verbose verbose);

    public abstract Builder verb(Verb verb);

    public abstract Builder replaceProperties(Map<String, String> properties);

    public abstract Builder replaceAttributes(Map<String, String> attributes);

    /**
     * For example, notification("42") sets the page to "Notification 42" and replaces any earlier
     * page.
     */
    public Builder notification(String id) {
      return page("Notification " + id);
    }

    /**
     * A repeated key keeps the last value, so adding "count" twice leaves only the second value.
     */
    public Builder addProperty(String key, String value) {
      properties.put(key, value);
      return this;
    }

    /**
     * The boxed and Date overloads call toString, so a null value throws NullPointerException.
     */
    public Builder addProperty(String key, Integer value) {
      properties.put(key, value.toString());
      return this;
    }

    public Builder addProperty(String key, Boolean value) {
      properties.put(key, value.toString());
      return this;
    }

    public Builder addProperty(String key, Date value) {
      properties.put(key, value.toString());
      return this;
    }

    /**
     * The primitive long overload cannot take null, and String.valueOf(5L) stores "5".
     */
    public Builder addProperty(String key, long value) {
      properties.put(key, String.valueOf(value));
      return this;
    }

    public Builder addAttribute(String key, String value) {
      attributes.put(key, value);
      return this;
    }

    public Builder addAttribute(String key, Boolean value) {
      attributes.put(key, value.toString());
      return this;
    }

    public Builder addAttribute(String key, Integer value) {
      attributes.put(key, value.toString());
      return this;
    }

    public Builder addAttribute(String key, Date value) {
      attributes.put(key, value.toString());
      return this;
    }

    /**
     * Merges rather than replaces, so entries added earlier stay unless a key in the given map
     * overwrites them.
     */
    public Builder setAttributes(Map<String, String> attributes) {
      this.attributes.putAll(attributes);
      return this;
    }

    public Builder setProperties(Map<String, String> properties) {
      this.properties.putAll(properties);
      return this;
    }

    /**
     * AutoValue's build step requires a non-null type and fails if none was set.
     */
    public abstract AnalyticsEvent autoBuild();

    /**
     * The maps are pushed first so that autoBuild() sees the entries gathered so far.
     */
    public AnalyticsEvent build() {
      replaceProperties(properties);
      replaceAttributes(attributes);
      return autoBuild();
    }
  }

  /**
   * Each constant carries a display label that Lombok exposes through getName().
   */
  @AllArgsConstructor
  public enum Action {
    BUTTON("Button Click"),
    SWIPE("Swipe"),
    NOTIFICATION("Notification Clicked"),
    CHANGED_SETTING("Changed Setting"),
    LINK("Link Clicked");

    @Getter
    private final String name;
  }

  @AllArgsConstructor
  public enum Verb {
    VIEWED("Viewed"),
    CLICKED("Clicked");

    @Getter
    private final String name;
  }

  public enum Verbose {
    LOW,
    MEDIUM,
    HIGH
  }

  public enum Type {
    USER_ACTION,
    USER_ACTION_BUTTON_CLICK,
    VIEW,
    EVENT,
    ONE_TIME,
    SET_ATTRIBUTE,
    TRANSITION,
    PROCESS,
    ERROR,
    SECURITY
  }
}
