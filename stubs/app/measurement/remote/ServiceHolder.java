/* Stand-in for a Play services measurement (Analytics) internal (not served): the client that holds the remote measurement service. */
package app.measurement.remote;

public class ServiceHolder {

    public MeasurementInterface remoteService;
}
