/*
 * Each get() call builds a new AppComponent.FilterChildSubcomponentFactory from the appComponent
 * and selfReference fields of the FilterActivityInjector given at construction, with nothing
 * cached.
 */
package app.injection2;

import javax.inject.Provider;

public final class FilterFragmentInjectorProvider implements Provider<Object> {
    public final AppComponent.FilterActivityInjector holder;

    public FilterFragmentInjectorProvider(AppComponent.FilterActivityInjector injector) {
        holder = injector;
    }

    @Override
    public Object get() {
        AppComponent.FilterActivityInjector filterActivityInjector = holder;
        return new AppComponent.FilterChildSubcomponentFactory(filterActivityInjector.appComponent, filterActivityInjector.selfReference);
    }
}
