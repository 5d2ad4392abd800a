/*
 * Each get() call builds a new AppComponent.FavoritesChildSubcomponentFactory from the component
 * and self fields of the FavoritesActivitySubcomponent given at construction, so no factory is
 * cached.
 */
package app.injection2;

import javax.inject.Provider;

public final class FavoritesArticleGridFragmentInjectorProvider implements Provider<Object> {
    public final AppComponent.FavoritesActivitySubcomponent holder;

    public FavoritesArticleGridFragmentInjectorProvider(AppComponent.FavoritesActivitySubcomponent injector) {
        holder = injector;
    }

    @Override
    public Object get() {
        AppComponent.FavoritesActivitySubcomponent injector = holder;
        return new AppComponent.FavoritesChildSubcomponentFactory(injector.component, injector.self);
    }
}
