package app.injection2;

import app.config.ServerConfig;
import gy.a_2;
import zy.n_2;

public final class BuildVariantProvider implements a_2 {

    @Override
    public Object get() {
        // true only when the build type is "debug"
        return new ServerConfig(n_2.t("release", "debug", true));
    }

    /**
     * Holds the one shared, stateless instance; get() still builds a new ServerConfig on each
     * call.
     */
    public static final class SingletonHolder {
        public static final BuildVariantProvider INSTANCE = new BuildVariantProvider();
    }
}
