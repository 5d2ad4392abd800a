/*
 * Declares the app's loading activity, which inherits all of its behaviour from LoadingActivity.
 */
package com.quarirel.mojemetrosk

import app.loading.LoadingActivity

class ApplicationLoading : LoadingActivity()
