package com.quarirel.multiprofilecardlogin.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.cardlogin.CardLoginViewModel
import app.cardlogin.LoginCredential
import app.cardlogin.LoginScreenState
import app.cardlogin.onBackJob
import app.crash.BaseBindingActivity
import app.databinding.CardLoginBinding
import app.util.ContextUtils
import app.util.SharedPreferenceUtils
import kotlinx.coroutines.launch

class CardLoginActivity :
  BaseBindingActivity<CardLoginBinding>() {

  private val viewModel by viewModels<CardLoginViewModel>()

  override fun onBackPressed() {
    viewModel.viewModelScope.launch {
      onBackJob(viewModel)
    }
    // Steps back through the login flow; only the scanning screen leaves the activity
    when (viewModel.currentState) {
      LoginScreenState.CARD_SCAN -> {
        viewModel.loginOption.value = listOf()
        viewModel.screenState.value = LoginScreenState.SCANNING
      }

      LoginScreenState.PIN_ENTER, LoginScreenState.PASSWORD_ENTER -> {
        if (!viewModel.loginOption.value.isNullOrEmpty()) {
          viewModel.screenState.value = LoginScreenState.USER_SELECT
        }else{
          viewModel.screenState.value = LoginScreenState.SCANNING
        }
      }

      LoginScreenState.PIN_CONFIRM -> {}
      LoginScreenState.VERIFIED -> {
        viewModel.screenState.value = LoginScreenState.VERIFIED
      }
      LoginScreenState.USER_SELECT -> {
        if (!viewModel.loginOption.value.isNullOrEmpty()) {
          viewModel.screenState.value = LoginScreenState.USER_SELECT
        }else{
          viewModel.screenState.value = LoginScreenState.SCANNING
        }
      }

      LoginScreenState.SCANNING -> super.onBackPressed()
      else -> {
        viewModel.screenState.value = LoginScreenState.SCANNING
      }
    }
  }

  override fun createBinding(inflater: LayoutInflater): ViewBinding {
    return CardLoginBinding.inflate(inflater)
  }

  override fun getToolbarId(): Int? {
    return binding.toolbar.id
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    showBackArrow = true
    super.onCreate(savedInstanceState)

    ContextUtils.getScope(this).launchWhenReady {

      launch {
        observeState()
      }

      launch {
        observeData()
      }
      launch {
        observeCredential()
      }
      launch {
        observeLoginOption()
      }
    }
  }

  // Observers
  companion object{

    private fun CardLoginActivity.observeState() {
      viewModel.screenState.observe(this@observeState) {
        when (it) {
          LoginScreenState.LOGIN_SUCCESS -> {
            this@observeState.setResult(Activity.RESULT_OK)
            finish()
          }
          else -> {}
        }
      }
    }

    private fun CardLoginActivity.observeData() {
      viewModel.cardResponse.observe(this@observeData) {
        if (it == null) {
          viewModel.fromQrScan.postValue(true)
          return@observe
        }

        viewModel.localToken.value = null

        if (!it.data?.pins.isNullOrEmpty() && !it.data?.password.isNullOrEmpty()) {
          if (it.data?.loginType == 1) {
            viewModel.pin.value = SharedPreferenceUtils(this@observeData).userId.toString()
            viewModel.hasPin.value = true
          } else {
            viewModel.hasPin.value = false
            viewModel.credential.postValue(LoginCredential(null, it.data?.password))
          }
        } else {
          finish()
        }
      }
    }

    private fun CardLoginActivity.observeCredential() {
      viewModel.credential.observe(this@observeCredential) {
        if (it.password?.isEmpty() == false) {
          val password = it.password
          if (it.hasPin != null) {
            if (password?.isNotEmpty() == true) viewModel.validateCard(
              viewModel.cardResponse.value?.data?.code ?: "", "",
              viewModel.token.value ?: "", false, it
            )
          } else {
            if (password?.isNotEmpty() == true) viewModel.validateCard(
              viewModel.cardResponse.value?.data?.code ?: "", password ?: "",
              viewModel.token.value ?: "", false, it
            )
          }
        } else if (it.password?.isNotEmpty() == true) {
          val password = it.password
          if (password?.isNotEmpty() == true) viewModel.validateCard(
            viewModel.cardResponse.value?.data?.code
              ?: "", "", viewModel.token.value ?: "", true, it
          )
        }
      }
    }

    private fun CardLoginActivity.observeLoginOption() {
      viewModel.loginOption.observe(this@observeLoginOption) {
        if (it.isEmpty()) return@observe
        if (it.size <= 1) viewModel.screenState.value = LoginScreenState.PIN_ENTER
      }
    }

  }

}
