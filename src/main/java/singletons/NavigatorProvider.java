/*
 * Supplies a new Navigator on each get(); the nested holder keeps one shared provider, created
 * when the holder is first used.
 */
package singletons;

import tutorial.InstanceProvider;

import navigation.Navigator;

public final class NavigatorProvider implements InstanceProvider {
    @Override
    public final Object get() {
        return new Navigator();
    }

    public static final class InstanceHolder {
        public static final NavigatorProvider INSTANCE = new NavigatorProvider();
    }
}
