package datasource

/**
 * Where a UEM layout or app definition is read from: the app's bundled files (LOCAL, the name the
 * page JSON carries), the org, or one of the two builders, whose loads are cached under their own
 * keys.
 */
enum class DataSource2 {
    LOCAL,
    ORG,
    BUILDER,
    SALES_CLOUD_BUILDER
}
