package com.salesforce.easdk.impl.ui.widgets.list;

import com.salesforce.chatter.R;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.salesforce.easdk.impl.ui.data.WaveValue;

import java.util.List;

import app.databinding.ListSelectorAltBindingBase;
import app.databinding.ListSelectorBindingBase;
import app.databinding.SingleRowWidgetBinding2;

import app.ui.layout.AnchorView;
import app.ui.layout.ItemStyle;

/**
 * Basic view to display list selector fields on a dashboard.
 */
public final class ListWidget extends AnchorView implements ListWidgetViewContract, ListSelectorView.ListSelectorViewContainer {

    public final FlexWidgetType type;

    public final ListWidgetPresenter listener;
    public final SingleRowWidgetBinding2 oneRowBinding;
    public final ListSelectorAltBindingBase twoRowsBinding;
    public final ListSelectorBindingBase threePlusRowsBinding;

    /**
     * Constructs the view and inflates the layout for the given type.
     *
     * @param context the {@link Context} to use to inflate the view.
     * @param listener the {@link ListWidgetPresenter} to which this view is associated.
     * @param type the {@link FlexWidgetType} for the view.
     */
    public ListWidget(@NonNull final Context context, @NonNull final ListWidgetPresenter listener, final FlexWidgetType type) {
        // Exactly one binding is inflated, the one matching type. The getters below throw
        // IllegalArgumentException if type matches none.
        super(context, listener);
        this.type = type;
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (type) {
            case FLEX_WIDGET_ONE_ROW:
                oneRowBinding = androidx.databinding.DataBindingUtil.inflate(inflater, type.getLayoutResource(), this, true, null);
                twoRowsBinding = null;
                threePlusRowsBinding = null;
                break;
            case FLEX_WIDGET_TWO_ROWS:
                oneRowBinding = null;
                twoRowsBinding = androidx.databinding.DataBindingUtil.inflate(inflater, type.getLayoutResource(), this, true, null);
                threePlusRowsBinding = null;
                break;
            case FLEX_WIDGET_THREE_PLUS_ROWS:
                oneRowBinding = null;
                twoRowsBinding = null;
                threePlusRowsBinding = androidx.databinding.DataBindingUtil.inflate(inflater, type.getLayoutResource(), this, true, null);
                break;
            default:
                oneRowBinding = null;
                twoRowsBinding = null;
                threePlusRowsBinding = null;
                break;
        }
        // getButton reads the binding inflated above, so this must follow the switch. Button
        // clicks reach onClick.
        getButton().setOnClickListener(this);

        this.listener = listener;

        final View contentView = getContent();
        final int paddingTop = contentView.getPaddingTop();
        final int paddingStart = contentView.getPaddingLeft();
        final int paddingEnd = contentView.getPaddingRight();
        final int paddingBottom = contentView.getPaddingBottom();
    }

    /**
     * Returns the button of this widget.
     */
    public TextView getButton() {
        switch (type) {
            case FLEX_WIDGET_ONE_ROW:
                return oneRowBinding.actionButton;
            case FLEX_WIDGET_TWO_ROWS:
                return twoRowsBinding.button;
            case FLEX_WIDGET_THREE_PLUS_ROWS:
                return threePlusRowsBinding.button;
            default:
                throw new IllegalArgumentException("mType variable of type ListWidgetType is not valid");
        }
    }

    /**
     * Return the drawable border from the binding.
     *
     * @return The drawable border from the binding.
     */
    @Override
    public View getBorderFromBinding() {
        switch (type) {
            case FLEX_WIDGET_ONE_ROW:
                return oneRowBinding.rowRoot;
            case FLEX_WIDGET_TWO_ROWS:
                return twoRowsBinding.view;
            case FLEX_WIDGET_THREE_PLUS_ROWS:
                return threePlusRowsBinding.view;
            default:
                throw new IllegalArgumentException("mType variable of type ListWidgetType is not valid");
        }
    }

    /**
     * Return the view that holds the Widget content.
     *
     * @return The view that holds the Widget content.
     */
    @Override
    public View getContentView() {
        return getContent();
    }

    /**
     * Returns the view that holds the widget content.
     */
    private View getContent() {
        switch (type) {
            case FLEX_WIDGET_ONE_ROW:
                return oneRowBinding.frame;
            case FLEX_WIDGET_TWO_ROWS:
                return twoRowsBinding.container;
            case FLEX_WIDGET_THREE_PLUS_ROWS:
                return threePlusRowsBinding.container;
            default:
                throw new IllegalArgumentException("mType variable of type ListWidgetType is not valid");
        }
    }

    /**
     * Returns the view that is the label for this widget.
     */
    public TextView getLabel() {
        switch (type) {
            case FLEX_WIDGET_ONE_ROW:
                return oneRowBinding.labelText;
            case FLEX_WIDGET_TWO_ROWS:
                return twoRowsBinding.title;
            case FLEX_WIDGET_THREE_PLUS_ROWS:
                return threePlusRowsBinding.title;
            default:
                throw new IllegalArgumentException("mType variable of type ListWidgetType is not valid");
        }
    }

    /**
     * Returns the flex one row binding for unit testing.
     */
    @VisibleForTesting
    public SingleRowWidgetBinding2 getTcrmWidgetListFlexOneRowBinding() {
        // Null for every type other than one row.
        if (type == FlexWidgetType.FLEX_WIDGET_ONE_ROW) {
            return oneRowBinding;
        } else {
            return null;
        }
    }

    /**
     * Returns the {@link FlexWidgetType} of the view.
     */
    @NonNull
    public FlexWidgetType getType() {
        return type;
    }

    /**
     * Identifies the current view to the listener.
     *
     * @param view the view that was clicked on.
     */
    @Override
    public final void onClick(final View view) {
        // The superclass handles the click first; the presenter is told afterwards which widget
        // was clicked.
        super.onClick(view);
        listener.onListWidgetSelected(this);
    }

    /**
     * Notifies the listener when a single-selectable list item is selected.
     */
    @Override
    public final void onListItemSelected(List<WaveValue> selectedItems, int selectedPosition) {
        // selectValue passes the adapter's whole visible list here; which values are selected is
        // read from each value's own state.
        listener.onListItemSelected((List<WaveValue>)selectedItems);
    }

    /**
     * Notifies the listener when a multi-selectable list item is selected or unselected.
     */
    @Override
    public final void onMultiListItemClicked(WaveValue value) {
        // Only the three-plus-rows layout has a selector. All values are passed, including
        // unselected and filtered-out ones.
        final List<WaveValue> selectedValues = threePlusRowsBinding.selector.getAllValues();
        listener.onListItemSelected(selectedValues);
    }

    /**
     * Sets up the parameters for the list view itself. This includes the list of values, whether the selection should
     * be multiselection, and if the list should keep just one item selected.
     *
     * @param values          the list of values to display.
     * @param multiSelect     whether multi-selection is involved with this list.
     * @param keepOneSelected whether at least one item must be selected all the time.
     */
    @Override
    public final void setListSelectorParameters(@NonNull List<WaveValue> values, boolean multiSelect,
                                                boolean keepOneSelected) {

        // Other types have no selector and ignore these values.
        if (type == FlexWidgetType.FLEX_WIDGET_THREE_PLUS_ROWS) {
            threePlusRowsBinding.selector.setValues(values, ListWidget.this, multiSelect, keepOneSelected);
        }
    }


    /**
     * Updates the UI.
     */
    @Override
    public final void updateUI(@NonNull final String widgetName, @NonNull final String buttonText, @NonNull final List<WaveValue> items,
                               @NonNull final ItemStyle style, @ColorInt final int textFontColor, @ColorInt final int buttonFontColor,
                               @NonNull final String cachedWidgetTypeAsString) {
        // In filter mode, one row shows the compact widgetView and hides the row layout. Every
        // other case shows the row layout.
        if (cachedWidgetTypeAsString.equals("filter")
                && type == FlexWidgetType.FLEX_WIDGET_ONE_ROW) {

            oneRowBinding.widgetView.setVisibility(View.VISIBLE);
            oneRowBinding.widgetView.bind(widgetName, buttonText, textFontColor, buttonFontColor, this);

            oneRowBinding.rowLayout.setVisibility(View.GONE);

        } else {
            if (type == FlexWidgetType.FLEX_WIDGET_ONE_ROW) {
                oneRowBinding.widgetView.setVisibility(View.GONE);
                oneRowBinding.rowLayout.setVisibility(View.VISIBLE);
            }

            getLabel().setTextColor(textFontColor);
            // An empty name hides the label, and for one and two rows the button text is resized
            // to a dimension resource.
            if (!android.text.TextUtils.isEmpty(widgetName)) {
                getLabel().setText(widgetName);
                getLabel().setVisibility(View.VISIBLE);
            } else {
                getLabel().setVisibility(View.GONE);
                switch (type){
                case FLEX_WIDGET_ONE_ROW:
                case FLEX_WIDGET_TWO_ROWS:
                    this.getButton().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.list_widget_size));
                break;
                default:
                }
            }

            // The three-plus-rows button keeps its own text color.
            if (type != FlexWidgetType.FLEX_WIDGET_THREE_PLUS_ROWS) {
                getButton().setTextColor(buttonFontColor);
            }

            // For three-plus rows a search string resource replaces buttonText.
            final String cachedButtonText = type.buttonShowsSearchText()
                    ? getContext().getString(R.string.list_widget_text)
                    : buttonText;
            getButton().setText(cachedButtonText);

            // The selector is refreshed only while visible.
            if (type == FlexWidgetType.FLEX_WIDGET_THREE_PLUS_ROWS
                    && threePlusRowsBinding.selector.getVisibility() == View.VISIBLE) {
                //for the 3+ rows type, update the values displayed by the selector
                threePlusRowsBinding.selector.updateDisplayedValues((List<WaveValue>)items);
            }

            if (type == FlexWidgetType.FLEX_WIDGET_THREE_PLUS_ROWS) {
                final ValueAdapter adapter = (ValueAdapter) threePlusRowsBinding.selector.recyclerView.getAdapter();
                if (adapter != null) {
                    // These values reach only holders the adapter creates afterwards, since
                    // onCreateViewHolder applies them.
                    if (style.hasBackgroundColor()) {
                        adapter.backgroundColor = style.getBackgroundColor();
                        adapter.hasBackground = true;
                    } else {
                        adapter.hasBackground = false;
                    }
                }
            }

        }
    }

}
