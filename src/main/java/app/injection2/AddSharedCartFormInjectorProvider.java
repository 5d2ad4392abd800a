/*
 * Each get() call builds a new AppComponent.AddSharedCartFragmentFactory from the component and
 * self fields of the SharedCartDetailInjector given to the constructor, so no factory is cached or
 * shared.
 */
package app.injection2;

import javax.inject.Provider;

public final class AddSharedCartFormInjectorProvider implements Provider<Object> {
    public final AppComponent.SharedCartDetailInjector holder;

    public AddSharedCartFormInjectorProvider(AppComponent.SharedCartDetailInjector injector) {
        holder = injector;
    }

    @Override
    public Object get() {
        AppComponent.SharedCartDetailInjector sharedCartDetailInjector = holder;
        return new AppComponent.AddSharedCartFragmentFactory(sharedCartDetailInjector.component, sharedCartDetailInjector.self);
    }
}
