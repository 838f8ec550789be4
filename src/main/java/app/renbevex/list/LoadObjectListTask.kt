package app.renbevex.list

/**
 * Loads the object list for the given API name.
 */
internal class LoadObjectListTask(
    private val fragment: ObjectListFragment,
    private val apiName: String
) {
    /**
     * Only starts the load; results arrive through the view model's objects state.
     */
    operator fun invoke() {
        fragment.objectListService.loadObjects(apiName)
    }
}
