/*
 * Tracks the state of a recognition session, forwards recognized text and ends speech after a
 * silence timeout. Recognizer callbacks write SpeechState values into stateFlow. A coroutine
 * started at construction collects these values through StateCollector, which waits silenceTimeout
 * after EndOfSpeech and then calls endSpeech. Partial and final results both pass through
 * handleResults, and lastResult carries the last final text within a session.
 */
package app.ixnolio

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH
import android.speech.RecognizerIntent.EXTRA_ENABLE_FORMATTING
import android.speech.RecognizerIntent.EXTRA_LANGUAGE
import android.speech.RecognizerIntent.EXTRA_LANGUAGE_MODEL
import android.speech.RecognizerIntent.EXTRA_PARTIAL_RESULTS
import android.speech.RecognizerIntent.EXTRA_PREFER_OFFLINE
import android.speech.RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS
import android.speech.RecognizerIntent.FORMATTING_OPTIMIZE_QUALITY
import android.speech.RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
import android.speech.SpeechRecognizer
import app.logging5.logDebug
import app.logging5.logError
import com.google.android.gms.internal.mlkit_vision_barcode.W5_2
import com.salesforce.einsteincopilot.EinsteinRecognitionListener
import coroutines.CoroutineLauncher.createJob
import kotlinx.coroutines.launch
import dispatch.DispatcherHolder
import flows.stateFlowOf
import java.util.Locale
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope

class VoiceRecognitionListener(
  private val updateResults: (String?) -> Unit,
  val endSpeech: () -> Unit,
  val silenceTimeout: Duration
) : EinsteinRecognitionListener {
  /**
   * Reset to null in onReadyForSpeech and set only by final results, so it holds the last final
   * text of the current session.
   */
  private var lastResult: String? = null
  val stateFlow = stateFlowOf(SpeechState.Created)

  init {
    // Runs in the constructor, so each listener starts its own collector on the io dispatcher.
    CoroutineScope(DispatcherHolder.io.plus(createJob())).launch {
      StateCollector(this@VoiceRecognitionListener)()
    }
  }

  override fun onBeginningOfSpeech() {
    stateFlow.value = SpeechState.BeginningOfSpeech
  }

  override fun onBufferReceived(buffer: ByteArray) {}

  override fun onEndOfSpeech() {
    stateFlow.value = SpeechState.EndOfSpeech
  }

  /**
   * Errors bypass the state flow and end speech at once, without the silence delay.
   */
  override fun onError(error: Int) {
    logError("Error processing speech: $error")
    endSpeech()
  }

  override fun onEvent(eventType: Int, params: Bundle?) {}

  private fun handleResults(results: Bundle?) {
    // Returns without any update when the bundle is null or holds no hypothesis; only the first
    // hypothesis is used.
    val result = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull() ?: return
    // Only a final result updates lastResult, and only when W5_2.a returns non-null; partial
    // results are forwarded but leave lastResult unchanged.
    if (results?.getBoolean("final_result") == true) {
      W5_2.a(lastResult, result)?.let { fixed ->
        updateResults(fixed)
        lastResult = fixed
      }
    } else {
      W5_2.a(lastResult, result)?.let(updateResults)
    }
  }

  override fun onPartialResults(partialResults: Bundle?) = handleResults(partialResults)

  override fun onReadyForSpeech(params: Bundle?) {
    lastResult = null
    stateFlow.value = SpeechState.ReadyForSpeech
    logDebug("Copilot voice manager ready to process speech")
  }

  override fun onResults(results: Bundle?) = handleResults(results)
  override fun onRmsChanged(rmsdB: Float) {}

  override fun speechIntent(): Intent = Intent(ACTION_RECOGNIZE_SPEECH).apply {
    putExtra(EXTRA_LANGUAGE_MODEL, LANGUAGE_MODEL_FREE_FORM)
    putExtra(EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
    // Matches the delay used after EndOfSpeech; 30 seconds becomes 30000 ms here.
    putExtra(
      EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS,
      silenceTimeout.inWholeMilliseconds.toInt()
    )
    putExtra(EXTRA_PARTIAL_RESULTS, true)
    putExtra(EXTRA_PREFER_OFFLINE, true)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      putExtra(EXTRA_ENABLE_FORMATTING, FORMATTING_OPTIMIZE_QUALITY)
    }
  }
}
