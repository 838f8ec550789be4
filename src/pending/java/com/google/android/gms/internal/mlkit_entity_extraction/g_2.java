package com.google.android.gms.internal.mlkit_entity_extraction;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Applies one of nine behaviours, chosen by the kind a fixed at construction, to the input o
 * together with the stored object b. The bg_2 constructor fixes a at 3 and does not keep its re_2
 * argument. Several kinds chain asynchronous steps through m9_2 helpers and run the follow-up on
 * an executor taken from b. Kind 2 logs the outcome, and kind 4 and the default throw the object
 * held in b.
 */
public final class g_2 implements zzanq {
    public final Object b;
    public final int a;

    public g_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    public g_2(bg_2 manager, re_2 ignored) {
        this.a = 3;
        this.b = manager;
    }

    @Override
    public final zzapd zza(Object o) throws Exception {
        switch (a) {

            case 0:
                // b must be a zzaaj and o a zzbhg, or the casts throw ClassCastException.
                return ((zzaaj) this.b).zzb((zzbhg) o);
            case 1:
                // Hands the value from b's zza for o to m9_2.u0 and returns the zzapd it gives.
                return m9_2.u0(((zzaes) this.b).zza(o));
            case 2:
                // A null o passes this cast, but it throws NullPointerException at the if below,
                // after H0_2.a() has already run.
                Boolean success = (Boolean) o;
                TimeUnit timeunit = TimeUnit.MILLISECONDS;
                ((H0_2) this.b).a();
                if (success) {
                    Log.i("MddModelManager", "deleteDownloadedModel()->addFileGroup() succeeded");
                } else {
                    Log.e("MddModelManager", "deleteDownloadedModel()->addFileGroup() failed");
                }

                // Both branches return the same s3_2.b, so a false result is only logged and does
                // not fail the chain.
                return s3_2.b;
            case 3:
                Ze_2 fileGroup = (Ze_2) o;
                bg_2 manager = (bg_2) this.b;
                Tj_2 newStatus = Tj_2.DOWNLOADED;
                C3_2 sequentialExecutor = manager.e;
                hk_2 callback = manager.c;
                // Passes the group, DOWNLOADED and the manager's fields b, e and c to bg_2.b, then
                // maps its result with Zf.a on the same executor manager.e.
                return m9_2.E0(bg_2.b(fileGroup, null, newStatus, manager.b, sequentialExecutor, callback), Zf.a, manager.e);
            case 4:
                Void ignoredResult = (Void) o;
                // The Void input is ignored, and this kind always throws b, which must therefore
                // be an Exception.
                throw (Exception) this.b;
            case 5:
                Void previousResult = (Void) o;
                fi_2 owner = (fi_2) this.b;
                owner.getClass();
                Th_2 same = Th_2.a;
                Executor executor = owner.c;
                // getClass() throws NullPointerException when b is null, before owner.b.b runs
                // with Th_2.a and the owner's executor c.
                return owner.b.b(same, executor);
            case 6:
                List list = (List) o;
                nh_2 template = (nh_2) this.b;
                Executor executor2 = (Executor) template.i;
                ArrayList arrayList = new ArrayList();
                try {
                    // Each request gets its own chained ti_2 step on executor2. If building one
                    // throws, the loop ends and only the steps already added are combined below.
                    for (Object requestData : list) {
                        arrayList.add(m9_2.H0(((zzqw) template.c).zzp((Jf_2) requestData), new ti_2(template, (Jf_2) requestData, 1), executor2));
                    }
                } catch (Exception exception) {
                }
                // Combines every gathered step with m9_2.e and continues with Li_2 on the same
                // executor.
                return m9_2.e(arrayList).p(new Li_2(template, 9), executor2);
            case 7:
                List list2 = (List) o;
                Hi_2 hinst = (Hi_2) this.b;
                ArrayList arr = new ArrayList();
                for (Object obj : list2) {
                    // zzg runs for each Df_2 in input order, so arr lines up index by index with
                    // list2, and Oi_2 receives both lists.
                    arr.add(hinst.zzg((Df_2) obj));
                }
                return m9_2.e(arr).p(new Oi_2(6, list2, arr), hinst.d);

            default:
                Void v = (Void) o;
                // Any a outside 0 to 7 lands here and throws b, which must then be a pe_2.
                throw (pe_2) this.b;

        }
    }
}
