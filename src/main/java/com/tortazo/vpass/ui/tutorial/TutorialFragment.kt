/*
 * Shows one tutorial page, chosen by the integer "page" argument, by inflating that page's layout
 * into a view stub. The page number read in onViewCreated is kept in a field. refreshData later
 * uses that field to log an analytics event for the page, so it depends on onViewCreated having
 * run first.
 */
package com.tortazo.vpass.ui.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewStubProxy
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.databinding.TutorialFragmentBinding
import com.tortazo.vpass.ui.BaseFragment
import java.util.HashMap

internal class TutorialFragment : BaseFragment() {
    lateinit var binding: TutorialFragmentBinding
    companion object{}

    /**
     * Stays 0, the first page, until onViewCreated reads the argument.
     */
    private var page = 0


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.tutorial_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no bundle was supplied. A bundle without a "page" key yields
        // 0.
        page = requireArguments().getInt("page")
        val stub: ViewStubProxy = binding.viewStub
        // Each value from 0 to 5 selects one layout. Any other value leaves the stub uninflated.
        when (page) {
            0 -> {
                // ViewStubProxy clears viewStub once the stub has been inflated. The safe calls
                // therefore turn a repeat into a no-op instead of a crash.
                stub.viewStub?.layoutResource = R.layout.tutorial_1_content
                stub.viewStub?.inflate()
            }
            1 -> {
                stub.viewStub?.layoutResource = R.layout.tutorial_2_content
                stub.viewStub?.inflate()
            }
            2 -> {
                stub.viewStub?.layoutResource = R.layout.tutorial_3_content
                stub.viewStub?.inflate()
            }
            3 -> {
                stub.viewStub?.layoutResource = R.layout.tutorial_notification_content
                stub.viewStub?.inflate()
            }
            4 -> {
                stub.viewStub?.layoutResource = R.layout.tutorial_location_content
                stub.viewStub?.inflate()
            }
            5 -> {
                stub.viewStub?.layoutResource = R.layout.tutorial_complete
                stub.viewStub?.inflate()
            }
        }
    }

    override fun updateUi() {
        // Nothing to do here.
    }

    override fun initialize() {
        // Nothing to do here.
    }

    override fun refreshData() {
        when (page) {
            // Pages are logged one-based. For example, page 2 logs tutorial_app with page "3".
            0, 1, 2 ->{
                val data =  HashMap<String, String>()
                data["page"] = (page + 1).toString()
                VpassApplication.getInstance().logEvent("tutorial_app",data)

            }
            // Page 5 and any other value fall through and log nothing.
            3 -> VpassApplication.getInstance().logEvent("tutorial_push_notification")
            4 -> VpassApplication.getInstance().logEvent("tutorial_location")
        }
    }
}
