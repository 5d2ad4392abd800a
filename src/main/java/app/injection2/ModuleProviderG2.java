package app.injection2;

import javax.inject.Provider;

public final class ModuleProviderG2 implements Provider<Object> {
    public final AppComponent module;

    public ModuleProviderG2(AppComponent appComponent) {
        module = appComponent;
    }

    @Override
    public Object get() {
        // Each get() returns a new factory bound to module.self; nothing is cached.
        return new AppComponent.SharedCartOverviewActivityFactory(module.self);
    }
}
