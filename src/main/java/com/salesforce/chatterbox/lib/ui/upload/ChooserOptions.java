/*
 * Static helpers that set the injected event bus fields on the two dialog fragments. They also
 * register chooser options into a list of visible entries plus a lookup map keyed by chooser type.
 */
package com.salesforce.chatterbox.lib.ui.upload;

import dagger.MembersInjector;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public abstract class ChooserOptions implements MembersInjector {
    public static void injectEventBus(CancelUploadDialogFragment fragment, EventBus eventbus) {
        fragment.eventBus = eventbus;
    }

    public static void injectChooserEventBus(UploadFileChooserFragment fragment, EventBus eventbus) {
        fragment.eventBus = eventbus;
    }

    /**
     * An unavailable item still goes into the map, so its type stays reserved. The list add
     * happens before the map put. On a duplicate type, the item is already in the list and the map
     * already holds the new item when the exception is thrown.
     */
    public static void addItem(ArrayList<FileChooserOption> availableItems, HashMap<FileChooserType, FileChooserOption> handlerMap, FileChooserOption item) {
        if (item.isAvailable()) {
            availableItems.add(item);
        }

        FileChooserType option = item.option;
        FileChooserOption existingHandler = handlerMap.put(option, item);
        if (existingHandler != null) {
            throw new IllegalArgumentException("FileChooser " + item  + " has same Id of '" + option + "' as previously registered item " + existingHandler);
        }
    }
}
