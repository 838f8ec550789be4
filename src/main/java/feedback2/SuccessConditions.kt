/*
 * Keeps named counters in the private SuccessConditions shared preferences: the set of registered
 * names, a target and a current count per name, and one pending flag. addCondition registers a
 * name once with its count at 0, recordProgress raises the count by one until it reaches the
 * target and then sets pending and logs an event, resetProgress zeroes every count, and
 * completeAll sets each count to its target. Every write uses apply(), which updates the in-memory
 * values at once and writes to disk in the background.
 */
package feedback2

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import java.util.Collections
import java.util.HashSet
import app.feedback3.RatingFeedbackTracker

/**
 * Stores success conditions in shared preferences. A condition involves a target count and a current count,
 * and is met once the current count reaches the target count.
 */
open class SuccessConditions {

    companion object {
        private const val PREFS_NAME = "SuccessConditions"
        private const val KEY_SUCCESS_CONDITION_PENDING = "SuccessConditionPending"
        private const val KEY_SUCCESS_CONDITION_PREFIX = "SuccessCondition_"
        private const val KEY_SUCCESS_CONDITION_TARGET_COUNT_SUFFIX = "_TargetCount"
        private const val KEY_SUCCESS_CONDITION_CURRENT_COUNT_SUFFIX = "_CurrentCount"
        private const val KEY_SUCCESS_CONDITIONS_SET = "SuccessConditionsSet"

        /**
         * For conditionName "Login" this gives "SuccessCondition_Login_TargetCount";
         * currentCountKey gives the matching "_CurrentCount" key.
         */
        private fun targetCountKey(conditionName: String) =
            "$KEY_SUCCESS_CONDITION_PREFIX${conditionName}$KEY_SUCCESS_CONDITION_TARGET_COUNT_SUFFIX"

        private fun currentCountKey(conditionName: String) =
            "$KEY_SUCCESS_CONDITION_PREFIX${conditionName}$KEY_SUCCESS_CONDITION_CURRENT_COUNT_SUFFIX"

        fun setPending(applicationContext: Context, pending: Boolean) {
            // Only the flag is written; no count is touched.
            applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                    .putBoolean(KEY_SUCCESS_CONDITION_PENDING, pending)
                    .apply()
        }

        /**
         * Adds a success condition
         */
        fun addCondition(applicationContext: Context, targetCount: Int, conditionName: String) {
            // Copied into a new HashSet because the set SharedPreferences returns must not be
            // modified.
            val conditionSet: MutableSet<String> = HashSet(getConditions(applicationContext))
            // A name already registered is left as is: a new targetCount does not change its
            // stored target or current count.
            if (!conditionSet.contains(conditionName)) {
                val editor: SharedPreferences.Editor = applicationContext.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit()
                conditionSet.add(conditionName)
                editor.putStringSet(KEY_SUCCESS_CONDITIONS_SET, conditionSet)
                editor.putInt(targetCountKey(conditionName), targetCount)
                editor.putInt(currentCountKey(conditionName), 0)
                editor.apply()
            }
        }

        /**
         * Gets all the success conditions.
         */
        fun getConditions(applicationContext: Context): Set<String> {
            // Comes back empty when nothing has been registered.
            return Collections.unmodifiableSet(applicationContext.getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
                    .getStringSet(KEY_SUCCESS_CONDITIONS_SET, Collections.emptySet()))
        }

        /**
         * Increments the current count of a success condition. When the target count is reached,
         * the success condition is marked as pending and a [RatingFeedbackTracker] event is logged.
         */
        fun recordProgress(applicationContext: Context, conditionName: String) {
            // Names that were never registered are ignored without error.
            if (getConditions(applicationContext).contains(conditionName)) {
                val sharedPreferences = applicationContext.getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
                val targetCount = sharedPreferences.getInt(targetCountKey(conditionName), -1)
                val currentCount = sharedPreferences.getInt(currentCountKey(conditionName), -1)
                // -1 marks a missing key; a registered name lacking either count throws.
                if (targetCount != -1 && currentCount != -1) {
                    // At or past the target nothing changes, so pending is set and the event
                    // logged only on the step that reaches it: target 3 with current 2 gives 3 and
                    // fires, and a later call with current 3 does nothing.
                    if (currentCount < targetCount) {
                        val newCount = currentCount + 1
                        val editor = sharedPreferences.edit()
                        editor.putInt(currentCountKey(conditionName), newCount)
                        editor.apply()
                        if (newCount >= targetCount) {
                            setPending(applicationContext, true)
                            RatingFeedbackTracker.logEvent("Success Condition Met", Collections.singletonMap("Condition Name", conditionName))
                        }
                    }
                } else {
                    throw IllegalStateException("Target count or current count is not found for $conditionName")
                }
            }
        }

        /**
         * Resets progress back to 0 for all the conditions
         */
        fun resetProgress(applicationContext: Context) {
            val conditions: Set<String> = getConditions(applicationContext)
            val editor = applicationContext.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit()
            for (condition in conditions) {
                // Only counts are zeroed; the pending flag keeps its value.
                editor.putInt(currentCountKey(condition), 0)
            }
            editor.apply()
        }

        /**
         * Treats all the success conditions as met
         */
        fun completeAll(applicationContext: Context) {
            val conditions: Set<String> = getConditions(applicationContext)
            val sharedPreferences = applicationContext.getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            for (condition in conditions) {
                val targetCount = sharedPreferences.getInt(targetCountKey(condition), -1)
                // Throwing before apply() drops every edit queued in this loop, so no count
                // changes; pending is not set here either way.
                if (targetCount != -1) {
                    editor.putInt(currentCountKey(condition), targetCount)
                } else {
                    throw IllegalStateException("Target count not found for $condition")
                }
            }
            editor.apply()
        }
    }
}
