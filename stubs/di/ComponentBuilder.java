/* Stand-in for Play Core's inlined app update component builder (Play Core inlined); the int is the kind of
 * the merged builder. */
package di;

import config.UpdateComponent;
import modules.ContextModule;

public final class ComponentBuilder {
    public ContextModule contextModule;

    public ComponentBuilder(int kind) {
    }

    public UpdateComponent build() {
        return new UpdateComponent(contextModule.context);
    }
}
