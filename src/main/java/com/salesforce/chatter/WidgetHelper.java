/*
 * Turns a past epoch-millisecond timestamp into a localized, pluralized age in minutes, hours or
 * days.
 */
package com.salesforce.chatter;

import android.content.Context;

public class WidgetHelper {
   public static String formatTimestamp(Context ctx, long tsLong) {
      long mins = ((System.currentTimeMillis() - tsLong)/1000)/60;
      // Ages under a minute, including future timestamps, show as 1; units truncate, so 150
      // minutes becomes 2 hours.
      if (mins < 1) mins = 1;
      int res;
      if (mins < 60) res = R.plurals.timestamp_mins;
      else if ((mins /= 60) < 24) res = R.plurals.timestamp_hours;
      else {
         mins /= 24;
         res = R.plurals.timestamp_days;
      }
      return ctx.getResources().getQuantityString(res, (int)mins, mins);
   }
}
