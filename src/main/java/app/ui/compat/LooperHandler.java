package app.ui.compat;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler
{
    /**
     * Binds to the calling thread's looper, so it must be built on a thread that has one; the
     * main-looper lookup result is discarded.
     */
    public LooperHandler()
    {
        // The main looper is looked up, but the handler binds to the calling thread's looper.
        Looper.getMainLooper();
    }

    public LooperHandler( Looper looper )
    {
        super( looper );
    }

    public LooperHandler( Looper looper, Callback callback )
    {
        super( looper, callback );
    }
}
