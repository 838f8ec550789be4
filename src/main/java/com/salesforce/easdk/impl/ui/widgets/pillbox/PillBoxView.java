/*
 * Builds a titled, horizontally scrolling row of toggle buttons, one per WaveValue, with 1dp
 * dividers between them, and styles each button as selected or unselected. PillBoxWidget owns the
 * view and calls addPillButton once per value. adjustButtonWidths, called directly or from
 * setLayoutParams, then stretches the buttons to fill width the row would otherwise leave empty.
 * Each button gets a PillButtonCheckListener that reads this view's public colors, style, flags
 * and buttons list, updates selectedValues and reports the selection to the widget. Color, size
 * and style setters must run before addPillButton, because it reads them only when each button is
 * created.
 */
package com.salesforce.easdk.impl.ui.widgets.pillbox;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.internal.mlkit_vision_barcode.T5_2;
import com.salesforce.easdk.impl.R;
import com.salesforce.easdk.impl.ui.data.WaveValue;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.databinding.ScrollableChipsBaseBinding;
import app.runtime.DensityUtils;
import app.ui.layout.AnchorView;
import app.ui.layout.ItemStyle;

public final class PillBoxView extends AnchorView implements PillBoxContract.View {

    /**
     * Optional style for the checked button; when non-null, its left and right border widths are
     * added to each button's minimum width and its border is drawn on the checked button's
     * highlight view.
     */
    public ItemStyle selectedTabStyle;
    public final PillBoxWidget widget;

    // For pillbox <-> settings
    public int selectedBackgroundColor;
    public int selectedTextColor;
    public int textColor;
    /** If false, checking a button unchecks all other checked buttons */
    public boolean multiSelect;
    public final int defaultColor;
    /**
     * Resolved once in the constructor and used as the background of every divider added between
     * buttons.
     */
    public final int separatorColor;

    /**
     * If true, the last checked button cannot be unchecked
     */
    public boolean selectionRequired;
    /** Values of the checked buttons */
    public List<WaveValue> selectedValues = new LinkedList<>();

    /**
     * density and granularity decide in addPillButton whether a button shows its measure value as
     * a second line.
     */
    public final int density;
    public final String granularity;

    /**
     * Root of the inflated layout; rightPanel receives the buttons and dividers, and scroller is
     * the view that gets measured and scrolled.
     */
    @NonNull
    public final ScrollableChipsBaseBinding binding;

    public final int unselectedColor;
    /**
     * One density-independent pixel converted to pixels; used as each divider's width and
     * subtracted once per gap in adjustButtonWidths.
     */
    public final int dividerWidth;
    public float textSize;
    /**
     * Buttons in insertion order, without dividers; shared with PillButtonCheckListener for
     * counting and unchecking.
     */
    public final ArrayList<ToggleButton> buttons = new ArrayList<>();

    /**
     * @param context view context
     * @param widget parent widget
     */
    public PillBoxView(Context context, PillBoxWidget widget, int density, String granularity) {
        super(context, widget);
        this.widget = widget;
        this.density = density;
        this.granularity = granularity;
        separatorColor = this.getResources().getColor(R.color.ChipsWidgetDivider, null);

        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToParent is true, so the inflated layout becomes a child of this view instead of a
        // detached tree.
        binding = DataBindingUtil.inflate(inflater, R.layout.scrollable_chips_base, this, true, null);
        dividerWidth = (int) DensityUtils.dpToPx(context, 1);

        unselectedColor = context.getColor(android.R.color.transparent);
        selectedBackgroundColor = context.getColor(R.color.AppColor);
        selectedTextColor = context.getColor(android.R.color.white);
        textColor = context.getColor(R.color.Neutral3);
        defaultColor = context.getColor(R.color.ChipsWidgetDivider);

        textSize = context.getResources().getDimension(R.dimen.DefaultPillBoxTextSizeOpenSans);

        final View leftPanel = binding.leftPanel;
        leftPanel.getPaddingTop();
        leftPanel.getPaddingLeft();
        leftPanel.getPaddingRight();
        leftPanel.getPaddingBottom();
        leftPanel.setClipToOutline(true);
    }

    @Override
    public void addPillButton(WaveValue waveValue, boolean isLastTab) {

        // Each button sits in its own FrameLayout so the highlight view can be stacked over it;
        // the tag marks the wrapper.
        final FrameLayout buttonParent = (FrameLayout) LayoutInflater.from(getContext()).inflate(com.salesforce.easdk.impl.R.layout.pillbox_button, null, false);
        buttonParent.setTag("button_layout_parent");

        final ToggleButton button = (ToggleButton) buttonParent.findViewById(com.salesforce.easdk.impl.R.id.button);
        final View highlight = buttonParent.findViewById(R.id.highlighter);
        button.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));


        String text = waveValue.getFormattedLabel();
        SpannableString spannableString;
        String label = waveValue.getMeasureValue();
        // Show labels in large text by default except when on min of density and normal/fine granularity
        if (!T5_2.a(label) && (density > 3 || !granularity.equals("fine"))
                && (density != 1 || !granularity.equals("normal"))) {
            // The second line is added only when T5_2.a(label) is false and neither low-density
            // case applies. Density 2 with "fine" or density 1 with "normal" keeps one line, while
            // density 4 with "fine" gets two. granularity must be non-null, because equals is
            // called on it.
            text = text + "\n" + label;
            spannableString = new SpannableString(text);
            // For the text "Q1\n42", indexOf('\n') is 2, so the label style covers indexes 2 to 5
            // and the value style below covers 0 to 3; both spans include the newline.
            spannableString.setSpan(
                    new TextAppearanceSpan(getContext(), R.style.PillBoxLabel),
                    text.indexOf('\n'), text.length(),
                    Spanned.SPAN_INTERMEDIATE);
            spannableString.setSpan(
                    new TextAppearanceSpan(getContext(), R.style.PillBoxValue),
                    0, text.indexOf('\n') + 1, 0);

        } else {
            spannableString = new SpannableString(text);
            spannableString.setSpan(
                    new TextAppearanceSpan(getContext(), R.style.PillBoxValue), 0, text.length(), 0);
        }

        // set the color of the text based on if the button is checked or not
        spannableString.setSpan(
                new ForegroundColorSpan(textColor),
                0, text.length(), 0
        );

        button.setText(spannableString, TextView.BufferType.SPANNABLE);
        // ToggleButton swaps its text to these plain strings whenever the checked state changes,
        // so the spans show only until the first toggle; after that, colors come from setTextColor
        // in the listener.
        button.setTextOff(text);
        button.setTextOn(text);
        button.setTextSize(textSize);
        // The WaveValue tag lets the listener flip the value's selected flag straight from the
        // button.
        button.setTag(waveValue);

        // set a minwidth that is wide enough to accomodate the text
        // we will adjust this min-width once the view is populated with entire list of labels
        button.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Minimum width is the natural text width plus any left and right border of
        // selectedTabStyle; for example, 80px of text with a 2px border on each side gives 84px.
        int minWidth = button.getMeasuredWidth();

        if (selectedTabStyle != null) {
            minWidth += selectedTabStyle.hasLeftBorder() ?
                    selectedTabStyle.getBorderWidth() : 0;
            minWidth += selectedTabStyle.hasRightBorder() ?
                    selectedTabStyle.getBorderWidth() : 0;
        }
        button.setMinimumWidth(minWidth);
        if (waveValue.isSelected()) {
            // Checking here, before the listener is attached below, does not notify the widget.
            // Because checking makes ToggleButton show the plain textOn string, the colored
            // spannable is set again just after.
            button.setChecked(true);
            button.setBackgroundColor(selectedBackgroundColor);
            spannableString.setSpan(
                    new ForegroundColorSpan(selectedTextColor),
                    0, text.length(), 0
            );
            button.setText(spannableString, TextView.BufferType.SPANNABLE);

            if (selectedTabStyle != null) {
                Resources res = getContext().getResources();
                @ColorInt final int color = res.getColor(android.R.color.transparent, null);
                AnchorView.applyBorder(selectedTabStyle, highlight, color);
                // Raises the highlight above the button so its border is drawn on top.
                highlight.setZ(button.getZ() + 1);
            }
        } else {
            button.setBackgroundColor(unselectedColor);
            button.setTextColor(textColor);
            // Unchecked buttons hide the highlight so no selected border shows.
            highlight.setVisibility(View.GONE);
        }

        buttonParent.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The listener is attached only after the initial checked state is set, so building the
        // row never reports a selection.
        button.setOnCheckedChangeListener(new PillButtonCheckListener(this, button, highlight, waveValue));
        buttons.add(button);

        binding.rightPanel.addView(buttonParent);

        // Dividers go only between buttons, so n buttons add n-1 dividers, which matches the
        // subtraction in adjustButtonWidths.
        if (!isLastTab) {
            // add divider
            View divider = new View(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dividerWidth, LayoutParams.MATCH_PARENT);
            divider.setLayoutParams(layoutParams);
            divider.setBackgroundColor(separatorColor);
            binding.rightPanel.addView(divider);
        }
    }

    /**
     * Adjusts button widths based on available width
     * If widgets widths need more than what is available, horizontal scrolling will kick in.
     * Otherwise, we will adjust all button widths to take up all available space. This mimics linear layout "weight" behavior.
     * @param totalContainerPadding available width
     */

    @Override
    public void adjustButtonWidths(int totalContainerPadding) {
        ArrayMap<View, Integer> arrayMap = new ArrayMap<>();
        int buttonWidthSum = 0;
        int buttonSize = buttons.size();

        // The parameter is the full available width; one divider width per gap and the panel's
        // horizontal padding are removed. Example: 600 minus two 3px dividers minus 12px padding
        // on each side leaves 570.
        totalContainerPadding = totalContainerPadding - ((buttonSize - 1) * dividerWidth);
        totalContainerPadding -= binding.rightPanel.getPaddingLeft() + binding.rightPanel.getPaddingRight();
        // With no buttons, nothing is resized, which also keeps the division below from using
        // zero.
        if (buttonSize > 0) {
            for (ToggleButton button: buttons) {
                button.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int width = button.getMeasuredWidth();

                if (selectedTabStyle != null) {
                    width += selectedTabStyle.hasLeftBorder() ? selectedTabStyle.getBorderWidth() : 0;
                    width += selectedTabStyle.hasRightBorder() ? selectedTabStyle.getBorderWidth() : 0;
                }

                buttonWidthSum += width;
                arrayMap.put(button, width);
            }

            // Spare width is split evenly with integer division. With 570 free and natural widths
            // of 100, 120 and 150, remaining is 200 and each button grows by 66, leaving 2px
            // unused. When the content is wider than the space, the growth is clamped to 0.
            int remaining = totalContainerPadding - buttonWidthSum;
            int allowedSize = remaining / buttonSize;
            allowedSize = Math.max(allowedSize, 0); // In the case it's negative

            for (ToggleButton button: buttons) {
                Integer minWidth = arrayMap.get(button);
                if (minWidth != null) {
                    button.setMinimumWidth((allowedSize + minWidth));
                }
            }
        }
    }

    @Override
    public boolean isBiggerThanNeeded() {

        // Compares the current laid-out width with the content's measured width; before the first
        // layout, getWidth returns 0, so the result is false.
        binding.scroller.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int maxWidth = binding.scroller.getWidth();
        int neededWidth = binding.scroller.getMeasuredWidth();

        return maxWidth > neededWidth;
    }

    @Override
    public void scrollToSelection() {
        // Posted so it runs later on the UI thread, once button positions are set; it scrolls to
        // the first checked button only.
        post(new Runnable() {
            @Override
            public void run() {

                for (ToggleButton button : buttons) {
                    if (button.isChecked()) {
                        binding.scroller.smoothScrollTo(button.getLeft(), button.getTop());
                        return;
                    }
                }
            }
        });
    }

    @Override
    public View getBorderFromBinding() {
        return binding.container;
    }

    @Override
    public View getContentView() {
        return binding.leftPanel;
    }

    public void setAlignment(int alignment) {
        binding.title.setGravity(alignment);
    }

    public void setSelectionRequired(boolean selectionRequired) {
        this.selectionRequired = selectionRequired;
    }

    /**
     * Counts checked buttons at call time; the listener calls this from inside a checked-state
     * change, so the changing button's new state is already counted.
     */
    public int getNumSelectedButtons() {
        int numButtons = 0;
        for (ToggleButton button: buttons) {
            if (button.isChecked()) {
                numButtons++;
            }
        }
        return numButtons;
    }

    public void setSelectedBackgroundColor(int selectedBackgroundColor) {
        this.selectedBackgroundColor = selectedBackgroundColor;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    /**
     * Returns the live list itself, which PillButtonCheckListener adds to and removes from.
     */
    @NonNull
    public List<WaveValue> getSelectedValues() {
        return selectedValues;
    }

    @Override
    public void setTitle(String mTitle) {
        TextView titleView = this.binding.title;
        // The title is shown only when T5_2.a(mTitle) is false; otherwise it is GONE and takes no
        // space.
        if (!T5_2.a(mTitle)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(mTitle);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    /**
     * Affects buttons added later and the color the listener restores on uncheck; existing buttons
     * keep their spans.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * Read only in addPillButton, so existing buttons keep their size.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setSelectedTabStyle(@NonNull ItemStyle selectedTabStyle) {
        // Colors are taken from the style only when it defines them; otherwise the colors set
        // earlier stay.
        if (selectedTabStyle.hasBackgroundColor()) {
            setSelectedBackgroundColor(selectedTabStyle.getBackgroundColor());
        }

        if (selectedTabStyle.hasTextColor()) {
            setSelectedTextColor(selectedTabStyle.getTextColor());
        }

        this.selectedTabStyle = selectedTabStyle;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {

        // Content width is measured before the new params apply. Only absolute-layout params wider
        // than the content stretch the buttons; narrower ones leave the buttons at their natural
        // widths.
        binding.scroller.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int width = binding.scroller.getMeasuredWidth();
        super.setLayoutParams(params);

        if (
            params instanceof AbsoluteLayout.LayoutParams
            && params.width > width
        ) {
            adjustButtonWidths(params.width);
        }
    }
}
