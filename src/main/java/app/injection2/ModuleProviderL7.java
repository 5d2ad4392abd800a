package app.injection2;

import gy.a_2;

public final class ModuleProviderL7 implements a_2<Object> {
    public final AppComponent.SettingsActivityInjector holder;

    public ModuleProviderL7(AppComponent.SettingsActivityInjector injector) {
        holder = injector;
    }

    @Override
    public Object get() {
        AppComponent.SettingsActivityInjector settingsActivityInjector = holder;
        // Each get() returns a new factory built from the injector's component and self; nothing
        // is cached.
        return new AppComponent.SettingsFragmentFactory(settingsActivityInjector.component, settingsActivityInjector.self);
    }
}
