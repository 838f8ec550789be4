/*
 * Base view for one number cell of a repeater widget, showing a number and a title in one of three
 * inflated layouts chosen by layoutId. The constructor inflates the matching binding, and every
 * view accessor then branches on layoutId to pick its field from that binding. Data arrives
 * through bindNumberCell or setNumberAndTitle, and subclasses decide alignment and how an empty
 * title is shown. A click on the content view either goes to an injected listener or, by default,
 * opens a popup with the full text when the number or title is truncated and then notifies the
 * owning widget.
 */
package repeater;

import com.salesforce.chatter.R;
import app.databinding.AbstractFrameTextBinding;
import app.databinding.FooterBinding;
import app.databinding.ItemRowBindingBase;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.salesforce.easdk.impl.data.repeater.NumberCellBinding;
import com.salesforce.easdk.impl.data.repeater.RepeaterCellBinding;
import com.salesforce.easdk.impl.ui.visibility.VisibilityListener;
import com.salesforce.easdk.impl.ui.widgets.repeater.view.RepeaterCellView;
import com.salesforce.easdk.impl.util.ViewUtils;

import app.ui.layout.AnchorView;
import app.ui.layout.CellClickDialogParams;

public abstract class BaseRepeaterCell extends AnchorView implements RepeaterCellView {
    /**
     * Cell background as an ARGB color int; the default -1 applies until setBackgroundColor is
     * called, and the value also colors the truncation popup.
     */
    @ColorInt
    public int backgroundColor = -1;
    /**
     * baseX and baseY are used only to build the popup parameters on click, as baseX + baseY and
     * baseY.
     */
    public final int baseX;
    public final int baseY;
    /**
     * For a cell whose constructor finished, exactly one of the three bindings is set, the one
     * matching layoutId; the others stay null.
     */
    public AbstractFrameTextBinding compactBinding;
    public FooterBinding dividerBinding;
    public final int layoutId;
    /**
     * Set by bindNumberCell and consulted only when useCustomClick is true.
     */
    public View.OnClickListener clickListener;
    public final NumberCellWidget owner;
    public ItemRowBindingBase standardBinding;
    public final boolean useCustomClick;

    public BaseRepeaterCell(Context context, int baseY, int baseX, VisibilityListener visibilityListener, NumberCellWidget owner, int layoutId, boolean useCustomClick) {
        super(context, visibilityListener);
        this.baseX = baseX;
        this.baseY = baseY;
        this.owner = owner;
        this.layoutId = layoutId;
        this.useCustomClick = useCustomClick;

        LayoutInflater mInflater = LayoutInflater.from(context);

        // Inflates and attaches the layout for layoutId. For any other id no binding is created,
        // so the getContent() call below throws IllegalArgumentException and construction fails.
        if (layoutId == R.layout.tcrm_widget_single_number_one_row) {
            compactBinding = androidx.databinding.DataBindingUtil.inflate(mInflater, R.layout.tcrm_widget_single_number_one_row, this, true, null);
        } else if (layoutId == R.layout.tcrm_widget_single_number_one_row_standard) {
            standardBinding = androidx.databinding.DataBindingUtil.inflate(mInflater, R.layout.tcrm_widget_single_number_one_row_standard, this, true, null);
        } else if (layoutId == R.layout.tcrm_widget_single_number_one_row_divider) {
            dividerBinding = androidx.databinding.DataBindingUtil.inflate(mInflater, R.layout.tcrm_widget_single_number_one_row_divider, this, true, null);
        }

        View mContentView = getContent();
        int mContentPadTop = mContentView.getPaddingTop();
        int mContentPadLeft = mContentView.getPaddingLeft();
        int mContentPadRight = mContentView.getPaddingRight();
        int mContentPadBottom = mContentView.getPaddingBottom();
        // Routes content clicks to this cell's onClick, which holds the popup and
        // owner-notification logic.
        mContentView.setOnClickListener(this);

    }

    private void setNumber(@NonNull String str) {
        TextView number = getNumber();
        number.setText(str);
    }

    @Override
    public final void bindData(RepeaterCellBinding data, View.OnClickListener clickListener) {
        // The cast throws ClassCastException for any binding that is not a NumberCellBinding.
        bindNumberCell((NumberCellBinding) data, clickListener);
    }

    public final void bindNumberCell(final NumberCellBinding data, final View.OnClickListener listener) {
        setNumber(data.getNumber());
        setTitle(data.getTitle());
        setNumberColor(data.getNumberColor());
        // setTitle runs before setAlignment because CenteredRepeaterCell picks its gravity from
        // the title's visibility, which setTitle may change.
        setAlignment(data.getGravity());
        setTitleColor(data.getTitleColor());
        // Also stores the color later used for the truncation popup background.
        setBackgroundColor(data.getBackgroundColor());
        // Only stored here; it takes effect on the next click, and only when useCustomClick is
        // true.
        clickListener = listener;
    }

    public final void setNumberAndTitle(String number, String title) {
        setTitle(title);
        setNumber(number);
        // Title and number are joined with no separator, e.g. "Revenue" and "1.2K" give
        // "Revenue1.2K".
        setContentDescription(title + number);
    }

    @Override
    public View getBorderFromBinding() {
        if (layoutId == R.layout.tcrm_widget_single_number_one_row) {
            return compactBinding.topView;
        } else if (layoutId == R.layout.tcrm_widget_single_number_one_row_standard) {
            return standardBinding.mDividerView;
        } else if (layoutId == R.layout.tcrm_widget_single_number_one_row_divider) {
            return dividerBinding.background;
        } else {
            // Reached only for an unknown layoutId, which the constructor already rejects through
            // getContent().
            throw new IllegalArgumentException("mLayoutId variable of type int is not valid");
        }
    }

    public ViewGroup getContent() {
        if (layoutId == R.layout.tcrm_widget_single_number_one_row) {
            return compactBinding.frameLayout;
        } else if (layoutId == R.layout.tcrm_widget_single_number_one_row_standard) {
            return standardBinding.mContainer;
        } else if (layoutId == R.layout.tcrm_widget_single_number_one_row_divider) {
            return dividerBinding.container;
        } else {
            throw new IllegalArgumentException("mLayoutId variable of type int is not valid");
        }
    }

    @Override
    public View getContentView() {
        return getContent();
    }

    public View getDivider() {
        // Only the divider layout has a divider, so callers must null-check the result.
        return layoutId == R.layout.tcrm_widget_single_number_one_row_divider ? dividerBinding.divider : null;
    }

    /**
     * In the standard and divider layouts the number is shown in the view the binding names as
     * title, and getTitle returns the subtitle view.
     */
    public TextView getNumber() {
        if (layoutId == R.layout.tcrm_widget_single_number_one_row) {
            return compactBinding.firstTextView;
        }

        if (layoutId == R.layout.tcrm_widget_single_number_one_row_standard) {
            return standardBinding.mTitleView;
        }

        if (layoutId == R.layout.tcrm_widget_single_number_one_row_divider) {
            return dividerBinding.titleText;
        }

        throw new IllegalArgumentException("mLayoutId variable of type int is not valid");
    }

    public TextView getTitle() {
        if (layoutId == R.layout.tcrm_widget_single_number_one_row) {
            return compactBinding.secondTextView;
        }

        if (layoutId == R.layout.tcrm_widget_single_number_one_row_standard) {
            return standardBinding.mSubtitleView;
        }

        if (layoutId == R.layout.tcrm_widget_single_number_one_row_divider) {
            return dividerBinding.subtitleText;
        }

        throw new IllegalArgumentException("mLayoutId variable of type int is not valid");
    }

    @Override
    public final void onClick(View view) {
        // With a custom listener the click is fully delegated: no super handling, no popup and no
        // owner notification.
        if (useCustomClick && clickListener != null) {
            clickListener.onClick(view);
            return;
        }

        super.onClick(view);

        boolean mEllipsized = false;
        // getLayout() is null before the view has been laid out, and that case counts as not
        // truncated.
        Layout titleLayout = getTitle().getLayout();
        if (titleLayout != null) {
            int linesCount = titleLayout.getLineCount();
            if (linesCount > 0) {
                // Only the last line is checked: a positive ellipsis count there means the text
                // was cut, e.g. a two-line title whose second line ends in an ellipsis.
                int titleEllipsisCount = titleLayout.getEllipsisCount(linesCount - 1);
                if (titleEllipsisCount > 0) {
                    mEllipsized = true;
                }
            }
        }

        // The number is checked only if the title was not truncated; truncation of either one
        // opens the popup.
        if (!mEllipsized) {
            Layout numberLayout = getNumber().getLayout();
            if (numberLayout != null) {
                int numberLinesCount = numberLayout.getLineCount();
                if (numberLinesCount > 0) {
                    int numberEllipsisCount = numberLayout.getEllipsisCount(numberLinesCount - 1);
                    if (numberEllipsisCount > 0) {
                        mEllipsized = true;
                    }
                }
            }
        }

        // Truncated text is shown in full in a popup anchored to the cell
        if (mEllipsized) {
            // The popup reuses the cell's last background color and copies the number and title
            // text styles so that it matches the cell.
            CellClickDialogParams params = new CellClickDialogParams(baseX + baseY, baseY, this, backgroundColor);
            Context context = getContext();
            ViewGroup content = getContent();
            TextView number = getNumber();
            TextView title = getTitle();
            ColorDrawable background = new ColorDrawable(params.backgroundColor);
            View popupView = LayoutInflater.from(context).inflate(R.layout.base_repeater_cell_popup_view, params.targetView, false);
            TextView popupNumber = (TextView) popupView.findViewById(R.id.tcrm_widget_single_number_one_row_divider_text_view);
            TextView popupTitle = (TextView) popupView.findViewById(R.id.title);
            CellClickDialogParams.copyTextStyle(popupNumber, number);
            CellClickDialogParams.copyTextStyle(popupTitle, title);
            popupView.setBackground(background);
            params.showPopup(context, popupView, content);
        }

        // The owner is notified after any popup, whether or not the text was truncated.
        if (owner != null) {
            owner.onInteractClicked();
        }
    }

    /**
     * Receives an Android gravity value; each subclass decides how it applies to the number and
     * the title.
     */
    public abstract void setAlignment(int alignment);

    @Override
    public void setBackgroundColor(@ColorInt int backgroundColor) {
        this.backgroundColor = backgroundColor;
        super.setBackgroundColor(backgroundColor);
        // The content view, resolved through the current binding, gets the same color as the cell
        // itself.
        getContentView().setBackgroundColor(backgroundColor);
    }

    public void setFontSize(float fontSize) {
        // One size drives both texts; setNumberSize and setTitleSize can set them apart
        // afterwards.
        setNumberSize(fontSize);
        setTitleSize(fontSize);
    }

    public void setNumberColor(@ColorInt int numberColor) {
        getNumber().setTextColor(numberColor);
    }

    public void setNumberSize(float fontSize) {
        ViewUtils.INSTANCE.setScaledTextSize(getNumber(), fontSize);
    }

    /**
     * The subclasses here hide the title view when the title is empty.
     */
    public abstract void setTitle(@NonNull String title);

    public void setTitleColor(@ColorInt int titleTextColor) {
        getTitle().setTextColor(titleTextColor);
    }

    public void setTitleSize(float fontSize) {
        ViewUtils.INSTANCE.setScaledTextSize(getTitle(), fontSize);
    }
}
