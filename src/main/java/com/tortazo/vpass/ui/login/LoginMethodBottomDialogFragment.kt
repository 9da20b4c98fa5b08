/*
 * Bottom sheet that offers the user's saved login methods. onCreate gets the view model and
 * applies a translucent sheet style. onCreateView binds the layout, has the view model work out
 * labels and visibility from the arguments, then starts observing the tab-select event. When a tab
 * is chosen, the sheet opens LoginSwitchActivity on that tab, plays a slide transition, dismisses
 * itself, and finishes the host only when the host is PassCodeActivity.
 */
package com.tortazo.vpass.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.LoginMethodBottomDialogBinding
import com.tortazo.vpass.overrideTransitionEnter
import com.tortazo.vpass.ui.passcode.PassCodeActivity

class LoginMethodBottomDialogFragment : BottomSheetDialogFragment() {
    private lateinit var binding: LoginMethodBottomDialogBinding
    private lateinit var viewModel: LoginMethodBottomDialogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // NewInstanceFactory needs the view model's no-argument constructor; the instance is
        // scoped to this fragment.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(LoginMethodBottomDialogViewModel::class.java)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.translucent_bottom_sheet_dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.login_method_bottom_dialog, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // The arguments may be null; the view model then treats every flag as false, which hides
        // all rows.
        viewModel.updateFromArguments(arguments)
        setObservers()
        return binding.root
    }

    private fun setObservers() {
        // Tied to viewLifecycleOwner, so a recreated view replaces the observer instead of adding
        // a second one.
        viewModel.tabSelectEvent.observe(viewLifecycleOwner) { navigateToLoginSwitch(it) }
    }

    private fun navigateToLoginSwitch(tabPosition: Int) {
        val bundle = Bundle()
        bundle.putInt("INTENT_KEY_TAB_POSITION", tabPosition)
        bundle.putBoolean("INTENT_KEY_ANOTHER_ID", true)
        startActivity(Intent(activity, LoginSwitchActivity::class.java).putExtras(bundle))
        requireActivity().overrideTransitionEnter(R.anim.slide_in_right, R.anim.slide_out_left)
        dismiss()
        // This is an exact class match, so a subclass of PassCodeActivity would not be finished
        // here.
        if (requireActivity()::class.java == PassCodeActivity::class.java) {
            requireActivity().finish()
        }
    }
}
