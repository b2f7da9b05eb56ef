/* Stand-in for Glide's UnitTranscoder in the copy of LoadPathCache. */
package app.transform;

public final class DefaultTransform {
}
