package savedview

/**
 * One row of the saved view list as the UI shows it. The selected and default flags are kept by
 * the jobs.
 */
data class SelectableSavedView(
        val label: String,
        val id: String,
        val isSelected: Boolean,
        val isDefault: Boolean,
        /** Whether the view is shared with all apps; the saved-view list the jobs load does not carry it. */
        val shareWithAllApps: Boolean = false
)
