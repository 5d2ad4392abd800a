/*
 * Opens a login link that carries Base64 data. The binding is built by hand, and a required child
 * view that cannot be found throws with its resource name. Each time the activity starts, it
 * decodes the link's "s" query parameter into a UTF-8 string. Non-empty text is passed on as
 * "SHARE_DATA" to the CARD_LOGIN_INTENT_CLICK handler, and the helper then finishes. Otherwise it
 * stays on its loading layout, which shows a translated title.
 */
package com.quarirel.multiprofilecardlogin.ui

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.crash.BaseBindingActivity
import app.databinding.EmailLoginHelperBinding
import app.logging.ErrorLogger
import app.navigation.Destination
import com.quarirel.mojemetrosk.R
import java.nio.charset.StandardCharsets

class EmailLoginHelperActivity : BaseBindingActivity<EmailLoginHelperBinding>() {

  override fun createBinding(inflater: LayoutInflater): EmailLoginHelperBinding {
    // Inflates the view without a parent and without attaching it.
    val view = inflater.inflate(R.layout.email_login_helper_activity, null, false)
    // The first required child view that is missing is reported by its resource name
    var missingId = R.id.loading_company_name
    val companyName = ViewBindings.findChildViewById<TextView>(view, R.id.loading_company_name)
    if (companyName != null) {
      val root = view as RelativeLayout
      missingId = R.id.loading_progress
      if (ViewBindings.findChildViewById<ProgressBar>(view, R.id.loading_progress) != null) {
        missingId = R.id.loading_splash_image
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.loading_splash_image) != null) {
          missingId = R.id.loading_splash_sub_image
          if (ViewBindings.findChildViewById<ImageView>(view, R.id.loading_splash_sub_image) != null) {
            // The binding keeps only the root and the company name, and the other three views are
            // just checked to be present.
            return EmailLoginHelperBinding(root, companyName)
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun getToolbarId(): Int? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    getTranslatedTitle("t_app_elis_name") {
      binding.companyName.text = it
    }

  }

  override fun onStart() {
    super.onStart()
    // This is null when the intent has no data URI or the URI has no "s" parameter.
    val data = intent.data?.getQueryParameter("s")
    val decodedData = try {
      // Malformed Base64 throws IllegalArgumentException, which is turned into empty text so that
      // no navigation happens.
      String(Base64.decode(data ?: "", Base64.DEFAULT), StandardCharsets.UTF_8)
    } catch (e: IllegalArgumentException) {
      ""
    }

    // This is logged on every start, whether or not a payload was found.
    ErrorLogger.e("data from URL received")

    if (decodedData.isNotEmpty()) {
      val bundle = Bundle()
      bundle.putString("SHARE_DATA", decodedData)

      navigationManager.getHandler(Destination.CARD_LOGIN_INTENT_CLICK)(this, bundle)
      // The activity finishes after the hand-off, so it is not left on the back stack.
      finish()
    }
  }
}
