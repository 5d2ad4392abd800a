/*
 * Creates one of two view models depending on kind, reusing the same nine providers for both. Kind
 * 0 reads them as inputs to IndividualOfferDetailViewModel, and any other kind reads them as
 * inputs to MyOffersDetailViewModel. A provider slot therefore means something different in each
 * branch. Each get call asks the providers again and returns a new view model.
 */
package app.offerdetail;

import kotlinx.coroutines.CoroutineDispatcher;
import caldazo.usecase.GetIndividualOfferUseCase;
import app.domain.favorites.AddFavoriteUseCase;
import app.domain.favorites.RemoveFavoriteUseCase;
import app.watchdog.GetWatchdogUseCase;
import app.repository2.AppRepository;
import app.sync.SelectionChecker;
import app.prices.PriceManager;
import app.translation.TranslationSource;
import app.fragment.FragmentActionHolder;
import myoffers.usecase.GetMyOffersIdsUseCase;
import myoffers.usecase.ActivateCouponUseCase;
import myoffers.usecase.GetGlobalCountByIdUseCase;
import myoffers.usecase.OpenLimitedOfferUseCase;
import myoffers.usecase.GetVirtualArticlesForVoucherUseCase;
import app.articles.GetItemsByIdsUseCase;
import myoffers.detail.MyOffersDetailViewModel;

public final class SwitchProvider implements javax.inject.Provider {
    public final javax.inject.Provider providerB; // generic provider
    public final javax.inject.Provider providerC; // generic provider
    public final javax.inject.Provider providerD; // generic provider
    public final javax.inject.Provider providerE; // generic provider
    public final javax.inject.Provider providerF; // generic provider
    public final javax.inject.Provider providerG; // generic provider
    public final javax.inject.Provider providerH; // generic provider
    public final javax.inject.Provider providerI; // generic provider
    public final javax.inject.Provider providerJ; // generic provider
    public final int kind; // switch id

    /**
     * The caller must pass providers in the slot order expected by the branch that kind selects.
     * The raw types mean a mismatch is found only later, in get.
     */
    public SwitchProvider(javax.inject.Provider providerB, javax.inject.Provider providerC, javax.inject.Provider providerD, javax.inject.Provider providerE, javax.inject.Provider providerF, javax.inject.Provider providerG, javax.inject.Provider providerH, javax.inject.Provider providerI, javax.inject.Provider providerJ, int kind) {
        this.kind = kind; // initialize fields
        this.providerB = providerB; // initialize fields
        this.providerC = providerC; // initialize fields
        this.providerD = providerD; // initialize fields
        this.providerE = providerE; // initialize fields
        this.providerF = providerF; // initialize fields
        this.providerG = providerG; // initialize fields
        this.providerH = providerH; // initialize fields
        this.providerI = providerI; // initialize fields
        this.providerJ = providerJ; // initialize fields
    }

    @Override
    public Object get() {
        // 0 is the only value with its own case, and every other value, including negative ones,
        // falls to the default branch.
        switch (this.kind) {
            case 0: {
                // Each value is cast to the type this branch expects, so a provider supplying
                // another type fails here with ClassCastException.
                GetIndividualOfferUseCase individualOfferUseCase = (GetIndividualOfferUseCase) this.providerB.get();
                AddFavoriteUseCase addFavoriteUseCase = (AddFavoriteUseCase) this.providerC.get();
                RemoveFavoriteUseCase removeFavoriteUseCase = (RemoveFavoriteUseCase) this.providerD.get();
                GetWatchdogUseCase watchdogUseCase = (GetWatchdogUseCase) this.providerE.get();
                AppRepository appRepository = (AppRepository) this.providerF.get();
                SelectionChecker selectionChecker = (SelectionChecker) this.providerG.get();
                PriceManager priceManager = (PriceManager) this.providerH.get();
                TranslationSource translationSource = (TranslationSource) this.providerI.get();
                FragmentActionHolder fragmentActionHolder = (FragmentActionHolder) this.providerJ.get();
                return new IndividualOfferDetailViewModel(individualOfferUseCase, addFavoriteUseCase, removeFavoriteUseCase, watchdogUseCase, appRepository, selectionChecker, priceManager, translationSource, fragmentActionHolder);
            }
            default: {
                // The same slots are read with different meanings here: providerB supplies an
                // AppRepository in this branch but a GetIndividualOfferUseCase when kind is 0.
                AppRepository appRepository = (AppRepository) this.providerB.get();
                TranslationSource translationSource = (TranslationSource) this.providerC.get();
                GetMyOffersIdsUseCase myOffersIdsUseCase = (GetMyOffersIdsUseCase) this.providerD.get();
                ActivateCouponUseCase activateCouponUseCase = (ActivateCouponUseCase) this.providerE.get();
                GetGlobalCountByIdUseCase globalCountByIdUseCase = (GetGlobalCountByIdUseCase) this.providerF.get();
                OpenLimitedOfferUseCase openLimitedOfferUseCase = (OpenLimitedOfferUseCase) this.providerG.get();
                GetVirtualArticlesForVoucherUseCase virtualArticlesUseCase = (GetVirtualArticlesForVoucherUseCase) this.providerH.get();
                GetItemsByIdsUseCase itemsByIdsUseCase = (GetItemsByIdsUseCase) this.providerI.get();
                // Only this branch takes a dispatcher, and it is read from providerJ, which is the
                // FragmentActionHolder slot when kind is 0.
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) this.providerJ.get();
                return new MyOffersDetailViewModel(appRepository, translationSource, myOffersIdsUseCase, activateCouponUseCase, globalCountByIdUseCase, openLimitedOfferUseCase, virtualArticlesUseCase, itemsByIdsUseCase, dispatcher);
            }
        }
    }
}
