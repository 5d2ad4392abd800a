package app.injection2;

import gy.a_2;

public final class ModuleProviderH6 implements a_2<Object> {
    public final AppComponent.AllActivitiesInjector holder;

    public ModuleProviderH6(AppComponent.AllActivitiesInjector injector) {
        holder = injector;
    }

    @Override
    public Object get() {
        AppComponent.AllActivitiesInjector holderB = holder;
        // Each get() returns a new factory built from the injector's component and selfReference.
        return new AppComponent.AllActivitiesChildFactory(holderB.component, holderB.selfReference);
    }
}
