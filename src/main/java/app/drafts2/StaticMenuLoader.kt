/*
 * Builds a fixed account and session menu that needs no data source. buildMenu clears the adapter
 * and builds two sections. The first holds profile, an optional favorites row, change account and
 * an optional offline drafts row; the second holds a divider, feedback, settings, help and logout.
 * Each row is labelled through getItemLabel. layout and refresh both just rebuild, and subscribe
 * and unsubscribe do nothing, since nothing here listens for results.
 */
package app.drafts2

import app.cache.source.DataSource3
import app.di3.AuraAppHolder
import app.lex.nav.DispatchingCallback
import com.salesforce.appnavigation.data.loaders.RecyclerDataLoader
import app.navigation.menu.DividerItem
import app.navigation.menu.NavMenuItemRow
import com.salesforce.nitro.data.model.LexApp
import com.salesforce.nitro.data.model.LexAppItem
import com.salesforce.nitro.interfaces.NavMenuItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.Section

class StaticMenuLoader : RecyclerDataLoader<LexApp> {
    override var currentItem: Item<*>? = null
    /**
     * Holds the offline drafts item from the latest buildMenu that added one.
     */
    override var draft: NavMenuItem? = null
    /**
     * Adapter clicks go through this callback, which is handed this loader.
     */
    override val clickListener: OnItemClickListener = DispatchingCallback(this, 14)

    override val adapter = GroupAdapter<GroupieViewHolder>().apply {
        spanCount = 1
        setOnItemClickListener(clickListener)
    }

    override var refreshComplete: (RefreshResult) -> Unit = {}

    /**
     * The sections argument is not read; the rows depend only on the feature and org flags below.
     */
    fun buildMenu(sections: LexApp) {
        // Clearing first makes each rebuild replace the menu instead of appending to it.
        adapter.clear()
        val menu = Section()

        val accountSection = Section()
        val profileItem = LexAppItem()
        profileItem.itemType = "Profile"
        accountSection.add(NavMenuItemRow(profileItem, getItemLabel(profileItem)))
        // Favorites appears only when platform navigation and org favorites are both enabled.
        if (AuraAppHolder.component().feature().isPlatformNavEnabled() &&
                AuraAppHolder.component().org().isFavoritesEnabled()) {
            val favoritesItem = LexAppItem()
            favoritesItem.itemType = "Favorites"
            accountSection.add(NavMenuItemRow(favoritesItem, getItemLabel(favoritesItem)))
        }
        val changeAccountItem = LexAppItem()
        changeAccountItem.itemType = "ChangeAccount"
        accountSection.add(NavMenuItemRow(changeAccountItem, getItemLabel(changeAccountItem)))
        // Only when offline drafts are enabled is the row added and its item stored in draft for
        // refreshNavItem.
        if (AuraAppHolder.component().org().isOfflineDraftsEnabled()) {
            val offlineDraftItem = LexAppItem()
            draft = offlineDraftItem
            offlineDraftItem.itemType = "OfflineDrafts"
            accountSection.add(NavMenuItemRow(offlineDraftItem, getItemLabel(offlineDraftItem)))
        }

        val sessionSection = Section()
        // The divider sits in its own nested section at the top of the session group, separating
        // it from the account rows.
        val dividerSection = Section()
        dividerSection.add(DividerItem())
        sessionSection.add(dividerSection)
        val feedbackItem = LexAppItem()
        feedbackItem.itemType = "Feedback"
        sessionSection.add(NavMenuItemRow(feedbackItem, getItemLabel(feedbackItem)))
        val settingsItem = LexAppItem()
        settingsItem.itemType = "Settings"
        sessionSection.add(NavMenuItemRow(settingsItem, getItemLabel(settingsItem)))
        val helpItem = LexAppItem()
        helpItem.itemType = "Help"
        sessionSection.add(NavMenuItemRow(helpItem, getItemLabel(helpItem)))
        val logoutItem = LexAppItem()
        logoutItem.itemType = "Logout"
        sessionSection.add(NavMenuItemRow(logoutItem, getItemLabel(logoutItem)))

        menu.add(accountSection)
        menu.add(sessionSection)
        // A local copy lets the nullable var be smart-cast; NavItemUpdater gets the draft item and
        // the adapter before the menu is added.
        val currentDraft = draft
        if (currentDraft != null) {
            NavItemUpdater().refreshNavItem(currentDraft, adapter)
        }
        adapter.add(menu)
    }

    override fun landingItem(): NavMenuItem? {
        // Always a new Logout item, independent of the rows in the adapter.
        val item = LexAppItem()
        item.itemType = "Logout"
        return item
    }

    override fun layout(sections: LexApp) {
        buildMenu(sections)
    }

    override fun refresh(requestType: DataSource3) {
        // The request type is ignored; the menu is rebuilt from an empty LexApp.
        buildMenu(LexApp())
    }

    /**
     * No coordinators exist here, so there is nothing to register or release.
     */
    override fun subscribe() {}

    override fun unsubscribe() {}

    companion object {
        @JvmStatic
        fun getItemLabel(item: LexAppItem): String {
            val context = AuraAppHolder.component().app()
            // An item with no type gets an empty label.
            val itemType = item.itemType ?: return ""
            // Example: "Help" resolves to its string resource; an unknown type "Custom" with label
            // "Tasks" gives "Tasks", and with a null label gives "".
            return when (itemType) {
                "Logout" -> context.getString(R.string.static_menu_loader_logout)
                "ChangeAccount" -> context.getString(R.string.static_menu_loader_change_account)
                "OfflineDrafts" -> context.getString(R.string.static_menu_loader_offline_drafts)
                "Feedback" -> context.getString(R.string.static_menu_loader_feedback)
                "Help" -> context.getString(R.string.static_menu_loader_help)
                "Favorites" -> context.getString(R.string.static_menu_loader_favorites)
                "Profile" -> context.getString(R.string.static_menu_loader_profile)
                "Settings" -> context.getString(R.string.static_menu_loader_settings)
                else -> item.label ?: ""
            }
        }
    }
}
