/*
 * Picks how a page set transitions, based on its fields and widget presenters. One field gives
 * SINGLE_PAGE, a hidden field or a page-linking widget gives DYNAMIC, and anything else gives
 * CAROUSEL.
 */
package app.ui.paging;

import androidx.annotation.NonNull;

import app.links4.LinkDestinationType;
import app.links4.TextWidget;

import com.salesforce.easdk.impl.ui.widgets.WidgetPresenter;

import java.util.List;

import forms.FieldInfo;
import kotlin.Lazy;
import nav.tabs.TabsWidget;

public enum PageTransitionType {
    SINGLE_PAGE,
    CAROUSEL,
    DYNAMIC;

    public static PageTransitionType getPageTransitionType(@NonNull List<FieldInfo> fields, @NonNull List<WidgetPresenter> items) {
        int size = fields.size();
        // A single field wins even if it is hidden. An empty field list goes straight to the
        // presenter checks.
        if (size == 1) {
            return SINGLE_PAGE;
        } else {
            int presenterIndex = 0;
            for (int fieldIndex = 0; fieldIndex < size; ++fieldIndex) {
                if (((FieldInfo) fields.get(fieldIndex)).hidden) {
                    return DYNAMIC;
                }
            }

            size = items.size();
            for (; presenterIndex < size; ++presenterIndex) {
                final WidgetPresenter presenter = items.get(presenterIndex);
                // A TabsWidget, or a TextWidget whose lazy link destination is PAGE, forces
                // DYNAMIC, and getValue computes that lazy value on first use. For example, two
                // visible fields with one such TextWidget give DYNAMIC, and without it give
                // CAROUSEL.
                if (presenter instanceof TabsWidget || (presenter instanceof TextWidget
                        && (LinkDestinationType) ((Lazy) ((TextWidget) presenter).getValueState().fourth).getValue() == LinkDestinationType.PAGE)) {
                    return DYNAMIC;
                }
            }

            return CAROUSEL;
        }
    }
}
