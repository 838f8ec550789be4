/*
 * Stateless shared failure callback for Play services tasks. onFailure passes the exception to
 * logError on ChatSubmitState's shared logger, with the tag "MobileVisionBase" and a fixed message
 * about preloading a model resource.
 */
package app.galvinia;

import com.google.android.gms.tasks.OnFailureListener;

public final class GalviNiaFailureListener implements OnFailureListener {
    public static final GalviNiaFailureListener INSTANCE;

    private GalviNiaFailureListener() {}

    @Override
    public final void onFailure(Exception exception) {
        ChatSubmitState.logger.logError("MobileVisionBase", "Error preloading model resource", exception);
    }

    static {
        INSTANCE = new GalviNiaFailureListener();
    }
}
