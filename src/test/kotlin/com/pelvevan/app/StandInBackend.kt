package com.pelvevan.app

import com.pelvevan.stubs.server.BackendStandIn
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin

/**
 * Starts the stand-in backend for a test run under App and points the app's settings at it; after
 * the test, stops App's Koin and the server.
 */
class StandInBackend(private val create: () -> BackendStandIn = { BackendStandIn(port = 0) }) : ExternalResource() {
    lateinit var server: BackendStandIn

    override fun before() {
        server = create().start()
        System.setProperty("app.baseUrl", server.baseUrl)
        System.setProperty("firebase.databaseUrl", server.baseUrl + "firebase")
    }

    override fun after() {
        stopKoin()
        server.close()
        System.clearProperty("app.baseUrl")
        System.clearProperty("firebase.databaseUrl")
    }
}
