package app.injection2;

import javax.inject.Provider;

public final class ModuleProviderN7 implements Provider<Object> {
    public final AppComponent.EvreVelDetailInjector holder;

    public ModuleProviderN7(AppComponent.EvreVelDetailInjector injector) {
        holder = injector;
    }

    @Override
    public Object get() {
        AppComponent.EvreVelDetailInjector evreVelDetailInjector = holder;
        // Each get() returns a new factory built from the injector's component and self; nothing
        // is cached.
        return new AppComponent.AddEvreVelFragmentFactory(evreVelDetailInjector.component, evreVelDetailInjector.self);
    }
}
