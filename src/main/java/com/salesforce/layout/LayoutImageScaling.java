/*
 * Scaling modes a layout can ask for when it fits an image.
 */
package com.salesforce.layout;

public enum LayoutImageScaling {
    ASPECT_FIT,
    ASPECT_FIT_LEFT_ALIGNED,
    ASPECT_FILL,
    FILL,
    CENTER;


}
