/*
 * Each get() call builds a new AppComponent.SharedCartSelectorFactory from the component and self
 * fields of the MainActivityInjector given to the constructor, so no factory is cached.
 */
package app.injection2;

import javax.inject.Provider;

public final class ModuleProviderH7 implements Provider<Object> {
    public final AppComponent.MainActivityInjector holder;

    public ModuleProviderH7(AppComponent.MainActivityInjector injector) {
        holder = injector;
    }

    @Override
    public Object get() {
        AppComponent.MainActivityInjector mainActivityInjector = holder;
        return new AppComponent.SharedCartSelectorFactory(mainActivityInjector.component, mainActivityInjector.self);
    }
}
