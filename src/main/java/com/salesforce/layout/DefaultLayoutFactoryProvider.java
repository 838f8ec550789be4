/*
 * Answers the layout factory's measurement and formatting queries. Cell sizes come from each cell
 * class's static sizing method, chosen by the cell model's type. Spacing, sizing and text-size
 * tokens become numbers through the coordinator's resources, and timestamps become date-time
 * strings. Button, radio and progress sizing need an Android Context taken from the coordinator's
 * context reference. Without one, they log a warning and fall back to a zero size.
 */
package com.salesforce.layout;

import android.content.Context;
import android.util.Log;

import com.salesforce.layout.cell.ButtonCell;
import com.salesforce.layout.cell.ImageCell;
import com.salesforce.layout.cell.LabelCell;
import com.salesforce.layout.cell.ProgressCell;
import com.salesforce.layout.cell.RadioCell;
import com.salesforce.layout.cell.TextCell;

import java.text.DateFormat;
import java.util.Date;

public class DefaultLayoutFactoryProvider extends LayoutFactoryProvider {
    public static final String TAG = DefaultLayoutFactoryProvider.class.getSimpleName();

    private final LayoutCoordinator coordinator;
    /**
     * Date-time formatter in the default locale and styles, shared by both date methods.
     */
    private final DateFormat dateFormatter = DateFormat.getDateTimeInstance();

    public DefaultLayoutFactoryProvider(LayoutCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public LayoutSize getCellSize(LayoutCellModel cellModel, float width) {
        // A zero size is returned for any type the switch does not handle, or when a required
        // Context is missing.
        LayoutSize size = new LayoutSize(0, 0);

        // The Context is resolved once per call. A null reference, or a null from its get(),
        // leaves context null and takes the warning branches below.
        Context context = coordinator.contextRef != null ? coordinator.contextRef.get() : null;
        switch (cellModel.getType()) {
            case LABEL:
                size = LabelCell.getCellSize(coordinator.getTextUtils(), coordinator.scale, cellModel, width);
                break;
            case TEXT:
                // Text sizing runs a full text layout computation, and only the size field of its
                // result is kept.
                size = TextCell.getCellLayoutTextResult(coordinator, coordinator.getResources(), null, coordinator.getTextUtils(), coordinator.scale, cellModel, width, 2).size;
                break;
            case BUTTON:
                if (context != null) {
                    size = ButtonCell.getCellSize(context, cellModel, width);
                } else {
                    Log.w(TAG, "Context cannot be null when getting cell size for ButtonCell.");
                }
                break;
            case RADIO:
                if (context != null) {
                    size = RadioCell.getCellSize(context, width);
                } else {
                    Log.w(TAG, "Context cannot be null when getting cell size for RadioCell.");
                }
                break;
            case PROGRESS:
                if (context != null) {
                    size = ProgressCell.getCellSize(context, width);
                } else {
                    Log.w(TAG, "Context cannot be null when getting cell size for ProgressCell.");
                }
                break;
            case IMAGE:
                size = ImageCell.getCellSize(coordinator.getResources(), coordinator.scale, cellModel, width);
                break;
        }

        return size;
    }

    @Override
    public float getSpacingValue(LayoutSpacing spacing) {
        return coordinator.getResources().getSpacingValue(spacing);
    }

    @Override
    public float getSizingValue(LayoutSizing sizing) {
        return coordinator.getResources().getSizingValue(sizing);
    }

    @Override
    public float getTextSizingValue(LayoutTextSize textSize) {
        // Text sizes are stored in dp and multiplied by screen density to give pixels, for example
        // 14 dp at density 2.0 gives 28.
        return coordinator.getResources().getDPTextSize(textSize) * coordinator.getResources().getScreenDensity();
    }

    @Override
    public String getFormattedDate(long timeInSeconds) {
        // Input is seconds since the epoch, and multiplying by 1000L in long arithmetic gives
        // milliseconds without int overflow, for example 1,500 s becomes 1,500,000 ms.
        return dateFormatter.format(new Date(timeInSeconds * 1000L));
    }

    @Override
    public String getLowercaseFormattedDate(long timeInSeconds) {
        // Uses the same seconds-to-milliseconds conversion and shared formatter as
        // getFormattedDate.
        return dateFormatter.format(new Date(timeInSeconds * 1000L));
    }
}
