/*
 * A navigation entry with a label, an optional icon URL and an optional page destination.
 */
package app.model2

import navigation.PageReference2

data class NavigationItem(val iconUrl: String?, val label: String, val destination: PageReference2?) {

}
