package sample.api

/**
 * The platform request a sample feature row runs when tapped.
 */
enum class NetworkType {
    VERSIONS,
    USER_INFO,
    CREATE_ACCOUNT
}
