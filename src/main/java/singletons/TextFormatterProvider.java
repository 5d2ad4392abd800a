/*
 * Supplies a new TextFormatter on every get(); the nested holder class keeps a single shared
 * provider instance.
 */
package singletons;

import tutorial.InstanceProvider;

import formatting.TextFormatter;

public final class TextFormatterProvider implements InstanceProvider {
    @Override
    public final Object get() {
        return new TextFormatter();
    }

    public static final class InstanceHolder {
        public static final TextFormatterProvider INSTANCE = new TextFormatterProvider();
    }
}
