/*
 * Declares the two boolean getters that both the message class and its builder implement, so code
 * can read values from either one.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.sfs;

import com.google.protobuf.MessageLiteOrBuilder;

public interface BootstrapDownloadInfoProto$BootstrapDownloadInfoOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return The hadValidCache.
     */
    
    boolean getHadValidCache();

    /**
     * @return The wasDownloaded.
     */
    
    boolean getWasDownloaded();
}
