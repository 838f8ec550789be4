/*
 * Builds the lens overflow menu and carries out its choices through the lens presenter.
 * populateMenu adds Save only for a lens that has an id and modify permission, always adds Save
 * As, and adds Share when sharing is enabled. onMenuItemClick maps the same item ids to a save
 * dialog or a share link.
 */
package app.lens.controls

import android.content.Context
import android.text.TextUtils
import android.view.Menu
import app.ui2.AnchoredMenu
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.ui.lens.LensPresenter
import com.salesforce.easdk.impl.ui.lens.save.view.SaveLensFragment

class LensMenuHandler(private val presenter: LensPresenter) :
    AnchoredMenu() {
    override fun populateMenu(appContext: Context, menu: Menu) {
        val lens = presenter.lens
        // Save needs an existing lens with a non-empty id that the user may modify; otherwise only
        // Save As and possibly Share are offered.
        if (lens != null && !TextUtils.isEmpty(lens.id) && lens.permissions.modify) {
            menu.add(0, ACTION_SAVE, 0, appContext.getString(R.string.sdk_lens_save_lens))
        }
        menu.add(
            0,
            ACTION_SAVE_AS,
            1,
            appContext.getString(R.string.sdk_lens_save_as_lens)
        )
        if (presenter.shareEnabled) {
            menu.add(
                0,
                ACTION_SHARE,
                2,
                appContext.getString(R.string.sdk_lens_share_link)
            )
        }
    }

    override fun onMenuItemClick(itemId: Int): Boolean {
        val lens = presenter.lens
        when (itemId) {
            ACTION_SAVE -> {
                val fragment = presenter.fragment

                // The lens can still be null here, in which case the dialog opens with neither an
                // id nor a folder.
                if (lens == null) {
                    SaveLensFragment.newInstance(null, null)
                        .show(fragment.childFragmentManager, null)
                } else {
                    SaveLensFragment.newInstance(lens.id, lens.folder)
                        .show(fragment.childFragmentManager, null)
                }
                return true
            }
            ACTION_SAVE_AS ->
                // save as a new lens: no id, same folder as the current one
                SaveLensFragment.newInstance(null, presenter.lens?.folder)
                    .show(presenter.fragment.childFragmentManager, null)

            // With no lens, the share item does nothing but still counts as handled.
            ACTION_SHARE ->
                if (lens != null) {
                    EaSdkManager.getNavigationProvider().shareLinkForLens(
                        presenter.context,
                        lens
                    )
                    presenter.explorerSummary.updateIfPresent(
                        "Share Action",
                        "Share Link"
                    )
                }

            else -> return false
        }
        return true
    }

    /**
     * The item ids are distinct so that onMenuItemClick can tell them apart; any other id makes it
     * return false.
     */
    companion object {
        private const val ACTION_SAVE = 10001
        private const val ACTION_SAVE_AS = 10002
        private const val ACTION_SHARE = 10003
    }

}
