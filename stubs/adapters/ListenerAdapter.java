/* Stand-in for Play services' success-listener adapter (not served): hands a task's result to a Kotlin function. */
package adapters;

import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;

public class ListenerAdapter implements Consumer<Object> {

    public final Function1<Object, ?> function;

    /** The kind is the caller's; there is one kind of adapter here. */
    public ListenerAdapter(int kind, Function1<Object, ?> function) {
        this.function = function;
    }

    @Override
    public void accept(Object result) {
        function.invoke(result);
    }
}
