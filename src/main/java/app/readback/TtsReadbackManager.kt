/*
 * Adapts Android TextToSpeech to IxnolioReadbackManaging. startReadback and stopReadback forward
 * to the engine and return its status code, and the progress listener is only stored for other
 * code to read.
 */
package app.readback

import android.app.Application
import android.speech.tts.TextToSpeech
import com.salesforce.android.agentforcesdkimpl.voice.IxnolioReadbackManaging
import com.salesforce.android.agentforcesdkimpl.voice.IxnolioReadbackProgressLister
import javax.inject.Inject

class TtsReadbackManager @Inject constructor(application: Application) : IxnolioReadbackManaging {

    @JvmField
    val tts: TextToSpeech = TextToSpeech(application, ReadbackInitListener(this))

    @JvmField
    var progressListener: IxnolioReadbackProgressLister? = null

    override fun startReadback(utterance: CharSequence, utteranceId: String): Int =
        tts.speak(utterance, TextToSpeech.QUEUE_FLUSH, null, utteranceId)

    override fun stopReadback(): Int =
        tts.stop()

    override fun setReadbackOnProgressListener(listener: IxnolioReadbackProgressLister) {
        progressListener = listener
    }
}
