/*
 * Shows a bottom sheet with one row per menu string, a logo and a tracked event, all chosen by the
 * key given to newInstance. newInstance stores the key and the list in the arguments. onCreateView
 * reads them back, builds the RecyclerView adapter and picks the logo. Tapping a row reports the
 * key, the row text and the position to the Listener, then closes the sheet. The listener is a
 * plain field, so it must be set with setListener on every instance, including one the system
 * recreates.
 */
package com.tortazo.vpass.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.databinding.HomeWidgetActionSheetDialogBinding
import com.tortazo.vpass.databinding.HomeWidgetActionSheetDialogItemBinding
import com.tortazo.vpass.setDebouncedClickListener

/**
 * Each instance keeps its own key in its arguments, so the logo, the tracked event and the key
 * passed back to the listener follow the newInstance call that made it, also after a restore.
 */
class HomeWidgetActionSheetDialogFragment : BottomSheetDialogFragment() {
    companion object {
        // Argument holding each instance's key, which also selects the logo and is passed back
        private const val ARG_LIST_KEY = "list_key"

        /**
         * Both values go into the arguments rather than fields, so a recreated fragment rebuilds
         * the same list and logo.
         */
        fun newInstance(
            menus: ArrayList<String>,
            listKey: String?
        ): HomeWidgetActionSheetDialogFragment {
            val fragment = HomeWidgetActionSheetDialogFragment()
            val bundle = Bundle()
            // The menu list is stored under the key itself, and onCreateView reads it back with
            // this instance's key.
            bundle.putString(ARG_LIST_KEY, listKey)
            bundle.putStringArrayList(listKey, menus)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * key is this instance's key, which can be null; item is the tapped row's text; position is
     * the row's adapter position at tap time.
     */
    interface Listener {
        fun onItemSelected(key: String?, item: String, position: Int)
    }

    private lateinit var binding: HomeWidgetActionSheetDialogBinding

    /**
     * Held only in memory and cleared in onDetach, so a detached or recreated sheet reports
     * nothing until setListener is called again.
     */
    private var listener: Listener? = null

    /**
     * Read from the arguments on each access; null when there are no arguments or the stored key
     * was null.
     */
    private val itemListKey: String? get() = arguments?.getString(ARG_LIST_KEY)

    private fun logEvent(name: String) {
        VpassApplication.getInstance().logEvent(name, null as Bundle?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before onCreateDialog builds the dialog, or the translucent theme
        // would not apply.
        setStyle(STYLE_NORMAL, R.style.translucent_bottom_sheet_dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setContentView(View.inflate(requireContext(), R.layout.home_widget_action_sheet_dialog, null))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.home_widget_action_sheet_dialog,
            container,
            false
        )

        binding.listView.layoutManager = LinearLayoutManager(context)
        // If no list is stored under this instance's key, the adapter stays null and the sheet
        // shows no rows.
        binding.listView.adapter = arguments?.getStringArrayList(itemListKey)
            ?.let { ListDialogAdapter(it) }

        // Only the exact key "HOME_MONEY_TREE" gives the tree logo; any other key, null included,
        // gets the prepaid logo and event. The event is logged each time the view is created, e.g.
        // again after recreation.
        val logoImg = if ("HOME_MONEY_TREE" == itemListKey) {
            logEvent("home_moneytree_menu")
            ResourcesCompat.getDrawable(resources, R.drawable.ic_logo_moneytree_main, null)
        } else {
            logEvent("home_prepaid_menu")
            ResourcesCompat.getDrawable(resources, R.drawable.logo_smcc_prepaid, null)

        }
        binding.logoImg.setImageDrawable(logoImg)

        return binding.root
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    fun setListener(mListener: Listener) {
        this.listener = mListener
    }

    /**
     * One row per string in the list, bound by position.
     */
    inner class ListDialogAdapter(private val itemCount: ArrayList<String>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = itemCount.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val dialogViewHolder = holder as HomeWidgetViewHolder
            // Row 0 gets no divider and every later row gets one; with 3 items, rows 1 and 2 show
            // dividers.
            dialogViewHolder.bind(itemCount[position], position > 0)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return HomeWidgetViewHolder(
                LayoutInflater.from(
                    parent.context
                ).inflate(R.layout.home_widget_action_sheet_dialog_item, parent, false)

            )
        }

    }

    inner class HomeWidgetViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Null if the inflated item view has no data binding, in which case bind leaves the row
         * unchanged.
         */
        val binding = DataBindingUtil.bind<HomeWidgetActionSheetDialogItemBinding>(view)

        fun bind(
            text: String,
            showDivider: Boolean
        ) {
            binding?.let { binding ->

                binding.titleText.text = text

                binding.itemLayout.setDebouncedClickListener {
                    // With no listener set, a tap does nothing and the sheet stays open; otherwise
                    // the callback runs before the dismiss.
                    if (listener != null) {
                        listener?.onItemSelected(itemListKey, text, adapterPosition)
                        dismiss()
                    }
                }

                // Both branches set visibility because recycled holders keep the previous row's
                // state.
                if (showDivider) {
                    binding.dividerView.visibility = View.VISIBLE
                } else {
                    binding.dividerView.visibility = View.GONE

                }
            }

        }

    }

}
