/*
 * Binds layout tcrm_layout_range_filter_base to its five child views. inflate builds the layout
 * and hands it to bind, which asks ViewFinder for each view by id in a fixed order and throws on
 * the first null. It then wraps the root and all five views in an instance whose fields are never
 * null.
 */
package com.salesforce.easdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.RangeSlider;
import com.salesforce.easdk.R;

import views.ViewFinder;

/**
 * View binding for layout tcrm_layout_range_filter_base: the range slider, its two value fields
 * and the range's end labels.
 */
public final class TcrmLayoutRangeFilterBaseBinding implements ViewBinding {
    @NonNull
    public final RangeSlider slider;
    @NonNull
    public final EditText editTextFromValue;
    @NonNull
    public final EditText editTextToValue;
    @NonNull
    public final TextView minLabel;
    @NonNull
    public final TextView maxLabel;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances come only through bind, after every view has been checked.
     */
    private TcrmLayoutRangeFilterBaseBinding(@NonNull LinearLayout rootView, @NonNull RangeSlider slider, @NonNull EditText editTextFromValue, @NonNull EditText editTextToValue, @NonNull TextView minLabel, @NonNull TextView maxLabel) {
        this.rootView = rootView;
        this.slider = slider;
        this.editTextFromValue = editTextFromValue;
        this.editTextToValue = editTextToValue;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TcrmLayoutRangeFilterBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but not attaching lets the parent supply layout params. The
        // view is attached afterwards only on request, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.tcrm_layout_range_filter_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static TcrmLayoutRangeFilterBaseBinding bind(@NonNull View rootView) {
        // The one id variable is reused for each lookup so that the error message names the id
        // that failed. The lookup order is slider, from value, to value, min label, max label, and
        // it decides which view is reported when several are absent.
        int id = R.id.slider;
        RangeSlider slider = (RangeSlider) ViewFinder.find(id, rootView);
        if (slider == null) {
            // Turns the numeric id into a resource name of the form package:id/slider, which the
            // exception message carries.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.edit_text_from_value;
        EditText editTextFromValue = (EditText) ViewFinder.find(id, rootView);
        if (editTextFromValue == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.edit_text_to_value;
        EditText editTextToValue = (EditText) ViewFinder.find(id, rootView);
        if (editTextToValue == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.min_label;
        TextView minLabel = (TextView) ViewFinder.find(id, rootView);
        if (minLabel == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.max_label;
        TextView maxLabel = (TextView) ViewFinder.find(id, rootView);
        if (maxLabel == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout or the cast throws ClassCastException; the five views go
        // to the constructor in its parameter order, which matches the lookup order.
        return new TcrmLayoutRangeFilterBaseBinding((LinearLayout) rootView, slider, editTextFromValue, editTextToValue, minLabel, maxLabel);
    }
}
