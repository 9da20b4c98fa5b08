/*
 * Shows a bottom sheet that lists strings from its arguments, marks the row equal to the current
 * period, and reports the tapped row to a Listener before dismissing. The listener is found on
 * attach and cleared on detach. onCreateDialog inflates the layout into the dialog only to get a
 * behavior early; onCreateView inflates it again for the bindings. After the first layout pass,
 * the list container is capped in height, the behavior is taken again and collapsing is skipped.
 * onStart then sets the sheet to expanded.
 */
package com.tortazo.vpass.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.ActionSheetDialogHeaderBarBinding
import com.tortazo.vpass.databinding.ActionSheetDialogHeaderBarItemBinding
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.shared_library.common.Utils

class ActionSheetDialogHeaderBarFragment : BottomSheetDialogFragment() {

    lateinit var binding: ActionSheetDialogHeaderBarBinding
    lateinit var behavior: BottomSheetBehavior<View>
    var listener: Listener? = null
    lateinit var currentPeriod: String

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A null parent fragment falls through to the context. Whichever value is used must
        // implement Listener, because a non-null value of another type makes the cast throw.
        listener = parentFragment as Listener? ?: context as Listener?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.translucent_bottom_sheet_dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The inflated view's parent is the sheet container inside the BottomSheetDialog, and that
        // container is what BottomSheetBehavior.from needs.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val parent =
            View.inflate(requireContext(), R.layout.action_sheet_dialog_header_bar, null).apply {
                dialog.setContentView(this)
            }.parent as View

        // Setting this here means behavior is initialized before onStart reads it, even if the
        // layout callback has not fired yet.
        behavior = BottomSheetBehavior.from(parent)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.action_sheet_dialog_header_bar,
            container,
            false
        )
        binding.listView.layoutManager = LinearLayoutManager(context)
        // A missing value becomes the text "null" here rather than throwing.
        currentPeriod = arguments?.getString(currentPeriodKey).toString()
        // With no arguments, or no item list in them, the adapter is null and the sheet shows
        // no rows.
        binding.listView.adapter = arguments?.let { args ->
            args.getStringArrayList(ARG_ITEM_LIST)?.let { menus ->
                ListDialogAdapter(currentPeriod, menus)
            }
        }


        binding.listView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener is removed at once, so the height cap and the behavior setup run on
                // the first layout pass only.
                binding.listView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The behavior is taken again from the parent of the view that is actually shown,
                // since that view can differ from the one inflated in onCreateDialog.
                behavior = BottomSheetBehavior.from(view!!.parent as View)
                // Keep the sheet at least 140dp below the top of the screen
                val maxHeight = screenHeight - Utils.dpToPx(140f, context!!).toInt()
                // For example, on a 2000px screen at density 3, 140dp is 420px and the cap is
                // 1580px: a container measured at 1700px is set to 1580px, and one at 1200px is
                // left alone.
                if (binding.listContainer.height >= maxHeight) {
                    binding.listContainer.layoutParams?.let { layoutParams ->
                        layoutParams.height = maxHeight
                    }
                    // Reassigning the same params makes the view request a new layout, so the
                    // changed height takes effect.
                    binding.listContainer.layoutParams = binding.listContainer.layoutParams
                }

                // With collapsing skipped, dragging the sheet down hides it instead of stopping at
                // a peek height.
                behavior.skipCollapsed = true
            }
        })

        return binding.root
    }

    /**
     * This reads the system display metrics, not the size of this window.
     */
    private val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    override fun onDetach() {
        // Once this is cleared, row taps do nothing at all, neither reporting nor dismissing.
        listener = null
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()

        // Safe to read here because onCreateDialog, which sets behavior, runs before onStart.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private inner class ListDialogAdapter(
        private val currentPeriod: String,
        private val items: ArrayList<String>
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = items.size

        /**
         * A row counts as selected when its text equals currentPeriod exactly, so every duplicate
         * of that text shows the mark.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ViewHolder).bind(
                items[position],
                currentPeriod == items[position]
            )
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.action_sheet_dialog_header_bar_item,
                    parent, false
                )
            )
        }
    }

    private inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * If the row view has no data binding, this is null and bind leaves the row blank with no
         * click handler.
         */
        private val binding: ActionSheetDialogHeaderBarItemBinding? = DataBindingUtil.bind(view)

        fun bind(text: String, isSelected: Boolean) {
            binding?.apply {
                itemTitle.text = text
                itemLayout.setDebouncedClickListener {
                    if (listener != null) {
                        // The list key is read from the arguments at tap time. adapterPosition is
                        // the row's position when it is tapped.
                        listener?.onItemSelected(
                            arguments?.getString(ARG_LIST_KEY),
                            text,
                            adapterPosition
                        )
                        // The sheet closes only when a listener was present to get the choice.
                        this@ActionSheetDialogHeaderBarFragment.dismiss()
                    }
                }

                // Both branches are needed because holders are reused for other rows, which would
                // otherwise keep a stale mark.
                if (isSelected) {
                    itemAction.visibility = View.VISIBLE
                } else {
                    itemAction.visibility = View.GONE
                }
            }
        }
    }

    interface Listener {

        fun onItemSelected(listKey: String?, item: String, position: Int)
    }

    companion object {

        // Bundle keys for the fragment arguments.
        var currentPeriodKey = "current_period"
        private const val ARG_ITEM_LIST = "item_list"
        private const val ARG_LIST_KEY = "list_key"

        fun newInstance(
            currentPeriod: String?,
            menus: ArrayList<String>,
            listKey: String?
        ): ActionSheetDialogHeaderBarFragment {
            // A null currentPeriod or listKey is stored as it is, so the listener gets a null
            // listKey back.
            val fragment = ActionSheetDialogHeaderBarFragment()
            val bundle = Bundle()
            // The list and the key reported back in onItemSelected are kept in this instance's
            // arguments.
            bundle.putString(currentPeriodKey, currentPeriod)
            bundle.putString(ARG_LIST_KEY, listKey)
            bundle.putStringArrayList(ARG_ITEM_LIST, menus)
            fragment.arguments = bundle
            return fragment
        }
    }
}
