/*
 * Draws one row of the card-group dialog in one of three looks, chosen by cardAdditionalMode: the
 * add-card row, the login-switch row, or a real card with its image and selected mark. The add and
 * login-switch rows pass debounced taps to the constructor's fragment through the two listener
 * interfaces declared here. Real card rows leave clicks to GroupViewHolder's own group click
 * handling, which the adapter routes to the fragment's group click listener.
 */
package com.tortazo.vpass.ui.cedyna.card_group

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.tortazo.vpass.R
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.databinding.CedynaCardGroupListItemBinding
import com.tortazo.vpass.shared_library.service.model.CedynaCardGroup
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

class CedynaCardGroupListViewHolder(itemView: View, fragment: CedynaCardGroupListDialogFragment?) : GroupViewHolder(itemView) {

    interface AddButtonClickListener {
        fun onAddButtonClick()
    }

    interface VpassChangeButtonClickListener {
        fun onVpassChangeButtonClick()
    }

    private lateinit var listener: AddButtonClickListener
    private lateinit var vpassChangeListener: VpassChangeButtonClickListener
    private val rootView = itemView
    /**
     * bind() needs the item layout to be a data-binding layout; the !! turns a null result into an
     * immediate exception.
     */
    private val itemBinding: CedynaCardGroupListItemBinding = DataBindingUtil.bind(itemView)!!
    private val context: Context = itemView.context

    /**
     * With a null fragment both lateinit listeners stay unset, and a tap on an add or login-switch
     * row would then throw UninitializedPropertyAccessException.
     */
    init {
        if (fragment != null) {
            this.listener = fragment
            this.vpassChangeListener = fragment
        }
    }

    fun setInformation(group: ExpandableGroup<*>, selectedCardGroupId: String?) {
        // The cast assumes every group handed to the adapter is a CedynaCardGroup.
        val data = group as CedynaCardGroup
        with(itemBinding) {
            when {
                data.cardAdditionalMode == CedynaCardGroup.AdditionalMode.CARD_ADD.code -> {
                    cardGroupListName.text = context.getString(R.string.cedyna_card_group_list_dialog_add_button)
                    cardGroupListImg.setImageResource(R.drawable.icon_card_selection_plus)
                    cardGroupList.setDebouncedClickListener {
                        listener.onAddButtonClick()
                    }
                }
                data.cardAdditionalMode == CedynaCardGroup.AdditionalMode.LOGIN_SWITCH.code -> {
                    cardGroupListName.text = context.getString(R.string.cedyna_card_group_list_dialog_vpass_change_button)
                    cardGroupListImg.setImageResource(R.drawable.image_area_vpass_id_logo)
                    cardGroupListChange.visibility = View.VISIBLE
                    cardGroupList.setDebouncedClickListener {
                        vpassChangeListener.onVpassChangeButtonClick()
                    }
                }
                else -> {
                    // Rows are recycled, so a real card may land in a holder that last showed an
                    // add or login-switch row and still carries its debounced listener. If
                    // cardGroupList is the row's root view, the holder is set back as its click
                    // listener so group clicks reach the adapter again. Otherwise the old listener
                    // is cleared and the view is made unclickable.
                    if (cardGroupList === rootView) {
                        cardGroupList.setOnClickListener(this@CedynaCardGroupListViewHolder)
                    } else {
                        cardGroupList.setOnClickListener(null)
                        cardGroupList.isClickable = false
                    }
                    cardGroupListName.text = data.cardName
                    // The same drawable serves as the placeholder while loading and as the error
                    // image when the URL fails.
                    val imgLoader = Glide.with(itemView)
                        .load(data.getSafeCardJpegUrl())
                        .placeholder(R.drawable.icon_cedynavi_unavailable_selected)

                    imgLoader
                        .error(R.drawable.icon_cedynavi_unavailable_selected)
                        .into(cardGroupListImg)

                    if (selectedCardGroupId == data.sid) {
                        cardGroupListSelectedImg.visibility = View.VISIBLE
                    } else {
                        // INVISIBLE rather than GONE keeps the mark's space, so rows keep the same
                        // layout whether selected or not.
                        cardGroupListSelectedImg.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

}
