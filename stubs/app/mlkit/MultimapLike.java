/* Stand-in for Guava's Multimap interface as shaded into ML Kit (not served). */
package app.mlkit;

public interface MultimapLike {
}
