package unnamed

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.LocationManager
import com.pelvevan.app.App
import com.pelvevan.app.StandInBackend
import com.pelvevan.app.await
import com.pelvevan.app.click
import com.pelvevan.app.clickableNode
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.splash.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The location check as the configuration requires it: the splash asks GeoComply (its stand-in
 * locates the device from geocomply.location) and, outside the allowed area, shows the location
 * screen instead of the lobby; once the device is in the area, the screen's retry goes on to the
 * lobby, where a later check outside the area shows GeoComply's failed dialog. The check's
 * requirements are met in order: permission, location services, area.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LocationCheckTest {
    @get:Rule
    val backend = StandInBackend()

    private val application: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun requireTheCheck() {
        System.setProperty("app.needCheckLocation", "true")
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(application.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
    }

    @After
    fun clear() {
        System.clearProperty("app.needCheckLocation")
        System.clearProperty(GeoComplyClient.LOCATION_PROPERTY)
    }

    @Test
    fun outsideTheAreaTheSplashShowsTheLocationScreenAndARetryInsideGoesToTheLobby() {
        System.setProperty(GeoComplyClient.LOCATION_PROPERTY, "PE")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val retry = await { clickableNode(splash.window.decorView, "location_retry") }
        assertEquals(
            SplashMainViewModel.NavigationState.Location(LocationStatus.Error(LocationStatus.REASON_NOT_ALLOWED)),
            splash.viewModel.navigation().value,
        )
        assertNull(shadowOf(application).nextStartedActivity)

        System.setProperty(GeoComplyClient.LOCATION_PROPERTY, "EC")
        retry.click()
        val next = await { shadowOf(application).nextStartedActivity }
        assertEquals(LobbyActivity::class.java.name, next.component?.className)

        // In the lobby, a later check that finds the device outside the area shows the failed dialog.
        Robolectric.buildActivity(LobbyActivity::class.java, next).setup()
        System.setProperty(GeoComplyClient.LOCATION_PROPERTY, "PE")
        GlobalContext.get().get<RestartGeoComplyChecksUseCase>().execute(LocationCheckType.SINGLE)
        await {
            ShadowDialog.getShownDialogs().filter { it.isShowing }
                .firstNotNullOfOrNull { clickableNode(it.window!!.decorView, "geo_comply_close_button") }
        }.click()
    }

    @Test
    fun requirementsAreMetInOrderAndNothingIsCheckedWhenNotRequired() {
        System.setProperty(GeoComplyClient.LOCATION_PROPERTY, "EC")
        val koin = GlobalContext.get()
        val getStatus = koin.get<GetLocationStatusUseCase>()
        assertEquals(LocationStatus.Success, runBlocking { getStatus.execute() })

        shadowOf(application.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(false)
        assertEquals(LocationStatus.Error(LocationStatus.REASON_LOCATION_DISABLED), runBlocking { getStatus.execute() })
        shadowOf(application).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        assertEquals(LocationStatus.Error(LocationStatus.REASON_PERMISSION), runBlocking { getStatus.execute() })

        System.setProperty("app.needCheckLocation", "false")
        assertEquals(LocationStatus.Success, runBlocking { getStatus.execute() })
        // A restart would now find the device outside the area, but no check runs.
        System.setProperty(GeoComplyClient.LOCATION_PROPERTY, "PE")
        val manager = koin.get<GeoComplyLocationManager>()
        koin.get<RestartGeoComplyChecksUseCase>().execute(LocationCheckType.SINGLE)
        Thread.sleep(200)
        assertEquals(GeoComplyStatus.ALLOWED, manager.observeStatus().value)
    }
}
