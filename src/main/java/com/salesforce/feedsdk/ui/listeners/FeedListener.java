package com.salesforce.feedsdk.ui.listeners;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.salesforce.feedsdk.EntityId;
import com.salesforce.feedsdk.events.ScreenEvent;
import com.salesforce.feedsdk.ui.fragments.SalesforceFileCallback;

/**
 * Listener of a {@link com.salesforce.feedsdk.ui.fragments.FeedFragment} which will be notified of points of interest.
 */
public interface FeedListener {

    /**
     * Shows a message to the user (e.g. using a Toast or Snackbar)
     * @param message to be displayed.
     * @param status of the message, determining what the contents of the message will be (e.g. success message)
     */
    void showMessage(@NonNull String message, @MessageStatus int status);

    /**
     * Notify that a click action has occurred on a feed item. This callback should handle navigation to next
     * screen.
     * @param id entityId for the item that was clicked (can be a user, feed item, record, etc.)
     * @return true if the event was handled, false otherwise (so that default handling will be applied)
     */
    boolean onFeedItemClicked(@NonNull EntityId id);

    /**
     * Notify that a click action has occurred on a feed item. This callback should handle navigation to next
     * screen.
     * @param id the id for the item that was clicked (can be a user, feed item, record, etc.)
     * @return true if the event was handled, false otherwise (so that default handling will be applied)
     */
    boolean onFeedItemClicked(@NonNull String id);

    /**
     * Callback invoked when someone clicks on the link of a record. This is usually when you would want to
     * push a new fragment onto the navigation stack
     * @param id, the id of the record that was clicked
     * @return true if the event was handled, false otherwise (so that default handling will be applied)
     */
    boolean onRecordClicked(@NonNull String id);

    /**
     * Callback invoked when someone clicks on File link. This is usually when you would want to
     * download a file object.
     * @param fileId, the id of the attached file that was clicked
     * @return true if the event was handled, false otherwise (so that default handling will be applied)
     */
    boolean onFileClicked(@NonNull String fileId);

    /**
     * Callback invoked when someone clicks on a link. This is usually when you would open an Intent with the URI
     * @param uri, the uri of the link that was clicked
     * @return true if the event was handled, false otherwise (so that default handling will be applied)
     */
    boolean onLinkClicked(@NonNull Uri uri);

    /**
     * Callback invoked when someone clicks on a hashtag.
     * @param hashtag the hashtag that was clicked.
     * @return true if the event was handled, false otherwise (so that default handling will be applied)
     */
    boolean onHashtagClicked(@NonNull String hashtag);

    /**
     * Callback invoked when someone clicks on the likers UI on a feed item.
     * @param feedItemId, the id of the feed item that was clicked
     * @return true if the event was handled, false otherwise (so that default handling will be applied)
     */
    boolean onLikersClicked(@NonNull String feedItemId);

    /**
     * @param itemId the id of the feed item for which this action is requested.
     * @return whether or not the item should be deleted.
     */
    boolean onFeedItemInitiateDelete(@NonNull String itemId);

    /**
     * After receiving an onInitiateDelete callback and the network api request is successful, the library will remove
     * the item from the view. What actions to take (if any) after that, is up to the application
     * @param itemId that the user wishes to delete
     * @return true if the event was handled, false otherwise (so that default handling will be applied)
     */
    boolean onFeedItemDeleted(@NonNull String itemId);

    /**
     * @param commentId the id of the comment for which the deletion has been requested.
     * @return whether or not the comment should be deleted.
     */
    boolean onCommentInitiateDelete(String commentId);

    /**
     * Callback for Feed chevron click. It is up to the application to define the action.
     * @param feedItemId that the user tapped on the chevron for.
     * @return true if the event was handled, false otherwise (so that default handling will be applied)
     */
    boolean onChevronClicked(@NonNull String feedItemId);

    /**
     * Callback for Feed item mute. It is up to the application to define the action.
     * @param feedItemId that the user muted.
     * @return true if the event was handled, false otherwise (so that default handling will be applied)
     */
    boolean onFeedItemMuted(@NonNull String feedItemId);

    /**
     * Callback for Feed item unmute. It is up to the application to define the action.
     * @param feedItemId that the user unmuted.
     * @return true if the event was handled, false otherwise (so that default handling will be applied)
     */
    boolean onFeedItemUnmuted(@NonNull String feedItemId);

    /**
     * Application will receive this request to display a dialog to select a file from an external source.
     * It is up to the application to define a dialog implementation.
     * @param callback implemented by the application with the methods to be called when the user has made their selection.
     */
    void showSalesforceFileDialog(SalesforceFileCallback callback);

    /**
     * Callback for whether or not the currently in focus element is allowed to be copied
     *
     * @return true to allow copying false otherwise 
     */
    boolean userTryingToCopyShouldBeAllowed();

    /**
     * Callback when a link into the the library would like the client to copy a record, feed item, or comment.
     *
     * @param itemType the type of the item whose link is copied
     * @param itemId the id of the item whose link is copied
     */
    void onCopyLink(@NonNull String itemType, @NonNull String itemId);

    /**
     * Notify the application of a request to begin making a post or comment.
     *
     * NOTE: This does not indicate that the post has started, it is simply letting the application know that there
     * is a request to start posting a post / comment.
     *
     * The application should pause for a moment before updating itself with @onPostSucceeded or @onPostError.
     *
     * @param requestId The requestId of the post that is being created (you will receive this ID from onPostError
     *                  and onPostSucceeded)
     * @param hasAttachments boolean stating whether or not we have attachments that need to be uploaded
     */
    void onPostStarted(int requestId, boolean hasAttachments);

    /**
     * This callback will be invoked if the content of the post fails to post to the server. The application should
     * reset its display back to its previous state when invoked (e.g. free resources, clear input fields, and stop
     * any spinners etc. that were starting during onPostStarted);
     *
     * @param requestId of the post that failed
     * @param metadata Optional metadata about this post (might be null). This bundle should contain string data
     *                 that can help aid in this post's recovery.
     */
    void onPostError(int requestId, Bundle metadata);

    /**
     * This callback will be invoked if the content of the post was posted to the server. The application
     * should now respond accordingly (e.g. clear its text fields etc);
     *
     * @param requestId of the post that succeeded
     * @param feedItemId of the post that was posted to the server
     */
    void onPostSucceeded(int requestId, String feedItemId);

    /**
     * Callback triggered when an error occurs.
     *
     * @param error which occurred
     * @return true if the event was handled, false otherwise (so that default handling will be applied)
     */
    boolean onError(@NonNull com.salesforce.feedsdk.Error error);

    /**
     * @param event a {@link ScreenEvent} that occurred.
     *
     * @deprecated Unused.
     */
    @Deprecated
    void onScreenEvent(ScreenEvent event);
}
