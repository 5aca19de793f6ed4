package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** The query the promotions page's front-site URLs must carry, and what the rewriter leaves alone. */
class UrlQueryRewriterTest {
    private val front = "http://127.0.0.1:8089/"

    @Test
    fun frontSiteUrlsGetTheirReservedParametersOnceAndOtherSitesStayAsTheyAre() {
        // A relative link on the front site: resolved, reserved keys replaced, others and the fragment kept.
        assertEquals(
            "http://127.0.0.1:8089/en/promotions/x?a=1&mobile-view=true&session-token=t%2B1&color-theme=dark#top",
            UrlQueryRewriter.ensureRequiredQueryParams("x?session-token=old&a=1&mobile-view=false#top", "t+1", front + "en/promotions/", front, true),
        )
        // A blank token counts as none.
        assertEquals(
            "http://127.0.0.1:8089/vip-club?mobile-view=true&color-theme=light",
            UrlQueryRewriter.ensureRequiredQueryParams("/vip-club", " ", front, front, false),
        )
        assertEquals("https://example.org/p?session-token=x", UrlQueryRewriter.ensureRequiredQueryParams("https://example.org/p?session-token=x", "t", front, front, false))
    }
}
