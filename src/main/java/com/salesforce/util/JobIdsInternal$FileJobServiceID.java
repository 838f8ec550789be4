/*
 * Marker annotation kept only in source code; it has no members.
 */
package com.salesforce.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface JobIdsInternal$FileJobServiceID {
}
