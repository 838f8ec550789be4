package quickaction

/**
 * Which quick actions of an object to fetch: those of every layout, or those of its master
 * layout.
 */
enum class LayoutType {
    All,
    MasterLayout,
}
