package app.dalbeDex

import app.quickaction.ActionBarController

/** What the action bar updater fills: the controller whose row shows the actions and the object they are for. */
internal class DestinationTypeMapping(val actionBarController: ActionBarController, val objectType: String?)
