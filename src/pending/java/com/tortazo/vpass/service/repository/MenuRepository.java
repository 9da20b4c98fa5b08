/*
 * Turns menu string resource ids into actions and builds the menu tree that the menu screens show.
 * handleMenuAction is a static dispatcher. Given the string resource id of a tapped entry, it runs
 * one action on the fragment's host activity: an in-app navigation, a new activity, a URL, or an
 * app launch. loadMenuCategories reads the menu_list XML resource into Category, SubCategory and
 * MenuItem objects, linking each child to the parent read most recently. It then rebuilds every
 * level in the order returned by SortableMenuItem.sort. The only stored state is the lazily
 * created singleton.
 */
package com.tortazo.vpass.service.repository;

import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.service.model.MenuObject;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.configuration.ConfigurationActivity;
import com.tortazo.vpass.ui.main.MainActivity;
import com.tortazo.vpass.ui.menu.MenuFragment;
import com.tortazo.vpass.ui.usage.UsageActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds no menu data, so each loadMenuCategories call re-reads and re-sorts the XML rather than
 * returning a cached tree.
 */
public class MenuRepository {
    /**
     * Request code for starting ConfigurationActivity for a result. The dispatcher below passes
     * the literal 1, which has the same value, so a result handler that compares against this
     * constant matches that launch.
     */
    public static final int REQUEST_CODE_CONFIGURATION = 1;
    /**
     * Set on the first getInstance call and returned unchanged afterwards.
     */
    private static MenuRepository instance;

    /**
     * Private so that instances come only from getInstance.
     */
    private MenuRepository() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static MenuRepository getInstance() {
        if (instance == null) {
            instance = new MenuRepository();
        }
        return instance;
    }

    /**
     * Runs the action for one menu entry, identified by the string resource id of its label.
     * Branches are tested in sequence and the first match returns, so an id that matches none does
     * nothing. The fragment must be attached to a BaseActivity, and the settings and license
     * entries also require that activity to be a MainActivity.
     */
    public static void handleMenuAction(BaseFragment fragment, int resId) {
        // getActivity is read once and every action below goes through this host. A fragment that
        // is not attached gives null here.
        BaseActivity activity = (BaseActivity) fragment.getActivity();
        if (resId == R.string.menu_add_card) {
            activity.openUrl(activity.getApplicationContext(), fragment.getString(R.string.tortazo_add_card_url));
            return;
        }
        // Each in-app destination has two action ids. MenuFragment uses the menuFragment action
        // and any other fragment uses the categoryMenuFragment action, so the same entry works
        // from both menu screens.
        if (resId == R.string.menu_connect_service) {
            if (fragment instanceof MenuFragment) {
                ((MainActivity) activity).navigateTo(R.id.action_menuFragment_to_connectionSettingFragment, null);
                return;
            } else {
                ((MainActivity) activity).navigateTo(R.id.action_categoryMenuFragment_to_connectionSettingFragment, null);
                return;
            }
        }
        if (resId == R.string.menu_notification_setting) {
            if (fragment instanceof MenuFragment) {
                ((MainActivity) activity).navigateTo(R.id.action_menuFragment_to_notificationSettingFragment, null);
                return;
            } else {
                ((MainActivity) activity).navigateTo(R.id.action_categoryMenuFragment_to_notificationSettingFragment, null);
                return;
            }
        }
        if (resId == R.string.menu_login_setting) {
            if (fragment instanceof MenuFragment) {
                ((MainActivity) activity).navigateTo(R.id.action_menuFragment_to_loginSettingFragment, null);
                return;
            } else {
                ((MainActivity) activity).navigateTo(R.id.action_categoryMenuFragment_to_loginSettingFragment, null);
                return;
            }
        }
        // The manual opens as its own activity rather than as a navigation destination or URL.
        if (resId == R.string.menu_app_manual) {
            activity.startScreen(UsageActivity.class);
            return;
        }
        if (resId == R.string.menu_app_license) {
            if (fragment instanceof MenuFragment) {
                ((MainActivity) activity).navigateTo(R.id.action_menuFragment_to_licenseFragment, null);
                return;
            } else {
                ((MainActivity) activity).navigateTo(R.id.action_categoryMenuFragment_to_licenseFragment, null);
                return;
            }
        }
        if (resId == R.string.menu_app_terms) {
            activity.openUrl(activity.getApplicationContext(), fragment.getString(R.string.tortazo_app_kiyaku_url));
            return;
        }
        if (resId == R.string.menu_app_privacy_policy) {
            activity.openUrl(activity.getApplicationContext(), fragment.getString(R.string.tortazo_app_privacy_url));
            return;
        }
        if (resId == R.string.menu_app_privacy_declaration) {
            activity.openUrl(activity.getApplicationContext(), fragment.getString(R.string.tortazo_pop_privacy_url));
            return;
        }
        if (resId == R.string.menu_feedback) {
            activity.openUrl(activity.getApplicationContext(), fragment.getString(R.string.tortazo_opinion_app_url));
            return;
        }
        // Started from the fragment rather than the activity, so the result with request code 1
        // comes back to this fragment's onActivityResult.
        if (resId == R.string.menu_enviorment) {
            fragment.startActivityForResult(new Intent(activity, ConfigurationActivity.class), 1);
            return;
        }
        // Launches another installed app by the package name held in a string resource.
        if (resId == R.string.menu_smbc_app) {
            activity.launchApp(fragment.getString(R.string.menu_smbc_app_package));
            return;
        }
        if (resId == R.string.menu_one_time_pass_app) {
            activity.openUrl(activity.getApplicationContext(), fragment.getString(R.string.tortazo_service_otp_url));
            return;
        }
        // A fixed tracking query is appended to the resource URL. With a base of X the result is
        // X?utm_source=app_menu&utm_medium=pum_bnr.
        if (resId == R.string.menu_point_mall) {
            String url = String.format("%s%s", fragment.getString(R.string.mall_tortazo_login_pum_url), "?utm_source=app_menu&utm_medium=pum_bnr");
            activity.openUrl(activity.getApplicationContext(), url);
            return;
        }
        if (resId == R.string.menu_kokoiko) {
            String url2 = String.format("%s%s", fragment.getString(R.string.mall_tortazo_login_o2o_url), "?utm_source=app_menu&utm_medium=koko_bnr");
            activity.openUrl(activity.getApplicationContext(), url2);
            return;
        }
        if (resId == R.string.menu_my_shop) {
            // Unlike the two mall entries above, this suffix is a goto parameter whose value
            // itself carries the tracking query, giving
            // base?goto=/?utm_source=app_menu&utm_medium=proper2_bnr.
            String url3 = String.format("%s%s", fragment.getString(R.string.mall_tortazo_myshop_url), "?goto=/?utm_source=app_menu&utm_medium=proper2_bnr");
            activity.openUrl(activity.getApplicationContext(), url3);
            return;
        }
        // These branches pass the screen key WebBrowser and the URL to BaseActivity.openScreen
        // instead of calling openUrl. Which of the two methods an entry uses is fixed per branch.
        if (resId == R.string.menu_riboh) {
            BaseActivity.openScreen(activity, "WebBrowser", fragment.getString(R.string.tortazo_loancash_url));
            return;
        }
        if (resId == R.string.menu_vpass_site) {
            BaseActivity.openScreen(activity, "WebBrowser", fragment.getString(R.string.tortazo_mypage_url));
            return;
        }
        if (resId == R.string.menu_other_qa) {
            activity.openUrl(activity.getApplicationContext(), fragment.getString(R.string.tortazo_contact_etc_url));
            return;
        }
        if (resId == R.string.menu_forgot_card) {
            BaseActivity.openScreen(activity, "WebBrowser", fragment.getString(R.string.tortazo_lost_card_url));
            return;
        }
        if (resId == R.string.menu_show_usable_amount) {
            activity.openUrl(activity.getApplicationContext(), fragment.getString(R.string.tortazo_usable_amount_url));
            return;
        }
        if (resId == R.string.menu_change_max_balance) {
            activity.openUrl(activity.getApplicationContext(), fragment.getString(R.string.tortazo_update_gendoup_url));
            return;
        }
        if (resId == R.string.menu_use_contents_notification_setting) {
            activity.openUrl(activity.getApplicationContext(), fragment.getString(R.string.tortazo_use_contents_notification_setting_menu_url));
            return;
        }
        if (resId == R.string.menu_use_contents_notification_overuse) {
            activity.openUrl(activity.getApplicationContext(), fragment.getString(R.string.tortazo_self_control_over_use_url));
            return;
        }
        if (resId == R.string.menu_use_contents_notification_usage_limit) {
            activity.openUrl(activity.getApplicationContext(), fragment.getString(R.string.tortazo_self_control_usage_url));
            return;
        }
        // The numbered menu_item_name entries are not tested in numeric order. Each maps to one
        // URL resource, and R.string ids are distinct, so a new entry needs one more branch
        // anywhere in the sequence.
        if (resId == R.string.menu_item_name_24) {
            activity.openUrl(activity.getApplicationContext(), fragment.getString(R.string.tortazo_revo_divide_cashing_8_url));
            return;
        }
        if (resId == R.string.menu_item_name_36) {
            BaseActivity.openScreen(activity, "WebBrowser", fragment.getString(R.string.tortazo_menu_process_4_url));
            return;
        }
        if (resId == R.string.menu_item_name_44) {
            activity.openUrl(activity.getApplicationContext(), fragment.getString(R.string.tortazo_menu_process_12_url));
            return;
        }
        if (resId == R.string.menu_item_name_28) {
            BaseActivity.openScreen(activity, "WebBrowser", fragment.getString(R.string.tortazo_revo_divide_cashing_12_url));
            return;
        }
        if (resId == R.string.menu_item_name_22) {
            BaseActivity.openScreen(activity, "WebBrowser", fragment.getString(R.string.tortazo_revo_divide_cashing_6_url));
            return;
        }
        if (resId == R.string.menu_item_name_23) {
            BaseActivity.openScreen(activity, "WebBrowser", fragment.getString(R.string.tortazo_revo_divide_cashing_7_url));
            return;
        }
        if (resId == R.string.menu_item_name_42) {
            activity.openUrl(activity.getApplicationContext(), fragment.getString(R.string.tortazo_menu_process_10_url));
            return;
        }
        if (resId == R.string.menu_item_name_40) {
            activity.openUrl(activity.getApplicationContext(), fragment.getString(R.string.tortazo_menu_process_8_url));
            return;
        }
        if (resId == R.string.menu_item_name_32_1) {
            BaseActivity.openScreen(activity, "WebBrowser", fragment.getString(R.string.tortazo_menu_service_1_url));
            return;
        }
        if (resId == R.string.menu_item_name_32_2) {
            BaseActivity.openScreen(activity, "WebBrowser", fragment.getString(R.string.tortazo_menu_service_2_url));
            return;
        }
        if (resId == R.string.menu_item_name_32_3) {
            BaseActivity.openScreen(activity, "WebBrowser", fragment.getString(R.string.tortazo_menu_service_3_url));
            return;
        }
        if (resId == R.string.menu_item_name_32_4) {
            BaseActivity.openScreen(activity, "WebBrowser", fragment.getString(R.string.tortazo_menu_service_4_url));
            return;
        }
        // This entry and menu_item_name_26 are the only ones using openLink, which takes the URL
        // without a context argument.
        if (resId == R.string.menu_item_name_32_5) {
            activity.openLink(fragment.getString(R.string.tortazo_menu_service_5_url));
            return;
        }
        if (resId == R.string.menu_item_name_32_6) {
            BaseActivity.openScreen(activity, "WebBrowser", fragment.getString(R.string.tortazo_menu_service_6_url));
            return;
        }
        if (resId == R.string.menu_item_name_32_7) {
            BaseActivity.openScreen(activity, "WebBrowser", fragment.getString(R.string.tortazo_menu_service_7_url));
            return;
        }
        if (resId == R.string.menu_item_name_32_8) {
            BaseActivity.openScreen(activity, "WebBrowser", fragment.getString(R.string.tortazo_menu_service_8_url));
            return;
        }
        if (resId == R.string.menu_item_name_32_9) {
            BaseActivity.openScreen(activity, "WebBrowser", fragment.getString(R.string.tortazo_menu_service_9_url));
            return;
        }
        if (resId == R.string.menu_item_name_15) {
            BaseActivity.openScreen(activity, "WebBrowser", fragment.getString(R.string.tortazo_change_payment_revo_irregular));
            return;
        }
        if (resId == R.string.menu_item_name_12) {
            BaseActivity.openScreen(activity, "WebBrowser", fragment.getString(R.string.tortazo_change_payment_revo_after));
            return;
        }
        if (resId == R.string.menu_item_name_13) {
            BaseActivity.openScreen(activity, "WebBrowser", fragment.getString(R.string.tortazo_change_payment_divide_after));
            return;
        }
        if (resId == R.string.menu_item_name_14) {
            BaseActivity.openScreen(activity, "WebBrowser", fragment.getString(R.string.tortazo_change_payment_revo_link));
            return;
        }
        if (resId == R.string.menu_item_name_16) {
            BaseActivity.openScreen(activity, "WebBrowser", fragment.getString(R.string.tortazo_change_payment_cashing_after));
            return;
        }
        if (resId == R.string.menu_item_name_17) {
            BaseActivity.openScreen(activity, "WebBrowser", fragment.getString(R.string.tortazo_revo_divide_cashing_1_url));
            return;
        }
        if (resId == R.string.menu_item_name_18) {
            BaseActivity.openScreen(activity, "WebBrowser", fragment.getString(R.string.tortazo_revo_divide_cashing_2_url));
            return;
        }
        if (resId == R.string.menu_item_name_19) {
            BaseActivity.openScreen(activity, "WebBrowser", fragment.getString(R.string.tortazo_revo_divide_cashing_3_url));
            return;
        }
        if (resId == R.string.menu_item_name_33) {
            activity.openUrl(activity.getApplicationContext(), fragment.getString(R.string.tortazo_menu_process_1_url));
            return;
        }
        if (resId == R.string.menu_item_name_34) {
            activity.openUrl(activity.getApplicationContext(), fragment.getString(R.string.tortazo_menu_process_2_url));
            return;
        }
        if (resId == R.string.menu_item_name_35) {
            activity.openUrl(activity.getApplicationContext(), fragment.getString(R.string.tortazo_menu_process_3_url));
            return;
        }
        if (resId == R.string.menu_item_name_20) {
            BaseActivity.openScreen(activity, "WebBrowser", fragment.getString(R.string.tortazo_loancash_cashing_url));
            return;
        }
        if (resId == R.string.menu_item_name_21) {
            BaseActivity.openScreen(activity, "WebBrowser", fragment.getString(R.string.tortazo_revo_divide_cashing_5_url));
            return;
        }
        if (resId == R.string.menu_item_name_25) {
            BaseActivity.openScreen(activity, "WebBrowser", fragment.getString(R.string.tortazo_revo_divide_cashing_9_url));
            return;
        }
        if (resId == R.string.menu_item_name_26) {
            activity.openLink(fragment.getString(R.string.tortazo_revo_divide_cashing_10_url));
            return;
        }
        if (resId == R.string.menu_item_name_27) {
            BaseActivity.openScreen(activity, "WebBrowser", fragment.getString(R.string.tortazo_revo_divide_cashing_11_url));
            return;
        }
        if (resId == R.string.menu_item_name_37) {
            activity.openUrl(activity.getApplicationContext(), fragment.getString(R.string.tortazo_menu_process_5_url));
            return;
        }
        if (resId == R.string.menu_item_name_38) {
            activity.openUrl(activity.getApplicationContext(), fragment.getString(R.string.tortazo_menu_process_6_url));
            return;
        }
        if (resId == R.string.menu_item_name_39) {
            activity.openUrl(activity.getApplicationContext(), fragment.getString(R.string.tortazo_menu_process_7_url));
            return;
        }
        if (resId == R.string.menu_item_name_41) {
            activity.openUrl(activity.getApplicationContext(), fragment.getString(R.string.tortazo_menu_process_9_url));
            return;
        }
        if (resId == R.string.menu_item_name_46) {
            activity.openUrl(activity.getApplicationContext(), fragment.getString(R.string.tortazo_menu_process_14_url));
            return;
        }
        // The last three cases form one else-if chain without returns, which behaves like the
        // return style above because nothing follows it. menu_item_name_47 opens the same add-card
        // URL as the first branch.
        if (resId == R.string.menu_item_name_43) {
            activity.openUrl(activity.getApplicationContext(), fragment.getString(R.string.tortazo_menu_process_11_url));
        } else if (resId == R.string.menu_item_name_45) {
            activity.openUrl(activity.getApplicationContext(), fragment.getString(R.string.tortazo_menu_process_13_url));
        } else if (resId == R.string.menu_item_name_47) {
            activity.openUrl(activity.getApplicationContext(), fragment.getString(R.string.tortazo_add_card_url));
        }
    }

    /**
     * Builds the full menu tree from R.xml.menu_list using the application context, so callers
     * need not supply one. Parsing is a single forward pass, and sorting follows as a separate
     * step.
     */
    public List<MenuObject.Category> loadMenuCategories() {
        Context context = VpassApplication.getInstance().getApplicationContext();
        List<MenuObject.Category> categories = new ArrayList<>();
        XmlResourceParser parser = context.getResources().getXml(R.xml.menu_list);
        // These track the most recent parents. Each sub_category attaches to the last
        // menu_category read and each menu_item to the last sub_category, so the XML must place
        // children after their parents. A sub_category before any menu_category finds category
        // still null.
        MenuObject.Category category = null;
        MenuObject.SubCategory subCategory = null;
        try {
            // 1 = END_DOCUMENT, 2 = START_TAG
            while (parser.getEventType() != 1) {
                if (parser.getEventType() == 2) {
                    String name = parser.getName();
                    // 65535 marks an unrecognised tag. Only the three names below set 0, 1 or 2,
                    // so any other start tag, including the root element, falls through every
                    // branch and is skipped.
                    char c = 65535;
                    // String-switch pattern: the hash narrows the candidate and equals confirms
                    // it, so c changes only on an exact name match.
                    int iHashCode = name.hashCode();
                    if (iHashCode != -1527078413) {
                        if (iHashCode != 232273949) {
                            if (iHashCode == 1058894814 && name.equals("menu_category")) {
                                c = 0;
                            }
                        } else if (name.equals("sub_category")) {
                            c = 1;
                        }
                    } else if (name.equals("menu_item")) {
                        c = 2;
                    }
                    // Holds the optional description resource id for a category, and stays 0 when
                    // the attribute is absent.
                    int i = 0;
                    if (c != 0) {
                        if (c == 1) {
                            // A sub_category name is optional: a missing name attribute gives id 0
                            // and an empty string. Categories and items always resolve their name.
                            int nameResId = parser.getAttributeResourceValue(null, "name", 0);
                            String name2 = nameResId != 0 ? context.getString(nameResId) : "";
                            int order = parser.getAttributeIntValue(null, "order", 0);
                            MenuObject.SubCategory subCategory2 = new MenuObject.SubCategory(category, name2, order);
                            subCategory = subCategory2;
                            category.subCategories.add(subCategory2);
                        } else if (c == 2) {
                            // An item keeps both the name resource id and the resolved text. The
                            // id is a string resource id, the same kind of value that
                            // handleMenuAction tests.
                            int nameResId2 = parser.getAttributeResourceValue(null, "name", 0);
                            String name3 = context.getString(nameResId2);
                            int order2 = parser.getAttributeIntValue(null, "order", 0);
                            // Item descriptions come from a words attribute, while categories read
                            // description. Both fall back to an empty string when the id is 0.
                            int descResId = parser.getAttributeResourceValue(null, "words", 0);
                            String description = descResId != 0 ? context.getString(descResId) : "";
                            int iconResId = parser.getAttributeResourceValue(null, "icon", 0);
                            // The chevron attribute is kept as a raw resource id, 0 when absent,
                            // and is not resolved here.
                            int resourceValue = parser.getAttributeResourceValue(null, "chevron", 0);
                            MenuObject.MenuItem item = new MenuObject.MenuItem(subCategory, nameResId2, name3, order2, description, iconResId, resourceValue);
                            subCategory.items.add(item);
                        }
                    } else {
                        int nameResId3 = parser.getAttributeResourceValue(null, "name", 0);
                        String name4 = context.getString(nameResId3);
                        int resourceValue2 = parser.getAttributeResourceValue(null, "description", 0);
                        if (resourceValue2 != 0) {
                            i = resourceValue2;
                        }
                        String description2 = i != 0 ? context.getString(i) : "";
                        int order3 = parser.getAttributeIntValue(null, "order", 0);
                        // state_name is read as a plain string rather than a resource, and stays
                        // null when the attribute is missing.
                        String stateName = parser.getAttributeValue(null, "state_name");
                        // Assigning category here makes it the parent of the sub_category tags
                        // that follow. subCategory is not reset, so a menu_item placed directly
                        // under a new category would join the previous category's last
                        // sub-category.
                        category = new MenuObject.Category(nameResId3, name4, description2, stateName, order3);
                        categories.add(category);
                    }
                }
                // Advances after the current event is handled, so the loop condition sees the next
                // event. An exception thrown here ends the loop early.
                parser.next();
            }
        } catch (XmlPullParserException e) {
        } catch (IOException error) {
            // Only IO errors are printed. An XmlPullParserException is dropped without output.
            error.printStackTrace();
        }
        // Runs whether or not parsing failed, so any categories read before an exception are still
        // sorted and returned. The list is copied into a raw ArrayList to match the
        // SortableMenuItem list that sort takes.
        List<MenuObject.SortableMenuItem> sortedCategories = MenuObject.SortableMenuItem.sort(new ArrayList(categories));
        // The parse list is cleared and refilled in sorted order, so the returned list is the same
        // object that was built during parsing.
        categories.clear();
        Iterator it = sortedCategories.iterator();
        while (it.hasNext()) {
            MenuObject.Category category2 = (MenuObject.Category) it.next();
            // Each level is sorted on its own: sub-categories within their category, items within
            // their sub-category. Sorting therefore never moves a child to another parent.
            List<MenuObject.SortableMenuItem> sortedSubCategories = MenuObject.SortableMenuItem.sort(new ArrayList(category2.subCategories));
            category2.subCategories.clear();
            for (MenuObject.SortableMenuItem sortableSubCategory : sortedSubCategories) {
                // Casts back from SortableMenuItem to the concrete type to reach its items list.
                MenuObject.SubCategory subCategory2 = (MenuObject.SubCategory) sortableSubCategory;
                List<MenuObject.SortableMenuItem> sortedItems = MenuObject.SortableMenuItem.sort(new ArrayList(subCategory2.items));
                subCategory2.items.clear();
                Iterator it2 = sortedItems.iterator();
                while (it2.hasNext()) {
                    MenuObject.MenuItem item2 = (MenuObject.MenuItem) it2.next();
                    subCategory2.items.add(item2);
                }
                // The sub-category is re-added only after its items are rebuilt, so the category
                // ends with children that are already in sorted order.
                category2.subCategories.add(subCategory2);
            }
            categories.add(category2);
        }
        // An empty list is returned when the resource has no menu_category tags or fails before
        // the first one.
        return categories;
    }
}
