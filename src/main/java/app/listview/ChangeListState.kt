package app.listview

/**
 * The load state that ListViewFragment posts to ChangeListViewModel.loading; Error marks a failed
 * list view load.
 */
sealed class ChangeListState {
    class Error : ChangeListState()
}
