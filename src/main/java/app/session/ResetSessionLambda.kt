/*
 * Reloads the current session's UI config, then posts SessionEvent, even when no user is set and
 * the reload does nothing.
 */
package app.session

import app.events.SessionEvent
import com.salesforce.easdk.api.EaSdkManager

class ResetSessionLambda {
    suspend operator fun invoke() {
        SessionManager.getState().loadUiConfig()
        EaSdkManager.eventBus.post(SessionEvent)
    }
}
