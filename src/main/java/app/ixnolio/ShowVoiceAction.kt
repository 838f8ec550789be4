/*
 * Shows voice input: animates the branding bar in, then shows the sheet.
 */
package app.ixnolio

class ShowVoiceAction(
  private val controller: CopilotContainer
) {
  suspend operator fun invoke() {
    controller.run {
      CopilotContainer.animateBrandingBar(this, true)
      sheetState?.show()
    }
  }
}
