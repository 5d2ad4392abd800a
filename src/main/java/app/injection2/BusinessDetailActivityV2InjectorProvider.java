/*
 * Each get() call returns a new AppComponent.BusinessDetailActivityV2SubcomponentFactory built
 * from the self field of the AppComponent held since construction, never a cached one.
 */
package app.injection2;

import javax.inject.Provider;

public final class BusinessDetailActivityV2InjectorProvider implements Provider<Object> {
    public final AppComponent module;

    public BusinessDetailActivityV2InjectorProvider(AppComponent appComponent) {
        module = appComponent;
    }

    @Override
    public Object get() {
        return new AppComponent.BusinessDetailActivityV2SubcomponentFactory(module.self);
    }
}
