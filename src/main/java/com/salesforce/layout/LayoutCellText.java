/*
 * Turns a list of styled text spans into one Fresco DraweeSpanStringBuilder that a TextCell can
 * display, with inline images and tappable actions. getSpannedString drives the work and records
 * the TextCell to notify on taps. It then walks the spans, parsing each as HTML when the
 * instance's HTML flag is set. Otherwise it appends each span as a styled run or, when the span
 * has attachments, as a placeholder carrying an image span loaded through the Fresco pipeline. The
 * result is cached and returned unchanged on later calls, while tap handlers read the latest
 * TextCell at click time.
 */
package com.salesforce.layout;

import com.salesforce.android.common.text.style.CustomTypefaceSpan;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;

import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;

import com.facebook.drawee.view.DraweeHolder;

import com.facebook.drawee.span.DraweeSpan;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.span.DraweeSpanStringBuilder;
import com.facebook.widget.text.span.BetterImageSpan;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.salesforce.layout.cell.TextCell;
import com.salesforce.layout.utils.AttachmentUtils;
import com.salesforce.layout.utils.IdClickableSpan;
import com.salesforce.layout.utils.ImageCacheUtils;
import com.salesforce.layout.utils.LayoutTextUtils;

import icons.glyph.IconDrawables;
import icons.glyph.UtilityIcon;

import java.util.ArrayList;
import java.util.HashMap;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public final class LayoutCellText extends LayoutCellTextBase {
    public static final String TAG = LayoutCellText.class.getSimpleName();
    private static final int IMAGE_FIXED_HEIGHT = LayoutTextUtils.convertDpToPixel(150); /* height of inline images */
    private static final int IMAGE_PADDING_WIDTH = LayoutTextUtils.convertDpToPixel(75); /* padding subtracted from the text width for inline images */
    /**
     * Applied to both the decode width, through getScaledInlineImageWidth, and the decode height,
     * so images are requested smaller than the box reserved for them.
     */
    private static final float IMAGE_QUALITY = 0.7f;
    /**
     * Used both to put image placeholders on their own line and to test whether the buffer already
     * ends with a break, so both uses must stay on this one string.
     */
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");
    /**
     * Shared by every instance and created once from the first context and resources passed in;
     * later calls reuse it even with a different context.
     */
    private static Drawable placeHolderImage;
    /**
     * Null until getSpannedString finishes a build; once set it is returned as is, so a later
     * width, coordinator or resources argument has no effect on this instance.
     */
    private DraweeSpanStringBuilder cachedSpan;
    /**
     * Overwritten on every getSpannedString call, cached or not; the click handlers baked into the
     * spans read this field at tap time, so taps reach the most recent cell.
     */
    private TextCell clickListenerCell;

    public LayoutCellText(ArrayList<LayoutTextSpan> textSpans, int maxNumberOfLines, boolean isHTML) {
        super(textSpans, maxNumberOfLines, null, isHTML);
    }

    public LayoutCellText(ArrayList<LayoutTextSpan> textSpans, int maxNumberOfLines, LayoutCellTruncationText truncationTextSpans, boolean isHTML) {
        super(textSpans, maxNumberOfLines, truncationTextSpans, isHTML);
    }

    /**
     * Returns the cell last passed to getSpannedString, or null before the first call.
     */
    public static TextCell getClickListenerCell(LayoutCellText cellText){
        return cellText.clickListenerCell;
    }

    /**
     * The decode request asks for getScaledInlineImageWidth(textWidth) by IMAGE_FIXED_HEIGHT times
     * 0.7, while the span reserves textWidth minus IMAGE_PADDING_WIDTH by IMAGE_FIXED_HEIGHT. If
     * the padding converts to 150 px and textWidth is 600, the request is 315 wide and the span
     * 450 wide. A failed load logs a warning and removes the URL from the image cache.
     */
    private void addImage(Context context, Resources resources, final Logger logger, DraweeSpanStringBuilder spannedString, int imageStartIndex, String imageUrl, Drawable placeHolderImage, int textWidth) {
        final GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(resources)
                .setPlaceholderImage(placeHolderImage, ScalingUtils.ScaleType.CENTER_INSIDE)
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setFadeDuration(0)
                .build();

        int imageFixedHeight = IMAGE_FIXED_HEIGHT;
        int imagePaddingWidth = IMAGE_PADDING_WIDTH;
        int imageFixedWidth = textWidth;
        final String requestUri = imageUrl;
        imageFixedWidth = getScaledInlineImageWidth(imageFixedWidth);
        ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl));
        requestBuilder.setResizeOptions(new ResizeOptions(imageFixedWidth, (int) (imageFixedHeight * IMAGE_QUALITY)));
        final ImageRequest request = requestBuilder.build();
        BaseControllerListener controllerListener = new BaseControllerListener() {

            @Override public void onFailure(String id, Throwable throwable) {
                logger.logWarning(TAG, "Error occurred while showing inline image. Image evicted from cache " + throwable.getMessage());
                ImageCacheUtils.evictUriFromCache(requestUri);
            }
        };
        final PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setControllerListener(controllerListener)
                .build();

        final int finalImageFixedWidth = textWidth - imagePaddingWidth;
        final int finalImageFixedHeight = imageFixedHeight;

        DraweeHolder draweeHolder = new DraweeHolder(hierarchy);
        draweeHolder.setController(controller);
        // The caller appends the placeholder first, so the index normally points at its space
        // character; an index at or past the end returns without attaching anything.
        if (imageStartIndex >= spannedString.length()) {
            return;
        }
        // Sizes the drawable once, lets later loads redraw the text, and resizes the span when the
        // image arrives.
        spannedString.setImageSpan(draweeHolder, imageStartIndex, finalImageFixedWidth, finalImageFixedHeight, true, BetterImageSpan.ALIGN_BASELINE);
    }

    private static Drawable getPlaceHolderImage(Context context, Resources resources) {
        if (placeHolderImage==null) {
            placeHolderImage = IconDrawables.createDrawable(context, UtilityIcon.UtilityImage, resources.getDimensionPixelSize(R.dimen.text_cell_image_size));
        }

        return placeHolderImage;
    }

    /**
     * Subtracts the padding, then scales by 0.7, falling back when the result is not positive.
     * With a 150 px padding, 500 gives 350 and then 245, while 151 gives 1, whose scaled value of
     * 0 falls back to 1. An input of 100 gives -50, so 100 itself is returned. The result is below
     * 1 only when the input is below 1, which getSpannedString uses as its guard.
     */
    private int getScaledInlineImageWidth(int imageFixedWidth) {
        int paddedWidth = imageFixedWidth - IMAGE_PADDING_WIDTH;
        int scaledWidth = (int) (paddedWidth * IMAGE_QUALITY);
        if (scaledWidth<=0) {
            if (paddedWidth<=0) {
                return imageFixedWidth;
            }
            return paddedWidth;
        }
        return scaledWidth;
    }

    /**
     * Makes the range tappable only when the span's attributes carry an action; the range must
     * already exist in spanText, and a tap does nothing while clickListenerCell is null.
     */
    private void handleActionAttributes(DraweeSpanStringBuilder spanText, final LayoutTextSpan span, int fromIndex, int toIndex) {
        if (span.getAttributes().getAction()!=null) {
            final IdClickableSpan actionClickableSpan = new IdClickableSpan() {

                @Override public void onClick(View widget) {
                    if (clickListenerCell!=null) {
                        clickListenerCell.tapped(span.getAttributes().getAction());
                    }
                }

                // Left empty so the tappable range keeps the colour, size and decorations already
                // set on it.
                @Override public void updateDrawState(TextPaint ds) {
                    //nothing
                }
            };
            actionClickableSpan.setTargetId(span.getAttributes().getAction().getTarget());
            spanText.setSpan(actionClickableSpan, fromIndex, toIndex, 0);
        }
    }

    /**
     * Builds the full URL by prefixing the coordinator's instance URL to the rendition URL picked
     * from the attachments. The image width is capped at the smaller of the SIZINGMAXWIDTH sizing
     * value and textWidth, so 320 and 500 give 320. Without a context nothing is attached, and the
     * placeholder stays plain text.
     */
    private void handleImageAttributes(DraweeSpanStringBuilder spanText, LayoutTextSpan span, int fromIndex, LayoutCoordinator coordinator, Context context, Resources resources, int textWidth) {
        String relUrl;
        ArrayList<String> images = span.getAttributes().getAttachments();
        relUrl = AttachmentUtils.findRenditionUrl(images);
        final String imageUrl = coordinator.getInstanceUrl() + relUrl;

        if (context != null) {
            int maxImageWidth = (int) Math.min(coordinator.getResources().getSizingValue(LayoutSizing.SIZINGMAXWIDTH), textWidth);
            Drawable placeHolderImage = getPlaceHolderImage(context, resources);
            addImage(context, resources, coordinator.getLogger(), spanText, fromIndex, imageUrl, placeHolderImage, maxImageWidth);
        }
    }

    /**
     * When textWidth is below 1, an empty builder is returned and nothing is cached, so a later
     * call with a real width still builds. Spans are appended in list order, and each records its
     * own range so its styles and action cover only the characters it added.
     */
    public DraweeSpanStringBuilder getSpannedString(LayoutCoordinator coordinator, final LayoutResources layoutResources, TextCell textCell, int textWidth) {
        this.clickListenerCell = textCell;
        if (cachedSpan==null) {
            if (getScaledInlineImageWidth(textWidth)<1) {
                return new DraweeSpanStringBuilder();
            }
            int lineSepLength = LINE_SEPARATOR.length();
            DraweeSpanStringBuilder spanText = new DraweeSpanStringBuilder();
            for (LayoutTextSpan span : getTextSpans()) {
                int startIndex = 0;
                int endIndex;
                if (getIsHTML()) {
                    // The HTML output is appended as one piece, so the colour, size and font
                    // attributes of the LayoutTextSpan itself are not applied to HTML input.
                    spanText.append(Html.fromHtml(span.getText(), Html.FROM_HTML_OPTION_USE_CSS_COLORS));
                    // Searches the whole buffer, but links from earlier spans were already swapped
                    // out, so only this fragment's URLSpans are found.
                    URLSpan[] spans = spanText.getSpans(0, spanText.length(), URLSpan.class);
                    if (spans!=null&&spans.length>0) {
                        // Each URLSpan is replaced by a ClickableSpan with the same start, end and
                        // flags; its tap sends a link_action carrying the URL under linkUrl to the
                        // current TextCell.
                        for (int i = spans.length - 1; i >= 0; i--) {
                            final URLSpan span2 = spans[i];
                            final int start = spanText.getSpanStart(span2);
                            final int end = spanText.getSpanEnd(span2);
                            final int flags = spanText.getSpanFlags(span2);
                            spanText.removeSpan(span2);
                            HashMap<String, String> attributes = new HashMap<>();
                            attributes.put("linkUrl", span2.getURL());
                            final LayoutAction urlClickAction = new LayoutAction("link_action", null, attributes, null);
                            ClickableSpan clickableSpan = new ClickableSpan() {

                                @Override public void onClick(View widget) {
                                    if (clickListenerCell!=null) {
                                        clickListenerCell.tapped(urlClickAction);
                                    }
                                }
                            };
                            spanText.setSpan(clickableSpan, start, end, flags);
                        }
                    }
                    // HTML spans skip handleActionAttributes below, so an action set on an HTML
                    // span is ignored.
                    continue;
                } else {
                    if (span.getAttributes().getAttachments()!=null) {
                        // if we already have appended some text to the buffer and we are not already terminating it with a line separator
                        if (spanText.length()>0) {
                            if (spanText.length()<lineSepLength||!LINE_SEPARATOR.equals(spanText.subSequence(spanText.length()-lineSepLength, spanText.length()).toString())) {
                                spanText.append(LINE_SEPARATOR);
                            }
                        }
                        // The image sits on its own line as one space plus a break. With a
                        // one-character separator, text Hi followed by an image gives Hi, a break,
                        // then the space at index 3 that carries the image span and any action.
                        String imagePlaceholder = " "+LINE_SEPARATOR;
                        startIndex = spanText.length();
                        endIndex = startIndex+1;
                        spanText.append(imagePlaceholder);
                        handleImageAttributes(spanText, span, startIndex, coordinator, coordinator.getContext(), layoutResources.getResources(), textWidth);
                    } else {
                        startIndex = spanText.length();
                        endIndex = span.getText().length()+startIndex;
                        spanText.append(span.getText());
                        /* Add foreground color */
                        int textColor = layoutResources.getColor(span.getAttributes().getColor());
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(textColor);
                        spanText.setSpan(colorSpan, startIndex, endIndex, 0);

                        /* Add text size */
                        float textSize = layoutResources.getDPTextSize(span.getAttributes().getSize());
                        float screenDensity = layoutResources.getScreenDensity();
                        // Converts dp to pixels by screen density and truncates, so 14 dp at
                        // density 2.5 gives 35 px.
                        int textPx = (int) (textSize * screenDensity);
                        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textPx);
                        spanText.setSpan(sizeSpan, startIndex, endIndex, 0);

                        /* Add font */
                        Typeface typeface = layoutResources.getTypeface(span.getAttributes());
                        CustomTypefaceSpan customTypefaceSpan = new CustomTypefaceSpan("", typeface);
                        spanText.setSpan(customTypefaceSpan, startIndex, endIndex, 0);

                        /* Add strikethrough */
                        if (span.getAttributes().getStrikethrough()) {
                            StrikethroughSpan ss = new StrikethroughSpan();
                            spanText.setSpan(ss, startIndex, endIndex, 0);
                        }

                        /* Add underline */
                        if (span.getAttributes().getUnderline()) {
                            UnderlineSpan us = new UnderlineSpan();
                            spanText.setSpan(us, startIndex, endIndex, 0);
                        }
                    }
                }
                handleActionAttributes(spanText, span, startIndex, endIndex);
            }
            /* Set Cached Span */
            cachedSpan = spanText;
        }
        return cachedSpan;
    }

}
