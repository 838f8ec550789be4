/*
 * Wraps an inflated slider editor layout whose root is a LinearLayout, and exposes its slider,
 * value field and two range labels as fields. inflate builds the view tree and passes it to bind.
 * bind looks up each view by its id in a fixed order and creates the binding only once all four
 * are found. Callers can only get a binding through inflate or bind, because the constructor is
 * private.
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

import com.google.android.material.slider.Slider;
import com.salesforce.easdk.R;

import views.ViewFinder;

/**
 * View binding for layout tcrm_layout_slider_editor: the value slider, its value field and the
 * range's end labels.
 */
public final class TcrmLayoutSliderEditorBinding implements ViewBinding {
    @NonNull
    public final Slider slider;
    @NonNull
    public final EditText editTextValue;
    @NonNull
    public final TextView minLabel;
    @NonNull
    public final TextView maxLabel;
    @NonNull
    private final LinearLayout rootView;

    private TcrmLayoutSliderEditorBinding(@NonNull LinearLayout rootView, @NonNull Slider slider, @NonNull EditText editTextValue, @NonNull TextView minLabel, @NonNull TextView maxLabel) {
        this.rootView = rootView;
        this.slider = slider;
        this.editTextValue = editTextValue;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TcrmLayoutSliderEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and added to the parent afterwards. This way the
        // returned view is the layout's own root, which bind casts to LinearLayout; inflating
        // attached would return the parent instead.
        View root = inflater.inflate(R.layout.tcrm_layout_slider_editor, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static TcrmLayoutSliderEditorBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the error message names the full resource name of
        // the view just searched for.
        int id = R.id.slider;
        Slider slider = (Slider) ViewFinder.find(id, rootView);
        if (slider == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.edit_text_value;
        EditText editTextValue = (EditText) ViewFinder.find(id, rootView);
        if (editTextValue == null) {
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
        // The cast requires rootView to be the layout's LinearLayout root; any other root view
        // throws ClassCastException here.
        return new TcrmLayoutSliderEditorBinding((LinearLayout) rootView, slider, editTextValue, minLabel, maxLabel);
    }
}
