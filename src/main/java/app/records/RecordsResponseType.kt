package app.records

/**
 * The JSON shape a record list arrives in: a most-recently-used list or the result of a SOQL
 * query.
 */
enum class RecordsResponseType {
    MRU,
    SOQL,
}
