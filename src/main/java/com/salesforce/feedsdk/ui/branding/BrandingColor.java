/*
 * Names the feed's color roles and ties each one to an Android color resource ID, which
 * FeedBranding resolves to a color int. from() translates a layout-engine LayoutColor into one of
 * these roles, so layout code and branding share one palette.
 */
package com.salesforce.feedsdk.ui.branding;

import com.salesforce.feedsdk.R;
import com.salesforce.layout.LayoutColor;

public enum BrandingColor {
    BRAND(
            R.color.slds_color_brand
    ),
    BORDER(
            R.color.slds_color_border
    ),
    BORDER_BRAND(
            R.color.slds_color_border_brand
    ),
    BORDER_SEPERATOR_ALT(
        R.color.slds_color_border_separator_alt
    ),
    BACKGROUND(
            R.color.feedsdk_color_gray_primary
    ),
    BACKGROUND_FEED_LIST(
            R.color.slds_color_background
    ),
    BACKGROUND_ALT(
            R.color.slds_color_background_alt
    ),
    BACKGROUND_ALT_2(
            R.color.slds_color_background_alt_2
    ),
    BACKGROUND_SUCCESS(
            R.color.slds_color_background_success
    ),
    BACKGROUND_SELECTION(
            R.color.slds_color_background_selection
    ),
    /**
     * Same resource as BACKGROUND_ALT, yet a distinct constant, so code that switches on the enum
     * can still tell the two apart.
     */
    BACKGROUND_BOTTOM_DIALOG(
            R.color.slds_color_background_alt
    ),
    BOOKMARK_ICON(
            R.color.feedsdk_bookmark_icon
    ),
    PUBLISHERCOMMENTBANNER(
            R.color.feedsdk_publisher_comment_message_banner
    ),
    TEXT_LINK(
            R.color.slds_color_text_link
    ),
    TEXT_WEAK(
            R.color.slds_color_text_weak
    ),
    TEXT_INVERSE_WEAK(
            R.color.slds_color_text_inverse_weak
    ),
    TEXT_INVERSE(
            R.color.slds_color_text_inverse
    ),
    /**
     * Same resource as TEXT_WEAK, kept as its own constant.
     */
    TEXT_BOTTOM_DIALOG(
            R.color.slds_color_text_weak
    ),
    TEXT_ERROR(
            R.color.slds_color_background_error_dark
    ),
    BLACK_60(
            R.color.feedsdk_black60
    ),
    /**
     * Uses the platform's android.R color, as does NONE.
     */
    WHITE(
            android.R.color.white
    ),
    OVERLAY(
            R.color.feedsdk_overlay
    ),
    NONE(
            android.R.color.transparent
    ),
    DEFAULT(
            R.color.slds_color_text_default
    ),
    MENTION_BUTTON(
            R.color.feedsdk_background_mention_button
    ),
    PHOTO_BUTTON(
            R.color.feedsdk_background_photo_button
    ),
    MENTION_DISABLED_ICON(
            R.color.feedsdk_mention_disabled_icon
    ),
    FILE_ICON(
            R.color.feedsdk_file_icon
    )
    ;

    /**
     * An R.color ID, not a color value; it must be resolved through a Context to get the color
     * int.
     */
    private final int resourceId;

    private BrandingColor(int resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * Maps a layout color to a branding color.
     * @return a matching standard branding color
     */
    public static BrandingColor from(LayoutColor c) {
        // Switching on a null argument throws NullPointerException. BRAND, BORDER_BRAND,
        // BORDER_SEPERATOR_ALT, BACKGROUND_SELECTION, TEXT_INVERSE, BACKGROUND_BOTTOM_DIALOG and
        // TEXT_BOTTOM_DIALOG are never returned here, so code reaches them only by naming them
        // directly.
        switch (c) {
            case BACKGROUND:
                return BACKGROUND;
            case BACKGROUNDFEEDLIST:
                return BACKGROUND_FEED_LIST;
            case BACKGROUNDALT:
                return BACKGROUND_ALT;
            case BACKGROUNDALT2:
                return BACKGROUND_ALT_2;
            case BORDER:
                return BORDER;
            case TEXTLINK:
                return TEXT_LINK;
            case TEXTWEAK:
                return TEXT_WEAK;
            case TEXTINVERSEWEAK:
                return TEXT_INVERSE_WEAK;
            case BLACK60:
                return BLACK_60;
            case BACKGROUNDSUCCESS:
                return BACKGROUND_SUCCESS;
            case WHITE:
                return WHITE;
            case NONE:
                return NONE;
            case OVERLAY:
                return OVERLAY;
            case PUBLISHERCOMMENTBANNER:
                return PUBLISHERCOMMENTBANNER;
            // BLUELASER has no role of its own and maps to TEXT_LINK, so both layout colors
            // resolve alike.
            case BLUELASER:
                return TEXT_LINK;
            case TEXTERROR:
                return TEXT_ERROR;
            case BOOKMARKICON:
                return BOOKMARK_ICON;
            case MENTIONBUTTON:
                return MENTION_BUTTON;
            case PHOTOBUTTON:
            	return PHOTO_BUTTON;
            case MENTIONDISABLEDICON:
            	return MENTION_DISABLED_ICON;
            case FILEICON:
            	return FILE_ICON;
            // Any LayoutColor without a case, including ones added later, falls back to the
            // default text color instead of failing.
            default:
                return DEFAULT;
        }
    }

    /**
     * @return Resource ID of the Color
     */
    public int getResourceId() {
        // FeedBranding passes this to Context.getColor.
        return resourceId;
    }
}
