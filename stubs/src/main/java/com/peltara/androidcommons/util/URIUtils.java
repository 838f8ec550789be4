// Stand-in for the vendor security SDK's URIUtils, which no registry serves: resource URIs of the
// form scheme://path, for installed apps (app://<package name>), files (file://<absolute path>)
// and SMS messages (sms://<id>).
package com.peltara.androidcommons.util;

public final class URIUtils {

    public static final String APP_SCHEME = "app://";
    public static final String FILE_SCHEME = "file://";
    public static final String SMS_SCHEME = "sms://";

    private URIUtils() {
    }

    public static boolean isAppURI(String uri) {
        return uri != null && uri.startsWith(APP_SCHEME);
    }

    public static boolean isFileURI(String uri) {
        return uri != null && uri.startsWith(FILE_SCHEME);
    }

    public static boolean isSmsURI(String uri) {
        return uri != null && uri.startsWith(SMS_SCHEME);
    }

    public static String getAppUriFromPackageName(String packageName) {
        return APP_SCHEME + packageName;
    }

    public static String getFileUriFromPath(String path) {
        return FILE_SCHEME + path;
    }

    /**
     * @return the part after "scheme://" (the package name of an app URI, the path of a file URI),
     *     or the given string when it has no scheme
     */
    public static String getPathOfUri(String uri) {
        if (uri == null) {
            return null;
        }
        int index = uri.indexOf("://");
        return index < 0 ? uri : uri.substring(index + 3);
    }
}
