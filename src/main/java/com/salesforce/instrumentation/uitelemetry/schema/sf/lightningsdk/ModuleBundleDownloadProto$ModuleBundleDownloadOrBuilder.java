/*
 * Read-only accessors shared by the message and its Builder: one url string plus two repeated
 * string lists, specifiers and versions, each also readable as UTF-8 bytes.
 */
package com.salesforce.instrumentation.uitelemetry.schema.sf.lightningsdk;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ModuleBundleDownloadProto$ModuleBundleDownloadOrBuilder extends MessageLiteOrBuilder {
    /**
     * Valid indexes run from zero to getSpecifiersCount() minus one.
     */
    String getSpecifiers(int i);

    ByteString getSpecifiersBytes(int i);

    int getSpecifiersCount();

    List<String> getSpecifiersList();

    String getUrl();

    ByteString getUrlBytes();

    String getVersions(int i);

    ByteString getVersionsBytes(int i);

    int getVersionsCount();

    List<String> getVersionsList();
}
