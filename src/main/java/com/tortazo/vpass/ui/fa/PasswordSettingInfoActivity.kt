/*
 * Shows a static password-setting information screen that the close button dismisses, and logs a
 * screen view under password_detail.
 */
package com.tortazo.vpass.ui.fa

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.databinding.PasswordSettingInfoActivityBinding
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.ui.BaseActivity

class PasswordSettingInfoActivity : BaseActivity() {
    private val binding: PasswordSettingInfoActivityBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.password_setting_info_activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.closeButton.setDebouncedClickListener { finish() }
    }

    override fun refreshOnResume() {}

    override fun initViews() {}

    override fun refreshData() {
        // The from parameter comes from the launching intent's from extra, and falls back to an
        // empty string when that extra is absent.
        VpassApplication.getInstance().trackScreen("password_detail", hashMapOf("from" to  (intent.getStringExtra("from") ?: "")))
    }
}
