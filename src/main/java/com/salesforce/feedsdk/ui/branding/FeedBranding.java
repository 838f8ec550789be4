/*
 * Resolves the feed's branding roles (colors, drawables and icons) into concrete Android values,
 * using one stored application context. Each public final single-argument method forwards to an
 * overridable two-argument method with that stored context. A subclass can therefore change a
 * role's look by overriding the two-argument form, while callers keep using the short one. Icons
 * are built from glyphs sized by library dimension resources, and several roles are tinted through
 * getColor, so a color override also recolors those icons.
 */
package com.salesforce.feedsdk.ui.branding;

import icons.glyph.UtilityIcon;
import icons.glyph.IconDrawables;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.core.content.res.ResourcesCompat;

import com.salesforce.feedsdk.R;

import app.drawable.ContextCompat2;

public class FeedBranding {

    /**
     * Set from getApplicationContext in the constructor, so a long-lived instance does not hold
     * whichever context was passed in.
     */
    private final Context context;
    /**
     * Resources of the stored context; getIcon reads every icon size from here, even when a
     * different context is passed.
     */
    private final Resources resources;

    /**
     * Final, so overriding the two-argument getColor is the way to change how a role resolves.
     */
    @ColorInt
    public final int getColor(BrandingColor color) {
        return getColor(context, color);
    }

    public final Drawable getDrawable(BrandingDrawable drawable) {
        return getDrawable(context, drawable);
    }

    public final Drawable getIcon(BrandingIcon icon) {
        return getIcon(context, icon);
    }


    /**
     * Returns a resolved ARGB int, not a resource ID; Context.getColor throws
     * Resources.NotFoundException for an unknown ID.
     */
    @ColorInt
    public int getColor(Context context, BrandingColor color) {
        // Uses the argument context, not the stored one, so the color follows that context's
        // configuration.
        return context.getColor(color.getResourceId());
    }

    public Drawable getDrawable(Context context, BrandingDrawable drawable) {
        return ContextCompat2.getDrawable(context, drawable.getResourceId());
    }

    public Drawable getIcon(Context context, BrandingIcon icon) {
        // Switching on a null icon throws NullPointerException. Each BrandingIcon constant
        // currently has a case, so the trailing null is reached only if a constant is added
        // without one.
        switch (icon) {
            case UNLIKE:
                // UNLIKE is the like glyph tinted with the link color, while LIKE below is the
                // same glyph untinted at the same medium size.
                return IconDrawables.getTintedIcon(
                        context,
                        UtilityIcon.UtilityLike,
                        resources.getDimensionPixelSize(R.dimen.slds_square_icon_utility_medium),
                        getColor(BrandingColor.TEXT_LINK));
            case LIKE:
                return IconDrawables.getIcon(
                        context,
                        UtilityIcon.UtilityLike,
                        resources.getDimensionPixelSize(R.dimen.slds_square_icon_utility_medium));
            case SHARE:
                // Loaded from a plain drawable resource with a null theme, not built from a glyph.
                return ResourcesCompat.getDrawable(resources, R.drawable.feedsdk_share, null);
            case COMMENT:
                return IconDrawables.getIcon(
                        context,
                        UtilityIcon.UtilityComments,
                        resources.getDimensionPixelSize(R.dimen.slds_square_icon_utility_medium));
            // The circle and plain variants share this branch and get the same tinted photo glyph.
            case PUBLISHER_PHOTO_CIRCLE:
            case PUBLISHER_PHOTO:
                 return IconDrawables.getTintedIcon(
                         context,
                         UtilityIcon.UtilityPhoto,
                         resources.getDimensionPixelSize(R.dimen.slds_square_icon_utility_medium),
                         getColor(BrandingColor.PHOTO_BUTTON));
            // As with the photo roles, both file variants yield the same drawable, tinted
            // FILE_ICON.
            case PUBLISHER_FILE_CIRCLE:
            case PUBLISHER_FILE:
                return IconDrawables.getTintedIcon(
                        context,
                        UtilityIcon.UtilityFile,
                        resources.getDimensionPixelSize(R.dimen.slds_square_icon_utility_medium),
                        getColor(BrandingColor.FILE_ICON));
            case PREVIEW_FILE_PLACEHOLDER:
                return IconDrawables.getIcon(
                        context,
                        UtilityIcon.UtilityImage,
                        resources.getDimensionPixelSize(R.dimen.slds_square_icon_large));
            case CHEVRON_DOWN:
                return IconDrawables.getIcon(
                        context,
                        UtilityIcon.UtilityChevrondown,
                        resources.getDimensionPixelSize(R.dimen.slds_square_icon_utility_small));
            //For Publisher attachments it should be a branded white drawable
            case PUBLISHER_ATTACHMENT_REMOVE:
                return IconDrawables.getTintedIcon(
                        context,
                        UtilityIcon.UtilityClose,
                        resources.getDimensionPixelSize(R.dimen.slds_square_icon_utility_medium),
                        getColor(BrandingColor.WHITE));
            // Both mention variants use the large adduser glyph tinted MENTION_BUTTON;
            // PUBLISHER_MENTION_DISABLED differs only in its tint.
            case PUBLISHER_MENTION_CIRCLE:
            case PUBLISHER_MENTION:
                return IconDrawables.getTintedIcon(
                        context,
                        UtilityIcon.UtilityAdduser,
                        resources.getDimensionPixelSize(R.dimen.slds_square_icon_utility_large),
                        getColor(BrandingColor.MENTION_BUTTON));
            case PUBLISHER_MENTION_DISABLED:
                return IconDrawables.getTintedIcon(
                        context,
                        UtilityIcon.UtilityAdduser,
                        resources.getDimensionPixelSize(R.dimen.slds_square_icon_utility_large),
                        getColor(BrandingColor.MENTION_DISABLED_ICON));
            case ATTACH:
                return IconDrawables.getIcon(
                        context,
                        UtilityIcon.UtilityAttach,
                        resources.getDimensionPixelSize(R.dimen.slds_square_icon_utility_medium));
            case PEOPLE:
                return IconDrawables.getIcon(
                        context,
                        UtilityIcon.UtilityPeople,
                        resources.getDimensionPixelSize(R.dimen.slds_square_icon_utility_large));
            case SEARCH:
                // SEARCH, CLEAR and LINK take their tint straight from a color resource instead of
                // through getColor, so overriding getColor leaves them unchanged.
                return IconDrawables.getTintedIcon(
                        context,
                        UtilityIcon.UtilitySearch,
                        resources.getDimensionPixelSize(R.dimen.slds_square_icon_utility_small),
                        resources.getColor(R.color.slds_color_text_icon_utility));
            case CLEAR:
                return IconDrawables.getTintedIcon(
                        context,
                        UtilityIcon.UtilityClose,
                        resources.getDimensionPixelSize(R.dimen.slds_square_icon_utility_small),
                        resources.getColor(R.color.slds_color_text_icon_utility));
            case LINK:
                return IconDrawables.getTintedIcon(
                        context,
                        UtilityIcon.UtilityLink,
                        resources.getDimensionPixelSize(R.dimen.slds_square_icon_utility_medium),
                        resources.getColor(R.color.slds_color_text_button_default));
            case BOOKMARK:
                return IconDrawables.getTintedIcon(
                        context,
                        UtilityIcon.UtilityBookmark,
                        resources.getDimensionPixelSize(R.dimen.slds_square_icon_utility_large),
                        getColor(BrandingColor.BOOKMARK_ICON));
            case CANCEL_EDIT_COMMENT:
                // Same close glyph as the attachment-remove roles, but small and tinted
                // BACKGROUND_ALT_2.
                return IconDrawables.getTintedIcon(
                        context,
                        UtilityIcon.UtilityClose,
                        resources.getDimensionPixelSize(R.dimen.slds_square_icon_utility_small),
                        getColor(BrandingColor.BACKGROUND_ALT_2));
            case PUBLISHER_POST_VISIBILITY_CHEVRON_DOWN:
                // This branch and the four after it build with the stored context instead of the
                // context argument.
                return IconDrawables.getIcon(
                        this.context,
                        UtilityIcon.UtilityDown,
                        resources.getDimensionPixelSize(R.dimen.slds_square_icon_utility_medium));
            case PUBLISHER_POST_VISIBILITY:
                return IconDrawables.getIcon(
                        this.context,
                        UtilityIcon.UtilityPreview,
                        resources.getDimensionPixelSize(R.dimen.slds_square_icon_utility_medium));
            case DELETE_POST_ICON:
                return IconDrawables.getIcon(
                        this.context,
                        UtilityIcon.UtilityDelete,
                        resources.getDimensionPixelSize(R.dimen.slds_square_icon_utility_small));
            case REFRESH_POST_ICON:
                return IconDrawables.getIcon(
                        this.context,
                        UtilityIcon.UtilityRefresh,
                        resources.getDimensionPixelSize(R.dimen.slds_square_icon_utility_small));
            case FAILED_POST_ICON:
                return IconDrawables.getTintedIcon(
                        this.context,
                        UtilityIcon.UtilityWarning,
                        resources.getDimensionPixelSize(R.dimen.slds_square_icon_utility_small),
                        getColor(BrandingColor.TEXT_ERROR));
            // Unlike PUBLISHER_ATTACHMENT_REMOVE, the comment variant keeps the close glyph's own
            // color.
            case COMMENT_PUBLISHER_ATTACHMENT_REMOVE:
                return IconDrawables.getIcon(
                        context,
                        UtilityIcon.UtilityClose,
                        resources.getDimensionPixelSize(R.dimen.slds_square_icon_utility_medium));
        }

        return null;
    }


    public FeedBranding(Context applicationContext) {
        // Calls getApplicationContext on the argument, so passing an Activity or any other context
        // still stores the application context; a null argument throws here.
        this.context = applicationContext.getApplicationContext();
        this.resources = context.getResources();
    }
}
