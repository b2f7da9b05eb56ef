/*
 * Abstract binder-stub base for the measurement interface, built with 0 and null passed to
 * BinderStub.
 */
package app.measurement.remote;

import binder.BinderStub;

public abstract class MeasurementStub extends BinderStub implements MeasurementInterface {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    protected MeasurementStub() {
        super(0, null);
    }
}
