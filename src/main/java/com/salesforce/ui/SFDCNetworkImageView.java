package com.salesforce.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.salesforce.android.common.io.SalesforceImageLoader;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.TextUtil;
import com.salesforce.chatter.ActivityEventsObservable;
import com.salesforce.chatter.imagemgr.ChatterImageMgr;
import com.salesforce.chatter.imagemgr.ImageMgr;

import java.net.MalformedURLException;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

/**
 * Handles fetching an image from a URL as well as the life-cycle of the
 * associated request.
 */
public class SFDCNetworkImageView extends ImageView 
{
	private static Logger LOGGER = LogFactory.getLogger(SFDCNetworkImageView.class);
	private static String TAG = SFDCNetworkImageView.class.getSimpleName();

    /** The URL of the network image to load */
    private String mUrl;
    
    /**
     * Temporary storage for the context passed in at construction time.
     */
    private final Context mContext;
    
    /**
     * Resource ID of the image to be used as a placeholder until the network image is loaded.
     */
    private int mDefaultImageId;
    
    /**
     * Resource ID of the image to be used if the network response fails.
     */
    private int mErrorImageId;
    
    /**
     * Salesforce ImageLoader instance for the network request.
     */
    private SalesforceImageLoader mImageLoader;

    public SFDCNetworkImageView(Context context) {
        this(context, null);
    }

    public SFDCNetworkImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SFDCNetworkImageView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    /**
     * Sets URL of the image that should be loaded into this view. While the image loads, the
     * default image specified by {@link SFDCNetworkImageView#setDefaultImageResId(int)} is
     * shown as the background of the view.
     *
     * @param url The URL that should be loaded into this ImageView.
     * @param imageLoader ImageLoader that will be used to make the request.
     */
    public void setImageUrl(String url, SalesforceImageLoader imageLoader) {
        mUrl = url;
        mImageLoader = imageLoader;
        // The URL has potentially changed. See if we need to load it.
        loadImageIfNecessary();
    }

    /**
     * Sets the default image resource ID to be used for this view until the attempt to load it
     * completes.
     */
    public void setDefaultImageResId(int defaultImage) {
        mDefaultImageId = defaultImage;
    }

    /**
     * Sets the error image resource ID to be used for this view in the event that the image
     * requested fails to load.
     */
    public void setErrorImageResId(int errorImage) {
        mErrorImageId = errorImage;
    }

    /**
     * Recursively head for an image loader tagref in the current view hierarchy. Uses the
     * current tag key value if defined, and if it is not attempts to use the default tag key.
     * @param v The view that will be used as the starting place for the tag search for this
     *      image loader meta data.
     * @param tagKey The tag key to be use in the search of the tag hierarchy.
     * @param levelsLeft Integer that is used to limit the levels to search up the hierarchy.
     * @return Null if no tagref was found in any container, else the object that was tagged.
     */
    protected Object getTag(View v, @Nullable Integer tagKey, int levelsLeft) {
    	Object t = null;
    	if ((v == null) || (levelsLeft < 0)) {
    		return null;
    	}
    	
    	if (tagKey == null) {
    		// Try to get the default view tag.
    		t = v.getTag();
    	} else {
    		t = v.getTag(tagKey);
    	}
    	
    	if (!(t instanceof SalesforceImageLoader.ImageContainer)) {
    		t = getTag((View)v.getParent(), tagKey, levelsLeft - 1);
    	}
    	
    	return t;
    }
    
    /**
     * When we have loaded the image that is requested in the URL, then we tag it so we can see
     * this the next time we get an onLayout and all we have to do is check the URL to make sure
     * it matches the current tag. If it does, we don't have to reload the image.
     */
    private void loadImageIfNecessary() {
        int width = this.getWidth();
        int height = this.getHeight();
        // getLayoutParams() is dereferenced here, so this must only run once the view has layout
        // params; setImageUrl on a view never added to a parent would fail at this point.
        boolean isFullyWrapContent = getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT
                && getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT;
        
        // Delay loading the image until width and height have been determined,
        // unless the view wraps its content in both directions.
        if (width == 0 && height == 0 && !isFullyWrapContent) {
            return;
        }

        // If the URL has a non-empty value.
        if (!TextUtil.isEmptyTrimmed(mUrl)) {
        	SalesforceImageLoader.ImageContainer oldContainer = null;
        	
        	// Looks for an ImageContainer tag on this view, then up to three parents (four views
        	// in all), so a tag set on a row container also counts as the current request.
        	Object tag = this.getTag(this, null, 3);
    		if (tag instanceof SalesforceImageLoader.ImageContainer) {
    			oldContainer = (SalesforceImageLoader.ImageContainer)tag;
    			if (oldContainer != null) {
    				// If the tagged image URL is empty, protect against NPE is there is no URL.
    				if (oldContainer.getRequestUrl() != null) {
	    				// If the old container is where we want to go, nothing to do.
	    				if (oldContainer.getRequestUrl().endsWith(mUrl)) {
		    				// The image is already shown, but listeners still get ImageLoaded so
		    				// they hear back once per call as on a fresh load.
		    				final ActivityEventsObservable observable = ActivityEventsObservable.get();
		    				observable.notifyEvent(ActivityEventsObservable.EventType.ImageLoaded);
		    				return;
	    				} else {
	        	    		// The old request is cancelled and its bitmap cleared so a late
	        	    		// response for the previous URL cannot overwrite the new one.
	        	    		oldContainer.cancelRequest();
	    		    		setImageBitmap(null);
	    				}
    				}
	    		}
    		}

            // The placeholder goes on the background, not the image, so the loaded bitmap replaces
            // it without clearing it by hand.
            setBackgroundResource(mDefaultImageId);
            
    		// Headers and URL normalization run off the main thread; the loader call is also made
    		// on this worker thread.
    		final String requestUrl = mUrl;
    		Thread t = new Thread() {
    			private Map<String, String> headers;
    			private String normalizedUri;
    			
    			public void run() {
    				ImageMgr imageManager = ChatterImageMgr.getInstance();

    				headers = imageManager.getHeaders();

    				try {
    					normalizedUri = imageManager.normalizeUrl(requestUrl).toString();
    				} catch (MalformedURLException ex) {
    					LOGGER.logp(Level.WARNING, TAG, "loadImageIfNecessary", ex.getMessage());
    					
    					// A bad URL is still passed to the loader as null, so the error image
    					// listener can take over instead of leaving the placeholder.
    					normalizedUri = null;
    				}

                    final SalesforceImageLoader.ImageContainer newContainer = mImageLoader.get(
	        				mContext, 
	        				normalizedUri, 
	        				SalesforceImageLoader.getImageListener(SFDCNetworkImageView.this, 
	        						mDefaultImageId, 
	        						mErrorImageId),
	        				headers, 
	        				false);
                    
                    // A null container means nothing to show; the tag and placeholder stay as they
                    // are.
                    if (newContainer != null) {
                		// Now that we have the container, lets response to the handler and update the image.
                		// We need to run this on the main loop because it updates the image view.
            			final Handler mainHandler = new Handler(Looper.getMainLooper());
            			mainHandler.post(new Runnable() {
            					@Override
            					public void run() {
            						// A newer URL was set while this load ran; drop this result.
            						if (!requestUrl.equals(mUrl)) {
            							newContainer.cancelRequest();
            							return;
            						}
            						// Tagging with the new container is what lets a later layout
            						// pass see the same URL and skip reloading.
            						setTag(newContainer);
            						// Clears the placeholder background once a bitmap is set in
            						// front of it.
            						setBackgroundResource(0);
            						
                                    setImageBitmap(newContainer.getBitmap());
            					}});
                    }
    			};
    		};
    		
    		t.start();
        } else {
        	// We do not have a valid image URL, so clear out the old image.
    		Object tag = this.getTag(this, null, 3);
    		if (tag instanceof SalesforceImageLoader.ImageContainer) {
    			final SalesforceImageLoader.ImageContainer oldContainer = (SalesforceImageLoader.ImageContainer)tag;
    			if (oldContainer != null) {
    				oldContainer.cancelRequest();
    			}
    		}
    		
    		setImageBitmap(null);
        }
    }
    
    @Override
    public void setTag(@Nullable Object tag) {
    	super.setTag(tag);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        loadImageIfNecessary();
    }

    @Override
    protected void onDetachedFromWindow() {
    	// If we get detached from the current view, then we can get rid of the container
    	// that's attached to us/our tag values.
		SalesforceImageLoader.ImageContainer oldContainer = (SalesforceImageLoader.ImageContainer) getTag();;
		if (oldContainer != null) {
			oldContainer.cancelRequest();
    		setImageBitmap(null);
    		// Dropping the tag makes the next attach load the image again instead of matching the
    		// cancelled request.
    		setTag(null);
		}
		
        super.onDetachedFromWindow();
    }
    
    @Override
    protected void drawableStateChanged() {
    	super.drawableStateChanged();
    	// Redraws on every state change such as press or focus, so state-dependent drawables
    	// update.
    	invalidate();
    }
}
