/*
 * Holds one search column read from JSON: its name, field, format and label as text, plus the raw
 * node. Missing keys become empty strings through path and asText. Two columns are equal only when
 * all four texts match after trimming and the raw nodes are equal.
 */
package app.salesforce;

import com.fasterxml.jackson.databind.JsonNode;

public final class SearchColumn
{
  public final String name;
  public final String field;
  public final String format;
  public final String label;
  public final JsonNode rawData;

  public SearchColumn(final JsonNode rawData)
  {
    this.name = rawData.path("name").asText();
    this.field = rawData.path("field").asText();
    this.format = rawData.path("format").asText();
    this.label = rawData.path("label").asText();
    this.rawData = rawData;
  }

  public String getLabel()
  {
    return this.label;
  }

  @Override
  public boolean equals(final Object o)
  {
    if (o == null)
    {
      return false;
    }
    else if (o.getClass() != SearchColumn.class)
    {
      return false;
    }
    else
    {
      final SearchColumn other = (SearchColumn) o;
        // Any null among the four strings or rawData makes the columns unequal.
        return this.name != null && other.name != null
        && this.name.trim().equals(other.name.trim())
        && this.field != null && other.field != null
        && this.field.trim().equals(other.field.trim())
        && this.format != null && other.format != null
        && this.format.trim().equals(other.format.trim())
        && this.label != null && other.label != null
        && this.label.trim().equals(other.label.trim())
        && this.rawData != null && other.rawData != null
        && this.rawData.equals(other.rawData);
    }
  }

  @Override
  public int hashCode()
  {
    final int hash = this.name.hashCode();
    // By precedence this is hash ^ ((hash * 37) + rawData hash), taken from the untrimmed name.
    return hash ^ hash * 37 + this.rawData.hashCode();
  }

  @Override
  public String toString()
  {
    return String.format("name: [%s], field: [%s], format: [%s], label: [%s], rawData: [%s]", this.name, this.field, this.format, this.label, this.rawData);
  }
}
