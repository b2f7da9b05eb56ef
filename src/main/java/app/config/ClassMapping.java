/*
 * Immutable record that pairs a raw class and a value class with a ValueAdapter; all three fields
 * are set once in the constructor.
 */
package app.config;

import app.adapter.ValueAdapter;

public final class ClassMapping {

    public final Class rawType;

    public final Class valueType;

    public final ValueAdapter adapter;

   public ClassMapping(
            Class rawType,
            Class valueType,
            ValueAdapter adapter
    ) {

        this.rawType = rawType;
        this.valueType = valueType;
        this.adapter = adapter;

    }

}
