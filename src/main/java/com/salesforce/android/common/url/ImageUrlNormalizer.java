package com.salesforce.android.common.url;

import android.net.Uri;

import app.text2.StringHelper;

import java.net.MalformedURLException;

/**
 * Normalizes image urls for the image managers: local resource urls (resource:///<resId>) and
 * absolute urls (<scheme>://<host>/<path>) are kept, root-relative paths are resolved by the
 * given {@link RelativeUrlResolver}, anything else is malformed.
 */
public class ImageUrlNormalizer {

    /**
     * Resolves a root-relative path ("/..."), for example against the instance url of the current
     * rest client.
     */
    public interface RelativeUrlResolver {
        Uri resolveRelativeUrl(String relativeUrl);
    }

    public static final Uri RESOURCE_URI = Uri.parse("resource://");

    private final RelativeUrlResolver relativeUrlResolver;

    public ImageUrlNormalizer(RelativeUrlResolver relativeUrlResolver) {
        this.relativeUrlResolver = relativeUrlResolver;
    }

    public Uri normalizeUrl(String url) throws MalformedURLException {
        if (StringHelper.isBlank(url)) {
            throw new MalformedURLException("Url cannot be empty");
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        String path = uri.getPath();
        if (RESOURCE_URI.getScheme().equals(scheme)) {
            if (!StringHelper.isBlank(host) || StringHelper.isBlank(path)) {
                throw new MalformedURLException("Resource urls must be of the form " + RESOURCE_URI.getScheme() + ":///<resId>");
            }
        } else {
            boolean schemeBlank = StringHelper.isBlank(scheme);
            boolean hostBlank = StringHelper.isBlank(host);
            if (schemeBlank && hostBlank) {
                if (StringHelper.isBlank(path) || !path.startsWith("/")) {
                    throw new MalformedURLException("Url was not relative or of the form <scheme>://<host>/<path>");
                }
                return resolveRelativeUrl(url);
            }
            if (schemeBlank) {
                throw new MalformedURLException("Url scheme cannot be empty");
            }
            if (hostBlank) {
                throw new MalformedURLException("Url host cannot be empty");
            }
        }
        return uri;
    }

    /**
     * True when the url, once normalized, is a local resource url; the image managers then load
     * the drawable named by its path instead of fetching it.
     */
    public boolean isLocalResourceUrl(String url) throws MalformedURLException {
        return RESOURCE_URI.getScheme().equals(normalizeUrl(url).getScheme());
    }

    public Uri resolveRelativeUrl(String url) {
        return relativeUrlResolver.resolveRelativeUrl(url);
    }
}
