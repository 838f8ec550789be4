/*
 * Binder IPC contract with two calls: asking a remote controller whether permission is held (code
 * 1), and asking it to request permission (code 2). The request call passes an
 * IVpnPermissionRequestCallback binder that the controller can call back on. Stub decodes incoming
 * transactions and dispatches them to the two abstract methods. Proxy encodes calls and sends them
 * over the remote binder, and asInterface picks the local object or a Proxy. Codes, descriptor and
 * the order of Parcel writes and reads must match on both sides.
 */
package com.peltara.net;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract interface IVpnPermissionRequestServiceController
  extends IInterface
{
  public abstract boolean permissionGranted()
    throws RemoteException;
  
  public abstract void requestPermission(IVpnPermissionRequestCallback callback)
    throws RemoteException;
  
  public static abstract class Stub
    extends Binder
    implements IVpnPermissionRequestServiceController
  {
    public Stub()
    {
      // Lets queryLocalInterface find this object, so asInterface returns it directly to
      // same-process callers.
      attachInterface(this, "com.peltara.net.IVpnPermissionRequestServiceController");
    }
    
    public static IVpnPermissionRequestServiceController asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      IInterface localInterface = binder.queryLocalInterface("com.peltara.net.IVpnPermissionRequestServiceController");
      if ((localInterface != null) && ((localInterface instanceof IVpnPermissionRequestServiceController))) {
        return (IVpnPermissionRequestServiceController)localInterface;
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
      case 1598968902: 
        reply.writeString("com.peltara.net.IVpnPermissionRequestServiceController");
        return true;
      case 2: 
        data.enforceInterface("com.peltara.net.IVpnPermissionRequestServiceController");
        // The binder is rewrapped through the callback Stub's asInterface, so a null binder
        // reaches requestPermission as null and a same-process callback arrives without a Proxy.
        requestPermission(IVpnPermissionRequestCallback.Stub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
      case 1: 
        data.enforceInterface("com.peltara.net.IVpnPermissionRequestServiceController");
        boolean granted = permissionGranted();
        // The exception header must come before the result, because the Proxy calls readException
        // before readInt.
        reply.writeNoException();
        // The code parameter is reused to hold the int form of the result: true is sent as 1,
        // false as 0.
        code = 0;
        if (granted) {
          code = 1;
        }
        reply.writeInt(code);
        return true;
      }
    }
    
    public static final class Proxy
      implements IVpnPermissionRequestServiceController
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
      
      public final boolean permissionGranted()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.peltara.net.IVpnPermissionRequestServiceController");
          this.mRemote.transact(1, data, reply, 0);
          reply.readException();
          // Any nonzero int decodes as true, matching the Stub's 1-or-0 encoding.
          int result = reply.readInt();
          boolean granted = false;
          if (result != 0) {
            granted = true;
          }
          return granted;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public final void requestPermission(IVpnPermissionRequestCallback callback)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        IBinder callbackBinder = null;
        try
        {
          data.writeInterfaceToken("com.peltara.net.IVpnPermissionRequestServiceController");
          // A null callback is accepted and sent as a null binder.
          if (callback != null) {
            callbackBinder = callback.asBinder();
          }
          // Passing the binder rather than the object lets the remote side reach the caller's
          // callback across processes.
          data.writeStrongBinder(callbackBinder);
          // Blocks until the controller's requestPermission returns; this reply carries only the
          // exception status, with no result value.
          this.mRemote.transact(2, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          // Recycled in finally so the parcels are released even when transact or readException
          // throws.
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
