package app.injection2;

import gy.a_2;

public final class ModuleProviderL6 implements a_2<Object> {
    public final AppComponent.ActivityMembersInjector holder;

    public ModuleProviderL6(AppComponent.ActivityMembersInjector injector) {
        holder = injector;
    }

    @Override
    public Object get() {
        AppComponent.ActivityMembersInjector activityMembersInjector = holder;
        // This holder exposes appComponent rather than component; each get() builds a new factory
        // from it and self.
        return new AppComponent.ActivityMembersChildSubcomponentFactory(activityMembersInjector.appComponent, activityMembersInjector.self);
    }
}
