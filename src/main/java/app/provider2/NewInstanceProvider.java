/*
 * Supplies a new NfcEventChannel on each get call; InstanceHolder keeps one shared provider,
 * created when that nested class is first loaded.
 */
package app.provider2;

import app.data.repository.NfcEventChannel;
import javax.inject.Provider;

public final class NewInstanceProvider implements Provider {

    public static final class InstanceHolder {
        public static final NewInstanceProvider instance = new NewInstanceProvider();
    }

    @Override
    public final Object get() {
        return new NfcEventChannel();
    }
}
