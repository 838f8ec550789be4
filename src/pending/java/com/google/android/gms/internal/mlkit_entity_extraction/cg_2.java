/*
 * Implements zzbw by passing values through: each getter reads the current value from one of three
 * holders, Nd_2.b, Pd_2.b or Sd_2.b.a, and narrows or returns it. The class has no fields, so
 * callers see whatever the holders yield at call time. The Sd_2 getters differ by fetching through
 * field a and casting that result to zzbnj before reading from it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class cg_2 implements zzbw {
    /**
     * Shared instance; with no state, one object serves every caller.
     */
    public static final cg_2 a = new cg_2();

    @Override
    public final float zza() {
        // The (float) cast narrows the holder's value; a long or double source can lose low-order
        // digits.
        return (float) Nd_2.b.zza().zza();
    }

    @Override
    public final int zzb() {
        // The (int) casts here and below truncate: a long source keeps only its low 32 bits, a
        // floating source drops its fraction.
        return (int) Nd_2.b.zza().zzb();
    }

    @Override
    public final int zzc() {
        return (int) Nd_2.b.zza().zzc();
    }

    @Override
    public final int zzd() {
        return (int) Nd_2.b.zza().zzd();
    }

    @Override
    public final int zze() {
        return (int) Pd_2.b.zza().zza();
    }

    @Override
    public final int zzf() {
        // Sd_2's value is cast to zzbnj; any other type there fails with ClassCastException at run
        // time.
        return (int) ((zzbnj) Sd_2.b.a.zza()).zza();
    }

    @Override
    public final int zzg() {
        return (int) Pd_2.b.zza().zzb();
    }

    @Override
    public final int zzh() {
        return (int) ((zzbnj) Sd_2.b.a.zza()).zzb();
    }

    @Override
    public final int zzi() {
        return (int) ((zzbnj) Sd_2.b.a.zza()).zzc();
    }

    @Override
    public final int zzj() {
        return (int) ((zzbnj) Sd_2.b.a.zza()).zzd();
    }

    @Override
    public final De_2 zzk() {
        // Returns an object rather than a primitive: the De_2 built by m() on Pd_2's zzc value.
        return Pd_2.b.zza().zzc().m();
    }

    @Override
    public final boolean zzl() {
        return Pd_2.b.zza().zzd();
    }

    @Override
    public final boolean zzm() {
        return Nd_2.b.zza().zze();
    }

    @Override
    public final boolean zzn() {
        return Pd_2.b.zza().zze();
    }

    @Override
    public final boolean zzo() {
        return Pd_2.b.zza().zzf();
    }

    @Override
    public final boolean zzp() {
        return Pd_2.b.zza().zzg();
    }

    @Override
    public final boolean zzq() {
        return Pd_2.b.zza().zzh();
    }

    @Override
    public final boolean zzr() {
        return Pd_2.b.zza().zzi();
    }

    @Override
    public final boolean zzs() {
        return Pd_2.b.zza().zzj();
    }

    @Override
    public final boolean zzt() {
        return Nd_2.b.zza().zzf();
    }

    @Override
    public final boolean zzu() {
        return Pd_2.b.zza().zzk();
    }

    @Override
    public final boolean zzv() {
        return Pd_2.b.zza().zzl();
    }

    @Override
    public final boolean zzw() {
        return Pd_2.b.zza().zzm();
    }

    @Override
    public final boolean zzx() {
        return Pd_2.b.zza().zzn();
    }

    @Override
    public final boolean zzy() {
        return Pd_2.b.zza().zzo();
    }
}
