/* Stand-in for a datatransport internal (not served): a metadata name and value pair. */
package common;

public final class StringPair {

    public final String name;
    public final String value;

    public StringPair(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
