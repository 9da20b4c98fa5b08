/*
 * Renders one shortcut cell from a six-string list and sends its taps to the hosting fragment. The
 * list holds type, title, icon path, URL, download URL and post parameter at indexes 0 to 5. bind
 * loads the prefixed icon through Glide and lets ShortcutImageListener switch between the icon
 * views. A tap passes indexes 0, 3, 4 and 5 to ShortcutItemClickListener.
 */
package com.tortazo.vpass.ui.cedyna.home

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.CedynaShortcutItemBinding
import com.tortazo.vpass.setDebouncedClickListener

class CedynaHomeShortcutViewHolder(
    private val binding: CedynaShortcutItemBinding,
    fragment: Fragment
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set only when the fragment implements the interface; otherwise a tap reaches no one.
     */
    private var listener: ShortcutItemClickListener? = null

    init {
        if (fragment is ShortcutItemClickListener) {
            listener = fragment
        }
    }

    companion object

    /**
     * The fragment implements this to handle a tap; the four arguments are the item's type, URL,
     * download URL and post parameter.
     */
    interface ShortcutItemClickListener {
        fun onShortcutClick(type: String, url: String, downloadUrl: String, postParam: String)
    }

    fun bind(shortcutItem: ArrayList<String>) {
        binding.shortcutTitle.text = shortcutItem[1]

        if (shortcutItem.isNotEmpty()) {
            val iconUrl = addVpassPrefix(shortcutItem[2])
            Glide.with(itemView)
                .load(iconUrl)
                .placeholder(R.drawable.icon_cedyna_home_shortcut_empty)
                .error(R.drawable.icon_cedyna_home_shortcut_empty)
                .listener(ShortcutImageListener(binding))
                .into(binding.cedynaShortcutIcon)
        }

        binding.rootLayout.setDebouncedClickListener {
            listener?.onShortcutClick(shortcutItem[0], shortcutItem[3], shortcutItem[4], shortcutItem[5])
        }
    }

    // Inserts "vpass_" right after the "/" found in the icon path
    private fun addVpassPrefix(url: String?): String {
        // Only the first "/" counts, so "icons/a.png" becomes "icons/vpass_a.png". A null path or
        // a path with no slash gives an empty string.
        if (url != null) {
            val index = url.indexOf("/")
            if (index >= 0) {
                return url.substring(0, index + 1) + "vpass_" + url.substring(index + 1)
            }
        }
        return ""
    }
}
