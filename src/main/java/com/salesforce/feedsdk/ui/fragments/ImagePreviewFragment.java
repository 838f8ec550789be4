/*
 * Shows one attachment either as a full image loaded through Fresco or, when no preview exists, as
 * a document icon with a message. newInstance stores the image URI and the preview flag as
 * fragment arguments, and onCreateView reads both to pick one of two branches. The preview branch
 * attaches a drawee controller whose listener hides the progress bar once the final image is set.
 * The other branch hides the progress bar at once and reveals the message view.
 */
package com.salesforce.feedsdk.ui.fragments;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;

import com.facebook.drawee.controller.BaseControllerListener;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.salesforce.feedsdk.FeedResources;
import com.salesforce.feedsdk.ui.FeedDesignResources;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class ImagePreviewFragment extends Fragment {

    private static final String ARG_IS_PREVIEW_AVAILABLE = "com.salesforce.feedsdk.ui.fragments.ImagePreviewFragment.isPreviewAvailable";
    private static final String ARG_IMAGE_URI = "com.salesforce.feedsdk.ui.fragments.ImagePreviewFragment.imageUri";

    /**
     * Android re-creates fragments through this public no-argument constructor, so all inputs
     * travel in the arguments bundle.
     */
    public ImagePreviewFragment() {
    }

    @NonNull
    public static ImagePreviewFragment newInstance(@NonNull String imageUri, boolean isPreviewAvailable) {
        ImagePreviewFragment fragment = new ImagePreviewFragment();

        Bundle args = new Bundle();
        args.putString(ARG_IMAGE_URI, imageUri);
        args.putBoolean(ARG_IS_PREVIEW_AVAILABLE, isPreviewAvailable);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(FeedResources.layout.feedsdk_image_preview, container, false);

        Bundle args = getArguments();
        // A missing flag reads as false, which selects the no-preview branch.
        boolean isPreviewAvailable = args.getBoolean(ARG_IS_PREVIEW_AVAILABLE);

        if (isPreviewAvailable) {
            // The final view is captured so the callback can reach the progress bar after loading
            // finishes.
            BaseControllerListener listener = new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                    // With no image info the progress bar stays visible.
                    if (imageInfo == null) {
                        return;
                    }
                    view.findViewById(FeedResources.Ids.feedsdk_image_preview_progress_bar).setVisibility(View.GONE);
                }
            };

                PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
                // The listener is attached before build, so the built controller reports
                // onFinalImageSet.
                builder.setControllerListener(listener);


            String imageUri = args.getString(ARG_IMAGE_URI);
            // A non-empty string is parsed and loaded directly by URI.
            if (imageUri != null && !imageUri.isEmpty()) {
                    builder.setUri(Uri.parse(imageUri));
            } else {
                ImageRequest imageRequest = null;
                if (imageUri != null && imageUri.length() != 0) {
                    Uri uri = Uri.parse(imageUri);
                    if (uri != null) {
                            imageRequest = ImageRequestBuilder.newBuilderWithSource(uri).build();
                    }
                }

                    builder.setImageRequest(imageRequest);
            }

            // The builder is built only after either a URI or an image request has been set.
            AbstractDraweeController draweeController = builder.build();

            SimpleDraweeView feedImage = view.findViewById(FeedResources.Ids.feedsdk_image_preview);

            feedImage.setController(draweeController);
        } else {
            final TextView previewMessageView = view.findViewById(FeedResources.Ids.feedsdk_image_preview_error_message);
            previewMessageView.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(FeedResources.dimen.feedsdk_image_preview_icon_padding));
            // The icon goes in the top slot, above the message text, and is chosen by
            // FeedDesignResources from the same URI string.
            previewMessageView.setCompoundDrawablesWithIntrinsicBounds(null, FeedDesignResources.getDocIconDrawable(getResources(), getContext().getPackageName(), args.getString(ARG_IMAGE_URI)), null, null);
            // No image loads in this branch, so the spinner is hidden right away.
            view.findViewById(FeedResources.Ids.feedsdk_image_preview_progress_bar).setVisibility(View.GONE);
            previewMessageView.setVisibility(View.VISIBLE);
        }

        return view;
    }
}
