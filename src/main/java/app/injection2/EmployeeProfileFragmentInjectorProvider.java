/*
 * Each get() call builds a new AppComponent.EmployeeProfileChildFactory from the component and
 * self fields of the EmployeeProfileInjector given to the constructor, so every caller receives a
 * separate factory.
 */
package app.injection2;

import javax.inject.Provider;

public final class EmployeeProfileFragmentInjectorProvider implements Provider<Object> {
    public final AppComponent.EmployeeProfileInjector holder;

    public EmployeeProfileFragmentInjectorProvider(AppComponent.EmployeeProfileInjector injector) {
        holder = injector;
    }

    @Override
    public Object get() {
        AppComponent.EmployeeProfileInjector employeeProfileInjector = holder;
        return new AppComponent.EmployeeProfileChildFactory(employeeProfileInjector.component, employeeProfileInjector.self);
    }
}
