/*
 * Binds a field_row layout to its label and value text views. The layout is inflated detached and
 * its root is then bound, failing with a NullPointerException that names the first missing view.
 */
package app.monthlycalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.salesforce.monthlycalendar.R;

import views.ViewFinder;

/**
 * Holds the field_row views of an event's detail list: the field's label and its value.
 */
public final class FieldRowBinding implements ViewBinding {
    @NonNull
    public final TextView fieldLabel;
    @NonNull
    public final TextView fieldValue;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private; only bind builds it, after both views have been found.
     */
    private FieldRowBinding(@NonNull LinearLayout rootView, @NonNull TextView fieldLabel, @NonNull TextView fieldValue) {
        this.rootView = rootView;
        this.fieldLabel = fieldLabel;
        this.fieldValue = fieldValue;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FieldRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root by hand when asked; attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.field_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FieldRowBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so on failure it names the view not found: with
        // field_value missing, the message reports field_value.
        int id = R.id.field_label;
        TextView fieldLabel = (TextView) ViewFinder.find(id, rootView);
        if (fieldLabel != null) {
            id = R.id.field_value;
            TextView fieldValue = (TextView) ViewFinder.find(id, rootView);
            if (fieldValue != null) {
                // The root view is cast to LinearLayout; any other root type throws
                // ClassCastException.
                return new FieldRowBinding((LinearLayout) rootView, fieldLabel, fieldValue);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
