/*
 * Read-only accessors shared by the geocoding message and its Builder, so either can be read the
 * same way.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.sfMaps;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MapsLiteGeocodingProto$MapsLiteGeocodingOrBuilder extends MessageLiteOrBuilder {
    int getGeocodeCount();

    boolean getHasRateLimit();

    String getMsg();

    /**
     * The shown implementations return getMsg encoded as UTF-8.
     */
    ByteString getMsgBytes();

    String getRequestRegion();

    ByteString getRequestRegionBytes();
}
