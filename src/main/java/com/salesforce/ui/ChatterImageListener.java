/*
 * Receives the result of an image load and, on success, puts the bitmap into the ImageView given
 * at construction. A failure is only logged, and the view is left as it was.
 */
package com.salesforce.ui;

import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.salesforce.android.common.io.SalesforceImageLoader;
import com.salesforce.android.common.logging.LogFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The listener that gets called when the image is loaded for a given image URL.
 */
public class ChatterImageListener implements SalesforceImageLoader.ImageListener {
    private static final Logger LOGGER = LogFactory.getLogger(ChatterImageListener.class);
    private static final String TAG = ChatterImageListener.class.getSimpleName();

    /**
     * Each listener serves exactly one view.
     */
    private final ImageView imageView;

    public ChatterImageListener(ImageView imageView) {
        this.imageView = imageView;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        LOGGER.logp(Level.WARNING, TAG, "onErrorResponse", "Error occurred setting resource image for " + error.getMessage());
    }
    @Override
    public void onResponse(SalesforceImageLoader.ImageContainer response, boolean isImmediate) {
        // A response without a bitmap is ignored, so the view keeps its current image.
        if (response != null && response.getBitmap() != null) {
            LOGGER.logp(Level.INFO, TAG, "onResponse", "Setting resource image for " + response.getRequestUrl() + ", response: " + response.getBitmap());
            imageView.setImageBitmap(response.getBitmap());
        }
    }
}
