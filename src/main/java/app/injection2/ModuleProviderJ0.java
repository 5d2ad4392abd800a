package app.injection2;

import gy.a_2;

public final class ModuleProviderJ0 implements a_2<Object> {
    public final AppComponent module;

    public ModuleProviderJ0(AppComponent appComponent) {
        module = appComponent;
    }

    @Override
    public Object get() {
        // Each get() returns a new factory bound to module.self; nothing is cached.
        return new AppComponent.FiAInjectorFactory(module.self);
    }
}
