package app.plugin.view

/**
 * The recent records card's route: PluginViewProvider serves the card only while it has an entry.
 */
enum class RecentRecordViewType {
    HOME_RECENT_RECORD_VIEW
}
