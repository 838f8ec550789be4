/*
 * Holds one search tab's type, title, fragment arguments and entity name.
 */
package app.search.ui

import android.os.Bundle

class TabInfo(val type: Int?, val tabTitle: String, val arguments: Bundle?, val name: String)
