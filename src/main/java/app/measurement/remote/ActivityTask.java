/*
 * Performs one call on the remote measurement service, with the payload chosen by mode. Mode 0
 * sends event name, origin and a Bundle under transaction code 9. Mode 1 sends name, origin and a
 * BundleReceiver under code 10. Any other mode, including the 2 set by the Activity constructor,
 * sends the wrapped Activity, name, origin and the inherited timestamp under code 15. In each case
 * the request parcel comes from the proxy and transactAndRead sends it and recycles it. On
 * failure, only mode 1 reacts, by sending null to its receiver.
 */
package app.measurement.remote;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import checks.Checks;
import wrappers.ObjectWrapper;

public final class ActivityTask extends ServiceTaskBase {
    public final int mode;
    public final ServiceHolder service;
    /**
     * Must be a Bundle for mode 0, a BundleReceiver for mode 1 and an Activity otherwise, or
     * execute throws ClassCastException.
     */
    public final Object target;
    public final String eventName;
    public final String origin;

    public ActivityTask(ServiceHolder service, String eventName, String origin, Object target, int mode) {
        super(service, true);
        this.mode = mode;
        this.service = service;
        this.eventName = eventName;
        this.origin = origin;
        this.target = target;
    }

    public ActivityTask(ServiceHolder service, Activity activity, String eventName, String origin) {
        super(service, true);
        this.mode = 2;
        this.service = service;
        this.target = activity;
        this.eventName = eventName;
        this.origin = origin;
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
                String origin = this.origin;
                Bundle target = (Bundle) this.target;
                // The stored service must be the proxy, since the request parcel and transaction
                // come from it.
                MeasurementServiceProxy proxy = (MeasurementServiceProxy) measurementService;
                // The parcel already starts with the interface token, so arguments are appended in
                // the order the remote side reads them.
                Parcel parcel = proxy.createRequestParcel();
                parcel.writeString(eventName);
                parcel.writeString(origin);
                ParcelUtils.writeBundle(parcel, target);
                // transactAndRead recycles the parcel, so it must not be used after this call.
                proxy.transactAndRead(parcel, 9);
                return;
            }
            case 1: {
                MeasurementInterface measurementService = service.remoteService;
                Checks.notNull(measurementService);
                String eventName = this.eventName;
                String origin = this.origin;
                BundleReceiver target = (BundleReceiver) this.target;
                MeasurementServiceProxy proxy = (MeasurementServiceProxy) measurementService;
                Parcel parcel = proxy.createRequestParcel();
                parcel.writeString(eventName);
                parcel.writeString(origin);
                ParcelUtils.writeInterface(parcel, target);
                proxy.transactAndRead(parcel, 10);
                return;
            }
            default: {
                MeasurementInterface measurementService = service.remoteService;
                Checks.notNull(measurementService);
                // The Activity is wrapped so it can be written as a binder interface rather than
                // as plain data.
                ObjectWrapper activityWrapper = new ObjectWrapper((Activity) this.target);
                String eventName = this.eventName;
                String origin = this.origin;
                // The timestamp is inherited from ServiceTaskBase.
                long time = timestamp;
                MeasurementServiceProxy proxy = (MeasurementServiceProxy) measurementService;
                Parcel parcel = proxy.createRequestParcel();
                // Unlike modes 0 and 1, the wrapped object is written first, ahead of the two
                // strings.
                ParcelUtils.writeInterface(parcel, activityWrapper);
                parcel.writeString(eventName);
                parcel.writeString(origin);
                parcel.writeLong(time);
                proxy.transactAndRead(parcel, 15);
                return;
            }
        }
    }

    @Override
    public final void onFailure() {
        // Only mode 1 holds a receiver, and sending null gives it a reply even when the call
        // failed.
        switch (this.mode) {
            case 1:
                ((BundleReceiver) this.target).send(null);
                return;
            default:
        }
    }
}
