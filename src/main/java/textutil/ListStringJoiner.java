package textutil;

import java.util.List;

/**
 * Joins the items of a list into one string.
 */
public final class ListStringJoiner {

    private ListStringJoiner() {
    }

    /** Each item as String.valueOf gives it (null as "null"), with separator between two items. */
    public static String toString(List<?> items, String separator) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(items.get(i));
        }
        return builder.toString();
    }
}
