/* Stand-in for an emoji2 internal in the library copy (emoji2 not in the build): the flatbuffer MetadataList. */
package flatbuffer;

public class MetadataList extends Table {
}
