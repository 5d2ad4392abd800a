/*
 * Supplies app dependencies through one javax.inject.Provider class that branches on an integer
 * id. get() reads the delegate's value, casts it to the type that id expects, and builds a new
 * object from it. Endpoint ids instead go through resolveEndpoint, which reads the delegate as an
 * Environment and returns a development or production address. Both fields are final and set once,
 * so the id never changes after construction. The delegate's runtime type must match the cast for
 * the id, or get() throws ClassCastException.
 */
package app.di;

import app.category.filter.VerticalAttributeViewModel;

import android.app.Application;
import android.content.Context;

import com.quarirel.core.database.DB;
import com.quarirel.mojemetrosk.R;

import config.Environment;

import app.paging2.ApiRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import app.bonus.BonusHistoryRepository;

import kotlin.collections.CollectionsKt;

import app.cart.ui.MetroUserChanged;

import caldazo.usecase.GetIndividualOffersUseCase;

import kotlin.jvm.internal.Intrinsics;

import app.caldazo.IndividualOffersViewModel;

import business.ui.BusinessDetailSection;

import app.data.remote.TokenStore;
import app.network.graphql.DeviceGraphQlClient;
import app.state.StateRepository;
import app.datasource.DataSourceAdapter;
import app.notification4.NotificationStore;
import app.repository2.AppRepository;
import app.prices.PriceManager;
import app.credit.paging.CreditClaimDataSource;
import data.mapper.ArticlePriceApi;
import app.cip.data.CipDataSourceAdapter;
import app.dealdetail.data.ArticlePriceBlackListDataSource;
import app.dealdetail.data.ArticlePriceBlacklistRepositoryImpl;
import app.remote.offers.OffersApi;
import app.favorites.repository.FavoritesRepositoryAdapter;
import tallerio.usecase.GetLeafletsUseCase;
import tallerio.collection.LeafletCollectionViewModel;
import app.renteria.ports.ProgramGateway;
import app.offers.data.IndividualOffersDataSourceDelegate;
import app.preferences.PreferencesStore;
import app.storage.LocalDataStore;
import multiprofile.repository.MultiProfileRepositoryWrapper;
import app.remote3.CouponActivationClient;
import app.login.data.ProfileLoginForwarder;
import api.BusinessRepository;
import app.contacts.datasource.ContactRepositoryAdapter;
import database2.DatabaseDowngradeLogger;
import database2.DatabaseMigrations;

// The provider id selects which dependency is built from the delegate's value.
public final class ServiceProvider implements Provider {
    /**
     * Source of the single input for whichever id is chosen; it is queried again on every get()
     * and every resolveEndpoint call, and its value is never cached here.
     */
    public final Provider delegate;
    /**
     * Fixed at construction and read by both get() and resolveEndpoint, so one instance always
     * yields the same kind of dependency.
     */
    public final int providerId;

    /**
     * No id validation happens here; any int is accepted, and ids without a case reach the default
     * branches of get() and resolveEndpoint.
     */
    public ServiceProvider(Provider provider, int id) {
        this.providerId = id;
        this.delegate = provider;
    }

    /**
     * Every branch has the same shape: ordinal 0 returns the development address and ordinal 1 the
     * production one. Any other ordinal throws NoWhenBranchMatchedException. For example, id 6
     * with ordinal 1 returns the production GraphQL URL. Ids with no case here, including 27 from
     * get(), fall to default.
     */
    public final String resolveEndpoint() {
        switch (this.providerId) {
            // Ids 1, 16 and 21 and the default return bare host names with no scheme, while the
            // other cases return full https or wss URLs, so whoever consumes an id must expect
            // that id's form.
            case 1: {
                Environment environment = (Environment) this.delegate.get();
                Intrinsics.checkNotNullParameter(environment, "environmentType");
                // Branching on ordinal ties the result to the declaration order of Environment
                // constants; reordering them would swap the development and production results.
                int ordinal = environment.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // A third ordinal has no address and fails here instead of picking a
                        // fallback.
                        throw new NoWhenBranchMatchedException();
                    }
                    return "prd.storesign.exampleco.example";
                }
                return "dev.storesign.exampleco.example";
            }
            case 6: {
                Environment environment = (Environment) this.delegate.get();
                Intrinsics.checkNotNullParameter(environment, "environmentType");
                int ordinal = environment.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return "https://shop.exampleco-app.example/api/v1/auth/graphql";
                }
                return "https://dev.core.exampleco.example/auth/v1/graphql";
            }
            // Only this case returns a wss (WebSocket) address; all the other full URLs here use
            // https.
            case 7: {
                Environment environment = (Environment) this.delegate.get();
                Intrinsics.checkNotNullParameter(environment, "environmentType");
                int ordinal = environment.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return "wss://shop.exampleco-app.example/api/v1.8/data/subscriptions";
                }
                return "wss://dev.core.exampleco.example/data/v1.6/subscriptions";
            }
            case 13: {
                Environment environment = (Environment) this.delegate.get();
                Intrinsics.checkNotNullParameter(environment, "environmentType");
                int ordinal = environment.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return "https://shop.exampleco-app.example/api/v1/cipPrices/graphql";
                }
                return "https://dev.shop.exampleco.example/cipPrices/v1/graphql";
            }
            case 16: {
                Environment environment = (Environment) this.delegate.get();
                Intrinsics.checkNotNullParameter(environment, "environmentType");
                int ordinal = environment.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return "prd.bmpl.exampleco.example";
                }
                return "dev.bmpl.exampleco.example";
            }
            case 17: {
                Environment environment = (Environment) this.delegate.get();
                Intrinsics.checkNotNullParameter(environment, "environmentType");
                int ordinal = environment.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return "https://shop.exampleco-app.example/api/v1/talraTor/graphql";
                }
                return "https://dev.shop.exampleco.example/talraTor/v1/graphql";
            }
            case 19: {
                Environment environment = (Environment) this.delegate.get();
                Intrinsics.checkNotNullParameter(environment, "environmentType");
                int ordinal = environment.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return "https://shop.exampleco-app.example/api/v1/nameService/graphql";
                }
                return "https://dev.core.exampleco.example/nameService/v1/graphql";
            }
            case 21: {
                Environment environment = (Environment) this.delegate.get();
                Intrinsics.checkNotNullParameter(environment, "environmentType");
                int ordinal = environment.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return "prd.caldazo.exampleco.example";
                }
                return "dev.caldazo.exampleco.example";
            }
            case 24: {
                Environment environment = (Environment) this.delegate.get();
                Intrinsics.checkNotNullParameter(environment, "environmentType");
                int ordinal = environment.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return "https://prd.shop.exampleco.example/v1/invoices/graphql";
                }
                return "https://dev.shop.exampleco.example/invoices/v1/graphql";
            }
            // Reached by id 27 from get() and by any id not listed above.
            default: {
                Environment environment = (Environment) this.delegate.get();
                Intrinsics.checkNotNullParameter(environment, "environmentType");
                int ordinal = environment.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    return "prd.multiprofile.exampleco.example";
                }
                return "dev.multiprofile.exampleco.example";
            }
        }
    }

    /**
     * Each call builds a fresh object or string, because nothing is cached. Most branches run
     * Intrinsics.checkNotNullParameter, so a null from the delegate throws there. Cases 2, 11, 20
     * and 23 skip that check and pass a null straight into the constructor.
     */
    @Override // javax.inject.Provider
    public Object get() {
        switch (this.providerId) {
            case 0: {
                ApiRepository dataClient = (ApiRepository) this.delegate.get();
                Intrinsics.checkNotNullParameter(dataClient, "dataClient");
                return new BonusHistoryRepository(dataClient);
            }
            // Endpoint ids hand off to resolveEndpoint, which reads the delegate again, this time
            // as an Environment.
            case 1:
                return resolveEndpoint();
            case 2: {
                BusinessRepository businessRepository = (BusinessRepository) this.delegate.get();
                // No null check in this case, unlike the surrounding cases.
                return new VerticalAttributeViewModel(businessRepository);
            }
            case 3: {
                ApiRepository dataClient = (ApiRepository) this.delegate.get();
                Intrinsics.checkNotNullParameter(dataClient, "dataClient");
                return new ContactRepositoryAdapter(dataClient);
            }
            case 4: {
                Application application = (Application) this.delegate.get();
                Intrinsics.checkNotNullParameter(application, "application");
                // Each call builds a new database object on this file name, so repeated get()
                // calls for id 4 produce separate instances.
                RoomDatabase.Builder<DB> databaseBuilder = Room.databaseBuilder(application, DB.class, "exampleco.appDao");
                // Migrations form a single chain from 40 to 63, one version per step; a stored
                // version below 40, or a gap in the chain, leaves Room with no path.
                databaseBuilder.addMigrations(DatabaseMigrations.migration40To41, DatabaseMigrations.migration41To42, DatabaseMigrations.migration42To43, DatabaseMigrations.migration43To44, DatabaseMigrations.migration44To45, DatabaseMigrations.migration45To46, DatabaseMigrations.migration46To47, DatabaseMigrations.migration47To48, DatabaseMigrations.migration48To49, DatabaseMigrations.migration49To50, DatabaseMigrations.migration50To51, DatabaseMigrations.migration51To52, DatabaseMigrations.migration52To53, DatabaseMigrations.migration53To54, DatabaseMigrations.migration54To55, DatabaseMigrations.migration55To56, DatabaseMigrations.migration56To57, DatabaseMigrations.migration57To58, DatabaseMigrations.migration58To59, DatabaseMigrations.migration59To60, DatabaseMigrations.migration60To61, DatabaseMigrations.migration61To62, DatabaseMigrations.migration62To63);
                DatabaseDowngradeLogger databaseDowngradeLogger = new DatabaseDowngradeLogger();
                // The callback must be added before build() to apply to the returned database.
                databaseBuilder.addCallback(databaseDowngradeLogger);
                // Main-thread queries stay disallowed, the builder's default.
                databaseBuilder.fallbackToDestructiveMigration();
                return databaseBuilder.build();
            }
            case 5: {
                TokenStore deviceTokenProvider = (TokenStore) this.delegate.get();
                Intrinsics.checkNotNullParameter(deviceTokenProvider, "deviceTokenProvider");
                return new DeviceGraphQlClient(deviceTokenProvider);
            }
            case 6:
                return resolveEndpoint();
            case 7:
                return resolveEndpoint();
            case 8: {
                // Ids 8 and 10 both take the database as input, so their delegates must yield a
                // DB.
                DB db = (DB) this.delegate.get();
                Intrinsics.checkNotNullParameter(db, "db");
                return new StateRepository(db);
            }
            case 9: {
                ApiRepository dataClient = (ApiRepository) this.delegate.get();
                Intrinsics.checkNotNullParameter(dataClient, "dataClient");
                return new DataSourceAdapter(dataClient);
            }
            case 10: {
                DB db = (DB) this.delegate.get();
                Intrinsics.checkNotNullParameter(db, "db");
                return new NotificationStore(db);
            }
            case 11: {
                AppRepository appRepository = (AppRepository) this.delegate.get();
                // No null check in this case; the delegate's value goes to PriceManager as is.
                return new PriceManager(appRepository);
            }
            case 12: {
                ApiRepository dataClient = (ApiRepository) this.delegate.get();
                Intrinsics.checkNotNullParameter(dataClient, "dataClient");
                return new CreditClaimDataSource(dataClient);
            }
            case 13:
                return resolveEndpoint();
            case 14: {
                ArticlePriceApi cipClient = (ArticlePriceApi) this.delegate.get();
                Intrinsics.checkNotNullParameter(cipClient, "cipClient");
                return new CipDataSourceAdapter(cipClient);
            }
            case 15: {
                ArticlePriceBlackListDataSource articlePriceBlackListDataSource = (ArticlePriceBlackListDataSource) this.delegate.get();
                Intrinsics.checkNotNullParameter(articlePriceBlackListDataSource, "articlePriceBlackListDataSource");
                return new ArticlePriceBlacklistRepositoryImpl(articlePriceBlackListDataSource);
            }
            case 16:
                return resolveEndpoint();
            case 17:
                return resolveEndpoint();
            case 18: {
                OffersApi favoritesDataSource = (OffersApi) this.delegate.get();
                Intrinsics.checkNotNullParameter(favoritesDataSource, "favoritesDataSource");
                return new FavoritesRepositoryAdapter(favoritesDataSource);
            }
            case 19:
                return resolveEndpoint();
            case 20:
                // The cast is inline and unchecked for null, as in case 23.
                return new LeafletCollectionViewModel((GetLeafletsUseCase) this.delegate.get());
            case 21:
                return resolveEndpoint();
            case 22: {
                ProgramGateway individualOffersDataSource = (ProgramGateway) this.delegate.get();
                Intrinsics.checkNotNullParameter(individualOffersDataSource, "caldaZoDataSource");
                return new IndividualOffersDataSourceDelegate(individualOffersDataSource);
            }
            case 23:
                return new IndividualOffersViewModel((GetIndividualOffersUseCase) this.delegate.get());
            case 24:
                return resolveEndpoint();
            case 25: {
                PreferencesStore preferences = (PreferencesStore) this.delegate.get();
                Intrinsics.checkNotNullParameter(preferences, "storePreferences");
                return new MetroUserChanged(preferences);
            }
            case 26: {
                Context context = (Context) this.delegate.get();
                Intrinsics.checkNotNullParameter(context, "context");
                // Pairs the opening-hours section with 2 and the map section with 3, in that list
                // order; BusinessDetailSection receives the list unchanged.
                List list = CollectionsKt.listOf(new Pair<>(BusinessDetailSection.DetailType.BUSINESS_DETAIL_OPENING_HOURS, 2), new Pair<>(BusinessDetailSection.DetailType.BUSINESS_DETAIL_MAP, 3));
                // The value comes from a string resource. checkNotNullExpressionValue throws if
                // the lookup yields null.
                String string = context.getString(R.string.staticMapsApiKey);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.staticMapsApiKey)");
                return new BusinessDetailSection(list, string);
            }
            case 27:
                // Id 27 has no case in resolveEndpoint, so it gets that method's default address.
                return resolveEndpoint();
            case 28: {
                LocalDataStore multiProfileNetworkDataSource = (LocalDataStore) this.delegate.get();
                Intrinsics.checkNotNullParameter(multiProfileNetworkDataSource, "multiProfileNetworkDataSource");
                return new MultiProfileRepositoryWrapper(multiProfileNetworkDataSource);
            }
            // Covers id 29 and any other unlisted id, including negatives, so the delegate must
            // then yield a CouponActivationClient.
            default: {
                CouponActivationClient multiProfileLoginNetworkDataSource = (CouponActivationClient) this.delegate.get();
                Intrinsics.checkNotNullParameter(multiProfileLoginNetworkDataSource, "multiProfileLoginNetworkDataSource");
                return new ProfileLoginForwarder(multiProfileLoginNetworkDataSource);
            }
        }
    }
}
