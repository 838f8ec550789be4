/*
 * Turns a describe JSON object into public fields: labels with fallbacks, the New action override,
 * visibility flags and the name field. With addNetworkField, the main constructor also loads the
 * network object describe through the metadata manager. It takes the lookup field from the child
 * relationship that points at this object and cuts fields down to a fixed set of field describes.
 * The constructor works on the passed node itself, so its field replacement and key removals
 * change the caller's JSON. Name-only constructors leave rawData and fields null.
 */
package app.salesforce;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import cache.CacheMode;
import metadata.MetadataManagerFactory;
import app.userauth.UserAccountData;

/**
 * Object describe read from describe JSON.
 * ObjectDescribe is extended by FullObjectDescribe, which also keeps the child relationships.
 */
public class ObjectDescribe
{
  /**
   * Shared mapper; here it only creates the array for the kept field describes.
   */
  public static final ObjectMapper MAPPER = new ObjectMapper();

  public final String name;
  public String keyPrefix;
  public String label;
  public String labelPlural;
  public JsonNode fields;             // field describes
  public ObjectNode rawData;          // contains raw Jackson node data
  public String nameField;
  public String networkFieldName;
  public String pageId;               // Id of page, pulled out of the "New" action override if present
  public boolean isAvailableInTouch;
  public boolean hasNewAction;

  public boolean createable;
  public boolean feedEnabled;
  public boolean layoutable;
  public boolean searchable;
  public boolean deprecatedAndHidden;
  // An object that the org restricts, and whether it may still be created in the app; read from
  // the describe like the flags above.
  public boolean restricted;
  public boolean allowedWhenRestricted;

  public ObjectDescribe(final String name)
  {
    this.name = name;
  }

  public ObjectDescribe(final String name, final String keyPrefix)
  {
    this.name = name;
    this.keyPrefix  = keyPrefix;
  }

  /**
   * Throws ClassCastException unless rawData is a JSON object; userAccountData and reloadCacheData
   * matter only when addNetworkField is true.
   */
  public ObjectDescribe(final UserAccountData userAccountData, final JsonNode rawData, final boolean reloadCacheData, final boolean addNetworkField)
  {
    this.keyPrefix = rawData.path("keyPrefix").asText();
    this.name = rawData.path("name").asText();

    this.label = rawData.path("label").asText();
    this.labelPlural = rawData.path("labelPlural").asText();
    this.createable = rawData.path("createable").asBoolean();

    if (this.createable)
    {
      final JsonNode actionOverrides = rawData.path("actionOverrides");

      if (actionOverrides.isArray())
      {
        for (final JsonNode actionOverride : actionOverrides)
        {
          final String override = actionOverride.path("name").asText();

          // Only the first override whose name starts with New is read; for example, overrides
          // View then NewCase take pageId from NewCase and stop the loop.
          if (override != null && override.startsWith("New"))
          {
            this.isAvailableInTouch = actionOverride.path("isAvailableInTouch").asBoolean();
            this.pageId = actionOverride.path("pageId").asText();
            this.hasNewAction = true;
            break;
          }
        }
      }
    }

    // The label check runs first, so when both are blank labelPlural ends up as the name too.
    if (this.label == null || this.label.trim().isEmpty())
    {
      this.label = this.name;
    }

    if (this.labelPlural == null || this.labelPlural.trim().isEmpty())
    {
      this.labelPlural = this.label;
    }

    // A missing fields key gives a missing node here, and the name field loop below runs only when
    // fields is an array.
    this.fields = (this.rawData = (ObjectNode) rawData).path("fields");

    if (this.rawData != null)
    {
      this.deprecatedAndHidden = this.rawData.path("deprecatedAndHidden").asBoolean();
      this.restricted = this.rawData.path("restricted").asBoolean();
      this.allowedWhenRestricted = this.rawData.path("allowedWhenRestricted").asBoolean();
    }

    // These three flags stay false for a deprecated and hidden object, whatever the describe says.
    this.feedEnabled = this.rawData != null && !this.rawData.path("deprecatedAndHidden").asBoolean() && this.rawData.path("feedEnabled").asBoolean();
    this.layoutable = this.rawData != null && !this.rawData.path("deprecatedAndHidden").asBoolean() && this.rawData.path("layoutable").asBoolean();
    this.searchable = this.rawData != null && !this.rawData.path("deprecatedAndHidden").asBoolean() && this.rawData.path("searchable").asBoolean();

    // When several fields are flagged nameField, the last one wins, since the loop does not break.
    if ((this.nameField == null || this.nameField.trim().isEmpty()) && this.rawData.path("fields").isArray())
    {
      for (final JsonNode field : this.fields)
      {
        if (field.path("nameField").asBoolean())
        {
          this.nameField = field.path("name").asText();
        }
      }
    }

    if (addNetworkField)
    {
      final CacheMode cacheMode = reloadCacheData ? CacheMode.ReloadIfExpiredAndReturnCacheData : CacheMode.ReturnCacheDataDontReload;

      // cache age of one week in milliseconds
      final FullObjectDescribe networkObjectDescribe = MetadataManagerFactory.getManager(userAccountData, null)
        .loadNetworkObjectType(cacheMode, 604800000L);

      String lookupField = null;

      // The lookup field comes from the first child relationship whose childSObject equals the
      // trimmed name; for example, childSObject Case with field NetworkId gives NetworkId. It
      // stays null when there is no network describe or no match.
      if (networkObjectDescribe != null && this.name != null && !this.name.trim().isEmpty())
      {
        final JsonNode childRelationships = networkObjectDescribe.childRelationships;

        if (childRelationships != null && childRelationships.size() != 0)
        {
          final String objectName = this.name.trim();

          for (final JsonNode relationship : childRelationships)
          {
            final String childObjectName = relationship.path("childSObject").asText();

            if (childObjectName != null && objectName.equals(childObjectName.trim()))
            {
              lookupField = relationship.path("field").asText();
              break;
            }
          }
        }
      }

      // keep only the selected field describes

      final ArrayNode nodes = MAPPER.createArrayNode();

      // Example: with lookup field NetworkId, the fields Id, Name (flagged nameField), NetworkId
      // and LastViewedDate leave Name, NetworkId and LastViewedDate. Id is dropped, and Name is
      // added by the target list but not again by the nameField check.
      if (this.fields != null)
      {
        final String[] TARGET_FIELD_NAMES = new String[]{
          "Name", "Title",
          "Account.Name",

          "SmallPhotoUrl", "FullPhotoUrl", "Owner.Name",

          "LastModifiedDate", "LastModifiedBy.Name", "BillingCity", "BillingState",
          "BillingCountry", "LastActivityDate", "MailingCity", "MailingState",
          "MailingCountry", "Company", "City", "State", "Country", "Status",
          "Amount", "StageName", "CloseDate", "Subject", "CaseNumber", "Priority",
          "Status", "Email", "UserType", "Profile.Name", "ProfileId",
          "Description", "CanHaveGuests", "MemberCount", "ContentSize",
          "FileType", "VersionNumber", "ContentDocumentId", "Folder.Name",
          "FolderId", "ArticleType", "LastPublishedDate"
        };

        final int TFN_SIZE = TARGET_FIELD_NAMES.length;

        for (final JsonNode field : this.fields)
        {
          if (field != null)
          {
            // Each check below adds the field only if nodes is still this size, so each field is
            // added at most once.
            final int before = nodes.size();
            String name = field.path("name").asText();

            if (name != null)
            {
              name = name.trim();

              // LastViewedDate is added here; the check below skips a field that is already added.
              if (name.equals("LastViewedDate"))
              {
                nodes.add(field);
              }
              else
              {
                // The lookup field describe is added when this field is the lookup field, and the
                // lookup field name is kept.
                if (lookupField != null && !lookupField.trim().isEmpty())
                {
                  if (name.equals(lookupField.trim()))
                  {
                    nodes.add(field);
                  }
                  // networkFieldName is set whenever a lookup field was found and any field other
                  // than LastViewedDate is visited, even if no field describe matches it.
                  this.networkFieldName = lookupField.trim();
                }

                // "Status" appears twice in the target list, but a field is added only once.
                for (int i = 0; i < TFN_SIZE; ++i)
                {
                  if (name.equals(TARGET_FIELD_NAMES[i]) && nodes.size() == before)
                  {
                    nodes.add(field);
                  }
                }
              }
            }

            if (name != null && name.trim().equals("LastViewedDate") && nodes.size() == before)
            {
              nodes.add(field);
            }

            // A name field is added only when no earlier check added it.
            if (field.path("nameField").asBoolean())
            {
              // A nameField of "null", as asText gives for a JSON null, counts as blank too.
              if (this.nameField == null
                  || this.nameField.trim().isEmpty() || "null".equals(this.nameField.trim()))
              {
                this.nameField = field.path("name").asText();
              }

              if (nodes.size() == before)
              {
                nodes.add(field);
              }
            }
          }
        }
      }

      // When nothing matched, the full fields array is kept instead of an empty one.
      if (nodes.size() > 0)
      {
        this.fields = nodes;
        this.rawData.put("fields", nodes);
      }
    }

    // These removals run whether or not addNetworkField is set.
    if (!this.rawData.path("recordTypeInfos").isMissingNode())
    {
      this.rawData.remove("recordTypeInfos");
    }

    if (!this.rawData.path("childRelationships").isMissingNode())
    {
      this.rawData.remove("childRelationships");
    }
  }

  /**
   * Needs the exact runtime class, so an ObjectDescribe never equals a FullObjectDescribe. Names
   * are compared after trimming, and a null name or rawData on either side gives false.
   */
  @Override
  public final boolean equals(final Object o)
  {
    if (o == null)
    {
      return false;
    }
    else if (o.getClass() != this.getClass())
    {
      return false;
    }
    else
    {
      final ObjectDescribe other = (ObjectDescribe) o;

      return this.name != null && other.name != null
          && this.name.trim().equals(other.name.trim())
          && this.rawData != null && other.rawData != null
          && this.rawData.equals(other.rawData);
    }
  }

  /**
   * Throws NullPointerException when name is null. A null rawData, as left by the name-only
   * constructors, hashes as 0.
   */
  @Override
  public final int hashCode()
  {
    final int hash = this.name.hashCode();
    // By precedence this is hash ^ ((hash * 37) + rawHash); for example, hash 1 with null rawData
    // gives 1 ^ 37 = 36.
    return hash ^ hash * 37 + (this.rawData == null ? 0 : this.rawData.hashCode());
  }

  @Override
  public final String toString()
  {
    return String
        .format(
            "keyPrefix: [%s], name: [%s], label: [%s], labelPlural: [%s], nameField: [%s], networkFieldName: [%s], rawData: [%s]",
            this.keyPrefix, this.name, this.label, this.labelPlural, this.nameField,
            this.networkFieldName, this.rawData);
  }
}
