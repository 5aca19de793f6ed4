/*
 * The lobby's base activity, under the name LobbyActivity extends: it is LobbyActivity2 (the
 * compiled lambdas in LobbyContentLambda name that class BaseLobbyActivity).
 */
package com.pelvevan.app.screens.lobby

typealias BaseLobbyActivity = LobbyActivity2
