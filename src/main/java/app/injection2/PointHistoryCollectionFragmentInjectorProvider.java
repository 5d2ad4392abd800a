/*
 * Each get() call reads the PointHistoryActivityInjectorImpl stored at construction once, then
 * passes its component and self fields into a new AppComponent.PointHistoryFactory, so every
 * caller receives a separate factory instance.
 */
package app.injection2;

import javax.inject.Provider;

public final class PointHistoryCollectionFragmentInjectorProvider implements Provider<Object> {
    public final AppComponent.PointHistoryActivityInjectorImpl holder;

    public PointHistoryCollectionFragmentInjectorProvider(AppComponent.PointHistoryActivityInjectorImpl injector) {
        holder = injector;
    }

    @Override
    public Object get() {
        AppComponent.PointHistoryActivityInjectorImpl pointHistoryActivityInjectorImpl = holder;
        return new AppComponent.PointHistoryFactory(pointHistoryActivityInjectorImpl.component, pointHistoryActivityInjectorImpl.self);
    }
}
