package app.provider2;

import app.crypto.KeyManagerBase;

import android.content.Context;

import app.encoding2.ToStringHelper;

public final class LensProvider extends KeyManagerBase {
    static {
        // The instance is discarded; this only ties construction to class loading.
        new LensConstants(0);
    }

    @Override
    public final String getAuthority() {
        // The authority is the payload string followed by ".LensProvider", e.g. "com.x" gives
        // "com.x.LensProvider".
        return ToStringHelper.concat(new StringBuilder(), (String) getPayload(), ".LensProvider");
    }

    /**
     * Creates a new LensProvider.
     *
     * @param context the context passed to the base class.
     */
    public LensProvider(Context context) {
        super(context);
    }
}
