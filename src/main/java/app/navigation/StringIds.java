/*
 * String ids as public static ints: twenty-eight fixed literals named string1 to string28, then
 * thirty-seven fields copied from R.string at class initialization.
 */
package app.navigation;

import resources.R;

public abstract class StringIds {
	/**
	 * The suffix says nothing about order: string1 and string2 hold the two largest literals here,
	 * and string3 the smallest. The fields are not final, so any reassignment is seen by every
	 * later reader, and they cannot be used as switch case labels.
	 */
	public static int string1 = 2131886524;
	public static int string2 = 2131886525;
	public static int string3 = 2131886108;
	public static int string4 = 2131886152;
	public static int string5 = 2131886153;
	public static int string6 = 2131886175;
	public static int string7 = 2131886186;
	public static int string8 = 2131886187;
	public static int string9 = 2131886197;
	public static int string10 = 2131886198;
	public static int string11 = 2131886202;
	public static int string12 = 2131886203;
	public static int string13 = 2131886204;
	public static int string14 = 2131886205;
	public static int string15 = 2131886206;
	public static int string16 = 2131886208;
	public static int string17 = 2131886209;
	public static int string18 = 2131886211;
	public static int string19 = 2131886443;
	public static int string20 = 2131886444;
	public static int string21 = 2131886445;
	public static int string22 = 2131886446;
	public static int string23 = 2131886503;
	public static int string24 = 2131886504;
	public static int string25 = 2131886520;
	public static int string26 = 2131886521;
	public static int string27 = 2131886522;
	public static int string28 = 2131886523;
	/**
	 * Each value is copied once when StringIds initializes; reassigning a field here never writes
	 * back to R.string.
	 */
	public static int biometricOptionSubtitle = R.string.biometric_option_subtitle;
	public static int biometricOptionTitle = R.string.biometric_option_title;
	public static int biometricPromptText = R.string.biometric_prompt_text;
	public static int biometricPromptTitle = R.string.biometric_prompt_title;
	public static int biometricsDescription = R.string.biometrics_description;
	public static int biometricsTitle = R.string.biometrics_title;
	public static int configApplied = R.string.config_applied;
	public static int configFailed = R.string.config_failed;
	public static int confirmPinTitle = R.string.confirm_pin_title;
	public static int connectionErrorDetail = R.string.connection_error_detail;
	public static int connectionErrorTitle = R.string.connection_error_title;
	/**
	 * continueButton and continueText copy two different R.string fields, so they can hold
	 * different ids.
	 */
	public static int continueButton = R.string.continue_button;
	public static int continueText = R.string.continue_text;
	public static int defaultChannelName = R.string.default_channel_name;
	public static int enterPinTitle = R.string.enter_pin_title;
	public static int errorMessage = R.string.error_message;
	public static int errorTitle = R.string.error_title;
	/**
	 * invalidPinError here and pinInvalidError below are separate fields copied from separate
	 * R.string fields, so reassigning one leaves the other as it was.
	 */
	public static int invalidPinError = R.string.invalid_pin_error;
	public static int loginSuccessTitle = R.string.login_success_title;
	public static int pinDescription = R.string.pin_description;
	public static int pinEnterPrompt = R.string.pin_enter_prompt;
	public static int pinInvalidError = R.string.pin_invalid_error;
	public static int pinMismatchError = R.string.pin_mismatch_error;
	public static int pinOptionSubtitle = R.string.pin_option_subtitle;
	public static int pinOptionTitle = R.string.pin_option_title;
	public static int pinRepeatPrompt = R.string.pin_repeat_prompt;
	public static int pinTitle = R.string.pin_title;
	public static int registrationSuccessTitle = R.string.registration_success_title;
	public static int scannerToast = R.string.scanner_toast;
	public static int serverErrorDetail = R.string.server_error_detail;
	public static int serverErrorMessage = R.string.server_error_message;
	public static int serverErrorTitle = R.string.server_error_title;
	public static int updateButton = R.string.update_button;
	public static int updateChromeDescription = R.string.update_chrome_description;
	public static int updateChromeTitle = R.string.update_chrome_title;
	public static int updateWebViewDescription = R.string.update_web_view_description;
	public static int updateWebViewTitle = R.string.update_web_view_title;
}
