package apps

/**
 * The navigation editor's app handler, as the save of its items hands it on (the editor's
 * repository's service holder, CallbackDispatcher kind 24): once the items are saved, the app is
 * looked up again and a failure goes to its [repository][app.navitems.PluginCacheHolder.repository].
 */
typealias AppLaunchHandler = app.navitems.PluginCacheHolder
