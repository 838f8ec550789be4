/*
 * Passes a String argument, together with the stored Function2, to one of nine reportStoreFailure
 * helpers. The helper is picked by the index fixed at construction, so a given instance always
 * takes the same branch.
 */
package com.salesforce.nimbusplugins.extensions.selbedex;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelbeDexDispatchFunction implements Function1<Object, Object> {
  public final int index;
  public final Function2 function;

  public SelbeDexDispatchFunction(Function2 function2, int index) {
    this.index = index;
    this.function = function2;
  }

  @Override
  public final Object invoke(Object object) {
    int selector = this.index;
    Function2 function2 = this.function;
    // A non-String argument throws ClassCastException here, before any helper is reached.
    String argument = (String)object;
    switch (selector) {
      // Any index other than 0 through 7, including negative values, lands here. Index 0 matches
      // an empty case, leaves the switch and returns through the FirstStoreOperation call below.
      // For example, index 3 goes to SelbeDexDeleteEntries and index 9 goes to
      // SelbeDexUpsertEntries.
      default: {
        return SelbeDexUpsertEntries.reportStoreFailure(argument, function2);
      }
      case 7: {
        return SelbeDexHasSoup.reportStoreFailure(argument, function2);
      }
      case 6: {
        return SelbeDexRunSmartQuery.reportStoreFailure(argument, function2);
      }
      case 5: {
        return SelbeDexDropSoup.reportStoreFailure(argument, function2);
      }
      case 4: {
        return SelbeDexDeleteByQuery.reportStoreFailure(argument, function2);
      }
      case 3: {
        return SelbeDexDeleteEntries.reportStoreFailure(argument, function2);
      }
      case 2: {
        return SelbeDexExtension.ThirdStoreOperation.reportStoreFailure(argument, function2);
      }
      case 1: {
        return SelbeDexExtension.SecondStoreOperation.reportStoreFailure(argument, function2);
      }
      case 0:
    }
    return SelbeDexExtension.FirstStoreOperation.reportStoreFailure(argument, function2);
  }
}
