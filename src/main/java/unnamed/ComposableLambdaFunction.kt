/*
 * The three-argument function type (Kotlin's Function3) under the name the decompiled code uses.
 */
package unnamed

typealias ComposableLambdaFunction<P1, P2, P3, R> = Function3<P1, P2, P3, R>
