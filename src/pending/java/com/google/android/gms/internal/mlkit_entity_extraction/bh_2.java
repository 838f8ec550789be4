/*
 * Runs one of seven steps, chosen by the kind, on the result of an earlier step. Most steps copy
 * the group through its builder with flag h set true or false. They send the copy to a call on the
 * manager's zzkz client, then pass that future, a follow-up callback and the manager's executor to
 * m9_2.H0 or E0. Kind 3 schedules a kind 0 instance, so its lookup result reaches kind 0's null
 * check.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.io.IOException;
import java.util.concurrent.Executor;

public final class bh_2 implements zzanq {
    /**
     * Selects the branch in zza: 0 to 6 each have a case, and any other value takes the default.
     */
    public final int a;
    public final nh_2 b;
    public final Df_2 d;
    public final Ze_2 c;

    public bh_2(nh_2 manager, Ze_2 value, Df_2 group, int kind) {
        a = kind;
        b = manager;
        c = value;
        d = group;
    }

    /**
     * Sets the same four fields as the other constructor; only the order of the group and value
     * parameters differs.
     */
    public bh_2(nh_2 manager, Df_2 group, Ze_2 value, int kind) {
        a = kind;
        b = manager;
        d = group;
        c = value;
    }

    @Override
    public final zzapd zza(Object obj) throws IOException {
        switch (a) {
            case 0:
                {
                    Ze_2 found = (Ze_2) obj;
                    nh_2 manager = this.b;
                    Ze_2 value = this.c;
                    zzapd result;
                    // A found entry is merged with the value through nh_2.j at once; with none,
                    // the h-true copy is looked up and Cg_2 continues.
                    if (found != null) {
                        result = m9_2.u0(nh_2.j(value, found));
                    } else {
                        Cf_2 builder = (Cf_2) this.d.e();
                        builder.h(true);
                        Df_2 updated = (Df_2) builder.zzw();
                        result = m9_2.H0(((zzkz) manager.b).zzg(updated), new Cg_2(value, 2), (Executor) manager.i);
                    }
                    return result;
                }
            case 1:
                {
                    Boolean downloaded = (Boolean) obj;
                    nh_2 manager = this.b;
                    zzapd result;
                    // An already downloaded result returns kh_2.DOWNLOADED at once; otherwise the
                    // h-false copy goes to zzi and eh_2 of kind 2 maps the outcome.
                    if (!downloaded) {
                        m9_2.u0(Boolean.TRUE);
                        Df_2 group = this.d;
                        Cf_2 builder = (Cf_2) group.e();
                        builder.h(false);
                        Df_2 updated = (Df_2) builder.zzw();
                        result = m9_2.H0(((zzkz) manager.b).zzi(updated), a0_2.c(new eh_2(group, 2)), (Executor) manager.i);
                    } else {
                        result = m9_2.u0(kh_2.DOWNLOADED);
                    }
                    return result;
                }
            case 2:
                {
                    v0_2 option = (v0_2) obj;
                    nh_2 manager = this.b;
                    // The incoming option is used only by the t9_2 callback, applied after zzl
                    // runs on the h-true copy and the value.
                    Cf_2 builder = (Cf_2) this.d.e();
                    builder.h(true);
                    Df_2 updated = (Df_2) builder.zzw();
                    Ze_2 value = this.c;
                    return m9_2.E0(((zzkz) manager.b).zzl(updated, value), a0_2.a(new t9_2(option, 3)), (Executor) manager.i);
                }
            case 3:
                {
                    nh_2 manager = this.b;
                    Df_2 group = this.d;
                    Cf_2 builder = (Cf_2) group.e();
                    builder.h(false);
                    Df_2 updated = (Df_2) builder.zzw();
                    // The input is ignored; a kind 0 instance continues the h-false lookup, so a
                    // null result there re-queries with h set true.
                    return m9_2.H0(((zzkz) manager.b).zzg(updated), new bh_2(manager, this.c, group, 0), (Executor) manager.i);
                }
            case 4:
                {
                    Boolean subscribed = (Boolean) obj;
                    nh_2 manager = this.b;
                    // A false result aborts by throwing, which zza declares; on true, zzl runs on
                    // the h-false copy, followed by xg_2 of kind 1 and then Xg_2.
                    if (!subscribed) {
                        throw new IOException("Subscribing to group failed");
                    }
                    Df_2 group = this.d;
                    Cf_2 builder = (Cf_2) group.e();
                    builder.h(false);
                    Df_2 updated = (Df_2) builder.zzw();
                    zzkz client = (zzkz) manager.b;
                    Ze_2 value = this.c;
                    zzapd subscription = client.zzl(updated, value);
                    xg_2 check = new xg_2(1);
                    Executor executor = (Executor) manager.i;
                    return m9_2.H0(m9_2.H0(subscription, check, executor), a0_2.c(new Xg_2(value, group, manager)), executor);
                }
            case 5:
                {
                    Boolean duplicate = (Boolean) obj;
                    nh_2 manager = this.b;
                    Df_2 group = this.d;
                    zzapd result;
                    // A duplicate config is only logged and yields FALSE without any client call;
                    // a new one is looked up with h false, then passed through Xg_2 and dh_2.
                    if (duplicate) {
                        ij_2.c(group.r(), "%s: Received duplicate config for group: %s", "FileGroupManager");
                        result = m9_2.u0(Boolean.FALSE);
                    } else {
                        Cf_2 builder = (Cf_2) group.e();
                        builder.h(false);
                        Df_2 updated = (Df_2) builder.zzw();
                        zzapd lookup = ((zzkz) manager.b).zzg(updated);
                        Xg_2 next = new Xg_2(manager, this.c, 0);
                        Executor executor = (Executor) manager.i;
                        result = m9_2.H0(m9_2.H0(lookup, next, executor), a0_2.c(new dh_2(manager, group, 0)), executor);
                    }
                    return result;
                }
            case 6:
                {
                    Boolean removed = (Boolean) obj;
                    nh_2 manager = this.b;
                    Df_2 group = this.d;
                    L2_2 result;
                    // On failure a null group name reads as null through String.valueOf, and the
                    // exception goes to m9_2.q0 instead of being thrown.
                    if (!removed) {
                        ij_2.g("%s: Failed to remove the downloaded version for group: '%s'; account: '%s'",
                                "FileGroupManager", group.r(), group.q());
                        String groupName = String.valueOf(group.r());
                        result = m9_2.q0(new IOException(groupName.length() != 0
                                ? "Failed to remove downloaded group: ".concat(groupName)
                                : new String("Failed to remove downloaded group: ")));
                    } else {
                        result = m9_2.H0(((zzkz) manager.b).zza(this.c), new eh_2(group, 1), (Executor) manager.i);
                    }
                    return result;
                }
            default:
                {
                    nh_2 manager = this.b;
                    // Looks up the h-true copy and hands tg_2 both that copy and the original
                    // group with the value.
                    Pa_2 group = this.d;
                    Cf_2 builder = (Cf_2) group.e();
                    builder.h(true);
                    Df_2 updated = (Df_2) builder.zzw();
                    return m9_2.H0(((zzkz) manager.b).zzg(updated), new tg_2(1, manager, updated, group, this.c), (Executor) manager.i);
                }
        }
    }
}
