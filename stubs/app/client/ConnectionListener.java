/* Stand-in for a Play services client internal (not served): the connection callbacks type. */
package app.client;

public interface ConnectionListener {
}
