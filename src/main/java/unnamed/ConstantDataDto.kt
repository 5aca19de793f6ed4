/*
 * Describes a constant configuration payload that Gson builds from JSON. Each property is bound to
 * its snake_case key through @SerializedName, so Kotlin names can differ from the wire names; for
 * example, welcome_page_widgets_order fills componentsOrder.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Locale, available locales and the compliance, responsible gambling and agreements maps are
 * non-null with no default. Every other field is nullable, so callers must treat a null list or
 * map as absent data. Exchange rates are read as BigDecimal so decimal rates keep their exact
 * digits.
 */
data class ConstantDataDto(
    @SerializedName("locale")
    val locale: String,
    @SerializedName("available_locales")
    val remoteLocales: List<RemoteLocale>,
    @SerializedName("welcome_page_widgets_order")
    val componentsOrder: List<ComponentOrder>? = null,
    @SerializedName("content_urls_mobile")
    val contentUrls: List<ContentUrl2>? = null,
    @SerializedName(value = "compliance_content")
    val complianceContent: HashMap<String, String>,
    @SerializedName(value = "responsible_gambling")
    val responsibleGambling: HashMap<String, String>,
    @SerializedName(value = "agreements")
    val agreements: HashMap<String, String>,
    @SerializedName(value = "captcha_required_routes")
    val captchaRequiredRoutes: List<CaptchaRoutesDto>?,
    @SerializedName(value = "navigation_routes")
    val navigationRoutes: List<NavigationRouteDto>? = null,
    @SerializedName(value = "legal_urls_mobile")
    val legalUrlsMobile: List<LegalUrl>? = null,
    @SerializedName(value = "casino_big_wins_filter_missing_images")
    val casinoBigWinsFilterMissingImages: Boolean? = null,
    @SerializedName(value = "casino_theme_names")
    val casinoThemeNames: HashMap<String, String>? = null,
    @SerializedName(value = "casino_game_theme_names")
    val casinoGameThemeNames: Map<String, Map<String, String>>? = null,
    @SerializedName(value = "casino_providers_with_referer_header")
    val casinoProvidersWithRefererHeader: List<String>? = null,
    @SerializedName(value = "promo_bonuses")
    val promoBonuses: List<PromoBonus2>? = null,
    @SerializedName(value = "registration_utm_medium_config_ids")
    val registrationUtmMediumConfigIds: Map<String, Long>? = null,
    @SerializedName(value = "currency_exchange_rates")
    val currencyExchangeRates: Map<String, BigDecimal>? = null
)
