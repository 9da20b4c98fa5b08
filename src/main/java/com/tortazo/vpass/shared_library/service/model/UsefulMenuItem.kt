/*
 * Describes one entry of the convenient menu for an expandable list. The base group gets an empty
 * title and no child items, and the menu text, key, order, action URL and flag are set afterward.
 * LauncherType gives each way of opening an entry a string code.
 */
package com.tortazo.vpass.shared_library.service.model

import android.os.Parcelable

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

import java.io.Serializable

/**
 * 便利メニュー画面、もっとみるのData
 */
class UsefulMenuItem : ExpandableGroup<Parcelable>("", null), Serializable {

    /**
     * メニュータイトル
     */
    var menuTitle: String? = null

    /**
     * メニュー説明
     */
    var menuDescription: String? = null

    /**
     * モバイル画面・メニューコード
     */
    var menuKey: String? = null

    /**
     * ボタンラベル
     */
    var menuLabel: String? = null

    /**
     * 表示順
     */
    var menuPosition: Int = 0

    /**
     * URL
     */
    var menuAction: String? = null

    /**
     * メニューフラグ
     */
    var menuFlag: Int = 0

    enum class LauncherType(val code: String) {
        Native("0"),
        WebView("1"),
        OpenWebBrowserWithSSO("2"),
        OpenWebBrowser("3")
        ;

        companion object {
            @JvmStatic
            fun codeOf(type: LauncherType): String? {
                // Scans for the identical constant, so the result equals type.code.
                for (launcherType in values()) {
                    if (launcherType == type) {
                        return launcherType.code
                    }
                }
                return null
            }
        }
    }
}
