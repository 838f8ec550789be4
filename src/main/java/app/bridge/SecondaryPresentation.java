package app.bridge;

import android.app.Presentation;
import android.content.Context;
import android.view.Display;

/**
 * A Presentation whose cancel() is handed entirely to native code; the superclass cancel is not
 * called.
 */
public class SecondaryPresentation extends Presentation {

    public SecondaryPresentation(Context context, Display display) {
        super(context, display);
    }

    @Override
    public void cancel() {
        a();
    }

    private native void a();
}
