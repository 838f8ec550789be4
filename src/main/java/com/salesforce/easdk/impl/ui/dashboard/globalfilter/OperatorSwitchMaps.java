/*
 * Holds two lookup tables that turn enum ordinals into switch case numbers. In the FilterCondition
 * table, Equals through StartsWith map to 1 through 9. In the DimensionFilterOperator table,
 * Equals, NotEquals, Contains, IsNull and IsNotNull map to 1 through 5. Any constant not listed
 * keeps 0.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter;

import com.salesforce.easdk.impl.ui.data.DimensionFilterOperator;

import app.filter.date.FilterCondition;

public abstract class OperatorSwitchMaps {
   public static final int[] $SwitchMap$filter$FilterCondition;
   public static final int[] $SwitchMap$com$salesforce$easdk$impl$ui$data$DimensionFilterOperator;

   static {
      // Each table is sized to the enum's constant count at run time, so every ordinal indexes
      // within range.
      int[] conditionMap = new int[FilterCondition.values().length];
      // A constant absent at run time raises NoSuchFieldError, which is caught. Only that entry
      // stays 0, and the remaining entries are still filled.
      try {
         conditionMap[FilterCondition.Equals.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
         ;
      }
      try {
         conditionMap[FilterCondition.NotEquals.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
         ;
      }
      try {
         conditionMap[FilterCondition.LesserThan.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
         ;
      }
      try {
         conditionMap[FilterCondition.LesserThanOrEqual.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
         ;
      }
      try {
         conditionMap[FilterCondition.GreaterThan.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {
         ;
      }
      try {
         conditionMap[FilterCondition.GreaterThanOrEqual.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {
         ;
      }
      try {
         conditionMap[FilterCondition.Contains.ordinal()] = 7;
      } catch (NoSuchFieldError ignored) {
         ;
      }
      try {
         conditionMap[FilterCondition.DoesNotContain.ordinal()] = 8;
      } catch (NoSuchFieldError ignored) {
         ;
      }
      try {
         conditionMap[FilterCondition.StartsWith.ordinal()] = 9;
      } catch (NoSuchFieldError ignored) {
         ;
      }
      // The table is published to the static field only after all its entries are set.
      $SwitchMap$filter$FilterCondition = conditionMap;
      int[] operatorMap = new int[DimensionFilterOperator.values().length];
      try {
         // Example: IsNull's ordinal slot later gets 4, so a switch reading this table jumps to
         // its fourth case for IsNull.
         operatorMap[DimensionFilterOperator.Equals.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
         ;
      }
      try {
         operatorMap[DimensionFilterOperator.NotEquals.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
         ;
      }
      try {
         operatorMap[DimensionFilterOperator.Contains.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
         ;
      }
      try {
         operatorMap[DimensionFilterOperator.IsNull.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
         ;
      }
      try {
         operatorMap[DimensionFilterOperator.IsNotNull.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {
         ;
      }
      $SwitchMap$com$salesforce$easdk$impl$ui$data$DimensionFilterOperator = operatorMap;
   }
}
