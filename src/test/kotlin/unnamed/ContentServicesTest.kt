package unnamed

import com.pelvevan.stubs.server.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class ContentServicesTest {
    private lateinit var server: BackendStandIn
    private lateinit var retrofit: Retrofit

    @Before
    fun startServer() {
        server = BackendStandIn(
            port = 0,
            translationKeys = listOf("something_went_wrong", "internal_error"),
            versionInfo = BackendStandIn.VersionInfo(minimumSupportedVersion = 200, currentVersion = 210, url = "android/app"),
        ).start()
        System.setProperty("app.baseUrl", server.baseUrl)
        retrofit = Retrofit.Builder()
            .baseUrl(AppConfig.frontUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @After
    fun stopServer() {
        server.close()
        System.clearProperty("app.baseUrl")
    }

    @Test
    fun translationsAndVersionInfoComeFromTheBackend() = runBlocking {
        val translations = retrofit.create(TranslationsApi::class.java).getTranslations("en")
        assertEquals(mapOf("something_went_wrong" to "something_went_wrong", "internal_error" to "internal_error"), translations)

        val response = retrofit.create(UpdateInfoService::class.java)
            .getUpdateInfo(AppConfig.frontUrl + BackendStandIn.VERSION_INFO_PATH.removePrefix("/"))
        val info = VersionInfoMapper.toDomainModel(response)
        assertEquals(VersionInfo(200, 210, AppConfig.frontUrl + "android/app"), info)
    }
}
