package app.injection2;

import gy.a_2;

public final class ModuleProviderI6 implements a_2<Object> {
    public final AppComponent.SelvaNexInjector holder;

    public ModuleProviderI6(AppComponent.SelvaNexInjector injector) {
        holder = injector;
    }

    @Override
    public Object get() {
        AppComponent.SelvaNexInjector selvaNexInjector = holder;
        // Each get() returns a new factory built from the injector's component and self; nothing
        // is cached.
        return new AppComponent.SelvaNexChildInjectorFactory(selvaNexInjector.component, selvaNexInjector.self);
    }
}
