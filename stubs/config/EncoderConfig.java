/* Stand-in for the Firebase encoders' EncoderConfig (not served). */
package config;

import encoding.Encoder;

public interface EncoderConfig {

    EncoderConfig register(Class type, Encoder encoder);
}
