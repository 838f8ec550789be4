package com.salesforce.analytics.foundation;

/**
 * Defines the methods available on a class that implements JavaScript accessible functions
 * implemented in Java.
 *
 */
public interface JSFunction {

  /**
   * Invokes a JavaScript accessible function in the JSContext.
   *
   * @param args Arguments to be passed to the function
   *
   * @return Returns the return value of the JavaScript accessible function that was invoked in
   * the JSContext.
   */
  public Object invoke(Object[] args);
}
