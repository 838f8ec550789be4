package com.salesforce.layout.utils;

import java.util.HashMap;
import java.util.Map;

import com.facebook.imagepipeline.request.ImageRequest;

/**
 * A class to temporarily hold uploads
 * until they are discarded.
 */
public class UploadedImageCache {
    /**
     * A plain HashMap with no locking, so access is expected from a single thread.
     */
    private final Map<String, ImageRequest> UPLOADED_IMAGE_CACHE = new HashMap<>();
    private static UploadedImageCache instance;

    private UploadedImageCache() {
    }

    /**
     * Lazy singleton without synchronization. The same single-thread assumption applies.
     */
    public static UploadedImageCache getInstance() {
        if (instance == null) {
            instance = new UploadedImageCache();
        }
        return instance;
    }

    public void clear() {
        UPLOADED_IMAGE_CACHE.clear();
    }

    public boolean contains(String imageRequestId) {
        return UPLOADED_IMAGE_CACHE.containsKey(imageRequestId);
    }

    public ImageRequest get(String imageRequestId) {
        return UPLOADED_IMAGE_CACHE.get(imageRequestId);
    }

    public boolean isEmpty() {
        return UPLOADED_IMAGE_CACHE.isEmpty();
    }

    public void put(String imageRequestId, ImageRequest imageRequest) {
        UPLOADED_IMAGE_CACHE.put(imageRequestId, imageRequest);
    }

    public void remove(String imageRequestId) {
        UPLOADED_IMAGE_CACHE.remove(imageRequestId);
    }
}
