/* Stand-in for Glide's UnitTranscoder in the R8-renamed copy of LoadPathCache. */
package app.transform;

public final class DefaultTransform {
}
