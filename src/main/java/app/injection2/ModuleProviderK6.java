/*
 * Each get() call builds a new AppComponent.CardCollectionFactory from the component and self
 * fields of the CardCollectionInjector given to the constructor, so no factory is cached.
 */
package app.injection2;

import javax.inject.Provider;

public final class ModuleProviderK6 implements Provider<Object> {
    public final AppComponent.CardCollectionInjector holder;

    public ModuleProviderK6(AppComponent.CardCollectionInjector injector) {
        holder = injector;
    }

    @Override
    public Object get() {
        AppComponent.CardCollectionInjector cardCollectionInjector = holder;
        return new AppComponent.CardCollectionFactory(cardCollectionInjector.component, cardCollectionInjector.self);
    }
}
