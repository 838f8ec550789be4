package app.ixnolio

import kotlinx.coroutines.delay

class EndSpeechTimeoutAction(
  private val listener: VoiceRecognitionListener
) {
  /**
   * Other states are ignored; each EndOfSpeech value received starts its own wait.
   */
  suspend operator fun invoke(speechState: SpeechState) {
    // Once speech has ended, wait for the silence timeout before ending speech
    if (speechState == SpeechState.EndOfSpeech) {
      delay(listener.silenceTimeout.inWholeMilliseconds)
      listener.endSpeech()
    }
  }
}
