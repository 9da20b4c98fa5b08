/*
 * Routes taps on menu list items to their destinations. onItemClick switches on the tapped title's
 * string resource id and, for each id it knows, opens a resource URL through the host
 * BaseActivity, starts an activity, launches another app by package name, or navigates inside
 * MainActivity. Many branches first pass a fixed code to recordUsefulMenuFunction on
 * MenuBaseViewModel, and several check the view model's card state before choosing between a
 * destination and an error message. Two fragment references are held: fragment's runtime type
 * selects navigation actions and loading behaviour, and menuBaseFragment hosts dialogs and
 * supplies the activity used for MainActivity navigation. The smart-investment branch stores and
 * shows a loading dialog, registers a view-model callback, and then binds result handlers to
 * fragment.viewLifecycleOwner.
 */
package com.tortazo.vpass.ui.menu

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.shared_library.service.model.MenuObject.ItemClickListener
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.available.AvailableAmountActivity
import com.tortazo.vpass.ui.configuration.ConfigurationActivity
import com.tortazo.vpass.ui.dialog.BaseDialog
import com.tortazo.vpass.ui.dialog.LoadingDialog
import com.tortazo.vpass.ui.main.MainActivity

/**
 * Each click is handled with four values fixed at construction. fragment is the menu screen that
 * received the tap. menuBaseFragment supplies the fragment managers for dialogs and the activity
 * for MainActivity casts. viewModel supplies card state and usage recording. source is forwarded
 * only to openWebviewWithData.
 */
class MenuBaseFragmentListItemClickListener(
    private val fragment: BaseFragment,
    private val viewModel: MenuBaseViewModel,
    private val menuBaseFragment: MenuBaseFragment,
    private val source: String,
) : ItemClickListener {

    /**
     * titleId is compared with string resource ids, and an id with no matching branch falls
     * through the when, so the tap does nothing. category is read only by the credit-limit branch.
     * Problems are reported by showing errors on the activity rather than by returning a value.
     * The activity casts throw ClassCastException when the host is not of the expected type.
     */
    override fun onItemClick(titleId: Int, category: String) {

        // requireActivity throws IllegalStateException when the fragment is detached. The cast
        // requires a BaseActivity host, because every branch below uses its openUrl,
        // openInBrowser, openExternalUrl, openLaunchIntent or error helpers.
        val activity = fragment.requireActivity() as BaseActivity

        when (titleId) {
            // The credit-limit item has three outcomes. If isCreditCardRestricted is false, only
            // the closed error is shown and no code is recorded. If it is true, 10001 is recorded,
            // and the item opens AvailableAmountActivity or the usable-amount URL depending on
            // isAvailableAmountUnavailable.
            R.string.o_menu_credit_limit_extra_pay__list_title__credit_limit -> {

                if (viewModel.isCreditCardRestricted()) {

                    viewModel.recordUsefulMenuFunction("10001")

                    if (viewModel.isAvailableAmountUnavailable()) {
                        val intent = Intent(activity, AvailableAmountActivity::class.java)
                        // The extra tells AvailableAmountActivity which screen started it. A tap
                        // with category "sub" passes "menu_detail_payment", and any other category
                        // value passes "menu".
                        if ("sub" == category) {
                            intent.putExtra(
                                "FROM_TO_AVAILABLE_AMOUNT",
                                "menu_detail_payment",
                            )
                        } else {
                            intent.putExtra(
                                "FROM_TO_AVAILABLE_AMOUNT",
                                "menu",
                            )
                        }
                        fragment.startActivity(intent)
                    } else {
                        activity.openUrl(fragment.getString(R.string.tortazo_usable_amount_url))
                    }
                } else {
                    activity.showMoneytreeClosedError()
                }
            }
            // The code is recorded before the URL is opened, so the usage is counted before
            // openUrl runs.
            R.string.o_menu_credit_limit_extra_pay__list_title__rais_credit_limit -> {
                viewModel.recordUsefulMenuFunction("10002")
                activity.openUrl(fragment.getString(R.string.tortazo_update_gendoup_url))
            }
            R.string.o_menu_credit_limit_extra_pay__list_title__extra_pay -> {
                // No usage code is recorded for this entry; the tap only opens the resource URL in
                // the browser helper.
                activity.openInBrowser(fragment.getString(R.string.label_change_payment_transfer_url))
            }
            R.string.o_menu_safe_secure__list_title__excess_limit -> {
                viewModel.recordUsefulMenuFunction("60002")
                // The excess-limit and notification branches are the only callers of
                // openWebviewWithData, and the only places that use source.
                activity.openWebviewWithData(fragment.getString(R.string.tortazo_self_control_over_use_url), source)
            }
            R.string.o_menu_safe_secure__list_title__limitation -> {
                // 60003 is recorded before any card check, so it is counted whether the tap ends
                // in a dialog, an error, a loading call or a URL.
                viewModel.recordUsefulMenuFunction("60003")

                // フューチャーPayのカードが選択された場合
                if (viewModel.isCardInFutureAccountList()) {

                    // 選択されたカードが家族会員の場合
                    if ("0" == viewModel.getCreditCard()?.zokugaraCode) {

                        // フューチャー家族会員かのチェック
                        if ("1" != viewModel.getCreditCard()?.fpayRankChangeFlag) {
                            // The dialog appears only when isCardInFutureAccountList is true,
                            // zokugaraCode is "0", and fpayRankChangeFlag is anything other than
                            // "1", including null. If the card is null, zokugaraCode reads as
                            // null, the "0" check fails, and the simple error below is shown
                            // instead.
                            BaseDialog().apply {
                                setMessage(menuBaseFragment.resources.getString(R.string.usage_limit_fpay_forward_view_message))
                                setNegativeButton(menuBaseFragment.getString(R.string.action_cancel), null)
                                // The bound reference ::navigateToFpayTop fits the
                                // (DialogInterface, Int) click signature, so a positive tap runs
                                // navigateToFpayTop. The negative button is given a null listener.
                                setPositiveButton(menuBaseFragment.getString(R.string.usage_limit_fpay_forward_button), ::navigateToFpayTop)
                            }.show(menuBaseFragment.childFragmentManager, "usage-limit-forward")

                            // Returning here stops the showSimpleError call after the nested ifs
                            // from also running while the dialog is up.
                            return
                        }
                    }

                    // フューチャーPayトップへの遷移不可の場合
                    (menuBaseFragment.requireActivity() as BaseActivity).showSimpleError(menuBaseFragment.getString(R.string.usage_limit_fpay_not_reception_message))

                    return
                }
                // 通常カード・フューチャーPayの紐づけカードが選択された場合
                else {

                    // カードHOLD状態時の処理
                    if (viewModel.isCreditCardOnHold()) {
                        // A card on hold with isCreditCardRestricted false gets the closed error
                        // and no loading. Only restricted cards continue to the null check below.
                        if (!viewModel.isCreditCardRestricted()) {
                            activity.showMoneytreeClosedError()
                            return
                        }

                        // getCreditCard is checked before the fragment is asked to load, so a
                        // missing card ends in the failure message instead of a loading call.
                        if (viewModel.getCreditCard() == null) {
                            activity.showActivityError(fragment.resources.getString(R.string.error_message_failure))
                        } else {
                            // The loading step depends on fragment's runtime type. MenuSubFragment
                            // gets showLoading, and MenuFragment gets fetchUsageLimitWithLoading.
                            // Any other BaseFragment subtype shows nothing, because this when has
                            // no else.
                            when (fragment) {
                                is MenuSubFragment -> fragment.showLoading()
                                is MenuFragment -> fragment.fetchUsageLimitWithLoading()
                            }
                        }
                    } else {
                        // 利用一時停止設定などの画面へ遷移する。
                        activity.openUrl(fragment.getString(R.string.tortazo_self_control_usage_url))
                    }
                }
            }
            R.string.o_menu_safe_secure__list_title__notification -> {
                viewModel.recordUsefulMenuFunction("60001")
                activity.openWebviewWithData(fragment.getString(R.string.tortazo_use_contents_notification_setting_menu_url), source)
            }
            R.string.o_menu_safe_secure__list_title__security -> {
                activity.openInBrowser(fragment.getString(R.string.tortazo_menu_service_8_url))
            }
            R.string.o_menu_external_cooperation_info__title -> {
                // The action id is chosen by fragment's type: a MenuFragment uses the
                // action_menuFragment_ id, and any other type uses the
                // action_categoryMenuFragment_ id. The language, notification, login and license
                // entries repeat the same split. Each cast requires the host of menuBaseFragment
                // to be a MainActivity.
                when (fragment) {
                    is MenuFragment -> {
                        (menuBaseFragment.requireActivity() as MainActivity).navigateTo(R.id.action_menuFragment_to_connectionSettingFragment, null)
                    }
                    else -> {
                        (menuBaseFragment.requireActivity() as MainActivity).navigateTo(R.id.action_categoryMenuFragment_to_connectionSettingFragment, null)
                    }
                }
            }
            R.string.o_menu_app_setting__list_title__language_setting -> {
                when (fragment) {
                    is MenuFragment -> {
                        (menuBaseFragment.requireActivity() as MainActivity).navigateTo(R.id.action_menuFragment_to_languageSettingFragment, null)
                    }
                    else -> {
                        (menuBaseFragment.requireActivity() as MainActivity).navigateTo(R.id.action_categoryMenuFragment_to_languageSettingFragment, null)
                    }
                }
            }
            R.string.o_menu_app_notification_setting__title -> {
                when (fragment) {
                    is MenuFragment -> {
                        (menuBaseFragment.requireActivity() as MainActivity).navigateTo(R.id.action_menuFragment_to_notificationSettingFragment, null)
                    }
                    else -> {
                        (menuBaseFragment.requireActivity() as MainActivity).navigateTo(R.id.action_categoryMenuFragment_to_notificationSettingFragment, null)
                    }
                }
            }
            R.string.o_menu_login_setting__title -> {
                when (fragment) {
                    is MenuFragment ->
                        (menuBaseFragment.requireActivity() as MainActivity).navigateTo(R.id.action_menuFragment_to_loginSettingFragment, null)
                    else -> {
                        (menuBaseFragment.requireActivity() as MainActivity).navigateTo(R.id.action_categoryMenuFragment_to_loginSettingFragment, null)
                    }
                }
            }
            // The entries from here to the website link record no usage code. They differ only in
            // the resource URL they open and in whether openUrl or openInBrowser opens it.
            R.string.o_menu_about_app__list_title__smbcid_terms_of_use -> {
                activity.openUrl(fragment.getString(R.string.tortazo_app_special_contract_url))
            }
            R.string.o_menu_about_app__list_title__terms_of_smbcid -> {
                activity.openUrl(fragment.getString(R.string.tortazo_smbcid_kiyaku_url))
            }
            R.string.o_menu_about_app__list_title__feedback -> {
                activity.openUrl(fragment.getString(R.string.tortazo_inq_url))
            }
            R.string.o_menu_about_app__list_title__terms_of_service -> {
                activity.openUrl(fragment.getString(R.string.tortazo_app_kiyaku_url))
            }
            R.string.o_menu_about_app__list_title__privacy_policy -> {
                activity.openUrl(fragment.getString(R.string.tortazo_app_privacy_url))
            }
            R.string.o_menu_about_app__list_title__privacy_protection -> {
                activity.openUrl(fragment.getString(R.string.tortazo_pop_privacy_url))
            }
            R.string.o_menu_listTitle_label_vpassWebSite -> {
                activity.openInBrowser(fragment.getString(R.string.tortazo_mypage_url))
            }
            R.string.o_menu_license_info__title -> {
                when (fragment) {
                    is MenuFragment -> {
                        (menuBaseFragment.requireActivity() as MainActivity).navigateTo(R.id.action_menuFragment_to_licenseFragment, null)
                    }
                    else -> {
                        (menuBaseFragment.requireActivity() as MainActivity).navigateTo(R.id.action_categoryMenuFragment_to_licenseFragment, null)
                    }
                }
            }
            R.string.o_menu_revo_cashing_loan__list_title__revo_cashing -> {
                viewModel.recordUsefulMenuFunction("30001")
                // The revolving and cashing entries that record a code do so before opening, so a
                // failure in the opener does not undo the recording.
                activity.openInBrowser(fragment.getString(R.string.tortazo_loancash_cashing_url))
            }
            R.string.o_menu_revo_cashing_loan__list_title__setting_cashing -> {
                viewModel.recordUsefulMenuFunction("30002")
                activity.openInBrowser(fragment.getString(R.string.tortazo_revo_divide_cashing_5_url))
            }
            R.string.o_menu_revo_cashing_loan__list_title__temporary_pay_revo_cashing -> {
                viewModel.recordUsefulMenuFunction("30003")
                activity.openInBrowser(fragment.getString(R.string.tortazo_change_payment_revo_irregular))
            }
            R.string.o_menu_revo_cashing_loan__list_title__simulation -> {
                // 20003 is also recorded by the installment simulation entry, which opens the same
                // tortazo_loancash_simulator_with_param_url. The two taps therefore cannot be told
                // apart by code.
                viewModel.recordUsefulMenuFunction("20003")
                activity.openInBrowser(fragment.getString(R.string.tortazo_loancash_simulator_with_param_url))
            }
            R.string.o_menu_revo_cashing_loan__list_title__card_loan -> {
                viewModel.recordUsefulMenuFunction("30004")
                // This entry uses openExternalUrl rather than openInBrowser. The
                // electricity-point, official-account and gift-card entries use it as well.
                activity.openExternalUrl(fragment.getString(R.string.tortazo_revo_divide_cashing_9_url))
            }
            R.string.o_menu_revo_cashing_loan__list_title__web_notification -> {
                activity.openInBrowser(fragment.getString(R.string.tortazo_revo_divide_cashing_11_url))
            }
            R.string.o_menu_revo_cashing_loan__list_title__later_revo_cashing -> {
                activity.openInBrowser(fragment.getString(R.string.tortazo_change_payment_cashing_after))
            }
            R.string.o_menu_revo_cashing_loan__list_title__income_certificate -> {
                activity.openInBrowser(fragment.getString(R.string.tortazo_revo_divide_cashing_12_url))
            }
            R.string.o_menu_revo_cashing_loan__list_title__oversea_cashing -> {
                activity.openInBrowser(fragment.getString(R.string.tortazo_revo_divide_cashing_7_url))
            }
            R.string.o_menu_revo_cashing_loan__list_title__raise_revo_cashing -> {
                activity.openInBrowser(fragment.getString(R.string.tortazo_revo_divide_cashing_6_url))
            }
            R.string.o_menu_revo_cashing_loan__list_title__exam_cashing_loan -> {
                activity.openInBrowser(fragment.getString(R.string.tortazo_loancash_shinsa_url))
            }
            R.string.o_menu_revo_installments__list_title__setting_revo -> {
                viewModel.recordUsefulMenuFunction("20006")
                activity.openInBrowser(fragment.getString(R.string.tortazo_revo_divide_cashing_2_url))
            }
            R.string.o_menu_revo_installments__list_title__my_revo -> {
                viewModel.recordUsefulMenuFunction("20004")
                activity.openInBrowser(fragment.getString(R.string.tortazo_my_revo_url))
            }
            R.string.o_menu_revo_installments__list_title__temporary_pay_revo -> {
                activity.openInBrowser(fragment.getString(R.string.tortazo_revo_hensai_url))
            }
            R.string.o_menu_revo_installments__list_title__simulation -> {
                viewModel.recordUsefulMenuFunction("20003")
                activity.openInBrowser(fragment.getString(R.string.tortazo_loancash_simulator_with_param_url))
            }
            R.string.o_menu_revo_installments__list_title__later_revo -> {
                activity.openInBrowser(fragment.getString(R.string.tortazo_later_revo_url))
            }
            R.string.o_menu_revo_installments__list_title__revo -> {
                activity.openInBrowser(fragment.getString(R.string.tortazo_revo_divide_cashing_1_url))
            }
            R.string.o_menu_revo_installments__list_title__change_amount_revo -> {
                activity.openInBrowser(fragment.getString(R.string.tortazo_change_payment_revo_link))
            }
            R.string.o_menu_revo_installments__list_title__installments -> {
                activity.openInBrowser(fragment.getString(R.string.tortazo_revo_divide_cashing_3_url))
            }
            R.string.o_menu_point_save__list_title__regular_pay_chance -> {
                // 40004 is also recorded by the regular-payment management entry, even though that
                // entry opens mall_tortazo_teikibarai_url instead of this URL.
                viewModel.recordUsefulMenuFunction("40004")
                activity.openUrl(fragment.getString(R.string.tortazo_teikibarai_url))
            }
            R.string.o_menu_point_save__list_title__point_up_mall -> {
                viewModel.recordUsefulMenuFunction("40006")
                // The tracking query is appended with "?", so the URL opened is the resource
                // string followed directly by utm_source=app_menu&utm_medium=pum_bnr.
                val combinedUrl = "${fragment.getString(R.string.mall_tortazo_login_pum_url)}?utm_source=app_menu&utm_medium=pum_bnr"
                activity.openUrl(combinedUrl)
            }
            R.string.o_menu_point_save__list_title__kokoiko -> {
                viewModel.recordUsefulMenuFunction("40007")
                // This uses the same pattern as the mall entry above, with a different base
                // resource and utm_medium=koko_bnr.
                val combinedUrl = "${fragment.getString(R.string.mall_tortazo_login_o2o_url)}?utm_source=app_menu&utm_medium=koko_bnr"
                activity.openUrl(combinedUrl)
            }
            R.string.o_menu_point_save__list_title__refer_friend -> {
                activity.openUrl(fragment.getString(R.string.tortazo_refer_friend_url))
            }
            R.string.o_menu_point_save__list_title__electricity_vpoint -> {
                activity.openExternalUrl(fragment.getString(R.string.tortazo_vpointdenki_url))
            }
            R.string.o_menu_point_save__list_title__vpoint_up -> {
                activity.openUrl(fragment.getString(R.string.tortazo_menu_vpoint_up_program_url))
            }
            R.string.o_menu_point_save__list_title__sbi -> {
                viewModel.recordUsefulMenuFunction("70005")
                activity.openInBrowser(fragment.getString(R.string.tortazo_menu_point_sbi_sec_url))
            }
            R.string.o_menu_point_save__list_title__family_point -> {
                activity.openUrl(fragment.getString(R.string.tortazo_family_point_url))
            }
            R.string.o_menu__list_title__service_status -> {
                if (viewModel.cardStatusInfo == null) {
                    // The load is requested only when no info is cached yet. Existing info is
                    // reused without reloading.
                    viewModel.loadCardStatusInfo()
                }
                // statusCode is read right after the load call, and a still-null cardStatusInfo
                // makes it null. For example, a null or "3" statusCode shows the blocked-card
                // error, while "1" or "2" opens the service-status URL.
                val statusCode = viewModel.cardStatusInfo?.resultCode
                // 状態コードが「1」「2」以外の場合はカード利用不可のメッセージを表示する
                if ("1" != statusCode && "2" != statusCode) {
                    activity.showActivityError(fragment.resources.getString(R.string.label_block_card_message))
                } else {
                    activity.openUrl(fragment.getString(R.string.tortazo_service_status_url))
                }
            }
            R.string.o_menu_change_procedure__list_title__due_date -> {
                activity.openUrl(fragment.getString(R.string.tortazo_menu_process_5_url))
            }
            R.string.o_menu_change_procedure__list_title__withdrawal_account -> {
                activity.openInBrowser(fragment.getString(R.string.tortazo_menu_process_4_url))
            }
            R.string.o_menu_change_procedure__list_title__address_info -> {
                activity.openUrl(fragment.getString(R.string.tortazo_menu_process_1_url))
            }
            R.string.o_menu_change_procedure__list_title__password_info -> {
                activity.openUrl(fragment.getString(R.string.tortazo_menu_process_3_url))
            }
            R.string.o_menu_change_procedure__list_title__card_name_change -> {
                activity.openUrl(fragment.getString(R.string.tortazo_menu_process_2_url))
            }
            R.string.o_menu_change_procedure__list_title__mail_service_register -> {
                activity.openUrl(fragment.getString(R.string.tortazo_menu_process_9_url))
            }
            R.string.o_menu_change_procedure__list_title__vpassid_change -> {
                activity.openUrl(fragment.getString(R.string.tortazo_menu_process_8_url))
            }
            R.string.o_menu_change_procedure__list_title__card_web_detail_service_register -> {
                activity.openUrl(fragment.getString(R.string.tortazo_menu_process_7_url))
            }
            R.string.o_menu_change_procedure__list_title__login_service -> {
                activity.openUrl(fragment.getString(R.string.tortazo_menu_process_10_url))
            }
            R.string.o_menu_change_procedure__list_title__data_sharing_settings -> {
                // menuBaseFragment handles this item itself. It receives both the tapped fragment
                // and the view model instead of a URL.
                menuBaseFragment.openDataSharingSettings(fragment, viewModel)
            }
            R.string.o_menu_change_procedure__list_title__card_upgrade -> {
                activity.openInBrowser(fragment.getString(R.string.tortazo_menu_process_11_url))
            }
            R.string.o_menu_change_procedure__list_title__corruption_card_reissue -> {
                activity.openUrl(fragment.getString(R.string.tortazo_menu_process_12_url))
            }
            R.string.o_menu_change_procedure__list_title__card_send_change -> {
                activity.openUrl(fragment.getString(R.string.tortazo_info_url))
            }
            R.string.o_menu_change_procedure__list_title__card_design_change -> {
                activity.openUrl(fragment.getString(R.string.tortazo_menu_process_13_url))
            }
            R.string.o_menu_change_procedure__list_title__incidental_card_application -> {
                activity.openUrl(fragment.getString(R.string.tortazo_add_card_url))
            }
            R.string.o_menu_change_procedure__list_title__card_cancel -> {
                activity.openUrl(fragment.getString(R.string.tortazo_menu_process_6_url))
            }
            R.string.o_menu_support__list_title__miss_due -> {
                activity.openUrl(fragment.getString(R.string.tortazo_lost_oshiharai_url))
            }
            R.string.o_menu_support__list_title__customer_support -> {
                activity.openUrl(fragment.getString(R.string.tortazo_contact_etc_opinion_app_url))
            }
            R.string.o_menu_support__list_title__chat_service -> {
                activity.openUrl(fragment.getString(R.string.tortazo_chat_bot))
            }
            R.string.o_menu_support__list_title__lost_card -> {
                activity.openInBrowser(fragment.getString(R.string.tortazo_lost_card_url))
            }
            R.string.o_menu_support__list_title__unable_card -> {
                activity.openUrl(fragment.getString(R.string.tortazo_unavailable_url))
            }
            R.string.o_menu_support__list_title__detail_problem -> {
                activity.openUrl(fragment.getString(R.string.tortazo_meisai_inquiry_url))
            }
            R.string.o_menu_support__list_title__line_official_account -> {
                activity.openExternalUrl(fragment.getString(R.string.line_me_url))
            }
            R.string.o_menu_convenience_service__list_title__gift_card -> {
                viewModel.recordUsefulMenuFunction("70004")
                activity.openExternalUrl(fragment.getString(R.string.tortazo_menu_service_5_url))
            }
            R.string.o_menu_convenience_service__list_title__gourmet_shopping -> {
                viewModel.recordUsefulMenuFunction("70003")
                activity.openInBrowser(fragment.getString(R.string.tortazo_menu_service_4_url))
            }
            R.string.o_menu_convenience_service__list_title__ticket_entertainment -> {
                viewModel.recordUsefulMenuFunction("70002")
                activity.openInBrowser(fragment.getString(R.string.tortazo_menu_service_3_url))
            }
            R.string.o_menu_convenience_service__list_title__travel_service -> {
                viewModel.recordUsefulMenuFunction("70001")
                activity.openInBrowser(fragment.getString(R.string.tortazo_menu_service_1_url))
            }
            R.string.o_menu_convenience_service__list_title__management_of_regular_payment -> {
                viewModel.recordUsefulMenuFunction("40004")
                activity.openUrl(fragment.getString(R.string.mall_tortazo_teikibarai_url))
            }
            R.string.o_menu_convenience_service__list_title__corporation_service -> {
                activity.openInBrowser(fragment.getString(R.string.tortazo_menu_service_9_url))
            }
            R.string.o_menu_convenience_service__list_title__asset_management_service -> {
                // 70005 is also recorded by the point-save entry above, which opens
                // tortazo_menu_point_sbi_sec_url instead of this URL.
                viewModel.recordUsefulMenuFunction("70005")
                activity.openInBrowser(fragment.getString(R.string.tortazo_menu_service_10_url))
            }
            R.string.o_menu_convenience_service__list_title__life_service -> {
                viewModel.recordUsefulMenuFunction("70006")
                activity.openInBrowser(fragment.getString(R.string.tortazo_menu_service_7_url))
            }
            R.string.o_menu__list_title__insurance ->{
                viewModel.recordUsefulMenuFunction("50001")
                // The URL is resolved from menuBaseFragment and passed with the view model to
                // navigateToShortcut, so that fragment decides how the URL is opened.
                menuBaseFragment.navigateToShortcut(viewModel, menuBaseFragment.getString(R.string.tortazo_insurance_url))
            }
            R.string.menu_sbi_sec_savings_app -> {
                // openLaunchIntent receives a package name from resources rather than a URL. The
                // app entries below follow the same pattern, and three of them also record 80001,
                // 80002 and 80004.
                activity.openLaunchIntent(fragment.getString(R.string.menu_sbi_sec_savings_app_package))
            }
            R.string.menu_sbi_sec_kabu_app -> {
                activity.openLaunchIntent(fragment.getString(R.string.menu_sbi_sec_kabu_app_package))
            }
            R.string.menu_enviorment -> {
                // ConfigurationActivity is started with no extras, and no usage code is recorded.
                val intent = Intent(activity, ConfigurationActivity::class.java)
                fragment.startActivity(intent)
            }
            R.string.menu_smbc_app ->{
                viewModel.recordUsefulMenuFunction("80001")
                activity.openLaunchIntent(fragment.getString(R.string.menu_smbc_app_package))
            }
            R.string.menu_vpoint_app ->{
                viewModel.recordUsefulMenuFunction("80002")
                activity.openLaunchIntent(fragment.getString(R.string.menu_vpoint_app_package))
            }
            R.string.menu_kazoku_app ->{
                viewModel.recordUsefulMenuFunction("80004")
                activity.openLaunchIntent(fragment.getString(R.string.menu_kazoku_app_package))
            }
            R.string.o_menu_stockService_listTitle_label_smartInvestment -> {
                // 50004 is recorded before the registration check, so it is counted even when the
                // maintenance error is shown.
                viewModel.recordUsefulMenuFunction("50004")

                // ユーザが証券連携済みの場合
                if (viewModel.isSbiSecRegistered()) {

                    // SBI証券システムにアクセスする前に、ローディング画面を表示させる
                    menuBaseFragment.sbiSecLoadingDialog = LoadingDialog.newInstance("Loading")
                    // The dialog is shown before registerSbiSecCallback2 starts the request, so it
                    // is already visible when callbacks arrive. It is kept in
                    // menuBaseFragment.sbiSecLoadingDialog rather than a local so that it stays
                    // reachable after this method returns.
                    menuBaseFragment.sbiSecLoadingDialog?.show(menuBaseFragment.parentFragmentManager, "sbi_sec_progress_dialog")

                    // This is called after the loading dialog is stored and shown, and before the
                    // handlers below are attached.
                    viewModel.registerSbiSecCallback()

                    // Callback種類を判別する
                    viewModel.messageObservable.removeObservers(fragment.viewLifecycleOwner)
                    // ConfirmClickHandler receives both menuBaseFragment and viewModel, while the
                    // error handler below receives only menuBaseFragment. Because the stream is
                    // cleared for the same viewLifecycleOwner first, a repeated tap replaces the
                    // handler instead of adding one per tap.
                    viewModel.messageObservable.observe(
                        fragment.viewLifecycleOwner,
                        ConfirmClickHandler(menuBaseFragment, viewModel),
                    )
                    // Like messageObservable, this stream is cleared before observing, so only
                    // one OnClickErrorMessage is registered at a time.
                    viewModel.observableErrorMessage.removeObservers(fragment.viewLifecycleOwner)
                    viewModel.observableErrorMessage.observe(
                        fragment.viewLifecycleOwner,
                        ErrorReceivedHandler(menuBaseFragment),
                    )

                    // The event is logged once per tap, with a single page parameter, after the
                    // dialog and handlers are set up. The unregistered path below logs nothing.
                    val params = HashMap<String, String>()
                    params["page"] = "menu_point_mutual_fund"
                    VpassApplication.getInstance().logEvent("sbi_web_confirm", params)
                } else {
                    (menuBaseFragment.requireActivity() as BaseActivity).showSimpleError(menuBaseFragment.getString(R.string.error_maintenance))
                }
            }
        }
    }

    /**
     * This is the positive-button handler for the forward dialog, and it ignores both parameters.
     * Because the cast is to MainActivity?, a null activity skips navigation. A non-null host of
     * another type throws ClassCastException.
     */
    private fun navigateToFpayTop(dialogInterface: DialogInterface, which: Int) {
        // The bundle is built inside also, so navigateTo can use it within the same block. Its
        // only argument is goto_fpay_top set to true, and it is passed to the navigation_home
        // destination.
        Bundle().also {
            it.putBoolean("goto_fpay_top", true)
            (menuBaseFragment.activity as MainActivity?)?.navigateTo(R.id.navigation_home, it)
        }
    }
}
