/*
 * Holds a label with {0}, {1}, ... placeholders plus the Replacement arguments that fill them, and
 * renders the result or serializes itself to JSON.
 */
package com.salesforce.mocha.data;

import java.io.IOException;
import java.util.List;

public class RichText {
    public String label;
    public List<Replacement> arguments;

    public RichText() {}

    public RichText(String label, List<Replacement> arguments) {
        this.label = label;
        this.arguments = arguments;
    }

    /**
     * With no arguments the label is returned unchanged, so a literal % or {0} survives as is.
     * Otherwise, for example "Hi {0}, 50%" with argument text "Ann" becomes "Hi {0}, 50%%", then
     * "Hi %1$s, 50%%", and String.format gives "Hi Ann, 50%".
     */
    public String formattedString() {
        String tmpParamFormat = "{";
        if (arguments == null || arguments.size() == 0) {
            return label;
        } else {
            Object[] values = new Object[arguments.size()];
            String str = label;

            // % is not allowed unless it is escaped by % so label needs to be escaped too.
            str = str.replace("%", "%%");
            int counter = 0;
            for (Replacement argument : arguments) {
                values[counter] = argument.text;
                counter++;
                // zero-based placeholder {n} becomes the one-based format argument %(n+1)$s
                str = str.replace(tmpParamFormat + (counter - 1) + "}", "%" + counter + "$s");
            }
            return String.format(str, values);
        }
    }

    /**
     * Any IOException from Jackson is rethrown unchecked, so callers see a RuntimeException.
     */
    public String toJsonString() {
        try {
            return Mapper.mapper.writeValueAsString(this);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
