/*
 * Creates and holds the Android SpeechRecognizer, asks for the record-audio permission before
 * voice is used, and starts or stops listening. checkVoiceApproval creates the recognizer on first
 * use before the permission request. requestVoiceInput then attaches a new listener and starts
 * listening, and stopVoiceInput stops it. useTimeout chooses between a plain listener and one that
 * ends speech after a silence timeout.
 */
package app.ixnolio

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import android.speech.SpeechRecognizer
import androidx.activity.ComponentActivity
import app.factory.ServiceFactory
import app.permissions2.PermissionDisclosure
import app.permissions2.PermissionDisclosureHelper
import com.salesforce.android.agentforcesdkimpl.voice.IxnolioVoiceManaging
import com.salesforce.einsteincopilot.EinsteinRecognitionListener
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class VoiceManager : IxnolioVoiceManaging {
  var useTimeout = false
  /**
   * Stays true until initRecognizer runs; after that it is true only when an on-device recognizer
   * was created and reports on-device recognition as available.
   */
  var voiceSupported = true
  lateinit var speechRecognizer: SpeechRecognizer

  fun initRecognizer(activity: Activity) {
    // On-device creation runs only above API 30. If it throws, or on older versions, the default
    // recognizer is used and voice is marked unsupported.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
      try {
        speechRecognizer = SpeechRecognizer.createOnDeviceSpeechRecognizer(activity)
        voiceSupported = SpeechRecognizer.isOnDeviceRecognitionAvailable(activity)
      } catch (e: UnsupportedOperationException) {
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(activity)
        voiceSupported = false
      }
    } else {
      speechRecognizer = SpeechRecognizer.createSpeechRecognizer(activity)
      voiceSupported = false
    }
  }

  override fun checkVoiceApproval(
    api: PlatformAPI?,
    enabledCallback: () -> Unit,
    context: Context,
    warningTitle: String,
    warningMessage: String
  ) {
    if (!::speechRecognizer.isInitialized) initRecognizer(context as Activity)

    PermissionDisclosureHelper.requestPermission(
      PermissionDisclosure(Manifest.permission.RECORD_AUDIO, R.drawable.mic, warningTitle, warningMessage),
      context as ComponentActivity, enabledCallback, { ServiceFactory(3)() })
  }

  override fun isVoiceSupported() = voiceSupported

  /**
   * speechRecognizer must be initialised first, or the lateinit access throws. Each call replaces
   * the previous listener, and with useTimeout the silence timeout is 30 seconds.
   */
  override fun requestVoiceInput(updateResults: (String) -> Unit, endSpeech: () -> Unit) {
    val recognitionListener: EinsteinRecognitionListener = if (useTimeout) {
      VoiceRecognitionListener(
        updateResults as (String?) -> Unit, endSpeech,
        30.toDuration(DurationUnit.SECONDS)
      )
    } else SimpleRecognitionListener(updateResults as (String?) -> Unit, endSpeech)
    speechRecognizer.setRecognitionListener(recognitionListener)
    speechRecognizer.startListening(recognitionListener.speechIntent())
  }

  override fun stopVoiceInput() {
    speechRecognizer.stopListening()
  }
}
