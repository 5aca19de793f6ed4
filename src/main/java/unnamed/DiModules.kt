/*
 * The Koin modules that App starts with. The release build's module bodies (CasinoModules,
 * ModuleInitializer, the Definition* factories) do not compile yet; until they do, the definitions
 * the start screens resolve stand here: the no-internet screen's view model and its network use
 * case, the UI config, and the app-state and third-party-init providers that deep links read.
 */
package unnamed

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

object DiModules {

    private val startModule = module {
        single { UiConfig() }
        single { AppStateProvider() }
        single { ThirdPartyLibInitializationProvider() }
        factory { ObserveNetworkConnectionStateUseCase(androidContext()) }
        viewModel { NoInternetViewModel(get()) }
    }

    val modules: List<Module> = listOf(startModule)
}
