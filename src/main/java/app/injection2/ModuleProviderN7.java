package app.injection2;

import gy.a_2;

public final class ModuleProviderN7 implements a_2<Object> {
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
