/*
 * Serves many injection roles from one provider class, chosen by an integer id fixed at
 * construction. get switches on that id. It either wraps the upstream source's value in a new
 * repository, data-source, view-model or helper object, returns that value unchanged, or delegates
 * to endpoint. endpoint reads an Environment from the same source and picks one of two string
 * constants per id by the enum's ordinal. Nothing is cached: every get call asks the source again
 * and, for wrapping ids, builds a fresh object.
 */
package quarirel.factory;

import android.content.Context;

import com.quarirel.core.database.DB;

import config.Environment;
import config.ViewModelFactory;

import location.LocationService;

import app.paging2.ApiRepository;

import app.contacts.datasource.ContactApiAdapter;

import app.network.graphql.PublicGraphQlClient;

import app.dealdetail.data.LabelsDataSource;
import app.dealdetail.data.LabelsRepositoryImpl;

import app.cardlogin.ScanCardViewModel;

import app.lock.LockRepository;

import app.banner.BannerRepositoryAdapter;

import category.data.CategoryRepositoryDelegate;

import app.data.remote.ErrorRemoteSource;

import app.settings.DatabaseSettingsRepository;

import app.lock.data.AppLockRepository;

import app.coupons.viewmodel.CouponViewModel;

import app.translation.TranslationSource;

import catalog.ProductRepositoryDelegate;

import app.meetings.data.LastActivitiesRepositoryImpl;

import orderhistory.remote.OrderSource;

import tallerio.LeafletsDataSourceWrapper;

import app.remote.RemoteApi;

import app.invoice.data.InvoiceDataSourceDelegate;

import app.preferences.PreferencesStore;

import app.meetings.api.MeetingRemoteDataSource;

import app.data.repository.CachedProfileRepositoryDelegate;

import javax.inject.Provider;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

/**
 * The type the source must supply depends on providerId: an Environment for endpoint ids,
 * otherwise the type that the matching get branch casts to. A mismatch fails with
 * ClassCastException only when get runs.
 */
public final class ServiceProvider implements Provider {
    public final Provider source;
    // Selects which dependency get() builds.
    public final int providerId;

    /**
     * Stores both values without validation, so any int is accepted. Ids outside 0 to 28 fall to
     * the default branches of get and endpoint.
     */
    public ServiceProvider(Provider source, int i) {
        this.providerId = i;
        this.source = source;
    }

    // Resolves the host or GraphQL endpoint for the current environment.
    public final String endpoint() {
        // Each branch calls source.get() again, so a source whose Environment changes between
        // calls yields different strings. Ids without their own case reach the final default
        // branch, which still needs the source to supply an Environment.
        switch (this.providerId) {
            case 2:
                Environment environmentType = (Environment) this.source.get();
                // Only ordinals 0 and 1 are mapped: an Environment with ordinal 0 returns this
                // branch's first string, and one with ordinal 1 returns its second.
                switch (environmentType.ordinal()) {
                    case 0:
                        return "dev.business.vendor.example";
                    case 1:
                        return "prd.business.vendor.example";
                    default:
                        // A third or later enum constant ends here with
                        // NoWhenBranchMatchedException, not with null or a fallback string.
                        throw new NoWhenBranchMatchedException();
                }
            // Ids 8, 13, 26, 27 and 28 return full URL strings with a scheme and path. Ids 2, 9,
            // 15, 18, 23 and the default return bare host names.
            case 8:
                Environment environmentType2 = (Environment) this.source.get();
                switch (environmentType2.ordinal()) {
                    case 0:
                        return "https://dev.core.vendor.example/data/v1.6/graphql";
                    case 1:
                        return "https://shop.vendor-app.example/api/v1.8/data/graphql";
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            case 9:
                Environment environmentType3 = (Environment) this.source.get();
                switch (environmentType3.ordinal()) {
                    case 0:
                        return "dev.auth.vendor.example";
                    case 1:
                        return "prd.auth.vendor.example";
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            case 13:
                Environment environmentType4 = (Environment) this.source.get();
                switch (environmentType4.ordinal()) {
                    case 0:
                        return "https://dev.shop.vendor.example/articlePriceBlackList/v1/graphql";
                    case 1:
                        return "https://shop.vendor-app.example/api/v1/articlePriceBlackList/graphql";
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            case 15:
                Environment environmentType5 = (Environment) this.source.get();
                switch (environmentType5.ordinal()) {
                    case 0:
                        return "dev.favourites.vendor.example";
                    case 1:
                        return "prd.favourites.vendor.example";
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            case 18:
                Environment environmentType6 = (Environment) this.source.get();
                switch (environmentType6.ordinal()) {
                    case 0:
                        return "dev.leaflet.vendor.example";
                    case 1:
                        return "prd.leaflet.vendor.example";
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            case 23:
                Environment environmentType7 = (Environment) this.source.get();
                switch (environmentType7.ordinal()) {
                    case 0:
                        return "dev.alvelia.vendor.example";
                    case 1:
                        return "prd.alvelia.vendor.example";
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            case 26:
                Environment environmentType8 = (Environment) this.source.get();
                switch (environmentType8.ordinal()) {
                    case 0:
                        return "https://dev.shop.vendor.example/myOffers/v1/graphql";
                    case 1:
                        return "https://shop.vendor-app.example/api/v2/myoffers/graphql";
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            case 27:
                Environment environmentType9 = (Environment) this.source.get();
                switch (environmentType9.ordinal()) {
                    case 0:
                        return "https://dev.core.vendor.example/notification/v1/graphql";
                    case 1:
                        return "https://shop.vendor-app.example/api/v2/notification/graphql";
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            case 28:
                Environment environmentType10 = (Environment) this.source.get();
                switch (environmentType10.ordinal()) {
                    case 0:
                        return "https://dev.shop.vendor.example/evreVel/v1/graphql";
                    case 1:
                        return "https://shop.vendor-app.example/api/v1/evreVel/graphql";
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            // From get, this branch is reached only by ids above 28 or below 0, because get routes
            // every id from 0 to 28 through its own cases.
            default:
                Environment environment = (Environment) this.source.get();
                switch (environment.ordinal()) {
                    case 0:
                        return "dev.translations.vendor.example";
                    case 1:
                        return "prd.translations.vendor.example";
                    default:
                        throw new NoWhenBranchMatchedException();
                }
        }
    }

    @Override
    public final Object get() {
        // Worked example: new ServiceProvider(p, 8).get() goes to endpoint, casts p.get() to
        // Environment and, for ordinal 1, returns the second string of case 8. new
        // ServiceProvider(q, 10).get() returns a new DatabaseSettingsRepository built on q's DB.
        switch (this.providerId) {
            // Each constructing case creates a new instance on every call, although the wrapped
            // dependency is whatever object the source returns.
            case 0:
                return new LockContainer((LockRepository) this.source.get());
            case 1:
                // Ids 1, 3, 4, 16 and 17 all expect an ApiRepository from the source, each
                // wrapping it in a different type.
                return new BannerRepositoryAdapter((ApiRepository) this.source.get());
            case 2:
                // Endpoint ids only forward to endpoint, which switches on the same id again to
                // choose the string.
                return endpoint();
            case 3:
                return new CategoryRepositoryDelegate((ApiRepository) this.source.get());
            case 4:
                return new ContactApiAdapter((ApiRepository) this.source.get());
            case 5:
                // Id 5 needs the source to supply a Context, and id 6 needs a Map that goes
                // straight to the ViewModelFactory constructor.
                return new LocationService((Context) this.source.get());
            case 6:
                return new ViewModelFactory((Map) this.source.get());
            case 7:
                return new PublicGraphQlClient((ErrorRemoteSource) this.source.get());
            case 8:
                return endpoint();
            case 9:
                return endpoint();
            case 10:
                // Ids 10 and 11 both take a DB from the source and build different repositories on
                // it.
                return new DatabaseSettingsRepository((DB) this.source.get());
            case 11:
                return new AppLockRepository((DB) this.source.get());
            case 12:
                // Ids 12 and 25 both take a TranslationSource from the source and build different
                // view models from it.
                return new CouponViewModel((TranslationSource) this.source.get());
            case 13:
                return endpoint();
            case 14:
                return new LabelsRepositoryImpl((LabelsDataSource) this.source.get());
            case 15:
                return endpoint();
            case 16:
                return new ProductRepositoryDelegate((ApiRepository) this.source.get());
            case 17:
                return new LastActivitiesRepositoryImpl((ApiRepository) this.source.get());
            case 18:
                return endpoint();
            case 19:
                return new LeafletsDataSourceWrapper((OrderSource) this.source.get());
            case 20:
                return new InvoiceDataSourceDelegate((RemoteApi) this.source.get());
            case 21:
                // Ids 21 and 22 return the source's own object, checked only by the cast to
                // PreferencesStore.
                return (PreferencesStore) this.source.get();
            case 22:
                return (PreferencesStore) this.source.get();
            case 23:
                return endpoint();
            case 24:
                return new CachedProfileRepositoryDelegate((MeetingRemoteDataSource) this.source.get());
            case 25:
                return new ScanCardViewModel((TranslationSource) this.source.get());
            case 26:
                return endpoint();
            case 27:
                return endpoint();
            case 28:
                return endpoint();
            // Any id above 28 or below 0 also yields an endpoint string, so an unexpected id
            // produces a String instead of an error.
            default:
                return endpoint();
        }
    }
}
