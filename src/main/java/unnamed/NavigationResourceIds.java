/*
 * Holds the integer resource IDs of the navigation graphs, one static field per flow, numbered
 * consecutively from nav_bottom_sheet_auth to web3modal_graph.
 */
package unnamed;

public final class NavigationResourceIds {

    public static int nav_bottom_sheet_auth = 2131820544;

    public static int nav_failed_verification_flow = 2131820545;

    public static int nav_game_details_flow = 2131820546;

    public static int nav_internal_webview = 2131820547;

    public static int nav_manual_verification_flow = 2131820548;

    public static int nav_reset_password_deeplink_flow = 2131820549;

    public static int nav_reset_password_flow = 2131820550;

    public static int nav_search_flow = 2131820551;

    public static int nav_terms_flow = 2131820552;

    public static int nav_withdrawal_flow = 2131820553;

    public static int web3modal_graph = 2131820554;
}
