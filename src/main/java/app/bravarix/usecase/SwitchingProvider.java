/*
 * Builds one of sixteen use-case or view-model objects on each get, with the type chosen by the id
 * fixed at construction. Ids 0 to 14 each select one case, and every other id falls to the default
 * case, which builds VoucherMovementsViewModel. Whichever case runs, the four held providers are
 * resolved in the order p0, p1, p2, p3, and their results become the first to fourth constructor
 * arguments. The providers handed to the constructor must therefore match the casts of that id's
 * case.
 */
package app.bravarix.usecase;

import app.business.contact.BusinessButtonCollectionViewModel;
import app.business.detail.BusinessDetailViewModel;
import app.business.usecase.GetBusinessesUseCase;
import app.business.usecase2.ContactBusinessUseCase;
import app.business.usecase2.GetBusinessByIdUseCase;
import app.business.usecase2.GetBusinessContactsUseCase;
import app.category.filter.VerticalAttributeCollectionViewModel;
import app.category.usecase2.GetFilterSectionUseCase;
import app.article.paging.ArticleRemoteSource;
import app.cart.api.CartApi;
import app.cart.data.CartService;
import app.cip.usecase.GetCipsUseCase;
import appsupport.SupportEmailSender;
import app.peldetix.api.DeliveryHourApi;
import app.domain.company.CompanyRepository;
import app.emailtemplate.GetEmailTemplateUseCaseMetroImpl;
import app.filter2.FilterFragmentHolder;
import app.meetings.api.MeetingLocalDataSource;
import app.multiprofile.usecase.MultiProfileLogInUseCase;
import app.notification.NotificationRepository;
import app.notifications.usecase.NotificationHistoryUseCase;
import app.offers.childcategories.OffersChildCategoryCollectionViewModel;
import app.bridavel.BusinessContactViewModel;
import app.remote2.ApiDataSource;
import app.repository2.AppRepository;
import app.brametix.ShareSharedCartViewModel;
import app.evrevel.usecase.AddRightsToCartUseCase;
import app.evrevel.usecase.ShareSharedCartDetailUseCase;
import app.storage.DataStoreMirror;
import app.subscription.UserRefresher;
import app.subscription.UserRepository;
import app.text.TextResolver;
import app.translation.TranslationSource;
import app.user.usecase.UploadProfilePictureUseCase;
import app.voucher.detail.VoucherMovementsViewModel;
import app.voucher.module.GetVoucherModuleUseCase;
import app.voucher.module.GetVoucherMovementsUseCase;
import kotlinx.coroutines.CoroutineDispatcher;
import api.BusinessRepository;
import business.ui.BusinessDetailSection;
import javax.inject.Provider;
import location.LocationService;
import myoffers.usecase.AreMyOffersActiveUseCase;
import myoffers.usecase.GetChildCategoriesUseCase;
import myoffers.usecase.GetMyOffersCategoriesUseCase;
import profile.usecase.GetProfileDataUseCase;
import userprofile.ui.UserProfileViewModel;

public final class SwitchingProvider implements Provider {
    /**
     * Fixed selector for get. It never changes after construction, so one instance always builds
     * the same type.
     */
    public final int id;
    /**
     * First constructor argument for the chosen case. Its get result is cast to that case's first
     * parameter type, and a mismatch throws ClassCastException only when get runs, not at
     * construction.
     */
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;

    /**
     * The id comes last, after the four providers. Swapping providers changes which dependency
     * lands in which constructor slot.
     */
    public SwitchingProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4, int i) {
        this.id = i;
        this.p0 = provider;
        this.p1 = provider2;
        this.p2 = provider3;
        this.p3 = provider4;
    }

    @Override
    public final Object get() {
        // Nothing is cached here. Every call builds a new object and calls get on all four inner
        // providers, so whether dependencies are shared is decided by those providers alone.
        switch (this.id) {
            case 0:
                // Example: with id 0, p0 must yield a DeliveryHourApi, p1 a UserRepository, p2 an
                // AppRepository and p3 a CoroutineDispatcher.
                return new GetBannerCollectionsUseCase((DeliveryHourApi) this.p0.get(), (UserRepository) this.p1.get(), (AppRepository) this.p2.get(), (CoroutineDispatcher) this.p3.get());
            case 1:
                // Same four dependency types in the same order as case 0, so one set of providers
                // fits both ids.
                return new GetPagedBannersByCollectionIdUseCase((DeliveryHourApi) this.p0.get(), (UserRepository) this.p1.get(), (AppRepository) this.p2.get(), (CoroutineDispatcher) this.p3.get());
            case 2:
                return new BusinessButtonCollectionViewModel((GetBusinessesUseCase) this.p0.get(), (ContactBusinessUseCase) this.p1.get(), (AppRepository) this.p2.get(), (TranslationSource) this.p3.get());
            case 3:
                // The position of TranslationSource varies by case: p1 here, p2 in case 4, p0 in
                // case 14 and p3 in cases 2, 6, 10 and 12. Each id needs its own provider order.
                return new BusinessDetailViewModel((GetBusinessByIdUseCase) this.p0.get(), (TranslationSource) this.p1.get(), (LocationService) this.p2.get(), (BusinessDetailSection) this.p3.get());
            case 4:
                return new VerticalAttributeCollectionViewModel((BusinessRepository) this.p0.get(), (GetFilterSectionUseCase) this.p1.get(), (TranslationSource) this.p2.get(), (FilterFragmentHolder) this.p3.get());
            case 5:
                return new GetCipsUseCase((UserRepository) this.p0.get(), (ApiDataSource) this.p1.get(), (ArticleRemoteSource) this.p2.get(), (CoroutineDispatcher) this.p3.get());
            case 6:
                return new BusinessContactViewModel((AppRepository) this.p0.get(), (GetBusinessContactsUseCase) this.p1.get(), (SupportEmailSender) this.p2.get(), (TranslationSource) this.p3.get());
            case 7:
                return new GetEmailTemplateUseCaseMetroImpl((UserRepository) this.p0.get(), (CompanyRepository) this.p1.get(), (DataStoreMirror) this.p2.get(), (CoroutineDispatcher) this.p3.get());
            case 8:
                return new MultiProfileLogInUseCase((DataStoreMirror) this.p0.get(), (UserRepository) this.p1.get(), (UserRefresher) this.p2.get(), (CoroutineDispatcher) this.p3.get());
            case 9:
                return new AreMyOffersActiveUseCase((CartApi) this.p0.get(), (MeetingLocalDataSource) this.p1.get(), (UserRepository) this.p2.get(), (CoroutineDispatcher) this.p3.get());
            case 10:
                return new OffersChildCategoryCollectionViewModel((GetMyOffersCategoriesUseCase) this.p0.get(), (GetChildCategoriesUseCase) this.p1.get(), (UserRepository) this.p2.get(), (TranslationSource) this.p3.get());
            case 11:
                return new NotificationHistoryUseCase((CartService) this.p0.get(), (NotificationRepository) this.p1.get(), (UserRepository) this.p2.get(), (CoroutineDispatcher) this.p3.get());
            case 12:
                return new ShareSharedCartViewModel((ShareSharedCartDetailUseCase) this.p0.get(), (AddRightsToCartUseCase) this.p1.get(), (UserRepository) this.p2.get(), (TranslationSource) this.p3.get());
            case 13:
                return new GetProfileDataUseCase((UserRepository) this.p0.get(), (CompanyRepository) this.p1.get(), (TextResolver) this.p2.get(), (CoroutineDispatcher) this.p3.get());
            case 14:
                return new UserProfileViewModel((TranslationSource) this.p0.get(), (GetProfileDataUseCase) this.p1.get(), (UploadProfilePictureUseCase) this.p2.get(), (CoroutineDispatcher) this.p3.get());
            // Covers id 15 and every id outside 0 to 14, including negatives. An unexpected id
            // therefore builds this view model rather than failing.
            default:
                return new VoucherMovementsViewModel((GetVoucherMovementsUseCase) this.p0.get(), (GetVoucherModuleUseCase) this.p1.get(), (AppRepository) this.p2.get(), (TranslationSource) this.p3.get());
        }
    }
}
