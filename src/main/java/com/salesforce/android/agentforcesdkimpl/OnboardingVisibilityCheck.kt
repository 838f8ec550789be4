package com.salesforce.android.agentforcesdkimpl

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.chat.PlatformApiHolder

/**
 * Visibility check to determine if we should show the onboarding agreement screen.
 * It is based on the stored time of the last onboarding agreement.
 */
class OnboardingVisibilityCheck(
    private val uemApi: PlatformApiHolder,
    private val context: Context
) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        // The session settings are read here, but the flag does not change the result.
        IxnolioSessionClient.sessionState.value.onboardingContent
        // An unset key reads as 0, which is treated as never agreed.
        val prefs = context.getSharedPreferences("copilot_onboarding_prefs", Context.MODE_PRIVATE)
        val lastAgreedTime = prefs.getLong("onboarding_agreed_time", 0L)

        // Show again once seven days have passed since the last agreement.
        val intervalSeconds = 604800L
        val currentTime = System.currentTimeMillis() / 1000
        // A stored time later than now gives a negative difference, which keeps the screen hidden.
        val shouldShow = lastAgreedTime == 0L || (currentTime - lastAgreedTime) >= intervalSeconds

        uemApi.api.logger?.i("Should show onboarding agreement: {$shouldShow}")

        // Each call returns a new state holder and does not share one between callers.
        return mutableStateOf(shouldShow)
    }
}
