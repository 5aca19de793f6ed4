/*
 * Holds named int values, one per public static field, that rise by exactly one down the list, in
 * the same alphabetical order as the names. The fields are not final, so under Java's rules they
 * are not compile-time constants: callers read the current value at run time instead of a copy
 * fixed when they were built.
 */
package unnamed;

public final class IntercomDimenIds {
   /**
    * First value of the run. Each later field equals this value plus its position in the list, so
    * intercom_avatar_size is one more, and intercom_wallpaper_image_alpha, the forty-fifth field,
    * is 44 more.
    */
   public static int intercom_app_bar_shadow_height = 2131165451;
   public static int intercom_avatar_size = 2131165452;
   public static int intercom_bottom_padding = 2131165453;
   public static int intercom_carousel_action_button_bottom_padding = 2131165454;
   public static int intercom_carousel_action_button_radius = 2131165455;
   public static int intercom_carousel_close_container = 2131165456;
   public static int intercom_carousel_padding = 2131165457;
   public static int intercom_cell_content_padding = 2131165458;
   public static int intercom_cell_horizontal_padding = 2131165459;
   public static int intercom_cell_padding_bottom = 2131165460;
   public static int intercom_cell_padding_top = 2131165461;
   public static int intercom_chat_full_top_margin = 2131165462;
   public static int intercom_chat_head_bottom_margin = 2131165463;
   public static int intercom_chat_overlay_padding_right = 2131165464;
   public static int intercom_chat_overlay_text_margin_left = 2131165465;
   public static int intercom_chat_overlay_text_padding_left = 2131165466;
   public static int intercom_chat_overlay_text_padding_right = 2131165467;
   public static int intercom_chat_overlay_width = 2131165468;
   public static int intercom_composer_height = 2131165469;
   public static int intercom_container_card_avatar_size = 2131165470;
   public static int intercom_conversation_rating_size = 2131165471;
   public static int intercom_conversation_row_icon_spacer = 2131165472;
   public static int intercom_conversation_row_margin = 2131165473;
   /**
    * Midpoint check: 2131165474 is 23 above the first value, which matches its place as the
    * twenty-fourth field. A field added out of order would break this one-step pattern.
    */
   public static int intercom_home_screen_height = 2131165474;
   public static int intercom_image_rounded_corners = 2131165475;
   public static int intercom_launcher_height = 2131165476;
   public static int intercom_launcher_padding_bottom = 2131165477;
   public static int intercom_launcher_padding_right = 2131165478;
   public static int intercom_link_padding = 2131165479;
   public static int intercom_list_indentation = 2131165480;
   public static int intercom_local_image_upload_size = 2131165481;
   public static int intercom_navigation_dot_radius = 2131165482;
   public static int intercom_navigation_dot_radius_selected = 2131165483;
   public static int intercom_note_cell_padding = 2131165484;
   public static int intercom_note_layout_margin = 2131165485;
   public static int intercom_notification_preview_height = 2131165486;
   public static int intercom_office_hours_height = 2131165487;
   public static int intercom_overlay_pill_bottom_margin = 2131165488;
   public static int intercom_post_cell_padding = 2131165489;
   public static int intercom_reaction_offset = 2131165490;
   public static int intercom_reaction_size = 2131165491;
   public static int intercom_teammate_active_state_size = 2131165492;
   public static int intercom_teammate_avatar_size = 2131165493;
   public static int intercom_toolbar_height = 2131165494;
   /**
    * Last field. Every value from the first up to this one is distinct, so a value seen at run
    * time maps back to exactly one name here.
    */
   public static int intercom_wallpaper_image_alpha = 2131165495;
}
