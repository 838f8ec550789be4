package com.salesforce.easdk.impl.bridge.runtime;

import util.StringUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.material3.p0_2;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.android.gms.internal.mlkit_vision_barcode.T5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2;
import com.salesforce.easdk.api.EaSdkManager;
import com.salesforce.easdk.impl.data.XmdMeasureFormat;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class WaveUtils {

    /**
     * Used as the floor once any value has a fraction, and as the default cap for formatNumber.
     */
    static final int DEFAULT_DECIMAL_PLACES = 4;
    private static final int MAX_DECIMAL_PLACES = 8;

    private WaveUtils() {
    }

    public static String formatNumber(double value, XmdMeasureFormat xmdFormat, boolean abbreviateNumber) {
        return formatNumber(value, xmdFormat, abbreviateNumber, DEFAULT_DECIMAL_PLACES);
    }

    public static int getMaxNumberOfDecimalPlaces(double[] values, XmdMeasureFormat xmdFormat) {
        return getMaxNumberOfDecimalPlaces(values, xmdFormat, MAX_DECIMAL_PLACES);
    }

    public static String formatNumber(double value, @Nullable XmdMeasureFormat xmdFormat, boolean abbreviateNumber, int maxDecimalPlacesAllowed) {
        String prefix = null;
        String suffix = null;
        String format = null;
        double multiplier = 1.0;
        final DecimalFormat fmt = new DecimalFormat();
        int numberOfDecimalPlaces = 0;
        boolean abbreviate = false;

        // Prefix and suffix from the measure format win over text taken from the custom pattern
        // below.
        if (xmdFormat != null) {
            prefix = xmdFormat.getPrefix();
            suffix = xmdFormat.getSuffix();
        }

        if (xmdFormat != null) {
            if (!T5_2.a(xmdFormat.getProcessedCustomFormat())) {
                format = xmdFormat.getProcessedCustomFormat();
            }
            multiplier = xmdFormat.getUnitMultiplier();
        }

        // The unit multiplier is applied before abbreviation, so K/M/B is chosen from the scaled
        // value.
        value = value * multiplier;

        if (xmdFormat != null) {
            if (!T5_2.a(format)) {
                // set non-number parts of custom format as prefix and/or suffix
                boolean foundFirstMeaningfulChar = false;
                int start = 0;
                int end = format.length();
                // Splits the pattern at the first '0' or '#' and at the first later char outside "
                // 0#.,", e.g. "$#,##0.00 USD" gives prefix "$", number "#,##0.00 ", suffix "USD".
                for (int i = 0; i < format.length(); i++) {
                    char c = format.charAt(i);
                    if (!foundFirstMeaningfulChar) {
                        if (c == '0' || c == '#') {
                            // number part starts here
                            foundFirstMeaningfulChar = true;
                            start = i;
                            if (prefix == null) {
                                prefix = format.substring(0, i);
                            }
                        }
                    } else {
                        if (c != ' ' && c != '0' && c != '#' && c != '.' && c != ',') {
                            // text after number begins here
                            end = i;
                            if (suffix == null) {
                                suffix = format.substring(i);
                            }
                            break;
                        }
                    }
                }

                // get the number part of the custom format
                if (start == 0) {
                    // When the number part starts at index 0, end is already an absolute index, so
                    // subtracting 0 leaves it unchanged.
                    end = end - start;
                }
                format = format.substring(start, end);

                // A trailing space is moved from the number part to the front of the suffix, so
                // "#,##0 " with suffix "USD" formats as "1,234 USD".
                if (format.endsWith(" ") && !T5_2.a(suffix)) {
                    // have a space before suffix, need to adjust formatting so that it wouldn't get rounded when added by formatter
                    format = p0_2.f(1, 0, format);

                    // and add it to the suffix
                    suffix = StringUtils.prepend(" ", suffix);
                }
            }
        }

        if (suffix == null) {
            suffix = "";
        }
        if (prefix == null) {
            prefix =  "";
        }

        String abbreviatedUnit = null;
        if (abbreviateNumber) {
            abbreviate = true;
            // The value is scaled into the K/M/B range, e.g. 2,500,000 becomes 2.5 with unit "M".
            multiplier = getMultiplier(value);
            abbreviatedUnit = getSuffix(value);
            value = value * multiplier;
            // An abbreviated number ignores the custom format
            format = null;
        }

        numberOfDecimalPlaces = getNumberOfDecimalPlaces(value, maxDecimalPlacesAllowed);

        // set less than 2 signififcant digits if value starts with zero after decimal point or first digit is single after integer part
        boolean useSignificantDigitsFormat = abbreviateNumber && Math.abs(value) < 10;
        int maximumSignificantDigits = 0;
        if (useSignificantDigitsFormat) {
            if (Math.abs(value) < 1) {
                // set to 2 significant digits
                maximumSignificantDigits = 2;
            } else if (Math.abs(value) < 10) {
                // set to 1 significant digit
                maximumSignificantDigits = 1;
            }
        }
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        fmt.setRoundingMode(RoundingMode.HALF_UP);
        fmt.setDecimalFormatSymbols(symbols);

        if (format != null && !format.isEmpty()) { // Automatically select max number of decimal places using min/max
                // avoid getting order flipped with something like "#,###,.##000"
                try {
                    // Repeating the pattern after ';-' makes negative numbers use the same pattern,
                    // with a leading minus sign.
                    fmt.applyPattern(format + ";-" + format); // Apply this format to negative numbers as well.
                } catch (IllegalArgumentException e) {
                    String valueOf = String.valueOf(e);
                    m8_2.c(WaveUtils.class, "formatNumber", "couldn't apply format " + format + valueOf, e);
                    // An invalid pattern falls back to the raw scaled value, without prefix or
                    // suffix.
                    return Double.toString(value);
                }
                int indexOfDecimalSeparator = format.indexOf('.');
                if (indexOfDecimalSeparator != -1) {
                    // Fraction digits are counted from the separator to the pattern end, e.g.
                    // "#,##0.00" gives 2.
                    numberOfDecimalPlaces = format.length() - indexOfDecimalSeparator - 1;
                    fmt.setMaximumFractionDigits(numberOfDecimalPlaces);
                } else {
                    fmt.setMaximumFractionDigits(0);
                }
            } else if (!abbreviate) {
                // If negative, Automatically select max number of decimal places using min/max
                int maximumFractionDigits = numberOfDecimalPlaces;
                // A negative cap keeps the count derived from the value itself.
                if (maxDecimalPlacesAllowed >= 0) { // Non-negative
                    maximumFractionDigits = maxDecimalPlacesAllowed;
                }
                fmt.setMaximumFractionDigits(maximumFractionDigits);
            } else if (!useSignificantDigitsFormat || maximumSignificantDigits == 0) {
                // It's an abbreviated number use large unit (M for example) and more than 10.
                fmt.setMaximumFractionDigits(0);
            }

            if (useSignificantDigitsFormat && maximumSignificantDigits > 0) {
                // Overrides the max fraction digits set above with the 1 or 2 chosen for small
                // abbreviated values.
                fmt.setMaximumFractionDigits(maximumSignificantDigits);
            }

        String result = fmt.format(value);
        if (abbreviatedUnit != null) {
            result = StringUtils.append(result, abbreviatedUnit);
        }
        // Prefix and suffix are added after formatting so the formatter never rounds or parses
        // them.
        return StringUtils.concat(prefix, result, suffix);
    }


    public static int getMaxNumberOfDecimalPlaces(double[] values, XmdMeasureFormat xmdFormat, int maxDecimalPlacesAllowed) {
        int numberOfDecimalPlaces = 0;
        String format = "";

        if (xmdFormat != null && xmdFormat.getProcessedCustomFormat() != null) {
            format = xmdFormat.getProcessedCustomFormat();
        }
        if (!T5_2.a(format)) {
            int indexOfDecimalSeparator = format.indexOf('.');
            // The pattern decides only when a '#' or '0' follows the separator, e.g. "0.00" gives
            // 2; otherwise the values decide.
            if (indexOfDecimalSeparator != -1 && indexOfDecimalSeparator + 1 < format.length()) {
                char articlePart = format.charAt(indexOfDecimalSeparator + 1);
                if (articlePart == '#' || articlePart == '0') {
                    numberOfDecimalPlaces = format.length() - indexOfDecimalSeparator - 1;
                    return numberOfDecimalPlaces;
                }
            }
        }
        // Automatically select (min/max) decimal places using provided value array.
        double maxValue = 0;
        for (double value : values) {
            if (maxValue < value) maxValue = value;
            int decimalPlaces = getNumberOfDecimalPlaces(value, maxDecimalPlacesAllowed);
            if (decimalPlaces > numberOfDecimalPlaces) {
                numberOfDecimalPlaces = decimalPlaces;
            }

            // Once any value has a fraction, at least DEFAULT_DECIMAL_PLACES are used, e.g. 1.5
            // gives 4.
            if (numberOfDecimalPlaces > 0) {
                numberOfDecimalPlaces = Math.max(DEFAULT_DECIMAL_PLACES, numberOfDecimalPlaces);
            }
        }

        // Only a maximum of exactly 1 triggers this; it is tested on the largest value, not on all
        // values.
        if (values.length > 1 && Math.abs(maxValue) == 1 && numberOfDecimalPlaces == 0) {
            // Allow max number of decimal places to show when decimal point exist for values between -1 and 1
            numberOfDecimalPlaces = DEFAULT_DECIMAL_PLACES;
        }

        // A cap of 0 or below leaves the count uncapped.
        if (maxDecimalPlacesAllowed > 0) {
            numberOfDecimalPlaces = Math.min(numberOfDecimalPlaces, maxDecimalPlacesAllowed);
        }

        return numberOfDecimalPlaces;
    }

    /**
     * Returns the default number pattern, optionally prefixed with the currency symbol.
     * The separators come from the default locale.
     *
     * @return the default number pattern.
     */
    public static String getDefaultNumberFormat(boolean withCurrency, int decimalPlaces) {

        DecimalFormat format = new DecimalFormat();
        DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
        String currency = symbols.getCurrencySymbol();
        String decimalSeperator = decimalPlaces > 0 ? Character.toString(symbols.getDecimalSeparator()) : "";
        String groupingSeperator = Character.toString(symbols.getGroupingSeparator());

        // A string of decimalPlaces NUL chars turned into '#', e.g. 2 gives "##"; 0 or less gives
        // no separator and no digits.
        String decimalDots = decimalPlaces > 0 ? new String(new char[decimalPlaces]).replace("\0", "#") : ""; // get initialized with null(\0) characters: replace them with #
        String value =  "#{GROUPING_SEP}###{DECIMAL_SEP}{DECIMAL_POINTS}".replace("{GROUPING_SEP}", groupingSeperator)
                                                                          .replace("{DECIMAL_SEP}", decimalSeperator)
                                                                          .replace("{DECIMAL_POINTS}", decimalDots);
        return withCurrency ? StringUtils.append(currency, value) : value;
    }

    public static int getFontHeight(@NonNull Paint.FontMetrics fm) {
        // Adding 0.5 before truncation rounds the non-negative height to the nearest int.
        return ((int) ((fm.bottom - fm.top) + 0.5f));
    }

    private static double getMultiplier(double value) {
        // Thresholds go from largest to smallest so each value gets the biggest unit it reaches;
        // getSuffix uses the same thresholds.
        if (Math.abs(value) >= 1e9) return 1e-9;
        if (Math.abs(value) >= 1e6) return 1e-6;
        if (Math.abs(value) >= 1e3)  return 1e-3;
        return 1.0;
    }

    public static int getNumberOfDecimalPlaces(double value, int maxDecimalPlacesAllowed) {
        String strVal = Double.toString(value);
        int fraction = strVal.indexOf('.');
        int numberOfDecimalPlaces;
        // Counts chars after '.' in Double.toString, e.g. 0.125 gives 3; whole values give 0 even
        // though their string contains ".0".
        if (fraction != -1 && (value % 1) != 0) {
            numberOfDecimalPlaces = strVal.length() - fraction - 1;
            // If maxDecimalPlaces is positive, get the min of maxDecimalPlaces and numberOfDecimalPlaces
            if (maxDecimalPlacesAllowed > 0) {
                numberOfDecimalPlaces = Math.min(numberOfDecimalPlaces, maxDecimalPlacesAllowed);
            }
        } else {
            return 0;
        }
        return numberOfDecimalPlaces;
    }

    private static String getSuffix(double value) {
        if (Math.abs(value) >= 1e9) return "B";
        if (Math.abs(value) >= 1e6) return "M";
        if (Math.abs(value) >= 1e3)  return "K";
        return null;
    }

    /**
     * Determines whether the json array node has a number associated with the given key value.
     * For example, given a JsonNode array that contains the following node
     * <code>
     * [ { "key": ...,
     *     "value": ...
     *   }
     * ]
     * </code>
     *
     * We can call <code>hasNumberWithKeyValue("key", array)</code> to check that "key" has a
     * number associated with it. Similarly, we can call <code>hasNumberWithKeyValue("value", array)</code>
     * to check that "value" is associated with a number.
     *
     * @param key           key target
     * @param jsonNodeArray json node containing the key we are querying for
     * @return true if there's a number, false otherwise
     */
    public static boolean hasNumberWithKeyValue(String key, JsonNode jsonNodeArray) {
        // Null, missing or empty input is false; only the first element of the array is checked.
        if (key == null || jsonNodeArray == null || jsonNodeArray.isNull() || jsonNodeArray.isMissingNode() || jsonNodeArray.isEmpty()) {
            return false;
        }

        final JsonNode targetNode = jsonNodeArray.path(0).path(key);
        return !(targetNode == null || targetNode.isMissingNode() || targetNode.isNull() || !targetNode.isNumber());
    }

    /**
     * Pixels to dp at the display density of the SDK's context, not rounded; EclairNG charts take
     * touch points and sizes in dp.
     */
    public static float convertToDP(float px) {
        return px / EaSdkManager.getContext().getResources().getDisplayMetrics().density;
    }

    @SuppressLint("DiscouragedApi")
    public static String localizedStringWithKey(String key) {
        Context context = EaSdkManager.getContext();
        Resources resources = context.getResources();
        String resourceName = key;
        int resourceId = resources.getIdentifier(resourceName, "string", context.getPackageName());
        // Unknown resource names return the key itself, so callers always get a non-null string.
        return resourceId > 0 ? resources.getString(resourceId) : key;
    }

    public static double numberWithValueKey(String key, JsonNode node) {
        if (hasNumberWithKeyValue(key, node)) {
            return node.path(0).path(key).asDouble();
        }

        // 0.0 also comes back when the key holds a non-number, so it cannot be told apart from a
        // real zero.
        return 0.0;
    }
}
