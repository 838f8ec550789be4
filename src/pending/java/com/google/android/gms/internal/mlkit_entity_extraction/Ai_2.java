/*
 * Step that starts a download once a Boolean arrives. It gets a Uri from future b through m9_2.J0,
 * builds one of two task objects from the captured settings, and hands it to the yg_2 downloader
 * held in transportHolder. The constructor only stores values; zza reads them. The richer dj_2
 * task is used only when the features flag e() is true and a configMessage exists; otherwise the
 * fj_2 task is used with the store's own values.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.Executor;

public final class Ai_2 implements zzanq {
    public final nh_2 a;
    public final zzapd b;
    public final ef_2 c;
    public final Re_2 d;
    public final Jf_2 e;
    public final Df_2 f;
    public final int g;
    public final long h;
    public final String i;
    public final pf_2 j;
    public final int k;
    public final zzbge l;

    public Ai_2(nh_2 transportHolder,
                zzapd future,
                ef_2 configMessage,
                Re_2 store,
                Jf_2 metadata,
                Df_2 downloadOp,
                int chunkSize,
                long retryDelay,
                String prefix,
                pf_2 location,
                int storageType,
                zzbge modelInfo) {
        this.a = transportHolder;
        this.b = future;
        this.c = configMessage;
        this.d = store;
        this.e = metadata;
        this.f = downloadOp;
        this.g = chunkSize;
        this.h = retryDelay;
        this.i = prefix;
        this.j = location;
        this.k = storageType;
        this.l = modelInfo;
    }

    @Override
    public final zzapd zza(Object obj) {
        Boolean bool = (Boolean) obj;
        nh_2 transportHolder = this.a;
        // Throws NullPointerException at this point if transportHolder is null.
        transportHolder.getClass();
        // The result of m9_2.J0 on future b must be a Uri, or the cast throws ClassCastException.
        Uri uri = (Uri) m9_2.J0(this.b);
        v0_2 features = (v0_2) transportHolder.f;
        boolean e = features.e();
        Re_2 store = this.d;
        Jf_2 metadata = this.e;
        Df_2 downloadOp = this.f;
        yg_2 downloader = (yg_2) transportHolder.d;
        int chunkSize = this.g;
        long retryDelay = this.h;
        String prefix = this.i;
        pf_2 location = this.j;
        int storageType = this.k;
        zzbge modelInfo = this.l;
        // Both conditions are required: if the features are off or configMessage is null, control
        // falls through to the fj_2 path below.
        if (e) {
            ef_2 configMessage = this.c;
            if (configMessage != null) {
                int x = metadata.x();
                zzfy settings = (zzfy) features.b();
                hk_2 handle = (hk_2) transportHolder.e;
                Qi_2 listener = (Qi_2) transportHolder.j;
                Context context = (Context) transportHolder.a;
                zzqw transport = (zzqw) transportHolder.c;
                v0_2 secondaryFeatures = (v0_2) transportHolder.h;
                Executor executor = (Executor) transportHolder.i;
                // The dj_2 task also receives the context, listener, settings, configMessage and
                // secondary features, none of which the fj_2 path passes.
                dj_2 task = new dj_2(context, transport, handle, listener, store, x, settings, configMessage, downloadOp, chunkSize, retryDelay, prefix, secondaryFeatures, executor);
                // On both paths, transportHolder.a records the operation and Uri before the
                // downloader is called.
                transportHolder.a(downloadOp, uri);
                // The two values after the Uri come from configMessage.q() and m() here, not from
                // the store.
                return downloader.a(downloadOp, chunkSize, retryDelay, uri, configMessage.q(), configMessage.m(), location, task, storageType, modelInfo);
            }
        }
        int x2 = metadata.x();
        zzqw transport2 = (zzqw) transportHolder.c;
        Executor executor2 = (Executor) transportHolder.i;
        hk_2 handle2 = (hk_2) transportHolder.e;
        fj_2 task2 = new fj_2(transport2, handle2, store, x2, downloadOp, chunkSize, retryDelay, prefix, executor2);
        transportHolder.a(downloadOp, uri);
        // Same downloader call as the dj_2 path, but using store.A() and store.n() with the
        // simpler fj_2 task.
        return downloader.a(downloadOp, chunkSize, retryDelay, uri, store.A(), store.n(), location, task2, storageType, modelInfo);
    }
}
