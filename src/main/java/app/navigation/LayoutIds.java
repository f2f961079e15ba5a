/*
 * Layout ids as public static ints: twenty-two fixed literals named layout1 to layout22, then
 * twenty-three fields copied from R.layout. Callers refer to layouts through this class rather
 * than by number.
 */
package app.navigation;

import resources.R;

public abstract class LayoutIds {
	/**
	 * None of these fields is final: a reassignment anywhere changes what every later reader gets.
	 * None of them can be a switch case label or annotation value.
	 */
	public static int layout1 = 2131492892;
	public static int layout2 = 2131492893;
	public static int layout3 = 2131492897;
	public static int layout4 = 2131492898;
	public static int layout5 = 2131492942;
	public static int layout6 = 2131492991;
	public static int layout7 = 2131492992;
	public static int layout8 = 2131492993;
	public static int layout9 = 2131492994;
	public static int layout10 = 2131492995;
	public static int layout11 = 2131492996;
	public static int layout12 = 2131492997;
	public static int layout13 = 2131492998;
	public static int layout14 = 2131492999;
	public static int layout15 = 2131493000;
	public static int layout16 = 2131493001;
	public static int layout17 = 2131493002;
	public static int layout18 = 2131493003;
	public static int layout19 = 2131493004;
	public static int layout20 = 2131493026;
	public static int layout21 = 2131493028;
	public static int layout22 = 2131493029;
	/**
	 * Each field copies its R.layout field once, when LayoutIds is first initialized. Reassigning
	 * a field here does not change R.layout, and a later change to R.layout is not seen here.
	 */
	public static int wizardHeader = R.layout.wizard_header;
	public static int buttonDualContainer = R.layout.button_dual_container;
	public static int buttonImageOneText = R.layout.button_image_one_text;
	public static int buttonImageTwoText = R.layout.button_image_two_text;
	public static int buttonTextImage = R.layout.button_text_image;
	public static int composeHost = R.layout.compose_host;
	public static int extendedTextButtonImage = R.layout.extended_text_button_image;
	public static int mainMeaPage = R.layout.main_mea_page;
	public static int multiTextDetails = R.layout.multi_text_details;
	public static int pinBoardHeader = R.layout.pin_board_header;
	public static int pinBoardTexts = R.layout.pin_board_texts;
	public static int progressToolbar = R.layout.progress_toolbar;
	public static int textButtonImage = R.layout.text_button_image;
	public static int textInputForm = R.layout.text_input_form;
	public static int activityMain = R.layout.activity_main;
	public static int activityExternalConfig = R.layout.activity_external_config;
	public static int biometricsAuth = R.layout.biometrics_auth;
	public static int commonError = R.layout.common_error;
	public static int pinView = R.layout.pin_view;
	public static int dotBounceProgress = R.layout.dot_bounce_progress;
	public static int container = R.layout.container;
	public static int allowNotificationsMeaPage = R.layout.allow_notifications_mea_page;
	public static int webViewComponent = R.layout.web_view_component;
}
