package app.ixnolio

class DestroyRecognizerAction(
  private val controller: CopilotContainer
) {
  /**
   * Order matters: the sheet is hidden before the recognizer is destroyed, so the recognizer is
   * never torn down while the container still shows.
   */
  suspend operator fun invoke() {
    // Animate branding bar back to the initial state
    CopilotContainer.animateBrandingBar(controller, false)

    // Make sure the sheet retracts
    controller.sheetState?.hide()

    // Once the container is closed, the recognizer can be destroyed
    controller.voiceController.speechRecognizer.destroy()
    // Logged only when an event logger is present.
    controller.pluginsManager.eventLogger?.logEvent(controller.buildChatEvent("mobile_dismiss_container"))
  }
}
