/* Stand-in for the Firebase encoders' FieldDescriptor (not served): a named field of an encoded event. */
package fields;

public class FieldDescriptor {

    public final String name;

    public FieldDescriptor(String name) {
        this.name = name;
    }
}
