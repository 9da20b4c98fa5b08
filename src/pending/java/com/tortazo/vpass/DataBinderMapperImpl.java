/*
 * Maps each data-bound layout of the app to the binding class for an inflated view of it, and
 * answers the reverse lookups that DataBinderMapper declares. layoutIdToCode turns a layout id
 * into an internal code from 1 to 149. getDataBinder then sends the code to one of three group
 * methods, where the root view's tag must equal one expected string before the binding is built.
 * getLayoutId maps a tag back to a layout id through InnerLayoutIdLookup, and convertBrIdToString
 * maps variable ids to names through InnerBrLookup. Static initializers fill these tables, which
 * must stay in step with the switch cases.
 */
package com.tortazo.vpass;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortazo.vpass.databinding.ActionSheetDialogHeaderBarBindingImpl;
import com.tortazo.vpass.databinding.ActionSheetDialogHeaderBarItemBindingImpl;
import com.tortazo.vpass.databinding.ActivityCedynaMainBindingImpl;
import com.tortazo.vpass.databinding.AutoLoginActivityBindingImpl;
import com.tortazo.vpass.databinding.AvailableAmountActivityBindingImpl;
import com.tortazo.vpass.databinding.AvailableAmountInfoActivityBindingImpl;
import com.tortazo.vpass.databinding.BankAccountListActivityBindingImpl;
import com.tortazo.vpass.databinding.BankAccountOptionActivityBindingImpl;
import com.tortazo.vpass.databinding.BillingAmountFooterItemBindingImpl;
import com.tortazo.vpass.databinding.BillingAmountFragmentBindingImpl;
import com.tortazo.vpass.databinding.BillingAmountItemBindingImpl;
import com.tortazo.vpass.databinding.BillingAmountSectionItemBindingImpl;
import com.tortazo.vpass.databinding.BillingAmountSwitchActivityBindingImpl;
import com.tortazo.vpass.databinding.BiometricTutorialActivityBindingImpl;
import com.tortazo.vpass.databinding.CampaignEntryHistoryFrgamentBindingImpl;
import com.tortazo.vpass.databinding.CampaignSwitchFragmentBindingImpl;
import com.tortazo.vpass.databinding.CardChangeDialogFragmentBindingImpl;
import com.tortazo.vpass.databinding.CedynaCardGroupListDialogFragmentBindingImpl;
import com.tortazo.vpass.databinding.CedynaCardGroupListItemBindingImpl;
import com.tortazo.vpass.databinding.CedynaEmbeddedWebviewBindingImpl;
import com.tortazo.vpass.databinding.CedynaHomeBannerFragmentBindingImpl;
import com.tortazo.vpass.databinding.CedynaHomeFragmentBindingImpl;
import com.tortazo.vpass.databinding.CedynaHomeFragmentWidgetShortcutBindingImpl;
import com.tortazo.vpass.databinding.CedynaLoginFragmentBindingImpl;
import com.tortazo.vpass.databinding.CedynaMenuFragmentBindingImpl;
import com.tortazo.vpass.databinding.CedynaMenuSubFragmentBindingImpl;
import com.tortazo.vpass.databinding.CedynaMessageActivityBindingImpl;
import com.tortazo.vpass.databinding.CedynaMessageDetailActivityBindingImpl;
import com.tortazo.vpass.databinding.CedynaMessageDetailContentBindingImpl;
import com.tortazo.vpass.databinding.CedynaMessageItemBindingImpl;
import com.tortazo.vpass.databinding.CedynaNotificationSettingFragmentBindingImpl;
import com.tortazo.vpass.databinding.CedynaShortcutItemBindingImpl;
import com.tortazo.vpass.databinding.CedynaTransferDialogBindingImpl;
import com.tortazo.vpass.databinding.CedynaWebviewActivityBindingImpl;
import com.tortazo.vpass.databinding.CommonLinkVpassActivityBindingImpl;
import com.tortazo.vpass.databinding.CommonLoginFragmentBindingImpl;
import com.tortazo.vpass.databinding.CommonMailVerificationFragmentBindingImpl;
import com.tortazo.vpass.databinding.CommonPasswordFragmentBindingImpl;
import com.tortazo.vpass.databinding.CommonRegistrationActivityBindingImpl;
import com.tortazo.vpass.databinding.CommonRegistrationFragmentBindingImpl;
import com.tortazo.vpass.databinding.ConfigurationActivityBindingImpl;
import com.tortazo.vpass.databinding.CreditCardCommonPointActivityBindingImpl;
import com.tortazo.vpass.databinding.CreditCardCommonPointTutorialDialogBindingImpl;
import com.tortazo.vpass.databinding.CreditCardDetailPaymentAccountActivityBindingImpl;
import com.tortazo.vpass.databinding.CustomNameTextInputEditLayoutBindingImpl;
import com.tortazo.vpass.databinding.DebitCardListActivityBindingImpl;
import com.tortazo.vpass.databinding.DialogTidLinkInductionBindingImpl;
import com.tortazo.vpass.databinding.FaFpayDebitInfoActivityBindingImpl;
import com.tortazo.vpass.databinding.FaIdRegistrationInductionBannerBindingImpl;
import com.tortazo.vpass.databinding.FaIdRegistrationInductionPageBindingImpl;
import com.tortazo.vpass.databinding.FaInductionFragmentBindingImpl;
import com.tortazo.vpass.databinding.FaLinkBankAccountActivityBindingImpl;
import com.tortazo.vpass.databinding.FaLinkBankAccountFragmentBindingImpl;
import com.tortazo.vpass.databinding.FaRegistrationIdPwActivityBindingImpl;
import com.tortazo.vpass.databinding.FaRegistrationIdPwFragmentBindingImpl;
import com.tortazo.vpass.databinding.FaSettingAuthenticationActivityBindingImpl;
import com.tortazo.vpass.databinding.FaSettingFaIdSettingFragmentBindingImpl;
import com.tortazo.vpass.databinding.FaSettingMailAddressChangeActivityBindingImpl;
import com.tortazo.vpass.databinding.FaSettingMailAddressChangeFragmentBindingImpl;
import com.tortazo.vpass.databinding.ForgotCardBottomDialogBindingImpl;
import com.tortazo.vpass.databinding.FourthCardImageBindingImpl;
import com.tortazo.vpass.databinding.Fpay4thActivityBindingImpl;
import com.tortazo.vpass.databinding.Fpay4thAddCardListFragmentBindingImpl;
import com.tortazo.vpass.databinding.Fpay4thTutorialFragmentBindingImpl;
import com.tortazo.vpass.databinding.FpayAvailableAmountFragmentBindingImpl;
import com.tortazo.vpass.databinding.FpayCardBindingImpl;
import com.tortazo.vpass.databinding.FpayChangePaymentConfirmationDialogBindingImpl;
import com.tortazo.vpass.databinding.FpayContentItemBindingImpl;
import com.tortazo.vpass.databinding.FpayCreditCardListItemBindingImpl;
import com.tortazo.vpass.databinding.FpayLinkCardItemBindingImpl;
import com.tortazo.vpass.databinding.FpayMainMenuItemBindingImpl;
import com.tortazo.vpass.databinding.FpayMenuFragmentBindingImpl;
import com.tortazo.vpass.databinding.FpayMenuTopFragmentBindingImpl;
import com.tortazo.vpass.databinding.FpayNotificationFragmentBindingImpl;
import com.tortazo.vpass.databinding.FpayPrepaidActivityBindingImpl;
import com.tortazo.vpass.databinding.FpayPrepaidCompleteDialogBindingImpl;
import com.tortazo.vpass.databinding.FpayPrepaidPromotionFragmentBindingImpl;
import com.tortazo.vpass.databinding.FpayPrepaidSelectPhoneFragmentBindingImpl;
import com.tortazo.vpass.databinding.FpayPrepaidUserNameFragmentBindingImpl;
import com.tortazo.vpass.databinding.FpayTopActivityBindingImpl;
import com.tortazo.vpass.databinding.FpayTopFragmentBindingImpl;
import com.tortazo.vpass.databinding.FpayUsageDetailCreditFragmentBindingImpl;
import com.tortazo.vpass.databinding.FpayUsageDetailDebitFragmentBindingImpl;
import com.tortazo.vpass.databinding.FpayUsageDetailDebitItemBindingImpl;
import com.tortazo.vpass.databinding.FpayUsageDetailPrepaidFragmentBindingImpl;
import com.tortazo.vpass.databinding.FpayUsageDetailPrepaidItemBindingImpl;
import com.tortazo.vpass.databinding.FpayUsageDetailSwitchFragmentBindingImpl;
import com.tortazo.vpass.databinding.FpayUsageLimitAmountItemBindingImpl;
import com.tortazo.vpass.databinding.FpayUsageLimitDetailFragmentBindingImpl;
import com.tortazo.vpass.databinding.FpayUsageLimitDetailItemBindingImpl;
import com.tortazo.vpass.databinding.FpayVpointPhoneNumberItemBindingImpl;
import com.tortazo.vpass.databinding.FragmentPagerItemBindingImpl;
import com.tortazo.vpass.databinding.GooglePayAuthenticationActivityBindingImpl;
import com.tortazo.vpass.databinding.GooglePayTutorialActivityBindingImpl;
import com.tortazo.vpass.databinding.HomeEditActivityBindingImpl;
import com.tortazo.vpass.databinding.HomeTickerBindingImpl;
import com.tortazo.vpass.databinding.HomeWidgetActionSheetDialogBindingImpl;
import com.tortazo.vpass.databinding.HomeWidgetActionSheetDialogItemBindingImpl;
import com.tortazo.vpass.databinding.LanguageSettingFragmentBindingImpl;
import com.tortazo.vpass.databinding.LicenseBindingImpl;
import com.tortazo.vpass.databinding.LicenseListItemBindingImpl;
import com.tortazo.vpass.databinding.ListBannerItemBindingImpl;
import com.tortazo.vpass.databinding.ListBannerItemSkeletonBindingImpl;
import com.tortazo.vpass.databinding.LoginMethodBottomDialogBindingImpl;
import com.tortazo.vpass.databinding.LoginMulticardActivityBindingImpl;
import com.tortazo.vpass.databinding.LoginSwitchActivityBindingImpl;
import com.tortazo.vpass.databinding.LoginTabLayoutBindingImpl;
import com.tortazo.vpass.databinding.MainActivityBindingImpl;
import com.tortazo.vpass.databinding.MenuFragmentBindingImpl;
import com.tortazo.vpass.databinding.MenuListItemBindingImpl;
import com.tortazo.vpass.databinding.MenuListSubItemBindingImpl;
import com.tortazo.vpass.databinding.MenuSubFragmentBindingImpl;
import com.tortazo.vpass.databinding.MessageActivityBindingImpl;
import com.tortazo.vpass.databinding.MessageDetailActivityBindingImpl;
import com.tortazo.vpass.databinding.MobitCardLoginFragmentBindingImpl;
import com.tortazo.vpass.databinding.MobitLoginSwitchActivityBindingImpl;
import com.tortazo.vpass.databinding.MobitUserLoginFragmentBindingImpl;
import com.tortazo.vpass.databinding.OpenSmbcAccountBannerBindingImpl;
import com.tortazo.vpass.databinding.PasscodeActivityBindingImpl;
import com.tortazo.vpass.databinding.PasswordSettingInfoActivityBindingImpl;
import com.tortazo.vpass.databinding.PfmAccountOptionActivityBindingImpl;
import com.tortazo.vpass.databinding.PfmAssetDetailEditActivityBindingImpl;
import com.tortazo.vpass.databinding.PfmAssetDetailEditCategoryActivityBindingImpl;
import com.tortazo.vpass.databinding.PfmClipEditActivityBindingImpl;
import com.tortazo.vpass.databinding.PfmClipSettingActivityBindingImpl;
import com.tortazo.vpass.databinding.PrepaidCardListActivityBindingImpl;
import com.tortazo.vpass.databinding.PrepaidLoginActivityBindingImpl;
import com.tortazo.vpass.databinding.RegistrationBottomDialogBindingImpl;
import com.tortazo.vpass.databinding.ResultActivityBindingImpl;
import com.tortazo.vpass.databinding.SplashActivityBindingImpl;
import com.tortazo.vpass.databinding.StampCardActivityBindingImpl;
import com.tortazo.vpass.databinding.StampCardTransactionActivityBindingImpl;
import com.tortazo.vpass.databinding.StartActivityBindingImpl;
import com.tortazo.vpass.databinding.TabButtonLayoutBindingImpl;
import com.tortazo.vpass.databinding.TabLayoutBindingImpl;
import com.tortazo.vpass.databinding.TransparentDialogForLottieBindingImpl;
import com.tortazo.vpass.databinding.TransparentViewpagerDialogBindingImpl;
import com.tortazo.vpass.databinding.TutorialActivityBindingImpl;
import com.tortazo.vpass.databinding.TutorialFragmentBindingImpl;
import com.tortazo.vpass.databinding.UsageLimitActivityBindingImpl;
import com.tortazo.vpass.databinding.UsageLimitAuthenticationActivityBindingImpl;
import com.tortazo.vpass.databinding.UsageLimitAutoLockBindingImpl;
import com.tortazo.vpass.databinding.UsageLimitSetItemBindingImpl;
import com.tortazo.vpass.databinding.UsageLimitToggleBindingImpl;
import com.tortazo.vpass.databinding.UsefulMenuActivityBindingImpl;
import com.tortazo.vpass.databinding.UsefulMenuCategoryItemBindingImpl;
import com.tortazo.vpass.databinding.UsefulMenuItemBindingImpl;
import com.tortazo.vpass.databinding.VpassLoginFragmentBindingImpl;
import com.tortazo.vpass.databinding.VtBarcodeWebviewActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class keeps no instance fields; every lookup reads static tables, so any instance gives the
 * same answers, and repeated or concurrent calls share state only through those tables, which this
 * class writes only while initializing them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id and valued by an internal code from 1 to 149 that selects a case
   * in one of the createBindingGroup methods. Codes start at 1 because SparseIntArray.get returns
   * 0 for a key it does not hold, so 0 can mean that this mapper has no binding for the layout.
   * The initial capacity of 149 equals the number of entries, so the backing arrays hold them all
   * without growing. Keys are kept sorted and found by binary search.
   */
  public static final SparseIntArray layoutIdToCode = new SparseIntArray(149);

  static {
    // Codes follow the alphabetical order of the layout names and run without gaps. Each code must
    // agree with three other places: the case with the same number in the group chosen by (code -
    // 1) / 50, the tag literal tested in that case, and this layout's key in InnerLayoutIdLookup.
    // Code 1 gives (1 - 1) / 50 = 0, so createBindingGroup0 handles it.
    layoutIdToCode.put(R.layout.action_sheet_dialog_header_bar, 1);
    layoutIdToCode.put(R.layout.action_sheet_dialog_header_bar_item, 2);
    layoutIdToCode.put(R.layout.activity_cedyna_main, 3);
    layoutIdToCode.put(R.layout.auto_login_activity, 4);
    layoutIdToCode.put(R.layout.available_amount_activity, 5);
    layoutIdToCode.put(R.layout.available_amount_info_activity, 6);
    layoutIdToCode.put(R.layout.bank_account_list_activity, 7);
    layoutIdToCode.put(R.layout.bank_account_option_activity, 8);
    layoutIdToCode.put(R.layout.billing_amount_footer_item, 9);
    layoutIdToCode.put(R.layout.billing_amount_fragment, 10);
    layoutIdToCode.put(R.layout.billing_amount_item, 11);
    layoutIdToCode.put(R.layout.billing_amount_section_item, 12);
    layoutIdToCode.put(R.layout.billing_amount_switch_activity, 13);
    layoutIdToCode.put(R.layout.biometric_tutorial_activity, 14);
    layoutIdToCode.put(R.layout.campaign_entry_history_frgament, 15);
    layoutIdToCode.put(R.layout.campaign_switch_fragment, 16);
    layoutIdToCode.put(R.layout.card_change_dialog_fragment, 17);
    layoutIdToCode.put(R.layout.cedyna_card_group_list_dialog_fragment, 18);
    layoutIdToCode.put(R.layout.cedyna_card_group_list_item, 19);
    layoutIdToCode.put(R.layout.cedyna_embedded_webview, 20);
    layoutIdToCode.put(R.layout.cedyna_home_banner_fragment, 21);
    layoutIdToCode.put(R.layout.cedyna_home_fragment, 22);
    layoutIdToCode.put(R.layout.cedyna_home_fragment_widget_shortcut, 23);
    layoutIdToCode.put(R.layout.cedyna_login_fragment, 24);
    layoutIdToCode.put(R.layout.cedyna_menu_fragment, 25);
    layoutIdToCode.put(R.layout.cedyna_menu_sub_fragment, 26);
    layoutIdToCode.put(R.layout.cedyna_message_activity, 27);
    layoutIdToCode.put(R.layout.cedyna_message_detail_activity, 28);
    layoutIdToCode.put(R.layout.cedyna_message_detail_content, 29);
    layoutIdToCode.put(R.layout.cedyna_message_item, 30);
    layoutIdToCode.put(R.layout.cedyna_notification_setting_fragment, 31);
    layoutIdToCode.put(R.layout.cedyna_shortcut_item, 32);
    layoutIdToCode.put(R.layout.cedyna_transfer_dialog, 33);
    layoutIdToCode.put(R.layout.cedyna_webview_activity, 34);
    layoutIdToCode.put(R.layout.common_link_vpass_activity, 35);
    layoutIdToCode.put(R.layout.common_login_fragment, 36);
    layoutIdToCode.put(R.layout.common_mail_verification_fragment, 37);
    layoutIdToCode.put(R.layout.common_password_fragment, 38);
    layoutIdToCode.put(R.layout.common_registration_activity, 39);
    layoutIdToCode.put(R.layout.common_registration_fragment, 40);
    layoutIdToCode.put(R.layout.configuration_activity, 41);
    layoutIdToCode.put(R.layout.credit_card_common_point_activity, 42);
    layoutIdToCode.put(R.layout.credit_card_common_point_tutorial_dialog, 43);
    layoutIdToCode.put(R.layout.credit_card_detail_payment_account_activity, 44);
    // Code 45 is the only code that the View-array overload of getDataBinder accepts, and its
    // binding class is built from an array of root views in both overloads. If renumbering moves
    // this layout to another code, the case in createBindingGroup0 and the case in the array
    // overload must both change with it.
    layoutIdToCode.put(R.layout.custom_name_text_input_edit_layout, 45);
    layoutIdToCode.put(R.layout.debit_card_list_activity, 46);
    layoutIdToCode.put(R.layout.dialog_tid_link_induction, 47);
    layoutIdToCode.put(R.layout.fa_fpay_debit_info_activity, 48);
    layoutIdToCode.put(R.layout.fa_id_registration_induction_banner, 49);
    // Code 50 is the last code of the first group, since (50 - 1) / 50 = 0. Without the
    // subtraction in getDataBinder, 50 / 50 = 1 would send it to createBindingGroup1, which has no
    // case 50 and would return null.
    layoutIdToCode.put(R.layout.fa_id_registration_induction_page, 50);
    // Code 51 opens the second group, since (51 - 1) / 50 = 1. createBindingGroup1 covers codes 51
    // through 100.
    layoutIdToCode.put(R.layout.fa_induction_fragment, 51);
    layoutIdToCode.put(R.layout.fa_link_bank_account_activity, 52);
    layoutIdToCode.put(R.layout.fa_link_bank_account_fragment, 53);
    layoutIdToCode.put(R.layout.fa_registration_id_pw_activity, 54);
    layoutIdToCode.put(R.layout.fa_registration_id_pw_fragment, 55);
    layoutIdToCode.put(R.layout.fa_setting_authentication_activity, 56);
    layoutIdToCode.put(R.layout.fa_setting_fa_id_setting_fragment, 57);
    layoutIdToCode.put(R.layout.fa_setting_mail_address_change_activity, 58);
    layoutIdToCode.put(R.layout.fa_setting_mail_address_change_fragment, 59);
    layoutIdToCode.put(R.layout.forgot_card_bottom_dialog, 60);
    layoutIdToCode.put(R.layout.fourth_card_image, 61);
    // Codes follow plain string order of the names, so the name with a digit right after the fpay_
    // prefix sorts before fpay_available and takes 62, one below 65.
    layoutIdToCode.put(R.layout.fpay_4th_activity, 62);
    layoutIdToCode.put(R.layout.fpay_4th_add_card_list_fragment, 63);
    layoutIdToCode.put(R.layout.fpay_4th_tutorial_fragment, 64);
    layoutIdToCode.put(R.layout.fpay_available_amount_fragment, 65);
    layoutIdToCode.put(R.layout.fpay_card, 66);
    layoutIdToCode.put(R.layout.fpay_change_payment_confirmation_dialog, 67);
    layoutIdToCode.put(R.layout.fpay_content_item, 68);
    layoutIdToCode.put(R.layout.fpay_credit_card_list_item, 69);
    layoutIdToCode.put(R.layout.fpay_link_card_item, 70);
    layoutIdToCode.put(R.layout.fpay_main_menu_item, 71);
    layoutIdToCode.put(R.layout.fpay_menu_fragment, 72);
    layoutIdToCode.put(R.layout.fpay_menu_top_fragment, 73);
    layoutIdToCode.put(R.layout.fpay_notification_fragment, 74);
    layoutIdToCode.put(R.layout.fpay_prepaid_activity, 75);
    layoutIdToCode.put(R.layout.fpay_prepaid_complete_dialog, 76);
    layoutIdToCode.put(R.layout.fpay_prepaid_promotion_fragment, 77);
    layoutIdToCode.put(R.layout.fpay_prepaid_select_phone_fragment, 78);
    layoutIdToCode.put(R.layout.fpay_prepaid_user_name_fragment, 79);
    layoutIdToCode.put(R.layout.fpay_top_activity, 80);
    layoutIdToCode.put(R.layout.fpay_top_fragment, 81);
    layoutIdToCode.put(R.layout.fpay_usage_detail_credit_fragment, 82);
    layoutIdToCode.put(R.layout.fpay_usage_detail_debit_fragment, 83);
    layoutIdToCode.put(R.layout.fpay_usage_detail_debit_item, 84);
    layoutIdToCode.put(R.layout.fpay_usage_detail_prepaid_fragment, 85);
    layoutIdToCode.put(R.layout.fpay_usage_detail_prepaid_item, 86);
    layoutIdToCode.put(R.layout.fpay_usage_detail_switch_fragment, 87);
    layoutIdToCode.put(R.layout.fpay_usage_limit_amount_item, 88);
    layoutIdToCode.put(R.layout.fpay_usage_limit_detail_fragment, 89);
    layoutIdToCode.put(R.layout.fpay_usage_limit_detail_item, 90);
    layoutIdToCode.put(R.layout.fpay_vpoint_phone_number_item, 91);
    layoutIdToCode.put(R.layout.fragment_pager_item, 92);
    layoutIdToCode.put(R.layout.google_pay_authentication_activity, 93);
    layoutIdToCode.put(R.layout.google_pay_tutorial_activity, 94);
    layoutIdToCode.put(R.layout.home_edit_activity, 95);
    layoutIdToCode.put(R.layout.home_ticker, 96);
    layoutIdToCode.put(R.layout.home_widget_action_sheet_dialog, 97);
    layoutIdToCode.put(R.layout.home_widget_action_sheet_dialog_item, 98);
    layoutIdToCode.put(R.layout.language_setting_fragment, 99);
    // Code 100 is the last code of createBindingGroup1, because (100 - 1) / 50 = 1. If renumbering
    // pushes a layout across a multiple of 50, for example from 100 to 101, its case must also
    // move into the next group method.
    layoutIdToCode.put(R.layout.license, 100);
    // Code 101 is the first code of createBindingGroup2, as (101 - 1) / 50 = 2.
    layoutIdToCode.put(R.layout.license_list_item, 101);
    layoutIdToCode.put(R.layout.list_banner_item, 102);
    layoutIdToCode.put(R.layout.list_banner_item_skeleton, 103);
    layoutIdToCode.put(R.layout.login_method_bottom_dialog, 104);
    layoutIdToCode.put(R.layout.login_multicard_activity, 105);
    layoutIdToCode.put(R.layout.login_switch_activity, 106);
    layoutIdToCode.put(R.layout.login_tab_layout, 107);
    layoutIdToCode.put(R.layout.main_activity, 108);
    layoutIdToCode.put(R.layout.menu_fragment, 109);
    layoutIdToCode.put(R.layout.menu_list_item, 110);
    layoutIdToCode.put(R.layout.menu_list_sub_item, 111);
    layoutIdToCode.put(R.layout.menu_sub_fragment, 112);
    layoutIdToCode.put(R.layout.message_activity, 113);
    layoutIdToCode.put(R.layout.message_detail_activity, 114);
    layoutIdToCode.put(R.layout.mobit_card_login_fragment, 115);
    layoutIdToCode.put(R.layout.mobit_login_switch_activity, 116);
    layoutIdToCode.put(R.layout.mobit_user_login_fragment, 117);
    layoutIdToCode.put(R.layout.open_smbc_account_banner, 118);
    layoutIdToCode.put(R.layout.passcode_activity, 119);
    layoutIdToCode.put(R.layout.password_setting_info_activity, 120);
    layoutIdToCode.put(R.layout.pfm_account_option_activity, 121);
    layoutIdToCode.put(R.layout.pfm_asset_detail_edit_activity, 122);
    layoutIdToCode.put(R.layout.pfm_asset_detail_edit_category_activity, 123);
    layoutIdToCode.put(R.layout.pfm_clip_edit_activity, 124);
    layoutIdToCode.put(R.layout.pfm_clip_setting_activity, 125);
    layoutIdToCode.put(R.layout.prepaid_card_list_activity, 126);
    layoutIdToCode.put(R.layout.prepaid_login_activity, 127);
    layoutIdToCode.put(R.layout.registration_bottom_dialog, 128);
    layoutIdToCode.put(R.layout.result_activity, 129);
    layoutIdToCode.put(R.layout.splash_activity, 130);
    layoutIdToCode.put(R.layout.stamp_card_activity, 131);
    layoutIdToCode.put(R.layout.stamp_card_transaction_activity, 132);
    layoutIdToCode.put(R.layout.start_activity, 133);
    layoutIdToCode.put(R.layout.tab_button_layout, 134);
    layoutIdToCode.put(R.layout.tab_layout, 135);
    layoutIdToCode.put(R.layout.transparent_dialog_for_lottie, 136);
    layoutIdToCode.put(R.layout.transparent_viewpager_dialog, 137);
    layoutIdToCode.put(R.layout.tutorial_activity, 138);
    layoutIdToCode.put(R.layout.tutorial_fragment, 139);
    layoutIdToCode.put(R.layout.usage_limit_activity, 140);
    layoutIdToCode.put(R.layout.usage_limit_authentication_activity, 141);
    layoutIdToCode.put(R.layout.usage_limit_auto_lock, 142);
    layoutIdToCode.put(R.layout.usage_limit_set_item, 143);
    layoutIdToCode.put(R.layout.usage_limit_toggle, 144);
    layoutIdToCode.put(R.layout.useful_menu_activity, 145);
    layoutIdToCode.put(R.layout.useful_menu_category_item, 146);
    layoutIdToCode.put(R.layout.useful_menu_item, 147);
    layoutIdToCode.put(R.layout.vpass_login_fragment, 148);
    // Code 149 is the highest and gives (149 - 1) / 50 = 2. Code 150 would still land in group 2,
    // but 151 would give 3, and the switch in getDataBinder has no case 3. A layout at code 151
    // therefore needs a fourth group method and a new dispatch case; until both exist,
    // getDataBinder returns null for it.
    layoutIdToCode.put(R.layout.vt_barcode_webview_activity, 149);
  }

  /**
   * Builds the binding for codes 1 through 50. Each case accepts the view only when its tag equals
   * the one string registered for that layout; otherwise it throws IllegalArgumentException, so a
   * known layout with a wrong tag is an error, not a null result. getDataBinder has already
   * rejected a null tag and picked this method from the code, so the tag arrives checked for
   * presence but not for content.
   */
  private final ViewDataBinding createBindingGroup0(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      // Worked case: a layout whose entry in layoutIdToCode is 1 reaches here with internalId 1. A
      // root tag equal to the literal below yields a new binding for the view and component. Any
      // other tag, including the tag of another known layout, falls through to the throw.
      case  1:
        // The literal is the receiver of equals, so a tag that is not a String, or a String with a
        // different case or suffix, compares false and reaches the exception rather than causing a
        // ClassCastException.
        if ("layout/action_sheet_dialog_header_bar_0".equals(tag)) {
          return new ActionSheetDialogHeaderBarBindingImpl(component, view);
        }
        // The message names the expected layout and echoes the tag received, so a mismatch between
        // the inflated view and the requested layout id is visible in the stack trace. The tag is
        // never null at this point because getDataBinder throws first.
        throw new IllegalArgumentException("The tag for action_sheet_dialog_header_bar is invalid. Received: " + tag);
      case  2:
        // Each case compares whole strings, so the tag for code 1 is rejected here even though
        // this layout's name begins with the whole name of the layout at code 1.
        if ("layout/action_sheet_dialog_header_bar_item_0".equals(tag)) {
          return new ActionSheetDialogHeaderBarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_sheet_dialog_header_bar_item is invalid. Received: " + tag);
      case  3:
        if ("layout/activity_cedyna_main_0".equals(tag)) {
          return new ActivityCedynaMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cedyna_main is invalid. Received: " + tag);
      case  4:
        if ("layout/auto_login_activity_0".equals(tag)) {
          return new AutoLoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_login_activity is invalid. Received: " + tag);
      case  5:
        if ("layout/available_amount_activity_0".equals(tag)) {
          return new AvailableAmountActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for available_amount_activity is invalid. Received: " + tag);
      case  6:
        if ("layout/available_amount_info_activity_0".equals(tag)) {
          return new AvailableAmountInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for available_amount_info_activity is invalid. Received: " + tag);
      case  7:
        if ("layout/bank_account_list_activity_0".equals(tag)) {
          return new BankAccountListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bank_account_list_activity is invalid. Received: " + tag);
      case  8:
        if ("layout/bank_account_option_activity_0".equals(tag)) {
          return new BankAccountOptionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bank_account_option_activity is invalid. Received: " + tag);
      case  9:
        if ("layout/billing_amount_footer_item_0".equals(tag)) {
          return new BillingAmountFooterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for billing_amount_footer_item is invalid. Received: " + tag);
      case  10:
        if ("layout/billing_amount_fragment_0".equals(tag)) {
          return new BillingAmountFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for billing_amount_fragment is invalid. Received: " + tag);
      case  11:
        if ("layout/billing_amount_item_0".equals(tag)) {
          return new BillingAmountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for billing_amount_item is invalid. Received: " + tag);
      case  12:
        if ("layout/billing_amount_section_item_0".equals(tag)) {
          return new BillingAmountSectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for billing_amount_section_item is invalid. Received: " + tag);
      case  13:
        if ("layout/billing_amount_switch_activity_0".equals(tag)) {
          return new BillingAmountSwitchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for billing_amount_switch_activity is invalid. Received: " + tag);
      case  14:
        if ("layout/biometric_tutorial_activity_0".equals(tag)) {
          return new BiometricTutorialActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for biometric_tutorial_activity is invalid. Received: " + tag);
      case  15:
        if ("layout/campaign_entry_history_frgament_0".equals(tag)) {
          return new CampaignEntryHistoryFrgamentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for campaign_entry_history_frgament is invalid. Received: " + tag);
      case  16:
        if ("layout/campaign_switch_fragment_0".equals(tag)) {
          return new CampaignSwitchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for campaign_switch_fragment is invalid. Received: " + tag);
      case  17:
        if ("layout/card_change_dialog_fragment_0".equals(tag)) {
          return new CardChangeDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_change_dialog_fragment is invalid. Received: " + tag);
      case  18:
        if ("layout/cedyna_card_group_list_dialog_fragment_0".equals(tag)) {
          return new CedynaCardGroupListDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cedyna_card_group_list_dialog_fragment is invalid. Received: " + tag);
      case  19:
        if ("layout/cedyna_card_group_list_item_0".equals(tag)) {
          return new CedynaCardGroupListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cedyna_card_group_list_item is invalid. Received: " + tag);
      case  20:
        if ("layout/cedyna_embedded_webview_0".equals(tag)) {
          return new CedynaEmbeddedWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cedyna_embedded_webview is invalid. Received: " + tag);
      case  21:
        if ("layout/cedyna_home_banner_fragment_0".equals(tag)) {
          return new CedynaHomeBannerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cedyna_home_banner_fragment is invalid. Received: " + tag);
      case  22:
        if ("layout/cedyna_home_fragment_0".equals(tag)) {
          return new CedynaHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cedyna_home_fragment is invalid. Received: " + tag);
      case  23:
        if ("layout/cedyna_home_fragment_widget_shortcut_0".equals(tag)) {
          return new CedynaHomeFragmentWidgetShortcutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cedyna_home_fragment_widget_shortcut is invalid. Received: " + tag);
      case  24:
        if ("layout/cedyna_login_fragment_0".equals(tag)) {
          return new CedynaLoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cedyna_login_fragment is invalid. Received: " + tag);
      case  25:
        if ("layout/cedyna_menu_fragment_0".equals(tag)) {
          return new CedynaMenuFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cedyna_menu_fragment is invalid. Received: " + tag);
      case  26:
        if ("layout/cedyna_menu_sub_fragment_0".equals(tag)) {
          return new CedynaMenuSubFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cedyna_menu_sub_fragment is invalid. Received: " + tag);
      case  27:
        if ("layout/cedyna_message_activity_0".equals(tag)) {
          return new CedynaMessageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cedyna_message_activity is invalid. Received: " + tag);
      case  28:
        if ("layout/cedyna_message_detail_activity_0".equals(tag)) {
          return new CedynaMessageDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cedyna_message_detail_activity is invalid. Received: " + tag);
      case  29:
        if ("layout/cedyna_message_detail_content_0".equals(tag)) {
          return new CedynaMessageDetailContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cedyna_message_detail_content is invalid. Received: " + tag);
      case  30:
        if ("layout/cedyna_message_item_0".equals(tag)) {
          return new CedynaMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cedyna_message_item is invalid. Received: " + tag);
      case  31:
        if ("layout/cedyna_notification_setting_fragment_0".equals(tag)) {
          return new CedynaNotificationSettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cedyna_notification_setting_fragment is invalid. Received: " + tag);
      case  32:
        if ("layout/cedyna_shortcut_item_0".equals(tag)) {
          return new CedynaShortcutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cedyna_shortcut_item is invalid. Received: " + tag);
      case  33:
        if ("layout/cedyna_transfer_dialog_0".equals(tag)) {
          return new CedynaTransferDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cedyna_transfer_dialog is invalid. Received: " + tag);
      case  34:
        if ("layout/cedyna_webview_activity_0".equals(tag)) {
          return new CedynaWebviewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cedyna_webview_activity is invalid. Received: " + tag);
      case  35:
        if ("layout/common_link_vpass_activity_0".equals(tag)) {
          return new CommonLinkVpassActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_link_vpass_activity is invalid. Received: " + tag);
      case  36:
        if ("layout/common_login_fragment_0".equals(tag)) {
          return new CommonLoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_login_fragment is invalid. Received: " + tag);
      case  37:
        if ("layout/common_mail_verification_fragment_0".equals(tag)) {
          return new CommonMailVerificationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_mail_verification_fragment is invalid. Received: " + tag);
      case  38:
        if ("layout/common_password_fragment_0".equals(tag)) {
          return new CommonPasswordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_password_fragment is invalid. Received: " + tag);
      case  39:
        if ("layout/common_registration_activity_0".equals(tag)) {
          return new CommonRegistrationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_registration_activity is invalid. Received: " + tag);
      case  40:
        if ("layout/common_registration_fragment_0".equals(tag)) {
          return new CommonRegistrationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_registration_fragment is invalid. Received: " + tag);
      case  41:
        if ("layout/configuration_activity_0".equals(tag)) {
          return new ConfigurationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for configuration_activity is invalid. Received: " + tag);
      case  42:
        if ("layout/credit_card_common_point_activity_0".equals(tag)) {
          return new CreditCardCommonPointActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for credit_card_common_point_activity is invalid. Received: " + tag);
      case  43:
        if ("layout/credit_card_common_point_tutorial_dialog_0".equals(tag)) {
          return new CreditCardCommonPointTutorialDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for credit_card_common_point_tutorial_dialog is invalid. Received: " + tag);
      case  44:
        if ("layout/credit_card_detail_payment_account_activity_0".equals(tag)) {
          return new CreditCardDetailPaymentAccountActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for credit_card_detail_payment_account_activity is invalid. Received: " + tag);
      case  45:
        if ("layout/custom_name_text_input_edit_layout_0".equals(tag)) {
          // This binding class takes an array of root views, so the single view is wrapped in a
          // one-element array. The array overload of getDataBinder uses the same constructor but
          // passes the caller's array unchanged.
          return new CustomNameTextInputEditLayoutBindingImpl(component, new View[]{view});
        }
        // A wrong tag for this array-built layout is reported in the same way as for single-view
        // layouts, so both overloads fail alike when the tag does not match.
        throw new IllegalArgumentException("The tag for custom_name_text_input_edit_layout is invalid. Received: " + tag);
      case  46:
        if ("layout/debit_card_list_activity_0".equals(tag)) {
          return new DebitCardListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for debit_card_list_activity is invalid. Received: " + tag);
      case  47:
        if ("layout/dialog_tid_link_induction_0".equals(tag)) {
          return new DialogTidLinkInductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tid_link_induction is invalid. Received: " + tag);
      case  48:
        if ("layout/fa_fpay_debit_info_activity_0".equals(tag)) {
          return new FaFpayDebitInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fa_fpay_debit_info_activity is invalid. Received: " + tag);
      case  49:
        if ("layout/fa_id_registration_induction_banner_0".equals(tag)) {
          return new FaIdRegistrationInductionBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fa_id_registration_induction_banner is invalid. Received: " + tag);
      // No case comes after 50 in this method, so codes 51 and above must never be routed here.
      // The division in getDataBinder keeps them in groups 1 and 2.
      case  50:
        if ("layout/fa_id_registration_induction_page_0".equals(tag)) {
          return new FaIdRegistrationInductionPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fa_id_registration_induction_page is invalid. Received: " + tag);
    }
    // Reached only for a code with no case in this method. getDataBinder sends only codes 1 to 50
    // here, so that caller never takes this return. A direct call with another code gets null
    // instead of an exception.
    return null;
  }

  /**
   * Works like createBindingGroup0 for codes 51 through 100: a matching root tag yields the
   * binding, and a mismatched one throws IllegalArgumentException naming the layout. Every case
   * here passes the single view straight to the binding constructor; none wraps it in an array.
   */
  private final ViewDataBinding createBindingGroup1(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      // First code of this group. A tag that belongs to a layout in another group, such as the tag
      // for code 1, still fails the equality test here and throws, because each case compares only
      // against its own literal.
      case  51:
        if ("layout/fa_induction_fragment_0".equals(tag)) {
          return new FaInductionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fa_induction_fragment is invalid. Received: " + tag);
      case  52:
        if ("layout/fa_link_bank_account_activity_0".equals(tag)) {
          return new FaLinkBankAccountActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fa_link_bank_account_activity is invalid. Received: " + tag);
      case  53:
        if ("layout/fa_link_bank_account_fragment_0".equals(tag)) {
          return new FaLinkBankAccountFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fa_link_bank_account_fragment is invalid. Received: " + tag);
      case  54:
        if ("layout/fa_registration_id_pw_activity_0".equals(tag)) {
          return new FaRegistrationIdPwActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fa_registration_id_pw_activity is invalid. Received: " + tag);
      case  55:
        if ("layout/fa_registration_id_pw_fragment_0".equals(tag)) {
          return new FaRegistrationIdPwFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fa_registration_id_pw_fragment is invalid. Received: " + tag);
      case  56:
        if ("layout/fa_setting_authentication_activity_0".equals(tag)) {
          return new FaSettingAuthenticationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fa_setting_authentication_activity is invalid. Received: " + tag);
      case  57:
        if ("layout/fa_setting_fa_id_setting_fragment_0".equals(tag)) {
          return new FaSettingFaIdSettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fa_setting_fa_id_setting_fragment is invalid. Received: " + tag);
      case  58:
        if ("layout/fa_setting_mail_address_change_activity_0".equals(tag)) {
          return new FaSettingMailAddressChangeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fa_setting_mail_address_change_activity is invalid. Received: " + tag);
      case  59:
        if ("layout/fa_setting_mail_address_change_fragment_0".equals(tag)) {
          return new FaSettingMailAddressChangeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fa_setting_mail_address_change_fragment is invalid. Received: " + tag);
      case  60:
        if ("layout/forgot_card_bottom_dialog_0".equals(tag)) {
          return new ForgotCardBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forgot_card_bottom_dialog is invalid. Received: " + tag);
      case  61:
        if ("layout/fourth_card_image_0".equals(tag)) {
          return new FourthCardImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fourth_card_image is invalid. Received: " + tag);
      case  62:
        if ("layout/fpay_4th_activity_0".equals(tag)) {
          return new Fpay4thActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fpay_4th_activity is invalid. Received: " + tag);
      case  63:
        if ("layout/fpay_4th_add_card_list_fragment_0".equals(tag)) {
          return new Fpay4thAddCardListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fpay_4th_add_card_list_fragment is invalid. Received: " + tag);
      case  64:
        if ("layout/fpay_4th_tutorial_fragment_0".equals(tag)) {
          return new Fpay4thTutorialFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fpay_4th_tutorial_fragment is invalid. Received: " + tag);
      case  65:
        if ("layout/fpay_available_amount_fragment_0".equals(tag)) {
          return new FpayAvailableAmountFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fpay_available_amount_fragment is invalid. Received: " + tag);
      case  66:
        if ("layout/fpay_card_0".equals(tag)) {
          return new FpayCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fpay_card is invalid. Received: " + tag);
      case  67:
        if ("layout/fpay_change_payment_confirmation_dialog_0".equals(tag)) {
          return new FpayChangePaymentConfirmationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fpay_change_payment_confirmation_dialog is invalid. Received: " + tag);
      case  68:
        if ("layout/fpay_content_item_0".equals(tag)) {
          return new FpayContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fpay_content_item is invalid. Received: " + tag);
      case  69:
        if ("layout/fpay_credit_card_list_item_0".equals(tag)) {
          return new FpayCreditCardListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fpay_credit_card_list_item is invalid. Received: " + tag);
      case  70:
        if ("layout/fpay_link_card_item_0".equals(tag)) {
          return new FpayLinkCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fpay_link_card_item is invalid. Received: " + tag);
      case  71:
        if ("layout/fpay_main_menu_item_0".equals(tag)) {
          return new FpayMainMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fpay_main_menu_item is invalid. Received: " + tag);
      case  72:
        if ("layout/fpay_menu_fragment_0".equals(tag)) {
          return new FpayMenuFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fpay_menu_fragment is invalid. Received: " + tag);
      case  73:
        if ("layout/fpay_menu_top_fragment_0".equals(tag)) {
          return new FpayMenuTopFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fpay_menu_top_fragment is invalid. Received: " + tag);
      case  74:
        if ("layout/fpay_notification_fragment_0".equals(tag)) {
          return new FpayNotificationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fpay_notification_fragment is invalid. Received: " + tag);
      case  75:
        if ("layout/fpay_prepaid_activity_0".equals(tag)) {
          return new FpayPrepaidActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fpay_prepaid_activity is invalid. Received: " + tag);
      case  76:
        if ("layout/fpay_prepaid_complete_dialog_0".equals(tag)) {
          return new FpayPrepaidCompleteDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fpay_prepaid_complete_dialog is invalid. Received: " + tag);
      case  77:
        if ("layout/fpay_prepaid_promotion_fragment_0".equals(tag)) {
          return new FpayPrepaidPromotionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fpay_prepaid_promotion_fragment is invalid. Received: " + tag);
      case  78:
        if ("layout/fpay_prepaid_select_phone_fragment_0".equals(tag)) {
          return new FpayPrepaidSelectPhoneFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fpay_prepaid_select_phone_fragment is invalid. Received: " + tag);
      case  79:
        if ("layout/fpay_prepaid_user_name_fragment_0".equals(tag)) {
          return new FpayPrepaidUserNameFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fpay_prepaid_user_name_fragment is invalid. Received: " + tag);
      case  80:
        if ("layout/fpay_top_activity_0".equals(tag)) {
          return new FpayTopActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fpay_top_activity is invalid. Received: " + tag);
      case  81:
        if ("layout/fpay_top_fragment_0".equals(tag)) {
          return new FpayTopFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fpay_top_fragment is invalid. Received: " + tag);
      case  82:
        if ("layout/fpay_usage_detail_credit_fragment_0".equals(tag)) {
          return new FpayUsageDetailCreditFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fpay_usage_detail_credit_fragment is invalid. Received: " + tag);
      case  83:
        if ("layout/fpay_usage_detail_debit_fragment_0".equals(tag)) {
          return new FpayUsageDetailDebitFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fpay_usage_detail_debit_fragment is invalid. Received: " + tag);
      case  84:
        if ("layout/fpay_usage_detail_debit_item_0".equals(tag)) {
          return new FpayUsageDetailDebitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fpay_usage_detail_debit_item is invalid. Received: " + tag);
      case  85:
        if ("layout/fpay_usage_detail_prepaid_fragment_0".equals(tag)) {
          return new FpayUsageDetailPrepaidFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fpay_usage_detail_prepaid_fragment is invalid. Received: " + tag);
      case  86:
        if ("layout/fpay_usage_detail_prepaid_item_0".equals(tag)) {
          return new FpayUsageDetailPrepaidItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fpay_usage_detail_prepaid_item is invalid. Received: " + tag);
      case  87:
        if ("layout/fpay_usage_detail_switch_fragment_0".equals(tag)) {
          return new FpayUsageDetailSwitchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fpay_usage_detail_switch_fragment is invalid. Received: " + tag);
      case  88:
        if ("layout/fpay_usage_limit_amount_item_0".equals(tag)) {
          return new FpayUsageLimitAmountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fpay_usage_limit_amount_item is invalid. Received: " + tag);
      case  89:
        if ("layout/fpay_usage_limit_detail_fragment_0".equals(tag)) {
          return new FpayUsageLimitDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fpay_usage_limit_detail_fragment is invalid. Received: " + tag);
      case  90:
        if ("layout/fpay_usage_limit_detail_item_0".equals(tag)) {
          return new FpayUsageLimitDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fpay_usage_limit_detail_item is invalid. Received: " + tag);
      case  91:
        if ("layout/fpay_vpoint_phone_number_item_0".equals(tag)) {
          return new FpayVpointPhoneNumberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fpay_vpoint_phone_number_item is invalid. Received: " + tag);
      case  92:
        if ("layout/fragment_pager_item_0".equals(tag)) {
          return new FragmentPagerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pager_item is invalid. Received: " + tag);
      case  93:
        if ("layout/google_pay_authentication_activity_0".equals(tag)) {
          return new GooglePayAuthenticationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for google_pay_authentication_activity is invalid. Received: " + tag);
      case  94:
        if ("layout/google_pay_tutorial_activity_0".equals(tag)) {
          return new GooglePayTutorialActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for google_pay_tutorial_activity is invalid. Received: " + tag);
      case  95:
        if ("layout/home_edit_activity_0".equals(tag)) {
          return new HomeEditActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_edit_activity is invalid. Received: " + tag);
      case  96:
        if ("layout/home_ticker_0".equals(tag)) {
          return new HomeTickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_ticker is invalid. Received: " + tag);
      case  97:
        if ("layout/home_widget_action_sheet_dialog_0".equals(tag)) {
          return new HomeWidgetActionSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_widget_action_sheet_dialog is invalid. Received: " + tag);
      case  98:
        if ("layout/home_widget_action_sheet_dialog_item_0".equals(tag)) {
          return new HomeWidgetActionSheetDialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_widget_action_sheet_dialog_item is invalid. Received: " + tag);
      case  99:
        if ("layout/language_setting_fragment_0".equals(tag)) {
          return new LanguageSettingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for language_setting_fragment is invalid. Received: " + tag);
      // Case 100 closes this group, reached from getDataBinder through (100 - 1) / 50 = 1. The
      // match must be exact, so a tag with this layout's name but any suffix other than _0 throws.
      case  100:
        if ("layout/license_0".equals(tag)) {
          return new LicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for license is invalid. Received: " + tag);
    }
    // Reached only for codes outside 51 to 100, which getDataBinder does not send here. A direct
    // caller would read the null as no binding, not as an error.
    return null;
  }

  /**
   * Handles codes 101 through 149 in the same way as the other two group methods. A new layout at
   * code 150 could still be added here as a case; a code above that needs a new group and a new
   * dispatch case in getDataBinder.
   */
  private final ViewDataBinding createBindingGroup2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      // (101 - 1) / 50 = 2 is what routes this method's first code here.
      case  101:
        if ("layout/license_list_item_0".equals(tag)) {
          return new LicenseListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for license_list_item is invalid. Received: " + tag);
      // The skeleton layout's name extends this one, but equals compares whole strings, so the
      // skeleton's tag does not satisfy case 102. A shared prefix between names never produces a
      // false match.
      case  102:
        if ("layout/list_banner_item_0".equals(tag)) {
          return new ListBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_banner_item is invalid. Received: " + tag);
      case  103:
        if ("layout/list_banner_item_skeleton_0".equals(tag)) {
          return new ListBannerItemSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_banner_item_skeleton is invalid. Received: " + tag);
      case  104:
        if ("layout/login_method_bottom_dialog_0".equals(tag)) {
          return new LoginMethodBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_method_bottom_dialog is invalid. Received: " + tag);
      case  105:
        if ("layout/login_multicard_activity_0".equals(tag)) {
          return new LoginMulticardActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_multicard_activity is invalid. Received: " + tag);
      case  106:
        if ("layout/login_switch_activity_0".equals(tag)) {
          return new LoginSwitchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_switch_activity is invalid. Received: " + tag);
      case  107:
        if ("layout/login_tab_layout_0".equals(tag)) {
          return new LoginTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_tab_layout is invalid. Received: " + tag);
      case  108:
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      case  109:
        if ("layout/menu_fragment_0".equals(tag)) {
          return new MenuFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_fragment is invalid. Received: " + tag);
      case  110:
        if ("layout/menu_list_item_0".equals(tag)) {
          return new MenuListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_list_item is invalid. Received: " + tag);
      case  111:
        if ("layout/menu_list_sub_item_0".equals(tag)) {
          return new MenuListSubItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_list_sub_item is invalid. Received: " + tag);
      case  112:
        if ("layout/menu_sub_fragment_0".equals(tag)) {
          return new MenuSubFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_sub_fragment is invalid. Received: " + tag);
      case  113:
        if ("layout/message_activity_0".equals(tag)) {
          return new MessageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_activity is invalid. Received: " + tag);
      case  114:
        if ("layout/message_detail_activity_0".equals(tag)) {
          return new MessageDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_detail_activity is invalid. Received: " + tag);
      case  115:
        if ("layout/mobit_card_login_fragment_0".equals(tag)) {
          return new MobitCardLoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mobit_card_login_fragment is invalid. Received: " + tag);
      case  116:
        if ("layout/mobit_login_switch_activity_0".equals(tag)) {
          return new MobitLoginSwitchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mobit_login_switch_activity is invalid. Received: " + tag);
      case  117:
        if ("layout/mobit_user_login_fragment_0".equals(tag)) {
          return new MobitUserLoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mobit_user_login_fragment is invalid. Received: " + tag);
      case  118:
        if ("layout/open_smbc_account_banner_0".equals(tag)) {
          return new OpenSmbcAccountBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for open_smbc_account_banner is invalid. Received: " + tag);
      case  119:
        if ("layout/passcode_activity_0".equals(tag)) {
          return new PasscodeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for passcode_activity is invalid. Received: " + tag);
      case  120:
        if ("layout/password_setting_info_activity_0".equals(tag)) {
          return new PasswordSettingInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for password_setting_info_activity is invalid. Received: " + tag);
      case  121:
        if ("layout/pfm_account_option_activity_0".equals(tag)) {
          return new PfmAccountOptionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pfm_account_option_activity is invalid. Received: " + tag);
      case  122:
        if ("layout/pfm_asset_detail_edit_activity_0".equals(tag)) {
          return new PfmAssetDetailEditActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pfm_asset_detail_edit_activity is invalid. Received: " + tag);
      case  123:
        if ("layout/pfm_asset_detail_edit_category_activity_0".equals(tag)) {
          return new PfmAssetDetailEditCategoryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pfm_asset_detail_edit_category_activity is invalid. Received: " + tag);
      case  124:
        if ("layout/pfm_clip_edit_activity_0".equals(tag)) {
          return new PfmClipEditActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pfm_clip_edit_activity is invalid. Received: " + tag);
      case  125:
        if ("layout/pfm_clip_setting_activity_0".equals(tag)) {
          return new PfmClipSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pfm_clip_setting_activity is invalid. Received: " + tag);
      case  126:
        if ("layout/prepaid_card_list_activity_0".equals(tag)) {
          return new PrepaidCardListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prepaid_card_list_activity is invalid. Received: " + tag);
      case  127:
        if ("layout/prepaid_login_activity_0".equals(tag)) {
          return new PrepaidLoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prepaid_login_activity is invalid. Received: " + tag);
      case  128:
        if ("layout/registration_bottom_dialog_0".equals(tag)) {
          return new RegistrationBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_bottom_dialog is invalid. Received: " + tag);
      case  129:
        if ("layout/result_activity_0".equals(tag)) {
          return new ResultActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for result_activity is invalid. Received: " + tag);
      case  130:
        if ("layout/splash_activity_0".equals(tag)) {
          return new SplashActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
      case  131:
        if ("layout/stamp_card_activity_0".equals(tag)) {
          return new StampCardActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stamp_card_activity is invalid. Received: " + tag);
      case  132:
        if ("layout/stamp_card_transaction_activity_0".equals(tag)) {
          return new StampCardTransactionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stamp_card_transaction_activity is invalid. Received: " + tag);
      case  133:
        if ("layout/start_activity_0".equals(tag)) {
          return new StartActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for start_activity is invalid. Received: " + tag);
      // Codes 134 and 135 belong to two layouts whose names share their start and end, and each
      // case accepts only its own exact literal. A view inflated from one layout but passed with
      // the other's layout id therefore throws.
      case  134:
        if ("layout/tab_button_layout_0".equals(tag)) {
          return new TabButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_button_layout is invalid. Received: " + tag);
      case  135:
        if ("layout/tab_layout_0".equals(tag)) {
          return new TabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_layout is invalid. Received: " + tag);
      case  136:
        if ("layout/transparent_dialog_for_lottie_0".equals(tag)) {
          return new TransparentDialogForLottieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transparent_dialog_for_lottie is invalid. Received: " + tag);
      case  137:
        if ("layout/transparent_viewpager_dialog_0".equals(tag)) {
          return new TransparentViewpagerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transparent_viewpager_dialog is invalid. Received: " + tag);
      case  138:
        if ("layout/tutorial_activity_0".equals(tag)) {
          return new TutorialActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_activity is invalid. Received: " + tag);
      case  139:
        if ("layout/tutorial_fragment_0".equals(tag)) {
          return new TutorialFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_fragment is invalid. Received: " + tag);
      case  140:
        if ("layout/usage_limit_activity_0".equals(tag)) {
          return new UsageLimitActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for usage_limit_activity is invalid. Received: " + tag);
      case  141:
        if ("layout/usage_limit_authentication_activity_0".equals(tag)) {
          return new UsageLimitAuthenticationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for usage_limit_authentication_activity is invalid. Received: " + tag);
      case  142:
        if ("layout/usage_limit_auto_lock_0".equals(tag)) {
          return new UsageLimitAutoLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for usage_limit_auto_lock is invalid. Received: " + tag);
      case  143:
        if ("layout/usage_limit_set_item_0".equals(tag)) {
          return new UsageLimitSetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for usage_limit_set_item is invalid. Received: " + tag);
      case  144:
        if ("layout/usage_limit_toggle_0".equals(tag)) {
          return new UsageLimitToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for usage_limit_toggle is invalid. Received: " + tag);
      case  145:
        if ("layout/useful_menu_activity_0".equals(tag)) {
          return new UsefulMenuActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for useful_menu_activity is invalid. Received: " + tag);
      case  146:
        if ("layout/useful_menu_category_item_0".equals(tag)) {
          return new UsefulMenuCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for useful_menu_category_item is invalid. Received: " + tag);
      case  147:
        if ("layout/useful_menu_item_0".equals(tag)) {
          return new UsefulMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for useful_menu_item is invalid. Received: " + tag);
      case  148:
        if ("layout/vpass_login_fragment_0".equals(tag)) {
          return new VpassLoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vpass_login_fragment is invalid. Received: " + tag);
      // Case 149 is the highest code in the tables. Its layout id in layoutIdToCode and its key in
      // InnerLayoutIdLookup must match this case for getLayoutId and getDataBinder to agree.
      case  149:
        if ("layout/vt_barcode_webview_activity_0".equals(tag)) {
          return new VtBarcodeWebviewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vt_barcode_webview_activity is invalid. Received: " + tag);
    }
    // getDataBinder never sends codes below 101 here. For those, or for 150, which has no layout,
    // a direct call yields null.
    return null;
  }

  /**
   * Returns the binding for a single root view inflated from layoutId. An unknown id maps to code
   * 0, and the method returns null without looking at the view. For a known id, the root view must
   * carry a tag, and the code then picks the group method, which builds the binding or throws
   * IllegalArgumentException on a wrong tag. The outcomes are: null for layouts this mapper does
   * not own, RuntimeException for an untagged view, and otherwise a binding or a tag exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default returns 0 for a missing key, which the next check
    // treats as a layout this mapper does not own.
    int internalId = layoutIdToCode.get(layoutId);
    // Every mapped layout has a code of 1 or more, so this single test separates owned layouts
    // from all others. A negative code cannot occur, since none is stored.
    if(internalId > 0) {
      // The tag is read only once the id is known to be handled, so views from other layouts are
      // never inspected.
      Object tag = view.getTag();
      // Checking for null once here means none of the 149 cases needs its own null test. Without
      // this check, a null tag would reach the group method and produce its
      // IllegalArgumentException with Received: null.
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      // Codes are handled in groups of 50, one creation method per group.
      switch((internalId - 1) / 50) {
        // Codes 1 to 50. For example, code 45 gives 44 / 50 = 0 and lands here, where its case
        // wraps the view in a one-element array.
        case 0: {
          return createBindingGroup0(component, view, internalId, tag);
        }
        // Codes 51 to 100. For example, code 75 gives 74 / 50 = 1.
        case 1: {
          return createBindingGroup1(component, view, internalId, tag);
        }
        // Codes 101 to 149. For example, code 120 gives 119 / 50 = 2. There is no case for a
        // quotient of 3 or more, because no code above 149 exists in layoutIdToCode.
        case 2: {
          return createBindingGroup2(component, view, internalId, tag);
        }
      }
    }
    // Reached when the layout id is not in layoutIdToCode, and also whenever a group method
    // returns null. Null here means the layout is not this mapper's, which differs from the
    // exceptions above that signal a tagged view not matching its layout.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. Only the layout at code 45 is
   * accepted. Every other mapped layout, although present in layoutIdToCode, falls out of the
   * switch and returns null, so single-root layouts must go through the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps views[0] below from
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: code 0 for an unknown layout id skips the block.
    int internalId = layoutIdToCode.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is checked. The other views in the array go to the binding
      // without inspection.
      Object tag = views[0].getTag();
      // A missing tag on the first view is an error even for codes that the switch below ignores.
      // Calling this overload with a mapped single-root layout and an untagged first view
      // therefore throws instead of returning null.
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      // Switches on the code directly rather than by group, since only one case exists.
      switch(internalId) {
        case  45: {
          // Uses the same literal as case 45 in createBindingGroup0, so both overloads accept and
          // reject the same tags for this layout.
          if ("layout/custom_name_text_input_edit_layout_0".equals(tag)) {
            // The caller's whole array is handed over as it is, so the binding receives the views
            // in the order and number the caller supplied.
            return new CustomNameTextInputEditLayoutBindingImpl(component, views);
          }
          // As in the group methods, the message reports the rejected tag. This happens when
          // layoutId names code 45 but the first view's tag belongs to another layout or has
          // another form.
          throw new IllegalArgumentException("The tag for custom_name_text_input_edit_layout is invalid. Received: " + tag);
        }
      }
    }
    // Returned for an unknown layout id and for every mapped code other than 45. For example, a
    // layout at code 1 passed through this overload yields null after its tag has been checked.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to a layout resource id, keyed by the same strings the
   * group methods test. The result is 0 both for a null tag and for a tag not in the table, so a
   * tag with any suffix other than the stored _0 form is unknown here.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early skips the map entirely. HashMap.get(null) would also find nothing, since no
    // null key is stored, so the result is 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first call initializes InnerLayoutIdLookup and runs its static block, filling all 149
    // entries; later calls only read the map.
    Integer tmpCode = InnerLayoutIdLookup.layoutIdByTag.get(tag);
    // The explicit null test is needed because unboxing a missing Integer directly would throw
    // NullPointerException. A hit unboxes to the layout's resource id.
    return tmpCode == null ? 0 : tmpCode;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. SparseArray.get returns null
   * for an id without an entry, so any id outside 0 to 12 gives null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.brIdToName.get(localId);
  }

  /**
   * Lists the mappers this one depends on: a single instance of the mapper from the data binding
   * base adapters library. Each call builds a new list and a new mapper object, so repeated calls
   * return distinct objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one dependency added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. As a nested static class, it is initialized
   * on first access to brIdToName, not when DataBinderMapperImpl itself is loaded.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 13 matches the thirteen entries, ids 0 through 12.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<String>(13);

    static {
      // Id 0 is named _all. The other names follow in alphabetical order, with ids 1 to 12
      // assigned consecutively, so a new name inserted by that order would shift the ids after it.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "configMode");
      brIdToName.put(2, "fpayChangePaymentConfimationDialogViewModel");
      brIdToName.put(3, "fpayTopViewModel");
      brIdToName.put(4, "homeViewModel");
      brIdToName.put(5, "isChecked");
      brIdToName.put(6, "item");
      brIdToName.put(7, "pagerIncludeDialogViewModel");
      brIdToName.put(8, "releaseCookieType");
      brIdToName.put(9, "usefulMenuCategory");
      brIdToName.put(10, "usefulMenuItem");
      brIdToName.put(11, "user");
      // 12 is the highest id here, so convertBrIdToString returns null for 13 or any larger id.
      brIdToName.put(12, "viewModel");
    }
  }

  /**
   * Maps each root tag string to its layout resource id, the reverse of the match the group
   * methods perform. Its static block runs on first access to layoutIdByTag, which in this class
   * happens only in getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 149 up to a table of 256 slots. With the default
     * 0.75 load factor that holds 192 entries before resizing, so the 149 puts below fit without a
     * rehash.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(149);

    static {
      // Each key must match, character for character, the literal tested in the corresponding
      // case. If a key drifted, getLayoutId would return 0 for the literal tag, and for the
      // drifted tag it would return a layout whose binding then rejects that same tag.
      layoutIdByTag.put("layout/action_sheet_dialog_header_bar_0", com.tortazo.vpass.R.layout.action_sheet_dialog_header_bar);
      layoutIdByTag.put("layout/action_sheet_dialog_header_bar_item_0", com.tortazo.vpass.R.layout.action_sheet_dialog_header_bar_item);
      layoutIdByTag.put("layout/activity_cedyna_main_0", com.tortazo.vpass.R.layout.activity_cedyna_main);
      layoutIdByTag.put("layout/auto_login_activity_0", com.tortazo.vpass.R.layout.auto_login_activity);
      layoutIdByTag.put("layout/available_amount_activity_0", com.tortazo.vpass.R.layout.available_amount_activity);
      layoutIdByTag.put("layout/available_amount_info_activity_0", com.tortazo.vpass.R.layout.available_amount_info_activity);
      layoutIdByTag.put("layout/bank_account_list_activity_0", com.tortazo.vpass.R.layout.bank_account_list_activity);
      layoutIdByTag.put("layout/bank_account_option_activity_0", com.tortazo.vpass.R.layout.bank_account_option_activity);
      layoutIdByTag.put("layout/billing_amount_footer_item_0", com.tortazo.vpass.R.layout.billing_amount_footer_item);
      layoutIdByTag.put("layout/billing_amount_fragment_0", com.tortazo.vpass.R.layout.billing_amount_fragment);
      layoutIdByTag.put("layout/billing_amount_item_0", com.tortazo.vpass.R.layout.billing_amount_item);
      layoutIdByTag.put("layout/billing_amount_section_item_0", com.tortazo.vpass.R.layout.billing_amount_section_item);
      layoutIdByTag.put("layout/billing_amount_switch_activity_0", com.tortazo.vpass.R.layout.billing_amount_switch_activity);
      layoutIdByTag.put("layout/biometric_tutorial_activity_0", com.tortazo.vpass.R.layout.biometric_tutorial_activity);
      layoutIdByTag.put("layout/campaign_entry_history_frgament_0", com.tortazo.vpass.R.layout.campaign_entry_history_frgament);
      layoutIdByTag.put("layout/campaign_switch_fragment_0", com.tortazo.vpass.R.layout.campaign_switch_fragment);
      layoutIdByTag.put("layout/card_change_dialog_fragment_0", com.tortazo.vpass.R.layout.card_change_dialog_fragment);
      layoutIdByTag.put("layout/cedyna_card_group_list_dialog_fragment_0", com.tortazo.vpass.R.layout.cedyna_card_group_list_dialog_fragment);
      layoutIdByTag.put("layout/cedyna_card_group_list_item_0", com.tortazo.vpass.R.layout.cedyna_card_group_list_item);
      layoutIdByTag.put("layout/cedyna_embedded_webview_0", com.tortazo.vpass.R.layout.cedyna_embedded_webview);
      layoutIdByTag.put("layout/cedyna_home_banner_fragment_0", com.tortazo.vpass.R.layout.cedyna_home_banner_fragment);
      layoutIdByTag.put("layout/cedyna_home_fragment_0", com.tortazo.vpass.R.layout.cedyna_home_fragment);
      layoutIdByTag.put("layout/cedyna_home_fragment_widget_shortcut_0", com.tortazo.vpass.R.layout.cedyna_home_fragment_widget_shortcut);
      layoutIdByTag.put("layout/cedyna_login_fragment_0", com.tortazo.vpass.R.layout.cedyna_login_fragment);
      layoutIdByTag.put("layout/cedyna_menu_fragment_0", com.tortazo.vpass.R.layout.cedyna_menu_fragment);
      layoutIdByTag.put("layout/cedyna_menu_sub_fragment_0", com.tortazo.vpass.R.layout.cedyna_menu_sub_fragment);
      layoutIdByTag.put("layout/cedyna_message_activity_0", com.tortazo.vpass.R.layout.cedyna_message_activity);
      layoutIdByTag.put("layout/cedyna_message_detail_activity_0", com.tortazo.vpass.R.layout.cedyna_message_detail_activity);
      layoutIdByTag.put("layout/cedyna_message_detail_content_0", com.tortazo.vpass.R.layout.cedyna_message_detail_content);
      layoutIdByTag.put("layout/cedyna_message_item_0", com.tortazo.vpass.R.layout.cedyna_message_item);
      layoutIdByTag.put("layout/cedyna_notification_setting_fragment_0", com.tortazo.vpass.R.layout.cedyna_notification_setting_fragment);
      layoutIdByTag.put("layout/cedyna_shortcut_item_0", com.tortazo.vpass.R.layout.cedyna_shortcut_item);
      layoutIdByTag.put("layout/cedyna_transfer_dialog_0", com.tortazo.vpass.R.layout.cedyna_transfer_dialog);
      layoutIdByTag.put("layout/cedyna_webview_activity_0", com.tortazo.vpass.R.layout.cedyna_webview_activity);
      layoutIdByTag.put("layout/common_link_vpass_activity_0", com.tortazo.vpass.R.layout.common_link_vpass_activity);
      layoutIdByTag.put("layout/common_login_fragment_0", com.tortazo.vpass.R.layout.common_login_fragment);
      layoutIdByTag.put("layout/common_mail_verification_fragment_0", com.tortazo.vpass.R.layout.common_mail_verification_fragment);
      layoutIdByTag.put("layout/common_password_fragment_0", com.tortazo.vpass.R.layout.common_password_fragment);
      layoutIdByTag.put("layout/common_registration_activity_0", com.tortazo.vpass.R.layout.common_registration_activity);
      layoutIdByTag.put("layout/common_registration_fragment_0", com.tortazo.vpass.R.layout.common_registration_fragment);
      layoutIdByTag.put("layout/configuration_activity_0", com.tortazo.vpass.R.layout.configuration_activity);
      layoutIdByTag.put("layout/credit_card_common_point_activity_0", com.tortazo.vpass.R.layout.credit_card_common_point_activity);
      layoutIdByTag.put("layout/credit_card_common_point_tutorial_dialog_0", com.tortazo.vpass.R.layout.credit_card_common_point_tutorial_dialog);
      layoutIdByTag.put("layout/credit_card_detail_payment_account_activity_0", com.tortazo.vpass.R.layout.credit_card_detail_payment_account_activity);
      // Entry for the layout at code 45, whose binding takes an array of root views. Its tag
      // resolves here like any other, because getLayoutId does not care how many root views the
      // binding has.
      layoutIdByTag.put("layout/custom_name_text_input_edit_layout_0", com.tortazo.vpass.R.layout.custom_name_text_input_edit_layout);
      layoutIdByTag.put("layout/debit_card_list_activity_0", com.tortazo.vpass.R.layout.debit_card_list_activity);
      layoutIdByTag.put("layout/dialog_tid_link_induction_0", com.tortazo.vpass.R.layout.dialog_tid_link_induction);
      layoutIdByTag.put("layout/fa_fpay_debit_info_activity_0", com.tortazo.vpass.R.layout.fa_fpay_debit_info_activity);
      layoutIdByTag.put("layout/fa_id_registration_induction_banner_0", com.tortazo.vpass.R.layout.fa_id_registration_induction_banner);
      layoutIdByTag.put("layout/fa_id_registration_induction_page_0", com.tortazo.vpass.R.layout.fa_id_registration_induction_page);
      layoutIdByTag.put("layout/fa_induction_fragment_0", com.tortazo.vpass.R.layout.fa_induction_fragment);
      layoutIdByTag.put("layout/fa_link_bank_account_activity_0", com.tortazo.vpass.R.layout.fa_link_bank_account_activity);
      layoutIdByTag.put("layout/fa_link_bank_account_fragment_0", com.tortazo.vpass.R.layout.fa_link_bank_account_fragment);
      layoutIdByTag.put("layout/fa_registration_id_pw_activity_0", com.tortazo.vpass.R.layout.fa_registration_id_pw_activity);
      layoutIdByTag.put("layout/fa_registration_id_pw_fragment_0", com.tortazo.vpass.R.layout.fa_registration_id_pw_fragment);
      layoutIdByTag.put("layout/fa_setting_authentication_activity_0", com.tortazo.vpass.R.layout.fa_setting_authentication_activity);
      layoutIdByTag.put("layout/fa_setting_fa_id_setting_fragment_0", com.tortazo.vpass.R.layout.fa_setting_fa_id_setting_fragment);
      layoutIdByTag.put("layout/fa_setting_mail_address_change_activity_0", com.tortazo.vpass.R.layout.fa_setting_mail_address_change_activity);
      layoutIdByTag.put("layout/fa_setting_mail_address_change_fragment_0", com.tortazo.vpass.R.layout.fa_setting_mail_address_change_fragment);
      layoutIdByTag.put("layout/forgot_card_bottom_dialog_0", com.tortazo.vpass.R.layout.forgot_card_bottom_dialog);
      layoutIdByTag.put("layout/fourth_card_image_0", com.tortazo.vpass.R.layout.fourth_card_image);
      layoutIdByTag.put("layout/fpay_4th_activity_0", com.tortazo.vpass.R.layout.fpay_4th_activity);
      layoutIdByTag.put("layout/fpay_4th_add_card_list_fragment_0", com.tortazo.vpass.R.layout.fpay_4th_add_card_list_fragment);
      layoutIdByTag.put("layout/fpay_4th_tutorial_fragment_0", com.tortazo.vpass.R.layout.fpay_4th_tutorial_fragment);
      layoutIdByTag.put("layout/fpay_available_amount_fragment_0", com.tortazo.vpass.R.layout.fpay_available_amount_fragment);
      layoutIdByTag.put("layout/fpay_card_0", com.tortazo.vpass.R.layout.fpay_card);
      layoutIdByTag.put("layout/fpay_change_payment_confirmation_dialog_0", com.tortazo.vpass.R.layout.fpay_change_payment_confirmation_dialog);
      layoutIdByTag.put("layout/fpay_content_item_0", com.tortazo.vpass.R.layout.fpay_content_item);
      layoutIdByTag.put("layout/fpay_credit_card_list_item_0", com.tortazo.vpass.R.layout.fpay_credit_card_list_item);
      layoutIdByTag.put("layout/fpay_link_card_item_0", com.tortazo.vpass.R.layout.fpay_link_card_item);
      layoutIdByTag.put("layout/fpay_main_menu_item_0", com.tortazo.vpass.R.layout.fpay_main_menu_item);
      layoutIdByTag.put("layout/fpay_menu_fragment_0", com.tortazo.vpass.R.layout.fpay_menu_fragment);
      layoutIdByTag.put("layout/fpay_menu_top_fragment_0", com.tortazo.vpass.R.layout.fpay_menu_top_fragment);
      layoutIdByTag.put("layout/fpay_notification_fragment_0", com.tortazo.vpass.R.layout.fpay_notification_fragment);
      layoutIdByTag.put("layout/fpay_prepaid_activity_0", com.tortazo.vpass.R.layout.fpay_prepaid_activity);
      layoutIdByTag.put("layout/fpay_prepaid_complete_dialog_0", com.tortazo.vpass.R.layout.fpay_prepaid_complete_dialog);
      layoutIdByTag.put("layout/fpay_prepaid_promotion_fragment_0", com.tortazo.vpass.R.layout.fpay_prepaid_promotion_fragment);
      layoutIdByTag.put("layout/fpay_prepaid_select_phone_fragment_0", com.tortazo.vpass.R.layout.fpay_prepaid_select_phone_fragment);
      layoutIdByTag.put("layout/fpay_prepaid_user_name_fragment_0", com.tortazo.vpass.R.layout.fpay_prepaid_user_name_fragment);
      layoutIdByTag.put("layout/fpay_top_activity_0", com.tortazo.vpass.R.layout.fpay_top_activity);
      layoutIdByTag.put("layout/fpay_top_fragment_0", com.tortazo.vpass.R.layout.fpay_top_fragment);
      layoutIdByTag.put("layout/fpay_usage_detail_credit_fragment_0", com.tortazo.vpass.R.layout.fpay_usage_detail_credit_fragment);
      layoutIdByTag.put("layout/fpay_usage_detail_debit_fragment_0", com.tortazo.vpass.R.layout.fpay_usage_detail_debit_fragment);
      layoutIdByTag.put("layout/fpay_usage_detail_debit_item_0", com.tortazo.vpass.R.layout.fpay_usage_detail_debit_item);
      layoutIdByTag.put("layout/fpay_usage_detail_prepaid_fragment_0", com.tortazo.vpass.R.layout.fpay_usage_detail_prepaid_fragment);
      layoutIdByTag.put("layout/fpay_usage_detail_prepaid_item_0", com.tortazo.vpass.R.layout.fpay_usage_detail_prepaid_item);
      layoutIdByTag.put("layout/fpay_usage_detail_switch_fragment_0", com.tortazo.vpass.R.layout.fpay_usage_detail_switch_fragment);
      layoutIdByTag.put("layout/fpay_usage_limit_amount_item_0", com.tortazo.vpass.R.layout.fpay_usage_limit_amount_item);
      layoutIdByTag.put("layout/fpay_usage_limit_detail_fragment_0", com.tortazo.vpass.R.layout.fpay_usage_limit_detail_fragment);
      layoutIdByTag.put("layout/fpay_usage_limit_detail_item_0", com.tortazo.vpass.R.layout.fpay_usage_limit_detail_item);
      layoutIdByTag.put("layout/fpay_vpoint_phone_number_item_0", com.tortazo.vpass.R.layout.fpay_vpoint_phone_number_item);
      layoutIdByTag.put("layout/fragment_pager_item_0", com.tortazo.vpass.R.layout.fragment_pager_item);
      layoutIdByTag.put("layout/google_pay_authentication_activity_0", com.tortazo.vpass.R.layout.google_pay_authentication_activity);
      layoutIdByTag.put("layout/google_pay_tutorial_activity_0", com.tortazo.vpass.R.layout.google_pay_tutorial_activity);
      layoutIdByTag.put("layout/home_edit_activity_0", com.tortazo.vpass.R.layout.home_edit_activity);
      layoutIdByTag.put("layout/home_ticker_0", com.tortazo.vpass.R.layout.home_ticker);
      layoutIdByTag.put("layout/home_widget_action_sheet_dialog_0", com.tortazo.vpass.R.layout.home_widget_action_sheet_dialog);
      layoutIdByTag.put("layout/home_widget_action_sheet_dialog_item_0", com.tortazo.vpass.R.layout.home_widget_action_sheet_dialog_item);
      layoutIdByTag.put("layout/language_setting_fragment_0", com.tortazo.vpass.R.layout.language_setting_fragment);
      layoutIdByTag.put("layout/license_0", com.tortazo.vpass.R.layout.license);
      layoutIdByTag.put("layout/license_list_item_0", com.tortazo.vpass.R.layout.license_list_item);
      layoutIdByTag.put("layout/list_banner_item_0", com.tortazo.vpass.R.layout.list_banner_item);
      layoutIdByTag.put("layout/list_banner_item_skeleton_0", com.tortazo.vpass.R.layout.list_banner_item_skeleton);
      layoutIdByTag.put("layout/login_method_bottom_dialog_0", com.tortazo.vpass.R.layout.login_method_bottom_dialog);
      layoutIdByTag.put("layout/login_multicard_activity_0", com.tortazo.vpass.R.layout.login_multicard_activity);
      layoutIdByTag.put("layout/login_switch_activity_0", com.tortazo.vpass.R.layout.login_switch_activity);
      layoutIdByTag.put("layout/login_tab_layout_0", com.tortazo.vpass.R.layout.login_tab_layout);
      layoutIdByTag.put("layout/main_activity_0", com.tortazo.vpass.R.layout.main_activity);
      layoutIdByTag.put("layout/menu_fragment_0", com.tortazo.vpass.R.layout.menu_fragment);
      layoutIdByTag.put("layout/menu_list_item_0", com.tortazo.vpass.R.layout.menu_list_item);
      layoutIdByTag.put("layout/menu_list_sub_item_0", com.tortazo.vpass.R.layout.menu_list_sub_item);
      layoutIdByTag.put("layout/menu_sub_fragment_0", com.tortazo.vpass.R.layout.menu_sub_fragment);
      layoutIdByTag.put("layout/message_activity_0", com.tortazo.vpass.R.layout.message_activity);
      layoutIdByTag.put("layout/message_detail_activity_0", com.tortazo.vpass.R.layout.message_detail_activity);
      layoutIdByTag.put("layout/mobit_card_login_fragment_0", com.tortazo.vpass.R.layout.mobit_card_login_fragment);
      layoutIdByTag.put("layout/mobit_login_switch_activity_0", com.tortazo.vpass.R.layout.mobit_login_switch_activity);
      layoutIdByTag.put("layout/mobit_user_login_fragment_0", com.tortazo.vpass.R.layout.mobit_user_login_fragment);
      layoutIdByTag.put("layout/open_smbc_account_banner_0", com.tortazo.vpass.R.layout.open_smbc_account_banner);
      layoutIdByTag.put("layout/passcode_activity_0", com.tortazo.vpass.R.layout.passcode_activity);
      layoutIdByTag.put("layout/password_setting_info_activity_0", com.tortazo.vpass.R.layout.password_setting_info_activity);
      layoutIdByTag.put("layout/pfm_account_option_activity_0", com.tortazo.vpass.R.layout.pfm_account_option_activity);
      layoutIdByTag.put("layout/pfm_asset_detail_edit_activity_0", com.tortazo.vpass.R.layout.pfm_asset_detail_edit_activity);
      layoutIdByTag.put("layout/pfm_asset_detail_edit_category_activity_0", com.tortazo.vpass.R.layout.pfm_asset_detail_edit_category_activity);
      layoutIdByTag.put("layout/pfm_clip_edit_activity_0", com.tortazo.vpass.R.layout.pfm_clip_edit_activity);
      layoutIdByTag.put("layout/pfm_clip_setting_activity_0", com.tortazo.vpass.R.layout.pfm_clip_setting_activity);
      layoutIdByTag.put("layout/prepaid_card_list_activity_0", com.tortazo.vpass.R.layout.prepaid_card_list_activity);
      layoutIdByTag.put("layout/prepaid_login_activity_0", com.tortazo.vpass.R.layout.prepaid_login_activity);
      layoutIdByTag.put("layout/registration_bottom_dialog_0", com.tortazo.vpass.R.layout.registration_bottom_dialog);
      layoutIdByTag.put("layout/result_activity_0", com.tortazo.vpass.R.layout.result_activity);
      layoutIdByTag.put("layout/splash_activity_0", com.tortazo.vpass.R.layout.splash_activity);
      layoutIdByTag.put("layout/stamp_card_activity_0", com.tortazo.vpass.R.layout.stamp_card_activity);
      layoutIdByTag.put("layout/stamp_card_transaction_activity_0", com.tortazo.vpass.R.layout.stamp_card_transaction_activity);
      layoutIdByTag.put("layout/start_activity_0", com.tortazo.vpass.R.layout.start_activity);
      layoutIdByTag.put("layout/tab_button_layout_0", com.tortazo.vpass.R.layout.tab_button_layout);
      layoutIdByTag.put("layout/tab_layout_0", com.tortazo.vpass.R.layout.tab_layout);
      layoutIdByTag.put("layout/transparent_dialog_for_lottie_0", com.tortazo.vpass.R.layout.transparent_dialog_for_lottie);
      layoutIdByTag.put("layout/transparent_viewpager_dialog_0", com.tortazo.vpass.R.layout.transparent_viewpager_dialog);
      layoutIdByTag.put("layout/tutorial_activity_0", com.tortazo.vpass.R.layout.tutorial_activity);
      layoutIdByTag.put("layout/tutorial_fragment_0", com.tortazo.vpass.R.layout.tutorial_fragment);
      layoutIdByTag.put("layout/usage_limit_activity_0", com.tortazo.vpass.R.layout.usage_limit_activity);
      layoutIdByTag.put("layout/usage_limit_authentication_activity_0", com.tortazo.vpass.R.layout.usage_limit_authentication_activity);
      layoutIdByTag.put("layout/usage_limit_auto_lock_0", com.tortazo.vpass.R.layout.usage_limit_auto_lock);
      layoutIdByTag.put("layout/usage_limit_set_item_0", com.tortazo.vpass.R.layout.usage_limit_set_item);
      layoutIdByTag.put("layout/usage_limit_toggle_0", com.tortazo.vpass.R.layout.usage_limit_toggle);
      layoutIdByTag.put("layout/useful_menu_activity_0", com.tortazo.vpass.R.layout.useful_menu_activity);
      layoutIdByTag.put("layout/useful_menu_category_item_0", com.tortazo.vpass.R.layout.useful_menu_category_item);
      layoutIdByTag.put("layout/useful_menu_item_0", com.tortazo.vpass.R.layout.useful_menu_item);
      layoutIdByTag.put("layout/vpass_login_fragment_0", com.tortazo.vpass.R.layout.vpass_login_fragment);
      // Last of the 149 keys, matching the final code in layoutIdToCode and case 149 in
      // createBindingGroup2. Entries here, in layoutIdToCode and in the group switches must be
      // added or removed together, or the forward and reverse lookups will disagree.
      layoutIdByTag.put("layout/vt_barcode_webview_activity_0", com.tortazo.vpass.R.layout.vt_barcode_webview_activity);
    }
  }
}
