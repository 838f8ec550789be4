/*
 * Holds the search settings for one object type: its row limit, its raw JSON, and a list of
 * SearchColumn built from the searchColumns array in the constructor. getColumns hands out a
 * read-only view of that list. Equality uses the trimmed object type and the raw node, and hashing
 * uses the trimmed object type.
 */
package app.salesforce;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SearchObjectSpec
{
  public final String objectType;

  public final int limitRows;

  public final ArrayList columns;
  public final JsonNode rawData;

  public SearchObjectSpec(final String objectType, final JsonNode rawData)
  {
    this.columns = new ArrayList();
    this.objectType = objectType;
    this.rawData = rawData;
    // asInt gives 0 when limitRows is missing.
    this.limitRows = rawData.path("limitRows").asInt();

    final JsonNode searchColumns = rawData.path("searchColumns");

    // A missing or non-array searchColumns leaves columns empty.
    if (searchColumns.isArray())
    {
      for (final JsonNode searchColumn : searchColumns)
      {
        if (searchColumn != null)
        {
          this.columns.add(new SearchColumn(searchColumn));
        }
      }
    }
  }

  public List getColumns()
  {
    return Collections.unmodifiableList(this.columns);
  }

  @Override
  public boolean equals(final Object o)
  {
    if (o == null)
    {
      return false;
    }
    else if (o.getClass() != SearchObjectSpec.class)
    {
      return false;
    }
    else
    {
      final SearchObjectSpec other = (SearchObjectSpec) o;
        return this.objectType != null && other.objectType != null
        && this.objectType.trim().equals(other.objectType.trim())
        && this.rawData != null && other.rawData != null
        && this.rawData.equals(other.rawData);
    }
  }

  @Override
  public int hashCode()
  {
    // Throws NullPointerException when objectType is null.
    return this.objectType.trim().hashCode();
  }

  @Override
  public String toString()
  {
    return String.format("objectType: [%s], limit: [%d], rawData: [%s]", this.objectType, this.limitRows, this.rawData);
  }
}
