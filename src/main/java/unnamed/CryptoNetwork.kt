/*
 * The deposit and withdrawal screens name CryptoNetwork2 (a coin's network: asset id and name) by
 * the name its toString prints.
 */
package unnamed

typealias CryptoNetwork = CryptoNetwork2
