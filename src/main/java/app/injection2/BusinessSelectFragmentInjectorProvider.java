/*
 * Each get() call reads the RestaurantBusinessSelectInjector stored at construction once, then
 * passes both its component and self fields into a new
 * AppComponent.BusinessDetailSubcomponentFactory, so every caller receives its own factory
 * instance.
 */
package app.injection2;

import javax.inject.Provider;

public final class BusinessSelectFragmentInjectorProvider implements Provider<Object> {
    public final AppComponent.RestaurantBusinessSelectInjector holder;

    public BusinessSelectFragmentInjectorProvider(AppComponent.RestaurantBusinessSelectInjector injector) {
        holder = injector;
    }

    @Override
    public Object get() {
        AppComponent.RestaurantBusinessSelectInjector restaurantBusinessSelectInjector = holder;
        return new AppComponent.BusinessDetailSubcomponentFactory(restaurantBusinessSelectInjector.component, restaurantBusinessSelectInjector.self);
    }
}
