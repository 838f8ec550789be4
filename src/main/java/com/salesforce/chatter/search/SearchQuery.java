package com.salesforce.chatter.search;

/**
 * A query class for search
 */
public final class SearchQuery {
  public final String text;

  /**
   * Holds the query text as given; a null or blank value is kept as it is.
   */
  public SearchQuery(String text) {
    this.text = text;
  }
}
