package com.google.android.gms.cloudmessaging

import app.callbacks.BaseTableResultProcessor
import app.runtime.JSContext
import app.table.TableContainerView
import com.salesforce.analytics.foundation.JSContextFunction
import com.salesforce.easdk.impl.ui.widgets.table.presenter.TableWidgetPresenter

/**
 * The app's table-width work that the shrinker merged under this name: posted to the JS root
 * context by the table presenter's render runnable and by its layout-change listener once the
 * container has a width. It fits the processor's table data to [contentWidth] (dp) on the JS
 * context's thread, then binds it to [view] on the view's thread and reports the render complete,
 * matching the render start that its posters report.
 */
class q_2(
    private val contentWidth: Int,
    private val processor: BaseTableResultProcessor,
    private val presenter: TableWidgetPresenter,
    private val view: TableContainerView
) : JSContextFunction {
    override fun execute(context: JSContext) {
        val tableData = processor.getTableDataWith(contentWidth)
        view.post {
            view.bindTableData(tableData)
            val componentPresenter = presenter.componentWidgetPresenter
            if (componentPresenter == null) {
                presenter.delegate?.onRenderComplete(presenter.widgetName, presenter.currentPage, null, 0)
            } else {
                presenter.delegate?.onRenderComplete(presenter.widgetName, componentPresenter.currentPage, presenter.componentName, presenter.currentPage)
            }
        }
    }
}
