/* Stand-in for a datatransport internal (not served): the shared encoding marker. */
package common;

import markers.Marker;

public final class Constants {

    public static final Marker MARKER = new Marker();
}
