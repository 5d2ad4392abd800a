package app.injection2;

import javax.inject.Provider;

public final class BusinessCollectionVerticalActivityInjectorProvider implements Provider<Object> {
    public final AppComponent module;

    public BusinessCollectionVerticalActivityInjectorProvider(AppComponent appComponent) {
        module = appComponent;
    }

    @Override
    public Object get() {
        // Each get() returns a new factory bound to module.self; nothing is cached.
        return new AppComponent.BusinessCollectionVerticalSubcomponentFactory(module.self);
    }
}
