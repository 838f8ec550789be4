/*
 * Callable whose work is chosen by mode. Mode 0 rebuilds the header rows of the object list while
 * the panel is shown. Any other mode starts or reloads loaders 1000 and 2000 with the shared
 * callbacks, the IDs that ListEventHandler's default mode destroys.
 */
package listitems

import app.calendar.ui.MultiTypeItem
import app.listdata.PanelState
import com.salesforce.objecthome.ui.ObjectListRecyclerView
import java.util.concurrent.Callable

class ListRefreshTask(
    private val view: ObjectListRecyclerView,
    private val mode: Int
) : Callable<Unit> {
  override fun call() {
    when (mode) {
      0 -> {
        if (view.status == PanelState.Show) {
          val simpleTextItem = SimpleTextItem()
          val section = view.listSection
          section.n(simpleTextItem)
          val apiNameItem = ApiNameItem(view.apiName)
          // Swap the section's group c for the new item, moving the observer and notifying the changed ranges
          section.c?.unregisterGroupDataObserver(section)
          // The count is read both before and after the swap, so each call gets its own size. For
          // example, an old group of 3 and a new one of 1 give g(l(), 3) and then f(l(), 1), and a
          // count of 0 skips its call.
          val previousCount = section.i()
          section.c = apiNameItem
          apiNameItem.registerGroupDataObserver(section)
          val newCount = section.i()
          if (previousCount > 0) {
            section.g(section.l(), previousCount)
          }
          if (newCount > 0) {
            section.f(section.l(), newCount)
          }
          view.lorroRelSection.n(MultiTypeItem(view.onContactSwitchToggled))
          view.smoothScrollToPosition(0)
        }
        view.updateEmptyState()
      }
      else -> {
        val mruDataSource = view.mruDataSource
        val callbacks = mruDataSource.loaderCallbacks
        val loaderManager = mruDataSource.loaderManager
        // An existing loader is restarted so that it reloads; initLoader is only used when none
        // exists, since on an existing ID it would keep the old loader and its data.
        if (loaderManager.getLoader<Any>(1000) != null) {
          loaderManager.restartLoader(1000, null, callbacks)
        } else {
          loaderManager.initLoader(1000, null, callbacks)
        }
        if (loaderManager.getLoader<Any>(2000) != null) {
          loaderManager.restartLoader(2000, null, callbacks)
        } else {
          loaderManager.initLoader(2000, null, callbacks)
        }
      }
    }
  }
}
