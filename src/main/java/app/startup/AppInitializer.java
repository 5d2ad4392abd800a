/*
 * Builds startup components on a process-wide singleton and caches each result under its component
 * class. initializeComponent instantiates the class through its no-argument constructor and
 * recursively initializes its uncached dependencies first. It then stores what create returns for
 * the application context. A caller-supplied set tracks the classes being built along the
 * recursion, so a dependency cycle is reported instead of looping. getInstance and
 * initializeComponent synchronize on the same lock.
 */
package app.startup;

import android.content.Context;
import android.os.Trace;

import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import tracing.TraceFlags;

public final class AppInitializer {
    /**
     * Guards both singleton creation and component initialization, and Java's intrinsic locks let
     * initializeComponent re-enter it on recursion.
     */
    public static final Object lock = new Object();
    /**
     * Volatile so that the unsynchronized first null check in getInstance sees a fully constructed
     * instance.
     */
    public static volatile AppInitializer instance;
    public final Context appContext;
    public final HashSet pending;
    public final HashMap components;

    public AppInitializer(Context context) {
        // Keeps the application-level context rather than the one passed in, so the long-lived
        // singleton does not hold a shorter-lived context.
        this.appContext = context.getApplicationContext();
        this.pending = new HashSet();
        this.components = new HashMap();
    }

    /**
     * Only the first caller's context is used, and later calls return the existing instance
     * whatever context they pass.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized(lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }

        return instance;
    }

    /**
     * The initializing set is shared and mutated across the recursion. For example, if A lists B
     * and B lists A, the call for A adds A and recurses into B. B then recurses into A and hits
     * the cycle check, and each enclosing level wraps the IllegalStateException in a
     * StartupException.
     */
    public final <T> T initializeComponent(Class<? extends ArticleCollectionConfig<?>> component, Set<Class<?>> initializing) {
        synchronized(lock) {
            boolean tracingEnabled = TraceFlags.isTracingEnabled();

            Object result;
            try {
                if (tracingEnabled) {
                    Trace.beginSection(component.getSimpleName());
                }

                // The component is already being initialized further up the dependency chain.
                if (initializing.contains(component)) {
                    String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
                    throw new IllegalStateException(message);
                }

                // A cached class returns its stored value without running its constructor or
                // create again.
                if (!this.components.containsKey(component)) {
                    initializing.add(component);

                    try {
                        Object created = component.getDeclaredConstructor().newInstance();
                        ArticleCollectionConfig instance = (ArticleCollectionConfig)created;
                        List dependencies = instance.dependencies();
                        if (!dependencies.isEmpty()) {
                            Iterator iterator = dependencies.iterator();

                            while(iterator.hasNext()) {
                                Class dependency = (Class)iterator.next();
                                // Skips dependencies that are already cached, so a dependency
                                // shared by several components is created once.
                                if (!this.components.containsKey(dependency)) {
                                    this.initializeComponent((Class)dependency, initializing);
                                }
                            }
                        }

                        // Dependency results are only cached, because create receives nothing but
                        // the application context.
                        Object component1 = instance.create(this.appContext);
                        initializing.remove(component);
                        this.components.put(component, component1);
                        result = component1;
                    } catch (Throwable e) {
                        // Any failure in reflection, in a dependency or in create, including a
                        // nested cycle error, surfaces as a StartupException.
                        throw new StartupException(e);
                    }
                } else {
                    result = this.components.get(component);
                }
            } finally {
                Trace.endSection();
            }

            return (T)result;
        }
    }
}
