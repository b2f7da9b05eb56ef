/* Stand-in for a Play services measurement (Analytics) internal (not served): the IAppMeasurementDynamiteService interface. */
package app.measurement.remote;

public interface MeasurementInterface {
}
