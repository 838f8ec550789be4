package com.salesforce.einsteincopilot

import android.content.Intent
import android.speech.RecognitionListener

/**
 * Adds the intent that starts recognition, so the same object supplies both the start request and
 * the callbacks.
 */
interface EinsteinRecognitionListener : RecognitionListener {
    /**
     * The intent used to start speech recognition.
     */
    fun speechIntent(): Intent
}
