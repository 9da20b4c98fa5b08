/*
 * Holds the app version, which is read once when the object is first used, and two enums used as
 * status codes and API selectors.
 */
package com.tortazo.vpass.shared_library.common

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import java.util.NoSuchElementException

object ConstantValues {

    // アプリバージョン
    val appVersion: String = try {
        val context = BaseClient.context
        val packageManager: PackageManager = context.packageManager
        val packageInfo: PackageInfo = packageManager.getPackageInfo(
            context.packageName, 0)
        packageInfo.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        // If the package is not found, the stack trace is printed and the version falls back to an
        // empty string.
        e.printStackTrace()
        ""
    }

    enum class IdStatus(val code: String) {
        NONE(""),
        VPASS(""),
        VPASS_SMBC(""),
        SMBC(""),
        FA_ERROR("");

        companion object {
            fun fromCode(status: String): IdStatus {
                // Scans in declaration order and returns the first constant whose code equals the
                // argument; if nothing matches, it throws NoSuchElementException.
                for (state in values()) {
                    if (state.code == status) {
                        return state
                    }
                }
                throw NoSuchElementException("")
            }
        }
    }

    enum class ExecuteAPI {
        FA_DIRECT_TRANSACTIONS,  // 入出金情報
        FA_DIRECT_ACCOUNTS       // 口座情報
    }
}
