/*
 * Hilt application class; @HiltAndroidApp makes Hilt generate the app-wide dependency container.
 */
package com.quanorix.app.esethome.main

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MainApplication : BaseMainApplication()
