package com.salesforce.bootstrap;

import io.reactivex.functions.Function;

import retrofit2.Response;

/**
 * Function that maps a string or a response for the named resource through {@link ResourceDownloaderImpl},
 * chosen by type.
 */
public class ResourceResultMapper implements Function {

    public final int type;
    public final ResourceDownloaderImpl downloader;
    public final String name;

    public ResourceResultMapper(ResourceDownloaderImpl downloader, String name, int type) {
        this.type = type;
        this.downloader = downloader;
        this.name = name;
    }

    @Override
    public Object apply(Object o) {
        // Type 0 expects a String and persists it under the name. Every other type expects a
        // Response and builds an observable for that resource, so the wrong input type throws
        // ClassCastException.
        switch (type) {
            case 0: {
                String s = (String) o;
                return ResourceDownloaderImpl.persistDataSource(downloader, name, s);
            }
        }
        Response response = (Response) o;
        return ResourceDownloaderImpl.resourceObservableFor(downloader, name, response);
    }
}
