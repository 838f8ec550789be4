/*
 * Serves as a multipurpose base whose two untyped slots, first and second, hold different types
 * depending on the constructor and role used. As a JWS provider they hold an algorithm set and an
 * a_2 context; as a Glide model loader factory, a Context and a resource Class; as an inspectable
 * value, a q1_2 source and a cached u1_2; as a broadcast binding, a D_2 receiver and an H_2 host.
 * Each method casts the slots to its own role's types, so calling another role's method fails with
 * ClassCastException.
 */
package app.receiver;

import loader.MultiLoader;

import Q8.a_2;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.appcompat.app.D_2;
import androidx.appcompat.app.H_2;
import androidx.compose.ui.platform.InspectableValue;
import androidx.compose.ui.platform.q1_2;
import androidx.compose.ui.platform.u1_2;

import com.bumptech.glide.load.model.E_2;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.nimbusds.jose.JWSProvider;

import java.io.File;
import java.util.Set;

import kotlin.sequences.Sequence;

public abstract class ReceiverBinding implements ModelLoaderFactory, JWSProvider, InspectableValue {

    public Object first;

    public Object second;

    public ReceiverBinding() {
    }

    public abstract IntentFilter createIntentFilter();

    public abstract int getFlags();

    public abstract void release();

    public void teardown() {
    }

    public ReceiverBinding(q1_2 listHeaderContent) {
        this.first = listHeaderContent;
    }

    /**
     * Creates the info on first call and caches it in second, so later calls and the three getters
     * below share one instance.
     */
    public u1_2 getInspectorInfo() {
        u1_2 listItemWrapper = (u1_2) this.second;
        if (listItemWrapper != null) {
            return listItemWrapper;
        }
        u1_2 listItemWrapper2 = new u1_2();
        // The info source is only null-checked; nothing is applied to the new info.
        ((q1_2) this.first).getClass();
        this.second = listItemWrapper2;
        return listItemWrapper2;
    }

    public Sequence getInspectableElements() {
        return getInspectorInfo().c;
    }

    public String getNameFallback() {
        return getInspectorInfo().a;
    }

    public Object getValueOverride() {
        return getInspectorInfo().b;
    }

    /**
     * An IllegalArgumentException from unregistering a receiver that is not registered is ignored,
     * and first is cleared so register always builds a fresh D_2.
     */
    public void unregisterReceiver() {
        D_2 smartLabelAppenderAdapter = (D_2) this.first;
        if (smartLabelAppenderAdapter != null) {
            try {
                ((H_2) this.second).k.unregisterReceiver(smartLabelAppenderAdapter);
            } catch (IllegalArgumentException unused) {
            }
            this.first = null;
        }
    }

    /**
     * Builds a MultiLoader from the stored Context plus loaders that lVar supplies for File and
     * Uri models, both using the stored class.
     */
    public ModelLoader build(E_2 lVar) {
        Class<?> cls = (Class) this.second;
        return new MultiLoader((Context) this.first, lVar.b(File.class, cls), lVar.b(Uri.class, cls), cls);
    }

    public Set supportedJWSAlgorithms() {
        return (Set) this.first;
    }

    public a_2 getJCAContext() {
        return (a_2) this.second;
    }

    public ReceiverBinding(Context context, Class cls) {
        this.first = context;
        this.second = cls;
    }

    public ReceiverBinding(H_2 checkboxMode) {
        this.second = checkboxMode;
    }

    public void register() {
        unregisterReceiver();
        IntentFilter intentFilter = createIntentFilter();
        // With an empty filter nothing is registered and first stays null, so a later
        // unregisterReceiver does nothing.
        if (intentFilter.countActions() != 0) {
            if (((D_2) this.first) == null) {
                this.first = new D_2(this, 0);
            }
            ((H_2) this.second).k.registerReceiver((D_2) this.first, intentFilter);
        }
    }
}
