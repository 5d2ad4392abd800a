/*
 * Supplies a new ServerConfig on every get() call, and SingletonHolder keeps one shared provider.
 */
package app.injection2;

import app.config.ServerConfig;
import javax.inject.Provider;
import kotlin.text.StringsKt;

public final class BuildVariantProvider implements Provider {

    /**
     * The case-insensitive comparison is between two fixed literals, so as written ServerConfig
     * always receives false.
     */
    @Override
    public Object get() {
        // true only when the build type is "debug"
        return new ServerConfig(StringsKt.equals("release", "debug", true));
    }

    /**
     * INSTANCE is created when SingletonHolder is first initialized.
     */
    public static final class SingletonHolder {
        public static final BuildVariantProvider INSTANCE = new BuildVariantProvider();
    }
}
