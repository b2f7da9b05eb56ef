/*
 * Sends an event name plus the inherited elapsedTime to the remote measurement service. Mode 0
 * uses transaction code 23 and any other mode uses 24, with an identical argument layout. The
 * proxy supplies the token-prefixed parcel, and transactAndRead recycles it and rethrows any
 * remote exception.
 */
package app.measurement.remote;

import android.os.Parcel;
import android.os.RemoteException;

import checks.Checks;

public final class LongEventTask extends ServiceTaskBase {
    public final int mode;
    public final ServiceHolder service;
    public final String eventName;

    public LongEventTask(ServiceHolder service, String eventName, int mode) {
        super(service, true);
        this.mode = mode;
        this.service = service;
        this.eventName = eventName;
    }

    @Override
    public final void execute() throws RemoteException {
        int modeLocal = mode;
        ServiceHolder service = this.service;
        switch (modeLocal) {
            case 0: {
                MeasurementInterface measurementService = service.remoteService;
                Checks.notNull(measurementService);
                String eventName = this.eventName;
                // elapsedTime is inherited from ServiceTaskBase.
                long time = elapsedTime;
                MeasurementServiceProxy measurementServiceProxy = (MeasurementServiceProxy) measurementService;
                Parcel parcel = measurementServiceProxy.createRequestParcel();
                // Name then time is the order the remote side reads for both codes.
                parcel.writeString(eventName);
                parcel.writeLong(time);
                measurementServiceProxy.transactAndRead(parcel, 23);
                return;
            }
            default: {
                MeasurementInterface measurementService = service.remoteService;
                Checks.notNull(measurementService);
                String eventName = this.eventName;
                long time = elapsedTime;
                MeasurementServiceProxy measurementServiceProxy = (MeasurementServiceProxy) measurementService;
                Parcel parcel = measurementServiceProxy.createRequestParcel();
                parcel.writeString(eventName);
                parcel.writeLong(time);
                // Any mode other than 0 reaches this branch and is sent as code 24.
                measurementServiceProxy.transactAndRead(parcel, 24);
                return;
            }
        }
    }
}
