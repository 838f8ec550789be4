/*
 * Turns navigation menu sections into Groupie groups and installs them, plus fixed footer entries,
 * into the owning loader's adapter. buildSections runs first, and its result list is passed to
 * buildLanding, which appends the footer and sets the adapter contents. buildLanding also records
 * the offline drafts entry on the owner so that its row can be refreshed after display.
 */
package app.drafts2

import app.di3.ComponentHolder
import app.navigation.menu.MenuItemRow
import app.navigation.menu.NavSectionItem
import com.salesforce.nitro.data.model.NavMenuItem
import com.salesforce.nitro.data.model.NavMenuSection
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.Group
import com.xwray.groupie.Section

internal class NavMenuBuilder(val owner: NavMenuLoader) {

    fun buildSections(menuSections: List<NavMenuSection>): MutableList<Group> {
        val groups = mutableListOf<Group>()
        // first is true only while the first section is processed, whatever kind it is. If the
        // first section is collapsed, a later unlabeled section still gets a header.
        var first = true

        menuSections.forEach { section ->

            val items = section.items.map { item ->
                val name = NavMenuLoader.getItemTitle(item)
                MenuItemRow(item, name)
            }

            when {
                section.showCollapsed -> {
                    // This branch runs only when showCollapsed is true, so the expanded flag
                    // passed is always false and the group starts collapsed.
                    val collapsed = ExpandableGroup(NavSectionItem(section), !section.showCollapsed)
                    collapsed.addAll(items)
                    groups.add(collapsed)
                }
                else -> {
                    val groupie = Section()
                    when {
                        section.label != null -> {
                            groupie.setHeader(NavSectionItem(section))
                        }
                        // Only the first section can lack a header, and only when it has no label
                        // and is not collapsed.
                        first && section.label == null -> {
                            // the first section without a label gets no header
                        }
                        else -> {
                            groupie.setHeader(NavSectionItem(section))
                        }
                    }
                    groupie.addAll(items)
                    groups.add(groupie)
                }
            }
            first = false
        }
        return groups
    }

    fun buildLanding(sections: MutableList<Group>) {
        // Clearing first means the list is rebuilt from scratch on each render rather than merged.
        owner.adapter.clear()
        val nonCollapsableGroup = Section()
        val offlineEnabled = ComponentHolder.getComponent().org().isOfflineEnabled()

        // The offline drafts row appears only for orgs with offline enabled. Otherwise owner.draft
        // keeps whatever value it already had, which may be null.
        if (offlineEnabled) {
            val offlineDraft = NavMenuItem()
            owner.draft = offlineDraft
            offlineDraft.itemType = "OfflineDrafts"
            val offlineTitle = NavMenuLoader.getItemTitle(offlineDraft)
            nonCollapsableGroup.add(MenuItemRow(offlineDraft, offlineTitle))
        }

        NavMenuItem().apply {
            itemType = "Feedback"
            nonCollapsableGroup.add(MenuItemRow(this, NavMenuLoader.getItemTitle(this)))
        }
        NavMenuItem().apply {
            itemType = "Settings"
            nonCollapsableGroup.add(MenuItemRow(this, NavMenuLoader.getItemTitle(this)))
        }
        NavMenuItem().apply {
            itemType = "Help"
            nonCollapsableGroup.add(MenuItemRow(this, NavMenuLoader.getItemTitle(this)))
        }
        NavMenuItem().apply {
            itemType = "Logout"
            nonCollapsableGroup.add(MenuItemRow(this, NavMenuLoader.getItemTitle(this)))
        }
        // The footer always holds Feedback, Settings, Help and Logout in that order, under a
        // header built from an empty section.
        nonCollapsableGroup.setHeader(NavSectionItem(NavMenuSection()))

        sections.add(nonCollapsableGroup)
        val adapter = owner.adapter
        adapter.b(sections)
        // A drafts row is refreshed only when a drafts item is recorded on the owner, and only
        // after the adapter has been filled.
        owner.draft?.let { draft ->
            NavItemUpdater().refreshNavItem(draft, adapter)
        }
    }

}
