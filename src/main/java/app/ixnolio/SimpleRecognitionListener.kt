/*
 * Passes speech recognizer callbacks straight to two callbacks without tracking any state. The top
 * hypothesis of each partial or final result goes to updateResults, and end of speech or any error
 * calls endSpeech at once. speechIntent builds the free-form request, in the device's default
 * language, that the recognizer is started with.
 */
package app.ixnolio

import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import app.logging5.logDebug
import app.logging5.logError
import com.salesforce.einsteincopilot.EinsteinRecognitionListener
import java.util.Locale

class SimpleRecognitionListener(
  private val updateResults: (String?) -> Unit,
  private val endSpeech: () -> Unit
) : EinsteinRecognitionListener {
  override fun onBeginningOfSpeech() {}
  override fun onBufferReceived(buffer: ByteArray?) {}
  override fun onEndOfSpeech() {
    endSpeech()
  }
  override fun onError(error: Int) {
    logError("Error processing speech: $error")
    endSpeech()
  }
  override fun onEvent(eventType: Int, params: Bundle?) {}
  /**
   * A missing result list or an empty one passes null to updateResults rather than skipping the
   * call.
   */
  override fun onPartialResults(partialResults: Bundle?) {
    partialResults?.let { updateResults(it.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.getOrNull(0)) }
  }
  override fun onReadyForSpeech(params: Bundle?) {
    logDebug("Copilot voice manager ready to process speech")
  }
  override fun onResults(results: Bundle?) {
    results?.let { updateResults(it.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.getOrNull(0)) }
  }
  override fun onRmsChanged(rmsdB: Float) {}
  override fun speechIntent(): Intent {
    return Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
      putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
      putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
    }
  }
}
