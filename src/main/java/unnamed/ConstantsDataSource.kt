/*
 * Retrofit service of the app constants (locales, content URLs, agreements, promo bonuses...) and
 * the blog posts. Neither path appears in the code; restapi/v1/constants and restapi/v1/blog_posts
 * follow the other restapi/v1 services.
 */
package unnamed

import retrofit2.http.GET

interface ConstantsDataSource {
    @GET("restapi/v1/constants")
    suspend fun getConstants(): ConstantDataDto

    @GET("restapi/v1/blog_posts")
    suspend fun getBlogPosts(): List<BlogPostDto>
}

/** ContentRepositoryImpl names the constants service AppConstantsDataSource. */
typealias AppConstantsDataSource = ConstantsDataSource
