/*
 * Defers one of two MonarchViz factory calls behind Kotlin's Function0: selector 0 makes invoke
 * return createJsValue(viz), any other value createSceneProcessors(viz).
 */
package com.salesforce.analytics.chart.monarch.runtime;

import kotlin.jvm.functions.Function0;

public final class MonarchVizSupplier implements Function0 {
  public final int selector;

  /*
   * Selects which MonarchViz factory invoke() calls.
   */
  public final MonarchViz viz;

  public MonarchVizSupplier(MonarchViz viz, int selector) {
    this.selector = selector;
    this.viz = viz;
  }

  @Override
  public final Object invoke() {
    switch (selector) {
      case 0:
        return MonarchViz.createJsValue(viz);

      // Every nonzero selector, negative ones included, takes this branch.
      default:
        return MonarchViz.createSceneProcessors(viz);
    }
  }
}
