/*
 * Wraps a Binder and its interface descriptor so subclasses can build and send requests. A caller
 * gets a parcel from obtainRequestParcel, which already carries the interface token, writes its
 * arguments, then hands it to transactAndRead, which owns the parcel from then on.
 */
package util.w.d;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceProxy
        implements IInterface {

    public final IBinder binder;

    public final String descriptor;

    public ServiceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    // Sends a synchronous transaction and recycles both parcels afterwards.
    public final void transactAndRead(int transactionCode, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();

        try {
            binder.transact(transactionCode, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply, so callers see remote
            // failures as exceptions.
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    public final Parcel obtainRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }
}
