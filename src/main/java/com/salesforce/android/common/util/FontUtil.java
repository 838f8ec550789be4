package com.salesforce.android.common.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;

import com.salesforce.android.common.R;

import java.util.HashMap;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

/**
 * Utility class is used to set the custom fonts for the text.
 *
 */
public class FontUtil {

    /**
     * Custom font path name for bold text
     */
    private static final String FONT_PATH_BOLD = "fonts/SalesforceSans-Bold.ttf";

    /**
     * Custom font path name for light text
     */
    private static final String FONT_PATH_LIGHT = "fonts/SalesforceSans-Light.ttf";

    /**
     * Custom font path name for regular text
     */
    private static final String FONT_PATH_REGULAR = "fonts/SalesforceSans-Regular.ttf";

    /**
     * Returns null when text or typeface is null. Otherwise the span covers the whole text, so
     * "Hi" gets the typeface over indices 0 to 2.
     */
    public static SpannableString getSpannableWithFont(String text, Typeface typeface) {
        SpannableString spannableString = null;
        if (text != null && typeface != null) {
            CalligraphyTypefaceSpan span = new CalligraphyTypefaceSpan(typeface);
            spannableString = new SpannableString(text);
            // With EXCLUSIVE_EXCLUSIVE, text later inserted at either end of the range does not
            // pick up the typeface.
            spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Sets the regular font as Calligraphy's default. The fontPath attribute lets individual views
     * in layouts override it with another asset path.
     */
    public static void initDefaultFont(){
      CalligraphyConfig.initDefault(
                new CalligraphyConfig.Builder()
                        .setDefaultFontPath(FONT_PATH_REGULAR )
                        .setFontAttrId(R.attr.fontPath)
                        .build()
        );
    }

    /**
     * This class holds the custom fonts as a type-face objects.
     * Loaded typefaces are cached per font style and reused by later calls.
     */
    public static final class TYPEFACE {

        /**
         * The constants are matched by name in getTypeFace, not by their number.
         */
        public enum FontStyle {
            REGULAR(0),
            BOLD(1),
            LIGHT(2);
            private int font;

            FontStyle(int font) {
                this.font = font;
            }
        }

        private static HashMap<FontStyle, Typeface> typefaceCache = new HashMap<>();

        /**
         * Returns the typeface for the given style, loading and caching it on first use
         */
        public static Typeface getTypeFace(FontStyle fontType, Context ctx) {
            // The cache is keyed by style only. Whichever context first loads a style supplies the
            // assets used for every later caller.
            Typeface typeFace = typefaceCache.get(fontType);
            // If a load returned null, null is cached, so get keeps returning null and the load is
            // retried on each call.
            if (typeFace == null) {
                switch (fontType) {
                    case LIGHT:
                        typeFace = TypefaceUtils.load(ctx.getAssets(), FONT_PATH_LIGHT);
                        break;
                    case BOLD:
                        typeFace = TypefaceUtils.load(ctx.getAssets(), FONT_PATH_BOLD);
                        break;
                    case REGULAR:
                    // Any style without its own case falls back to the regular font.
                    default:
                        typeFace = TypefaceUtils.load(ctx.getAssets(), FONT_PATH_REGULAR);
                        break;
                }
                typefaceCache.put(fontType, typeFace);
            }
            return typeFace;
        }

        /**
         * Return the bold type-face object
         */
        public static Typeface fontSALESFORCESANSBOLD(Context ctx) {
            return getTypeFace(FontStyle.BOLD, ctx);
        }

        /**
         * Return the regular type-face object
         */
        public static Typeface fontSALESFORCESANSREGULAR(Context ctx) {
            return getTypeFace(FontStyle.REGULAR, ctx);
        }

        /**
         * Return the light type-face object
         */
        public static Typeface fontSALESFORCESANSLIGHT(Context ctx) {
            return getTypeFace(FontStyle.LIGHT, ctx);
        }


    }
}
