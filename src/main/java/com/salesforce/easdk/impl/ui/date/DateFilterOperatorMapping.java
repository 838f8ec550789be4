/*
 * Builds a lookup array indexed by DateFilterOperator ordinal that gives IsNull 1, IsNotNull 2,
 * Between 3, Greater 4 and Lesser 5. Every other ordinal keeps the default 0, which none of the
 * case values uses. The array is filled once, when the class is initialized.
 */
package com.salesforce.easdk.impl.ui.date;

import com.salesforce.easdk.impl.ui.data.DateFilterOperator;

public abstract class DateFilterOperatorMapping {
   // Maps DateFilterOperator ordinals to switch case indices.
   public static final int[] $SwitchMap$com$salesforce$easdk$impl$ui$data$DateFilterOperator;

   static {
      // The array is sized to the enum's constant count, so every ordinal is a valid index.
      int[] map = new int[DateFilterOperator.values().length];
      try {
         // Each assignment catches NoSuchFieldError on its own, so if a constant is missing at run
         // time its slot stays 0 and the later assignments still run.
         map[DateFilterOperator.IsNull.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[DateFilterOperator.IsNotNull.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[DateFilterOperator.Between.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[DateFilterOperator.Greater.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         map[DateFilterOperator.Lesser.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$salesforce$easdk$impl$ui$data$DateFilterOperator = map;
   }
}
