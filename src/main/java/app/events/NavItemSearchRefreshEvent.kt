package app.events

import app.outcome.Outcome

/**
 * Posted when the app launcher's search reloads its apps, whether the load succeeded or not.
 */
class NavItemSearchRefreshEvent(val result: Outcome)
