package app.provider2;

import app.crypto.KeyManagerBase;

import android.content.Context;

import app.encoding2.ToStringHelper;

public final class DatasetProvider extends KeyManagerBase {
    static {
        // The instance is discarded; this only ties construction to class loading.
        new DatasetConstants(0);
    }

    @Override
    public final String getAuthority() {
        // The authority is the payload string followed by ".DatasetProvider", e.g. "com.x" gives
        // "com.x.DatasetProvider".
        return ToStringHelper.concat(new StringBuilder(), (String) getPayload(), ".DatasetProvider");
    }

    /**
     * Creates a new DatasetProvider.
     *
     * @param context the context passed to the base class.
     */
    public DatasetProvider(Context context) {
        super(context);
    }
}
