/*
 * Maps each SpeechSource to a readback engine, taking ANDROID_NATIVE instances from the injected
 * named Provider.
 */
package app.readback

import com.salesforce.android.agentforcesdkimpl.voice.IxnolioReadbackManaging
import com.salesforce.chatter.readback.EinsteinReadbackFactory
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

class TtsReadbackFactory @Inject constructor(@Named("ANDROID_NATIVE_TTS_PROVIDER") val androidNativeTtsProvider: Provider<IxnolioReadbackManaging>): EinsteinReadbackFactory {
    override fun createTTSProvider(ttsProvider: SpeechSource): IxnolioReadbackManaging {
        // This when has no else branch, so a new SpeechSource value fails compilation until it is
        // mapped here.
        return when (ttsProvider) {
            SpeechSource.ANDROID_NATIVE -> androidNativeTtsProvider.get()
        }
    }
}
