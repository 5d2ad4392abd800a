package app.injection2;

import gy.a_2;

public final class ModuleProviderJ6 implements a_2<Object> {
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
