/*
 * Orders PolicyResult2 values by getAction via Kotlin compareValues, which puts a null action
 * before any other.
 */
package app.version;

import app.security.results.PolicyResult2;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PriorityComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((PolicyResult2) first).getAction(), ((PolicyResult2) second).getAction());
   }
}
