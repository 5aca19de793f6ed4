/*
 * Gives each named string entry a fixed int id, one public static int per entry, so other code can
 * refer to a piece of text through a field the compiler checks rather than through a bare number.
 * No method runs here. The only state is these static fields, which are set when the class
 * initializes and shared by every reader in the same class loader. The 670 fields use each value
 * from 2132017152 through 2132017821 exactly once. They are listed in character-code order of
 * their names, and values rise by one down the list except for one pair near the top.
 */
package unnamed;

/**
 * Declared final so it cannot be subclassed. No constructor is written, so the compiler adds a
 * public no-argument one, but an instance would carry no state because every field is static. The
 * fields are not final, so they are not compile-time constants. javac does not copy the numbers
 * into calling classes, and each read fetches the current field value. For the same reason an
 * expression such as StringResourceIds.ok cannot serve as a case label in a switch, so callers
 * must compare ids with == or if chains.
 */
public final class StringResourceIds {
    /**
     * Lowest value in the table. Going down the list, each field is normally one more than the
     * field above it: abc_action_bar_up_description is 2132017153 and
     * abc_action_menu_overflow_description is 2132017154. The last field,
     * your_location_is_required, is 2132017152 + 669 = 2132017821, which matches the count of 670
     * fields.
     */
    public static int abc_action_bar_home_description = 2132017152;
    public static int abc_action_bar_up_description = 2132017153;
    public static int abc_action_menu_overflow_description = 2132017154;
    public static int abc_action_mode_done = 2132017155;
    public static int abc_activity_chooser_view_see_all = 2132017156;
    public static int abc_activitychooserview_choose_application = 2132017157;
    /**
     * abc_capital_off (2132017158) comes just before abc_capital_on (2132017159) because 'f' sorts
     * before 'n', not because the two are stored as a pair. Position reflects spelling only, so
     * never derive one of a related pair from the other by adding or subtracting one.
     */
    public static int abc_capital_off = 2132017158;
    public static int abc_capital_on = 2132017159;
    /**
     * The nine abc_menu_*_shortcut_label ids run unbroken from 2132017160 to 2132017168, and
     * abc_prepend_shortcut_label follows at 2132017169. Code that walked them as a numeric range
     * would pick up a different entry if a field whose name sorts between them were added, so read
     * each through its own field.
     */
    public static int abc_menu_alt_shortcut_label = 2132017160;
    public static int abc_menu_ctrl_shortcut_label = 2132017161;
    public static int abc_menu_delete_shortcut_label = 2132017162;
    public static int abc_menu_enter_shortcut_label = 2132017163;
    public static int abc_menu_function_shortcut_label = 2132017164;
    public static int abc_menu_meta_shortcut_label = 2132017165;
    public static int abc_menu_shift_shortcut_label = 2132017166;
    public static int abc_menu_space_shortcut_label = 2132017167;
    public static int abc_menu_sym_shortcut_label = 2132017168;
    public static int abc_prepend_shortcut_label = 2132017169;
    public static int abc_search_hint = 2132017170;
    /**
     * The five abc_searchview_description_* ids (2132017171 to 2132017175) are separate from
     * searchview_clear_text_content_description (2132017782) and
     * searchview_navigation_content_description (2132017783). The abc_ prefix places them near the
     * top of the sort, so similar-looking names can sit more than six hundred apart.
     */
    public static int abc_searchview_description_clear = 2132017171;
    public static int abc_searchview_description_query = 2132017172;
    public static int abc_searchview_description_search = 2132017173;
    public static int abc_searchview_description_submit = 2132017174;
    public static int abc_searchview_description_voice = 2132017175;
    public static int abc_shareactionprovider_share_with = 2132017176;
    public static int abc_shareactionprovider_share_with_application = 2132017177;
    public static int abc_toolbar_collapse_description = 2132017178;
    public static int accepted = 2132017179;
    public static int add_to_favourites = 2132017180;
    /**
     * This name sorts before every androidx_ field because '_' (95) is below 'x' (120). Its value
     * 2132017181 is one more than add_to_favourites at 2132017180, in keeping with the usual
     * one-step pattern.
     */
    public static int android_credentials_TYPE_PASSWORD_CREDENTIAL = 2132017181;
    /**
     * The two androidx_compose fields take 2132017183 and 2132017184 and skip 2132017182, which
     * belongs to androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL two lines below. List position
     * and value disagree here, yet 2132017181 through 2132017185 are still each used exactly once.
     */
    public static int androidx_compose_foundation_autofill = 2132017183;
    public static int androidx_compose_ui_autofill = 2132017184;
    /**
     * Holds 2132017182, which is lower than both androidx_compose ids above it even though its
     * name sorts after them ('r' follows 'o'). This is the only place in the table where a field's
     * value is smaller than that of the field before it, so treat position as no guide to the
     * number.
     */
    public static int androidx_credentials_TYPE_PUBLIC_KEY_CREDENTIAL = 2132017182;
    public static int androidx_startup = 2132017185;
    /**
     * app_name (2132017186), application_name (2132017188), application_name_prefix (2132017189)
     * and vrff_app_name (2132017811) are four unrelated ids. Editing the text behind one leaves
     * the others unchanged, so a caller must pick the exact field it means.
     */
    public static int app_name = 2132017186;
    /**
     * One of several *_behavior entries, alongside bottom_sheet_behavior,
     * fab_transformation_scrim_behavior, fab_transformation_sheet_behavior,
     * hide_bottom_view_on_scroll_behavior, searchbar_scrolling_view_behavior and
     * side_sheet_behavior, mixed in with display text. Every entry has the same int type, so the
     * id alone does not show how its text is used.
     */
    public static int appbar_scrolling_view_behavior = 2132017187;
    public static int application_name = 2132017188;
    public static int application_name_prefix = 2132017189;
    public static int application_wont_run_unless_you_update_google_play_services = 2132017190;
    public static int back = 2132017191;
    public static int bottom_sheet_behavior = 2132017192;
    /**
     * bottomsheet_ sorts after bottom_sheet_behavior because '_' (95) is below 's' (115). The ten
     * bottomsheet_* ids run from 2132017193 to 2132017202 and are separate from the
     * m3c_bottom_sheet_* ids, which start at 2132017572.
     */
    public static int bottomsheet_action_collapse = 2132017193;
    public static int bottomsheet_action_collapse_description = 2132017194;
    public static int bottomsheet_action_expand = 2132017195;
    public static int bottomsheet_action_expand_description = 2132017196;
    public static int bottomsheet_action_expand_halfway = 2132017197;
    public static int bottomsheet_action_half_expand_description = 2132017198;
    public static int bottomsheet_drag_handle_content_description = 2132017199;
    public static int bottomsheet_state_collapsed = 2132017200;
    public static int bottomsheet_state_expanded = 2132017201;
    public static int bottomsheet_state_half_expanded = 2132017202;
    /**
     * The seven call_notification_* ids form one unbroken run, 2132017203 to 2132017209, only
     * because their shared prefix keeps them adjacent in name order.
     */
    public static int call_notification_answer_action = 2132017203;
    public static int call_notification_answer_video_action = 2132017204;
    public static int call_notification_decline_action = 2132017205;
    public static int call_notification_hang_up_action = 2132017206;
    public static int call_notification_incoming_text = 2132017207;
    public static int call_notification_ongoing_text = 2132017208;
    public static int call_notification_screening_text = 2132017209;
    /**
     * One of several cancel entries, along with intercom_cancel (2132017379), mtrl_picker_cancel
     * (2132017690), mtrl_timepicker_cancel (2132017736) and places_cancel (2132017764). Each
     * resolves on its own, so changing one wording does not change the rest.
     */
    public static int cancel = 2132017210;
    public static int change_password_error_title = 2132017211;
    public static int character_counter_content_description = 2132017212;
    public static int character_counter_overflowed_content_description = 2132017213;
    public static int character_counter_pattern = 2132017214;
    public static int clear_text_end_icon_content_description = 2132017215;
    public static int close = 2132017216;
    public static int close_drawer = 2132017217;
    public static int close_sheet = 2132017218;
    /**
     * Plain ints like every other field (2132017219 and 2132017220 for this pair). The text they
     * name is not held in this class and can only be reached by resolving the id.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 2132017219;
    public static int com_google_firebase_crashlytics_version_control_info = 2132017220;
    /**
     * common_google_play_services_* covers fifteen consecutive ids, 2132017221 to 2132017235. The
     * similarly themed application_wont_run_unless_you_update_google_play_services (2132017190)
     * sits well above them because its first letter sorts earlier.
     */
    public static int common_google_play_services_enable_button = 2132017221;
    public static int common_google_play_services_enable_text = 2132017222;
    public static int common_google_play_services_enable_title = 2132017223;
    public static int common_google_play_services_install_button = 2132017224;
    public static int common_google_play_services_install_text = 2132017225;
    public static int common_google_play_services_install_title = 2132017226;
    public static int common_google_play_services_notification_channel_name = 2132017227;
    public static int common_google_play_services_notification_ticker = 2132017228;
    public static int common_google_play_services_unknown_issue = 2132017229;
    public static int common_google_play_services_unsupported_text = 2132017230;
    public static int common_google_play_services_update_button = 2132017231;
    public static int common_google_play_services_update_text = 2132017232;
    public static int common_google_play_services_update_title = 2132017233;
    public static int common_google_play_services_updating_text = 2132017234;
    public static int common_google_play_services_wear_update_text = 2132017235;
    public static int common_open_on_phone = 2132017236;
    public static int common_signin_button_text = 2132017237;
    public static int common_signin_button_text_long = 2132017238;
    public static int confirm_device_credential_password = 2132017239;
    public static int console_initialized = 2132017240;
    public static int copy_toast_msg = 2132017241;
    /**
     * default_error_message (2132017242) and default_error_msg (2132017243) are two separate ids
     * despite their near-identical names, and error (2132017253) is a third. Switching a caller
     * from one to another switches it to a different entry.
     */
    public static int default_error_message = 2132017242;
    public static int default_error_msg = 2132017243;
    public static int default_popup_window_title = 2132017244;
    /**
     * Names sort by character code, so uppercase letters come before '_' and lowercase. 'R' (82)
     * is below '_' (95), which places depositRedirect at 2132017245, ahead of
     * deposit_threshold_button_label at 2132017246.
     */
    public static int depositRedirect = 2132017245;
    public static int deposit_threshold_button_label = 2132017246;
    public static int deposit_threshold_message = 2132017247;
    public static int deposit_threshold_title = 2132017248;
    public static int dest_title = 2132017249;
    public static int dropdown_menu = 2132017250;
    public static int email_app_not_installed = 2132017251;
    /**
     * empty (2132017252) and state_empty (2132017794) are unrelated ids. Likewise, state_off and
     * state_on (2132017795, 2132017796) are distinct from abc_capital_off and abc_capital_on
     * (2132017158, 2132017159).
     */
    public static int empty = 2132017252;
    public static int error = 2132017253;
    public static int error_a11y_label = 2132017254;
    public static int error_config = 2132017255;
    public static int error_icon_content_description = 2132017256;
    /**
     * exo_controls_* is a run of 26 ids, 2132017257 to 2132017282. The exo_download_* run that
     * follows adds nine more, ending at 2132017291.
     */
    public static int exo_controls_cc_disabled_description = 2132017257;
    public static int exo_controls_cc_enabled_description = 2132017258;
    public static int exo_controls_custom_playback_speed = 2132017259;
    public static int exo_controls_fastforward_description = 2132017260;
    public static int exo_controls_fullscreen_enter_description = 2132017261;
    public static int exo_controls_fullscreen_exit_description = 2132017262;
    public static int exo_controls_hide = 2132017263;
    public static int exo_controls_next_description = 2132017264;
    public static int exo_controls_overflow_hide_description = 2132017265;
    public static int exo_controls_overflow_show_description = 2132017266;
    public static int exo_controls_pause_description = 2132017267;
    public static int exo_controls_play_description = 2132017268;
    public static int exo_controls_playback_speed = 2132017269;
    public static int exo_controls_previous_description = 2132017270;
    public static int exo_controls_repeat_all_description = 2132017271;
    public static int exo_controls_repeat_off_description = 2132017272;
    public static int exo_controls_repeat_one_description = 2132017273;
    public static int exo_controls_rewind_description = 2132017274;
    public static int exo_controls_seek_bar_description = 2132017275;
    public static int exo_controls_settings_description = 2132017276;
    public static int exo_controls_show = 2132017277;
    public static int exo_controls_shuffle_off_description = 2132017278;
    public static int exo_controls_shuffle_on_description = 2132017279;
    public static int exo_controls_stop_description = 2132017280;
    public static int exo_controls_time_placeholder = 2132017281;
    public static int exo_controls_vr_description = 2132017282;
    public static int exo_download_completed = 2132017283;
    public static int exo_download_description = 2132017284;
    public static int exo_download_downloading = 2132017285;
    public static int exo_download_failed = 2132017286;
    public static int exo_download_notification_channel_name = 2132017287;
    public static int exo_download_paused = 2132017288;
    public static int exo_download_paused_for_network = 2132017289;
    public static int exo_download_paused_for_wifi = 2132017290;
    public static int exo_download_removing = 2132017291;
    public static int exo_item_list = 2132017292;
    public static int exo_track_bitrate = 2132017293;
    public static int exo_track_mono = 2132017294;
    public static int exo_track_resolution = 2132017295;
    public static int exo_track_role_alternate = 2132017296;
    public static int exo_track_role_closed_captions = 2132017297;
    public static int exo_track_role_commentary = 2132017298;
    public static int exo_track_role_supplementary = 2132017299;
    /**
     * The sixteen exo_track_* ids span 2132017293 to 2132017308. exo_track_selection_* falls
     * between exo_track_role_* and exo_track_stereo because "se" sorts before "st", and each
     * shorter name such as exo_track_surround comes before its longer extensions.
     */
    public static int exo_track_selection_auto = 2132017300;
    public static int exo_track_selection_none = 2132017301;
    public static int exo_track_selection_title_audio = 2132017302;
    public static int exo_track_stereo = 2132017303;
    public static int exo_track_surround = 2132017304;
    public static int exo_track_surround_5_point_1 = 2132017305;
    public static int exo_track_surround_7_point_1 = 2132017306;
    public static int exo_track_unknown = 2132017307;
    public static int exo_track_unknown_name = 2132017308;
    public static int explanation = 2132017309;
    public static int exposed_dropdown_menu_content_description = 2132017310;
    public static int fab_transformation_scrim_behavior = 2132017311;
    public static int fab_transformation_sheet_behavior = 2132017312;
    /**
     * Each Login/Register callback pair has adjacent ids only because the names sort next to each
     * other: 2132017313 and 2132017314 here, 2132017344 and 2132017345 for the google pair, and
     * 2132017818 and 2132017819 for the x pair. Nothing enforces the pairing, so read each through
     * its own field.
     */
    public static int facebookLoginCallback = 2132017313;
    public static int facebookRegisterCallback = 2132017314;
    public static int fallback_menu_item_copy_link = 2132017315;
    public static int fallback_menu_item_open_in_browser = 2132017316;
    public static int fallback_menu_item_share_link = 2132017317;
    public static int favorite_icon = 2132017318;
    public static int favorites = 2132017319;
    public static int fcm_fallback_notification_channel_label = 2132017320;
    public static int feature_not_implemented = 2132017321;
    /**
     * The eight fingerprint_* ids run from 2132017322 to 2132017329. The three generic_error_*
     * entries (2132017339 to 2132017341) form a separate group with their own ids.
     */
    public static int fingerprint_dialog_icon_description = 2132017322;
    public static int fingerprint_dialog_touch_sensor = 2132017323;
    public static int fingerprint_error_hw_not_available = 2132017324;
    public static int fingerprint_error_hw_not_present = 2132017325;
    public static int fingerprint_error_lockout = 2132017326;
    public static int fingerprint_error_no_fingerprints = 2132017327;
    public static int fingerprint_error_user_canceled = 2132017328;
    public static int fingerprint_not_recognized = 2132017329;
    public static int firebase_database_url = 2132017330;
    /**
     * gcm_defaultSenderId (2132017331) and intercom_gcm_sender_id (2132017406) are separate
     * entries. Code that needs one cannot reach the other's text through this id.
     */
    public static int gcm_defaultSenderId = 2132017331;
    public static int gcm_deleted = 2132017332;
    public static int gcm_error = 2132017333;
    public static int gcm_message = 2132017334;
    public static int gcm_recoverable_error = 2132017335;
    public static int gcm_registered = 2132017336;
    public static int gcm_unregistered = 2132017337;
    /**
     * gcm_unregistred (2132017338) is a distinct entry from gcm_unregistered (2132017337) on the
     * line above. The names differ, so each resolves its own text and neither stands in for the
     * other.
     */
    public static int gcm_unregistred = 2132017338;
    public static int generic_error_no_device_credential = 2132017339;
    public static int generic_error_no_keyguard = 2132017340;
    public static int generic_error_user_canceled = 2132017341;
    public static int geo_comply_close_button = 2132017342;
    public static int geo_comply_failed_title = 2132017343;
    public static int googleLoginCallback = 2132017344;
    public static int googleRegisterCallback = 2132017345;
    /**
     * google_api_key, google_app_id, google_crash_reporting_api_key and google_storage_bucket are
     * ordinary ints, 2132017346 to 2132017349. The values they name are not in this class and come
     * back only when the id is resolved.
     */
    public static int google_api_key = 2132017346;
    public static int google_app_id = 2132017347;
    public static int google_crash_reporting_api_key = 2132017348;
    public static int google_storage_bucket = 2132017349;
    public static int hamburger_menu_play_retail = 2132017350;
    public static int hamburger_submenu_all_games = 2132017351;
    public static int hide_bottom_view_on_scroll_behavior = 2132017352;
    public static int i_accept_the_new_terms_amp_conditions = 2132017353;
    public static int icon_content_description = 2132017354;
    public static int in_progress = 2132017355;
    public static int inbox_open = 2132017356;
    public static int indeterminate = 2132017357;
    /**
     * First of the intercom_ block, the largest run in the table: 185 fields from 2132017358 to
     * 2132017542, each with its own id and no gaps.
     */
    public static int intercom_access_background_location_message = 2132017358;
    public static int intercom_access_background_location_title = 2132017359;
    /**
     * intercom_active_* (2132017360 to 2132017365) and intercom_time_* (2132017523 to 2132017527)
     * are separate sets with parallel suffixes. intercom_active_state (2132017364) lands between
     * minute_ago and week_ago because 's' sorts before 'w', and 15m_ago comes first because '1'
     * (49) is below every letter.
     */
    public static int intercom_active_15m_ago = 2132017360;
    public static int intercom_active_day_ago = 2132017361;
    public static int intercom_active_hour_ago = 2132017362;
    public static int intercom_active_minute_ago = 2132017363;
    public static int intercom_active_state = 2132017364;
    public static int intercom_active_week_ago = 2132017365;
    public static int intercom_add = 2132017366;
    public static int intercom_ai_answer_information = 2132017367;
    public static int intercom_android_activated_message = 2132017368;
    public static int intercom_app_settings = 2132017369;
    public static int intercom_article_double_author = 2132017370;
    public static int intercom_article_multiple_authors = 2132017371;
    public static int intercom_article_question = 2132017372;
    public static int intercom_article_single_author = 2132017373;
    public static int intercom_asked_about = 2132017374;
    public static int intercom_attribute_collector_negative = 2132017375;
    public static int intercom_attribute_collector_positive = 2132017376;
    public static int intercom_away_state = 2132017377;
    public static int intercom_browse_all_help_topics = 2132017378;
    public static int intercom_cancel = 2132017379;
    public static int intercom_choose_one = 2132017380;
    public static int intercom_choose_the_date = 2132017381;
    public static int intercom_clear = 2132017382;
    public static int intercom_close = 2132017383;
    public static int intercom_code_block_label = 2132017384;
    public static int intercom_connected = 2132017385;
    public static int intercom_continue_the_conversation = 2132017386;
    public static int intercom_conversation_has_ended = 2132017387;
    public static int intercom_copy_to_clipboard = 2132017388;
    public static int intercom_couldnt_load_content = 2132017389;
    public static int intercom_count_more = 2132017390;
    public static int intercom_data_table = 2132017391;
    public static int intercom_delete = 2132017392;
    public static int intercom_delete_attachment = 2132017393;
    public static int intercom_dismiss = 2132017394;
    public static int intercom_error_loading_ticket = 2132017395;
    public static int intercom_expanded_mode_enable = 2132017396;
    public static int intercom_facebook_like = 2132017397;
    public static int intercom_failed_delivery = 2132017398;
    public static int intercom_failed_to_load_tickets = 2132017399;
    public static int intercom_failed_to_send = 2132017400;
    public static int intercom_file = 2132017401;
    public static int intercom_file_max_limit = 2132017402;
    public static int intercom_file_saved = 2132017403;
    public static int intercom_file_too_big = 2132017404;
    public static int intercom_file_too_large_to_transcribe = 2132017405;
    public static int intercom_gcm_sender_id = 2132017406;
    public static int intercom_generating_table = 2132017407;
    public static int intercom_get_help = 2132017408;
    public static int intercom_get_notified_by_email = 2132017409;
    public static int intercom_gif_attribution = 2132017410;
    public static int intercom_give_it_another_try = 2132017411;
    public static int intercom_go_to_device_settings = 2132017412;
    /**
     * '1' (49) sorts below 'm', so the single-participant entry gets 2132017413 and the
     * multiple-participant entry gets 2132017414.
     */
    public static int intercom_group_conversation_1_other_participant_count_short = 2132017413;
    public static int intercom_group_conversation_multiple_other_participant_count_short = 2132017414;
    public static int intercom_help_center_article = 2132017415;
    public static int intercom_help_space_title = 2132017416;
    public static int intercom_image_attached = 2132017417;
    public static int intercom_inbox_error_state_title = 2132017418;
    public static int intercom_message_placeholder = 2132017419;
    public static int intercom_messages_space_title = 2132017420;
    public static int intercom_multiple_articles = 2132017421;
    public static int intercom_multiple_collections = 2132017422;
    public static int intercom_navigation_back = 2132017423;
    public static int intercom_need_camera_access = 2132017424;
    public static int intercom_need_microphone_access = 2132017425;
    public static int intercom_new = 2132017426;
    public static int intercom_new_conversation = 2132017427;
    public static int intercom_new_messages = 2132017428;
    public static int intercom_new_notifications = 2132017429;
    public static int intercom_next_match = 2132017430;
    public static int intercom_no_articles_to_display = 2132017431;
    public static int intercom_no_network_connection = 2132017432;
    public static int intercom_no_results_for_searchterm = 2132017433;
    public static int intercom_not_now = 2132017434;
    public static int intercom_notification_channel_actions_description = 2132017435;
    public static int intercom_notification_channel_actions_title = 2132017436;
    public static int intercom_notification_channel_chat_replies_description = 2132017437;
    public static int intercom_notification_channel_chat_replies_title = 2132017438;
    public static int intercom_notification_channel_new_chats_description = 2132017439;
    public static int intercom_notification_channel_new_chats_title = 2132017440;
    public static int intercom_notification_enable_prompt = 2132017441;
    public static int intercom_number_is_incorrect = 2132017442;
    /**
     * intercom_ok (2132017443) and ok (2132017748) are two entries; changing the text behind one
     * does not affect the other.
     */
    public static int intercom_ok = 2132017443;
    public static int intercom_one_new_message = 2132017444;
    public static int intercom_open_gallery = 2132017445;
    public static int intercom_page_not_found = 2132017446;
    public static int intercom_permission_denied = 2132017447;
    public static int intercom_placeholder_email_input = 2132017448;
    public static int intercom_placeholder_numerical_inputs = 2132017449;
    public static int intercom_placeholder_text_inputs = 2132017450;
    public static int intercom_please_select = 2132017451;
    public static int intercom_plus_x_more = 2132017452;
    public static int intercom_previous_match = 2132017453;
    public static int intercom_rate_your_conversation = 2132017454;
    public static int intercom_rating_window_closed = 2132017455;
    public static int intercom_record_a_video = 2132017456;
    public static int intercom_reload = 2132017457;
    public static int intercom_reply_from_admin = 2132017458;
    public static int intercom_reply_to_conversation = 2132017459;
    public static int intercom_report_ai_answer = 2132017460;
    public static int intercom_report_ai_answer_message = 2132017461;
    public static int intercom_retry = 2132017462;
    public static int intercom_saving = 2132017463;
    public static int intercom_search = 2132017464;
    public static int intercom_search_conversation = 2132017465;
    public static int intercom_search_for_help = 2132017466;
    public static int intercom_search_gif = 2132017467;
    public static int intercom_search_help_articles = 2132017468;
    public static int intercom_select_files = 2132017469;
    public static int intercom_send = 2132017470;
    public static int intercom_send_us_a_message = 2132017471;
    public static int intercom_settings = 2132017472;
    public static int intercom_single_article = 2132017473;
    public static int intercom_single_collection = 2132017474;
    public static int intercom_something_went_wrong_try_again = 2132017475;
    public static int intercom_source = 2132017476;
    public static int intercom_sources = 2132017477;
    public static int intercom_spaces_error_description = 2132017478;
    public static int intercom_spaces_error_title = 2132017479;
    public static int intercom_start_conversation_error = 2132017480;
    public static int intercom_stop_upload = 2132017481;
    public static int intercom_string_is_incorrect = 2132017482;
    public static int intercom_submit = 2132017483;
    public static int intercom_surveys_done_button = 2132017484;
    public static int intercom_surveys_email_error = 2132017485;
    public static int intercom_surveys_multi_select_too_few_responses = 2132017486;
    public static int intercom_surveys_multi_select_too_many_responses = 2132017487;
    public static int intercom_surveys_multiselect_other_option_input_label = 2132017488;
    public static int intercom_surveys_multiselect_other_option_input_placeholder = 2132017489;
    public static int intercom_surveys_multiselect_other_option_value = 2132017490;
    public static int intercom_surveys_next_button = 2132017491;
    public static int intercom_surveys_question_question_number_of_question_count = 2132017492;
    public static int intercom_surveys_required_response = 2132017493;
    public static int intercom_surveys_response_too_long = 2132017494;
    public static int intercom_surveys_sender_image = 2132017495;
    public static int intercom_take_a_photo = 2132017496;
    public static int intercom_teammate_from_company = 2132017497;
    public static int intercom_tell_us_more = 2132017498;
    public static int intercom_thanks_for_letting_us_know = 2132017499;
    public static int intercom_that_country_code_doesnt_look_quite_right = 2132017500;
    public static int intercom_that_email_address_doesnt_look_quite_right = 2132017501;
    public static int intercom_that_number_doesnt_look_quite_right = 2132017502;
    public static int intercom_that_number_has_too_many_digits = 2132017503;
    public static int intercom_that_number_is_missing_a_few_digits = 2132017504;
    public static int intercom_that_number_needs_a_prefix = 2132017505;
    public static int intercom_the_team_can_help_if_needed = 2132017506;
    public static int intercom_thinking = 2132017507;
    public static int intercom_tickets_add_file = 2132017508;
    public static int intercom_tickets_add_files = 2132017509;
    public static int intercom_tickets_create_ticket = 2132017510;
    public static int intercom_tickets_created_confirmation_header = 2132017511;
    public static int intercom_tickets_cta_text = 2132017512;
    public static int intercom_tickets_email_copy = 2132017513;
    public static int intercom_tickets_empty_state_text = 2132017514;
    public static int intercom_tickets_empty_state_title = 2132017515;
    public static int intercom_tickets_space_title = 2132017516;
    public static int intercom_tickets_status_change_event = 2132017517;
    public static int intercom_tickets_status_description_prefix_when_submitted = 2132017518;
    public static int intercom_tickets_status_event_moved = 2132017519;
    public static int intercom_tickets_status_event_submitted = 2132017520;
    public static int intercom_tickets_submitted_confirmation_paragraph = 2132017521;
    public static int intercom_tickets_view_ticket = 2132017522;
    public static int intercom_time_day_ago = 2132017523;
    public static int intercom_time_hour_ago = 2132017524;
    public static int intercom_time_just_now = 2132017525;
    public static int intercom_time_minute_ago = 2132017526;
    public static int intercom_time_week_ago = 2132017527;
    public static int intercom_transcribing = 2132017528;
    public static int intercom_transcription_failed = 2132017529;
    public static int intercom_try_again = 2132017530;
    public static int intercom_twitter_follow = 2132017531;
    public static int intercom_upload_failed = 2132017532;
    public static int intercom_upload_file_load_error = 2132017533;
    public static int intercom_upload_max_files_allowed = 2132017534;
    public static int intercom_upload_max_files_size = 2132017535;
    public static int intercom_view_conversation = 2132017536;
    public static int intercom_view_post = 2132017537;
    /**
     * The trailing digits are part of the name as it stands. The value 2132017538 follows the same
     * one-step pattern as its neighbours.
     */
    public static int intercom_within_expected_response_delay_604800 = 2132017538;
    public static int intercom_you = 2132017539;
    public static int intercom_you_rated_the_conversation = 2132017540;
    public static int intercom_youll_be_notified_here_and_by_email = 2132017541;
    public static int intercom_your_ticket = 2132017542;
    public static int item_view_role_description = 2132017543;
    /**
     * The seven location_* ids run from 2132017544 to 2132017550. prompt_location_dialog_message
     * (2132017769) and your_location_is_required (2132017821) sit elsewhere because they start
     * with other letters.
     */
    public static int location_enable_button = 2132017544;
    public static int location_not_available = 2132017545;
    public static int location_providers_dialog_message = 2132017546;
    public static int location_providers_dialog_negative = 2132017547;
    public static int location_providers_dialog_positive = 2132017548;
    public static int location_required_description = 2132017549;
    public static int location_retry = 2132017550;
    /**
     * login (2132017551) and logout (2132017552) are adjacent, but register is at 2132017776
     * because 'r' sorts far later. Being related by meaning does not bring ids close together.
     */
    public static int login = 2132017551;
    public static int logout = 2132017552;
    /**
     * m3_ sorts before m3c_ because '_' (95) is below 'c' (99). The nineteen m3_ ids span
     * 2132017553 to 2132017571.
     */
    public static int m3_exceed_max_badge_text_suffix = 2132017553;
    public static int m3_loading_indicator_content_description = 2132017554;
    public static int m3_overflow_linear_layout_button_content_description = 2132017555;
    public static int m3_overflow_linear_layout_button_tooltip_text = 2132017556;
    public static int m3_ref_typeface_brand_medium = 2132017557;
    public static int m3_ref_typeface_brand_regular = 2132017558;
    public static int m3_ref_typeface_plain_medium = 2132017559;
    public static int m3_ref_typeface_plain_regular = 2132017560;
    public static int m3_sys_motion_easing_emphasized = 2132017561;
    public static int m3_sys_motion_easing_emphasized_accelerate = 2132017562;
    public static int m3_sys_motion_easing_emphasized_decelerate = 2132017563;
    public static int m3_sys_motion_easing_emphasized_path_data = 2132017564;
    public static int m3_sys_motion_easing_legacy = 2132017565;
    public static int m3_sys_motion_easing_legacy_accelerate = 2132017566;
    public static int m3_sys_motion_easing_legacy_decelerate = 2132017567;
    public static int m3_sys_motion_easing_linear = 2132017568;
    public static int m3_sys_motion_easing_standard = 2132017569;
    public static int m3_sys_motion_easing_standard_accelerate = 2132017570;
    public static int m3_sys_motion_easing_standard_decelerate = 2132017571;
    /**
     * Start of the m3c_ run: 66 ids from 2132017572 to 2132017637.
     */
    public static int m3c_bottom_sheet_collapse_description = 2132017572;
    public static int m3c_bottom_sheet_dismiss_description = 2132017573;
    public static int m3c_bottom_sheet_drag_handle_description = 2132017574;
    public static int m3c_bottom_sheet_expand_description = 2132017575;
    public static int m3c_bottom_sheet_pane_title = 2132017576;
    public static int m3c_date_input_headline = 2132017577;
    public static int m3c_date_input_headline_description = 2132017578;
    public static int m3c_date_input_invalid_for_pattern = 2132017579;
    public static int m3c_date_input_invalid_not_allowed = 2132017580;
    public static int m3c_date_input_invalid_year_range = 2132017581;
    public static int m3c_date_input_label = 2132017582;
    public static int m3c_date_input_no_input_description = 2132017583;
    public static int m3c_date_input_title = 2132017584;
    public static int m3c_date_picker_headline = 2132017585;
    public static int m3c_date_picker_headline_description = 2132017586;
    public static int m3c_date_picker_navigate_to_year_description = 2132017587;
    public static int m3c_date_picker_no_selection_description = 2132017588;
    public static int m3c_date_picker_scroll_to_earlier_years = 2132017589;
    public static int m3c_date_picker_scroll_to_later_years = 2132017590;
    public static int m3c_date_picker_switch_to_calendar_mode = 2132017591;
    public static int m3c_date_picker_switch_to_day_selection = 2132017592;
    public static int m3c_date_picker_switch_to_input_mode = 2132017593;
    public static int m3c_date_picker_switch_to_next_month = 2132017594;
    public static int m3c_date_picker_switch_to_previous_month = 2132017595;
    public static int m3c_date_picker_switch_to_year_selection = 2132017596;
    public static int m3c_date_picker_title = 2132017597;
    public static int m3c_date_picker_today_description = 2132017598;
    public static int m3c_date_picker_year_picker_pane_title = 2132017599;
    public static int m3c_date_range_input_invalid_range_input = 2132017600;
    public static int m3c_date_range_input_title = 2132017601;
    public static int m3c_date_range_picker_day_in_range = 2132017602;
    public static int m3c_date_range_picker_end_headline = 2132017603;
    public static int m3c_date_range_picker_scroll_to_next_month = 2132017604;
    public static int m3c_date_range_picker_scroll_to_previous_month = 2132017605;
    public static int m3c_date_range_picker_start_headline = 2132017606;
    public static int m3c_date_range_picker_title = 2132017607;
    public static int m3c_dialog = 2132017608;
    public static int m3c_dropdown_menu_collapsed = 2132017609;
    public static int m3c_dropdown_menu_expanded = 2132017610;
    public static int m3c_dropdown_menu_toggle = 2132017611;
    public static int m3c_floating_toolbar_collapse = 2132017612;
    public static int m3c_floating_toolbar_expand = 2132017613;
    public static int m3c_search_bar_search = 2132017614;
    public static int m3c_snackbar_dismiss = 2132017615;
    public static int m3c_snackbar_pane_title = 2132017616;
    public static int m3c_suggestions_available = 2132017617;
    public static int m3c_time_input_dialog_title = 2132017618;
    /**
     * m3c_time_picker_am is 2132017619 and m3c_time_picker_pm is 2132017631, twelve apart, because
     * the dialog, hour, minute and period entries sort between "am" and "pm". Don't compute one
     * from the other.
     */
    public static int m3c_time_picker_am = 2132017619;
    public static int m3c_time_picker_dialog_title = 2132017620;
    public static int m3c_time_picker_hour = 2132017621;
    public static int m3c_time_picker_hour_24h_suffix = 2132017622;
    public static int m3c_time_picker_hour_selection = 2132017623;
    public static int m3c_time_picker_hour_suffix = 2132017624;
    public static int m3c_time_picker_hour_text_field = 2132017625;
    public static int m3c_time_picker_minute = 2132017626;
    public static int m3c_time_picker_minute_selection = 2132017627;
    public static int m3c_time_picker_minute_suffix = 2132017628;
    public static int m3c_time_picker_minute_text_field = 2132017629;
    public static int m3c_time_picker_period_toggle_description = 2132017630;
    public static int m3c_time_picker_pm = 2132017631;
    public static int m3c_time_picker_toggle_keyboard = 2132017632;
    public static int m3c_time_picker_toggle_touch = 2132017633;
    public static int m3c_tooltip_long_press_label = 2132017634;
    public static int m3c_tooltip_pane_description = 2132017635;
    public static int m3c_wide_navigation_rail_close_rail = 2132017636;
    public static int m3c_wide_navigation_rail_pane_title = 2132017637;
    /**
     * Start of the material_ run: 27 ids from 2132017638 to 2132017664. Within it,
     * material_timepicker_am (2132017653) and material_timepicker_pm (2132017661) are eight apart
     * for the same sorting reason as the m3c pair.
     */
    public static int material_clock_display_divider = 2132017638;
    public static int material_clock_toggle_content_description = 2132017639;
    public static int material_hour_24h_suffix = 2132017640;
    public static int material_hour_selection = 2132017641;
    public static int material_hour_suffix = 2132017642;
    public static int material_minute_selection = 2132017643;
    public static int material_minute_suffix = 2132017644;
    public static int material_motion_easing_accelerated = 2132017645;
    public static int material_motion_easing_decelerated = 2132017646;
    public static int material_motion_easing_emphasized = 2132017647;
    public static int material_motion_easing_linear = 2132017648;
    public static int material_motion_easing_standard = 2132017649;
    /**
     * "end" sorts before "start", so material_slider_range_end gets 2132017650 and
     * material_slider_range_start gets 2132017651. Value order follows spelling, not the order of
     * the range.
     */
    public static int material_slider_range_end = 2132017650;
    public static int material_slider_range_start = 2132017651;
    public static int material_slider_value = 2132017652;
    public static int material_timepicker_am = 2132017653;
    public static int material_timepicker_clock_mode_description = 2132017654;
    public static int material_timepicker_clock_mode_tooltip = 2132017655;
    public static int material_timepicker_hour = 2132017656;
    public static int material_timepicker_hour_error = 2132017657;
    public static int material_timepicker_hour_error_24h = 2132017658;
    public static int material_timepicker_minute = 2132017659;
    public static int material_timepicker_minute_error = 2132017660;
    public static int material_timepicker_pm = 2132017661;
    public static int material_timepicker_select_time = 2132017662;
    public static int material_timepicker_text_input_mode_description = 2132017663;
    public static int material_timepicker_text_input_mode_tooltip = 2132017664;
    /**
     * mc2_snackbar_pane_title (2132017665), m3c_snackbar_pane_title (2132017616) and
     * snackbar_pane_title (2132017793) are three separate ids for similar names.
     */
    public static int mc2_snackbar_pane_title = 2132017665;
    /**
     * Start of the mtrl_ run: 72 ids from 2132017666 to 2132017737. Its mtrl_picker_* section
     * alone covers 43 of them, 2132017685 to 2132017727.
     */
    public static int mtrl_badge_numberless_content_description = 2132017666;
    public static int mtrl_button_collapsed_content_description = 2132017667;
    public static int mtrl_button_expanded_content_description = 2132017668;
    public static int mtrl_button_overflow_icon_content_description = 2132017669;
    public static int mtrl_button_snackbar_close_content_description = 2132017670;
    /**
     * The icon_path entries come before the path entries because 'i' sorts before 'p'. Each *_name
     * and *_checked field is its own entry with its own id.
     */
    public static int mtrl_checkbox_button_icon_path_checked = 2132017671;
    public static int mtrl_checkbox_button_icon_path_group_name = 2132017672;
    public static int mtrl_checkbox_button_icon_path_indeterminate = 2132017673;
    public static int mtrl_checkbox_button_icon_path_name = 2132017674;
    public static int mtrl_checkbox_button_path_checked = 2132017675;
    public static int mtrl_checkbox_button_path_group_name = 2132017676;
    public static int mtrl_checkbox_button_path_name = 2132017677;
    public static int mtrl_checkbox_button_path_unchecked = 2132017678;
    public static int mtrl_checkbox_state_description_checked = 2132017679;
    public static int mtrl_checkbox_state_description_indeterminate = 2132017680;
    public static int mtrl_checkbox_state_description_unchecked = 2132017681;
    public static int mtrl_chip_close_icon_content_description = 2132017682;
    public static int mtrl_exceed_max_badge_number_content_description = 2132017683;
    public static int mtrl_exceed_max_badge_number_suffix = 2132017684;
    public static int mtrl_picker_a11y_next_month = 2132017685;
    public static int mtrl_picker_a11y_prev_month = 2132017686;
    public static int mtrl_picker_announce_current_range_selection = 2132017687;
    public static int mtrl_picker_announce_current_selection = 2132017688;
    public static int mtrl_picker_announce_current_selection_none = 2132017689;
    public static int mtrl_picker_cancel = 2132017690;
    public static int mtrl_picker_confirm = 2132017691;
    public static int mtrl_picker_date_header_selected = 2132017692;
    public static int mtrl_picker_date_header_title = 2132017693;
    public static int mtrl_picker_date_header_unselected = 2132017694;
    public static int mtrl_picker_day_of_week_column_header = 2132017695;
    public static int mtrl_picker_end_date_description = 2132017696;
    public static int mtrl_picker_invalid_format = 2132017697;
    public static int mtrl_picker_invalid_format_example = 2132017698;
    public static int mtrl_picker_invalid_format_use = 2132017699;
    public static int mtrl_picker_invalid_range = 2132017700;
    public static int mtrl_picker_navigate_to_current_year_description = 2132017701;
    public static int mtrl_picker_navigate_to_year_description = 2132017702;
    public static int mtrl_picker_next_month_tooltip = 2132017703;
    public static int mtrl_picker_out_of_range = 2132017704;
    public static int mtrl_picker_pane_title_calendar_view = 2132017705;
    public static int mtrl_picker_pane_title_year_view = 2132017706;
    public static int mtrl_picker_prev_month_tooltip = 2132017707;
    public static int mtrl_picker_range_header_only_end_selected = 2132017708;
    public static int mtrl_picker_range_header_only_start_selected = 2132017709;
    public static int mtrl_picker_range_header_selected = 2132017710;
    public static int mtrl_picker_range_header_title = 2132017711;
    public static int mtrl_picker_range_header_unselected = 2132017712;
    public static int mtrl_picker_save = 2132017713;
    public static int mtrl_picker_start_date_description = 2132017714;
    public static int mtrl_picker_text_input_date_hint = 2132017715;
    public static int mtrl_picker_text_input_date_range_end_hint = 2132017716;
    public static int mtrl_picker_text_input_date_range_start_hint = 2132017717;
    public static int mtrl_picker_text_input_day_abbr = 2132017718;
    public static int mtrl_picker_text_input_month_abbr = 2132017719;
    public static int mtrl_picker_text_input_year_abbr = 2132017720;
    public static int mtrl_picker_today_description = 2132017721;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 2132017722;
    public static int mtrl_picker_toggle_to_calendar_input_mode_tooltip = 2132017723;
    public static int mtrl_picker_toggle_to_day_selection = 2132017724;
    public static int mtrl_picker_toggle_to_text_input_mode = 2132017725;
    public static int mtrl_picker_toggle_to_text_input_mode_tooltip = 2132017726;
    public static int mtrl_picker_toggle_to_year_selection = 2132017727;
    /**
     * The eight mtrl_switch_* ids run from 2132017728 to 2132017735. They come after mtrl_picker_*
     * and before mtrl_timepicker_* purely by spelling.
     */
    public static int mtrl_switch_thumb_group_name = 2132017728;
    public static int mtrl_switch_thumb_path_checked = 2132017729;
    public static int mtrl_switch_thumb_path_morphing = 2132017730;
    public static int mtrl_switch_thumb_path_name = 2132017731;
    public static int mtrl_switch_thumb_path_pressed = 2132017732;
    public static int mtrl_switch_thumb_path_unchecked = 2132017733;
    public static int mtrl_switch_track_decoration_path = 2132017734;
    public static int mtrl_switch_track_path = 2132017735;
    public static int mtrl_timepicker_cancel = 2132017736;
    public static int mtrl_timepicker_confirm = 2132017737;
    public static int my_bonus_title = 2132017738;
    public static int nav_app_bar_navigate_up_description = 2132017739;
    public static int nav_app_bar_open_drawer_description = 2132017740;
    public static int nav_rail_collapsed_a11y_label = 2132017741;
    public static int nav_rail_expanded_a11y_label = 2132017742;
    public static int navigation_menu = 2132017743;
    public static int new_notification = 2132017744;
    public static int new_terms_link = 2132017745;
    public static int no_results = 2132017746;
    public static int not_selected = 2132017747;
    /**
     * Holds 2132017748. The field is public and not final, so an assignment to it anywhere in the
     * program changes the number every later reader in the same class loader receives.
     */
    public static int ok = 2132017748;
    /**
     * 'H' (72) sorts below 'S' (83), so onelinkHost gets 2132017749 and onelinkScheme gets
     * 2132017750. webHost is a separate entry at 2132017814.
     */
    public static int onelinkHost = 2132017749;
    public static int onelinkScheme = 2132017750;
    public static int options_clear = 2132017751;
    public static int options_exit = 2132017752;
    public static int options_register = 2132017753;
    public static int options_unregister = 2132017754;
    /**
     * password_toggle_content_description (2132017755) precedes the four path_password_* ids
     * (2132017756 to 2132017759) because "pas" sorts before "pat".
     */
    public static int password_toggle_content_description = 2132017755;
    public static int path_password_eye = 2132017756;
    public static int path_password_eye_mask_strike_through = 2132017757;
    public static int path_password_eye_mask_visible = 2132017758;
    public static int path_password_strike_through = 2132017759;
    /**
     * The eight places_* ids run from 2132017760 to 2132017767, with the four
     * places_autocomplete_* entries first.
     */
    public static int places_autocomplete_clear_button = 2132017760;
    public static int places_autocomplete_label = 2132017761;
    public static int places_autocomplete_no_results_for_query = 2132017762;
    public static int places_autocomplete_search_hint = 2132017763;
    public static int places_cancel = 2132017764;
    public static int places_powered_by_google = 2132017765;
    public static int places_search_error = 2132017766;
    public static int places_try_again = 2132017767;
    public static int project_id = 2132017768;
    public static int prompt_location_dialog_message = 2132017769;
    public static int push_dialog_close = 2132017770;
    public static int push_dialog_title = 2132017771;
    public static int push_dialog_view = 2132017772;
    /**
     * As with the slider pair, range_end (2132017773) sorts and numbers before range_start
     * (2132017774).
     */
    public static int range_end = 2132017773;
    public static int range_start = 2132017774;
    public static int recently_played_category_title = 2132017775;
    public static int register = 2132017776;
    public static int remove_from_favourites = 2132017777;
    public static int resetPassword = 2132017778;
    public static int retry = 2132017779;
    public static int search_menu_title = 2132017780;
    public static int searchbar_scrolling_view_behavior = 2132017781;
    public static int searchview_clear_text_content_description = 2132017782;
    public static int searchview_navigation_content_description = 2132017783;
    public static int selected = 2132017784;
    /**
     * server_register_response_error (2132017785) precedes server_registered (2132017786) because
     * '_' (95) sorts below 'e' (101). The five server_* ids end at 2132017789.
     */
    public static int server_register_response_error = 2132017785;
    public static int server_registered = 2132017786;
    public static int server_registering = 2132017787;
    public static int server_unregister_error = 2132017788;
    public static int server_unregistered = 2132017789;
    public static int session_expired = 2132017790;
    public static int side_sheet_accessibility_pane_title = 2132017791;
    public static int side_sheet_behavior = 2132017792;
    public static int snackbar_pane_title = 2132017793;
    public static int state_empty = 2132017794;
    public static int state_off = 2132017795;
    public static int state_on = 2132017796;
    public static int status_bar_notification_info_overflow = 2132017797;
    public static int switch_role = 2132017798;
    public static int tab = 2132017799;
    public static int template_percent = 2132017800;
    /**
     * The terms-related entries are spread across the table by first letter:
     * i_accept_the_new_terms_amp_conditions at 2132017353, new_terms_link at 2132017745, these two
     * at 2132017801 and 2132017802, and tnc_close and tnc_continue at 2132017804 and 2132017805.
     */
    public static int terms_and_conditions = 2132017801;
    public static int terms_and_conditions_update = 2132017802;
    public static int title_activity_inbox = 2132017803;
    public static int tnc_close = 2132017804;
    public static int tnc_continue = 2132017805;
    public static int tooltip_description = 2132017806;
    public static int tooltip_label = 2132017807;
    /**
     * The three translation_keys_shortcut_* ids run from 2132017808 to 2132017810 in the order
     * disable, enable, short, which is alphabetical rather than by meaning.
     */
    public static int translation_keys_shortcut_disable_label = 2132017808;
    public static int translation_keys_shortcut_enable_label = 2132017809;
    public static int translation_keys_shortcut_short_label = 2132017810;
    /**
     * The three vrff_ ids run from 2132017811 to 2132017813, and vrff_app_name is not the same
     * entry as app_name.
     */
    public static int vrff_app_name = 2132017811;
    public static int vrff_camera_default_config_provider = 2132017812;
    public static int vrff_notification_channel_id_background_services = 2132017813;
    public static int webHost = 2132017814;
    /**
     * webview_close, webview_open_in_browser and webview_share_link (2132017815 to 2132017817) are
     * separate from fallback_menu_item_copy_link, fallback_menu_item_open_in_browser and
     * fallback_menu_item_share_link (2132017315 to 2132017317), even where the wording of the
     * names overlaps.
     */
    public static int webview_close = 2132017815;
    public static int webview_open_in_browser = 2132017816;
    public static int webview_share_link = 2132017817;
    public static int xLoginCallback = 2132017818;
    public static int xRegisterCallback = 2132017819;
    public static int you_have_been_successfully_excluded = 2132017820;
    /**
     * Last field and highest value, 2132017821. Any entry added to the table needs a value not
     * already taken here, because two names sharing one id would resolve to the same text.
     */
    public static int your_location_is_required = 2132017821;
}
