package json

/**
 * The JSON element helpers, under the name the policy checks import them by.
 */
typealias JsonConfig = app.json.JsonConfig
