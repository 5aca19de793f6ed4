/*
 * Declares Koin modules that register an image loader, the main view model and the app config as
 * singletons resolved through get().
 */
package unnamed

import org.koin.dsl.module

object AppModules {

    val viewModelModule = module {
        single<ImageLoader> {
            CoilImageLoaderImpl(
                context = get(),
            )
        }

        // Registered as single, so every injection point shares one instance.
        single<MainViewModel> {
            MainViewModel(
                appStateManager = get(),
                casinoRepository = get(),
                appJsonStorageManager = get(),
            )
        }
    }

    val utilsModule = module {
        single<AppConfig> { AppConfig }
    }

}
