/*
 * Holds a single static map from thirteen hex color codes to names read from string resources
 * through `EaSdkManager`'s context. The map is built once, when the class is initialized. The SDK
 * context must therefore be available before `colorNames` is first read, and the names keep the
 * language that was active at that moment.
 */
package app.dispatch;

import com.salesforce.easdk.api.EaSdkManager;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Abstract, so it cannot be instantiated. It is used only through its static map.
 */
public abstract class ColorPalette {

    // Palette hex codes mapped to their localized color names.
    public static final Map<String, String> colorNames = MapsKt.mapOf(new Pair[] {
        TuplesKt.to("#FF5D2D", EaSdkManager.getContext().getString(R.string.color_palette_text_8)),
        TuplesKt.to("#FE9339", EaSdkManager.getContext().getString(R.string.color_palette_text_2)),
        TuplesKt.to("#FCC003", EaSdkManager.getContext().getString(R.string.color_palette_text_4)),
        TuplesKt.to("#45C65A", EaSdkManager.getContext().getString(R.string.color_palette_text_13)),
        TuplesKt.to("#01C3B3", EaSdkManager.getContext().getString(R.string.color_palette_text_12)),
        TuplesKt.to("#1AB9FF", EaSdkManager.getContext().getString(R.string.color_palette_text_10)),
        TuplesKt.to("#1B96FF", EaSdkManager.getContext().getString(R.string.color_palette_text_3)),
        TuplesKt.to("#5867E8", EaSdkManager.getContext().getString(R.string.color_palette_text_9)),
        TuplesKt.to("#9050E9", EaSdkManager.getContext().getString(R.string.color_palette_text_6)),
        TuplesKt.to("#CB65FF", EaSdkManager.getContext().getString(R.string.color_palette_text_5)),
        TuplesKt.to("#FF538A", EaSdkManager.getContext().getString(R.string.color_palette_text_11)),
        TuplesKt.to("#EA001E", EaSdkManager.getContext().getString(R.string.color_palette_text)),
        TuplesKt.to("#001639", EaSdkManager.getContext().getString(R.string.color_palette_text_7))
    });
}
