/*
 * Provides overloads that build a NetworkFetcher.Factory backed by OkHttp. Each wraps the supplied
 * or default Call.Factory as an OkHttpNetworkClient through asNetworkClient. The client, cache
 * strategy and concurrency strategy are passed as lambdas, so they are created only when
 * NetworkFetcher.Factory invokes them. The defaults are a new OkHttpClient, CacheStrategy.DEFAULT
 * and an uncoordinated concurrent request strategy.
 */
package unnamed

import android.content.Context
import okhttp3.Call
import okhttp3.OkHttpClient

/**
 * Hidden from source callers, so only already-compiled callers link to this three-argument
 * signature. It forwards without a concurrency strategy.
 */
@Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "Kept for binary compatibility.",
)
public fun factory(
    callFactory: () -> Call.Factory = ::OkHttpClient,
    cacheStrategy: () -> CacheStrategy = { CacheStrategy.DEFAULT },
    connectivityChecker: (Context) -> ConnectivityChecker = ::ConnectivityChecker,
): NetworkFetcher.Factory {
    // callFactory runs inside the wrapper lambda, so with the default each invocation of that
    // lambda builds a new OkHttpClient.
    return NetworkFetcher.Factory(
        { callFactory().asNetworkClient() },
        cacheStrategy,
        connectivityChecker,
    )
}

/**
 * Create and return a new [NetworkFetcher.Factory].
 *
 * @param callFactory Lazily create the [Call.Factory] to perform network requests.
 *  Defaults to creating a new [OkHttpClient].
 * @param cacheStrategy Lazily create the [CacheStrategy].
 * @param connectivityChecker Create the [ConnectivityChecker] for a [Context].
 * @param concurrentRequestStrategy Lazily create the [ConcurrentRequestStrategy].
 */
public fun factory(
    callFactory: () -> Call.Factory = ::OkHttpClient,
    cacheStrategy: () -> CacheStrategy = { CacheStrategy.DEFAULT },
    connectivityChecker: (Context) -> ConnectivityChecker = ::ConnectivityChecker,
    concurrentRequestStrategy: () -> ConcurrentRequestStrategy = { ConcurrentRequestStrategy.UNCOORDINATED },
): NetworkFetcher.Factory {
    return NetworkFetcher.Factory(
        { callFactory().asNetworkClient() },
        cacheStrategy,
        connectivityChecker,
        concurrentRequestStrategy,
    )
}

/** Create and return a new [NetworkFetcher.Factory]. */
public fun factory(
    callFactory: () -> Call.Factory = ::OkHttpClient,
    cacheStrategy: () -> CacheStrategy = { CacheStrategy.DEFAULT },
): NetworkFetcher.Factory {
    return NetworkFetcher.Factory({ callFactory().asNetworkClient() }, cacheStrategy)
}

/** Create and return a new [NetworkFetcher.Factory]. */
public fun factory(callFactory: () -> Call.Factory): NetworkFetcher.Factory {
    return NetworkFetcher.Factory({ callFactory().asNetworkClient() })
}

/** Create and return a new [NetworkFetcher.Factory]. */
public fun factory(): NetworkFetcher.Factory {
    // A fresh OkHttpClient is constructed every time the factory invokes this lambda.
    return NetworkFetcher.Factory({ OkHttpClient().asNetworkClient() })
}

/** Create and return a new [NetworkFetcher.Factory]. */
public fun factory(callFactory: Call.Factory): NetworkFetcher.Factory {
    // The given instance is captured and shared. Only the OkHttpNetworkClient wrapper is created
    // anew on each invocation.
    return NetworkFetcher.Factory({ callFactory.asNetworkClient() })
}

/** Wraps this [Call.Factory] as a [NetworkClient]. */
public fun Call.Factory.asNetworkClient(): NetworkClient = OkHttpNetworkClient(this)
