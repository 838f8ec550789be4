/*
 * Holds the display style of one item and fills it from a JSON style node. updateFromJson reads
 * each key that is present and leaves the other fields at their current values, so repeated calls
 * layer settings; color keys go through readString, image addresses through toImageUri. Color
 * strings stay raw until a getter parses them with parseColor, which accepts hex and rgb()/rgba()
 * forms and otherwise yields null, letting getters fall back to fixed defaults. Border edges are
 * tested against their own name or "all".
 */
package app.ui.layout;

import android.graphics.Color;
import android.net.Uri;

import app.runtime.DensityUtils;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.android.gms.internal.mlkit_vision_barcode.T5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2;
import com.salesforce.easdk.api.EaSdkManager;
import com.salesforce.easdk.impl.data.Fit;
import com.salesforce.easdk.impl.network.WaveClient;
import com.salesforce.easdk.impl.ui.data.ApiImage;

import java.util.ArrayList;

public class ItemStyle {
    /**
     * Text fields start as empty strings and fit and the alignments as fixed constants; colors,
     * sizes and the edge list stay null or 0 until JSON supplies them.
     */
    public String altText = "";
    public String backgroundColor;
    public String borderColor;
    /**
     * Edge names exactly as given in JSON; "all" stands for every edge, and matching is
     * case-sensitive.
     */
    public ArrayList<String> borderEdges;
    public int borderRadius;
    public int borderWidth;
    public int fontSize;
    public ApiImage image;
    /**
     * Relative server URI from toImageUri; documentId overrides imageUrl when both are present.
     */
    public Uri imageUri;
    public String numberColor;
    public int numberSize;
    public String selectedColor;
    public String textAlignment;
    public String textColor;
    public String titleColor;
    public int titleSize;
    public Fit fit = Fit.original;
    public HorizontalAlignment horizontalAlignment = HorizontalAlignment.LEFT;
    public VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
    public String title = "";

    static {
        Math.sqrt(2.0d);
    }

    /** The header of a values table's row-index column, and its cell in the summary row. */
    public static final String rowIndexHeaderText = "#";
    public static final String rowIndexSummaryText = "Total";

    /**
     * Builds a relative path of the form /servlet/servlet.ImageServer?oid=<org
     * id>&id=<T5_2.b(str)>, reading the org id from the shared WaveClient instance on every call.
     */
    public static Uri toImageUri(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append("/servlet/servlet.ImageServer?oid=");
        WaveClient waveClient = WaveClient.getInstance();
        sb.append(waveClient.getOrgId());
        sb.append("&id=");
        sb.append(T5_2.b(str));
        return Uri.parse(sb.toString());
    }

    /**
     * Returns the text of key str in jsonNode, or the fallback str2 when the key is absent, its
     * value gives null text, or the text starts with "{". A non-empty array contributes only its
     * first element, so {"textColor":["#fff","#000"]} gives "#fff"; an empty array is not
     * unwrapped.
     */
    public static String readString(String str, JsonNode jsonNode, String str2) {
        if (jsonNode.has(str)) {
            JsonNode path = jsonNode.path(str);
            if (path.isArray() && path.size() > 0) {
                path = path.get(0);
            }
            String asText = path.asText(null);
            return (asText == null || asText.startsWith("{")) ? str2 : asText;
        }
        return str2;
    }

    /**
     * Returns i whenever parseColor gives null, for example for null, "red" or a hex string
     * Color.parseColor rejects.
     */
    public static int parseColorOrDefault(int i, String str) {
        Integer parseColor = parseColor(str);
        return parseColor == null ? i : parseColor.intValue();
    }

    /**
     * Accepts a hex form and an rgb()/rgba() form and returns null for null input and any other
     * string.
     */
    public static Integer parseColor(String str) {
        int indexOf;
        int indexOf2;
        if (str != null) {
            // Hex strings go to Color.parseColor; if it rejects one, the exception text is passed
            // to m8_2.b and the method falls through to null.
            if (str.startsWith("#")) {
                try {
                    return Integer.valueOf(Color.parseColor(str));
                } catch (IllegalArgumentException e) {
                    StringBuilder sb = new StringBuilder("cannot parse color ");
                    sb.append(e);
                    m8_2.b(ItemStyle.class, "parseColor", sb.toString());
                }
            } else if (str.startsWith("rgb") && (indexOf = str.indexOf(40)) != -1 && (indexOf2 = str.indexOf(41)) != -1) {
                String[] split = str.substring(indexOf + 1, indexOf2).split(",");
                // Fewer than three parts returns null. Example: "rgba(10, 20, 30, 0.5)" gives
                // channels 10, 20, 30 and alpha (int)(0.5 * 255) = 127; with no fourth part alpha
                // is 255. Channel values are not range-checked.
                if (split.length >= 3) {
                    try {
                        int parseInt = Integer.parseInt(split[0].trim());
                        int parseInt2 = Integer.parseInt(split[1].trim());
                        int parseInt3 = Integer.parseInt(split[2].trim());
                        return Integer.valueOf(Color.argb(split.length > 3 ? (int) (Float.parseFloat(split[3].trim()) * 255.0f) : 255, parseInt, parseInt2, parseInt3));
                    } catch (NumberFormatException e2) {
                        StringBuilder sb2 = new StringBuilder("cannot parse color ");
                        sb2.append(e2);
                        m8_2.b(ItemStyle.class, "parseColor", sb2.toString());
                    }
                }
            }
        }
        return null;
    }

    /**
     * An unset or unparsable background yields 0, fully transparent.
     */
    public final int getBackgroundColor() {
        return parseColorOrDefault(0, this.backgroundColor);
    }

    /**
     * Converts the dp width with DensityUtils.dpToPx using the SDK context, then truncates toward
     * zero, so 1.5 becomes 1.
     */
    public final int getBorderWidth() {
        float dpToPx = DensityUtils.dpToPx(EaSdkManager.getContext(), this.borderWidth);
        return (int) dpToPx;
    }

    /**
     * Falls back to -16777216 (0xFF000000, opaque black) when textColor is unset or unparsable.
     */
    public final int getTextColor() {
        return parseColorOrDefault(-16777216, this.textColor);
    }

    public final boolean hasBackgroundColor() {
        return !T5_2.a(this.backgroundColor);
    }

    /**
     * Each has*Border test is false for a null list and true when the list holds its own edge name
     * or "all".
     */
    public final boolean hasBottomBorder() {
        ArrayList<String> arrayList = this.borderEdges;
        return arrayList != null && (arrayList.contains("bottom") || this.borderEdges.contains("all"));
    }

    public final boolean hasLeftBorder() {
        ArrayList<String> arrayList = this.borderEdges;
        return arrayList != null && (arrayList.contains("left") || this.borderEdges.contains("all"));
    }

    public final boolean hasRightBorder() {
        ArrayList<String> arrayList = this.borderEdges;
        return arrayList != null && (arrayList.contains("right") || this.borderEdges.contains("all"));
    }

    /**
     * True for any non-null string, even one getTextColor cannot parse.
     */
    public final boolean hasTextColor() {
        return this.textColor != null;
    }

    public final boolean hasTopBorder() {
        ArrayList<String> arrayList = this.borderEdges;
        return arrayList != null && (arrayList.contains("top") || this.borderEdges.contains("all"));
    }

    /**
     * Does nothing for null input; only keys present in the node overwrite fields, so earlier
     * values survive absent keys.
     */
    public final void updateFromJson(JsonNode jsonNode) {
        if (jsonNode != null) {
            // Each color key passes its current value as readString's fallback, so a null or
            // "{"-prefixed value leaves it unchanged.
            this.backgroundColor = readString("backgroundColor", jsonNode, this.backgroundColor);
            this.borderColor = readString("borderColor", jsonNode, this.borderColor);
            this.textColor = readString("textColor", jsonNode, this.textColor);
            this.selectedColor = readString("selectedColor", jsonNode, this.selectedColor);
            this.numberColor = readString("numberColor", jsonNode, this.numberColor);
            this.titleColor = readString("titleColor", jsonNode, this.titleColor);
            if (jsonNode.has("altText")) {
                this.altText = jsonNode.get("altText").asText();
            }
            // Numeric keys use asInt, which gives 0 for values Jackson cannot convert to an int.
            if (jsonNode.has("numberSize")) {
                this.numberSize = jsonNode.get("numberSize").asInt();
            }
            if (jsonNode.has("titleSize")) {
                this.titleSize = jsonNode.get("titleSize").asInt();
            }
            if (jsonNode.has("imageUrl")) {
                this.imageUri = toImageUri(jsonNode.get("imageUrl").asText(null));
            }
            // Runs after imageUrl, so documentId wins when both keys are present.
            if (jsonNode.has("documentId")) {
                this.imageUri = toImageUri(jsonNode.get("documentId").asText(null));
            }
            if (jsonNode.has("image")) {
                this.image = new ApiImage(jsonNode.get("image"));
            }
            if (jsonNode.has("fontSize")) {
                this.fontSize = jsonNode.get("fontSize").asInt();
            }
            if (jsonNode.has("textAlignment")) {
                this.textAlignment = jsonNode.get("textAlignment").asText(null);
            }
            if (jsonNode.has("fit")) {
                this.fit = Fit.safeValueOf(jsonNode.get("fit").asText(null));
            }
            // Case-insensitive match on constant names, so "Left" selects LEFT; no match, null
            // text included, selects the first declared constant rather than keeping the old
            // value.
            if (jsonNode.has("alignmentX")) {
                String asText = jsonNode.get("alignmentX").asText(null);
                HorizontalAlignment[] horizontalAlignmentArr = HorizontalAlignment.values();
                int length = horizontalAlignmentArr.length;
                HorizontalAlignment horizontalAlignment = horizontalAlignmentArr[0];
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    HorizontalAlignment horizontalAlignment2 = horizontalAlignmentArr[i];
                    if (horizontalAlignment2.name().equalsIgnoreCase(asText)) {
                        horizontalAlignment = horizontalAlignment2;
                        break;
                    }
                    i++;
                }
                this.horizontalAlignment = horizontalAlignment;
            }
            // Same lookup for alignmentY; unmatched text falls back to TOP, the first
            // VerticalAlignment constant.
            if (jsonNode.has("alignmentY")) {
                String asText2 = jsonNode.get("alignmentY").asText(null);
                VerticalAlignment[] verticalAlignmentArr = VerticalAlignment.values();
                int length2 = verticalAlignmentArr.length;
                VerticalAlignment verticalAlignment = verticalAlignmentArr[0];
                int i2 = 0;
                while (true) {
                    if (i2 >= length2) {
                        break;
                    }
                    VerticalAlignment verticalAlignment2 = verticalAlignmentArr[i2];
                    if (verticalAlignment2.name().equalsIgnoreCase(asText2)) {
                        verticalAlignment = verticalAlignment2;
                        break;
                    }
                    i2++;
                }
                this.verticalAlignment = verticalAlignment;
            }
            if (jsonNode.has("stretchImage")) {
                jsonNode.get("stretchImage").asBoolean();
            }
            if (jsonNode.has("stretch")) {
                jsonNode.get("stretch").asBoolean();
            }
            if (jsonNode.has("borderWidth")) {
                this.borderWidth = jsonNode.get("borderWidth").asInt();
            }
            if (jsonNode.has("borderRadius")) {
                this.borderRadius = jsonNode.get("borderRadius").asInt();
            }
            // A non-array value keeps the previous list; an array replaces it wholesale with each
            // element's text, in order.
            if (jsonNode.has("borderEdges")) {
                JsonNode jsonNode2 = jsonNode.get("borderEdges");
                if (jsonNode2.isArray()) {
                    this.borderEdges = new ArrayList<>(jsonNode2.size());
                    for (JsonNode jsonNode3 : jsonNode2) {
                        this.borderEdges.add(jsonNode3.asText());
                    }
                }
            }
            if (jsonNode.has("title")) {
                this.title = jsonNode.get("title").asText();
            }
        }
    }
}
