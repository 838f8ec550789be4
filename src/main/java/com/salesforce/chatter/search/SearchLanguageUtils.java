package com.salesforce.chatter.search;


import app.text2.StringHelper;

import java.util.Locale;
import com.google.common.collect.ImmutableSet;

public class SearchLanguageUtils {
  // languages in which a single character is already a meaningful query
  public static final ImmutableSet shortScriptLanguages;

  static {
    ImmutableSet.Builder builder = new ImmutableSet.Builder();
    builder.add(Locale.JAPANESE.getLanguage());
    builder.add(Locale.CHINESE.getLanguage());
    builder.add(Locale.KOREAN.getLanguage());
    builder.add("th");
    shortScriptLanguages = builder.build();
  }

  /**
   * This method takes the current locale into account - for some languages, we allow words of
   * length 1 to be searched, otherwise we allow words of length 2 or more.
   *
   * @param query the query we're about to search
   * @return true, if the query is long enough (according to the locale rules), false otherwise.
   * This includes the case when query is null or blank.
   */
  public static boolean isQueryLongEnough(String query) {
    if (query == null || StringHelper.isBlank(query)) {
      return false;
    }

    // Spaces around the query are not counted toward its length.
    query = query.trim();
    final int length = query.length();
    String language = Locale.getDefault().getLanguage();
    // For example, "a" is long enough under a Japanese locale but too short under English, which
    // needs at least two characters.
    int minimalLength = shortScriptLanguages.contains(language) ? 1 : 2;
    return length >= minimalLength;
  }
}
