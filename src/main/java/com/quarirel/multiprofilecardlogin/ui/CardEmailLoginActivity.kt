/*
 * Continues a card login that was started from an emailed link. Once the activity is started, it
 * parses the JSON string passed in the "SHARE_DATA" extra and stores "businessId" as the view
 * model's sessionId. It then loads the users for the given card and user id in the view model's
 * scope. Next to that load, it runs one observer that receives the login code and one data
 * observer, both as children of the started scope.
 */
package com.quarirel.multiprofilecardlogin.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.cardlogin.CardLoginViewModel
import app.cardlogin.LoginScreenState
import app.cardlogin.CardEmailObserveDataLambda
import app.cardlogin.CardEmailObserveStateLambda
import app.cardlogin.getUsersByCard
import app.crash.BaseBindingActivity
import app.databinding.CardLoginBinding
import util.ContextUtils
import kotlinx.coroutines.launch
import org.json.JSONObject

class CardEmailLoginActivity :
  BaseBindingActivity<CardLoginBinding>() {

  val viewModel by viewModels<CardLoginViewModel>()

  /**
   * Back is swallowed in every screen state except ERROR.
   */
  override fun onBackPressed() {
    if (viewModel.currentState == LoginScreenState.ERROR) {
      super.onBackPressed()
    }
  }

  override fun createBinding(inflater: LayoutInflater): CardLoginBinding {
    return CardLoginBinding.inflate(inflater)
  }

  override fun getToolbarId(): Int? {
    return binding.toolbar.id
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    showBackArrow = true
    super.onCreate(savedInstanceState)

    binding.loadingIndicator.visibility = View.VISIBLE

    ContextUtils.getScope(this).launchWhenStarted {

      // Login data handed over by EmailLoginHelperActivity
      val data = JSONObject(intent.getStringExtra("SHARE_DATA") ?: "")
      viewModel.apply {
        val cardCode = data.getString("cardCode")
        val userId = data.getInt("userId")
        sessionId = data.getString("businessId")
        // The load runs in viewModelScope, so it is not tied to the lifecycle-bound block that
        // launched it.
        viewModelScope.launch {
          getUsersByCard(cardCode, userId)
        }
      }

      val loginCode = data.getString("loginCode")
      // Both observers are children of the started scope, so they run concurrently with each
      // other.
      launch {
        CardEmailObserveStateLambda(this@CardEmailLoginActivity, loginCode)
      }
      launch {
        CardEmailObserveDataLambda(this@CardEmailLoginActivity)
      }
    }
  }

}
