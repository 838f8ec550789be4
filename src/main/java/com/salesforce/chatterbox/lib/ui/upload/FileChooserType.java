/*
 * The four upload chooser entries, which also serve as the keys that must stay unique in the
 * chooser's option map.
 */
package com.salesforce.chatterbox.lib.ui.upload;

public enum FileChooserType {
    CHOOSE_FILE, CHOOSE_PHOTO, TAKE_PHOTO, UPLOAD_FILE
}
