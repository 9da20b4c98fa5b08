/*
 * Switches a shortcut cell between its loaded icon and its "off" fallback icon, depending on
 * whether Glide's load of that icon fails or succeeds. Both callbacks return false, so Glide still
 * applies its own result to the target after the visibility change, for example the error drawable
 * on failure.
 */
package com.tortazo.vpass.ui.cedyna.home

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tortazo.vpass.databinding.CedynaShortcutItemBinding

class ShortcutImageListener(
    private val binding: CedynaShortcutItemBinding
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        binding.cedynaShortcutIcon.visibility = android.view.View.GONE
        binding.cedynaShortcutIconOff.visibility = android.view.View.VISIBLE
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Both views are set on success, because a recycled cell may still show the hidden icon
        // from an earlier failed load.
        binding.cedynaShortcutIcon.visibility = android.view.View.VISIBLE
        binding.cedynaShortcutIconOff.visibility = android.view.View.GONE
        return false
    }
}
