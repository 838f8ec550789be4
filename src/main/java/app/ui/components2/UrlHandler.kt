/*
 * Holds a base URL together with the MultiActionLambda stored as launchUrl.
 */
package app.ui.components2

import app.renbevex.list.MultiActionLambda

class UrlHandler(
    val baseUrl: String,
    val launchUrl: MultiActionLambda
)
