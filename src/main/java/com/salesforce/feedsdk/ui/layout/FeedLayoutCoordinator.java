/*
 * Bridges the feed's view models to the shared layout factory and supplies feed-specific sizing,
 * dates, cells and logging. configure must run first: it builds the factory only when a
 * FeedManager is given, creates the date helper from the layout resources, and then configures the
 * base coordinator. Each perform method forwards a view model and a maximum width to the factory
 * and returns the component models it builds. Events and tapped actions are posted back into the
 * same factory. The inner provider answers cell size and date queries using the coordinator's
 * scale, resources and date helper.
 */
package com.salesforce.feedsdk.ui.layout;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.feedsdk.CommentViewmodel;
import com.salesforce.feedsdk.EntityViewModel;
import com.salesforce.feedsdk.FeedElementContentModel;
import com.salesforce.feedsdk.FeedElementMultipleAttachmentModel;
import com.salesforce.feedsdk.FeedElementViewmodel;
import com.salesforce.feedsdk.FeedManager;
import com.salesforce.feedsdk.FeedPlatform;
import com.salesforce.feedsdk.LayoutFactory;
import com.salesforce.feedsdk.LikersHeaderViewmodel;
import com.salesforce.feedsdk.PublisherBannerViewmodel;
import com.salesforce.feedsdk.PublisherCollapsedMenuViewmodel;
import com.salesforce.feedsdk.PublisherMenuViewmodel;
import com.salesforce.feedsdk.FeedResources;
import com.salesforce.layout.DefaultLayoutFactoryCallback;
import com.salesforce.layout.DefaultLayoutFactoryProvider;
import com.salesforce.layout.LayoutAction;
import com.salesforce.layout.LayoutCellModel;
import com.salesforce.layout.LayoutCellType;
import com.salesforce.layout.LayoutComponentModel;
import com.salesforce.layout.LayoutCoordinator;
import com.salesforce.layout.LayoutEvent;
import com.salesforce.layout.LayoutEventType;
import com.salesforce.layout.LayoutResources;
import com.salesforce.layout.LayoutSize;
import com.salesforce.layout.LayoutSpacing;
import com.salesforce.layout.Logger;
import com.salesforce.layout.cell.AbstractCell;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class FeedLayoutCoordinator extends LayoutCoordinator implements Logger {

    public static final String TAG = "FeedLayoutCoordinator";
    /**
     * Null when configure received no FeedManager; getInstanceUrl then returns null.
     */
    private FeedManager feedManager;
    /**
     * Created by configure only when a FeedManager is present; every perform method, postEvent,
     * handleAction and setMaxWidthAndViewHeight dereference it, so they need that configuration
     * first.
     */
    public LayoutFactory factory;
    /**
     * Set by configure; the provider's date methods read it through getDateUtils.
     */
    private LayoutDateUtils dateUtils;

    public FeedLayoutCoordinator(LayoutCoordinatorCallback callback) {
        super(callback);
    }

    /**
     * The view models are copied into a new ArrayList, so the factory gets its own list whatever
     * list type the caller passed.
     */
    public List<LayoutComponentModel> performLayout(List<FeedElementViewmodel> viewmodels, Float maxWidth) {
        return factory.layoutElements(new ArrayList<>(viewmodels), maxWidth);
    }

    public LayoutComponentModel performLayout(FeedElementViewmodel viewmodel, Float maxWidth) {
        return factory.layoutElement(viewmodel, maxWidth);
    }

    public static LayoutDateUtils getDateUtils(FeedLayoutCoordinator coordinator) {
        return coordinator.dateUtils;
    }

    /**
     * Only BLUE_LASER gets a feed-specific cell, built fresh on each call; every other type
     * returns null.
     */
    @Override
    public AbstractCell cellForType(LayoutCellType type, Context context) {
        if (type == LayoutCellType.BLUE_LASER) {
            return new FeedBlueLaserCell<>(context, this);
        }
        return null;
    }

    /**
     * The factory and date helper are assigned before super.configure, so both exist by the time
     * the base coordinator is configured, with this coordinator passed along as well.
     */
    public void configure(@NonNull Context context, @NonNull LayoutResources resources, @Nullable FeedManager feedManager) {
        this.feedManager = feedManager;
        if (feedManager != null) {
            factory = LayoutFactory.create(feedManager.getUserContext(), new FeedLayoutFactoryProvider(this),
                    new DefaultLayoutFactoryCallback(this),
                    new FeedLayoutLocalizer(context));
        }
        dateUtils = new LayoutDateUtils(resources);

        super.configure(context, resources, this);
    }

    public FeedManager getFeedManager() {
        return this.feedManager;
    }

    @Override
    public String getInstanceUrl() {
        // Reads the URL from the FeedManager's REST client, so it stays null until configure
        // receives a manager.
        return this.feedManager != null ? this.feedManager.getFeedRestClient().getInstanceUrl() : null;
    }

    @Override
    public int getResourceIDForView(String componentIdentifier) {
        return LayoutUtils.getResourceIDForView(componentIdentifier);
    }

    /**
     * Turns a tapped action into a TAP event, and actions without parameters are logged and
     * dropped. All parameter values are sent as a list, and the component identifier comes from
     * the component_identifier_key entry, which is null when that key is absent.
     */
    public void handleAction(LayoutAction action) {
        HashMap<String, String> actionParams = action.getActionParameters();
        if (actionParams == null || actionParams.isEmpty()) {
            logWarning(TAG, "HandleAction is called with an action that has no parameters");
            return;
        }
        ArrayList<String> paramValues = new ArrayList<>(actionParams.values());
        String id = actionParams.get("component_identifier_key");
        LayoutEvent event = new LayoutEvent(LayoutEventType.TAP, action, action.getActionId(), id, paramValues);
        factory.postEvent(event);
    }

    /**
     * Each log method forwards to the platform logger with its own fixed level number: 4 for
     * errors, 3 for warnings and 2 for info.
     */
    @Override
    public void logError(String tag, String message) {
        FeedPlatform.LOGGER.log(tag, (short) 4, message);
    }

    @Override
    public void logInfo(String tag, String message) {
        FeedPlatform.LOGGER.log(tag, (short) 2, message);
    }

    @Override
    public void logWarning(String tag, String message) {
        FeedPlatform.LOGGER.log(tag, (short) 3, message);
    }

    public LayoutComponentModel performAttachmentListLayout(FeedElementMultipleAttachmentModel model, Float maxWidth) {
        return factory.layoutAttachmentList(model, maxWidth);
    }

    /**
     * CommentAttachmentView passes the inverse of its editing flag as isCommentPermissionEnabled.
     */
    public LayoutComponentModel performCommentAttachmentLayout(FeedElementContentModel model, boolean isCommentPermissionEnabled, Float maxWidth) {
        return factory.layoutCommentComposerElementContent(model, isCommentPermissionEnabled, maxWidth);
    }

    public LayoutComponentModel performCommentLayout(CommentViewmodel comment, Float maxWidth) {
        return factory.layoutComment(comment, maxWidth);
    }

    /**
     * Copies the comments into a new ArrayList, as performLayout does for elements.
     */
    public List<LayoutComponentModel> performCommentsLayout(List<CommentViewmodel> comments, Float maxWidth) {
        return factory.layoutComments(new ArrayList<>(comments), maxWidth);
    }

    public LayoutComponentModel performDetailLayout(FeedElementViewmodel viewmodel, Float maxWidth) {
        return factory.layoutElementDetail(viewmodel, maxWidth);
    }

    public LayoutComponentModel performFeedElementContentLayout(FeedElementContentModel content,
                                                                Float maxWidth) {
        return factory.layoutFeedElementContent(content, maxWidth);
    }

    public LayoutComponentModel performLayoutPublisherMenu(PublisherMenuViewmodel publisherMenu, Float maxWidth) {
        return factory.layoutPublisherMenu(publisherMenu, maxWidth);
    }

    public ArrayList<LayoutComponentModel> performLayoutPublisherMenus(ArrayList<PublisherMenuViewmodel> publisherMenu, Float maxWidth) {
        return factory.layoutPublisherMenus(publisherMenu, maxWidth);
    }

    public LayoutComponentModel performLikersListHeaderLayout(LikersHeaderViewmodel viewHeaderModel, Float maxWidth) {
        return factory.layoutLikersListHeader(viewHeaderModel, maxWidth);
    }

    public LayoutComponentModel performLikersListLikerLayout(EntityViewModel viewModel,
                                                             Float maxWidth) {
        return factory.layoutLikersListLiker(viewModel, maxWidth);
    }

    public LayoutComponentModel performMentionLayout(EntityViewModel entityViewModel, Float maxWidth) {
        return factory.layoutMentionCompletionEntity(entityViewModel, maxWidth);
    }

    public LayoutComponentModel performPublisherBannerLayout(PublisherBannerViewmodel content, Float maxWidth) {
        return factory.layoutPublisherBanner(content, maxWidth);
    }

    public LayoutComponentModel performPublisherCollapsedMenuLayout(PublisherCollapsedMenuViewmodel menu, Float maxWidth) {
        return factory.layoutPublisherCollapsedMenu(menu, maxWidth);
    }

    public LayoutComponentModel performPublisherFeedElementLayout(FeedElementViewmodel content, Float maxWidth) {
        return factory.layoutSharePublisher(content, maxWidth);
    }

    @Override
    public void postEvent(LayoutEvent event) {
        factory.postEvent(event);
    }

    /**
     * Layout direction follows the device's default locale, not the view's own direction, and the
     * coordinator's current scale is sent along with the sizes.
     */
    public void setMaxWidthAndViewHeight(float maxWidth, float viewHeight) {
        boolean isRTL = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
        factory.setProperties(maxWidth, viewHeight, scale, isRTL);
    }

    /**
     * Answers the factory's sizing and date questions for feed cells; as an inner class it can
     * reach the enclosing coordinator's date helper.
     */
    public class FeedLayoutFactoryProvider extends DefaultLayoutFactoryProvider {

        public FeedLayoutFactoryProvider(LayoutCoordinator coordinator) {
            super(coordinator);
        }

        @Override
        public LayoutSize getCellSize(LayoutCellModel cellModel, float maxWidth) {
            // Identifiers not matched here fall through to the default provider's sizing.
            switch (cellModel.getIdentifier()) {
                case "like_tappable_icon_id":
                case "comment_tappable_icon_id":
                case "share_tappable_icon_id":
                case "unlike_tappable_icon_id": {
                    // The context reference can be empty; the icons then get a 0x0 size after a
                    // warning instead of throwing.
                    Context context = contextRef.get();
                    if (context != null) {
                        float size = context.getResources().getDimension(FeedResources.dimen.slds_square_icon_utility_medium);
                        return new LayoutSize(size, size);
                    } else {
                        logWarning(TAG, "Context cannot be null when getting cell size for LIKE/UNLIKE_TAPPABLE_ICON.");
                        return new LayoutSize(0.0f, 0.0f);
                    }
                }
                // Sizes are base units times scale, so at scale 2 an avatar is 80x80 and a comment
                // avatar is 64x64.
                case "avatar":
                    return new LayoutSize(40 * scale, 40 * scale);
                case "comment_avatar":
                    return new LayoutSize(32 * scale, 32 * scale);
                // Both sides lose one small spacing value; at scale 2 with a spacing of 8 the
                // image is 172 by 184.
                case "thanks_image_id":
                    return new LayoutSize(
                            90 * scale - getResources().getSpacingValue(LayoutSpacing.SMALL),
                            96 * scale - getResources().getSpacingValue(LayoutSpacing.SMALL)
                    );
                // Width is 0 and only the height is fixed; at scale 3 the preview is 645 tall.
                case "preview_file_id":
                    //deliberate drop throughs
                case "dashboard_snapshot_preview_id":
                    // 215 = Preview Height * scale
                    return new LayoutSize(0.0f, 215 * scale);
                case "answer_avatar_layout_id":
                    return new LayoutSize(32 * scale, 32 * scale);
            }
            return super.getCellSize(cellModel, maxWidth);
        }

        /**
         * Both date methods go through the enclosing coordinator's helper, which is null until
         * configure runs.
         */
        @Override
        public String getFormattedDate(long date) {
            return getDateUtils(FeedLayoutCoordinator.this).getFormattedDate(date);
        }

        @Override
        public String getLowercaseFormattedDate(long date) {
            return getDateUtils(FeedLayoutCoordinator.this).getLowercaseFormattedDate(date);
        }
    }
}
