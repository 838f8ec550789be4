package copilot.ui2

/** The fixed texts of the agent's onboarding. */
object IxnolioConstants {
    object Strings {
        /** The onboarding's confirm button (ConfirmButton). */
        const val CONFIRM_BUTTON_TEXT = "Confirm"
    }
}
