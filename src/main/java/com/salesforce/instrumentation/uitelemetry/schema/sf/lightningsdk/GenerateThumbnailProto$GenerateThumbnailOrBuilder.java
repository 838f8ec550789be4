/*
 * Read-only accessors shared by the thumbnail message and its builder; the builder answers each
 * call by delegating to the message it wraps.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.lightningsdk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GenerateThumbnailProto$GenerateThumbnailOrBuilder extends
    MessageLiteOrBuilder {

    /**
     * Each has method tells an explicitly set zero apart from an unset field.
     */
    boolean hasOrigSize();
    long getOrigSize();

    boolean hasThumbSize();
    long getThumbSize();

    boolean hasOrigWidth();
    int getOrigWidth();

    boolean hasOrigHeight();
    int getOrigHeight();

    boolean hasThumbWidth();
    int getThumbWidth();

    boolean hasThumbHeight();
    int getThumbHeight();

    /**
     * Text fields have no has method; an unset one reads as empty, and the Bytes form returns its
     * UTF-8 encoding.
     */
    String getRendition();
    ByteString
        getRenditionBytes();

    String getMimeType();
    ByteString
        getMimeTypeBytes();

    String getLocalUrl();
    ByteString
        getLocalUrlBytes();
}
