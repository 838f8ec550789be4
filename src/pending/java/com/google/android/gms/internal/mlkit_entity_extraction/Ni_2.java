/*
 * Wires a graph of providers and assembles nh_2 objects from them. The constructor creates each
 * provider once, in dependency order. Most are stored in final fields after passing through
 * Ld_2.a, while a few intermediate factories stay local and go straight to the providers that need
 * them. b() pulls values from the providers, builds a fresh yg_2 loader and returns an nh_2 around
 * it. a() calls b() and wraps that result in a second nh_2 with more providers. Besides the
 * providers, the only shared state is the Li_2 holder, whose b field supplies the Context.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.Context;

import bindings.BindingFactory;
import com.salesforce.chatterbox.lib.offline.IndexedFactory;
import factories.SwitchingFactory;
import holders.DependencyHolder;
import providers.IndexedProvider;

import java.util.concurrent.Executor;

public final class Ni_2 extends cj_2 {
    /**
     * Kept raw, not as a provider: a() and b() read its b field and cast it to Context.
     */
    public final Li_2 a;
    /**
     * Each remaining field is a provider read through zzb() and cast by the caller. The casts in
     * a() and b() fix the type each must yield; for example, c yields Qi_2, i yields an Executor
     * and g yields hk_2.
     */
    public final zzbnl b;
    public final zzbnl c;
    public final zzbnl d;
    public final zzbnl e;
    public final zzbnl f;
    public final zzbnl g;
    public final zzbnl h;
    public final zzbnl i;
    public final zzbnl j;
    public final zzbnl k;
    public final zzbnl l;
    public final zzbnl m;
    public final zzbnl n;
    public final zzbnl o;
    public final zzbnl p;
    public final zzbnl q;
    public final zzbnl r;
    public final zzbnl s;
    public final zzbnl t;
    public final zzbnl u;
    public final zzbnl v;
    public final zzbnl w;
    public final zzbnl x;
    public final zzbnl y;
    public final zzbnl z;
    public final zzbnl A;
    public final zzbnl B;
    public final zzbnl C;
    public final zzbnl D;
    public final zzbnl E;

    /**
     * Each zzb() call goes back to its provider, so g, q, i and the context are fetched twice. One
     * set of values feeds the loader, and the other feeds nh_2 directly.
     */
    public final nh_2 b() {
        Context context = (Context) this.a.b;
        m9_2.s(context);
        Qi_2 source = (Qi_2) this.c.zzb();
        zzqw messages = (zzqw) this.n.zzb();
        hk_2 settings = (hk_2) this.g.zzb();
        Context loaderContext = (Context) this.a.b;
        m9_2.s(loaderContext);
        zzafx metadata = (zzafx) this.o.zzb();
        hk_2 loaderSettings = (hk_2) this.g.zzb();
        yj_2 loaderConfig = (yj_2) this.p.zzb();
        v0_2 primary = (v0_2) this.q.zzb();
        zzts tracker = (zzts) this.u.zzb();
        Executor executor = (Executor) this.i.zzb();
        zzbw storage = (zzbw) this.e.zzb();
        // A new yg_2 is built on every call of b(), never taken from a provider.
        yg_2 loader = new yg_2(loaderContext, metadata, loaderSettings, loaderConfig, primary, tracker, executor, storage);
        v0_2 auxiliary = (v0_2) this.v.zzb();
        v0_2 secondary = (v0_2) this.q.zzb();
        kj_2 registry = (kj_2) this.b.zzb();
        zzkz manager = (zzkz) this.C.zzb();
        v0_2 store = (v0_2) this.d.zzb();
        Executor callbackExecutor = (Executor) this.i.zzb();
        return new nh_2(context, source, messages, settings, loader, auxiliary, secondary, registry, manager, store, callbackExecutor);
    }

    /**
     * Calls b() for the inner component, so every call of a() also builds a new yg_2. The twelve
     * arguments follow a different nh_2 constructor than the eleven-argument one used in b().
     */
    public final nh_2 a() {
        Context context = (Context) this.a.b;
        m9_2.s(context);
        kj_2 registry = (kj_2) this.b.zzb();
        Qi_2 source = (Qi_2) this.c.zzb();
        zzkz manager = (zzkz) this.C.zzb();
        nh_2 component = b();
        zzfv tracker = (zzfv) this.t.zzb();
        v0_2 auxiliary = (v0_2) this.D.zzb();
        Executor executor = (Executor) this.i.zzb();
        v0_2 primary = (v0_2) this.d.zzb();
        hk_2 settings = (hk_2) this.g.zzb();
        v0_2 extra = (v0_2) this.E.zzb();
        zzbw storage = (zzbw) this.e.zzb();
        return new nh_2(context, registry, source, manager, component, tracker, auxiliary, executor, primary, settings, extra, storage);
    }

    /**
     * Assignments follow dependencies: each provider is built only after the fields and locals it
     * takes. Moving a line earlier would hand it a field not yet assigned. The modules survive
     * only inside the providers made from them, while contextHolder is also kept in a.
     */
    public Ni_2(Li_2 contextHolder, Oi_2 metadataModule, Pi_2 executorModule, Si_2 dataModule, Yi_2 factoryModule) {
        this.a = contextHolder;
        this.b = Ld_2.a(new Xi_2(dataModule, 0));
        this.c = Ld_2.a(new IndexedProvider(12));
        // contextFactory stays local: it is passed to many providers but is never exposed as a
        // field.
        Pi_2 contextFactory = new Pi_2(contextHolder, 5);
        this.d = Ld_2.a(new Vi_2(dataModule, 1));
        this.e = Ld_2.a(new Xi_2(dataModule, 1));
        // Built from c, d and e, so those three must already be assigned; it is used only through
        // the holder below.
        SwitchingFactory switchingFactory = new SwitchingFactory(19, contextFactory, this.c, this.d, this.e);
        this.f = Ld_2.a(new bj_2(contextFactory, this.d, 1));
        this.g = Ld_2.a(new Vi_2(dataModule, 2));
        // Wraps provider e and is shared by all four Zi_2 providers and by the nh_2 factory built
        // near the end.
        Pi_2 storageFactory = new Pi_2(this.e, 4);
        // The four Zi_2 providers (h, l, x, A) take the same arguments except the store provider
        // and the trailing index (3, 1, 2 and 0). The store providers are f, k, w and z.
        this.h = Ld_2.a(new Zi_2(factoryModule, contextFactory, this.f, this.g, this.b, storageFactory, this.d, 3));
        this.i = Ld_2.a(new Li_2(executorModule, 11));
        this.j = Ld_2.a(new Ii_2(contextFactory, this.c, this.h, this.i, this.e, 1));
        this.k = Ld_2.a(new aj_2(contextFactory, this.d, 1));
        this.l = Ld_2.a(new Zi_2(factoryModule, contextFactory, this.k, this.g, this.b, storageFactory, this.d, 1));
        this.m = Ld_2.a(new IndexedFactory(contextFactory, this.c, this.l, this.i, this.e, 4));
        // Gathers eleven providers and factories so that provider n receives them as one argument.
        DependencyHolder holder = new DependencyHolder();
        holder.contextFactory = contextFactory;
        holder.registryProvider = this.b;
        holder.switchingFactory = switchingFactory;
        holder.primaryManagerProvider = this.j;
        holder.secondaryManagerProvider = this.m;
        holder.primaryStoreProvider = this.f;
        holder.secondaryStoreProvider = this.k;
        holder.storageFactory = storageFactory;
        holder.settingsProvider = this.g;
        holder.executorProvider = this.i;
        holder.storageProvider = this.e;
        this.n = Ld_2.a(new Pi_2(holder, 8));
        this.o = Ld_2.a(new Pi_2(metadataModule, 6));
        this.p = Ld_2.a(new Xi_2(dataModule, 2));
        this.q = Ld_2.a(new Vi_2(dataModule, 0));
        this.r = Ld_2.a(new t0_2(4, factoryModule, contextFactory, this.d));
        // s comes from the static Ti_2.a rather than a new object. t is built on s and feeds u,
        // pendingFactory, y and B.
        this.s = Ld_2.a(Ti_2.a);
        this.t = Ld_2.a(new Li_2(this.s, 12));
        this.u = Ld_2.a(new t0_2(3, this.r, this.t, this.i));
        this.v = Ld_2.a(new Li_2(metadataModule, 10));
        // Not stored; it reaches later code only through the nh_2 factory below.
        Ii_2 pendingFactory = new Ii_2(contextFactory, this.t, this.c, this.d, this.i, 0);
        this.w = Ld_2.a(new bj_2(contextFactory, this.d, 0));
        this.x = Ld_2.a(new Zi_2(factoryModule, contextFactory, this.w, this.g, this.b, storageFactory, this.d, 2));
        this.y = Ld_2.a(new BindingFactory(contextFactory, this.t, this.c, this.x, this.i, 5));
        this.z = Ld_2.a(new aj_2(contextFactory, this.d, 0));
        this.A = Ld_2.a(new Zi_2(factoryModule, contextFactory, this.z, this.g, this.b, storageFactory, this.d, 0));
        this.B = Ld_2.a(new androidx.camera.camera2.internal.c1_2(contextFactory, this.t, this.c, this.A, this.i, this.e, 8));
        // A ten-argument nh_2 used as the factory behind C. It needs b, y, B, w, z, g, i, e and
        // the shared factories, so C can only be created after all of them exist.
        nh_2 componentFactory = new nh_2(this.b, pendingFactory, this.y, this.B, this.w, this.z, storageFactory, this.g, this.i, this.e);
        this.C = Ld_2.a(new Pi_2(componentFactory, 7));
        this.D = Ld_2.a(new Yi_2(6, dataModule, contextFactory));
        this.E = Ld_2.a(new Xi_2(dataModule, 3));
    }
}
