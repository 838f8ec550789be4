/*
 * Number widget that turns a runtime query result into one formatted measure value plus a title
 * and pushes them into a cached set of repeater cells. onResultMessage stores the records,
 * resolves the measure column, the conditional styles and a default title, then computes
 * displayValue; setWidgetProperties can change the measure field and recompute it. createView
 * builds one cell per position, choosing its layout from the cell count and scale mode, and
 * updateUI later writes the same text and styles into every cached cell. The widget acts as each
 * cell's visibility listener and owner, so cell clicks come back through onInteractClicked.
 */
package repeater;

import com.salesforce.chatter.R;
import app.runtime.DensityUtils;
import app.runtime.JSValue;
import app.runtime.JsonMapper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.MissingNode;
import com.google.android.gms.internal.mlkit_vision_barcode.T5_2;
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2;
import com.salesforce.easdk.api.EaSdkManager;
import com.salesforce.easdk.impl.bridge.runtime.RuntimeWidgetDefinition;
import com.salesforce.easdk.impl.bridge.runtime.WaveUtils;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumn;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeColumnType;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeWidgetHelper;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeWidgetPublisher;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultMessage;
import com.salesforce.easdk.impl.ui.dashboard.DashboardContract;
import com.salesforce.easdk.impl.ui.data.MetadataBundle;

import app.ui.layout.AnchorView;
import app.ui.layout.LoadState;
import app.ui.layout.WidgetType;
import app.ui.layout.ItemStyle;
import app.ui.layout.TextAlignment;
import app.widget.interaction.InteractiveWidget;

public final class NumberCellWidget extends InteractiveWidget {
    /**
     * Passed to the number formatter and set from the definition in setWidgetProperties.
     */
    public boolean compact;
    /**
     * Stays MissingNode until a result brings conditional formatting; updateUI skips conditional
     * styling while it is missing.
     */
    public JsonNode conditionalStyles;
    public CellText displayValue;
    /**
     * False until the first result, so updateDisplayValue shows the no-results label before then.
     */
    public boolean hasResult;
    public String measureField;
    public JSInsightsRuntimeColumn measureColumn;
    /**
     * Meaningful only when noValue is false; otherwise it may hold an older value.
     */
    public double measureValue;
    public boolean noValue;
    public final JSInsightsRuntimeWidgetHelper widgetHelper;
    public ArrayNode records;
    public JSValue resultsFormatter;
    public String title;

    /**
     * Picks a layout from the cell count. In "normal" mode 0 or 1 cells use the compact row, 2 the
     * standard row and 3 or more the divider row. Any other mode, including null, switches at 5
     * and 9, e.g. count 6 gives the standard row.
     */
    public static int getLayoutId(int count, String valScaleMode) {
        if ("normal".equals(valScaleMode)) {
            if (count < 2) {
                return R.layout.tcrm_widget_single_number_one_row;
            } else if (count == 2) {
                return R.layout.tcrm_widget_single_number_one_row_standard;
            } else {
                return R.layout.tcrm_widget_single_number_one_row_divider;
            }
        }

        if (count < 5) {
            return R.layout.tcrm_widget_single_number_one_row;
        } else if (count < 9) {
            return R.layout.tcrm_widget_single_number_one_row_standard;
        } else {
            return R.layout.tcrm_widget_single_number_one_row_divider;
        }
    }

    @Override
    public final int getErrorIconRes() {
        return R.drawable.number_cell_widget_icon;
    }

    @Override
    public final AnchorView createView(Context context, ViewGroup viewGroup, int position, int count, String scaleMode) {
        // Cells are cached per position, so later calls reuse the existing view and ignore count
        // and scaleMode.
        BaseRepeaterCell widget = (BaseRepeaterCell) getViewsByKey().get(position);

        if (widget == null) {
            int baseX;
            // Container top and height come from the user-actions listener, or 0 when there is
            // none; they go in as the cell constructor's second and third arguments.
            if (getUserActionsListener() == null) {
                baseX = 0;
            } else {
                baseX = getUserActionsListener().getContainerTop();
            }

            int baseY;
            if (getUserActionsListener() == null) {
                baseY = 0;
            } else {
                baseY = getUserActionsListener().getContainerHeight();
            }

            // Always false here, so clicks on these cells take the truncation-popup path.
            boolean repeaterUseCustomClickBehavior = false;
            int l = getLayoutId(count, scaleMode);
            BaseRepeaterCell cell;

            // Only the compact layout gets the centered cell.
            if (l == R.layout.tcrm_widget_single_number_one_row) {
                cell = new CenteredRepeaterCell(context, baseX, baseY, this, this, l, repeaterUseCustomClickBehavior);
            } else {
                cell = new DefaultRepeaterCell(context, baseX, baseY, this, this, l, repeaterUseCustomClickBehavior);
            }

            getViewsByKey().put(position, cell);
            widget = cell;
        }

        return widget;
    }

    @Override
    public final void onResultMessage(JSRuntimeWidgetPublisher publisher, JSRuntimeResultMessage message) {
        hasResult = true;
        records = message.getRecordsAsNode();
        // displayValue is cleared first, so after an early return below the cells show empty text.
        displayValue = CellText.EMPTY;
        resultsFormatter = message.getResultsFormatter();
        JSInsightsRuntimeColumn column = widgetHelper.getColumn(JSInsightsRuntimeColumnType.MEASURE, message, measureField);
        if (column == null) {
            // Without a measure column the rest is skipped, and the old measureColumn, styles and
            // title are kept.
            m8_2.e(new NullPointerException("getColumn() returned null value"), this, "processResult");
            return;
        }

        measureColumn = column;
        // The resolved column's name replaces measureField, so updateDisplayValue reads the record
        // key that the column names.
        measureField = measureColumn.getName();
        conditionalStyles = widgetHelper.getNumberConditionalFormattingStyles(message, measureColumn.getJsValue());
        updateDisplayValue();
        // A title from the definition or an earlier result takes priority; the column label is
        // only a fallback.
        if (title == null) {
            title = widgetHelper.getLabel(message, measureColumn);
        }
    }

    public final void updateDisplayValue() {
        String value;

        noValue = true;
        // Only the first record is read; a missing or JSON-null measure leaves noValue true.
        if (measureField != null && records.size() > 0) {
            JsonNode measureNode = records.get(0).get(measureField);
            if ((measureNode != null) && !measureNode.isNull()) {
                measureValue = measureNode.asDouble();
                noValue = false;
            }
        }

        if (noValue || !hasResult) {
            // "-" is passed as the fallback no-results label.
            value = getWidgetDefinition().getNoResultsLabel("-");
        } else if (measureColumn != null) {
            value = widgetHelper.getValueLabelForMeasure(measureColumn, measureValue, compact, resultsFormatter);
        } else {
            // Without a column, decimals are computed only for values between 0 and 10, exclusive;
            // e.g. 42.7 and -3.5 get 0 decimal places, while 3.75 gets what
            // getMaxNumberOfDecimalPlaces returns for it.
            value = WaveUtils.formatNumber(measureValue, null, compact, measureValue > 0.0 && Math.abs(measureValue) < 10.0 ? WaveUtils.getMaxNumberOfDecimalPlaces(new double[]{measureValue}, null) : 0);
        }

        displayValue = new CellText(value);
    }

    @Override
    public final void setWidgetProperties(RuntimeWidgetDefinition definition) {
        super.setWidgetProperties(definition);
        title = definition.getTitle(title);
        // The previous field is kept so that a change can be detected below.
        String measureField = this.measureField;
        this.measureField = definition.getMeasureField(measureField);
        // Resolves the column against the last result, if any; a null column keeps the current
        // one.
        JSInsightsRuntimeColumn column = widgetHelper.getColumn(JSInsightsRuntimeColumnType.MEASURE, lastResultMessage, this.measureField);
        if (column != null) {
            this.measureColumn = column;
        }

        // Recomputes only when an earlier field existed and differs. The recompute uses the
        // compact flag from before this call, because compact is updated afterwards.
        if ((measureField != null) && !measureField.equals(this.measureField)) {
            updateDisplayValue();
        }

        compact = definition.isCompact(compact);
    }

    @Override
    public final void updateUI() {
        // Nothing is written to the cells while the widget is in the error state.
        if (getLoadState() != LoadState.ERROR) {
            int i = 0;
            for (int n = getViewsByKey().size(); i < n; i++) {
                BaseRepeaterCell cell = (BaseRepeaterCell) getViewsByKey().valueAt(i);
                // A null entry ends the whole pass, leaving any later cells unstyled.
                if (cell == null) {
                    return;
                }

                cell.setNumberAndTitle(displayValue.text, title);
                // The styles below are applied in order, so later settings override earlier ones:
                // numberColor replaces the text color, and conditional styles replace both.
                applyStyle(cell);
                ItemStyle style = getWidgetStyle();
                int fontSize = style.fontSize;

                // Zero means unset for each of the size fields.
                if (fontSize != 0) {
                    cell.setFontSize(fontSize);
                }

                if (style.hasTextColor()) {
                    cell.setNumberColor(style.getTextColor());
                }

                String color = style.numberColor;
                if (color != null) {
                    cell.setNumberColor(ItemStyle.parseColorOrDefault(-16777216, color));
                }

                color = style.titleColor;
                if (color != null) {
                    cell.setTitleColor(ItemStyle.parseColorOrDefault(-16777216, color));
                }

                fontSize = style.numberSize;
                if (fontSize != 0) {
                    cell.setNumberSize(fontSize);
                }

                fontSize = style.titleSize;
                if (fontSize != 0) {
                    cell.setTitleSize(fontSize);
                }

                String alignment = style.textAlignment;
                if (alignment != null) {
                    cell.setAlignment(TextAlignment.safeValueOf(alignment).androidGravity);
                }

                if (!conditionalStyles.isMissingNode()) {
                    String dataColor = conditionalStyles.path("color").asText();
                    int colorDefault = -1;

                    // The conditional "color" applies to both the number and the title;
                    // "numberColor" then overrides the number alone.
                    if (!T5_2.a(dataColor)) {
                        colorDefault = ItemStyle.parseColorOrDefault(-16777216, dataColor);
                        cell.setNumberColor(colorDefault);
                        cell.setTitleColor(colorDefault);
                    }

                    dataColor = conditionalStyles.path("numberColor").asText();
                    if (!T5_2.a(dataColor)) {
                        cell.setNumberColor(ItemStyle.parseColorOrDefault(-16777216, dataColor));
                    }

                    dataColor = conditionalStyles.path("backgroundColor").asText();
                    if (!T5_2.a(dataColor)) {
                        colorDefault = ItemStyle.parseColorOrDefault(-1, dataColor);
                        View contentView = cell.getContentView();
                        if (contentView != null) {
                            // A parsed value of 0 falls back to the widget style's background
                            // color.
                            if (colorDefault == 0) {
                                colorDefault = style.getBackgroundColor();
                            }

                            int borderWidthPx = style.getBorderWidth();
                            // The background is replaced by a rounded drawable that uses the color
                            // for both fill and border, with the style's border width and the
                            // radius converted from dp to px.
                            contentView.setBackground(AnchorView.createRoundedDrawable(colorDefault, colorDefault, borderWidthPx, (int) DensityUtils.INSTANCE.dpToPx(EaSdkManager.getContext4(), style.borderRadius)));
                        }
                    }
                }
            }

        }
    }

    public NumberCellWidget(String widgetName, RuntimeWidgetDefinition definition, MetadataBundle metadataBundle, DashboardContract.UserActionsListener listener, WidgetType host) {
        super(widgetName, definition, metadataBundle, listener, host);
        // These defaults let updateDisplayValue and updateUI run before any result: empty text, an
        // empty record array and no conditional styles.
        displayValue = CellText.EMPTY;
        records = JsonMapper.instance.createArrayNode();
        conditionalStyles = MissingNode.getInstance();
        widgetHelper = JSInsightsRuntimeWidgetHelper.getInstance();
    }
}
