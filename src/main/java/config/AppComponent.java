package config;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The component's dispatcher binding, as the decompiled article providers (app.jalvelix.articles)
 * read it: the IO dispatcher, on which their use cases run.
 */
public final class AppComponent {

    public static final class Companion implements Provider<CoroutineDispatcher> {
        public static final Companion INSTANCE = new Companion();

        @Override
        public CoroutineDispatcher get() {
            return Dispatchers.getIO();
        }
    }
}
