/*
 * Each get() call builds a new AppComponent.SettingsFragmentFactory from the component and self
 * fields of the SettingsActivityInjector given to the constructor, so every caller receives its
 * own factory.
 */
package app.injection2;

import javax.inject.Provider;

public final class SettingsFragmentInjectorProvider implements Provider<Object> {
    public final AppComponent.SettingsActivityInjector holder;

    public SettingsFragmentInjectorProvider(AppComponent.SettingsActivityInjector injector) {
        holder = injector;
    }

    @Override
    public Object get() {
        AppComponent.SettingsActivityInjector settingsActivityInjector = holder;
        return new AppComponent.SettingsFragmentFactory(settingsActivityInjector.component, settingsActivityInjector.self);
    }
}
