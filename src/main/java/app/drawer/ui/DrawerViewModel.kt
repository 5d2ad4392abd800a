/*
 * Backs the navigation drawer by exposing the menu list, login state, user name and picture as
 * flows, plus one-shot UI events as channels turned into flows. The menu list re-filters each
 * repository emission against the itemActions map, so the drawer only shows visible SECTION items
 * or items whose title has a registered action. ItemClickJob and openUserProfile push events into
 * these channels, and the UI collects them. Each event goes to a single collector.
 */
package app.drawer.ui

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.menu.AppMenuRepository
import app.menu.sections.MenuType
import app.menu.sections.parseMenuType
import app.navigation.Destination
import app.subscription.UserRepository
import app.translation.TranslationSource
import app.user.usecase.GetUserPictureFlowUseCase
import app.viewmodel.BaseViewModel
import appsupport.GetAppMenuUseCase
import appsupport.SupportEmailSender
import com.quarirel.core.domain.model.appMenu.AppMenu
import com.quarirel.core.domain.model.user.User
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class DrawerViewModel(
    appMenuRepository: AppMenuRepository,
    getAppMenuUseCase: GetAppMenuUseCase,
    val config: DrawerHeaderConfig,
    private val userRepository: UserRepository,
    private val translator: TranslationSource,
    getUserPictureFlowUseCase: GetUserPictureFlowUseCase,
    private val getEmailTemplateUseCase: SupportEmailSender,
) : BaseViewModel() {

    /**
     * A default Channel() has no buffer, so send suspends until a collector receives the event.
     */
    internal val itemActionChannel = Channel<(Context) -> Unit>()
    val itemActionFlow = itemActionChannel.receiveAsFlow()

    internal val dismissChannel = Channel<Unit>()
    val dismissFlow = dismissChannel.receiveAsFlow()

    private val navigationChannel = Channel<Destination>()
    val navigationFlow = navigationChannel.receiveAsFlow()

    private val snackbarChannel = Channel<String>()
    val snackbarFlow = snackbarChannel.receiveAsFlow()

    private val emailChannel = Channel<SupportEmailSender.EmailData>()
    val emailEvents = emailChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            // The use case's result is discarded here. Because it is launched from init, it runs
            // once per view model instance.
            getAppMenuUseCase(Unit)
        }
    }

    /**
     * Keyed by menu title. AppMenuListFlow and ItemClickJob both look actions up by title, so two
     * menus with the same title share one action.
     */
    internal var itemActions = HashMap<String, (Context) -> Unit>()
    var booleanFlows = HashMap<String, Flow<Boolean>>()
    var integerFlows = HashMap<String, Flow<Int>>()

    val appMenuFlow = AppMenuListFlow(appMenuRepository.getAppMenus(),this)

    class AppMenuListFlow(
        private val appMenus: Flow<List<AppMenu>>,
        private val viewModel: DrawerViewModel
    ) : Flow<List<AppMenu>> {
        // The filter reads itemActions when each list arrives, so actions registered later only
        // affect later emissions. A visible non-SECTION item with no action for its title is
        // dropped.
        override suspend fun collect(collector: FlowCollector<List<AppMenu>>) {
            appMenus.collect { list ->
                // Keep visible items that are drawer items or have a registered click action
                val filtered = list.filter { menu ->
                    menu.visible && (parseMenuType(menu.itemType) == MenuType.SECTION || viewModel.itemActions[menu.title] != null)
                }.sortedWith(AppMenuOrderComparator())

                collector.emit(filtered)
            }
        }
    }
    var menuVersion = 0

    class AppMenuOrderComparator : Comparator<AppMenu> {
        /**
         * Sorts by ascending sortOrder. Because sortedWith is stable, items with equal sortOrder
         * keep their upstream order.
         */
        override fun compare(a: AppMenu, b: AppMenu): Int = compareValues(a.sortOrder, b.sortOrder)
    }

    val userLoggedInFlow = UserLoggedInFlow(userRepository.observeUsers())

    class UserLoggedInFlow(
        private val users: Flow<List<User>>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            users.collect { userList ->
                collector.emit(userList.isNotEmpty())
            }
        }
    }

    /**
     * The name comes from the last user in the list, formatted as name then surname: for example,
     * "Ann" and "Lee" give "Ann Lee". An empty list switches to the translated "login.button"
     * text.
     */
    val userNameFlow = userRepository.observeUsers().flatMapLatest { users ->
        if (users.isNotEmpty()) {
            flowOf(
                users.last().let { String.format("%s %s", it.name, it.surname) }
            )
        } else {
            translator.streamTranslation("login.button")
        }
    }

    val userPictureFlow = getUserPictureFlowUseCase.executeFlow(Unit)

    fun openUserProfile() {
        viewModelScope.launch {
            // Reads the current user at click time. The navigation event is sent before the
            // dismiss event, and each send suspends until received.
            if (userRepository.getCurrentUser() != null) {
                navigationChannel.send(Destination.USER_PROFILE)
            } else {
                navigationChannel.send(Destination.USER_LOGIN)
            }
            dismissChannel.send(Unit)
        }
    }
}
