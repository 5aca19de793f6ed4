/*
 * The BetGames launch token is the casino launch answer itself, used without mapping.
 */
package unnamed

typealias BetGamesToken = LegacyGameToken
