/*
 * Packages one deferred call to run inside a JSContext: a constructor captures the call's receiver
 * and arguments in loosely typed fields, and execute later casts them back and passes them, plus
 * the supplied context, to a static helper. The first constructor sets up a chart-building call on
 * JSInsightsExplorerRuntimeEngine, and the second a search call on JSInsightsRuntimeWidgetHelper.
 * The same fields hold different types depending on which constructor ran.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2;

import app.runtime.JSContext;
import app.runtime.JSValue;
import app.runtime.ValueHolder;

import com.fasterxml.jackson.databind.JsonNode;
import com.salesforce.analytics.foundation.JSContextFunction;
import com.salesforce.easdk.impl.bridge.runtime.RuntimeStepAdapter;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultMessage;
import com.salesforce.easdk.impl.data.VisualizationType;

// Runs one of two captured callbacks in a JS context; kind selects which constructor filled the fields.
public final class RuntimeContextFunction implements JSContextFunction {
 /**
  * Set to 0 or 1 by the chosen constructor; it tells execute which casts match the stored fields.
  */
 public final int kind;
 /**
  * Typed as Object so both call shapes can share it: for kind 0 it holds the engine, for kind 1
  * the widget helper.
  */
 public final Object target;
 public final Object visualization;
 public final JSRuntimeWidgetPublisher publisher;
 public final Object state;
 public final Object step;
 public final Object context;

 public RuntimeContextFunction(JSInsightsExplorerRuntimeEngine target, VisualizationType visualization, JSRuntimeWidgetPublisher publisher, JSValue state, RuntimeStepAdapter step, ValueHolder context) {
    this.kind = 0;
    this.target = target;
    this.visualization = visualization;
    this.publisher = publisher;
    this.state = state;
    this.step = step;
    this.context = context;
 }

 /**
  * Here the fields are reused by position, not by meaning: visualization holds the result message,
  * state the JSON node, and step and context two strings.
  */
 public RuntimeContextFunction(JSInsightsRuntimeWidgetHelper target, JSRuntimeResultMessage visualization, JsonNode state, String step, String context, JSRuntimeWidgetPublisher publisher) {
    this.kind = 1;
    this.target = target;
    this.visualization = visualization;
    this.state = state;
    this.step = step;
    this.context = context;
    this.publisher = publisher;
 }

 @Override
 public final void execute(JSContext context) {
    switch (this.kind) {
       case 0:
          // These casts match the first constructor's argument types. A field filled by the other
          // constructor would throw ClassCastException here.
          ValueHolder holder = (ValueHolder) this.context;
          JSInsightsExplorerRuntimeEngine engine = (JSInsightsExplorerRuntimeEngine) this.target;
          JSRuntimeWidgetPublisher widgetPublisher = this.publisher;
          JSValue value = (JSValue) this.state;
          RuntimeStepAdapter stepAdapter = (RuntimeStepAdapter) this.step;
          VisualizationType visualizationType = (VisualizationType) this.visualization;
          JSInsightsExplorerRuntimeEngine.buildChartBuildingConfig(engine, visualizationType, widgetPublisher, value, stepAdapter, holder, context);
          break;
       // Any kind other than 0 is treated as the search call, so the casts below assume the second
       // constructor filled the fields.
       default:
          JSInsightsRuntimeWidgetHelper helper = (JSInsightsRuntimeWidgetHelper) this.target;
          JsonNode node = (JsonNode) this.state;
          String stepValue = (String) this.step;
          JSRuntimeResultMessage message = (JSRuntimeResultMessage) this.visualization;
          String contextValue = (String) this.context;
          JSRuntimeWidgetPublisher resultPublisher = this.publisher;
          // The JSContext given to execute goes last, after the captured values, and is separate
          // from the captured context string.
          JSInsightsRuntimeWidgetHelper.invokePerformSearch(helper, message, node, stepValue, contextValue, resultPublisher, context);
    }
 }
}
