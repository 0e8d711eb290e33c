/*
 * Lists integer identifiers for string entries, all of the form 0x7f0f followed by a rising lower
 * half. They are split between inline compile-time constants and blank finals that the static
 * block assigns when the class is first initialized. Classes that read an inline constant hold
 * their own copy of the value, so they need recompiling if it changes.
 */
package app.resources;

public final class StringIds {
	public static final int abc_action_bar_home_description = 0x7f0f0000;

	/**
	 * Blank final set to 0x7f0f0001 below, between the inline 0x7f0f0000 and 0x7f0f0002.
	 */
	public static final int abc_action_bar_up_description;

	public static final int abc_action_menu_overflow_description = 0x7f0f0002;

	public static final int abc_action_mode_done = 0x7f0f0003;

	public static final int abc_activity_chooser_view_see_all = 0x7f0f0004;

	public static final int abc_activitychooserview_choose_application = 0x7f0f0005;

	public static final int abc_capital_off = 0x7f0f0006;

	public static final int abc_capital_on = 0x7f0f0007;

	public static final int abc_font_family_body_1_material = 0x7f0f0008;

	public static final int abc_font_family_body_2_material = 0x7f0f0009;

	public static final int abc_font_family_button_material = 0x7f0f000a;

	public static final int abc_font_family_caption_material = 0x7f0f000b;

	public static final int abc_font_family_display_1_material = 0x7f0f000c;

	public static final int abc_font_family_display_2_material = 0x7f0f000d;

	public static final int abc_font_family_display_3_material = 0x7f0f000e;

	public static final int abc_font_family_display_4_material = 0x7f0f000f;

	public static final int abc_font_family_headline_material = 0x7f0f0010;

	public static final int abc_font_family_menu_material = 0x7f0f0011;

	public static final int abc_font_family_subhead_material = 0x7f0f0012;

	public static final int abc_font_family_title_material = 0x7f0f0013;

	/**
	 * Ten consecutive blank finals start here and take 0x7f0f0014 through 0x7f0f001d in the static
	 * block.
	 */
	public static final int abc_menu_alt_shortcut_label;

	public static final int abc_menu_ctrl_shortcut_label;

	public static final int abc_menu_delete_shortcut_label;

	public static final int abc_menu_enter_shortcut_label;

	public static final int abc_menu_function_shortcut_label;

	public static final int abc_menu_meta_shortcut_label;

	public static final int abc_menu_shift_shortcut_label;

	public static final int abc_menu_space_shortcut_label;

	public static final int abc_menu_sym_shortcut_label;

	public static final int abc_prepend_shortcut_label;

	public static final int abc_search_hint = 0x7f0f001e;

	public static final int abc_searchview_description_clear = 0x7f0f001f;

	public static final int abc_searchview_description_query = 0x7f0f0020;

	public static final int abc_searchview_description_search;

	public static final int abc_searchview_description_submit = 0x7f0f0022;

	public static final int abc_searchview_description_voice = 0x7f0f0023;

	public static final int abc_shareactionprovider_share_with = 0x7f0f0024;

	public static final int abc_shareactionprovider_share_with_application = 0x7f0f0025;

	public static final int abc_toolbar_collapse_description = 0x7f0f0026;

	/**
	 * After 0x7f0f0026 the values skip to 0x7f0f0054 and then to 0x7f0f005c, so the numbers are
	 * not contiguous across the class.
	 */
	public static final int search_menu_title = 0x7f0f0054;

	public static final int status_bar_notification_info_overflow = 0x7f0f005c;

	static {
		// Runs once at class initialization. Because these fields are not constant expressions, a
		// switch over string identifiers can't use them as case labels, unlike the inline ones.
		abc_action_bar_up_description = 0x7f0f0001;
		abc_menu_alt_shortcut_label = 0x7f0f0014;
		abc_menu_ctrl_shortcut_label = 0x7f0f0015;
		abc_menu_delete_shortcut_label = 0x7f0f0016;
		abc_menu_enter_shortcut_label = 0x7f0f0017;
		abc_menu_function_shortcut_label = 0x7f0f0018;
		abc_menu_meta_shortcut_label = 0x7f0f0019;
		abc_menu_shift_shortcut_label = 0x7f0f001a;
		abc_menu_space_shortcut_label = 0x7f0f001b;
		abc_menu_sym_shortcut_label = 0x7f0f001c;
		abc_prepend_shortcut_label = 0x7f0f001d;
		abc_searchview_description_search = 0x7f0f0021;
	}
}
