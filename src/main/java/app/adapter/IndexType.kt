package app.adapter

/**
 * The value type of an indexed field of a local store soup, as the app declares its indexes.
 */
enum class IndexType {
    string,
    integer,
    floating,
    full_text,
    json1,
}
