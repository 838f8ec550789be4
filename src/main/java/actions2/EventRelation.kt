package actions2

/**
 * Property names keep the capitalized casing of the source fields.
 */
data class EventRelation(
    val Id : String,
    val RelationId :String,
    val Status :String,
    val Name :String,
    val Type :String,
    val Title :String,
)
