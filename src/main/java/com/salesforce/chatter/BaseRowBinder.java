package com.salesforce.chatter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.salesforce.chatter.provider.ImageLoader;
import com.salesforce.util.ChatterLoggingUtil;

import java.util.logging.Level;

public class BaseRowBinder {

    final static Handler mainThread = new Handler();

    /** Fetch an item from the current row of the cursor by column name as a long.
     * @param fName the field name
     * @param c the db cursor
     * @param rowType the collection of field definitions available on this row.
     * @return the long value for that field, accessed by index retrieved
     * from the current row type, by column name.
     */
    public long getLong(String fName,Cursor c, RowType rowType) {
        return c.getLong(rowType.columns.getCursorIndex(fName, c));
    }

    /** Fetch an item from the current row of the cursor by column name as an int.
     * @param fName the field name
     * @param c the db cursor
     * @param rowType the collection of field definitions available on this row.
     * @return the int value for that field, accessed by index retrieved
     * from the current row type, by column name.
     */
    protected int getInt(String fName,Cursor c, RowType rowType) {
        return c.getInt(rowType.columns.getCursorIndex(fName, c));
    }

    /** Fetch an item from the current row of the cursor by column name as a string.
     * @param ctx any valid context will do, no leaks or statics are involved here
     * @param fName the field name
     * @param c the db cursor
     * @param rowType the collection of field definitions available on this row.
     * @return the string value for that field, accessed by index retrieved
     * from the current row type, by column name.
     */
    protected String getString(Context ctx, String fName,Cursor c, RowType rowType) {
        return c.getString(rowType.columns.getCursorIndex(fName, c));
    }

    /** Fetch a string value of a field by name and compare it to commonly accepted true values. */
    protected boolean getBoolean(Context ctx, String fName,Cursor c, RowType rowType) {
        String delete = getString(ctx, fName, c, rowType);
        return "true".equals(delete) || "1".equals(delete);
    }

    /** Fetch the Uri referenced in a field within the active row.
     * @param fName the field name
     * @param c the current cursor
     * @param rowType the row type definition
     * @return the Uri parsed from the field value.
     * @throws RuntimeException if the field value is null.
     */
    protected Uri getUri(Context ctx, String fName,Cursor c, RowType rowType) {
        String str = getString(ctx, fName, c, rowType);
        if (str == null) {
            throw new RuntimeException("Uri was null for field " + fName);
        }   
        return Uri.parse(str);
    }

    /** Set text in a child view, found by view ID, to the given text. */
    protected TextView setText(View v, int id, CharSequence str) {
        final TextView tv = (TextView) v.findViewById(id);
        tv.setText(str);
        return tv;
    }

    /** Set text in a view to locale resolved text (using id) */
    TextView setText(Context ctx, View v, int viewId, int strId) {
        final String str = ctx.getString(strId);
        return setText(v, viewId, str);
    }

    /** query string and set text to view. */
    protected void bindText(Context ctx, View v, int id, String fName,Cursor c, RowType rowType) {
        String val = getString(ctx, fName, c, rowType);
        setText(v, id, val);
    }

    /** set the visibility of a view by the ID to found in this row. */
    void bindVisible(View v, int id, Visibility vis) {
        v = v.findViewById(id);
        v.setVisibility(vis.viewValue);
    }

    /** set the visibility of a view by the ID to found in this row. */
    protected void bindVisible(View v, int id, boolean visible) {
        bindVisible(v, id, visible ? Visibility.VISIBLE : Visibility.GONE);
    }

    /**
     * NOTE: can be invoked on any thread.
     * 
     * Bind an image resource out of the current row type, 
     * retrieved using the current cursor to a view with a given ID.
     * 
     * @param ctx the context to associate the binding with
     * @param v the view from which details of the image will be retrieved
     * @param viewId the ID of the child view that will display the image, having retrieved the source details.
     * @param fName  the name of the field whose value is a URI for the image
     * @param c the cursor at the correct row containing that image.
     * @param rowType the note type represented.
     * @return the view in viewId
     * @throws RuntimeException if there is no view id downstream of v.
     */
    protected ImageView bindImage(final Context ctx, final View v, final int viewId, final String fName,final Cursor c, final RowType rowType, final boolean setOnClickForUserImages) {
        final ImageView view = (ImageView) v.findViewById(viewId);
        if (view == null) {
            ChatterLoggingUtil.getInstance(ctx).getLogger().logp(Level.WARNING, "ActorImageOnClick", "bindImage", "Failed to find view by ID " + viewId);
            throw new RuntimeException("Failed to find view by id " + viewId);
        } else {
            // get image
            final Uri resourceUri = getUri(ctx, fName, c, rowType);

            synchronized (view) {
                // check if the image has already been set
                if (!resourceUri.equals(view.getTag()) && !resourceUri.equals(view.getTag(R.id.loadedUriTag))) {
                    // to avoid flickering images, we can only display the latest request made for an image on a view
                    view.setTag(resourceUri);

                    // add callback to set image once loaded
                    ImageLoader.getImage(ctx, resourceUri, new ImageLoader.ImageLoaderCallback() {
                        @Override
                        public void onImageAvailable(final Uri resourceUri, final Bitmap image, final boolean isFinalImage) {
                            // set image on main thread
                            if (Thread.currentThread() == mainThread.getLooper().getThread()) {
                                imageSetter(resourceUri, image, isFinalImage, view);
                            } else {
                                mainThread.post(new Runnable() { public void run() { imageSetter(resourceUri, image, isFinalImage, view); } });
                            }
                        }
                    });

                    // set OnClickListener for UI views showing user images that go to the user detail page
                    if (setOnClickForUserImages && ImageLoader.isPersonImage(resourceUri)) {
                        view.setTag(R.id.view_tag_entity_id, ImageLoader.getUriResourceKey(resourceUri));
                        view.setOnClickListener(ActorImageOnClick.getInstance());
                    } else {
                        view.setTag(R.id.view_tag_entity_id, null);
                        view.setOnClickListener(null);
                    }
                }

                return view;
            }
        }
    }

    /* Sets a loaded Bitmap on the image view; called on the main thread. */
    private void imageSetter(final Uri resourceUri, final Bitmap image, final boolean isFinalImage, final ImageView view) {
        synchronized (view) {
            // to avoid flickering images, only set image to view if the tag matches the latest requested image for the view
            if (resourceUri.equals(view.getTag())) {
                // show image
                view.setImageBitmap(image); 

                // if we received the final image, replace the tag so we do not query the image loader again
                if (isFinalImage) {
                    view.setTag(null);
                    view.setTag(R.id.loadedUriTag, resourceUri);
                }
            }
        }
    }

    /**
     * Hook for subclasses to update button state after a membership action completes. Does nothing by default.
     */
    public void onButtonActionComplete(Button button, boolean isMember, boolean isPrivate, boolean hasPendingRequest) {
    }

    /**
     * Hook for subclasses to update button state after a follow action completes. Does nothing by default.
     */
    public void onButtonActionComplete(Button button, boolean isFollowing) {
    }

    /** Look up a string tag on the view, walking up through its parents until one is found.
     * @param v the view to search
     * @param tagId null to read the view's plain tag, otherwise the entity id tag is read
     * @param maxDepth the recursion depth
     * @return the tag, as defined by the layout, if it has ever been set else null.
     */
    protected String getTag(View v, Integer tagId, int maxDepth) {
        if(maxDepth < 0) {
            return null;
        } else {
            String tag = (String)(tagId==null ? v.getTag(): v.getTag(R.id.view_tag_entity_id));
            if(tag == null) {
                tag = getTag((View)v.getParent(), tagId, maxDepth -1);
            }
            return tag;
        }
    }

    /** Open the drill page for a user when their image is clicked. */
    private static class ActorImageOnClick implements View.OnClickListener {

        static final ActorImageOnClick INSTANCE = new ActorImageOnClick();

        // static class initialized in a thread safe manner on first call
        static View.OnClickListener getInstance() {
            return INSTANCE;
        }

        public void onClick(View v) {
            // get entity id
            final Object currentEntity = v.getTag(R.id.view_tag_entity_id);

            if (currentEntity != null) {
                // id for this view was found, convert to string and launch
                final String personId = String.valueOf(currentEntity);
                final Intent i = Intents.getUserDetailIntent(v.getContext(), personId);
                if (i != null) {
                    v.getContext().startActivity(i);
                }
            } else {
                ChatterLoggingUtil.getInstance(v.getContext()).getLogger().logp(Level.WARNING, "ActorImageOnClick", "onClick", "Failed to find image entity tag");
            }
        }

    }

    /**
     * View.INVISIBLE and View.VISIBLE are expressed as integers so you can't dot into them
     * in view.bindVisibility.  This works around that issue.
     */
    public static enum Visibility {
        /** Expresses view visibility that is required in binder.bindVisible. */
        VISIBLE(View.VISIBLE), INVISIBLE(View.INVISIBLE), GONE(View.GONE);
        protected final int viewValue;
        Visibility(int viewValue) { this.viewValue = viewValue; }
    }

}
