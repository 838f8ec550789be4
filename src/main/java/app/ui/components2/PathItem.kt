/*
 * Value type pairing a path stage title with its status, with equality, hashing and text all built
 * from both fields.
 */
package app.ui.components2

class PathItem(
    val title: String,
    val stageStatus: StageStatus,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PathItem) return false
        val that: PathItem = other as PathItem
        if (title != that.title) return false
        return stageStatus == that.stageStatus
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // Combines both field hashes with 31, so items equal by title and status hash alike.
        result = 31 * result + stageStatus.hashCode()
        return result
    }

    override fun toString(): String = "PathItem(title=" + title + ", stageStatus=" + stageStatus + ")"
}
