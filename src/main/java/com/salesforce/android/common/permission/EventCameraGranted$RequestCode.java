/*
 * Source-only marker annotation with no members; nothing of it is kept in class files.
 */
package com.salesforce.android.common.permission;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EventCameraGranted$RequestCode {
    }
