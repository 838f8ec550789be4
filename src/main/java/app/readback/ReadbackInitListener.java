/*
 * Once the TextToSpeech engine reports a successful init, attaches a listener that forwards
 * utterance progress to the owner; on any other status, nothing is attached.
 */
package app.readback;

import android.speech.tts.TextToSpeech;

public final class ReadbackInitListener implements TextToSpeech.OnInitListener {
    public final TtsReadbackManager owner;

    public ReadbackInitListener(TtsReadbackManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onInit(int i) {
        if (i != TextToSpeech.SUCCESS) {
            return;
        }
        owner.tts.setOnUtteranceProgressListener(new ReadbackUtteranceListener(this.owner));
    }
}
