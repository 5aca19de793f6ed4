/*
 * Maps names to fixed int ids held in public static fields; the class has no logic, and callers
 * read the fields directly. Because the fields are not final, the values are not compile-time
 * constants: they are not inlined into callers, and they can be reassigned at run time.
 */
package unnamed;

public final class ResourceIds {
    /**
     * Values rise strictly down the table, which is sorted by name as text, so every id here is
     * distinct.
     */
    public static int accessibility_action_clickable_span = 2131361843;
    /**
     * The 32 custom action ids run without gaps from 2131361844 to 2131361875, but they follow the
     * text order of their names, not numeric order: _1 is 2131361845, _10 to _19 follow it, and so
     * _2 is 2131361856. The id for action n therefore cannot be found by adding n to the id of
     * action 0.
     */
    public static int accessibility_custom_action_0 = 2131361844;
    public static int accessibility_custom_action_1 = 2131361845;
    public static int accessibility_custom_action_10 = 2131361846;
    public static int accessibility_custom_action_11 = 2131361847;
    public static int accessibility_custom_action_12 = 2131361848;
    public static int accessibility_custom_action_13 = 2131361849;
    public static int accessibility_custom_action_14 = 2131361850;
    public static int accessibility_custom_action_15 = 2131361851;
    public static int accessibility_custom_action_16 = 2131361852;
    public static int accessibility_custom_action_17 = 2131361853;
    public static int accessibility_custom_action_18 = 2131361854;
    public static int accessibility_custom_action_19 = 2131361855;
    public static int accessibility_custom_action_2 = 2131361856;
    public static int accessibility_custom_action_20 = 2131361857;
    public static int accessibility_custom_action_21 = 2131361858;
    public static int accessibility_custom_action_22 = 2131361859;
    public static int accessibility_custom_action_23 = 2131361860;
    public static int accessibility_custom_action_24 = 2131361861;
    public static int accessibility_custom_action_25 = 2131361862;
    public static int accessibility_custom_action_26 = 2131361863;
    public static int accessibility_custom_action_27 = 2131361864;
    public static int accessibility_custom_action_28 = 2131361865;
    public static int accessibility_custom_action_29 = 2131361866;
    public static int accessibility_custom_action_3 = 2131361867;
    public static int accessibility_custom_action_30 = 2131361868;
    public static int accessibility_custom_action_31 = 2131361869;
    public static int accessibility_custom_action_4 = 2131361870;
    public static int accessibility_custom_action_5 = 2131361871;
    public static int accessibility_custom_action_6 = 2131361872;
    public static int accessibility_custom_action_7 = 2131361873;
    public static int accessibility_custom_action_8 = 2131361874;
    public static int accessibility_custom_action_9 = 2131361875;
    /**
     * Outside such runs the values have gaps: action_container is 2131361888 and action_divider is
     * 2131361890, so no id should be derived from a neighbour.
     */
    public static int action_container = 2131361888;
    public static int action_divider = 2131361890;
    public static int action_image = 2131361891;
    public static int action_text = 2131361899;
    public static int actions = 2131361901;
    public static int async = 2131361952;
    public static int blocking = 2131362000;
    public static int chronometer = 2131362097;
    public static int dialog_button = 2131362194;
    public static int edit_text_id = 2131362242;
    public static int forever = 2131362352;
    public static int hide_ime_id = 2131362387;
    public static int icon = 2131362396;
    public static int icon_group = 2131362398;
    public static int info = 2131362438;
    public static int italic = 2131362491;
    public static int line1 = 2131362509;
    public static int line3 = 2131362510;
    public static int normal = 2131362656;
    public static int notification_background = 2131362666;
    public static int notification_main_column = 2131362667;
    public static int notification_main_column_container = 2131362668;
    public static int right_icon = 2131362815;
    public static int right_side = 2131362816;
    /**
     * The tag ids form one unbroken run from 2131362944 to 2131362958, again ordered by name.
     */
    public static int tag_accessibility_actions = 2131362944;
    public static int tag_accessibility_clickable_spans = 2131362945;
    public static int tag_accessibility_heading = 2131362946;
    public static int tag_accessibility_pane_title = 2131362947;
    public static int tag_compat_insets_dispatch = 2131362948;
    public static int tag_on_apply_window_listener = 2131362949;
    public static int tag_on_receive_content_listener = 2131362950;
    public static int tag_on_receive_content_mime_types = 2131362951;
    public static int tag_screen_reader_focusable = 2131362952;
    public static int tag_state_description = 2131362953;
    public static int tag_system_bar_state_monitor = 2131362954;
    public static int tag_transition_group = 2131362955;
    public static int tag_unhandled_key_event_manager = 2131362956;
    public static int tag_unhandled_key_listeners = 2131362957;
    public static int tag_window_insets_animation_callback = 2131362958;
    /**
     * The last four entries are close but not contiguous: text and text2 are adjacent, time
     * follows after a gap of 18, and title is next to time.
     */
    public static int text = 2131362964;
    public static int text2 = 2131362965;
    public static int time = 2131362983;
    public static int title = 2131362984;
}
