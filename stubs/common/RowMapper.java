/* Stand-in for a datatransport internal (not served): the SQLite cursor mapping function. */
package common;

public interface RowMapper {

    Object mapRows(Object cursor);
}
