/*
 * Serves as one javax.inject.Provider that builds one of twelve types, picked by the int kind
 * fixed at construction. Kinds 0 to 10 each take a first argument from primarySupplier and a
 * second from secondarySupplier, then call one constructor; kinds 7 to 10 reject null arguments
 * first. Any other kind, which the two-argument constructor sets as 11, reads the application from
 * primarySupplier and returns a NetworkConfiguration whose flag follows CameraUtils.isFullLevel().
 * Each get() builds a new object, and the class holds no state beyond its three final fields.
 */
package app.evrevel.usecase;

import account.api.AccountApi;
import android.app.Application;
import app.camera2.CameraUtils;
import app.data.remote.ErrorRemoteSource;
import app.network.graphql.NetworkConfiguration;
import app.sharing.qr.CreateQRViewModel;
import app.translation.TranslationSource;
import app.translation2.TranslationApi;
import app.translation2.TranslationClient;
import app.translation3.TranslationProvider;
import kotlinx.coroutines.CoroutineDispatcher;
import com.quarirel.core.database.DB;
import tutorial.DependencyContainer;
import javax.inject.Provider;
import java.util.Objects;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import translation.repository.TranslationDataSourceImpl;
import translation.repository.TranslationRepositoryImpl;
import user.data.UserDataSource;
import user.data.UserRepositoryImpl;

public final class TranslationProviderSwitch implements Provider {

  // Which dependency get() builds; 11 is the network configuration.
  public final int kind;
  /**
   * Held as Object because the kind-11 constructor stores a DependencyContainer here, while kinds
   * 0 to 10 cast it to Provider.
   */
  public final Object secondarySupplier;
  /**
   * Called once per get() in every branch; in kinds 0 to 10 it is called before the secondary
   * provider's get().
   */
  public final Provider primarySupplier;

  /**
   * Use this constructor with kinds 0 to 10 only: any other kind reaches the default branch, which
   * casts secondarySupplier to DependencyContainer and throws ClassCastException unless the object
   * is also one.
   */
  public TranslationProviderSwitch(Provider primarySupplier, Provider secondarySupplier, int kind) {
    this.kind = kind;
    this.primarySupplier = primarySupplier;
    this.secondarySupplier = secondarySupplier;
  }

  @Override
  public final Object get() {
    // Each kind from 0 to 10 has its own case; every other value, negatives included, falls into
    // default.
    switch (kind) {
      // Cases 0 to 5 share one shape: an AccountApi and a CoroutineDispatcher, in that order,
      // passed to the constructor with no null check; a provider returning another type throws
      // ClassCastException here.
      case 0:
        {
          AccountApi accountApi = (AccountApi) primarySupplier.get();
          CoroutineDispatcher localeProvider = (CoroutineDispatcher) ((Provider) secondarySupplier).get();
          return new VerticalAttributeCollectionFragment(accountApi, localeProvider);
        }
      case 1:
        {
          AccountApi accountApi = (AccountApi) primarySupplier.get();
          CoroutineDispatcher localeProvider = (CoroutineDispatcher) ((Provider) secondarySupplier).get();
          return new AlveLiaViewModel(accountApi, localeProvider);
        }
      case 2:
        {
          AccountApi accountApi = (AccountApi) primarySupplier.get();
          CoroutineDispatcher localeProvider = (CoroutineDispatcher) ((Provider) secondarySupplier).get();
          return new MyOffersDetailViewModel(accountApi, localeProvider);
        }
      case 3:
        {
          AccountApi accountApi = (AccountApi) primarySupplier.get();
          CoroutineDispatcher localeProvider = (CoroutineDispatcher) ((Provider) secondarySupplier).get();
          return new TranslatedNameMapper(accountApi, localeProvider);
        }
      case 4:
        {
          AccountApi accountApi = (AccountApi) primarySupplier.get();
          CoroutineDispatcher localeProvider = (CoroutineDispatcher) ((Provider) secondarySupplier).get();
          return new StartShoppingUseCase(accountApi, localeProvider);
        }
      case 5:
        {
          AccountApi accountApi = (AccountApi) primarySupplier.get();
          CoroutineDispatcher localeProvider = (CoroutineDispatcher) ((Provider) secondarySupplier).get();
          return new UpdateSharedCartUseCase(accountApi, localeProvider);
        }
      case 6:
        {
          // Same shape as cases 0 to 5, except that the first argument is a TranslationSource.
          TranslationSource accountApi = (TranslationSource) primarySupplier.get();
          CoroutineDispatcher localeProvider = (CoroutineDispatcher) ((Provider) secondarySupplier).get();
          return new CreateQRViewModel(accountApi, localeProvider);
        }
      case 7:
        {
          // Cases 7 to 10 cast both values first and then check each one for null, so the
          // exception's message names the parameter whose binding was null.
          String accountApi = (String) primarySupplier.get();
          NetworkConfiguration localeProvider =
              (NetworkConfiguration) ((Provider) secondarySupplier).get();
          Intrinsics.checkNotNullParameter(accountApi, "translationUrl");
          Intrinsics.checkNotNullParameter(localeProvider, "networkConfig");
          return new TranslationClient(accountApi, localeProvider);
        }
      case 8:
        {
          ErrorRemoteSource accountApi = (ErrorRemoteSource) primarySupplier.get();
          TranslationApi localeProvider = (TranslationApi) ((Provider) secondarySupplier).get();
          Intrinsics.checkNotNullParameter(accountApi, "publicTokenProvider");
          Intrinsics.checkNotNullParameter(localeProvider, "translationClient");
          return new TranslationDataSourceImpl(accountApi, localeProvider);
        }
      case 9:
        {
          DB accountApi = (DB) primarySupplier.get();
          TranslationProvider localeProvider =
              (TranslationProvider) ((Provider) secondarySupplier).get();
          Intrinsics.checkNotNullParameter(accountApi, "db");
          Intrinsics.checkNotNullParameter(localeProvider, "translationDataSource");
          return new TranslationRepositoryImpl(accountApi, localeProvider);
        }
      case 10:
        {
          DB accountApi = (DB) primarySupplier.get();
          UserDataSource localeProvider = (UserDataSource) ((Provider) secondarySupplier).get();
          Intrinsics.checkNotNullParameter(accountApi, "db");
          Intrinsics.checkNotNullParameter(localeProvider, "userDataSource");
          return new UserRepositoryImpl(accountApi, localeProvider);
        }
      // The container cast comes before primarySupplier.get(), so a wrong type fails before the
      // application is fetched, while the null check on the container runs only after it.
      default:
        {
          DependencyContainer dependencyContainer = (DependencyContainer) secondarySupplier;
          Application accountApi = (Application) primarySupplier.get();
          Objects.requireNonNull(dependencyContainer);
          Intrinsics.checkNotNullParameter(accountApi, "application");
          // The flag alone picks between the two NetworkConfiguration results; when it is false,
          // nothing is logged.
          boolean isFullLevel = CameraUtils.isFullLevel();
          if (isFullLevel) {
            if (isFullLevel) {
              // Timber keeps the explicit tag per thread and consumes it on the next log call, so
              // setting it on each planted tree just before logger.e gives only that one message
              // the tag.
              timber.log.Timber.Forest logger = timber.log.Timber.Forest;
              // Tag every logger before reporting the build.
              for (timber.log.Timber.Tree tree : timber.log.Timber.forest()) {
                tree.getExplicitTag$timber_release().set("BUILD_VERSION");
              }
              logger.e("Build FULL");
              return new NetworkConfiguration(accountApi, true);
            }
            throw new NoWhenBranchMatchedException();
          }
          return new NetworkConfiguration(accountApi, false);
        }
    }
  }

  /**
   * Fixes kind at 11 so get() takes the default branch; note the argument order here is container
   * first, unlike the three-argument constructor.
   */
  public TranslationProviderSwitch(DependencyContainer secondarySupplier, Provider primarySupplier) {
    this.kind = 11;
    this.secondarySupplier = secondarySupplier;
    this.primarySupplier = primarySupplier;
  }
}
