/*
 * Shared one-argument function that returns true only for a TableWidgetPresenter, and false for
 * null or any other object.
 */
package app.analytics3;

import com.salesforce.easdk.impl.ui.widgets.table.presenter.TableWidgetPresenter;

import kotlin.jvm.functions.Function1;

public final class TableWidgetPredicate implements Function1 {
    public static final TableWidgetPredicate instance = new TableWidgetPredicate();

    @Override
    public final Object invoke(Object value) {
        return value instanceof TableWidgetPresenter;
    }
}
