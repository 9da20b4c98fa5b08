/*
 * Shows a bottom-sheet list of sort options for the prepaid usage detail, reusing the credit-card
 * sort dialog's adapter, item type and view model. The list comes from a string array, and the
 * entry equal to the view model's sortSetting is marked as selected. Picking an entry saves its
 * label, dismisses the dialog and reports its sort type to the listener. The Clear button saves an
 * empty setting and reports SORT_NONE; if setListener was never called, a choice is saved but
 * nobody is told.
 */
package com.tortazo.vpass.ui.fa.fpay.usage_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.ActionSheetDialogHeaderBarBinding
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.shared_library.service.model.CreditCardDetail
import com.tortazo.vpass.shared_library.service.model.CreditCardDetailSortItem
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailSortListDialogAdapter
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailSortListDialogFragment
import com.tortazo.vpass.ui.credit_card.detail.CreditCardDetailSortListDialogViewModel
import io.realm.internal.Util

class FpayUsageDetailSortListDialogFragment : CreditCardDetailSortListDialogFragment() {

    /**
     * Holds the listener given to this class's setListener override, which is the only place it is
     * set.
     */
    private var listener: CreditCardDetailSortListDialogFragment.Listener? = null
    lateinit var binding: ActionSheetDialogHeaderBarBinding
    /**
     * Created with NewInstanceFactory and scoped to this fragment; the dialog both reads and
     * writes its sortSetting.
     */
    private lateinit var viewModel: CreditCardDetailSortListDialogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.translucent_bottom_sheet_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.action_sheet_dialog_header_bar,
                container,
                false
            )
        viewModel =
            ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
                CreditCardDetailSortListDialogViewModel::class.java
            )
        binding.titleContainer.visibility = View.VISIBLE
        binding.title.text = this.getString(R.string.credit_detail_sort_list_dialog_info)
        binding.titleClear.text = this.getString(R.string.credit_detail_sort_list_dialog_clear)

        initClickListener()
        binding.listView.layoutManager = LinearLayoutManager(context)

        // Clear is greyed out and disabled when no sort is saved, and enabled in green otherwise.
        if (Util.isEmptyString(viewModel.sortSetting)) {
            binding.titleClear.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorPrimaryBlack60)
            )
            binding.titleClear.isEnabled = false
        } else {
            binding.titleClear.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorPrimaryGreen)
            )
            binding.titleClear.isEnabled = true
        }

        val dataList = mutableListOf<CreditCardDetailSortItem>()
        // Each label is compared to sortSetting by exact string equality, so after Clear has saved
        // "" no entry is marked as selected.
        resources.getStringArray(R.array.credit_card_detail_sort_list).forEach {
            if (it == viewModel.sortSetting) {
                dataList.add(
                    CreditCardDetailSortItem(it, true)
                )
            } else {
                dataList.add(
                    CreditCardDetailSortItem(it, false)
                )
            }
        }
        val adapter = CreditCardDetailSortListDialogAdapter(dataList)
        binding.listView.adapter = adapter
        // The clicked position is mapped through fromPosition twice: once for the label to save
        // and once for the sort type to report. The dialog is dismissed before the listener is
        // notified.
        adapter.setOnGroupClickListener {
            viewModel.sortSetting =
                CreditCardDetailSortListDialogAdapter.CreditCardDetailSortMenu.fromPosition(
                    it
                ).label
            dismiss()
            if (listener != null) {
                listener?.onSortSelected(
                    CreditCardDetailSortListDialogAdapter.CreditCardDetailSortMenu.fromPosition(
                        it
                    ).sortType
                )
            }
            false
        }

        binding.titleClear.setDebouncedClickListener {
            // Saving an empty string makes the check above disable Clear the next time the dialog
            // opens.
            viewModel.sortSetting = ""
            dismiss()
            if (listener != null) {
                listener!!.onSortSelected(
                    CreditCardDetail.SortType.SORT_NONE
                )
            }
        }

        return binding.root
    }

    override fun setListener(listener: CreditCardDetailSortListDialogFragment.Listener) {
        this.listener = listener
    }

    companion object {
        /**
         * Takes no arguments; the caller has to attach a listener separately through setListener.
         */
        fun newInstance(): FpayUsageDetailSortListDialogFragment {
            return FpayUsageDetailSortListDialogFragment()
        }
    }
}
