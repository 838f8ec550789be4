/*
 * Answers the Layout Framework's requests for colors, text sizes, spacings, sizings, alignment,
 * typefaces, strings and per-cell drawables from Android resources and a FeedBranding instance.
 * Text sizes and spacings are read once in the constructor, while sizing dimensions are read again
 * on every call. Cell drawables are chosen by the cell's string identifier. Most come from
 * FeedBranding, but attachment cells resolve a file-type icon by name. The composer thumbnail path
 * runs putFileIdMapping, then FilePathCache, then FileStorage, and decodes a bitmap when the
 * stored file is an image. Typefaces are loaded lazily from assets and kept in fields for reuse.
 */
package com.salesforce.feedsdk.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.res.ResourcesCompat;

import com.facebook.drawee.drawable.ScalingUtils;
import com.salesforce.feedsdk.FeedPlatform;
import com.salesforce.feedsdk.R;
import com.salesforce.feedsdk.storage.FileStorage;
import com.salesforce.feedsdk.ui.branding.BrandingColor;
import com.salesforce.feedsdk.ui.branding.BrandingDrawable;
import com.salesforce.feedsdk.ui.branding.BrandingIcon;
import com.salesforce.feedsdk.ui.branding.FeedBranding;
import com.salesforce.feedsdk.util.FilePathCache;
import com.salesforce.feedsdk.util.GraphicsUtils;
import com.salesforce.layout.LayoutCellImage;
import com.salesforce.layout.LayoutCellModel;
import com.salesforce.layout.LayoutColor;
import com.salesforce.layout.LayoutResources;
import com.salesforce.layout.LayoutSizing;
import com.salesforce.layout.LayoutSpacing;
import com.salesforce.layout.LayoutTextAlignment;
import com.salesforce.layout.LayoutTextAttributes;
import com.salesforce.layout.LayoutTextSize;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Supplies fonts, colors, drawables, sizes and spacings to the Layout Framework.
 */
public class FeedDesignResources implements LayoutResources {

    /**
     * Each style is null until getTypeface first asks for it; after that the same Typeface object
     * is returned on every call.
     */
    private Typeface regular;
    private Typeface sSansbold;
    private Typeface sSansitalic;
    private Typeface sSansBoldItalic;

    private final Context context;
    private final Resources resources;
    /**
     * Holds scaledDensity, which includes the user's font scale. The text sizes below are divided
     * by it, so the Layout Framework gets density-independent values back.
     */
    private final float screenDensity;

    /**
     * Maps an attachment's original file path to its FileStorage id. putFileIdMapping fills it and
     * getThumbnail reads it.
     */
    private final FilePathCache fileStorageIdCache;
    private final FileStorage fileStorage;

    /**
     * Each is getDimension pixels divided by scaledDensity. For example, 32 px at scaledDensity
     * 2.0 is stored as 16.
     */
    private final float xxlargeTextSize;
    private final float largeTextSize;
    private final float mediumTextSize;
    private final float smallTextSize;
    private final float xsmallTextSize;
    private final float emojiTextSize;

    /**
     * Unlike the text sizes, spacings are kept in raw pixels from getDimension and are not divided
     * by density.
     */
    private final float xxxSmallSpacing;
    private final float xxSmallSpacing;
    private final float xSmallSpacing;
    private final float smallSpacing;
    private final float mediumSpacing;

    private final FeedBranding feedBranding;
    
    /**
     * Static and evaluated when the class is first loaded, so FeedPlatform.getAppContext() must
     * already return a context by then. getDimensionPixelSize rounds to whole pixels, whereas the
     * SIZINGMAXWIDTH case in getSizingValue returns the unrounded float.
     */
    public static final int FEED_MAX_WIDTH = FeedPlatform.getAppContext().getResources().getDimensionPixelSize(R.dimen.feedsdk_feed_max_width);

    /**
     * Reads the first URL's "attachment_file_icon" query parameter as a drawable name. A URL
     * without that parameter yields null, and the static overload turns that into the unknown-file
     * icon.
     */
    @Nullable
    private Drawable getDocIconDrawable(LayoutCellImage layoutCellImage) {
        if (layoutCellImage != null) {
            ArrayList<String> urls = layoutCellImage.getUrls();
            // Returns null only when there is no image, no URL list or an empty one. Once a URL
            // exists, the static overload always supplies some drawable or throws.
            if (urls != null && urls.size() > 0) {
                Uri uri = Uri.parse(urls.get(0));
                final String attachmentIcon = uri.getQueryParameter("attachment_file_icon");
                return getDocIconDrawable(resources, context.getPackageName(), attachmentIcon);
            }
        }
        return null;
    }

    /**
     * Returns a decoded thumbnail when the first URL's stored file is an image, and otherwise a
     * file-type icon named after the URL's extension.
     */
    private Drawable getThumbnail(LayoutCellImage layoutCellImage) {
        String mimeType = null;
        Bitmap originalThumbnailBitmap = null;

        if (layoutCellImage != null && layoutCellImage.getUrls() != null && layoutCellImage.getUrls().size() > 0) {
            String filePath = layoutCellImage.getUrls().get(0);
            // The cache lookup is keyed by the exact URL string, so a path never registered
            // through putFileIdMapping gets whatever the cache returns for a missing key.
            String fileId = fileStorageIdCache.get(filePath);

            // Despite the variable name, this is a file extension, not a MIME type. For example,
            // ".../report.pdf" gives "pdf", which leads to a lookup of "feedsdk_filetype_ico_pdf".
            mimeType = MimeTypeMap.getFileExtensionFromUrl(filePath);

            // The BufferedInputStream wrapper supplies the mark/reset that isImage relies on.
            // Try-with-resources closes it on every path, and an IOException only skips the
            // thumbnail, leaving the icon fallback below.
            try (BufferedInputStream originalUploadsBIS = new BufferedInputStream(fileStorage.get(fileId))) {
                // Decoding only when the bounds probe found dimensions keeps non-image files from
                // reaching the thumbnail decoder.
                if (isImage(originalUploadsBIS)) {
                    originalThumbnailBitmap = GraphicsUtils.makeThumbnailFromInputStream(originalUploadsBIS);
                }
            } catch (IOException ignored) {
                // Gracefully fail by dropping into fallback.
                // Intentional no-op.
            }
        }


        // When no URL was present, mimeType is still null and string concatenation produces
        // "feedsdk_filetype_ico_null". That name then falls back to the unknown icon unless a
        // drawable with that name exists.
        return (originalThumbnailBitmap != null) ? new BitmapDrawable(originalThumbnailBitmap) :
                getDocIconDrawable(resources, context.getPackageName(), "feedsdk_filetype_ico_" + mimeType);
    }

    /**
     * The stream must support mark/reset, otherwise reset() throws IOException. Its read position
     * is the same on return as on entry.
     */
    public static boolean isImage(InputStream originalUploadsIS) throws IOException {
        // The mark lets reset() rewind after the bounds probe, however much it reads, so the
        // caller can decode the same stream from the start.
        originalUploadsIS.mark(Integer.MAX_VALUE);
        // With inJustDecodeBounds set, BitmapFactory reads only the header and allocates no pixel
        // memory.
        BitmapFactory.Options options2 = new BitmapFactory.Options();
        options2.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(originalUploadsIS, null, options2);
        originalUploadsIS.reset();

        // BitmapFactory leaves outWidth/outHeight at -1 when it cannot decode the data, so the
        // stream counts as an image only if both dimensions were found.
        return !(options2.outWidth == -1 || options2.outHeight == -1);
    }

    /**
     * Resolves a drawable by name in the given package, with "feedsdk_filetype_ico_unknown" as the
     * fallback. It never returns null: a null drawable becomes a NotFoundException.
     */
    @NonNull
    public static Drawable getDocIconDrawable(@NonNull Resources resources, @NonNull String packageName, String iconName) {
        int iconResourceId = 0;
        if (iconName != null) {
            // getIdentifier returns 0 when no drawable of that name exists, and the check below
            // relies on that value to trigger the fallback.
            iconResourceId = resources.getIdentifier(iconName, "drawable", packageName);
        }

        if (iconResourceId == 0) {
            iconResourceId = resources.getIdentifier("feedsdk_filetype_ico_unknown", "drawable", packageName);
        }

        // If the unknown icon is also missing, iconResourceId is still 0 here, and the message
        // reports that id in hex.
        Drawable drawable = ResourcesCompat.getDrawable(resources, iconResourceId, null);
        if (drawable == null) {
            throw new Resources.NotFoundException("Drawable with resource ID #0x" + Integer.toHexString(iconResourceId)
                    + " not found.");
        }
        return drawable;
    }

    /**
     * Builds its own FeedBranding and, through the next constructor, a fresh FilePathCache.
     */
    @VisibleForTesting
    public FeedDesignResources(Context context, FileStorage fileStorage) {
        this(context, new FeedBranding(context), fileStorage);
    }

    public FeedDesignResources(Context context, FeedBranding feedBranding, FileStorage fileStorage) {
        this(context, new FilePathCache(), feedBranding, fileStorage);
    }

    /**
     * Keeps the application context rather than the one passed in, so holding this object does not
     * tie it to an Activity's lifetime. All resources come from that application context.
     */
    public FeedDesignResources(Context context, FilePathCache fileStorageIdCache, FeedBranding feedBranding, FileStorage fileStorage) {
        this.context = context.getApplicationContext();
        this.resources = this.context.getResources();
        this.screenDensity = this.resources.getDisplayMetrics().scaledDensity;
        this.fileStorageIdCache = fileStorageIdCache;
        this.feedBranding = feedBranding;
        this.fileStorage = fileStorage;

        this.xxlargeTextSize        = this.resources.getDimension(R.dimen.slds_font_size_xx_large) / screenDensity;
        this.largeTextSize          = this.resources.getDimension(R.dimen.slds_font_size_large) / screenDensity;
        this.mediumTextSize         = this.resources.getDimension(R.dimen.slds_font_size_medium) / screenDensity;
        this.smallTextSize          = this.resources.getDimension(R.dimen.slds_font_size_small) / screenDensity;
        this.xsmallTextSize         = this.resources.getDimension(R.dimen.slds_font_size_x_small) / screenDensity;
        // The emoji-only size is twice the large font size, in the same density-divided units.
        this.emojiTextSize          = 2 * this.resources.getDimension(R.dimen.slds_font_size_large) / screenDensity;

        // Spacings are read once here, but getSizingValue reads its dimensions on every call.
        this.xxxSmallSpacing = this.resources.getDimension(R.dimen.slds_spacing_xxx_small);
        this.xxSmallSpacing = this.resources.getDimension(R.dimen.slds_spacing_xx_small);
        this.xSmallSpacing = this.resources.getDimension(R.dimen.slds_spacing_x_small);
        this.smallSpacing = this.resources.getDimension(R.dimen.slds_spacing_small);
        this.mediumSpacing = this.resources.getDimension(R.dimen.slds_spacing_medium);

    }

    /**
     * Converts the layout color to a BrandingColor, so the resolved value follows the current
     * FeedBranding theme.
     */
    @Override
    public int getColor(LayoutColor color) {
        return this.feedBranding.getColor(BrandingColor.from(color));
    }

    /**
     * Any size not listed, including X-small itself, falls through to the x-small value. Values
     * are in the density-divided units computed in the constructor.
     */
    @Override
    public float getDPTextSize(LayoutTextSize size) {
        switch (size) {
            case LARGE:
                return this.largeTextSize;
            case MEDIUM:
                return this.mediumTextSize;
            case SMALL:
                return this.smallTextSize;
            case XXLARGE:
                return this.xxlargeTextSize;
            case EMOJIONLY:
                return this.emojiTextSize;
            default:
                return this.xsmallTextSize;
        }
    }

    /**
     * Chooses a drawable by the cell's string identifier, and returns null for identifiers it does
     * not know. Because this is a switch on a String, a null identifier throws
     * NullPointerException.
     */
    @Override
    public Drawable getDrawableForCell(LayoutCellModel layoutCellModel) {
        switch(layoutCellModel.getIdentifier()) {
            case "dashboard_snapshot_preview_id":
            case "preview_file_id":
                return feedBranding.getIcon(BrandingIcon.PREVIEW_FILE_PLACEHOLDER);
            // This branch opens and decodes the stored file on the calling thread before
            // returning.
            case "comment_composer_thumbnail":
                return getThumbnail(layoutCellModel.getImage());
            case "link_image_layout_id":
                return feedBranding.getIcon(BrandingIcon.LINK);
            case "attachment_icon_deleted_id":
                // Deleted attachments use a fixed package drawable rather than a branded icon.
                return ResourcesCompat.getDrawable(resources, R.drawable.feedsdk_filetype_ico_deleted, null);
            case "attachment_icon_image_id":
                // The icon name comes from the query parameter of the cell image's first URL.
                return getDocIconDrawable(layoutCellModel.getImage());
            case "comment_tappable_icon_id":
                return feedBranding.getIcon(BrandingIcon.COMMENT);
            case "like_tappable_icon_id":
                return feedBranding.getIcon(BrandingIcon.LIKE);
            case "unlike_tappable_icon_id":
                return this.feedBranding.getIcon(BrandingIcon.UNLIKE);
            case "share_tappable_icon_id":
                return feedBranding.getIcon(BrandingIcon.SHARE);
            case "bookmarked_icon_image_id":
                return feedBranding.getIcon(BrandingIcon.BOOKMARK);
            // These branded icons are requested with the application context, unlike the
            // single-argument getIcon calls.
            case "ghost_post_refresh_icon_identifier":
                return feedBranding.getIcon(this.context, BrandingIcon.REFRESH_POST_ICON);
            case "ghost_post_delete_icon_identifier":
                return feedBranding.getIcon(this.context, BrandingIcon.DELETE_POST_ICON);
            case "feedsdk_visibility_icon_identifier":
                return feedBranding.getIcon(this.context, BrandingIcon.PUBLISHER_POST_VISIBILITY);
            case "feedsdk_down_carat_icon_identifier":
                return feedBranding.getIcon(this.context, BrandingIcon.PUBLISHER_POST_VISIBILITY_CHEVRON_DOWN);
            case "ghost_post_fail_icon_identifier":
                return feedBranding.getIcon(this.context, BrandingIcon.FAILED_POST_ICON);
            case "avatar":
                return ResourcesCompat.getDrawable(this.resources, R.drawable.feedsdk_avatar_placeholder, null);
            case "answer_selected_check_icon_layout_id":
                return ResourcesCompat.getDrawable(this.resources, android.R.drawable.checkbox_on_background, null);
            case "publisher_photo_circle_icon_layout_id":
                return feedBranding.getIcon(BrandingIcon.PUBLISHER_PHOTO_CIRCLE);
            case "publisher_mention_circle_icon_layout_id":
                return feedBranding.getIcon(BrandingIcon.PUBLISHER_MENTION_CIRCLE);
            case "publisher_mention_icon_layout_id":
                return feedBranding.getIcon(BrandingIcon.PUBLISHER_MENTION);
            case "publisher_mention_disabled_icon_layout_id":
                return feedBranding.getIcon(BrandingIcon.PUBLISHER_MENTION_DISABLED);
            case "publisher_photo_icon_layout_id":
                return feedBranding.getIcon(BrandingIcon.PUBLISHER_PHOTO);
            case "publisher_file_circle_icon_layout_id":
                return feedBranding.getIcon(BrandingIcon.PUBLISHER_FILE_CIRCLE);
            case "publisher_file_icon_layout_id":
                return feedBranding.getIcon(BrandingIcon.PUBLISHER_FILE);
            case "publisher_link_remove_icon_id":
            case "publisher_attachment_remove_icon_id":
                return feedBranding.getIcon(BrandingIcon.PUBLISHER_ATTACHMENT_REMOVE);
            case "comment_publisher_attachment_remove_icon_id":
                return feedBranding.getIcon(BrandingIcon.COMMENT_PUBLISHER_ATTACHMENT_REMOVE);
            case "empty_search_image":
                return feedBranding.getDrawable(BrandingDrawable.EMPTY_SEARCH);
            case "empty_feed_offline_image":
                return feedBranding.getDrawable(BrandingDrawable.EMPTY_FEED_OFFLINE);
            case "empty_feed_zero_items_image":
                return feedBranding.getDrawable(BrandingDrawable.EMPTY_FEED_ZERO_ITEMS);
            case "row_with_border_layout_id":
                return feedBranding.getDrawable(BrandingDrawable.BORDER_BOX);
            case "chevron_down_image":
                return feedBranding.getIcon(BrandingIcon.CHEVRON_DOWN);

        }
        // Callers must handle null for any identifier not listed above.
        return null;
    }

    @Override
    public Drawable getDrawableForProgressBar() {
        return ResourcesCompat.getDrawable(this.resources, R.drawable.feedsdk_poll_progress, null);
    }

    /**
     * Preview images are centered inside their bounds without stretching; every other cell uses
     * FIT_XY, which stretches to fill.
     */
    @Override
    public ScalingUtils.ScaleType getScaleTypeForImage(LayoutCellModel cellModel) {
        switch (cellModel.getIdentifier()) {
            case "dashboard_snapshot_preview_id":
            case "preview_file_id":
                return ScalingUtils.ScaleType.CENTER_INSIDE;
        }
        return ScalingUtils.ScaleType.FIT_XY;
    }

    @Override
    public float getScreenDensity() {
        return this.screenDensity;
    }

    @Override
    public Resources getResources() {
        return this.resources;
    }

    /**
     * RIGHT maps to END and LEFT or any other value maps to START, so in a right-to-left locale
     * the alignment is mirrored.
     */
    @Override
    public int getTextAlignment(LayoutTextAlignment align) {
        switch (align) {
            case RIGHT:
                return Gravity.END;
            case CENTER:
                return Gravity.CENTER;
        }
        return Gravity.START;
    }

    /**
     * Returns getDimension pixels, read on every call and not divided by density. Any sizing not
     * listed returns 0.
     */
    @Override
    public float getSizingValue(LayoutSizing size) {
        switch (size) {
            case SIZEXXSMALL:
                return this.resources.getDimension(R.dimen.slds_size_xx_small);
            case SIZEXSMALL:
                return this.resources.getDimension(R.dimen.slds_size_x_small);
            case SIZESMALL:
                return this.resources.getDimension(R.dimen.slds_size_small);
            case SIZEMEDIUM:
                return this.resources.getDimension(R.dimen.slds_size_medium);
            case SIZELARGE:
                return this.resources.getDimension(R.dimen.slds_size_large);
            case SIZEXLARGE:
                return this.resources.getDimension(R.dimen.slds_size_x_large);
            case SIZEXXLARGE:
                return this.resources.getDimension(R.dimen.slds_size_xx_large);
            case SQUAREICONLARGE:
                return this.resources.getDimension(R.dimen.slds_square_icon_large);
            case SQUAREICONLARGEBOUNDARY:
                return this.resources.getDimension(R.dimen.slds_square_icon_large_boundary);
            case SQUAREICONLARGEBOUNDARYALT:
                return this.resources.getDimension(R.dimen.slds_square_icon_large_boundary_alt);
            case SQUAREICONLARGECONTENT:
                return this.resources.getDimension(R.dimen.slds_square_icon_large_content);
            case SQUAREICONMEDIUM:
                return this.resources.getDimension(R.dimen.slds_square_icon_medium);
            case SQUAREICONMEDIUMBOUNDARY:
                return this.resources.getDimension(R.dimen.slds_square_icon_medium_boundary);
            case SQUAREICONMEDIUMBOUNDARYALT:
                return this.resources.getDimension(R.dimen.slds_square_icon_medium_boundary_alt);
            case SQUAREICONMEDIUMCONTENT:
                return this.resources.getDimension(R.dimen.slds_square_icon_medium_content);
            case SQUAREICONMEDIUMCONTENTALT:
                return this.resources.getDimension(R.dimen.slds_square_icon_medium_content_alt);
            case SQUAREICONSMALL:
                return this.resources.getDimension(R.dimen.slds_square_icon_small);
            case SQUAREICONSMALLBOUNDARY:
                return this.resources.getDimension(R.dimen.slds_square_icon_small_boundary);
            case SQUAREICONSMALLCONTENT:
                return this.resources.getDimension(R.dimen.slds_square_icon_small_content);
            case SQUAREICONXSMALLBOUNDARY:
                return this.resources.getDimension(R.dimen.slds_square_icon_x_small_boundary);
            case SQUAREICONXXSMALLBOUNDARY:
                return this.resources.getDimension(R.dimen.slds_square_icon_xx_small_boundary);
            case SQUAREICONXSMALLCONTENT:
                return this.resources.getDimension(R.dimen.slds_square_icon_x_small_content);
            case SQUARETOGGLESLIDER:
                return this.resources.getDimension(R.dimen.slds_square_toggle_slider);
            case SQUAREICONUTILITYSMALL:
                return this.resources.getDimension(R.dimen.slds_square_icon_utility_small);
            case SQUAREICONUTILITYMEDIUM:
                return this.resources.getDimension(R.dimen.slds_square_icon_utility_medium);
            case SQUAREICONUTILITYLARGE:
                return this.resources.getDimension(R.dimen.slds_square_icon_utility_large);
            case WIDTHTOGGLE:
                return this.resources.getDimension(R.dimen.slds_width_toggle);
            case HEIGHTTOGGLE:
                return this.resources.getDimension(R.dimen.slds_height_toggle);
            case HEIGHTCONTEXTBAR:
                return this.resources.getDimension(R.dimen.slds_height_context_bar);
            case HEIGHTPILL:
                return this.resources.getDimension(R.dimen.slds_height_pill);
            case NONSLDSSINGLEATTACHMENTHEIGHT:
                return this.resources.getDimension(R.dimen.feedsdk_single_attachment);
            case NONSLDSMULTIATTACHMENTHEIGHTSIZE:
                return this.resources.getDimension(R.dimen.feedsdk_multi_attachment_height);
            case NONSLDSATTACHMENTBANNERICONSIZE:
                return this.resources.getDimension(R.dimen.feedsdk_attachment_banner_icon_size);
            case EMPTYFEEDTITLEWIDTH:
                return this.resources.getDimension(R.dimen.feedsdk_empty_feed_title_width);
            case NONSLDSCOMMENTCOMPOSERATTACHMENTHEIGHT:
                return this.resources.getDimension(R.dimen.feedsdk_comment_composer_file_attachment_height);
            case NONSLDSCOMMENTCOMPOSERATTACHMENTWIDTH:
                return this.resources.getDimension(R.dimen.feedsdk_comment_composer_file_attachment_width);
            case NONSLDSCOMMENTCOMPOSERREMOVEBUTTONSIZE:
                return this.resources.getDimension(R.dimen.feedsdk_comment_composer_attachment_remove_button_size);
            // Same dimension as FEED_MAX_WIDTH, but returned as an unrounded float.
            case SIZINGMAXWIDTH:
                return this.resources.getDimension(R.dimen.feedsdk_feed_max_width);
        }
        return 0;
    }

    /**
     * NONE returns 0. SMALL and any value not listed fall through to the small spacing, in pixels.
     */
    @Override
    public float getSpacingValue(LayoutSpacing spacing) {
        switch (spacing) {
            case NONE:
                return 0.0f;
            case XSMALL:
                return this.xSmallSpacing;
            case XXSMALL:
                return this.xxSmallSpacing;
            case XXXSMALL:
                return this.xxxSmallSpacing;
            case MEDIUM:
                return this.mediumSpacing;
            default:
                return this.smallSpacing;
        }
    }

    /**
     * A null attributes object, or attributes that are neither bold nor italic, yields the regular
     * face. Bold-and-italic is checked first, so it wins over the single-style branches.
     */
    @Override
    @SuppressLint("SalesforceStrings")
    public Typeface getTypeface(final @Nullable LayoutTextAttributes attributes) {
        // If you want to change the fonts, override this Class and override this method to return your fonts
        if (this.regular == null) {
            // The regular face is created on the first call even when that call asks for a bold or
            // italic style.
            this.regular = Typeface.createFromAsset(this.resources.getAssets(), "roboto_regular.ttf");
        }

        if (attributes != null) {
            boolean bold = attributes.getBold();
            boolean italic = attributes.getItalic();
            if (bold && italic) {
                if (this.sSansBoldItalic == null) {
                    this.sSansBoldItalic = Typeface.createFromAsset(this.resources.getAssets(), "roboto_bolditalic.ttf");
                }
                return this.sSansBoldItalic;
            }
            else if (bold) {
                if (this.sSansbold == null) {
                    this.sSansbold = Typeface.createFromAsset(this.resources.getAssets(), "roboto_bold.ttf");
                }
                return this.sSansbold;
            }
            else if (italic) {
                if (this.sSansitalic == null) {
                    this.sSansitalic = Typeface.createFromAsset(this.resources.getAssets(), "roboto_italic.ttf");
                }
                return this.sSansitalic;
            }
        }

        return this.regular;
    }

    /**
     * Looked up on every call, so the text follows the current locale's string resources.
     */
    @Override
    public String getStringViewMorePrefix() { return resources.getString(R.string.feedsdk_view_more_prefix); }

    /**
     * Also resolved on each call from the application context's resources.
     */
    @Override
    public String getStringViewMore() { return resources.getString(R.string.feedsdk_view_more); }

    /**
     * Returns the same FeedBranding instance this object uses for colors and icons.
     */
    public FeedBranding getFeedBranding() {
        return this.feedBranding;
    }

    /**
     * Sets the mapping of filePath to file fileStorageId, used to read
     * attachment files from the FileStorage implementation.
     * @param filePath - the original file path
     * @param fileStorageId - the unique identifier in the FileStorage implementation
     */
    public void putFileIdMapping(String filePath, String fileStorageId) {
        // getThumbnail reads this mapping by file path, so it must be registered before the
        // composer thumbnail cell's drawable is requested.
        fileStorageIdCache.put(filePath, fileStorageId);
    }
}
