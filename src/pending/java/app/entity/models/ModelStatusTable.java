/*
 * Holds two fixed three-entry maps keyed by Tj_2 status: one maps to a v6 download status and the
 * other to a downloaded flag. It also keeps the e9_2 passed at construction.
 */
package app.entity.models;

import com.google.android.gms.internal.mlkit_entity_extraction.N1_2;
import com.google.android.gms.internal.mlkit_entity_extraction.Tj_2;
import com.google.android.gms.internal.mlkit_entity_extraction.e9_2;
import com.google.android.gms.internal.mlkit_entity_extraction.m9_2;
import com.google.android.gms.internal.mlkit_entity_extraction.v6;
import com.google.android.gms.internal.mlkit_entity_extraction.v9_2;

public final class ModelStatusTable extends v9_2 {

    public static final N1_2 DOWNLOAD_STATUS_MAP;
    public static final N1_2 DOWNLOADED_FLAG_MAP;
    public final e9_2 options;

    static {
        m9_2.J(Tj_2.PENDING, v6.DOWNLOADING);
        m9_2.J(Tj_2.UNSPECIFIED, v6.UNKNOWN_STATUS);
        m9_2.J(Tj_2.DOWNLOADED, v6.DOWNLOADED);
        // The array alternates key and value, so its six items make three pairs, matching the 3
        // passed first.
        DOWNLOAD_STATUS_MAP = N1_2.f(3, new Object[]{Tj_2.PENDING, v6.DOWNLOADING, Tj_2.UNSPECIFIED, v6.UNKNOWN_STATUS, Tj_2.DOWNLOADED, v6.DOWNLOADED}, null);
        m9_2.J(Tj_2.PENDING, Boolean.FALSE);
        m9_2.J(Tj_2.UNSPECIFIED, Boolean.FALSE);
        m9_2.J(Tj_2.DOWNLOADED, Boolean.TRUE);
        // Only DOWNLOADED maps to TRUE, while PENDING and UNSPECIFIED both map to FALSE.
        DOWNLOADED_FLAG_MAP = N1_2.f(3, new Object[]{Tj_2.PENDING, Boolean.FALSE, Tj_2.UNSPECIFIED, Boolean.FALSE, Tj_2.DOWNLOADED, Boolean.TRUE}, null);
    }

    public ModelStatusTable(e9_2 moduleManager) {
        this.options = moduleManager;
    }
}
