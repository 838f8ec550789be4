package app.navedit

import app.navigation.menu.LexAppMenuItem

/**
 * One load of an app's navigation items for the editor: status 1 with the rows when it loaded,
 * status 0 with no rows when it failed.
 */
class NavItemsResult(val items: ArrayList<LexAppMenuItem>?, val status: Int)
