package com.quarirel.multiprofilecardlogin.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import app.navigation.Destination
import com.quarirel.mojemetrosk.MojeMetroApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The e-mail log-in link: its `s` parameter, base64 JSON, goes on to the card log-in as SHARE_DATA. */
@RunWith(RobolectricTestRunner::class)
class EmailLoginHelperActivityTest {

    @Test
    fun theLinksDataGoesOnToTheCardLoginAndTheScreenCloses() {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        var forwarded: Bundle? = null
        app.navigationManager.registerHandler(Destination.CARD_LOGIN_INTENT_CLICK) { _, extras -> forwarded = extras }
        val json = """{"cardCode":"2501000070010000000011","userId":7001,"businessId":"1","loginCode":"123456"}"""
        val encoded = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        val intent = Intent(app, EmailLoginHelperActivity::class.java).setData(Uri.parse("https://login.example/email?s=$encoded"))

        val screen = Robolectric.buildActivity(EmailLoginHelperActivity::class.java, intent).setup().get()
        assertEquals(json, forwarded!!.getString("SHARE_DATA"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aLinkWithoutDataGoesNowhere() {
        val app = RuntimeEnvironment.getApplication() as MojeMetroApplication
        var forwarded: Bundle? = null
        app.navigationManager.registerHandler(Destination.CARD_LOGIN_INTENT_CLICK) { _, extras -> forwarded = extras }
        val intent = Intent(app, EmailLoginHelperActivity::class.java).setData(Uri.parse("https://login.example/email"))

        val screen = Robolectric.buildActivity(EmailLoginHelperActivity::class.java, intent).setup().get()
        assertEquals(null, forwarded)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun theLinkTappedInTheEmailOpensThisScreen() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://login.example/email?s=e30")).addCategory(Intent.CATEGORY_BROWSABLE)
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)
        assertEquals(EmailLoginHelperActivity::class.java.name, resolved?.activityInfo?.name)
    }
}
