/*
 * Holds integer identifiers for drawable entries as public static final int fields, which other
 * code reads by name. Two kinds of field sit side by side. Those with an inline initializer are
 * compile-time constants, and the compiler copies them into each class that reads them. Those
 * declared blank are filled in once, by the static block at the end, when the class is
 * initialized. Every value shares the upper half 0x7f08, and the lower half rises in declaration
 * order with no repeats.
 */
package app.resources;

/**
 * Declared final so it cannot be extended, and every member is static, so callers read the fields
 * through the class name.
 */
public final class DrawableIds {
	/**
	 * Blank final, so it is not a constant expression and cannot serve as a switch case label or
	 * annotation value. Each read loads the field at run time, after the static block below has
	 * set it to 0x7f080006.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha;

	/**
	 * Inline constant: javac copies 0x7f080007 into every class that reads it, so a change here
	 * reaches those classes only when they are recompiled.
	 */
	public static final int abc_action_bar_item_background_material = 0x7f080007;

	public static final int abc_btn_borderless_material;

	public static final int abc_btn_check_material;

	/**
	 * The lower half counts up by one per field in declaration order. abc_btn_check_material just
	 * above gets 0x7f080009 in the static block, so this field is 0x7f08000a and the next is
	 * 0x7f08000b.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;

	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;

	public static final int abc_btn_colored_material;

	public static final int abc_btn_default_mtrl_shape;

	public static final int abc_btn_radio_material;

	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;

	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;

	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;

	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;

	public static final int abc_cab_background_internal_bg;

	public static final int abc_cab_background_top_material;

	public static final int abc_cab_background_top_mtrl_alpha;

	public static final int abc_control_background_material = 0x7f080016;

	public static final int abc_dialog_material_background;

	public static final int abc_edit_text_material;

	public static final int abc_ic_ab_back_material;

	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;

	public static final int abc_ic_clear_material = 0x7f08001b;

	public static final int abc_ic_commit_search_api_mtrl_alpha;

	public static final int abc_ic_go_search_api_material = 0x7f08001d;

	public static final int abc_ic_menu_copy_mtrl_am_alpha;

	public static final int abc_ic_menu_cut_mtrl_alpha;

	public static final int abc_ic_menu_overflow_material = 0x7f080020;

	public static final int abc_ic_menu_paste_mtrl_am_alpha;

	public static final int abc_ic_menu_selectall_mtrl_alpha;

	public static final int abc_ic_menu_share_mtrl_alpha;

	public static final int abc_ic_search_api_material = 0x7f080024;

	public static final int abc_ic_star_black_16dp = 0x7f080025;

	public static final int abc_ic_star_black_36dp = 0x7f080026;

	public static final int abc_ic_star_black_48dp = 0x7f080027;

	public static final int abc_ic_star_half_black_16dp = 0x7f080028;

	public static final int abc_ic_star_half_black_36dp = 0x7f080029;

	public static final int abc_ic_star_half_black_48dp = 0x7f08002a;

	public static final int abc_ic_voice_search_api_material = 0x7f08002b;

	public static final int abc_item_background_holo_dark = 0x7f08002c;

	public static final int abc_item_background_holo_light = 0x7f08002d;

	public static final int abc_list_divider_material = 0x7f08002e;

	/**
	 * Set in the static block to 0x7f08002f, which fills the slot between
	 * abc_list_divider_material (0x7f08002e) and abc_list_focused_holo (0x7f080030), so the
	 * sequence stays unbroken whichever form a field uses.
	 */
	public static final int abc_list_divider_mtrl_alpha;

	public static final int abc_list_focused_holo = 0x7f080030;

	public static final int abc_list_longpressed_holo = 0x7f080031;

	public static final int abc_list_pressed_holo_dark = 0x7f080032;

	public static final int abc_list_pressed_holo_light = 0x7f080033;

	public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;

	public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;

	public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;

	public static final int abc_list_selector_disabled_holo_light = 0x7f080037;

	public static final int abc_list_selector_holo_dark = 0x7f080038;

	public static final int abc_list_selector_holo_light = 0x7f080039;

	public static final int abc_menu_hardkey_panel_mtrl_mult;

	public static final int abc_popup_background_mtrl_mult;

	public static final int abc_ratingbar_indicator_material;

	public static final int abc_ratingbar_material;

	public static final int abc_ratingbar_small_material;

	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;

	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;

	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;

	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;

	public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;

	public static final int abc_seekbar_thumb_material;

	public static final int abc_seekbar_tick_mark_material;

	public static final int abc_seekbar_track_material;

	public static final int abc_spinner_mtrl_am_alpha;

	public static final int abc_spinner_textfield_background_material;

	public static final int abc_switch_thumb_material;

	public static final int abc_switch_track_mtrl_alpha;

	public static final int abc_tab_indicator_material;

	public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;

	public static final int abc_text_cursor_material;

	public static final int abc_text_select_handle_left_mtrl_dark;

	public static final int abc_text_select_handle_left_mtrl_light;

	public static final int abc_text_select_handle_middle_mtrl_dark;

	public static final int abc_text_select_handle_middle_mtrl_light;

	public static final int abc_text_select_handle_right_mtrl_dark;

	public static final int abc_text_select_handle_right_mtrl_light;

	public static final int abc_textfield_activated_mtrl_alpha;

	public static final int abc_textfield_default_mtrl_alpha;

	public static final int abc_textfield_search_activated_mtrl_alpha;

	public static final int abc_textfield_search_default_mtrl_alpha;

	public static final int abc_textfield_search_material;

	/**
	 * Last of the blank finals; the static block gives it 0x7f080059, the highest value assigned
	 * there.
	 */
	public static final int abc_vector_test;

	/**
	 * The numbering jumps here from 0x7f080059 straight to 0x7f080080, so the 38 values 0x5a
	 * through 0x7f belong to no field in this class.
	 */
	public static final int notification_action_background = 0x7f080080;

	public static final int notification_bg = 0x7f080081;

	public static final int notification_bg_low = 0x7f080082;

	public static final int notification_bg_low_normal = 0x7f080083;

	public static final int notification_bg_low_pressed = 0x7f080084;

	public static final int notification_bg_normal = 0x7f080085;

	public static final int notification_bg_normal_pressed = 0x7f080086;

	public static final int notification_icon_background = 0x7f080087;

	public static final int notification_template_icon_bg = 0x7f080088;

	public static final int notification_template_icon_low_bg = 0x7f080089;

	public static final int notification_tile_bg = 0x7f08008a;

	public static final int notify_panel_notification_icon_bg = 0x7f08008b;

	/**
	 * Another gap: notify_panel_notification_icon_bg ends at 0x7f08008b and this field is
	 * 0x7f080096, so the ten values 0x8c through 0x95 are unused here.
	 */
	public static final int tooltip_frame_dark = 0x7f080096;

	public static final int tooltip_frame_light = 0x7f080097;

	static {
		// Runs once, when the class is first initialized; reading any blank final triggers it, but
		// reading an inline constant does not. Java requires each blank final above to be assigned
		// exactly once here, so dropping a line or assigning the same field twice fails to
		// compile.
		abc_ab_share_pack_mtrl_alpha = 0x7f080006;
		abc_btn_borderless_material = 0x7f080008;
		abc_btn_check_material = 0x7f080009;
		abc_btn_colored_material = 0x7f08000c;
		abc_btn_default_mtrl_shape = 0x7f08000d;
		abc_btn_radio_material = 0x7f08000e;
		abc_cab_background_internal_bg = 0x7f080013;
		abc_cab_background_top_material = 0x7f080014;
		abc_cab_background_top_mtrl_alpha = 0x7f080015;
		abc_dialog_material_background = 0x7f080017;
		abc_edit_text_material = 0x7f080018;
		abc_ic_ab_back_material = 0x7f080019;
		abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;
		abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;
		abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;
		abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;
		abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;
		abc_ic_menu_share_mtrl_alpha = 0x7f080023;
		abc_list_divider_mtrl_alpha = 0x7f08002f;
		abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;
		abc_popup_background_mtrl_mult = 0x7f08003b;
		abc_ratingbar_indicator_material = 0x7f08003c;
		abc_ratingbar_material = 0x7f08003d;
		abc_ratingbar_small_material = 0x7f08003e;
		abc_seekbar_thumb_material = 0x7f080044;
		abc_seekbar_tick_mark_material = 0x7f080045;
		abc_seekbar_track_material = 0x7f080046;
		abc_spinner_mtrl_am_alpha = 0x7f080047;
		abc_spinner_textfield_background_material = 0x7f080048;
		abc_switch_thumb_material = 0x7f080049;
		abc_switch_track_mtrl_alpha = 0x7f08004a;
		abc_tab_indicator_material = 0x7f08004b;
		abc_text_cursor_material = 0x7f08004d;
		abc_text_select_handle_left_mtrl_dark = 0x7f08004e;
		abc_text_select_handle_left_mtrl_light = 0x7f08004f;
		abc_text_select_handle_middle_mtrl_dark = 0x7f080050;
		abc_text_select_handle_middle_mtrl_light = 0x7f080051;
		abc_text_select_handle_right_mtrl_dark = 0x7f080052;
		abc_text_select_handle_right_mtrl_light = 0x7f080053;
		abc_textfield_activated_mtrl_alpha = 0x7f080054;
		abc_textfield_default_mtrl_alpha = 0x7f080055;
		abc_textfield_search_activated_mtrl_alpha = 0x7f080056;
		abc_textfield_search_default_mtrl_alpha = 0x7f080057;
		abc_textfield_search_material = 0x7f080058;
		// With the inline values, the lower halves in this class cover 0x06 to 0x59, 0x80 to 0x8b,
		// and 0x96 to 0x97, each used by exactly one field.
		abc_vector_test = 0x7f080059;
	}
}
