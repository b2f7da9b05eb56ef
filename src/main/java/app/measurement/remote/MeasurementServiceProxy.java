/*
 * Client side of the measurement binder interface. A caller gets a parcel from
 * createRequestParcel, appends its arguments, then hands it to transactAndRead with a transaction
 * code. That call sends it synchronously, rethrows any exception the remote side reported and
 * recycles both parcels.
 */
package app.measurement.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class MeasurementServiceProxy implements MeasurementInterface, IInterface {
    public final IBinder binder;

    public MeasurementServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    public final Parcel createRequestParcel() {
        Parcel parcel = Parcel.obtain();
        // The remote side checks this token against its interface descriptor before reading
        // arguments.
        parcel.writeInterfaceToken("com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
        return parcel;
    }

    public final void transactAndRead(Parcel parcel, int transactionCode) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes this a blocking two-way call, so the reply is filled before it
            // returns.
            this.binder.transact(transactionCode, parcel, reply, 0);
            // Rethrows an exception written into the reply by the remote side.
            reply.readException();
        } finally {
            // Both parcels are recycled even when the call throws, so callers must not touch the
            // request parcel afterwards.
            parcel.recycle();
            reply.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
