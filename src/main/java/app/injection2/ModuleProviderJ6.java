package app.injection2;

import javax.inject.Provider;

public final class ModuleProviderJ6 implements Provider<Object> {
    public final AppComponent.EmployeeProfileInjector holder;

    public ModuleProviderJ6(AppComponent.EmployeeProfileInjector injector) {
        holder = injector;
    }

    @Override
    public Object get() {
        AppComponent.EmployeeProfileInjector employeeProfileInjector = holder;
        // Each get() returns a new factory built from the injector's component and self; nothing
        // is cached.
        return new AppComponent.EmployeeProfileChildFactory(employeeProfileInjector.component, employeeProfileInjector.self);
    }
}
