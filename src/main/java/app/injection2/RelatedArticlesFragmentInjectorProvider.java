/*
 * Each get() call builds a new AppComponent.FragmentInjectorFactory from the component and
 * selfReference fields of the ActivityMembersBinder given at construction, with nothing cached.
 */
package app.injection2;

import javax.inject.Provider;

public final class RelatedArticlesFragmentInjectorProvider implements Provider<Object> {
    public final AppComponent.ActivityMembersBinder holder;

    public RelatedArticlesFragmentInjectorProvider(AppComponent.ActivityMembersBinder binder) {
        holder = binder;
    }

    @Override
    public Object get() {
        AppComponent.ActivityMembersBinder binder = holder;
        return new AppComponent.FragmentInjectorFactory(binder.component, binder.selfReference);
    }
}
