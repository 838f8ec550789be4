/*
 * Declares metadata setup and top-item fetching, plus a default refresh interval of 604800000 ms,
 * which is seven days.
 */
package com.salesforce.contentproviders;

public interface MetadataManagerProvider {

    public static final long DEFAULT_METADATA_REFRESH_INTERVAL = 604800000;

    void initMetadataAndFetchTopItems();

    void initMetadataMgr();
}
