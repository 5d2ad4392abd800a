package setup

import app.credit.data.CreditDataSource
import app.service.DeviceService
import app.subscription.UserManager
import app.subscription.UserRepository
import kotlinx.coroutines.CoroutineDispatcher
import remote.RemoteDataSource

/**
 * The services that DependencyProvider's default kind hands on together (written from that one
 * caller: the class was missing, and no file reads its members).
 */
class ServiceSetup(
    val remoteDataSource: RemoteDataSource,
    val userManager: UserManager,
    val userRepository: UserRepository,
    val creditDataSource: CreditDataSource,
    val deviceService: DeviceService,
    val dispatcher: CoroutineDispatcher,
)
