package emailstate

import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotEmailViewState

/**
 * The email view's state while the email's record is being fetched: the view shows its loading
 * text.
 */
object CopilotEmailLoadingState : CopilotEmailViewState
