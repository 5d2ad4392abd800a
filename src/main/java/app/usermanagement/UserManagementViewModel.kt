/*
 * Holds the state of a user list screen and turns user actions into translated dialogs and titles.
 * buildUserItems keeps blockedUsers and userCount in step with each list it gets. It returns
 * either the items as a Success or a translated empty state. userCount in turn drives the users
 * title, and blockedUsers answers isUserBlocked. viewState, errorData and inputFlowDataStep all
 * read loadingMutable. Ids pushed into activationRequests or blockRequests come out of the
 * matching dialog flow, paired with a dialog whose four texts come from translator.
 */
package app.usermanagement

import androidx.lifecycle.viewModelScope
import app.branonex.ui.LiveDataFactory
import app.brivoro.usecase.AddUserToBlockListUseCase
import app.brivoro.usecase.GetCompanyBlockListUseCase
import app.brivoro.usecase.RemoveUserFromBlockListUseCase
import app.model2.SessionToken
import app.result3.Resource
import app.translation.TranslationSource
import app.viewmodel.BaseViewModel
import com.quarirel.mojemetrosk.R
import dialog.BasicDialogModel
import errorstate.ErrorStateData
import errorstate.errorState
import app.result2.Result
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

public class UserManagementViewModel internal constructor(
  internal val getBlockListUseCase: GetCompanyBlockListUseCase,
  public val addBlockUseCase: AddUserToBlockListUseCase,
  public val removeBlockUseCase: RemoveUserFromBlockListUseCase,
  public val translator: TranslationSource,
) : BaseViewModel() {
  /**
   * Single source of the list's resource: viewState, errorData and inputFlowDataStep all derive
   * from it, so one new value updates all three.
   */
  public val loadingMutable: MutableStateFlow<Resource<List<UserItem>>> =
      LiveDataFactory.createLiveData<Resource<List<UserItem>>>()

  /**
   * Same instance as loadingMutable, so a write through either name is seen through both.
   */
  public val loading: MutableStateFlow<Resource<List<UserItem>>> = loadingMutable

  /**
   * Translation keys for titles; with no replay, a key emitted while nothing collects titles is
   * dropped.
   */
  internal val userEvents: MutableSharedFlow<String> = MutableSharedFlow<String>()

  public val titles: Flow<String> = TranslatedTitleFlow(userEvents, this)

  /**
   * replay = 1 lets a collector that subscribes late still receive the last event.
   */
  public val messageEvents: MutableSharedFlow<Unit> = MutableSharedFlow<Unit>(replay = 1)

  /**
   * Replaced wholesale by buildUserItems on every list; isUserBlocked searches it.
   */
  private val blockedUsers: MutableList<SessionToken> = ArrayList()

  private val userCount: MutableStateFlow<Int> = MutableStateFlow(0)

  // Re-translates the users title whenever the user count changes.
  public val users: Flow<String> = userCount.transformLatest { count ->
    translator.streamTranslation("alvelia.user_management.users").collect(
        TitleMapper(this, count)
    )
  }

  public val activationRequests: MutableSharedFlow<String> = MutableSharedFlow<String>()

  /**
   * The request id rides unchanged as the pair's second value, which ConfirmBlockAction reads back
   * as the id.
   */
  public val activationDialog: Flow<Pair<BasicDialogModel, String>> =
      ActivationDialogFlow(activationRequests, this)

  public val blockRequests: MutableSharedFlow<String> = MutableSharedFlow<String>()

  public val blockDialog: Flow<Pair<BasicDialogModel, String>> =
      BlockDialogFlow(blockRequests, this)

  public val navigationEvents: MutableSharedFlow<Unit> = MutableSharedFlow<Unit>()

  /** Which of loading, error or the list the screen shows, from the list's resource. */
  public val viewState: Flow<ScreenState> = loadingMutable.map { state ->
    when (state) {
      is Resource.Pending -> ScreenState.LOADING
      is Resource.Error -> ScreenState.ERROR
      is Resource.Success -> ScreenState.DATA
    }
  }

  /** The error that the screen shows while viewState is ERROR. */
  public val errorData: ErrorStateData
    get() = (loadingMutable.value as Resource.Error).error

  /**
   * Passes on only Success values, dropping Pending and Error.
   */
  public val inputFlowDataStep: Flow<Resource.Success<List<UserItem>>> = loadingMutable.filterIsInstance()

  /** Ids of the users whose activation, or block, the service has confirmed. */
  public val selectStep: MutableSharedFlow<String> = MutableSharedFlow<String>()

  public val blockStep: MutableSharedFlow<String> = MutableSharedFlow<String>()

  /** A failed or cancelled change: the swiped row goes back. */
  public val undoStep: Flow<Unit> = navigationEvents

  public val inputFlowMessageStep: MutableSharedFlow<Result.Failure> = MutableSharedFlow<Result.Failure>()

  /**
   * Runs errorStateButtonClicked in viewModelScope, so the retry is cancelled if the view model is
   * cleared first.
   */
  public fun retryInit() {
    viewModelScope.launch { errorStateButtonClicked() }
  }

  init {
    // Starts ViewStateSubscriber at construction; it lives only as long as viewModelScope.
    viewModelScope.launch { ViewStateSubscriber(this@UserManagementViewModel)() }
  }

  /**
   * Matches id against the string form of each token's expiresAt, e.g. id "42" finds a token whose
   * expiresAt prints as 42; an id with no match gives false, and a match counts as blocked only
   * when its rememberMe is true.
   */
  public fun isUserBlocked(id: String): Boolean {
    val token = blockedUsers.firstOrNull { session -> id == session.expiresAt.toString() }
    return token?.rememberMe == true
  }

  private class TranslatedTitleFlow(private val source: Flow<String>,
      private val viewModel: UserManagementViewModel) : Flow<String> {
    /**
     * Cold: each collect subscribes to source afresh and waits for each translation before the
     * next key is taken.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
      source.collect(TranslatedTitleCollector(collector, viewModel))
    }

    private class TranslatedTitleCollector(private val collector: FlowCollector<String>,
        private val viewModel: UserManagementViewModel) : FlowCollector<String> {
      override suspend fun emit(value: String) {
        collector.emit(viewModel.translator.fetchTranslation(value))
      }
    }
  }

  private class ActivationDialogFlow(private val source: Flow<String>,
      private val viewModel: UserManagementViewModel) : Flow<Pair<BasicDialogModel, String>> {
    override suspend fun collect(collector: FlowCollector<Pair<BasicDialogModel, String>>) {
      source.collect(ActivationDialogCollector(collector, viewModel))
    }

    private class ActivationDialogCollector(private val collector:
        FlowCollector<Pair<BasicDialogModel, String>>,
        private val viewModel: UserManagementViewModel) : FlowCollector<String> {
      /**
       * Fetches title, message, button and cancel texts one after another for every request, then
       * emits them with the request id.
       */
      override suspend fun emit(value: String) {
        val title = viewModel.translator.fetchTranslation(
            "alvelia.user_management.activation_dialog.title"
        )
        val message = viewModel.translator.fetchTranslation(
            "alvelia.user_management.activation_dialog.message"
        )
        val button = viewModel.translator.fetchTranslation(
            "alvelia.user_management.activation_dialog.button"
        )
        val cancel = viewModel.translator.fetchTranslation("general.cancel")
        collector.emit(Pair(BasicDialogModel(title, message, button, cancel), value))
      }
    }
  }

  /**
   * Same shape as ActivationDialogFlow, but with the block dialog's keys.
   */
  private class BlockDialogFlow(private val source: Flow<String>,
      private val viewModel: UserManagementViewModel) : Flow<Pair<BasicDialogModel, String>> {
    override suspend fun collect(collector: FlowCollector<Pair<BasicDialogModel, String>>) {
      source.collect(BlockDialogCollector(collector, viewModel))
    }

    private class BlockDialogCollector(private val collector:
        FlowCollector<Pair<BasicDialogModel, String>>,
        private val viewModel: UserManagementViewModel) : FlowCollector<String> {
      override suspend fun emit(value: String) {
        val title = viewModel.translator.fetchTranslation(
            "alvelia.user_management.block_user_dialog.title"
        )
        val message = viewModel.translator.fetchTranslation(
            "alvelia.user_management.block_user_dialog.message"
        )
        val button = viewModel.translator.fetchTranslation(
            "alvelia.user_management.block_user_dialog.button"
        )
        val cancel = viewModel.translator.fetchTranslation("general.cancel")
        collector.emit(Pair(BasicDialogModel(title, message, button, cancel), value))
      }
    }
  }

  public companion object {
    // Stores the block list and maps it to list items, or to an empty state when there are none.
    public suspend fun buildUserItems(viewModel: UserManagementViewModel, sessions: List<SessionToken>): Flow<Resource<List<UserItem>>> {
      val translator = viewModel.translator
      // An empty list clears blockedUsers, sets userCount to 0 and returns the translated empty
      // state.
      if (sessions.isEmpty()) {
        viewModel.blockedUsers.clear()
        viewModel.userCount.value = 0
        val emptyState = ErrorStateData(
          R.drawable.ic_star_club_empty_users,
          "alvelia.user_management.empty.title",
          "alvelia.user_management.empty.description",
          ""
        )
        return translator.errorState(emptyState)
      }
      // Clearing before addAll replaces the old list instead of appending, so ids from an earlier
      // load no longer count as blocked.
      viewModel.blockedUsers.clear()
      viewModel.blockedUsers.addAll(sessions)
      // A change from, say, 0 to 3 makes users fetch its title again; the same count set twice
      // does not, since a StateFlow skips equal values.
      viewModel.userCount.value = sessions.size
      // Fetched once per call and shared by every item.
      val activeLabel = translator.fetchTranslation("alvelia.user_management.active")
      val blockedLabel = translator.fetchTranslation("alvelia.user_management.blocked")
      val users = ArrayList<UserItem>(sessions.size)
      for (item in sessions) {
        // rememberMe is the same flag isUserBlocked reads, so the label and that check agree.
        val blocked = item.rememberMe
        users.add(
            UserItem(
                userId = item.expiresAt,
                name = "${item.accessToken} ${item.refreshToken}",
                state = if (blocked) blockedLabel else activeLabel,
                blocked = blocked
            )
        )
      }
      // Wrapped in a one-value flow so both branches return the same Flow type.
      return flowOf(Resource.Success(users))
    }
  }
}
