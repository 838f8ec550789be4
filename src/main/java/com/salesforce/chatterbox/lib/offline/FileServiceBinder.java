package com.salesforce.chatterbox.lib.offline;

import android.os.Binder;

/**
 * Local binder of the FileService: screens bound to the service reach it directly.
 */
public final class FileServiceBinder extends Binder {
    public final FileService service;

    public FileServiceBinder(final FileService service) {
        super();
        this.service = service;
    }
}
