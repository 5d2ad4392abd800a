/*
 * Creates one of three objects from seven injected providers, with the choice fixed by the id
 * given at construction: id 0 builds TemporaryBusinessViewModel, id 1 builds
 * ContactCategoryViewModel, and any other id builds GetActiveProgramsUseCaseImpl. Each get call
 * asks every provider again, so whether dependencies are shared depends on those providers.
 * Provider positions map one to one onto the constructor argument positions of the chosen target.
 */
package ui.temporarybusiness;

import appstate.usecase.AppStateRefresher;
import app.contacts.ContactListSettings;
import app.contacts.category.ContactCategoryViewModel;
import app.contacts.usecase.GetContactCategoriesUseCase;
import app.contacts.usecase.GetContactCategoryMetadataUseCase;
import app.category.usecase.GetCategoryNameByIdUseCase;
import app.category.usecase.GetCategoryNameByKeyUseCase;
import app.domain.company.CompanyRepository;
import app.domain.temporarybusiness.GetNearestBusinessUseCase;
import app.domain.temporarybusiness.GetTemporaryBusinessUseCase;
import app.domain.temporarybusiness.ResetTemporaryBusinessUseCase;
import app.domain.temporarybusiness.SaveNearestBusinessToDbUseCase;
import javax.inject.Provider;
import location.LocationService;
import app.media2.RemoteMediaDataSource;
import app.preferences.PreferencesStore;
import app.repository2.AppRepository;
import app.settings2.SettingsSource;
import app.subscription.UserRepository;
import app.cart.data2.CartApi;
import kotlinx.coroutines.CoroutineDispatcher;
import app.translation.TranslationSource;
import renteria.GetActiveProgramsUseCaseImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DependencyProvider implements Provider {
    /**
     * Selects which object get builds; it is read on every call and is fixed after construction.
     */
    public final int $id;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;
    public final Provider provider7;

    /**
     * Providers must be passed in the target constructor's argument order; a wrong order fails at
     * get with ClassCastException, not here. The last argument becomes $id.
     */
    public DependencyProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, int $changed) {
        this.$id = $changed;
        this.provider1 = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
    }

    @Override
    public final Object get() {
        // Arguments are evaluated left to right, so provider1 is called first and each provider is
        // called exactly once per get.
        switch (this.$id) {
            case 0:
                return new TemporaryBusinessViewModel((AppStateRefresher) this.provider1.get(), (GetTemporaryBusinessUseCase) this.provider2.get(), (GetNearestBusinessUseCase) this.provider3.get(), (ResetTemporaryBusinessUseCase) this.provider4.get(), (SaveNearestBusinessToDbUseCase) this.provider5.get(), (TranslationSource) this.provider6.get(), (LocationService) this.provider7.get());
            case 1:
                return new ContactCategoryViewModel((AppRepository) this.provider1.get(), (GetContactCategoriesUseCase) this.provider2.get(), (GetContactCategoryMetadataUseCase) this.provider3.get(), (GetCategoryNameByIdUseCase) this.provider4.get(), (GetCategoryNameByKeyUseCase) this.provider5.get(), (TranslationSource) this.provider6.get(), (ContactListSettings) this.provider7.get());
            // Any id other than 0 or 1 lands here, for example 2 or -1.
            default:
                RemoteMediaDataSource creditClaimRepository = (RemoteMediaDataSource) this.provider1.get();
                SettingsSource bonusHistoryRepository = (SettingsSource) this.provider2.get();
                CartApi voucherRepository = (CartApi) this.provider3.get();
                UserRepository userRepository = (UserRepository) this.provider4.get();
                PreferencesStore appPreferences = (PreferencesStore) this.provider5.get();
                CompanyRepository companyRepository = (CompanyRepository) this.provider6.get();
                CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) this.provider7.get();
                // Explicit null checks run only in this branch, after all seven providers have
                // been called. A null throws with the parameter name, but by then every get call
                // above has already run.
                Intrinsics.checkNotNullParameter(creditClaimRepository, "creditClaimRepository");
                Intrinsics.checkNotNullParameter(bonusHistoryRepository, "galveTraRepository");
                Intrinsics.checkNotNullParameter(voucherRepository, "voucherRepository");
                Intrinsics.checkNotNullParameter(userRepository, "userRepository");
                Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
                Intrinsics.checkNotNullParameter(companyRepository, "companyRepository");
                Intrinsics.checkNotNullParameter(coroutineDispatcher, "coroutineDispatcher");
                return new GetActiveProgramsUseCaseImpl(creditClaimRepository, bonusHistoryRepository, voucherRepository, userRepository, appPreferences, companyRepository, coroutineDispatcher);
        }
    }
}
