package app.nav.model

import org.json.JSONObject

/**
 * Posted when a bridge (web) page finishes or its screen stops. [shareVisible] is the page
 * context the share action is decided from; null when there is no page to share, which hides it.
 */
class BridgeStopEvent(val shareVisible: JSONObject?)
