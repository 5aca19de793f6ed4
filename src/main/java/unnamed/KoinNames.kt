/*
 * The names under which the app's Kotlin files use Koin (the dependency-injection library): type
 * aliases for Koin's own classes, and small functions that forward to Koin's helpers for
 * registering definitions, naming qualifiers, passing parameters and resolving view models.
 * Where a Koin helper is marked internal to the library, the opt-in stays here, in one place.
 */
@file:OptIn(KoinInternalApi::class)

package unnamed

import android.content.ComponentCallbacks
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope as koinScopeOf
import org.koin.android.ext.koin.androidContext as koinAndroidContext
import org.koin.android.ext.koin.androidLogger as koinAndroidLogger
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.resolveViewModel as koinResolveViewModel
import kotlin.reflect.KClass

typealias KoinComponent = org.koin.core.component.KoinComponent

typealias Koin = org.koin.core.Koin

typealias DiApplication = org.koin.core.KoinApplication

typealias DiLogLevel = org.koin.core.logger.Level

typealias DiModule = org.koin.core.module.Module

/**
 * Koin's Module under the short name that some files give it.
 */
typealias gt9 = org.koin.core.module.Module

typealias DefinitionSpec<T> = org.koin.core.definition.BeanDefinition<T>

typealias DiDefinition<T> = org.koin.core.definition.BeanDefinition<T>

typealias DefinitionKind = org.koin.core.definition.Kind

typealias ModuleDefinition<T> = org.koin.core.definition.KoinDefinition<T>

typealias DiDefinitionHandle<T> = org.koin.core.definition.KoinDefinition<T>

/**
 * The qualifier of Koin's root scope, in which every definition of the app's modules lives. Koin
 * names that scope "_root_" and keeps its own constant internal to the library.
 */
object Scopes {
    val rootScopeQualifier: StringQualifier = StringQualifier("_root_")
}

typealias ScopeRegistryHolder = Scopes

/**
 * Builds the single-instance factory for [definition] and indexes it in [module] under its type
 * and qualifier, as Koin's `single { }` does.
 */
fun <T> createSingle(definition: DefinitionSpec<T>, module: DiModule): SingleInstanceFactory<T> {
    val factory = SingleInstanceFactory(definition)
    module.indexPrimaryType(factory)
    return factory
}

fun <T> registerSingleFactory(definition: DiDefinition<T>, module: DiModule): SingleInstanceFactory<T> =
    createSingle(definition, module)

/**
 * Builds the factory that makes a new instance on every request for [definition] and indexes it
 * in [module], as Koin's `factory { }` does.
 */
fun <T> createFactory(definition: DefinitionSpec<T>, module: DiModule): FactoryInstanceFactory<T> {
    val factory = FactoryInstanceFactory(definition)
    module.indexPrimaryType(factory)
    return factory
}

/**
 * Whether the module was declared with createdAtStart, so that its singles are made when Koin
 * starts. Koin keeps this flag internal to the library and reads it only inside its inline DSL,
 * so it is read here through its JVM getter.
 */
val DiModule._createdAtStart: Boolean
    get() = DiModule::class.java.getMethod("get_createdAtStart").invoke(this) as Boolean

fun named(name: String): StringQualifier = org.koin.core.qualifier.named(name)

fun <E : Enum<E>> named(enum: Enum<E>): Qualifier = org.koin.core.qualifier.named(enum)

fun parametersOf(vararg parameters: Any?): ParametersHolder =
    org.koin.core.parameter.parametersOf(*parameters)

fun DiApplication.androidLogger(level: DiLogLevel): DiApplication = koinAndroidLogger(level)

fun DiApplication.androidContext(context: Context): DiApplication = koinAndroidContext(context)

/**
 * The Koin scope of an Android component: the activity's or fragment's own scope when it has one,
 * Koin's root scope otherwise.
 */
fun ComponentCallbacks.getKoinScope(): Scope = koinScopeOf()

/**
 * Gets the view model of type [vmClass] from [viewModelStore], having Koin create it in [scope]
 * when the store does not hold one yet.
 */
fun <T : ViewModel> resolveViewModel(
    vmClass: KClass<T>,
    viewModelStore: ViewModelStore,
    key: String? = null,
    extras: CreationExtras,
    qualifier: Qualifier? = null,
    scope: Scope,
    parameters: (() -> ParametersHolder)? = null,
): T = koinResolveViewModel(vmClass, viewModelStore, key, extras, qualifier, scope, parameters)
