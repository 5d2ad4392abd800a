/*
 * Each get() call reads the PrivacyPolicyActivityInjector stored at construction once and passes
 * its component and self fields into a new AppComponent.PrivacyPolicyFactory, so no factory is
 * cached.
 */
package app.injection2;

import javax.inject.Provider;

public final class PrivacyPolicyFragmentInjectorProvider implements Provider<Object> {
    public final AppComponent.PrivacyPolicyActivityInjector holder;

    public PrivacyPolicyFragmentInjectorProvider(AppComponent.PrivacyPolicyActivityInjector injector) {
        holder = injector;
    }

    @Override
    public Object get() {
        AppComponent.PrivacyPolicyActivityInjector privacyPolicyActivityInjector = holder;
        return new AppComponent.PrivacyPolicyFactory(privacyPolicyActivityInjector.component, privacyPolicyActivityInjector.self);
    }
}
