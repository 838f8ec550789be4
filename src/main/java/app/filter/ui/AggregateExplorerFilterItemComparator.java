/*
 * Orders aggregate filter items by display name using Kotlin's compareValues, so a null name sorts
 * before any non-null one; other argument types fail the cast.
 */
package app.filter.ui;

import com.salesforce.easdk.impl.ui.data.explorer.AggregateExplorerFilterItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AggregateExplorerFilterItemComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((AggregateExplorerFilterItem) first).getDisplayName(), ((AggregateExplorerFilterItem) second).getDisplayName());
   }
}
