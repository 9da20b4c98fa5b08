/*
 * Shows the card menu screen: a searchable list of menu entries fed by CedynaMenuViewModel, plus
 * the card image, name, masked number, app version and links for mail, address, Q&A and logout.
 * onCreateView inflates the binding, then onViewCreated gets the view model, loads items when it
 * asks for a load, builds the adapter from the current list and wires listeners and observers. The
 * menuLiveData observer switches between the full menu, search results and an empty-result view,
 * and hands each non-empty list to the adapter. Before an item click, the scroll offset and
 * menuFlag are stored in the view model, so the next onViewCreated scrolls back to that offset. A
 * global layout listener infers keyboard visibility and clears search focus when the keyboard
 * hides; it is kept in keyboardLayoutListener so onDestroyView can remove it.
 */
package com.tortazo.vpass.ui.cedyna.menu

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.databinding.CedynaMenuFragmentBinding
import com.tortazo.vpass.setThrottledClickListener
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.model.MenuObject
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.dialog.BaseDialog
import com.tortazo.vpass.ui.start.StartActivity

class CedynaMenuFragment : CedynaMenuBaseFragment() {
    companion object

    /**
     * Set in onViewCreated. onResume reads it, which works because the fragment lifecycle runs
     * onViewCreated before onResume.
     */
    private lateinit var viewModel: CedynaMenuViewModel
    private lateinit var binding: CedynaMenuFragmentBinding

    /**
     * Built in onViewCreated before setListeners, which registers its click hooks.
     */
    private lateinit var adapter: CedynaMenuAdapter

    /**
     * Holds the listener made in setKeyboardVisibilityListener; null when none is registered.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.cedyna_menu_fragment, container, false
        )
        // Lets LiveData bound in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the masked number is refreshed each time and not
        // only when the view is created.
        binding.currentCedynaId.text = viewModel.getMaskedCardNumber()
    }

    override fun onDestroyView() {
        // The view has left the window by now, so the listener is removed from the window's observer.
        keyboardLayoutListener?.let { requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        // Dropping the reference keeps a later pass from removing the same listener again.
        keyboardLayoutListener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProviders.of(this).get(CedynaMenuViewModel::class.java)
        if (viewModel.isMenuListNeeded()) {
            // The flag is cleared before loading, so a recreated view does not load the items a
            // second time.
            viewModel.clearMenuListNeeded()
            viewModel.loadMenuItems()
        }

        // Starts from a copy of the current list, or an empty one if nothing has been posted yet;
        // later lists arrive through the observer in setObservers.
        adapter = CedynaMenuAdapter(ArrayList(viewModel.menuLiveData.value ?: ArrayList()))

        setListeners()

        setObservers()

        // Keep the list itself from taking focus.
        binding.listDetail.isFocusable = false
        binding.appVersionName.text = String.format(getString(R.string.menu_version_format), Utils.getAppVersion())
        binding.listDetail.layoutManager = LinearLayoutManager(activity)
        // The adapter is attached after the list's first layout pass. The scroll restore is posted
        // once more so it runs after the items are laid out. For example, a tap made at scrollY
        // 600 brings the recreated view back to y=600.
        binding.listDetail.post {
            binding.listDetail.adapter = adapter
            if (viewModel.menuFlag) {
                viewModel.menuFlag = false
                binding.contentContainer.post {
                    binding.contentContainer.scrollTo(0, viewModel.selectedIndex)
                }
            }
        }

        val imageUrl = viewModel.getCardImageUrl()
        // With an empty URL Glide is skipped, so the image view keeps whatever the layout gives
        // it.
        if (imageUrl.isNotEmpty()) {
            val glideUrl = Utils.buildImageUrl(imageUrl)

            Glide.with(requireContext()).load(glideUrl)
                .into(binding.creditCardImage)
        }

        binding.creditCardName.text = viewModel.getCardName()
    }

    private fun setListeners() {
        adapter.setItemClickListener(getListItemClickListener(this, viewModel))

        // Runs before an item's own click handler: it hides the keyboard, records where the page
        // was scrolled and logs the current query.
        adapter.setBeforeItemClickListener(object : MenuObject.BeforeItemClickListener {
            override fun onBeforeItemClick(item: MenuObject.SortableMenuItem) {
                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    binding.menuSearch.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )

                viewModel.apply {
                    menuFlag = true
                    selectedIndex = binding.contentContainer.scrollY
                }
                trackSearchEvent()
            }

        })

        binding.menuSearch.apply {
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String): Boolean {

                    // An empty query shows the categories again; any other narrows the menu to its hits.
                    viewModel.setSearchQuery(query?.toString() ?: "")
                    return false
                }

                // Submitting only drops focus, because filtering has already happened on each text
                // change.
                override fun onQueryTextSubmit(query: String): Boolean {
                    clearSearchFocus()
                    return false
                }

            })
        }

        // Any scroll past the top shows the card name as the title on a flat green bar. Returning
        // to y=0 restores the menu title and the gradient background.
        binding.contentContainer.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY > 0) {
                    binding.toolbarTitle.text = binding.creditCardName.text
                    binding.menuSearchLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorBackgroundGreen
                        )
                    )
                } else {
                    binding.toolbarTitle.text = requireActivity().getString(R.string.cedyna_menu_title)
                    binding.menuSearchLayout.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.background_gradient_green50,
                        null
                    )
                }
            }
        )
        // Asks for confirmation first. Only the positive button logs the event, opens
        // StartActivity with the logout extra and fade animations, and finishes this activity so
        // Back does not return here.
        binding.btnLogout.setThrottledClickListener {
            val dialog = BaseDialog()
            dialog.setMessage(getString(R.string.dialog_logout))
            dialog.setNegativeButton(getString(R.string.dialog_cancel_button_description)) { _, _ ->
                dialog.dismiss()
            }
            dialog.setPositiveButton(getString(R.string.action_logout)) { _, _ ->

                trackSearchEvent()
                val intent = Intent(activity, StartActivity::class.java)
                intent.putExtra("START_BY_LOGOUT_CEDYNA", true)
                startActivity(
                    intent,
                    ActivityOptions.makeCustomAnimation(
                        activity, R.anim.fade_in_splash, R.anim.splash_exit
                    ).toBundle()
                )

                requireActivity().finish()
            }
            dialog.show(parentFragmentManager, "confirm_logout")
        }

        // The session id and ninsho moji are formatted into the URL string resource before it is
        // opened through BaseActivity.
        binding.mailSettingArea.setThrottledClickListener {
            trackSearchEvent()
            (requireActivity() as BaseActivity).openUrl(
                getString(
                    R.string.cedyna_menu_mail_password_url,
                    viewModel.getOmcSessionId(),
                    viewModel.getNinshoMoji()
                )
            )
        }

        binding.addressSettingArea.setThrottledClickListener {
            trackSearchEvent()
            (requireActivity() as BaseActivity).openUrl(
                getString(
                    R.string.cedyna_menu_address_phone_number_url,
                    viewModel.getOmcSessionId(),
                    viewModel.getNinshoMoji()
                )
            )
        }

        // The Q&A link goes through openExternalUrl with a fixed URL and carries no session
        // values.
        binding.menuQaLink.setThrottledClickListener {
            trackSearchEvent()
            (requireActivity() as BaseActivity).openExternalUrl(
                getString(R.string.cedyna_menu_qa_url)
            )
        }

        setKeyboardVisibilityListener(object : OnKeyboardVisibilityListener {
            override fun onVisibilityChanged(visible: Boolean) {
                // Clear the search focus once the keyboard is hidden
                if (!visible) {
                    clearSearchFocus()
                }
            }
        })
    }

    private fun setObservers() {
        viewModel.menuLiveData.observe(viewLifecycleOwner) { list ->
            if (list.isEmpty()) {
                binding.menuListContainer.visibility = View.GONE
                binding.menuListEmptyContainer.visibility = View.VISIBLE
                binding.logout.visibility = View.GONE
                binding.menuQaContainer.visibility = View.VISIBLE

                binding.emptyMessage1.text = String.format(
                    getString(R.string.cedyna_menu_searched_not_found_result_desc),
                    binding.menuSearch.query.toString()
                )
            } else {
                binding.menuListContainer.visibility = View.VISIBLE
                binding.menuListEmptyContainer.visibility = View.GONE

                // A leading category means the full menu; otherwise search results are shown
                if (list[0] is MenuObject.Category) {
                    binding.appVersionName.visibility = View.VISIBLE
                    binding.menuQaContainer.visibility = View.GONE
                    binding.logout.visibility = View.VISIBLE
                } else {
                    binding.appVersionName.visibility = View.GONE
                    binding.menuQaContainer.visibility = View.VISIBLE
                    binding.logout.visibility = View.GONE
                }

                // This is posted to the same view as the adapter assignment in onViewCreated, so
                // it is queued behind it and the list has its adapter before the data changes.
                binding.listDetail.post {
                    adapter.setSortableMenuItems(list)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Logs a "cedyna_menu" event whose label is the current search text, or an empty string when
     * there is none. It is called before item clicks, logout, link taps and refreshData.
     */
    fun trackSearchEvent() {
        val currentKeyword = binding.menuSearch.query?.toString() ?: ""
        val paramsLabel = hashMapOf("label" to currentKeyword)
        VpassApplication.getInstance().logEvent(
            "cedyna_menu", paramsLabel
        )
    }

    override fun refreshData() {
        trackSearchEvent()
    }

    /**
     * Turning off both focus flags along with clearFocus stops the search field from taking focus
     * again on its own.
     */
    private fun clearSearchFocus() {
        binding.menuSearch.apply {
            isFocusable = false
            isFocusableInTouchMode = false
            clearFocus()
        }
    }

    private fun setKeyboardVisibilityListener(onKeyboardVisibilityListener: OnKeyboardVisibilityListener) {
        binding.apply {
            menuContainer.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    // Starts false, so a first layout with the keyboard hidden reports nothing.
                    private var lastVisible = false
                    override fun onGlobalLayout() {
                        // rect is filled with the part of the window that is still visible.
                        val rect = Rect()
                        menuContainer.getWindowVisibleDisplayFrame(rect)
                        // The height difference is the root height minus the visible bottom. For
                        // example, 2000 − 1200 = 800 px against a portrait threshold of 100 × 2.75
                        // = 275 px counts as a shown keyboard. In landscape, any nonzero
                        // difference counts.
                        val heightDiff = menuContainer.rootView.height - rect.bottom
                        val resource = menuContainer.resources
                        val configuration = resource.configuration
                        val density = resource.displayMetrics.density
                        // In portrait, a height loss of more than about 100dp means the keyboard is shown
                        val isVisible = if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                            (heightDiff > 100 * density)
                        } else {
                            heightDiff != 0
                        }
                        // Only changes are reported, since global layout fires on many passes that
                        // do not change the keyboard state.
                        if (lastVisible != isVisible) {
                            onKeyboardVisibilityListener.onVisibilityChanged(isVisible)
                        }
                        lastVisible = isVisible
                    }
                }.also { keyboardLayoutListener = it }
            )
        }
    }

    /**
     * Receives true when the keyboard appears and false when it hides, once per change.
     */
    interface OnKeyboardVisibilityListener {
        fun onVisibilityChanged(visible: Boolean)
    }
}
