/*
 * Interface with two string getters: a JavaScript interface name and an injected script path.
 */
package com.salesforce.bootstrap.interfaces;

public interface JsInterface {
    String getJsInterfaceName();
    String getInjectedJavaScriptPath();
}
