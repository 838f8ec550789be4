/*
 * Rewrites any URI whose path starts with /localhost into a file URI under the app's bundled www
 * assets and logs the local path. Any other URI, or a URI with no path, yields null, which Cordova
 * treats as no remapping.
 */
package com.salesforce.cordova.plugins;

import app.logging.LoggerFactory;

import strings.StringUtils;

import android.net.Uri;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.cordova.CordovaPlugin;

/**
 *   Remaps requests for paths under /localhost to files bundled in the app's www assets.
 */
public class SFNativeLocalCordovaPlugin extends CordovaPlugin  {
    public static final Logger logger =  LoggerFactory.getLogger(SFNativeLocalCordovaPlugin.class);
    public static final String tag = SFNativeLocalCordovaPlugin.class.getSimpleName();

    @Override
    public Uri remapUri(Uri uri) {
        Uri localFileUri = null;

        String absolutePath = uri.getPath();

        // /localhost/{local_path} maps to file:///android_asset/www/{local_path}
        if(absolutePath != null && absolutePath.startsWith("/localhost")) {
            int index = absolutePath.indexOf("/localhost");
            // 10 is the length of "/localhost" and index is 0 here, so /localhost/app/index.html
            // gives /app/index.html.
            String localPath = absolutePath.substring(index + 10);
            logger.logp(Level.INFO, tag, "remapUri",
                    StringUtils.concat("Loading local file: ", localPath));
            localFileUri = Uri.parse("file:///android_asset/www" + localPath);
        }
        return localFileUri;
    }
}
