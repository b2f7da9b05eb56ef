/* Stand-in for the Firebase encoders' ObjectEncoderContext (not served). */
package encoding;

import fields.FieldDescriptor;

import java.io.IOException;

public interface EncoderContext {

    EncoderContext add(FieldDescriptor field, Object value) throws IOException;
}
