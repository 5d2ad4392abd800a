/*
 * Each get() builds a new FeatureToggle keyed by the string t_show_contacts, with fixed flags, the
 * shared ContactsToggleAction and a fixed number; the holder keeps one provider.
 */
package singletons;

import tutorial.InstanceProvider;

import toggles.FeatureToggle;

public final class ShowContactsToggleProvider implements InstanceProvider {
    @Override
    public final Object get() {
        return new FeatureToggle(true, "t_show_contacts", true, ContactsToggleAction.INSTANCE, 169);
    }

    public static final class InstanceHolder {
        public static final ShowContactsToggleProvider INSTANCE = new ShowContactsToggleProvider();
    }
}
