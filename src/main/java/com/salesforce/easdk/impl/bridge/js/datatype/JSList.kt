/*
 * A JSCollection whose standard form is List<E> and whose V8 form is V8Array.
 */
package com.salesforce.easdk.impl.bridge.js.datatype

import com.eclipsesource.v8.V8Array

sealed interface JSList<E> : JSCollection<List<E>, V8Array>
