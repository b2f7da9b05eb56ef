/*
 * Sends the params Bundle and the inherited timestamp to the remote measurement service. Mode 0
 * uses transaction code 8 and any other mode uses 44, with the same argument layout. The proxy
 * supplies the token-prefixed parcel, and transactAndRead sends it, rethrows any remote exception
 * and recycles it.
 */
package app.measurement.remote;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import checks.Checks;

public final class ServiceTask extends ServiceTaskBase {
    public final int mode;
    public final ServiceHolder service;
    public final Bundle params;

    public ServiceTask(ServiceHolder service, Bundle params, int mode) {
        super(service, true);
        this.mode = mode;
        this.service = service;
        this.params = params;
    }

    @Override
    public final void execute() throws RemoteException {
        int modeLocal = mode;
        ServiceHolder service = this.service;
        switch (modeLocal) {
            case 0: {
                MeasurementInterface measurementService = service.remoteService;
                Checks.notNull(measurementService);
                Bundle params = this.params;
                // timestamp is inherited from ServiceTaskBase.
                long time = timestamp;
                MeasurementServiceProxy proxy = (MeasurementServiceProxy) measurementService;
                Parcel parcel = proxy.createRequestParcel();
                // The Bundle comes before the long, matching the order the remote side reads for
                // both codes.
                ParcelUtils.writeBundle(parcel, params);
                parcel.writeLong(time);
                proxy.transactAndRead(parcel, 8);
                return;
            }
            default: {
                MeasurementInterface measurementService = service.remoteService;
                Checks.notNull(measurementService);
                Bundle params = this.params;
                long time = timestamp;
                MeasurementServiceProxy proxy = (MeasurementServiceProxy) measurementService;
                Parcel parcel = proxy.createRequestParcel();
                ParcelUtils.writeBundle(parcel, params);
                parcel.writeLong(time);
                // Any mode other than 0 is sent as code 44.
                proxy.transactAndRead(parcel, 44);
                return;
            }
        }
    }
}
