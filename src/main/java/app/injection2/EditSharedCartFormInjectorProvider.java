/*
 * Each get() call passes the component and self fields of the EditSharedCartInjector given at
 * construction into a new AppComponent.EditSharedCartChildInjectorFactory, so no factory is
 * cached.
 */
package app.injection2;

import javax.inject.Provider;

public final class EditSharedCartFormInjectorProvider implements Provider<Object> {
    public final AppComponent.EditSharedCartInjector holder;

    public EditSharedCartFormInjectorProvider(AppComponent.EditSharedCartInjector injector) {
        holder = injector;
    }

    @Override
    public Object get() {
        AppComponent.EditSharedCartInjector editSharedCartInjector = holder;
        return new AppComponent.EditSharedCartChildInjectorFactory(editSharedCartInjector.component, editSharedCartInjector.self);
    }
}
