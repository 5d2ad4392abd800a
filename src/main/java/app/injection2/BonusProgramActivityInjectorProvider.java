/*
 * Each get() call creates a fresh AppComponent.BonusProgramBuilder from the stored AppComponent's
 * self field, so no two calls share an instance.
 */
package app.injection2;

import javax.inject.Provider;

public final class BonusProgramActivityInjectorProvider implements Provider<Object> {
    public final AppComponent module;

    public BonusProgramActivityInjectorProvider(AppComponent appComponent) {
        module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.BonusProgramBuilder(module.self);
    }
}
