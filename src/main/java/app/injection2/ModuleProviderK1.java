package app.injection2;

import javax.inject.Provider;

public final class ModuleProviderK1 implements Provider<Object> {
    public final AppComponent module;

    public ModuleProviderK1(AppComponent appComponent) {
        module = appComponent;
    }

    @Override
    public Object get() {
        // Each get() returns a new builder bound to module.self; nothing is cached.
        return new AppComponent.BonusProgramBuilder(module.self);
    }
}
