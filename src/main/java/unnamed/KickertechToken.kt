/*
 * The Kickertech sportsbook token, mapped from the casino launch answer.
 */
package unnamed

class KickertechToken
