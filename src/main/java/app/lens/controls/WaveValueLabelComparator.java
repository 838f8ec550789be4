/*
 * Orders WaveValue items by formatted label with Kotlin's compareValues, which sorts null labels
 * before non-null ones.
 */
package app.lens.controls;

import com.salesforce.easdk.impl.ui.data.WaveValue;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class WaveValueLabelComparator implements Comparator {
   @Override
   public int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((WaveValue) first).getFormattedLabel(), ((WaveValue) second).getFormattedLabel());
   }
}
