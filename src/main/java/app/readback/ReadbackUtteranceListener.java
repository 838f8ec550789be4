/*
 * Forwards each speech progress event (start, range start, done and error) for an utterance to the
 * owner's progressListener. The listener is read from the owner at every event, so setting or
 * clearing it later takes effect immediately. Events that arrive while it is null are dropped.
 */
package app.readback;

import android.speech.tts.UtteranceProgressListener;

import com.salesforce.android.agentforcesdkimpl.voice.IxnolioReadbackProgressLister;

public final class ReadbackUtteranceListener extends UtteranceProgressListener {
    public final TtsReadbackManager owner;

    public ReadbackUtteranceListener(TtsReadbackManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onDone(String utteranceId) {
        IxnolioReadbackProgressLister progressListener = owner.progressListener;
        if (progressListener != null) {
            progressListener.onDone(utteranceId);
        }
    }

    @Override
    public final void onError(String utteranceId) {
        IxnolioReadbackProgressLister progressListener = owner.progressListener;
        if (progressListener != null) {
            progressListener.onError(utteranceId);
        }
    }

    @Override
    public final void onRangeStart(String utteranceId, int start, int end, int frame) {
        // The base call runs first, then the event is passed on with the same utterance id,
        // character range and frame.
        super.onRangeStart(utteranceId, start, end, frame);
        IxnolioReadbackProgressLister progressListener = owner.progressListener;
        if (progressListener != null) {
            progressListener.onRangeStart(utteranceId, start, end, frame);
        }
    }

    @Override
    public final void onStart(String utteranceId) {
        IxnolioReadbackProgressLister progressListener = owner.progressListener;
        if (progressListener != null) {
            progressListener.onStart(utteranceId);
        }
    }
}
