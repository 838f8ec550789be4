/*
 * Int constants for attachment sources; SOURCE retention keeps the annotation out of compiled
 * classes.
 */
package com.salesforce.feedsdk.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AttachmentOption {
    int GALLERY = 0;
    int CAMERA_IMAGE = 1;
    int CAMERA_VIDEO = 2;
    int FILE = 3;
}
