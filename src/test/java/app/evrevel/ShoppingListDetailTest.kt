package app.evrevel

import account.api.AccountApi
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.dependency.DependencyContainer
import app.dialog.BasicDialogFragment
import app.evrevel.detail.SharedCartDetailViewModel
import app.evrevel.usecase.CancelShareRightsForUseCase
import app.evrevel.usecase.GetCartDetailUseCase
import app.injection2.AppComponent
import app.solvibex.AccessFlags
import app.state.StateRepository
import app.ui.ScreenHost
import com.google.android.material.textfield.TextInputLayout
import com.quarirel.core.domain.model.translation.Translation
import com.quarirel.evrevel.ui.addsharedcart.EditSharedCartActivity
import com.quarirel.evrevel.ui.detail.SharedCartDetailActivity
import com.quarirel.evrevel.ui.permissions.EditPermissionsActivity
import com.quarirel.evrevel.ui.sharing.ShareSharedCartActivity
import com.quarirel.evrevel.ui.sharing.copyattributes.CopyAttributesActivity
import com.quarirel.evrevel.ui.sharing.createqr.CreateQRActivity
import com.quarirel.mojemetrosk.R
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import start.StubServersRule

/** The screen that [from] starts next, built from its intent. */
fun <A : Activity> startedFrom(from: Activity, screen: Class<A>): ActivityController<A> {
    var intent: Intent? = null
    ScreenHost.waitFor {
        intent = generateSequence { shadowOf(from).nextStartedActivity }
            .firstOrNull { it.component?.className == screen.name }
        intent != null
    }
    return Robolectric.buildActivity(screen, intent).setup()
}

/**
 * The overview's edit button opens the selected list's detail from the evreVel stub: its name, its
 * owner and the users it is shared with; its owner removes one, and the list reloads
 * without them; its add-user button opens the list's sharing, which offers the company's other users and opens the
 * list's QR code, and its permissions button the list's permissions, whose change the detail reads back. The stub servers start before the app (a class rule), which takes their addresses as it starts.
 * The sharing's copy button, named for what it opens, lists the user's other lists; a tapped one, once confirmed, gets the users
 * and the rights of the shared list,
 * and the screen closes; opened again, that list shows them. The detail's name opens the list's edit screen with its name
 * and description; a blank name is refused with its translated message under the field, and a new name is saved and read back by the detail.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingListDetailTest {

    private fun badges(view: View): Int = (if (view.id == R.id.badge_picture) 1 else 0) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).sumOf { badges(group.getChildAt(it)) } } ?: 0)

    private fun openDetail(vararg lists: String): ActivityController<SharedCartDetailActivity> {
        val overview = ShoppingListScreenTest().openOverview(*lists)
        val items = overview.requireViewById<RecyclerView>(R.id.cart_item_collection)
        ScreenHost.waitFor { items.childCount == 2 }
        overview.requireViewById<View>(R.id.edit_button).performClick()
        return startedFrom(overview, SharedCartDetailActivity::class.java)
    }

    @Test
    fun theOverviewsEditButtonOpensTheListsDetailWhereItsOwnerRemovesAUserAndOpensItsSharingAndPermissions() {
        val controller = openDetail()
        val detail = controller.get()
        val text = { id: Int -> detail.requireViewById<TextView>(id).text.toString() }
        val users = detail.requireViewById<RecyclerView>(R.id.shared_user_collection)
        val rows = { (0 until users.childCount).map(users::getChildAt) }
        val names = { rows().map { it.requireViewById<TextView>(R.id.user_name).text.toString() } }
        ScreenHost.waitFor { names() == listOf("Petr Svoboda") }
        assertEquals(listOf("Petr Svoboda"), names())
        assertEquals("Týdenní nákup", text(R.id.cart_name))
        assertEquals("Káva a mléko do kanceláře", text(R.id.cart_description))
        ScreenHost.waitFor { text(R.id.evre_vel_name) == "Jana Nováková" }
        assertEquals("Jana Nováková", text(R.id.evre_vel_name))
        // The owner may remove a user it is shared with, and may cancel all sharing.
        ScreenHost.waitFor { rows()[0].requireViewById<View>(R.id.remove_button).isShown }
        assertEquals(View.VISIBLE, detail.requireViewById<View>(R.id.cancel_all).visibility)

        rows()[0].requireViewById<View>(R.id.remove_button).performClick()
        ScreenHost.waitFor { users.adapter!!.itemCount == 0 }
        assertEquals(false, detail.requireViewById<View>(R.id.shared_with_layout).isShown)

        // The add-user button opens the list's sharing.
        val add = detail.requireViewById<View>(R.id.add_user_button)
        ScreenHost.waitFor { add.isShown }
        add.performClick()
        val share = startedFrom(detail, ShareSharedCartActivity::class.java).get()
        assertEquals("601", share.intent.getStringExtra("SHARE_ID"))
        // Its contacts are the company's users other than the signed-in one and those it is shared with.
        val contacts = share.requireViewById<RecyclerView>(R.id.contact_list)
        val contactNames = { (0 until contacts.childCount).map { contacts.getChildAt(it).requireViewById<TextView>(R.id.user_name).text.toString() } }
        ScreenHost.waitFor { contactNames() == listOf("Petr Svoboda") }
        assertEquals(listOf("Petr Svoboda"), contactNames())

        // Its create-QR button opens the list's QR code, with its name.
        share.requireViewById<View>(R.id.create_qr_button).performClick()
        val qr = startedFrom(share, CreateQRActivity::class.java).get()
        assertEquals("Týdenní nákup", qr.requireViewById<TextView>(R.id.shared_cart_name).text.toString())
        val code = qr.requireViewById<ImageView>(R.id.qr_code_image)
        ScreenHost.waitFor { code.drawable != null }
        assertEquals(true, code.drawable != null)

        // Its permissions button opens the list's permissions, where the owner turns adding off;
        // the detail reloads the list as it comes back to the front, and reads the change.
        detail.requireViewById<View>(R.id.permissions_button).performClick()
        val permissions = startedFrom(detail, EditPermissionsActivity::class.java).get()
        val adding = permissions.requireViewById<View>(R.id.add_permission).requireViewById<SwitchCompat>(R.id.permission_switch)
        assertEquals(listOf(true, true), listOf(adding.isChecked, adding.isEnabled))
        adding.performClick()
        var next = 0L
        ScreenHost.waitFor {
            if (System.currentTimeMillis() > next) controller.pause().resume().also { next = System.currentTimeMillis() + 500 }
            detail.viewModel.sharedCartState.value?.accessFlags?.canAdd == false
        }
        assertEquals(AccessFlags(false, true, true), detail.viewModel.sharedCartState.value?.accessFlags)
    }

    @Test
    fun theSharingsCopyButtonCopiesTheListsUsersAndRightsToAnotherList() {
        val detail = openDetail("Ovoce").get()
        val add = detail.requireViewById<View>(R.id.add_user_button)
        ScreenHost.waitFor { add.isShown }
        // The owner first turns the list's adding off.
        // The rights that the server holds for a list, read from the stub's data: an app of the test's own would renew
        // the device's tokens at the stub, and the two apps would refuse each other's.
        val rights = { name: String ->
            val flags = servers.data.let { data -> synchronized(data) { data.getValue("carts").single { it["Name"] == name }["AccessFlags"] as Map<*, *> } }
            AccessFlags(flags["Add"] == true, flags["Delete"] == true, flags["Share"] == true)
        }
        detail.requireViewById<View>(R.id.permissions_button).performClick()
        startedFrom(detail, EditPermissionsActivity::class.java).get()
            .requireViewById<View>(R.id.add_permission).requireViewById<SwitchCompat>(R.id.permission_switch).performClick()
        ScreenHost.waitFor { !rights("Týdenní nákup").canAdd }
        add.performClick()
        val share = startedFrom(detail, ShareSharedCartActivity::class.java).get()
        // The copy button says what it opens.
        val copyText = share.requireViewById<TextView>(R.id.copy_from_shared_cart_button_text)
        ScreenHost.waitFor { copyText.text.isNotEmpty() }
        assertEquals("Kopírovat sdílení do jiného seznamu", copyText.text.toString())

        val openCopy = {
            share.requireViewById<View>(R.id.copy_from_shared_cart_button).performClick()
            val copy = startedFrom(share, CopyAttributesActivity::class.java).get()
            val rows = ScreenHost.waitForView<RecyclerView>(copy.window.decorView, R.id.cart_collection)
            ScreenHost.waitFor { rows.childCount == 1 }
            copy to rows.getChildAt(0)
        }
        val (copy, row) = openCopy()
        assertEquals("Ovoce", row.requireViewById<TextView>(R.id.evre_vel_name).text.toString())
        assertEquals(0, badges(row))
        ScreenHost.waitFor { row.requireViewById<TextView>(R.id.item_count).text.isNotEmpty() }
        assertEquals("Položky: 0", row.requireViewById<TextView>(R.id.item_count).text.toString())
        // The row's price: the list's total (it holds no items) with the tax mode's label.
        ScreenHost.waitFor { row.requireViewById<TextView>(R.id.price_without_tax).text.isNotEmpty() }
        assertEquals("Kč0 bez DPH", row.requireViewById<TextView>(R.id.price_without_tax).text.toString())

        row.performClick()
        val confirm = { copy.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<BasicDialogFragment>().firstOrNull()?.dialog as AlertDialog? }
        ScreenHost.waitFor { confirm() != null }
        // The dialog says what is copied: the list's people and their rights.
        assertEquals("Kopírovat sdílení?" to "Do vybraného seznamu se zkopírují lidé, se kterými je tento seznam sdílen, a jejich oprávnění.",
            shadowOf(confirm()!!).let { it.title.toString() to it.message.toString() })
        confirm()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ScreenHost.waitFor { copy.isFinishing }
        assertEquals(true, copy.isFinishing)

        // Opened again after the throttle's second, the list shows the copied user.
        Thread.sleep(1000)
        val (_, copied) = openCopy()
        ScreenHost.waitFor { badges(copied) == 1 }
        assertEquals(1, badges(copied))
        // The list got the shared list's rights too.
        assertEquals(AccessFlags(false, true, true), rights("Ovoce"))
    }

    @Test
    fun theDetailsNameOpensTheEditScreenWhichRefusesABlankNameAndSavesANewOne() {
        val controller = openDetail()
        val detail = controller.get()
        val name = { detail.requireViewById<TextView>(R.id.cart_name).text.toString() }
        ScreenHost.waitFor { name() == "Týdenní nákup" && detail.requireViewById<View>(R.id.cancel_all).isShown }
        detail.requireViewById<View>(R.id.evre_vel_info_layout).performClick()

        val edit = startedFrom(detail, EditSharedCartActivity::class.java).get()
        val nameField = { ScreenHost.waitForView<TextView>(edit.window.decorView, R.id.name_input_text) }
        ScreenHost.waitFor { nameField().text.toString() == "Týdenní nákup" }
        assertEquals("Káva a mléko do kanceláře", edit.requireViewById<TextView>(R.id.description_text_input).text.toString())

        runBlocking {
            AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication()).database.get().translationStore
                .insertAll(listOf(Translation(9101, "t_field_not_filled", "Vyplňte pole", "CZ")))
        }
        nameField().text = " "
        edit.requireViewById<View>(R.id.edit_button).performClick()
        val nameLayout = edit.requireViewById<TextInputLayout>(R.id.name_input_layout)
        ScreenHost.waitFor { nameLayout.error == "Vyplňte pole" }
        assertEquals(false, edit.isFinishing)

        // The button takes one click a second.
        Thread.sleep(1000)
        nameField().text = "Víkendový nákup"
        edit.requireViewById<View>(R.id.edit_button).performClick()
        ScreenHost.waitFor { edit.isFinishing }
        assertEquals(true, edit.isFinishing)
        var next = 0L
        ScreenHost.waitFor {
            if (System.currentTimeMillis() > next) controller.pause().resume().also { next = System.currentTimeMillis() + 500 }
            name() == "Víkendový nákup"
        }
        assertEquals("Víkendový nákup", name())
    }

    /** Reloads can answer out of order: one read before the owner removed the user, answering last, leaves the list without them. */
    @Test
    fun aReloadsLateAnswerLeavesTheNewerListShown() {
        val component = AppComponent(DependencyContainer(2), RuntimeEnvironment.getApplication())
        StubServersRule.signedInUserAtStore(component)
        val carts = component.buildSharedCartRepository()
        val late = CompletableDeferred<Unit>()
        val answers = AtomicInteger()
        val secondAnswersLate = object : AccountApi by carts {
            override suspend fun login(username: String, password: String) = carts.login(username, password).also { if (answers.incrementAndGet() == 2) late.await() }
        }
        val model = SharedCartDetailViewModel(component.sharedCartService.get(), CancelShareRightsForUseCase(carts, Dispatchers.IO),
            GetCartDetailUseCase(secondAnswersLate, StateRepository(component.database.get()), Dispatchers.IO), component.translator.get(), component.userRepository.get())
        model.viewModelScope.launch { model.getCart("601") }
        ScreenHost.waitFor { model.sharedCartState.value != null }
        val cart = model.sharedCartState.value!!
        assertEquals(1, cart.accessRights.size)
        val second = model.viewModelScope.launch { model.getCart("601") }
        ScreenHost.waitFor { answers.get() == 2 }
        runBlocking { carts.saveRoles(cart.id, cart.accessRights) }
        model.viewModelScope.launch { model.getCart("601") }
        ScreenHost.waitFor { model.sharedCartState.value?.accessRights?.isEmpty() == true }
        late.complete(Unit)
        ScreenHost.waitFor { second.isCompleted }
        assertEquals(emptyList<Any>(), model.sharedCartState.value?.accessRights)
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
