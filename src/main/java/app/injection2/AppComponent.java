package app.injection2;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.dependency.DependencyContainer;
import app.navigation.NavigationRouter;
import com.quarirel.mojemetrosk.ApplicationLoading;
import config.ViewModelFactory;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The application's dependency graph, written by hand where Dagger's generated component stood:
 * each member builds what the decompiled providers beside it show, singletons through
 * DoubleCheck. Members stand one a line, sorted, so that each part adds its own.
 */
public final class AppComponent {
    public final Application application;
    public final DependencyContainer dependencies;
    public final Provider<NavigationRouter> networkClient;

    public AppComponent(DependencyContainer dependencies, Application application) {
        this.application = application;
        this.dependencies = dependencies;
        this.networkClient = DoubleCheck.provider((Provider<NavigationRouter>) NavigationRouter::new);
    }

    /**
     * The injectors of the activities that Android creates, by class.
     */
    public DispatchingAndroidInjector<Object> activityInjector() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        injectors.put(ApplicationLoading.class, () -> (AndroidInjector.Factory<ApplicationLoading>) activity -> instance -> {
            instance.viewModelFactory = viewModelFactory();
            instance.dispatchingAndroidInjector = activityInjector();
        });
        return DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap());
    }

    /**
     * The view models that the screens ask ViewModelFactory for, by class.
     */
    public ViewModelFactory viewModelFactory() {
        Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();
        return new ViewModelFactory(viewModels);
    }
}
