/*
 * The Application: starts Koin with the app's modules, and carries the flag that tells the lobby
 * the user comes back from the no-internet screen. The start block is the one of
 * DispatchingFunction2 case 0; that merged lambda stays out of the build (its other cases name
 * library internals), so the same three steps stand here.
 */
package com.pelvevan.app

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import unnamed.DiModules
import unnamed.EnvironmentChecks

class App : Application() {

    // Set by NoInternetActivity when the connection is back; the lobby rebuilds its content once
    // and clears it.
    var returnFromNoInternet: Boolean = false

    override fun onCreate() {
        super.onCreate()
        startKoin {
            if (EnvironmentChecks.isDevEnv("prod") || EnvironmentChecks.isUatEnv("prod")) {
                androidLogger(Level.ERROR)
            }
            androidContext(this@App)
            modules(DiModules.modules)
        }
    }
}
