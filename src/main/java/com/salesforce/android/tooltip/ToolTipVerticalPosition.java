/*
 * Annotation kept only in source that groups two int constants for vertical placement: ABOVE is 0
 * and BELOW is 1.
 */
package com.salesforce.android.tooltip;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ToolTipVerticalPosition {

    int ABOVE = 0;

    int BELOW = 1;
}
