/*
 * Mirrors every R.layout resource id into a public static int field of the same name, so other
 * code can read layout ids through this class. The static initializer assigns all fields once,
 * when the class is first used. The class holds no other state and has no methods, so the only way
 * to use it is to read, or reassign, a field.
 */
package unnamed;

/**
 * Holds no instance state. No constructor is declared, so the compiler supplies a public
 * no-argument one, but every field is static and an instance adds nothing. Being final, the class
 * cannot be subclassed to add or shadow ids.
 */
public final class LayoutIds {
    /**
     * Each initializer reads one R.layout field and copies it, and none depends on another, so the
     * alphabetical order of declarations carries no meaning and a new entry may go anywhere.
     * Because the fields are not final, they are not constant expressions. They cannot serve as
     * switch case labels or annotation arguments, so compare them with if/else instead.
     */
    public static int abc_action_bar_title_item = R.layout.abc_action_bar_title_item;
    public static int abc_action_bar_up_container = R.layout.abc_action_bar_up_container;
    public static int abc_action_menu_item_layout = R.layout.abc_action_menu_item_layout;
    public static int abc_action_menu_layout = R.layout.abc_action_menu_layout;
    public static int abc_action_mode_bar = R.layout.abc_action_mode_bar;
    public static int abc_action_mode_close_item_material = R.layout.abc_action_mode_close_item_material;
    public static int abc_activity_chooser_view = R.layout.abc_activity_chooser_view;
    public static int abc_activity_chooser_view_list_item = R.layout.abc_activity_chooser_view_list_item;
    public static int abc_alert_dialog_button_bar_material = R.layout.abc_alert_dialog_button_bar_material;
    public static int abc_alert_dialog_material = R.layout.abc_alert_dialog_material;
    public static int abc_alert_dialog_title_material = R.layout.abc_alert_dialog_title_material;
    public static int abc_cascading_menu_item_layout = R.layout.abc_cascading_menu_item_layout;
    public static int abc_dialog_title_material = R.layout.abc_dialog_title_material;
    public static int abc_expanded_menu_layout = R.layout.abc_expanded_menu_layout;
    public static int abc_list_menu_item_checkbox = R.layout.abc_list_menu_item_checkbox;
    public static int abc_list_menu_item_icon = R.layout.abc_list_menu_item_icon;
    public static int abc_list_menu_item_layout = R.layout.abc_list_menu_item_layout;
    public static int abc_list_menu_item_radio = R.layout.abc_list_menu_item_radio;
    public static int abc_popup_menu_header_item_layout = R.layout.abc_popup_menu_header_item_layout;
    public static int abc_popup_menu_item_layout = R.layout.abc_popup_menu_item_layout;
    public static int abc_screen_content_include = R.layout.abc_screen_content_include;
    public static int abc_screen_simple = R.layout.abc_screen_simple;
    public static int abc_screen_simple_overlay_action_mode = R.layout.abc_screen_simple_overlay_action_mode;
    public static int abc_screen_toolbar = R.layout.abc_screen_toolbar;
    public static int abc_search_dropdown_item_icons_2line = R.layout.abc_search_dropdown_item_icons_2line;
    public static int abc_search_view = R.layout.abc_search_view;
    public static int abc_select_dialog_material = R.layout.abc_select_dialog_material;
    public static int abc_tooltip = R.layout.abc_tooltip;
    /**
     * Each name here must match an R.layout name exactly. If a layout is renamed or removed from
     * R.layout, the matching initializer stops compiling, which means the field must be renamed or
     * deleted too.
     */
    public static int activity_base = R.layout.activity_base;
    public static int activity_game = R.layout.activity_game;
    public static int activity_lobby = R.layout.activity_lobby;
    public static int activity_no_internet = R.layout.activity_no_internet;
    public static int activity_splash = R.layout.activity_splash;
    public static int activity_web_view = R.layout.activity_web_view;
    /**
     * Reassigning one of these fields at runtime changes only this copy. R.layout keeps its value,
     * and any code that reads R.layout directly still sees the original id.
     */
    public static int banner_item_view = R.layout.banner_item_view;
    public static int banners_view = R.layout.banners_view;
    /**
     * The bottom_sheet_ fields are eight separate ids. Sharing a prefix does not make their values
     * adjacent or ordered, so never derive one from another by arithmetic.
     */
    public static int bottom_sheet_auth = R.layout.bottom_sheet_auth;
    public static int bottom_sheet_common = R.layout.bottom_sheet_common;
    public static int bottom_sheet_deeplink_reset_password = R.layout.bottom_sheet_deeplink_reset_password;
    public static int bottom_sheet_game_details = R.layout.bottom_sheet_game_details;
    public static int bottom_sheet_main_menu = R.layout.bottom_sheet_main_menu;
    public static int bottom_sheet_reset_password = R.layout.bottom_sheet_reset_password;
    public static int bottom_sheet_search = R.layout.bottom_sheet_search;
    public static int bottom_sheet_terms = R.layout.bottom_sheet_terms;
    public static int browser_actions_context_menu_page = R.layout.browser_actions_context_menu_page;
    public static int browser_actions_context_menu_row = R.layout.browser_actions_context_menu_row;
    public static int button_favorite = R.layout.button_favorite;
    public static int common_popup = R.layout.common_popup;
    public static int custom_dialog = R.layout.custom_dialog;
    /**
     * Like every field here, this one holds what R.layout held for the same name when this class
     * initialized. The copy is taken once, so a later change to an R.layout field would not be
     * seen through this class.
     */
    public static int design_bottom_navigation_item = R.layout.design_bottom_navigation_item;
    public static int design_bottom_sheet_dialog = R.layout.design_bottom_sheet_dialog;
    public static int design_layout_snackbar = R.layout.design_layout_snackbar;
    public static int design_layout_snackbar_include = R.layout.design_layout_snackbar_include;
    public static int design_layout_tab_icon = R.layout.design_layout_tab_icon;
    public static int design_layout_tab_text = R.layout.design_layout_tab_text;
    public static int design_menu_item_action_area = R.layout.design_menu_item_action_area;
    public static int design_navigation_item = R.layout.design_navigation_item;
    public static int design_navigation_item_header = R.layout.design_navigation_item_header;
    public static int design_navigation_item_separator = R.layout.design_navigation_item_separator;
    public static int design_navigation_item_subheader = R.layout.design_navigation_item_subheader;
    public static int design_navigation_menu = R.layout.design_navigation_menu;
    public static int design_navigation_menu_item = R.layout.design_navigation_menu_item;
    public static int design_text_input_end_icon = R.layout.design_text_input_end_icon;
    public static int design_text_input_start_icon = R.layout.design_text_input_start_icon;
    /**
     * dialog_common_picker and holder_dialog_common_picker, further down, are distinct fields with
     * distinct sources. The shared words in their names do not tie their values together.
     */
    public static int dialog_common_picker = R.layout.dialog_common_picker;
    /**
     * These ints are layout resource ids, the kind a layout inflater takes to build a view tree.
     * Nothing here inflates anything; callers pass the id on themselves.
     */
    public static int exo_legacy_player_control_view = R.layout.exo_legacy_player_control_view;
    public static int exo_list_divider = R.layout.exo_list_divider;
    public static int exo_player_control_ffwd_button = R.layout.exo_player_control_ffwd_button;
    public static int exo_player_control_rewind_button = R.layout.exo_player_control_rewind_button;
    public static int exo_player_control_view = R.layout.exo_player_control_view;
    public static int exo_player_view = R.layout.exo_player_view;
    public static int exo_styled_settings_list = R.layout.exo_styled_settings_list;
    public static int exo_styled_settings_list_item = R.layout.exo_styled_settings_list_item;
    public static int exo_styled_sub_settings_list_item = R.layout.exo_styled_sub_settings_list_item;
    public static int exo_track_selection_dialog = R.layout.exo_track_selection_dialog;
    public static int explanation_popup = R.layout.explanation_popup;
    public static int fingerprint_dialog_layout = R.layout.fingerprint_dialog_layout;
    /**
     * Reading any single field runs the whole static initializer first, so every assignment in
     * this class happens together on first access, not one by one as fields are used.
     */
    public static int fragment_bonus_history = R.layout.fragment_bonus_history;
    public static int fragment_bonus_management = R.layout.fragment_bonus_management;
    public static int fragment_casino = R.layout.fragment_casino;
    public static int fragment_casino_bets = R.layout.fragment_casino_bets;
    public static int fragment_common_date_range_picker = R.layout.fragment_common_date_range_picker;
    public static int fragment_deposit = R.layout.fragment_deposit;
    public static int fragment_deposit_provider = R.layout.fragment_deposit_provider;
    public static int fragment_dynamic_registration = R.layout.fragment_dynamic_registration;
    public static int fragment_game_details = R.layout.fragment_game_details;
    public static int fragment_internal_webview = R.layout.fragment_internal_webview;
    public static int fragment_location_status = R.layout.fragment_location_status;
    public static int fragment_login = R.layout.fragment_login;
    public static int fragment_main_menu_promotions = R.layout.fragment_main_menu_promotions;
    public static int fragment_search = R.layout.fragment_search;
    public static int fragment_terms_main = R.layout.fragment_terms_main;
    public static int fragment_transaction_history = R.layout.fragment_transaction_history;
    public static int fragment_verification = R.layout.fragment_verification;
    public static int fragment_withdrawal = R.layout.fragment_withdrawal;
    public static int holder_common_empty = R.layout.holder_common_empty;
    public static int holder_common_period_header = R.layout.holder_common_period_header;
    public static int holder_common_progress = R.layout.holder_common_progress;
    public static int holder_dialog_common_picker = R.layout.holder_dialog_common_picker;
    /**
     * These two names differ only by the words base and secondary. Each is a separate id and they
     * are not interchangeable.
     */
    public static int ime_base_split_test_activity = R.layout.ime_base_split_test_activity;
    public static int ime_secondary_split_test_activity = R.layout.ime_secondary_split_test_activity;
    public static int info_window = R.layout.info_window;
    /**
     * The next thirty fields share one prefix. As elsewhere, each is independent, so removing one
     * affects only callers that name it.
     */
    public static int intercom_activity_article_search = R.layout.intercom_activity_article_search;
    public static int intercom_activity_carousel = R.layout.intercom_activity_carousel;
    public static int intercom_activity_lightbox = R.layout.intercom_activity_lightbox;
    public static int intercom_activity_note = R.layout.intercom_activity_note;
    public static int intercom_activity_sheet = R.layout.intercom_activity_sheet;
    public static int intercom_blocks_admin_layout = R.layout.intercom_blocks_admin_layout;
    public static int intercom_blocks_carousel_layout = R.layout.intercom_blocks_carousel_layout;
    public static int intercom_blocks_container_layout = R.layout.intercom_blocks_container_layout;
    public static int intercom_blocks_note_layout = R.layout.intercom_blocks_note_layout;
    public static int intercom_card_list_block = R.layout.intercom_card_list_block;
    public static int intercom_carousel_action_button = R.layout.intercom_carousel_action_button;
    public static int intercom_carousel_action_button_tick = R.layout.intercom_carousel_action_button_tick;
    public static int intercom_container_layout = R.layout.intercom_container_layout;
    public static int intercom_conversation_rating_block = R.layout.intercom_conversation_rating_block;
    public static int intercom_default_launcher = R.layout.intercom_default_launcher;
    public static int intercom_error_sheet = R.layout.intercom_error_sheet;
    public static int intercom_exo_player_control_view = R.layout.intercom_exo_player_control_view;
    public static int intercom_exo_player_view = R.layout.intercom_exo_player_view;
    public static int intercom_fake_composer = R.layout.intercom_fake_composer;
    public static int intercom_fragment_carousel_screen = R.layout.intercom_fragment_carousel_screen;
    public static int intercom_image_text_block = R.layout.intercom_image_text_block;
    public static int intercom_link_block = R.layout.intercom_link_block;
    public static int intercom_messenger_card_block = R.layout.intercom_messenger_card_block;
    public static int intercom_notification_pill = R.layout.intercom_notification_pill;
    public static int intercom_player_view = R.layout.intercom_player_view;
    public static int intercom_preview_chat_full_overlay = R.layout.intercom_preview_chat_full_overlay;
    public static int intercom_preview_chat_snippet_overlay = R.layout.intercom_preview_chat_snippet_overlay;
    public static int intercom_preview_notification = R.layout.intercom_preview_notification;
    public static int intercom_toolbar = R.layout.intercom_toolbar;
    public static int intercom_webview_card_input = R.layout.intercom_webview_card_input;
    /**
     * m3_ and m3expressive_ are separate prefixes. m3expressive_alert_dialog and
     * m3expressive_alert_dialog_title are not m3_ entries, despite sorting right after them.
     */
    public static int m3_alert_dialog = R.layout.m3_alert_dialog;
    public static int m3_alert_dialog_actions = R.layout.m3_alert_dialog_actions;
    public static int m3_alert_dialog_title = R.layout.m3_alert_dialog_title;
    public static int m3_auto_complete_simple_item = R.layout.m3_auto_complete_simple_item;
    public static int m3_button_group_overflow_button = R.layout.m3_button_group_overflow_button;
    public static int m3_navigation_menu_divider = R.layout.m3_navigation_menu_divider;
    public static int m3_navigation_menu_subheader = R.layout.m3_navigation_menu_subheader;
    public static int m3_overflow_linear_layout_overflow_button = R.layout.m3_overflow_linear_layout_overflow_button;
    public static int m3_side_sheet_dialog = R.layout.m3_side_sheet_dialog;
    public static int m3expressive_alert_dialog = R.layout.m3expressive_alert_dialog;
    public static int m3expressive_alert_dialog_title = R.layout.m3expressive_alert_dialog_title;
    /**
     * material_clock_period_toggle and material_clock_period_toggle_land are two names and two
     * ids. Nothing in this class picks between them, so any choice is up to the caller.
     */
    public static int material_chip_input_combo = R.layout.material_chip_input_combo;
    public static int material_clock_display = R.layout.material_clock_display;
    public static int material_clock_display_divider = R.layout.material_clock_display_divider;
    public static int material_clock_period_toggle = R.layout.material_clock_period_toggle;
    public static int material_clock_period_toggle_land = R.layout.material_clock_period_toggle_land;
    public static int material_clockface_textview = R.layout.material_clockface_textview;
    public static int material_clockface_view = R.layout.material_clockface_view;
    public static int material_radial_view_group = R.layout.material_radial_view_group;
    public static int material_textinput_timepicker = R.layout.material_textinput_timepicker;
    public static int material_time_chip = R.layout.material_time_chip;
    public static int material_time_input = R.layout.material_time_input;
    public static int material_timepicker = R.layout.material_timepicker;
    public static int material_timepicker_dialog = R.layout.material_timepicker_dialog;
    public static int material_timepicker_textinput_display = R.layout.material_timepicker_textinput_display;
    /**
     * The mtrl_ group repeats several suffixes also used under m3_: alert_dialog,
     * alert_dialog_actions, alert_dialog_title and auto_complete_simple_item. These are still
     * distinct fields, so use the exact name the caller means.
     */
    public static int mtrl_alert_dialog = R.layout.mtrl_alert_dialog;
    public static int mtrl_alert_dialog_actions = R.layout.mtrl_alert_dialog_actions;
    public static int mtrl_alert_dialog_title = R.layout.mtrl_alert_dialog_title;
    public static int mtrl_alert_select_dialog_item = R.layout.mtrl_alert_select_dialog_item;
    public static int mtrl_alert_select_dialog_multichoice = R.layout.mtrl_alert_select_dialog_multichoice;
    public static int mtrl_alert_select_dialog_singlechoice = R.layout.mtrl_alert_select_dialog_singlechoice;
    public static int mtrl_auto_complete_simple_item = R.layout.mtrl_auto_complete_simple_item;
    public static int mtrl_calendar_day = R.layout.mtrl_calendar_day;
    public static int mtrl_calendar_day_of_week = R.layout.mtrl_calendar_day_of_week;
    public static int mtrl_calendar_days_of_week = R.layout.mtrl_calendar_days_of_week;
    public static int mtrl_calendar_horizontal = R.layout.mtrl_calendar_horizontal;
    public static int mtrl_calendar_month = R.layout.mtrl_calendar_month;
    public static int mtrl_calendar_month_labeled = R.layout.mtrl_calendar_month_labeled;
    public static int mtrl_calendar_month_navigation = R.layout.mtrl_calendar_month_navigation;
    public static int mtrl_calendar_months = R.layout.mtrl_calendar_months;
    public static int mtrl_calendar_vertical = R.layout.mtrl_calendar_vertical;
    public static int mtrl_calendar_year = R.layout.mtrl_calendar_year;
    public static int mtrl_layout_snackbar = R.layout.mtrl_layout_snackbar;
    public static int mtrl_layout_snackbar_include = R.layout.mtrl_layout_snackbar_include;
    public static int mtrl_navigation_rail_item = R.layout.mtrl_navigation_rail_item;
    public static int mtrl_picker_actions = R.layout.mtrl_picker_actions;
    public static int mtrl_picker_dialog = R.layout.mtrl_picker_dialog;
    public static int mtrl_picker_fullscreen = R.layout.mtrl_picker_fullscreen;
    public static int mtrl_picker_header_dialog = R.layout.mtrl_picker_header_dialog;
    public static int mtrl_picker_header_fullscreen = R.layout.mtrl_picker_header_fullscreen;
    public static int mtrl_picker_header_selection_text = R.layout.mtrl_picker_header_selection_text;
    public static int mtrl_picker_header_title_text = R.layout.mtrl_picker_header_title_text;
    public static int mtrl_picker_header_toggle = R.layout.mtrl_picker_header_toggle;
    public static int mtrl_picker_text_input_date = R.layout.mtrl_picker_text_input_date;
    public static int mtrl_picker_text_input_date_range = R.layout.mtrl_picker_text_input_date_range;
    public static int mtrl_search_bar = R.layout.mtrl_search_bar;
    public static int mtrl_search_view = R.layout.mtrl_search_view;
    /**
     * The notification_ and notification_template_ fields are plain copies like the rest. The
     * shared template wording implies no grouping or order among their values.
     */
    public static int notification_action = R.layout.notification_action;
    public static int notification_action_tombstone = R.layout.notification_action_tombstone;
    public static int notification_template_custom_big = R.layout.notification_template_custom_big;
    public static int notification_template_icon_group = R.layout.notification_template_icon_group;
    public static int notification_template_part_chronometer = R.layout.notification_template_part_chronometer;
    public static int notification_template_part_time = R.layout.notification_template_part_time;
    public static int places_autocomplete_activity = R.layout.places_autocomplete_activity;
    public static int places_autocomplete_fragment = R.layout.places_autocomplete_fragment;
    public static int places_autocomplete_impl_error = R.layout.places_autocomplete_impl_error;
    public static int places_autocomplete_impl_fragment_fullscreen = R.layout.places_autocomplete_impl_fragment_fullscreen;
    public static int places_autocomplete_impl_fragment_overlay = R.layout.places_autocomplete_impl_fragment_overlay;
    public static int places_autocomplete_impl_powered_by_google = R.layout.places_autocomplete_impl_powered_by_google;
    public static int places_autocomplete_impl_search_bar = R.layout.places_autocomplete_impl_search_bar;
    public static int places_autocomplete_prediction = R.layout.places_autocomplete_prediction;
    public static int popover_dialog = R.layout.popover_dialog;
    public static int progress_layout = R.layout.progress_layout;
    public static int provider_view = R.layout.provider_view;
    /**
     * The three select_dialog_ fields hold ids separate from the mtrl_alert_select_dialog_ fields
     * above, even though the names overlap.
     */
    public static int select_dialog_item_material = R.layout.select_dialog_item_material;
    public static int select_dialog_multichoice_material = R.layout.select_dialog_multichoice_material;
    public static int select_dialog_singlechoice_material = R.layout.select_dialog_singlechoice_material;
    public static int sentry_dialog_user_feedback = R.layout.sentry_dialog_user_feedback;
    public static int support_simple_spinner_dropdown_item = R.layout.support_simple_spinner_dropdown_item;
    public static int text_bubble = R.layout.text_bubble;
    public static int text_button_with_arrow = R.layout.text_button_with_arrow;
    public static int view_back_button = R.layout.view_back_button;
    public static int view_button = R.layout.view_button;
    public static int view_casino_bottom_menu_item = R.layout.view_casino_bottom_menu_item;
    public static int view_close_button = R.layout.view_close_button;
    public static int view_state_button = R.layout.view_state_button;
    public static int view_web3modal = R.layout.view_web3modal;
    /**
     * The vrff_ prefix covers the largest run, sixty-five fields down to
     * vrff_widget_progress_line. Each is still one independent copy of its R.layout entry.
     */
    public static int vrff_autoselfie_screen = R.layout.vrff_autoselfie_screen;
    public static int vrff_button = R.layout.vrff_button;
    public static int vrff_consent = R.layout.vrff_consent;
    /**
     * The numeric suffixes 24, 32, 36 and 64 are only part of the resource names. The int each
     * field holds is the R.layout id, not that number.
     */
    public static int vrff_constraint_guides_24 = R.layout.vrff_constraint_guides_24;
    public static int vrff_constraint_guides_32 = R.layout.vrff_constraint_guides_32;
    public static int vrff_constraint_guides_36 = R.layout.vrff_constraint_guides_36;
    public static int vrff_constraint_guides_64 = R.layout.vrff_constraint_guides_64;
    public static int vrff_container_decision_animation = R.layout.vrff_container_decision_animation;
    public static int vrff_container_uploading = R.layout.vrff_container_uploading;
    public static int vrff_country_item = R.layout.vrff_country_item;
    public static int vrff_custom_toolbar = R.layout.vrff_custom_toolbar;
    public static int vrff_document_item = R.layout.vrff_document_item;
    public static int vrff_dual_action_dialog_view = R.layout.vrff_dual_action_dialog_view;
    public static int vrff_loading = R.layout.vrff_loading;
    public static int vrff_poa_document_item = R.layout.vrff_poa_document_item;
    public static int vrff_resubmission_guide_set = R.layout.vrff_resubmission_guide_set;
    public static int vrff_text_input = R.layout.vrff_text_input;
    public static int vrff_view_aadhaar_consent = R.layout.vrff_view_aadhaar_consent;
    public static int vrff_view_aadhaar_number = R.layout.vrff_view_aadhaar_number;
    public static int vrff_view_aadhaar_otp = R.layout.vrff_view_aadhaar_otp;
    public static int vrff_view_address = R.layout.vrff_view_address;
    public static int vrff_view_address_capture = R.layout.vrff_view_address_capture;
    public static int vrff_view_address_intro = R.layout.vrff_view_address_intro;
    public static int vrff_view_autocapture = R.layout.vrff_view_autocapture;
    public static int vrff_view_autoselfie_scan_status_indicator = R.layout.vrff_view_autoselfie_scan_status_indicator;
    public static int vrff_view_autoselfie_scan_success = R.layout.vrff_view_autoselfie_scan_success;
    public static int vrff_view_barcode_merged = R.layout.vrff_view_barcode_merged;
    public static int vrff_view_bdui_renderer = R.layout.vrff_view_bdui_renderer;
    public static int vrff_view_camera_merged = R.layout.vrff_view_camera_merged;
    public static int vrff_view_can_number = R.layout.vrff_view_can_number;
    public static int vrff_view_can_number_info = R.layout.vrff_view_can_number_info;
    public static int vrff_view_consent = R.layout.vrff_view_consent;
    public static int vrff_view_country = R.layout.vrff_view_country;
    public static int vrff_view_country_confirm = R.layout.vrff_view_country_confirm;
    public static int vrff_view_country_search = R.layout.vrff_view_country_search;
    public static int vrff_view_country_selector = R.layout.vrff_view_country_selector;
    public static int vrff_view_document = R.layout.vrff_view_document;
    public static int vrff_view_error = R.layout.vrff_view_error;
    public static int vrff_view_feedback_popup = R.layout.vrff_view_feedback_popup;
    public static int vrff_view_finished = R.layout.vrff_view_finished;
    public static int vrff_view_flow = R.layout.vrff_view_flow;
    public static int vrff_view_guide_image = R.layout.vrff_view_guide_image;
    public static int vrff_view_id_card_extended_info = R.layout.vrff_view_id_card_extended_info;
    public static int vrff_view_inflow_at_end_loading = R.layout.vrff_view_inflow_at_end_loading;
    public static int vrff_view_inflow_at_end_summary = R.layout.vrff_view_inflow_at_end_summary;
    public static int vrff_view_intro_standby_new = R.layout.vrff_view_intro_standby_new;
    public static int vrff_view_leave_user_waiting = R.layout.vrff_view_leave_user_waiting;
    public static int vrff_view_loading_overlay = R.layout.vrff_view_loading_overlay;
    public static int vrff_view_mrz_info = R.layout.vrff_view_mrz_info;
    public static int vrff_view_nfc_confirmation = R.layout.vrff_view_nfc_confirmation;
    public static int vrff_view_nfc_intro = R.layout.vrff_view_nfc_intro;
    public static int vrff_view_nfc_scanning = R.layout.vrff_view_nfc_scanning;
    public static int vrff_view_no_nfc_chip = R.layout.vrff_view_no_nfc_chip;
    public static int vrff_view_passport_signature_context = R.layout.vrff_view_passport_signature_context;
    public static int vrff_view_poa_document = R.layout.vrff_view_poa_document;
    public static int vrff_view_progress = R.layout.vrff_view_progress;
    public static int vrff_view_qrcode_merged = R.layout.vrff_view_qrcode_merged;
    public static int vrff_view_resubmission = R.layout.vrff_view_resubmission;
    public static int vrff_view_upload = R.layout.vrff_view_upload;
    public static int vrff_view_waiting_room = R.layout.vrff_view_waiting_room;
    public static int vrff_view_waiting_room_missed = R.layout.vrff_view_waiting_room_missed;
    public static int vrff_view_waiting_room_queue = R.layout.vrff_view_waiting_room_queue;
    public static int vrff_view_waiting_room_ready = R.layout.vrff_view_waiting_room_ready;
    public static int vrff_webview = R.layout.vrff_webview;
    public static int vrff_widget_progress_line = R.layout.vrff_widget_progress_line;
    /**
     * webview is a bare name with no prefix. It is a different field from vrff_webview above and
     * from activity_web_view, fragment_internal_webview and xpush_activity_webview.
     */
    public static int webview = R.layout.webview;
    /**
     * The class ends with the xpush_ fields. To add an id, add one more line of the same form, in
     * any position, using the name R.layout uses.
     */
    public static int xpush_activity_inbox = R.layout.xpush_activity_inbox;
    public static int xpush_activity_webview = R.layout.xpush_activity_webview;
    public static int xpush_big_banner = R.layout.xpush_big_banner;
    public static int xpush_display_push_message = R.layout.xpush_display_push_message;
    public static int xpush_inbox_button = R.layout.xpush_inbox_button;
    public static int xpush_location_dialog = R.layout.xpush_location_dialog;
    public static int xpush_sample_notification_layout = R.layout.xpush_sample_notification_layout;
    public static int xpush_small_banner = R.layout.xpush_small_banner;
}
