/*
 * Hosts a multi-step card login whose current screen is kept in CardLoginViewModel's screenState.
 * Once the activity is started, it launches four observer coroutines for state, data, credentials
 * and login options. Each observer is built from an app.cardlogin class that is given the activity
 * itself. Back presses move the state machine to an earlier screen, and only the scanning screen
 * closes the activity.
 */
package com.quarirel.multiprofilecardlogin.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.cardlogin.CardLoginViewModel
import app.cardlogin.CardLoginCredentialCoroutine
import app.cardlogin.CardLoginDataCoroutine
import app.cardlogin.CardLoginObserverCoroutine
import app.cardlogin.ObserveStateCoroutine
import app.cardlogin.LoginScreenState
import app.cardlogin.OnBackJob
import app.crash.BaseBindingActivity
import app.databinding.CardLoginBinding
import util.ContextUtils
import kotlinx.coroutines.launch

class CardLoginActivity :
  BaseBindingActivity<CardLoginBinding>() {

  val viewModel by viewModels<CardLoginViewModel>()

  override fun onBackPressed() {
    // OnBackJob is launched in viewModelScope and is not awaited, so the state change below
    // happens before it runs.
    viewModel.viewModelScope.launch {
      OnBackJob(viewModel).invokeSuspend()
    }
    // Steps back through the login flow; only the scanning screen leaves the activity
    when (viewModel.currentState) {
      LoginScreenState.SET_CARD_MANUALLY -> {
        // Clears the card's users so the scan starts with an empty list.
        viewModel.cardUsersFlow.value = listOf()
        viewModel.screenState.value = LoginScreenState.SCANNING
      }

      // Back returns to the user list if the card has users; a null or empty list sends the user
      // to SCANNING instead.
      LoginScreenState.PHONE_VERIFICATION, LoginScreenState.EMAIL_VERIFICATION -> {
        if (!viewModel.cardUsersFlow.value.isNullOrEmpty()) {
          viewModel.screenState.value = LoginScreenState.USER_SELECT
        }else{
          viewModel.screenState.value = LoginScreenState.SCANNING
        }
      }

      // Back is ignored while entering the PIN.
      LoginScreenState.ENTERPIN -> {}
      LoginScreenState.VERIFIED -> {
        // Re-assigning VERIFIED keeps the user on the verified screen.
        viewModel.screenState.value = LoginScreenState.VERIFIED
      }
      LoginScreenState.USER_SELECT -> {
        // Stays on USER_SELECT while users exist and falls back to SCANNING when the list is null
        // or empty.
        if (!viewModel.cardUsersFlow.value.isNullOrEmpty()) {
          viewModel.screenState.value = LoginScreenState.USER_SELECT
        }else{
          viewModel.screenState.value = LoginScreenState.SCANNING
        }
      }

      LoginScreenState.SCANNING -> super.onBackPressed()
      else -> {
        // Any state not listed above returns to SCANNING.
        viewModel.screenState.value = LoginScreenState.SCANNING
      }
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

    ContextUtils.getScope(this).launchWhenStarted {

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

    // The screens' observers are the pieces of app.cardlogin
    private suspend fun CardLoginActivity.observeState() = ObserveStateCoroutine(this).invoke()

    private suspend fun CardLoginActivity.observeData() = CardLoginDataCoroutine(this)

    private suspend fun CardLoginActivity.observeCredential() = CardLoginCredentialCoroutine(this)

    private suspend fun CardLoginActivity.observeLoginOption() = CardLoginObserverCoroutine(this)

  }

}
