/*
 * Lets one class stand in for three downloader steps in an RxJava chain, with the step chosen by
 * the type given at construction.
 */
package com.salesforce.bootstrap;

import io.reactivex.functions.Function;

import retrofit2.Response;

/**
 * Function that forwards to one of the {@link ResourceDownloaderImpl} steps, chosen by type.
 */
public class ResourceDownloaderFunction implements Function {

    public final int type;
    public final ResourceDownloaderImpl downloader;

    public ResourceDownloaderFunction(ResourceDownloaderImpl downloader, int type) {
        this.type = type;
        this.downloader = downloader;
    }

    @Override
    public Object apply(Object o) {
        // Type 0 opens a resource stream and 1 processes a Retrofit response; 2 and any unknown
        // type persist the resource, so a wrong type maps to persistence instead of failing.
        switch (type) {
            case 0:
                return this.downloader.getResourceInputStream((ResourceResponse) o);
            case 1:
                return this.downloader.processResponse((Response) o);
            case 2:
            default:
                return this.downloader.persistResourceIfNecessary((ResourceResponse) o);
        }
    }
}
