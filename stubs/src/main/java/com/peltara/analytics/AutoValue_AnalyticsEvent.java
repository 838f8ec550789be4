// Stand-in for the vendor security SDK's AutoValue-generated class of AnalyticsEvent (no annotation processor
// runs in this build), written in the generated shape.
package com.peltara.analytics;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * The AutoValue form of AnalyticsEvent (no annotation processor runs in this build): a value class
 * over its nine properties, of which only the type is required, and the builder behind
 * AnalyticsEvent.Builder. replaceProperties and replaceAttributes set the properties and
 * attributes maps; autoBuild rejects a missing type.
 */
final class AutoValue_AnalyticsEvent extends AnalyticsEvent {

  private final AnalyticsEvent.Type type;
  @Nullable
  private final AnalyticsEvent.Action action;
  @Nullable
  private final String page;
  @Nullable
  private final String name;
  @Nullable
  private final String entity;
  @Nullable
  private final AnalyticsEvent.Verbose verbose;
  @Nullable
  private final AnalyticsEvent.Verb verb;
  @Nullable
  private final Map<String, String> properties;
  @Nullable
  private final Map<String, String> attributes;

  private AutoValue_AnalyticsEvent(
      AnalyticsEvent.Type type,
      @Nullable AnalyticsEvent.Action action,
      @Nullable String page,
      @Nullable String name,
      @Nullable String entity,
      @Nullable AnalyticsEvent.Verbose verbose,
      @Nullable AnalyticsEvent.Verb verb,
      @Nullable Map<String, String> properties,
      @Nullable Map<String, String> attributes) {
    this.type = type;
    this.action = action;
    this.page = page;
    this.name = name;
    this.entity = entity;
    this.verbose = verbose;
    this.verb = verb;
    this.properties = properties;
    this.attributes = attributes;
  }

  @Override
  public AnalyticsEvent.Type getType() {
    return type;
  }

  @Nullable
  @Override
  public AnalyticsEvent.Action getAction() {
    return action;
  }

  @Nullable
  @Override
  public String getPage() {
    return page;
  }

  @Nullable
  @Override
  public String getName() {
    return name;
  }

  @Nullable
  @Override
  public String getEntity() {
    return entity;
  }

  @Nullable
  @Override
  public AnalyticsEvent.Verbose getVerbose() {
    return verbose;
  }

  @Nullable
  @Override
  public AnalyticsEvent.Verb getVerb() {
    return verb;
  }

  @Nullable
  @Override
  public Map<String, String> getProperties() {
    return properties;
  }

  @Nullable
  @Override
  public Map<String, String> getAttributes() {
    return attributes;
  }

  @Override
  public String toString() {
    return "AnalyticsEvent{"
        + "type=" + type + ", "
        + "action=" + action + ", "
        + "page=" + page + ", "
        + "name=" + name + ", "
        + "entity=" + entity + ", "
        + "verbose=" + verbose + ", "
        + "verb=" + verb + ", "
        + "properties=" + properties + ", "
        + "attributes=" + attributes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AnalyticsEvent) {
      AnalyticsEvent that = (AnalyticsEvent) o;
      return this.type.equals(that.getType())
          && (this.action == null ? that.getAction() == null : this.action.equals(that.getAction()))
          && (this.page == null ? that.getPage() == null : this.page.equals(that.getPage()))
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.entity == null ? that.getEntity() == null : this.entity.equals(that.getEntity()))
          && (this.verbose == null ? that.getVerbose() == null : this.verbose.equals(that.getVerbose()))
          && (this.verb == null ? that.getVerb() == null : this.verb.equals(that.getVerb()))
          && (this.properties == null ? that.getProperties() == null : this.properties.equals(that.getProperties()))
          && (this.attributes == null ? that.getAttributes() == null : this.attributes.equals(that.getAttributes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= (action == null) ? 0 : action.hashCode();
    h$ *= 1000003;
    h$ ^= (page == null) ? 0 : page.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (entity == null) ? 0 : entity.hashCode();
    h$ *= 1000003;
    h$ ^= (verbose == null) ? 0 : verbose.hashCode();
    h$ *= 1000003;
    h$ ^= (verb == null) ? 0 : verb.hashCode();
    h$ *= 1000003;
    h$ ^= (properties == null) ? 0 : properties.hashCode();
    h$ *= 1000003;
    h$ ^= (attributes == null) ? 0 : attributes.hashCode();
    return h$;
  }

  static final class Builder extends AnalyticsEvent.Builder {
    private AnalyticsEvent.Type type;
    private AnalyticsEvent.Action action;
    private String page;
    private String name;
    private String entity;
    private AnalyticsEvent.Verbose verbose;
    private AnalyticsEvent.Verb verb;
    private Map<String, String> properties;
    private Map<String, String> attributes;

    Builder() {
    }

    @Override
    public AnalyticsEvent.Builder type(AnalyticsEvent.Type type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }

    @Override
    public AnalyticsEvent.Builder action(AnalyticsEvent.Action action) {
      this.action = action;
      return this;
    }

    @Override
    public AnalyticsEvent.Builder page(String page) {
      this.page = page;
      return this;
    }

    @Override
    public AnalyticsEvent.Builder name(String name) {
      this.name = name;
      return this;
    }

    @Override
    public AnalyticsEvent.Builder entity(String entity) {
      this.entity = entity;
      return this;
    }

    @Override
    public AnalyticsEvent.Builder verbose(AnalyticsEvent.Verbose verbose) {
      this.verbose = verbose;
      return this;
    }

    @Override
    public AnalyticsEvent.Builder verb(AnalyticsEvent.Verb verb) {
      this.verb = verb;
      return this;
    }

    @Override
    public AnalyticsEvent.Builder replaceProperties(Map<String, String> properties) {
      this.properties = properties;
      return this;
    }

    @Override
    public AnalyticsEvent.Builder replaceAttributes(Map<String, String> attributes) {
      this.attributes = attributes;
      return this;
    }

    @Override
    public AnalyticsEvent autoBuild() {
      if (this.type == null) {
        throw new IllegalStateException("Missing required properties: type");
      }
      return new AutoValue_AnalyticsEvent(
          this.type,
          this.action,
          this.page,
          this.name,
          this.entity,
          this.verbose,
          this.verb,
          this.properties,
          this.attributes);
    }
  }
}
