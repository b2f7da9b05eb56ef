/* Stand-in for the Firebase encoders' FieldDescriptor.builder (not served): starts a field schema. */
package encoding;

import fields.FieldDescriptor;

public final class SchemaBuilder {

    public static FieldDescriptor field(String name) {
        return new FieldDescriptor(name);
    }
}
