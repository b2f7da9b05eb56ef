/* Stand-in for the User Messaging Platform's lazily made component value (UMP not served); the same
 * once-made value as Play Core's provider. */
package consentsdk;

import java.util.function.Supplier;

import inject.LazyProvider;

public final class LazyValue extends LazyProvider {

    public LazyValue(Supplier<Object> factory) {
        super(factory);
    }
}
