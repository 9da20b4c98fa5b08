/*
 * Supplies one page to the pager by inflating FragmentPagerItemBinding and returning its root. The
 * root is not attached to the container, because the pager adds the page itself.
 */
package com.tortazo.vpass.ui.dialog.transparent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tortazo.vpass.databinding.FragmentPagerItemBinding

/**
 * Shows one PagerItem as a page of the pager.
 */
class PagerItemFragment(val item: PagerItem = PagerItem()) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentPagerItemBinding.inflate(inflater, container, false).root
    }
}
