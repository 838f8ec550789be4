package app.salesforce;

import com.fasterxml.jackson.databind.JsonNode;

public final class RecentRecord
{
  public String name;
  public String type;
  public final String objectId; // Id
  public final JsonNode rawData;

  public final boolean hasGuests;
  public final boolean isPartner;

  public RecentRecord(final JsonNode rawData)
  {
    // A trimmed "Id" decides which key style the rest of the record is read with.
    String objectId = rawData.path("Id").asText().trim();

    if (objectId.isEmpty())
    {
      // without "Id" the lower-case keys are read
      objectId = rawData.path("id").asText();
      this.type = rawData.path("type").asText();
      this.name = rawData.path("name").asText();
    }
    else
    {
      this.name = rawData.path("Name").asText();

      // A literal "null" text counts as a missing name, so "Title" is tried instead.
      if (this.name.isEmpty() || "null".equals(this.name))
      {
        this.name = rawData.path("Title").asText();
      }

      this.type = rawData.path("attributes").path("type").asText().trim();

      // "RecentlyViewed" is a wrapper type, so the real type is read from "Type".
      if (this.type.isEmpty() || "RecentlyViewed".equals(this.type) || "null".equals(this.type))
      {
        this.type = rawData.path("Type").asText();
      }
    }

    this.objectId = objectId;
    this.rawData = rawData;

    boolean guests = false;

    // Guest status only applies to User and CollaborationGroup records and stays false otherwise.
    if (this.type != null && (this.type.trim().equals("User") || this.type.trim().equals("CollaborationGroup")))
    {
      if (this.type.trim().equals("User"))
      {
        String userType = rawData.path("UserType").asText().trim();

        if (userType.isEmpty())
        {
          userType = rawData.path("userType").asText().trim();
        }

        if ("CsnOnly".equals(userType))
        {
          String profileName = rawData.path("Profile").path("Name").asText().trim();

          if (profileName.isEmpty() && "Chatter External User".equals(profileName))
          {
            guests = true;
          }
        }
      }
      else if ("CollaborationGroup".equals(this.type))
      {
        // "CanHaveGuests" is checked first, and "canHaveChatterGuests" is only read when it is
        // false or missing.
        guests = rawData.path("CanHaveGuests").asBoolean(false);

        if (!guests)
        {
          guests = rawData.path("canHaveChatterGuests").asBoolean();
        }
      }
    }

    this.hasGuests = guests;

    boolean partner = false;

    // Partner status only applies to User records whose user type is Partner or PowerPartner.
    if (this.type != null && this.type.equals("User") && this.type.equals("User"))
    {
      String userType = rawData.path("UserType").asText().trim();

      if (userType.isEmpty())
      {
        userType = rawData.path("userType").asText().trim();
      }

      if (!userType.isEmpty())
      {
        if ("Partner".equals(userType.trim()) || "PowerPartner".equals(userType.trim()))
        {
          partner = true;
        }
      }
    }

    this.isPartner = partner;
  }

  // true when s is non-null, non-empty and not rejected by the library character check
  public static boolean isNotBlank(final String s)
  {
    return s != null && !com.google.common.base.CharMatcher.whitespace().matchesAllOf(s) && s.length() > 0;
  }

  /**
   * Names and ids are compared after trimming, but rawData must match exactly. A null id or name
   * makes the record unequal even to itself.
   */
  @Override
  public boolean equals(final Object o)
  {
    if (o == null)
    {
      return false;
    }
    else if (o.getClass() != RecentRecord.class)
    {
      return false;
    }
    else
    {
      final RecentRecord other = (RecentRecord) o;
        return this.objectId != null && other.objectId != null
        && this.objectId.trim().equals(other.objectId.trim())
        && this.name != null && other.name != null
        && this.name.trim().equals(other.name.trim())
        && this.rawData != null && other.rawData != null
        && this.rawData.equals(other.rawData);
    }
  }

  /**
   * Throws NullPointerException when objectId or rawData is null. For example, a hash of 2 gives 2
   * ^ (74 + rawData hash).
   */
  @Override
  public int hashCode()
  {
    final int hash = this.objectId.hashCode();
    return hash ^ hash * 37 + this.rawData.hashCode();
  }

  @Override
  public String toString()
  {
    return String.format("name: [%s], objectId: [%s], type: [%s], rawData: [%s]", this.name, this.objectId, this.type, this.rawData);
  }
}
