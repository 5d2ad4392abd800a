/*
 * Builds one of three objects on demand from nine providers, picking which by an int fixed at
 * construction. The constructor takes eight providers plus the selector and fills the ninth slot
 * itself. Each get() call invokes get() on all nine providers, casts each result to the type the
 * chosen constructor needs and returns a newly built object. Because variant is final, one
 * instance always yields the same target type.
 */
package app.articles;

import kotlinx.coroutines.CoroutineDispatcher;

import selvanex.EditSharedCartViewModel;

import app.renteria.ports.ProgramRepository;
import app.article.paging.ArticleRemoteSource;
import app.credit.data.CreditDataSource;
import app.dealdetail.data.BmplPricesDataSource;
import app.di.providers.GetMobileDeviceIdUseCase;
import app.lastseen.LastSeenRepository;
import app.prices.PriceManager;
import app.repository2.AppRepository;
import app.service.DeviceService;
import app.evrevel.usecase.AddRightsToCartUseCase;
import app.evrevel.usecase.CreateCartUseCase;
import app.evrevel.usecase.GetCartByQrUseCase;
import app.evrevel.usecase.UpdateSharedCartUseCase;
import app.subscription.UserManager;
import app.subscription.UserRepository;
import app.translation.TranslationSource;

import account.api.AccountRepository;

import api.BusinessApi;

import talrator.data.ListQuery;

import javax.inject.Provider;

import caldazo.usecase.GetIndividualOfferUseCase;

import remote.RemoteDataSource;

public final class VariantProvider implements Provider {
    /**
     * Selects the built type: 0 gives GetArticlesUseCase, 1 gives GetIndividualOfferUseCase, and
     * every other value, including negatives, gives EditSharedCartViewModel.
     */
    public final int variant;

    /**
     * The nine slots mean different types per variant; for example the second slot must yield a
     * BusinessApi for variant 0, a DeviceService for variant 1 and an AccountRepository otherwise,
     * or get() throws ClassCastException.
     */
    public final Provider firstDependency;
    public final Provider secondDependency;
    public final Provider thirdDependency;
    public final Provider fourthDependency;
    public final Provider fifthDependency;
    public final Provider sixthDependency;
    public final Provider seventhDependency;
    public final Provider eighthDependency;
    public final Provider ninthDependency;

    @Override
    public final Object get() {
                // Provider is used as a raw type, so each get() returns Object and the compiler
                // cannot check these casts; a provider of the wrong type is only detected when
                // this method runs, not when the object is constructed.
                switch (variant) {
            case 0 :return new GetArticlesUseCase(
                (ArticleRemoteSource) firstDependency.get(),
                (BusinessApi) secondDependency.get(),
                (AppRepository) thirdDependency.get(),
                (UserRepository) fourthDependency.get(),
                (RemoteDataSource) fifthDependency.get(),
                (CreditDataSource) sixthDependency.get(),
                (UserManager) seventhDependency.get(),
                (DeviceService) eighthDependency.get(),
                (CoroutineDispatcher) ninthDependency.get());
            
            case 1 :return new GetIndividualOfferUseCase(
                (ProgramRepository) firstDependency.get(),
                (DeviceService) secondDependency.get(),
                (UserManager) thirdDependency.get(),
                (AppRepository) fourthDependency.get(),
                (ListQuery) fifthDependency.get(),
                (BmplPricesDataSource) sixthDependency.get(),
                (PriceManager) seventhDependency.get(),
                (LastSeenRepository) eighthDependency.get(),
                (CoroutineDispatcher) ninthDependency.get());
            
            // Any selector other than 0 or 1 lands here, so an unexpected value builds the view
            // model instead of throwing.
            default: {
                return new EditSharedCartViewModel(
                    (GetCartByQrUseCase) firstDependency.get(),
                    (AccountRepository) secondDependency.get(),
                    (TranslationSource) thirdDependency.get(),
                    (GetMobileDeviceIdUseCase) fourthDependency.get(),
                    (UpdateSharedCartUseCase) fifthDependency.get(),
                    (CreateCartUseCase) sixthDependency.get(),
                    (AddRightsToCartUseCase) seventhDependency.get(),
                    (UserRepository) eighthDependency.get(),
                    (CoroutineDispatcher) ninthDependency.get());
            }
        }
    }

    public VariantProvider(
            final Provider firstDependency,
            final Provider secondDependency,
            final Provider thirdDependency,
                    final Provider fourthDependency,
                    final Provider fifthDependency,
final Provider sixthDependency,
        final Provider seventhDependency,
final Provider eighthDependency,
        final int variant){
        // The ninth provider is not a parameter: it always comes from this shared instance, and
        // all three branches cast its result to CoroutineDispatcher, so callers cannot supply a
        // dispatcher of their own.
        final Provider ninthDependency = config.AppComponent.Companion.INSTANCE;
        this.variant = variant;

        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.thirdDependency = thirdDependency;
        this.fourthDependency = fourthDependency;
        this.fifthDependency = fifthDependency;
        this.sixthDependency = sixthDependency;
        this.seventhDependency = seventhDependency;
        this.eighthDependency = eighthDependency;
        this.ninthDependency = ninthDependency;
    }
}
