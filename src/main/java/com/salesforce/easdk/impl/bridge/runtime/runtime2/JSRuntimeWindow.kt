/*
 * Declares JSRuntimeWindow, an empty class with no members.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2

class JSRuntimeWindow
