/*
 * The name under which BetGamesTokenResponseDto reads its parameters object,
 * BetGamesTokenResponseParametersDto.
 */
package unnamed

typealias BetGamesTokenResponseParameters = BetGamesTokenResponseParametersDto
