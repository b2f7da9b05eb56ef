/* Stand-in for a datatransport internal (not served): the encoding marker type. */
package markers;

public class Marker {
}
