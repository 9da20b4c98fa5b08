/*
 * Shows the card groups as a bottom-sheet list dialog, followed by the login-switch and add-card
 * rows built by CedynaCardGroupListViewModel. A tap on a real card other than the logged-in one
 * goes to Listener, which must be set with setListener() for the tap to have any effect. The add
 * and login-switch rows call back into this fragment from the view holder. The add row opens a web
 * view in the host activity. The login-switch row starts the activity's change flow with this
 * fragment as its CardChangeTapListener, and onConfirmed() then closes the dialog.
 */
package com.tortazo.vpass.ui.cedyna.card_group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.databinding.CedynaCardGroupListDialogFragmentBinding
import com.tortazo.vpass.shared_library.service.model.CedynaCardGroup
import com.tortazo.vpass.ui.card_change.CardChangeDialogFragment
import com.tortazo.vpass.ui.cedyna.CedynaBaseActivity
import com.tortazo.vpass.ui.dialog.ListDialogFragment
import com.tortazo.vpass.ui.dialog.LoadingDialog

class CedynaCardGroupListDialogFragment : ListDialogFragment(),
    CedynaCardGroupListViewHolder.AddButtonClickListener,
    CedynaCardGroupListViewHolder.VpassChangeButtonClickListener,
    CardChangeDialogFragment.CardChangeTapListener {

    private lateinit var binding: CedynaCardGroupListDialogFragmentBinding
    private var viewModel: CedynaCardGroupListViewModel? = null
    private var loadingDialog: LoadingDialog? = null
    private var adapter: CedynaCardGroupListAdapter? = null
    private var listener: Listener? = null

    interface Listener {
        fun onCardGroupSelected(group: CedynaCardGroup)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle() has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.translucent_bottom_sheet_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // A new view model is made each time the view is created, so the row list is rebuilt along
        // with the view.
        viewModel = CedynaCardGroupListViewModel()
        if (loadingDialog == null) loadingDialog = LoadingDialog.newInstance("loading")
        binding = DataBindingUtil.inflate(
            inflater, R.layout.cedyna_card_group_list_dialog_fragment, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // init card group item list
        val groups = viewModel?.getCardGroupsWithAddItems()
        adapter = CedynaCardGroupListAdapter(groups, this@CedynaCardGroupListDialogFragment)
        adapter?.setSelectedCardGroupId(viewModel?.getLoginCedynaviId())
        // The click position is used directly as an index into groups. Tapping the card that is
        // already logged in does nothing, and true is returned either way.
        adapter?.setOnGroupClickListener {
            if (groups != null) {
                if (viewModel?.getLoginCedynaviId() != groups[it].sid) {
                    listener?.onCardGroupSelected(groups[it])
                }
            }
            true
        }
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
    }

    /**
     * The host activity must be a CedynaBaseActivity, or the cast throws. The URL is formatted
     * from a string resource with the session id and ninsho moji.
     */
    override fun onAddButtonClick() {
        (requireActivity() as CedynaBaseActivity).goToCedynaWebView(
            getString(
                R.string.cedyna_add_card_url,
                viewModel?.getOmcSessionId(),
                viewModel?.getNinshoMoji()
            ), true
        )
    }

    /**
     * Logs the event first, then lets the activity run the change flow; its confirmation comes
     * back through onConfirmed().
     */
    override fun onVpassChangeButtonClick() {
        VpassApplication.getInstance().logEvent("cedyna_credit_card_list")
        (requireActivity() as CedynaBaseActivity).vpassChange(childFragmentManager, this)
    }

    /**
     * Dismisses this dialog before asking the activity to show login progress.
     */
    override fun onConfirmed() {
        this.dismiss()
        (requireActivity() as CedynaBaseActivity).showLoginProgress()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

}
