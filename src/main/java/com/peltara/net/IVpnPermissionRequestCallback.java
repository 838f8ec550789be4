/*
 * Binder IPC contract that reports a single granted-or-not flag back to a caller. Stub is the
 * receiving side: it decodes a transaction and calls onPermissionGranted. Proxy is the sending
 * side: it packs the flag into a Parcel and transacts on a remote binder. asInterface chooses
 * between them, returning the in-process object when the binder is local and a Proxy otherwise.
 * Both sides must agree on the descriptor string and on transaction code 1.
 */
package com.peltara.net;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract interface IVpnPermissionRequestCallback
  extends IInterface
{
  public abstract void onPermissionGranted(boolean granted)
    throws RemoteException;
  
  public static abstract class Stub
    extends Binder
    implements IVpnPermissionRequestCallback
  {
    public Stub()
    {
      // Registering the descriptor lets queryLocalInterface on this binder return this object, so
      // same-process callers skip the Proxy.
      attachInterface(this, "com.peltara.net.IVpnPermissionRequestCallback");
    }
    
    public static IVpnPermissionRequestCallback asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      IInterface localInterface = binder.queryLocalInterface("com.peltara.net.IVpnPermissionRequestCallback");
      // A local object under this descriptor that is not of this type gets a Proxy instead of a
      // failed cast.
      if ((localInterface != null) && ((localInterface instanceof IVpnPermissionRequestCallback))) {
        return (IVpnPermissionRequestCallback)localInterface;
      }
      return new Proxy(binder);
    }
    
    public IBinder asBinder()
    {
      return this;
    }
    
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      switch (code)
      {
      default: 
        return super.onTransact(code, data, reply, flags);
      // 1598968902 is Binder's interface-query transaction; replying with the descriptor tells a
      // remote caller which interface it reached.
      case 1598968902: 
        reply.writeString("com.peltara.net.IVpnPermissionRequestCallback");
        return true;
      case 1: 
        // Rejects a parcel whose token names another interface before any argument is read.
        data.enforceInterface("com.peltara.net.IVpnPermissionRequestCallback");
        boolean granted;
        // The boolean arrives as an int, and any nonzero value counts as granted; the Proxy writes
        // only 1 or 0.
        if (data.readInt() != 0) {
          granted = true;
        } else {
          granted = false;
        }
        onPermissionGranted(granted);
        reply.writeNoException();
        return true;
      }
    }
    
    public static final class Proxy
      implements IVpnPermissionRequestCallback
    {
      private IBinder mRemote;
      
      public Proxy(IBinder remote)
      {
        this.mRemote = remote;
      }
      
      public final IBinder asBinder()
      {
        return this.mRemote;
      }
      
      public final void onPermissionGranted(boolean granted)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          // Write order (token, then flag) must match the reads in onTransact case 1.
          data.writeInterfaceToken("com.peltara.net.IVpnPermissionRequestCallback");
          data.writeInt(granted ? 1 : 0);
          // Flags 0 makes this a blocking call; readException then rethrows any exception the
          // remote side recorded.
          this.mRemote.transact(1, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          // Both parcels go back to the pool even when transact or readException throws.
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
