package com.salesforce.easdk.impl.ui.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One field placeholder of a link's url template, such as "{{row.Id}}": the name of the row field
 * whose value replaces it, and the placeholder text as it stands in the template.
 */
public class WaveFieldBinding
{
    /**
     * A row placeholder: "{{row." then the field name, then "}}". Org placeholders such as
     * "{{orgId}}" do not match, so they are left to the org data binding.
     */
    private static final Pattern ROW_BINDING = Pattern.compile("\\{\\{row\\.([^{}]+)\\}\\}");

    public final String mFieldName;
    public final String mRawBinding;

    public WaveFieldBinding(@Nullable String fieldName, @Nullable String rawBinding) {
        mFieldName = fieldName;
        mRawBinding = rawBinding;
    }

    /**
     * The placeholder that binds the given id field, for example "{{row.Id}}" for "Id".
     */
    @NonNull
    public static String getBindingStringForIdField(@Nullable String idField) {
        return "{{row." + idField + "}}";
    }

    /**
     * Every row placeholder of the template, in the order they appear; an empty list when the
     * template has none.
     */
    @NonNull
    public static List<WaveFieldBinding> getBindingsFromRawString(@Nullable String rawString) {
        List<WaveFieldBinding> bindings = new ArrayList<>();
        if (rawString == null) {
            return bindings;
        }
        Matcher matcher = ROW_BINDING.matcher(rawString);
        while (matcher.find()) {
            bindings.add(new WaveFieldBinding(matcher.group(1).trim(), matcher.group()));
        }
        return bindings;
    }
}
