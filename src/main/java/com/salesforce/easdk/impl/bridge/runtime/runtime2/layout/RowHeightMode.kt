/*
 * Restricts annotated strings to the NORMAL or FINE row height values.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2.layout

import androidx.annotation.StringDef

@StringDef(NORMAL, FINE)
@Retention(AnnotationRetention.SOURCE)
annotation class RowHeightMode
