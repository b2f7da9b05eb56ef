/* Stand-in for a Play services client internal (not served): the connection-failed listener type. */
package app.client;

public interface ConnectionFailureListener {
}
