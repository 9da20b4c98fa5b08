/*
 * Client-side Binder proxy for the tap-and-pay service interface named in the constructor. Each
 * method takes the same steps: get a parcel that already holds the interface token, write the
 * arguments in a fixed order, write the callback last with ParcelWriter.writeResult, and send it
 * with a method-specific transaction code through transactAndRead. That helper rethrows remote
 * exceptions and recycles the parcels; no other data is read from the reply.
 */
package util.w.d;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;

public final class TapAndPayServiceProxy
        extends ServiceProxy
        implements TapAndPayService {

    public TapAndPayServiceProxy(IBinder binder) {
        // This descriptor is written as the interface token of every request, so it must match the
        // service's interface name exactly.
        super(binder, "com.google.android.gms.tapandpay.internal.ITapAndPayService");
    }

    @Override
    public final void requestTokenStatus(TokenStatusResult callback)
            throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelWriter.writeResult(data, callback);
        // Each transaction code selects one remote method, so codes must not be swapped or reused
        // between methods.
        transactAndRead(31, data);
    }

    @Override
    public final void removeListener(TokenStatusResult callback)
            throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelWriter.writeResult(data, callback);
        // Shares its argument layout with the other callback-only methods; only the code differs.
        transactAndRead(10, data);
    }

    @Override
    public final void getWalletIdForToken(int requestType, String requestValue, TokenStatusResult callback)
            throws RemoteException {
        Parcel data = obtainRequestParcel();
        // Parcels are read in sequence, so the order int, string, then callback must match what
        // the service expects.
        data.writeInt(requestType);
        data.writeString(requestValue);
        ParcelWriter.writeResult(data, callback);
        transactAndRead(22, data);
    }

    @Override
    public final void removeDataChangedListener(TokenStatusResult callback)
            throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelWriter.writeResult(data, callback);
        transactAndRead(21, data);
    }

    @Override
    public final void addListener(TokenStatusResult callback)
            throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelWriter.writeResult(data, callback);
        transactAndRead(30, data);
    }

    @Override
    public final void updateTokenStatus(int requestType, String requestValue, String requestValue2, int requestType2,
                                        TokenStatusResult callback)
            throws RemoteException {
        Parcel data = obtainRequestParcel();
        // The order is int, string, string, int; swapping the two strings would not fail at
        // runtime, since both have the same type, but would pass the wrong values.
        data.writeInt(requestType);
        data.writeString(requestValue);
        data.writeString(requestValue2);
        data.writeInt(requestType2);
        ParcelWriter.writeResult(data, callback);
        transactAndRead(23, data);
    }

    @Override
    public final void requestTokenData(int requestType, String requestValue, TokenStatusResult callback)
            throws RemoteException {
        Parcel data = obtainRequestParcel();
        data.writeInt(requestType);
        data.writeString(requestValue);
        ParcelWriter.writeResult(data, callback);
        transactAndRead(24, data);
    }

    @Override
    public final void deleteToken(String value, TokenStatusResult callback)
            throws RemoteException {
        Parcel data = obtainRequestParcel();
        // Here a single string precedes the callback, with no int.
        data.writeString(value);
        ParcelWriter.writeResult(data, callback);
        transactAndRead(61, data);
    }

    @Override
    public final void pushTokenizeRequest(PushTokenizeRequest pushTokenizeRequest, TokenStatusResult callback)
            throws RemoteException {
        Parcel data = obtainRequestParcel();
        // The request is written before the callback, in the order the service expects to read
        // them.
        ParcelWriter.writeRequest(data, pushTokenizeRequest);
        ParcelWriter.writeResult(data, callback);
        transactAndRead(28, data);
    }

    @Override
    public final void linkToken(int requestType, String requestValue, TokenStatusResult callback)
            throws RemoteException {
        Parcel data = obtainRequestParcel();
        data.writeInt(requestType);
        data.writeString(requestValue);
        ParcelWriter.writeResult(data, callback);
        transactAndRead(25, data);
    }

    @Override
    public final void getLinkingToken(TokenStatusResult callback)
            throws RemoteException {
        Parcel data = obtainRequestParcel();
        // No arguments precede the callback for this method.
        ParcelWriter.writeResult(data, callback);
        transactAndRead(29, data);
    }
}
