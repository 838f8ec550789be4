/*
 * Feeds every listener state value to an end-of-speech timeout action.
 */
package app.ixnolio

import flows.collectValues

class StateCollector(
  private val listener: VoiceRecognitionListener
) {
  suspend operator fun invoke() {
    listener.stateFlow.collectValues(EndSpeechTimeoutAction(listener)::invoke)
  }
}
