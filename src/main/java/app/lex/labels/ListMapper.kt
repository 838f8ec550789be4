package app.lex.labels

import android.content.Context
import app.di3.ComponentBootstrap

/** Records nav prompts the user has handled. */
object ListMapper {

    /**
     * Marks the prompt as handled in the named preferences, under promptKey followed by the current
     * user's id (the key NavSectionBuilder reads); with no account the user part is "null".
     */
    @JvmStatic
    fun updatePrompt(context: Context, prefsName: String, promptKey: String) {
        val account = ComponentBootstrap.component.user().currentUserAccount
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(promptKey + account?.userId, true)
            .apply()
    }
}
