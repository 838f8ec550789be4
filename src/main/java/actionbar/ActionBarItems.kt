/*
 * Holds a list of action bar items together with an optional JSON array of items.
 */
package actionbar

import java.util.ArrayList

import org.json.JSONArray

class ActionBarItems(val actionBarItemList: ArrayList<ActionBarItem2>, val jsonItems: JSONArray?)
