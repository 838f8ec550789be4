package analytics2;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

/**
 * Instrumentation's telephony listener: it keeps the last signal strength the device reported (its
 * level, 0 to 4) for the events Instrumentation logs; Integer.MIN_VALUE until one is reported.
 */
public final class ChatSubmitState extends PhoneStateListener {
    public Context context;
    public int signalStrength = Integer.MIN_VALUE;

    @Override
    public void onSignalStrengthsChanged(SignalStrength strength) {
        signalStrength = strength.getLevel();
    }
}
