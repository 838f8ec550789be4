/*
 * Lists the JavaScript areas JsDebug can enable debugging for.
 */
package com.salesforce.easdk.impl.bridge.js

enum class JsDebugOption { JSRuntime, EclairNG, NONE }
