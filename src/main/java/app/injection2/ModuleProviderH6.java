/*
 * Each get() call builds a new AppComponent.AllActivitiesChildFactory from the component and
 * selfReference fields of the AllActivitiesInjector given at construction, with nothing cached.
 */
package app.injection2;

import javax.inject.Provider;

public final class ModuleProviderH6 implements Provider<Object> {
    public final AppComponent.AllActivitiesInjector holder;

    public ModuleProviderH6(AppComponent.AllActivitiesInjector injector) {
        holder = injector;
    }

    @Override
    public Object get() {
        AppComponent.AllActivitiesInjector holderB = holder;
        return new AppComponent.AllActivitiesChildFactory(holderB.component, holderB.selfReference);
    }
}
