/*
 * Mutable holder for per-request image options: prefetch and cache flags, configuration, listener
 * and target width and height.
 */
package app.bridge4;

import config.ImageConfig;
import listener.ImageListener;

public final class ImageRequestParams {

    //image options
    public boolean prefetch;
    public boolean cacheable;
    public ImageConfig config;
    public ImageListener listener;
    public int width;
    public int height;


}
