/*
 * Builds one dependency per instance for a Koin module. invoke reads the fixed factoryIndex, takes
 * the inputs it needs from the given scope and returns the matching object. That object can be a
 * DAO, the casino network service, a preference store, a repository, a use case, a view model, or
 * one of two components that own a coroutine scope. Entries depend on one another through the
 * scope: the DAO cases read the CasinoDatabase that case 5 builds, and many use cases take a
 * GameApi or FavoriteGamesCoordinator.
 */
package unnamed

import android.content.SharedPreferences
import com.pelvevan.casino.data.persistence.CasinoDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import unnamed.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/** Koin definitions of the casino module; [factoryIndex] selects which one this instance builds. */
class DependencyModuleFactory(@JvmField val factoryIndex: Int) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * The return type is Any? so one class can serve every definition, and callers see only that
     * type. For example, an instance made with index 3 gets a RetrofitApi from the scope and
     * returns the CasinoService it creates.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        // Any index outside 0 to 28, negatives included, falls through to else and builds a
        // ProviderViewModel; for example, factoryIndex 29 takes that path.
        return when (factoryIndex) {
            // Cases 0 to 2 and 6 to 8 only fetch a CasinoDatabase and return one of its DAOs, so
            // they work only if a CasinoDatabase can be resolved in the scope, such as the one
            // case 5 builds.
            0 -> resolve(scope, params, CasinoDatabase::class.java, null, null).getSearchSuggestionsIdsEntryEntityDao()
            1 -> resolve(scope, params, CasinoDatabase::class.java, null, null).getLastPlayedIdsEntryEntityDao()
            2 -> resolve(scope, params, CasinoDatabase::class.java, null, null).getGameDetailsAndCategoryCrossRefEntityDao()
            3 -> resolve(scope, params, RetrofitApi::class.java, null, null).create(CasinoService::class.java)
            4 -> {
                // This is the only qualified lookup here, so it takes the SharedPreferences bound
                // under named(QualifierKind.DEFAULT), and Koin does not fall back to an
                // unqualified binding.
                val preferences = scope.get<SharedPreferences>(SharedPreferences::class, named(QualifierKind.DEFAULT), null)
                PreferenceStore(scope.get<DispatcherProvider>(DispatcherProvider::class, null, null), preferences)
            }
            // androidContext() requires an Android context to be registered with Koin and throws
            // if none was set.
            5 -> createCasinoDatabase(scope.androidContext())
            6 -> resolve(scope, params, CasinoDatabase::class.java, null, null).categoryDao()
            7 -> resolve(scope, params, CasinoDatabase::class.java, null, null).gameDetailsDao()
            8 -> resolve(scope, params, CasinoDatabase::class.java, null, null).getProviderDao()
            9 -> CategoryDataSourceRepository(scope.get<CategoryDataSource>(CategoryDataSource::class, null, null))
            10 -> CategoryBasedRepository(scope.get<CategoryRepository>(CategoryRepository::class, null, null))
            11 -> GameRepository(scope.get<GameApi>(GameApi::class, null, null))
            12 -> {
                val dataSource = resolve(scope, params, CategoryDataSource::class.java, null, null)
                CategoryUseCase(scope.get<GameApi>(GameApi::class, null, null), dataSource)
            }
            13 -> GetBannersUseCase(scope.get<BannersRepository>(BannersRepository::class, null, null), scope.get<AuthStatusProvider>(AuthStatusProvider::class, null, null))
            14 -> GameUseCase(scope.get<CategoryRepository>(CategoryRepository::class, null, null))
            15 -> LobbyViewModel(scope.get<FavoriteGamesCoordinator>(FavoriteGamesCoordinator::class, null, null), scope.get<GameApi>(GameApi::class, null, null))
            16 -> FavoriteGamesFetcher(scope.get<FavoriteGameIdRepository>(FavoriteGameIdRepository::class, null, null), scope.get<FavoriteGamesCoordinator>(FavoriteGamesCoordinator::class, null, null))
            17 -> GetFavoriteGameIdsUseCase(scope.get<FavoriteGamesCoordinator>(FavoriteGamesCoordinator::class, null, null))
            18 -> PlayerRepository(scope.get<FavoriteGameIdRepository>(FavoriteGameIdRepository::class, null, null))
            19 -> {
                val reference = resolve(scope, params, DispatcherProvider::class.java, null, null)
                // The main dispatcher is used twice: it becomes the context of the coordinator's
                // own scope, and it is also passed as a separate argument.
                val dispatcher = reference.main
                // Each coordinator gets a fresh scope with a SupervisorJob, so one failing child
                // coroutine does not cancel the others.
                FavoriteGamesCoordinator(scope.get<FavoriteGameIdRepository>(FavoriteGameIdRepository::class, null, null), scope.get<AuthStatusProvider>(AuthStatusProvider::class, null, null), CoroutineScope(SupervisorJob().plus(dispatcher)), dispatcher)
            }
            20 -> {
                val categoryRepository = resolve(scope, params, CategoryRepository::class.java, null, null)
                val cacheRefreshInfoRepository = scope.get<CacheRefreshInfoRepository>(CacheRefreshInfoRepository::class, null, null)
                val gameApi = scope.get<GameApi>(GameApi::class, null, null)
                val userRepository = scope.get<UserRepository>(UserRepository::class, null, null)
                val analyticsTracker = scope.get<AnalyticsTracker>(AnalyticsTracker::class, null, null)
                val authStatusProvider = scope.get<AuthStatusProvider>(AuthStatusProvider::class, null, null)
                // The refresher's scope runs on the io dispatcher under a SupervisorJob, which
                // keeps its work off the main thread and lets other children keep running after
                // one refresh fails.
                CasinoCacheRefresher(categoryRepository, gameApi, cacheRefreshInfoRepository, userRepository, analyticsTracker, authStatusProvider,
                    CoroutineScope(SupervisorJob().plus(scope.get<DispatcherProvider>(DispatcherProvider::class, null, null).io)))
            }
            21 -> ObserveGameFavoriteStateUseCase(scope.get<FavoriteGamesCoordinator>(FavoriteGamesCoordinator::class, null, null))
            22 -> RecentGamesRepository(scope.get<CategoryRepository>(CategoryRepository::class, null, null))
            23 -> ProviderUseCase(scope.get<GameApi>(GameApi::class, null, null), scope.get<CategoryRepository>(CategoryRepository::class, null, null))
            24 -> ConfigLoader(scope.get<FavoriteGameIdRepository>(FavoriteGameIdRepository::class, null, null))
            25 -> GameLaunchRouter(scope.get<UiConfig>(UiConfig::class, null, null), scope.get<Logger3>(Logger3::class, null, null))
            26 -> ProfileUseCase(scope.get<GameApi>(GameApi::class, null, null), scope.get<ContentRepository>(ContentRepository::class, null, null))
            27 -> CategoryListUseCase(scope.get<GameApi>(GameApi::class, null, null))
            28 -> LoginUseCase(scope.get<GameApi>(GameApi::class, null, null))
            else -> ProviderViewModel(scope.get<GameDetailsCache>(GameDetailsCache::class, null, null))
        }
    }
}
