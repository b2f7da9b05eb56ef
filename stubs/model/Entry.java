/* Stand-in for a Room internal in the library copy (Room not in the build): the WorkProgress entity type. */
package model;

public class Entry {
}
