/*
 * Each get() builds a fresh SettingEntry from the shared DefaultSettingAction instance and a true
 * flag; the nested holder keeps one provider instance.
 */
package singletons;

import tutorial.InstanceProvider;

import settings.SettingEntry;

public final class SettingEntryProvider implements InstanceProvider {
    @Override
    public final Object get() {
        return new SettingEntry(DefaultSettingAction.INSTANCE, true);
    }

    public static final class InstanceHolder {
        public static final SettingEntryProvider INSTANCE = new SettingEntryProvider();
    }
}
