/*
 * Each get() call builds a new AppComponent.ParentBoundInjectorC from the component and self
 * fields of the ActivityInjector given at construction, with nothing cached.
 */
package app.injection2;

import javax.inject.Provider;

public final class ModuleProviderL5 implements Provider<Object> {
    public final AppComponent.ActivityInjector holder;

    public ModuleProviderL5(AppComponent.ActivityInjector injector) {
        holder = injector;
    }

    @Override
    public Object get() {
        AppComponent.ActivityInjector activityInjector = holder;
        return new AppComponent.ParentBoundInjectorC(activityInjector.component, activityInjector.self);
    }
}
