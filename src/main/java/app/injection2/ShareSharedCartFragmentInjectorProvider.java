/*
 * Each get() call builds a new AppComponent.ShareSharedCartChildInjectorFactory from the component
 * and self fields of the ShareSharedCartInjector given at construction, so no factory is cached or
 * shared.
 */
package app.injection2;

import javax.inject.Provider;

public final class ShareSharedCartFragmentInjectorProvider implements Provider<Object> {
    public final AppComponent.ShareSharedCartInjector holder;

    public ShareSharedCartFragmentInjectorProvider(AppComponent.ShareSharedCartInjector injector) {
        holder = injector;
    }

    @Override
    public Object get() {
        AppComponent.ShareSharedCartInjector shareSharedCartInjector = holder;
        return new AppComponent.ShareSharedCartChildInjectorFactory(shareSharedCartInjector.component, shareSharedCartInjector.self);
    }
}
