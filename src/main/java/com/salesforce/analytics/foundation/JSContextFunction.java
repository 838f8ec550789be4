package com.salesforce.analytics.foundation;

import app.runtime.JSContext;

/**
 * Defines the methods of a function executed with a JavaScript context.
 */
@Deprecated
public interface JSContextFunction {
  /**
   * Executes the function with the given JavaScript context.
   *
   * @param context the JSContext to use to access the JavaScript interface
   */
  void execute(JSContext context);
}
