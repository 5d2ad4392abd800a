/*
 * Each get() call returns a new AppComponent.UnderCategoryInjectorFactory made from the self field
 * of the AppComponent held since construction.
 */
package app.injection2;

import javax.inject.Provider;

public final class UnderCategoryActivityInjectorProvider implements Provider<Object> {
    public final AppComponent module;

    public UnderCategoryActivityInjectorProvider(AppComponent appComponent) {
        module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.UnderCategoryInjectorFactory(module.self);
    }
}
