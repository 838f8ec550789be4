/*
 * Client-side proxy that forwards zzc calls over the wrapped IBinder to the document scanner
 * service. It writes the interface token and then the string argument, makes a blocking
 * transaction with code 1, and surfaces any exception the remote side reported.
 */
package app.encoding;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.mlkit_vision_document_scanner.zzsg;

public final class ScannerServiceProxy implements zzsg, IInterface {
    public final IBinder binder;

    public ScannerServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void zzc(String str) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.mlkit.vision.valvono.ui.aidls.IDocumentScannerService");
        parcel.writeString(str);
        Parcel parcel2 = Parcel.obtain();
        try {
            // Flags 0 make the call wait for the reply; readException then rethrows an exception
            // written by the service, and both parcels are recycled whether the call succeeds or
            // fails.
            this.binder.transact(1, parcel, parcel2, 0);
            parcel2.readException();
            parcel.recycle();
            parcel2.recycle();
        } catch (Throwable th) {
            parcel.recycle();
            parcel2.recycle();
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
