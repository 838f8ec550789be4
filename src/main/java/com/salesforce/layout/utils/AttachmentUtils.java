/*
 * Picks attachment locations out of a list of URL strings by prefix: each finder returns the first
 * entry that starts with its scheme, and the resource, file ID, rendition and local finders strip
 * that prefix first. Local paths are then turned into file URI strings. Every finder returns null
 * when no entry matches.
 */
package com.salesforce.layout.utils;

import android.net.Uri;

import java.io.File;
import java.util.List;

public class AttachmentUtils {

    /**
     * Matched by prefix only, so https entries match as well.
     */
    public static final String HTTP = "http";

    public static final String RESOURCE = "resource:";
    public static final String FILE_ID = "fileID:";
    public static final String RENDITION = "rendition:";
    public static final String LOCAL_FILE = "local:";

    public static String findHttpUrl(List<String> urls) {
        return findUrl(urls, HTTP);
    }

    public static String findResourceUrl(List<String> urls) {
        return removeScheme(findUrl(urls, RESOURCE), RESOURCE);
    }

    public static String findFileID(List<String> urls) {
        return removeScheme(findUrl(urls, FILE_ID), FILE_ID);
    }

    public static String findRenditionUrl(List<String> urls) {
        return removeScheme(findUrl(urls, RENDITION), RENDITION);
    }

    private static String findLocalFile(List<String> urls) {
        return removeScheme(findUrl(urls, LOCAL_FILE), LOCAL_FILE);
    }

    /**
     * Example: "local:/data/x.jpg" gives the path /data/x.jpg, which becomes the file URI string
     * for it.
     */
    public static String findLocalFileUri(List<String> urls) {
        String pathUrl = findLocalFile(urls);
        if (pathUrl != null) {
            File file = new File(pathUrl);
            Uri uri = Uri.fromFile(file);
            if (uri != null) {
                return uri.toString();
            }
        }
        return null;
    }

    /**
     * List order decides ties because the first match wins; the list and its entries must be
     * non-null.
     */
    public static String findUrl(List<String> urls, String scheme) {
        for (String url : urls) {
            if (url.startsWith(scheme)) {
                return url;
            }
        }
        return null;
    }

    public static String removeScheme(String url, String scheme) {
        if (url != null) {
            return url.substring(scheme.length());
        }
        return null;
    }
}
