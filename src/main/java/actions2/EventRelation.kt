/*
 * Holds one event relation with capitalized properties, exposing status, relationId and title
 * through lower-case JVM getters.
 */
package actions2

data class EventRelation(
    val Id : String,
    val RelationId :String,
    val Status :String,
    val Name :String,
    val Type :String,
    val Title :String,
) {
    @get:JvmName("status") val status: String get() = Status
    @get:JvmName("relationId") val relationId: String get() = RelationId
    @get:JvmName("title") val title: String get() = Title
}
