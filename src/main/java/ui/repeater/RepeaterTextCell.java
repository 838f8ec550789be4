/*
 * A text cell for a repeater widget. It inflates a binding with a title, a container and a
 * divider, and shows text cut to the number of lines that fit the cell's height. A tap on the
 * container reaches onClick. If delegatesClick is set and bindData has stored a listener, the tap
 * goes only to that listener. Otherwise, if the title ends in an ellipsis, a scrollable popup
 * opens with the title's style and the stored background color, and then the interaction callback
 * and the superclass click handling run.
 */
package ui.repeater;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Layout;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.databinding.DataBindingUtil;

import app.databinding.RelativeRowBindingBase;
import app.ui.layout.AnchorView;
import app.ui.layout.CellClickDialogParams;
import app.widget.interaction.InteractiveWidget;

import com.salesforce.easdk.impl.data.repeater.RepeaterCellBinding;
import com.salesforce.easdk.impl.data.repeater.TextCellBinding;
import com.salesforce.easdk.impl.ui.visibility.VisibilityListener;
import com.salesforce.easdk.impl.ui.widgets.repeater.view.RepeaterCellView;
import com.salesforce.easdk.impl.ui.widgets.text.TextWidgetContract;

public final class RepeaterTextCell extends AnchorView implements RepeaterCellView, TextWidgetContract.View {

    public final RelativeRowBindingBase binding;
    public final InteractiveWidget interactCallback;
    public View.OnClickListener clickListener;
    public final int leftOffset;
    public final int rightOffset;
    /**
     * Stays -1 until setBackgroundColor stores a color, and the popup background uses whatever
     * value is stored here.
     */
    public int backgroundColor = -1;
    /**
     * When true and a listener is bound, the tap goes to that listener and returns early, which
     * skips the popup, the interaction callback and super.onClick.
     */
    public final boolean delegatesClick;

    public void setText(CharSequence charSequence) {
        TextView title = binding.mTitleView;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        int lines;
        // With no layout params, for example before the view is attached to a parent, one line is
        // allowed.
        if (layoutParams == null) {
            lines = 1;
            title.setMaxLines(lines);
        } else {
            byte defaultLines = 1;
            // This is integer division: a height of 100 px with a line height of 40 gives 2 lines.
            // A height smaller than one line gives 0, which falls back to 1. MATCH_PARENT (-1) and
            // WRAP_CONTENT (-2) also give 0 for any line height above 2.
            lines = getLayoutParams().height / title.getLineHeight();
            title.setMaxLines(lines != 0 ? lines : defaultLines);
        }

        title.setText(charSequence);
    }

    public TextView getTextView() {
        return binding.mTitleView;
    }

    @Override
    public final boolean isEllipsized() {
        // Before the title has been laid out there is no layout, so the result is false.
        Layout layout = binding.mTitleView.getLayout();
        if (layout != null) {
            int lineCount = layout.getLineCount();
            if (lineCount > 0) {
                // Only the last line's ellipsis count is checked.
                if (layout.getEllipsisCount(lineCount - 1) > 0) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public RepeaterTextCell(Context context, int rightOffset, int leftOffset, VisibilityListener listener, InteractiveWidget interactCallback, boolean delegatesClick) {
        super(context, listener);
        this.delegatesClick = delegatesClick;
        this.interactCallback = interactCallback;
        this.leftOffset = leftOffset;
        this.rightOffset = rightOffset;

        LayoutInflater inflater = LayoutInflater.from(context);
        int bindingFlags = RelativeRowBindingBase.LOCAL_FIELD_COUNT;
        // The layout is inflated with attachToParent set to true, so it becomes a child of this
        // cell.
        binding = DataBindingUtil.inflate(inflater, R.layout.bindtable_text_cell, this, true, null);
        View container = binding.mContainer;
        container.getPaddingTop();
        container.getPaddingLeft();
        container.getPaddingRight();
        container.getPaddingBottom();
        // Container taps go to this cell's onClick, which picks between the delegated listener and
        // the popup.
        container.setOnClickListener(this);
    }

    @Override
    public void setBackgroundColor(@ColorInt int backgroundColor) {
        this.backgroundColor = backgroundColor;
        // The color is applied to the cell, the title and the container so that they all match,
        // and it is stored for the popup.
        super.setBackgroundColor(backgroundColor);
        RelativeRowBindingBase binding = this.binding;
        binding.mTitleView.setBackgroundColor(backgroundColor);
        binding.mContainer.setBackgroundColor(backgroundColor);
    }

    @Override
    public void bindData(RepeaterCellBinding repeaterCellBinding, View.OnClickListener clickListener) {
        setText(((TextCellBinding) repeaterCellBinding).getText());
        // With LinkMovementMethod, links in the bound text can be tapped.
        binding.mTitleView.setMovementMethod(LinkMovementMethod.getInstance());
        // The stored listener is used only when delegatesClick is true.
        this.clickListener = clickListener;
    }

    @Override
    public View getContentView() {
        return binding.mContainer;
    }

    @Override
    public View getBorderFromBinding() {
        return binding.mDividerView;
    }

    @Override
    public final void onClick(View view) {
        if (delegatesClick) {
            View.OnClickListener clickListener = this.clickListener;
            if (clickListener != null) {
                clickListener.onClick(view);
                return;
            }
        }
        if (isEllipsized()) {
            // The first argument is the sum of the two offsets; for example, left 8 and right 4
            // give 12 and 4.
            CellClickDialogParams params = new CellClickDialogParams(leftOffset + rightOffset, rightOffset, this, backgroundColor);
            Context context = getContext();
            TextView symbolView = binding.mTitleView;
            ColorDrawable drawable = new ColorDrawable(params.backgroundColor);

            // Inflated with params.targetView as the parent only for layout params; false keeps it
            // unattached until showPopup shows it.
            View dialogView = LayoutInflater.from(context).inflate(R.layout.fragment_scrolltext, params.targetView, false);
            TextView textView1 = (TextView) dialogView.findViewById(R.id.label_text);
            CellClickDialogParams.copyTextStyle(textView1, symbolView);
            textView1.setBackground(drawable);
            // A scrolling movement method lets text that did not fit in the cell scroll inside the
            // popup.
            textView1.setMovementMethod(new ScrollingMovementMethod());
            params.showPopup(context, dialogView, symbolView);
        }

        InteractiveWidget widget = interactCallback;
        if (widget != null) {
            widget.onInteractClicked();
        }
        // This runs after any popup and the interaction callback.
        super.onClick(view);
    }
}
