// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.di3;

import android.net.Uri;
import extraction.ActivityConfigurableAppBinding;

import com.google.android.gms.internal.mlkit_entity_extraction.Hh_2;
import com.google.android.gms.internal.mlkit_entity_extraction.Ji_2;
import com.google.android.gms.internal.mlkit_entity_extraction.Li_2;
import com.google.android.gms.internal.mlkit_entity_extraction.Pi_2;
import com.google.android.gms.internal.mlkit_entity_extraction.hk_2;
import com.google.android.gms.internal.mlkit_entity_extraction.kj_2;
import com.google.android.gms.internal.mlkit_entity_extraction.si_2;
import com.google.android.gms.internal.mlkit_entity_extraction.zzbnl;
import com.google.android.gms.internal.mlkit_entity_extraction.zzbw;
import java.util.concurrent.Executor;

public final class CoreComponentImpl implements CoreComponent,
zzbnl {

    /**
     * zzb() builds a new Hh_2 on every call from one value per provider field, so each call reads
     * the providers again rather than reusing an earlier result; appProvider is called first and
     * nothing it returns is passed on.
     */
    @Override
    public Hh_2 zzb() {
        ((Pi_2)this.appProvider).a();
        kj_2 userValue = (kj_2)((zzbnl)this.userProvider).zzb();
        Ji_2 clientValue = ((ActivityConfigurableAppBinding)this.clientProvider).zzb();
        si_2 orgValue = (si_2)((zzbnl)this.orgProvider).zzb();
        // orgValue and sdkValue share the type si_2, as uri and uri2 share Uri, so swapping either
        // pair in the constructor call below would still compile; the argument order alone decides
        // which is which.
        si_2 sdkValue = (si_2)((zzbnl)this.sdkProvider).zzb();
        Uri uri = (Uri)((zzbnl)this.busProvider).zzb();
        Uri uri2 = (Uri)((zzbnl)this.debugProvider).zzb();
        // featureProvider is read through Pi_2.b() instead of zzb(), unlike the other providers.
        Li_2 featureValue = ((Pi_2)this.featureProvider).b();
        hk_2 keyboardValue = (hk_2)((zzbnl)this.keyboardProvider).zzb();
        Executor executor = (Executor)((zzbnl)this.connectedAppSettingsProvider).zzb();
        zzbw buildTypeValue = (zzbw)((zzbnl)this.buildTypeProvider).zzb();
        return new Hh_2(clientValue, orgValue, sdkValue, uri, uri2, featureValue, keyboardValue, executor, buildTypeValue);
    }
}
