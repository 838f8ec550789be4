// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
// (Fresco's builders and DraweeSpanStringBuilder.setImageSpan, inlined into addImage through their
// private fields; addImage now calls the builders' setters and setImageSpan.)
package com.salesforce.layout;

/**
 * Holds the inline-image step for rich cell text: addImage lays one Fresco-loaded picture over a
 * single character of a DraweeSpanStringBuilder.
 */
public class LayoutCellText {

    /**
     * Builds a Drawee hierarchy with the placeholder, an image request resized for the cell, and a
     * controller that evicts the URL from the cache on failure. It then attaches a DraweeSpan over
     * the one character at imageStartIndex, unless that index lies past the text.
     */
    private void addImage(Context context, Resources resources, final Logger logger, DraweeSpanStringBuilder spannedString, int imageStartIndex, String imageUrl, Drawable placeHolderImage, int textWidth) {
        GenericDraweeHierarchyBuilder draweeHierarchyBuilder = new GenericDraweeHierarchyBuilder(resources);
        draweeHierarchyBuilder.mPlaceholderImage = placeHolderImage;
        draweeHierarchyBuilder.mPlaceholderImageScaleType = ScalingUtils.ScaleType.CENTER_INSIDE;
        draweeHierarchyBuilder.mActualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER;
        // With a fade duration of zero, the loaded image replaces the placeholder at once.
        draweeHierarchyBuilder.mFadeDuration = 0;
        final GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchy(draweeHierarchyBuilder);

        int imageFixedHeight = IMAGE_FIXED_HEIGHT;
        int imagePaddingWidth = IMAGE_PADDING_WIDTH;
        int imageFixedWidth = textWidth;
        final String requestUri = imageUrl;
        // The decode width comes from getScaledInlineImageWidth(textWidth), while the drawable
        // bounds further down use textWidth minus the padding, so the two widths can differ.
        imageFixedWidth = getScaledInlineImageWidth(imageFixedWidth);
        ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl));
        // The decode height is IMAGE_FIXED_HEIGHT times IMAGE_QUALITY, truncated to int; for
        // example 100 × 1.5 gives 150.
        requestBuilder.mResizeOptions = new ResizeOptions(imageFixedWidth, (int) (imageFixedHeight * IMAGE_QUALITY));
        final ImageRequest request = requestBuilder.build();
        BaseControllerListener controllerListener = new BaseControllerListener() {

            @Override public void onFailure(String id, Throwable throwable) {
                logger.logWarning(TAG, "Error occurred while showing inline image. Image evicted from cache " + throwable.getMessage());
                // Eviction removes the cached entry for this URI, so a later request for the same
                // URL is not served from that entry.
                ImageCacheUtils.evictUriFromCache(requestUri);
            }
        };
        // The builder comes from Fresco's static supplier, which Fresco.initialize sets, so Fresco
        // must be initialized before this runs.
        AbstractDraweeControllerBuilder controllerBuilder = Fresco.sDraweeControllerBuilderSupplier.get();
        controllerBuilder.mImageRequest = request;
        controllerBuilder.mControllerListener = controllerListener;
        final PipelineDraweeController controller = controllerBuilder.build();

        // The drawable width leaves room for padding: a textWidth of 300 with a padding of 20
        // gives bounds 280 wide at the fixed height.
        final int finalImageFixedWidth = textWidth - imagePaddingWidth;
        final int finalImageFixedHeight = imageFixedHeight;

        DraweeHolder draweeHolder = new DraweeHolder(hierarchy);
        draweeHolder.setController(controller);
        // setSpan below covers [imageStartIndex, imageStartIndex + 1), which must stay within the
        // text length; an index at or past the end returns with no span, and the built holder is
        // dropped.
        if (imageStartIndex >= spannedString.length()) {
            return;
        }
        Drawable topLevelDrawable = draweeHolder.getTopLevelDrawable();
        if (topLevelDrawable != null) {
            // Bounds the drawable already has are kept; only empty bounds get the fixed size.
            if (topLevelDrawable.getBounds().isEmpty()) {
                topLevelDrawable.setBounds(0, 0, finalImageFixedWidth, finalImageFixedHeight);
            }
            // Routing the drawable's callback to the builder lets invalidations from image loads
            // reach whatever displays the text.
            topLevelDrawable.setCallback(spannedString.mDrawableCallback);
        }
        DraweeSpan draweeSpan = new DraweeSpan(draweeHolder);
        DraweeController draweeController = (DraweeController) draweeHolder.mController;
        // The instanceof check guards the cast before the listener is added.
        if (draweeController instanceof AbstractDraweeController) {
            ((AbstractDraweeController) draweeController).addControllerListener(new com.facebook.drawee.span.a_2());
        }
        // The span is recorded in the builder's own list as well as set on the text. Being
        // EXCLUSIVE_EXCLUSIVE, it does not grow when text is inserted at either edge.
        spannedString.mDraweeSpans.add(draweeSpan);
        spannedString.setSpan(draweeSpan, imageStartIndex, imageStartIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

}
