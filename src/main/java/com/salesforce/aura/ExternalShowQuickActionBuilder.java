package com.salesforce.aura;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link ExternalShowQuickActionBuilder} offers a way to create arguments with which to call
 * the {@link AuraPackage} instances necessary to showing a <code>ExternalShowQuickAction</code>
 * view. Clients should use {@link ExternalShowQuickActionBuilder} instead of constructing JSON
 * payload {@link AuraPackage} directly.
 */
public final class ExternalShowQuickActionBuilder {
  @NonNull public String contextSubjectId;
  public JSONArray actionsToPrefetch;
  public String subtype;
  public String label;
  public String name;
  public String feedType;

  /**
   * Creates a builder for the AuraPackage that shows the external quick action.
   * @param id the context subject's ID
   */
  public ExternalShowQuickActionBuilder(@NonNull String id) {
    this.contextSubjectId = id;
  }

  /** Creates a builder whose context subject's ID is given later, with setContextSubjectId. */
  public ExternalShowQuickActionBuilder() {
    this.contextSubjectId = null;
  }

  @NonNull
  public ExternalShowQuickActionBuilder setContextSubjectId(@NonNull String id) {
    this.contextSubjectId = id;
    return this;
  }

  @NonNull
  public ExternalShowQuickActionBuilder setActionItemSubtype(@Nullable String subtype) {
    this.subtype = subtype;
    return this;
  }

  @NonNull
  public ExternalShowQuickActionBuilder setActionsToPrefetch(@Nullable JSONArray actionsToPrefetch) {
    this.actionsToPrefetch = actionsToPrefetch;
    return this;
  }

  @NonNull
  public ExternalShowQuickActionBuilder setActionItemLabel(@Nullable String label) {
    this.label = label;
    return this;
  }

  @NonNull
  public ExternalShowQuickActionBuilder setActionItemName(@Nullable String name) {
    this.name = name;
    return this;
  }

  @NonNull
  public ExternalShowQuickActionBuilder setFeedType(@Nullable String feedType) {
    this.feedType = feedType;
    return this;
  }

  @NonNull
  public AuraPackage build() throws JSONException {
    // Label, name and subtype go together: all three set or all three null, or build throws.
    if ((label != null || name != null || subtype != null) && (label == null || name == null || subtype == null)) {
      throw new IllegalArgumentException("Label, name and subtype must all be null or not null");
    }

    // The constructor does not check the id, so the null check is made here.
    if (contextSubjectId == null) {
      throw new IllegalArgumentException("Id cannot be null");
    }

    JSONObject quickAction = new JSONObject();

    // When all three are null, quickAction is sent as an empty object.
    if (label != null && name != null && subtype != null) {
      quickAction.put("label", label)
          .put("quickActionName", name)
          .put("type", subtype);
    }

    // A missing list is replaced by an empty array, and the builder field keeps that array
    // afterwards.
    if (actionsToPrefetch == null) {
      actionsToPrefetch = new JSONArray();
    }

    // JSONObject.put with a null value removes the key, so a null feedType is left out of the
    // params.
    JSONObject params = new JSONObject()
        .put("contextSubjectId", contextSubjectId)
        .put("actionsToPrefetch", actionsToPrefetch)
        .put("quickAction", quickAction)
        .put("removeAnimations", true)
        .put("feedType", feedType);

    // Wrap the JSON payload into an AuraPackage
    return AuraPackage.builder()
        .setComponentTarget("force:externalShowQuickAction")
        .forceParams(params.toString())
        .build();
  }
}
