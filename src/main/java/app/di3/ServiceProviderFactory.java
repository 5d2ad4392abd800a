/*
 * Acts as a javax.inject Provider that builds one of thirty kinds of object, chosen by an integer
 * id fixed at construction: view models, use cases, network clients, data sources, a preferences
 * store and a category screen config. Each get() call pulls one value from each of the two wrapped
 * providers, casts them to the types the chosen constructor takes, and returns a newly created
 * object, so nothing is cached here. Id 11 goes through the static buildCartScreen, and every id
 * outside 0 to 28 falls to the last branch. The caller must pair each id with providers whose
 * values match that branch's casts.
 */
package app.di3;

import android.content.Context;
import android.graphics.Color;

import app.translation.TranslationSource;
import app.business.usecase.GetBusinessesUseCase;
import app.jalvelix.articles.GetRelatedArticlesUseCase;
import app.relatedarticles.RelatedArticlesViewModel;
import app.network.graphql.NetworkConfiguration;
import app.favorites.repository.FavoritesClient;
import app.favorites.GetFavoritesUseCase;
import app.favorites2.FavoritesViewModel;
import app.cip.datasource.CipPriceDataSource;
import app.lastactivity.usecase.DeleteLastActivitiesUseCase;
import app.lastactivity.usecase.IsBusinessOpenUseCase;
import app.business.data.BusinessRepository;
import app.tallerio.LeafletsClientImpl;
import app.data.query.ItemQuery;
import app.data.remote.TokenStore;
import tallerio.LeafletsNetworkDataSourceImpl;
import articlesapi.ArticlesApi;
import app.invoice.data.InvoiceDataSourceImpl;
import app.remote.RemoteApiLegacy;
import app.makro.invoice.GetInvoiceUseCase;
import app.orderhistory.detail.InvoiceItemsViewModel;
import app.di.providers.DeviceSettingsFlowUseCase;
import appstate.usecase.AppStateObserver;
import milevia.MileViaWidgetViewModel;
import brivoro.network.BrivoRoClient;
import app.coupon.data.CouponRepository;
import app.data.repository.BrivoRoDataSourceImpl;
import app.meetings.api.MeetingLocalDataSource;
import app.brivoro.usecase.AddUserToBlockListUseCase;
import app.brivoro.usecase.ApprovePolicyUseCase;
import app.brivoro.usecase.GetCouponUseCase;
import app.brivoro.usecase.RemoveUserFromBlockListUseCase;
import app.storage.DataStoreMirror;
import app.domain.usecase.GetProfilesWithCardUseCase;
import app.cart.api.CartApi;
import myoffers.usecase.GetChildCategoriesCountUseCase;
import myoffers.usecase.GetGlobalCountByIdUseCase;
import myoffers.usecase.GetMyOffersCategoriesUseCase;
import app.cart.data.CartService;
import app.notifications.usecase.SetNotificationSeenUseCase;
import app.evrevel.data.SharedCartDeviceDataSourceImpl;
import app.evrevel.data.remote.SharedCartRemoteDataSource;
import app.evrevel.usecase.AddItemToCartUseCase;
import app.evrevel.usecase.AddRightsToCartUseCase;
import app.evrevel.usecase.CopyAccessUseCase;
import app.evrevel.usecase.DeleteCartUseCase;
import account.api.AccountApi;
import account.api.AccountRepository;
import app.navigation.NavigationRouter;
import app.category.ui.CategoryConfig;
import app.category.viewholder.CategoryViewHolderType;
import app.cart.ui.CartFragmentsFactoryAlt;
import app.cart.ui.DividerDecorationsFactory;
import app.cart.ui.MetroPreferencesImpl;
import app.cart.ui.SimpleCategoryConfigLambda;
import kotlinx.coroutines.CoroutineDispatcher;
import com.quarirel.mojemetrosk.R;
import javax.inject.Provider;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import toolbar.ToolbarMenuItem;
import app.imageloader.AspectRatioImageLoader;
import category.FilterCategoryEnum;
import category.ShowMoreEnum;
import searchresult.ViewHolderType;

import java.util.ArrayList;
import java.util.List;

public final class ServiceProviderFactory implements Provider {
    /**
     * Selects the branch in get(); it is set once and never changes, so one instance always builds
     * the same kind of object.
     */
    public final int id;
    /**
     * Queried exactly once per get() call, always before second; its value is the first
     * constructor argument of the selected branch.
     */
    public final Provider first;
    /**
     * Queried once per get() call, after first; it supplies the CoroutineDispatcher for the
     * use-case branches and the TranslationSource for ids 0, 1, 3 and 10.
     */
    public final Provider second;

    /**
     * Builds the category screen config with two toolbar items, "evreVel" and
     * "priceSettingsDialog". Only "evreVel" is listed for a badge. Both arguments are passed to
     * Intrinsics.checkNotNullParameter before anything is built.
     */
    public static CategoryConfig buildCartScreen(NavigationRouter navigationManager, AccountRepository sharedCartService) {
        Intrinsics.checkNotNullParameter(navigationManager, "navigationManager");
        Intrinsics.checkNotNullParameter(sharedCartService, "evreVelService");
        CategoryViewHolderType categoryViewHolderType = CategoryViewHolderType.CATEGORY_VERTICAL_VIEW_HOLDER;
        // The id "evreVel" here is repeated in itemsWithBadge below; keep both spellings
        // identical if either changes.
        ArrayList toolbarMenuItems =
                CollectionsKt.arrayListOf(new ToolbarMenuItem[]{new ToolbarMenuItem("list", R.attr.iconCart, "evreVel", 0, true, Color.BLACK, true), new ToolbarMenuItem("title", R.attr.iconSettings, "priceSettingsDialog", 0, false, Color.BLACK, true)});
        List itemsWithBadge = CollectionsKt.listOf("evreVel");
        // CategoryConfig takes its many settings positionally, so the literal strings, flags and
        // counts must stay in the constructor's order. Each call creates new
        // SimpleCategoryConfigLambda, CartFragmentsFactoryAlt and AspectRatioImageLoader objects,
        // while DividerDecorationsFactory.INSTANCE is one shared object.
        return new CategoryConfig(toolbarMenuItems, itemsWithBadge, new SimpleCategoryConfigLambda(sharedCartService), (Function1) new CartFragmentsFactoryAlt(navigationManager), categoryViewHolderType,
                ViewHolderType.SEARCH_RESULT_VIEW_HOLDER, "", "t_assortment", true, false, true, true, true, true, "t_show_products", 1, true,
                DividerDecorationsFactory.INSTANCE, new AspectRatioImageLoader(), "categories", 1, FilterCategoryEnum.ALL_FILTERS, ShowMoreEnum.ENABLED, true, false, true, true);
    }

    /**
     * Only stores the three values, with the providers first and the id last; neither provider is
     * called here, so a null or mistyped provider shows up only when get() runs.
     */
    public ServiceProviderFactory(Provider firstProviderIndexed, Provider secondProviderIndexed, int id) {
        this.id = id;
        this.first = firstProviderIndexed;
        this.second = secondProviderIndexed;
    }

    // Builds the dependency selected by id from the two wrapped providers.
    @Override
    public final Object get() {
        // Each branch uses plain casts, so a provider that yields the wrong type throws
        // ClassCastException at that cast. A null value passes the cast, and only the branches
        // with Intrinsics checks reject it here, including id 11 through buildCartScreen.
        switch (id) {
            case 0:
                // Example: with id 0, first must yield a GetBusinessesUseCase and second a
                // TranslationSource, giving a new AvailabilityViewModel. Ids 1, 3 and 10 follow
                // the same shape, each with its own use case.
                return new AvailabilityViewModel((GetBusinessesUseCase) first.get(), (TranslationSource) second.get());
            case 1:
                return new RelatedArticlesViewModel((GetRelatedArticlesUseCase) first.get(), (TranslationSource) second.get());
            case 2: {
                // In this case and the similar ones below, both values are fetched first and
                // passed to Intrinsics.checkNotNullParameter in fetch order before the constructor runs.
                String url = (String) first.get();
                NetworkConfiguration networkConfiguration = (NetworkConfiguration) second.get();
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(networkConfiguration, "networkConfiguration");
                return new FavoritesClient(url, networkConfiguration);
            }
            case 3:
                return new FavoritesViewModel((GetFavoritesUseCase) first.get(), (TranslationSource) second.get());
            case 4:
                // Ids 4 and 5 build use cases from a data source or repository plus the dispatcher
                // from second, and no null check is made here.
                return new DeleteLastActivitiesUseCase((CipPriceDataSource) first.get(), (CoroutineDispatcher) second.get());
            case 5:
                return new IsBusinessOpenUseCase((BusinessRepository) first.get(), (CoroutineDispatcher) second.get());
            case 6: {
                // Same pattern as id 2, with the URL from first and the NetworkConfiguration from
                // second; the name checked for the URL is "tallerioUrl", which is the name a null
                // failure would report.
                String leafletsUrl = (String) first.get();
                NetworkConfiguration networkConfiguration = (NetworkConfiguration) second.get();
                Intrinsics.checkNotNullParameter(leafletsUrl, "tallerioUrl");
                Intrinsics.checkNotNullParameter(networkConfiguration, "networkConfiguration");
                return new LeafletsClientImpl(leafletsUrl, networkConfiguration);
            }
            case 7: {
                ItemQuery client = (ItemQuery) first.get();
                TokenStore deviceTokenProvider = (TokenStore) second.get();
                Intrinsics.checkNotNullParameter(client, "client");
                Intrinsics.checkNotNullParameter(deviceTokenProvider, "deviceTokenProvider");
                return new LeafletsNetworkDataSourceImpl(client, deviceTokenProvider);
            }
            case 8: {
                // Ids 7 and 8 both take a TokenStore, but from different sides: id 7 reads it from
                // second and id 8 from first, so their providers cannot be swapped between the
                // two.
                TokenStore deviceTokenProvider = (TokenStore) first.get();
                ArticlesApi invoiceClient = (ArticlesApi) second.get();
                Intrinsics.checkNotNullParameter(deviceTokenProvider, "deviceTokenProvider");
                Intrinsics.checkNotNullParameter(invoiceClient, "invoiceClient");
                return new InvoiceDataSourceImpl(deviceTokenProvider, invoiceClient);
            }
            case 9:
                // Id 9 builds a GetInvoiceUseCase, the same type that id 10 expects its first
                // provider to yield.
                return new GetInvoiceUseCase((RemoteApiLegacy) first.get(), (CoroutineDispatcher) second.get());
            case 10:
                return new InvoiceItemsViewModel((GetInvoiceUseCase) first.get(), (TranslationSource) second.get());
            case 11:
                // Delegates to buildCartScreen, which does the null checks on both values only
                // after both have been fetched.
                return buildCartScreen((NavigationRouter) first.get(), (AccountRepository) second.get());
            case 12: {
                Context context = (Context) first.get();
                String sharedPreferencesName = (String) second.get();
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(sharedPreferencesName, "sharedPreferencesName");
                return new MetroPreferencesImpl(context, sharedPreferencesName);
            }
            case 13:
                return new MileViaWidgetViewModel((DeviceSettingsFlowUseCase) first.get(), (AppStateObserver) second.get());
            case 14: {
                String url = (String) first.get();
                NetworkConfiguration networkConfiguration = (NetworkConfiguration) second.get();
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(networkConfiguration, "networkConfiguration");
                return new BrivoRoClient(url, networkConfiguration);
            }
            case 15: {
                // Id 15 takes the TokenStore from second, unlike ids 8 and 25, which take it from
                // first; the null-check name for the repository is "alveLiaClient".
                CouponRepository couponRepository = (CouponRepository) first.get();
                TokenStore deviceTokenRepository = (TokenStore) second.get();
                Intrinsics.checkNotNullParameter(couponRepository, "alveLiaClient");
                Intrinsics.checkNotNullParameter(deviceTokenRepository, "deviceTokenRepository");
                return new BrivoRoDataSourceImpl(couponRepository, deviceTokenRepository);
            }
            case 16:
                // Ids 16 to 19 share one shape: a MeetingLocalDataSource from first and a
                // dispatcher from second, differing only in the use case built.
                return new AddUserToBlockListUseCase((MeetingLocalDataSource) first.get(), (CoroutineDispatcher) second.get());
            case 17:
                return new ApprovePolicyUseCase((MeetingLocalDataSource) first.get(), (CoroutineDispatcher) second.get());
            case 18:
                return new GetCouponUseCase((MeetingLocalDataSource) first.get(), (CoroutineDispatcher) second.get());
            case 19:
                return new RemoveUserFromBlockListUseCase((MeetingLocalDataSource) first.get(), (CoroutineDispatcher) second.get());
            case 20:
                return new GetProfilesWithCardUseCase((DataStoreMirror) first.get(), (CoroutineDispatcher) second.get());
            case 21:
                // Ids 21 to 23 likewise all read a CartApi from first, while id 20 reads a
                // DataStoreMirror and id 24 a CartService.
                return new GetChildCategoriesCountUseCase((CartApi) first.get(), (CoroutineDispatcher) second.get());
            case 22:
                return new GetGlobalCountByIdUseCase((CartApi) first.get(), (CoroutineDispatcher) second.get());
            case 23:
                return new GetMyOffersCategoriesUseCase((CartApi) first.get(), (CoroutineDispatcher) second.get());
            case 24:
                return new SetNotificationSeenUseCase((CartService) first.get(), (CoroutineDispatcher) second.get());
            case 25: {
                TokenStore deviceTokenProvider = (TokenStore) first.get();
                SharedCartRemoteDataSource sharedCartClient = (SharedCartRemoteDataSource) second.get();
                Intrinsics.checkNotNullParameter(deviceTokenProvider, "deviceTokenProvider");
                Intrinsics.checkNotNullParameter(sharedCartClient, "evreVelClient");
                return new SharedCartDeviceDataSourceImpl(deviceTokenProvider, sharedCartClient);
            }
            case 26:
                // Ids 26 to 28 and the default branch all take an AccountApi and a dispatcher.
                return new AddItemToCartUseCase((AccountApi) first.get(), (CoroutineDispatcher) second.get());
            case 27:
                return new AddRightsToCartUseCase((AccountApi) first.get(), (CoroutineDispatcher) second.get());
            case 28:
                return new CopyAccessUseCase((AccountApi) first.get(), (CoroutineDispatcher) second.get());
            // Catches every id other than 0 to 28, including 29 and negative values, so an
            // unexpected id still builds a DeleteCartUseCase instead of failing.
            default:
                return new DeleteCartUseCase((AccountApi) first.get(), (CoroutineDispatcher) second.get());

        }
    }
}
