// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.calendar2;

import loader.ContentLoader;

import android.database.ContentObserver;
import android.os.Handler;

import com.google.android.gms.internal.clearcut.zzad;
import com.google.android.gms.internal.mlkit_entity_extraction.Sj_2;
import com.google.android.gms.internal.mlkit_entity_extraction.Zj_2;
import com.google.android.gms.internal.mlkit_entity_extraction.zzwu;
import com.google.android.gms.internal.vision.l_2;
import com.google.android.gms.internal.vision.o_2;
import com.google.android.gms.internal.vision.zzav;

import java.util.ArrayList;

public final class CalendarUpdateObserver2 extends ContentObserver {

    @Override
    public void onChange(final boolean selfChange) {
        // Each kind casts target to a different type, so kind and target must be set together; the
        // constructor shown pairs kind 1 with a ContentLoader.
        switch (kind) {
            // ...
            case 1: {
                ContentLoader loader = (ContentLoader) target;
                // A started loader reloads at once; otherwise the change only goes to
                // onContentChanged and no load is forced.
                if (loader.isStarted()) {
                    loader.forceLoad();
                } else {
                    loader.onContentChanged();
                }
                return;
            }
            case 3: {
                com.google.android.gms.internal.clearcut.b_2 clearcutCache = (com.google.android.gms.internal.clearcut.b_2) target;
                // The field is cleared under one lock and listeners are called under a separate
                // one, so the listener calls do not run inside the first locked block.
                synchronized (clearcutCache.d) {
                    clearcutCache.e = null;
                }
                synchronized (clearcutCache.f) {
                    for (zzad listener : (ArrayList<zzad>) clearcutCache.g) {
                        listener.zzk();
                    }
                }
                return;
            }
            case 4: {
                Sj_2 entityExtractionCache = (Sj_2) target;
                // Clearing the field and incrementing the shared counter happen inside the same
                // locked block.
                synchronized (entityExtractionCache.d) {
                    entityExtractionCache.e = null;
                    Zj_2.i.incrementAndGet();
                }
                synchronized (entityExtractionCache) {
                    for (zzwu listener : (ArrayList<zzwu>) entityExtractionCache.f) {
                        listener.zza();
                    }
                }
                return;
            }
            case 5:
                onVisionContentChanged(selfChange);
                return;
            // ...
        }
    }

    public CalendarUpdateObserver2(final ContentLoader loader) {
        // Handler() binds to the Looper of the thread calling this constructor, which must have
        // one, and onChange is delivered on that thread.
        super(new Handler());
        this.kind = 1;
        this.target = loader;
    }

    /**
     * Same clear-then-notify order as kinds 3 and 4: the field is cleared and the counter bumped
     * under the first lock, then listeners are called under this object's monitor.
     */
    private final void onVisionContentChanged(final boolean selfChange) {
        l_2 visionCache = (l_2) target;
        synchronized (visionCache.c) {
            visionCache.d = null;
            o_2.h.incrementAndGet();
        }
        synchronized (visionCache) {
            for (zzav listener : (ArrayList<zzav>) visionCache.e) {
                listener.zzac();
            }
        }
    }

    @Override
    public boolean deliverSelfNotifications() {
        // True for kind 1, so changes caused by this observer itself still reach onChange.
        switch (kind) {
            // ...
            case 1:
                return true;
            // ...
        }
    }


    // Kind 2: a content change fed into a coroutine channel (its SendChannel2 stands nowhere, and
    // nothing in this tree builds this kind).
    @Override
    public void onChange(final boolean selfChange, final Uri uri) {
        switch (kind) {
            case 2:
                ((SendChannel2) target).trySend_JP2dKIU(Unit.INSTANCE);
                return;
            // Other kinds use ContentObserver's two-argument onChange, which forwards to the
            // one-argument switch above.
            default:
                super.onChange(selfChange, uri);
                return;
        }
    }
}
