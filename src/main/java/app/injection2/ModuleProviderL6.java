/*
 * Each get() call builds a new AppComponent.ActivityMembersChildSubcomponentFactory from the
 * appComponent and self fields of the ActivityMembersInjector given at construction, so no factory
 * is cached.
 */
package app.injection2;

import javax.inject.Provider;

public final class ModuleProviderL6 implements Provider<Object> {
    public final AppComponent.ActivityMembersInjector holder;

    public ModuleProviderL6(AppComponent.ActivityMembersInjector injector) {
        holder = injector;
    }

    @Override
    public Object get() {
        AppComponent.ActivityMembersInjector activityMembersInjector = holder;
        return new AppComponent.ActivityMembersChildSubcomponentFactory(activityMembersInjector.appComponent, activityMembersInjector.self);
    }
}
