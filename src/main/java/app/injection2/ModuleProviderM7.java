package app.injection2;

import javax.inject.Provider;

public final class ModuleProviderM7 implements Provider<Object> {
    public final AppComponent.ShareEvreVelInjector holder;

    public ModuleProviderM7(AppComponent.ShareEvreVelInjector injector) {
        holder = injector;
    }

    @Override
    public Object get() {
        AppComponent.ShareEvreVelInjector shareEvreVelInjector = holder;
        // Each get() returns a new factory built from the injector's component and self; the
        // holder never changes.
        return new AppComponent.ShareEvreVelChildInjectorFactory(shareEvreVelInjector.component, shareEvreVelInjector.self);
    }
}
