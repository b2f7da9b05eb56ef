/* Stand-in for the values view type of Guava's AbstractMultimap as shaded into ML Kit (not served). */
package app.mlkit;

public class ValuesView {
}
