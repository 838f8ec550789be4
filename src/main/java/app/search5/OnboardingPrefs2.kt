package app.search5

import android.content.Context
import android.content.SharedPreferences

/**
 * The search screen's view of the app's onboarding preferences file, where its onboarding counters
 * are kept; there are no preferences when it is built without a context.
 */
class OnboardingPrefs2(context: Context?) {

    val preferences: SharedPreferences? =
        context?.getSharedPreferences("com.salesforce.onboarding.preferences", Context.MODE_PRIVATE)
}
