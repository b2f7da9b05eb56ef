/* Stand-in for the Firebase encoders' map-entry field descriptors (not served). */
package app.mlkit;

import fields.FieldDescriptor;

import java.nio.charset.Charset;

public final class EncoderKeys {

    public static final Charset CHARSET = Charset.forName("UTF-8");
    public static final FieldDescriptor KEY = new FieldDescriptor("key");
    public static final FieldDescriptor VALUE = new FieldDescriptor("value");
}
