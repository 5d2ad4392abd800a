package com.quarirel.core.ui.utils

import androidx.lifecycle.g_2
import androidx.lifecycle.r_2

class AutoClearedValue<T> : g_2 {

    override fun i() {
    }

    override fun j() {
    }

    override fun g() {
    }

    override fun onStart(owner: r_2) {
    }

    override fun onStop(owner: r_2) {

    }

    override fun onDestroy(owner: r_2) {
    }
}
