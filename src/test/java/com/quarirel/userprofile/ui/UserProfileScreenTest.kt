package com.quarirel.userprofile.ui

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModelProvider
import app.dependency.DependencyContainer
import app.injection2.AppComponent
import app.navigation.Destination
import app.result3.Resource
import app.ui.ScreenHost.Companion.waitFor
import app.ui.dialog.ChangePictureDialog
import app.ui.dialog.SaveMeetingDialog
import app.user.usecase.DownloadUserUseCase
import com.quarirel.core.domain.model.translation.Translation
import com.quarirel.core.ui.widgets.loadingButton.QuariRelButton
import com.quarirel.mojemetrosk.MojeMetroApplication
import com.quarirel.mojemetrosk.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import start.StubServersRule
import userprofile.ui.UserProfileFragment
import userprofile.ui.UserProfileViewModel
import java.io.File

/**
 * The user profile as the router's USER_PROFILE handler opens it, for the stub's user 7001 signed in
 * on device 1001 (downloaded as the main screen does), with the dialogs that it opens.
 */
@RunWith(RobolectricTestRunner::class)
class UserProfileScreenTest {

    private val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
    private val component = AppComponent(DependencyContainer(2), app)

    private fun text(root: View, id: Int) = root.requireViewById<TextView>(id).text.toString()

    private fun text(screen: Activity, id: Int) = text(screen.window.decorView, id)

    /** Opens the profile as the router does; signed in, the user is downloaded first. */
    private fun open(extras: Bundle = Bundle(), signedIn: Boolean = false): UserProfileActivity {
        val db = component.database.get()
        runBlocking {
            db.deviceSettingsStore.insert(StubServersRule.signedInDevice("SK"))
            // Ids past the bundled translations', which the start's translation worker stores.
            db.translationStore.insertAll(listOf(
                Translation(9001, "t_personal_profile", "Osobný profil", "SK"),
                Translation(9002, "t_change_photo", "Zmeniť fotku", "SK"),
                Translation(9003, "t_select_photo", "Vybrať z galérie", "SK"),
                Translation(9004, "t_save_meeting", "Uložiť stretnutie", "SK"),
                Translation(9005, "t_storage_permission_title", "Prístup k fotkám", "SK"),
                Translation(9006, "t_storage_permission_description", "Povoľte prístup v nastaveniach.", "SK"),
                Translation(9007, "t_app_settings", "Nastavenia", "SK"),
            ))
            if (signedIn) DownloadUserUseCase(component.userRepository.get(), Dispatchers.IO)(Unit)
        }
        val home = StubServersRule.routedFrom(Destination.USER_PROFILE)
        val intent = shadowOf(home).nextStartedActivity.putExtras(extras)
        return Robolectric.buildActivity(UserProfileActivity::class.java, intent).setup().get()
    }

    @Test
    fun theRouterOpensTheProfileOfTheSignedInUser() {
        val screen = open(signedIn = true)
        waitFor { text(screen, R.id.user_profile_name).isNotEmpty() && screen.requireViewById<Toolbar>(R.id.toolbar).title.isNotEmpty() }
        assertEquals("Osobný profil", screen.requireViewById<Toolbar>(R.id.toolbar).title.toString())
        assertEquals("Jana Nováková", text(screen, R.id.user_profile_name))
        assertEquals("jana.novakova@example.com", text(screen, R.id.email))
        assertEquals("+420600100200", text(screen, R.id.user_profile_mobile))
        assertEquals("Bistro U Nováků", text(screen, R.id.company_name))
    }

    /** With no user signed in the profile can't be fetched: it ends in the error state, not in loading. */
    @Test
    fun aProfileThatCannotBeFetchedEndsInTheErrorState() {
        val state = ViewModelProvider(open())[UserProfileViewModel::class.java].uiState
        waitFor { state.value is Resource.Error }
    }

    @Test
    fun thePictureEditOpensChangePictureDialogWhoseGalleryDeniedOffersTheSettings() {
        val screen = open()
        screen.requireViewById<View>(R.id.profile_picture_edit).performClick()
        val dialog = { screen.supportFragmentManager.findFragmentByTag("changePicture") as ChangePictureDialog? }
        val window = { dialog()?.dialog?.window?.decorView }
        waitFor { window()?.findViewById<TextView>(R.id.title)?.text?.isNotEmpty() == true && window()?.findViewById<QuariRelButton>(R.id.pick_from_gallery_button)?.text?.isNotEmpty() == true }
        val root = dialog()!!.dialog!!.window!!.decorView
        assertEquals("Zmeniť fotku", text(root, R.id.title))
        assertEquals("Vybrať z galérie", root.requireViewById<QuariRelButton>(R.id.pick_from_gallery_button).text.toString())

        // The gallery asks for storage first; the user denies it for good.
        root.requireViewById<QuariRelButton>(R.id.pick_from_gallery_button).performClick()
        waitFor { dialog() == null && shadowOf(screen).lastRequestedPermission != null }
        assertNull(dialog())
        val request = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        val settings = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Prístup k fotkám", shadowOf(settings).title)
        assertEquals("Povoľte prístup v nastaveniach.", shadowOf(settings).message)
        assertEquals("Nastavenia", settings.getButton(AlertDialog.BUTTON_POSITIVE).text)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPictureChosenInTheGalleryIsUploadedAndShown() {
        val screen = open()
        val picked = File(screen.cacheDir, "picked.png")
        picked.outputStream().use { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        screen.requireViewById<View>(R.id.profile_picture_edit).performClick()
        val dialog = { screen.supportFragmentManager.findFragmentByTag("changePicture") as ChangePictureDialog? }
        waitFor { dialog()?.dialog?.window?.decorView?.findViewById<View>(R.id.pick_from_gallery_button) != null }
        dialog()!!.dialog!!.window!!.decorView.requireViewById<QuariRelButton>(R.id.pick_from_gallery_button).performClick()
        waitFor { shadowOf(screen).lastRequestedPermission != null }
        val request = shadowOf(screen).lastRequestedPermission
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        // The gallery picker, asked for an image, answers with the picked file.
        val picker = generateSequence { shadowOf(screen).nextStartedActivity }.first { it.action == Intent.ACTION_GET_CONTENT }
        assertEquals("image/*", picker.type)
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val picture = screen.requireViewById<ImageView>(R.id.profile_picture)
        waitFor { (picture.drawable as? BitmapDrawable)?.bitmap?.width == 4 && !screen.requireViewById<View>(R.id.profile_picture_loading).isShown }
        assertEquals(3, (picture.drawable as BitmapDrawable).bitmap.height)
        // The photo is drawn as it is, without the placeholder's tint.
        assertNull(picture.colorFilter)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSidewaysPhotoChosenInTheGalleryIsUploadedUpright() {
        val screen = open()
        val picked = File(screen.cacheDir, "sideways.jpg")
        picked.outputStream().use { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, it) }
        ExifInterface(picked).run { setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString()); saveAttributes() }
        ViewModelProvider(screen)[UserProfileViewModel::class.java].onGalleryResult(Uri.fromFile(picked))
        val picture = screen.requireViewById<ImageView>(R.id.profile_picture)
        waitFor { (picture.drawable as? BitmapDrawable)?.bitmap?.height == 4 && !screen.requireViewById<View>(R.id.profile_picture_loading).isShown }
        assertEquals(3, (picture.drawable as BitmapDrawable).bitmap.width)
    }

    @Test
    fun aSharedMeetingOpensSaveMeetingDialogThatOpensTheCalendarEditor() {
        // 15 Dec 2026, 9:30 to 10:15 in Prague (UTC+1).
        val start = 1_797_323_400_000L
        val screen = open(bundleOf("SHARE_DATA" to bundleOf("BUSINESS_NAME" to "Metro Bratislava", "START_TIME" to start, "END_TIME" to start + 45 * 60_000)))
        val dialog = { screen.supportFragmentManager.findFragmentByTag("saveMeetingDialog") as SaveMeetingDialog? }
        waitFor { dialog()?.dialog?.window?.decorView?.findViewById<TextView>(R.id.title)?.text?.isNotEmpty() == true }
        val root = dialog()!!.dialog!!.window!!.decorView
        assertEquals("Uložiť stretnutie", text(root, R.id.title))
        assertEquals("Metro Bratislava", text(root, R.id.meet_place))
        assertEquals("15.12.2026", text(root, R.id.meet_date))
        assertEquals("09:30 - 10:15", text(root, R.id.meet_time))

        root.requireViewById<QuariRelButton>(R.id.add_to_calendar).performClick()
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val editor = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_EDIT, editor.action)
        assertEquals(start, editor.getLongExtra("beginTime", 0))
        assertEquals("Metro Bratislava", editor.getStringExtra("title"))
    }

    /** Recreated, as on a rotation, a shared meeting's profile keeps its one dialog and its one profile. */
    @Test
    fun aSharedMeetingRecreatedAfterARotationShowsItsDialogAndProfileOnce() {
        val intent = open(bundleOf("SHARE_DATA" to bundleOf("BUSINESS_NAME" to "Metro Bratislava"))).intent
        val screen = Robolectric.buildActivity(UserProfileActivity::class.java, intent).setup().recreate().get()
        val fragments = screen.supportFragmentManager.fragments
        assertEquals(1 to 1, fragments.count { it is SaveMeetingDialog } to fragments.count { it is UserProfileFragment })
    }

    companion object {
        @ClassRule
        @JvmField
        val servers = StubServersRule()
    }
}
