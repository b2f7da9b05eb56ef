/* Stand-in for a Glide internal type in the copy of GlideBuilder/GlideContext. */
package disk;

public class DiskStoreFactory {
}
