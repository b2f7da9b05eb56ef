/* Stand-in for a Room internal in the R8-renamed copy (Room not in the build): the WorkProgress entity type. */
package model;

public class Entry {
}
