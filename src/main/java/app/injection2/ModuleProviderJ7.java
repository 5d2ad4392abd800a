package app.injection2;

import javax.inject.Provider;

public final class ModuleProviderJ7 implements Provider<Object> {
    public final AppComponent.PrivacyPolicyActivityInjector holder;

    public ModuleProviderJ7(AppComponent.PrivacyPolicyActivityInjector injector) {
        holder = injector;
    }

    @Override
    public Object get() {
        AppComponent.PrivacyPolicyActivityInjector privacyPolicyActivityInjector = holder;
        // Each get() returns a new PrivacyPolicyFactory built from the injector's component and
        // self; nothing is cached.
        return new AppComponent.PrivacyPolicyFactory(privacyPolicyActivityInjector.component, privacyPolicyActivityInjector.self);
    }
}
