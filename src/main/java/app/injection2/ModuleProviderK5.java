package app.injection2;

import gy.a_2;

public final class ModuleProviderK5 implements a_2<Object> {
    public final AppComponent.ActivityInjector holder;

    public ModuleProviderK5(AppComponent.ActivityInjector injector) {
        holder = injector;
    }

    @Override
    public Object get() {
        AppComponent.ActivityInjector activityInjector = holder;
        // Each get() returns a new injector built from the holder's component and self.
        return new AppComponent.ParentBoundInjectorD(activityInjector.component, activityInjector.self);
    }
}
