package app.injection2;

import javax.inject.Provider;

public final class ModuleProviderI6 implements Provider<Object> {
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
