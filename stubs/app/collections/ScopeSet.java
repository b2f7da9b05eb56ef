/* Stand-in for a Play services client internal (not served): the scope set type of ClientSettings. */
package app.collections;

public class ScopeSet {
}
