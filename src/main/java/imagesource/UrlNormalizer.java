/*
 * Keeps a ClientRelativeUrlResolver and exposes one parsed resource-scheme Uri constant shared by
 * all instances.
 */
package imagesource;

import android.net.Uri;

import com.salesforce.chatter.imagemgr.ClientRelativeUrlResolver;

public final class UrlNormalizer {

    public final ClientRelativeUrlResolver imageSource;

    public static final Uri RESOURCE_URI = Uri.parse("resource://");

    public UrlNormalizer(ClientRelativeUrlResolver imageSource) {
        this.imageSource = imageSource;
    }

}
