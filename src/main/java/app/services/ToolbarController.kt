/*
 * Answers toolbar service calls by delegating to an injected ToolbarManager. Menu items go into
 * the manager's menu, and left-side views replace the contents of the manager's toolbar. The
 * Toolbar given to setLeftToolBar is only stored and handed back by getLeftToolBar; clearing and
 * overriding act on the manager's toolbar instead. setRightMenu and configure do nothing, so the
 * right menu always comes from the manager.
 */
package app.services

import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Toolbar

import app.component.AppComponentHolder

import com.salesforce.android.toolbarservice.ToolBarService
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.service.Service
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier

import javax.inject.Inject

class ToolbarController: ToolBarService, Service {

    @Inject lateinit var toolbarManager: ToolbarManager

    private var leftToolbar: Toolbar? = null

    init {
        // If component() returns null, toolbarManager stays uninitialized and any later call that
        // reads it throws UninitializedPropertyAccessException.
        AppComponentHolder.component()?.inject(this)
    }

    companion object {
        /**
         * Keyed by the fully qualified ToolBarService name, at version 1.
         */
        val serviceIdentifier = ServiceIdentifier(
            ToolBarService::class.java.name,
            1
        )
    }

    override fun configure(platformAPI: PlatformAPI) {}

    override fun addMenuItem(itemId: Int, order: Int, title: String) {
        // Safe calls make this a no-op while the manager has no menu.
        toolbarManager.menu?.add(0, itemId, order, title)
    }

    override fun clearLeftToolBar() {
        toolbarManager.toolbar?.removeAllViews()
    }

    override fun clearRightMenu() {
        toolbarManager.menu?.clear()
    }

    override fun getLeftToolBar(): Toolbar? {
        return leftToolbar
    }

    override fun getRightMenu(): Menu? {
        return toolbarManager.menu
    }

    override fun overrideLeftToolbar(toolbarView: View) {
        // Removing first leaves exactly one view, the new one, in the toolbar.
        toolbarManager.toolbar?.removeAllViews()
        toolbarManager.toolbar?.addView(toolbarView)
    }

    override fun setLeftToolBar(toolBar: Toolbar?) {
        leftToolbar = toolBar
    }

    override fun setRightMenu(menu: Menu?) {}
}
