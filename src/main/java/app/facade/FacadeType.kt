package app.facade

/**
 * The kind of feed facade the router builds and keeps; only the SDK facade exists.
 */
enum class FacadeType {
    SDK
}
