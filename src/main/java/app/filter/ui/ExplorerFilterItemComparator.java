/*
 * Orders explorer filter items by display name through Kotlin's compareValues, placing null names
 * before non-null ones; other argument types fail the cast.
 */
package app.filter.ui;

import com.salesforce.easdk.impl.ui.data.explorer.ExplorerFilterItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ExplorerFilterItemComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((ExplorerFilterItem) first).getDisplayName(), ((ExplorerFilterItem) second).getDisplayName());
   }
}
