/*
 * Shows a list of information entries in a RecyclerView, driven by LiveData streams from
 * CedynaMessageViewModel that control skeleton placeholders, swipe-refresh state, toasts and the
 * adapter contents. Tapping a row marks it enabled and opens CedynaMessageDetailActivity with the
 * list of names and the tapped index, using request code 2. The detailOpened flag blocks further
 * launches until that result comes back. A result code of 300 from the detail screen is passed on
 * to this screen's caller, and this screen then closes. Back navigation always finishes the
 * activity, through OnBackInvokedDispatcher on API 33 and later and through
 * OnBackPressedDispatcher below that.
 */
package com.tortazo.vpass.ui.cedyna.message

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.databinding.CedynaMessageActivityBinding
import com.tortazo.vpass.push_message.VpassFireMessagingService
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.shared_library.service.model.CedynaInformation
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.ui.cedyna.CedynaBaseActivity
import com.tortazo.vpass.ui.dialog.BaseDialog
import com.tortazo.vpass.ui.dialog.LoadingDialog

class CedynaMessageActivity : CedynaBaseActivity() {
    /**
     * Assigned in onCreate, so onActivityResult and the click listener depend on onCreate having
     * run first.
     */
    private lateinit var viewModel: CedynaMessageViewModel
    private var skeletonScreen: SkeletonScreen? = null
    var loadingDialog: LoadingDialog? = null
    /**
     * Set to true when the detail screen is launched and reset only in onActivityResult for
     * request code 2, so repeated taps before the result arrives open just one detail screen.
     */
    var detailOpened: Boolean = false
    private lateinit var binding: CedynaMessageActivityBinding
    private lateinit var adapter: CedynaMessageAdapter
    fun initObservers() {
    }

    override fun initViews() {
    }

    /**
     * Only logs the list event; loading happens in onCreate and on swipe refresh.
     */
    override fun refreshData() {
        VpassApplication.getInstance().logEvent("cedyna_information_list")

    }

    private fun closeActivity() {
        finish()
    }

    /**
     * Request code 2 matches the startActivityForResult call in the item click listener. On
     * return, the adapter is rebuilt from the view model's cached list so changes made while the
     * detail screen was open are shown. For example, if the detail screen finishes with 300, this
     * activity also returns 300 and finishes, passing the code up one more level.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            2 -> {
                detailOpened = false
                adapter.updateList(viewModel.getCachedList())
                if (resultCode == 300) {
                    setResult(300, Intent())
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cedyna_message_activity)

        binding = DataBindingUtil.setContentView(this, R.layout.cedyna_message_activity)
        viewModel =
            ViewModelProvider(
                this,
                ViewModelProvider.NewInstanceFactory()
            ).get(CedynaMessageViewModel::class.java)
        // The refresh starts before the observers below are registered; LiveData delivers the
        // latest value to an observer once it is registered and active.
        viewModel.refresh()

        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.swipeRefresh.setOnRefreshListener {
            reloadMessages()
        }
        binding.swipeRefresh.setColorSchemeColors(
            binding.swipeRefresh.resources.getColor(R.color.colorPrimaryGreen, theme)
        )

        // Pull-to-refresh is disabled until the view model reports that loading has finished.
        viewModel.getLoadComplete().observe(this, Observer<Boolean> {
            binding.swipeRefresh.isEnabled = it
        })

        // When the retry state turns false, the refresh spinner is stopped so it does not keep
        // spinning after a reload ends.
        viewModel.getRetryVisible().observe(this, Observer<Boolean> {
            if (it == false) {
                binding.swipeRefresh.isRefreshing = false
            }
        })

        adapter =
            CedynaMessageAdapter(
                this,
                ArrayList(),
                object : CedynaMessageItemClickListener {
                    override fun onItemClick(
                        position: Int,
                        information: CedynaInformation,
                        itemView: View
                    ) {
                        binding.toastView.hideToast()
                        if (!detailOpened) {
                            detailOpened = true
                            val intent = Intent(
                                this@CedynaMessageActivity,
                                CedynaMessageDetailActivity::class.java
                            )
                            // The entry is flagged enabled and redrawn before the detail screen
                            // starts, so the row already looks changed when the user comes back.
                            val selected = viewModel.getInformationAt(position)
                            selected?.enabled = true
                            adapter.updateItem(position, selected)
                            // Only non-null names are sent, wrapped in an ArrayList so putExtra
                            // can store them as a Serializable; the extra is null if the list
                            // LiveData has no value.
                            intent.putExtra(
                                "info_list",
                                viewModel.getMessageList().value?.map { it.name }?.filterNotNull()
                                    ?.let { ArrayList(it) }
                            )
                            intent.putExtra(
                                "item_index",
                                position
                            )
                            VpassApplication.getInstance()
                                .trackScreen("cedyna_information_list")
                            startActivityForResult(
                                intent,
                                2
                            )
                        }
                    }
                }
            )
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        // TIRAMISU is API 33, the level that introduced OnBackInvokedDispatcher; older devices use
        // the AndroidX dispatcher with an always-enabled callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                closeActivity()
            }
        } else {
            onBackPressedDispatcher.addCallback(
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        closeActivity()
                    }
                }
            )
        }

        // While loading, a single placeholder row is drawn over the RecyclerView; hide() puts the
        // real adapter back.
        viewModel.getLoadingData().observe(this, Observer<Boolean> {
            if (it) {
                skeletonScreen = Skeleton.bind(binding.recyclerView)
                    .adapter(adapter)
                    .count(1)
                    .load(R.layout.cedyna_message_detail_content_skelton)
                    .color(R.color.skeletonShimmer)
                    .show()
            } else {
                skeletonScreen?.hide()
            }
        })

        viewModel.getEmptyData().observe(this, Observer<Boolean> {
            if (it) {
                loadingDialog = LoadingDialog.newInstance("Loading")
            } else {
                loadingDialog?.cancelLoading()
            }
        })

        // Copies the emitted list into a new ArrayList so the adapter holds its own list rather
        // than the LiveData's instance; null emissions are ignored.
        viewModel.getMessageList().observe(this, Observer<List<CedynaInformation>> {
            if (it != null) {
                val list = ArrayList<CedynaInformation>()
                for (info in it) {
                    list.add(info)
                }
                adapter.updateList(list)
            }
        })

        viewModel.getToastMessage().observe(this, Observer<String> {
            binding.toastView.showToast(it)
        })

        // Any error cancels a pending loading dialog and shows the error's footer text as a toast.
        viewModel.observableErrorMessage.observe(this, Observer<ErrorMessage> {
            loadingDialog?.cancelLoading()
            it?.let { error ->
                binding.toastView.showToast(error.footer)
            }
        })

        // Tapping the empty-state image closes the screen.
        binding.emptyImage.setDebouncedClickListener {
            binding.toastView.hideToast()
            finish()
        }

        // Asks for confirmation before marking everything read. Cancel does nothing; OK updates
        // the view model and then redraws every row with notifyDataSetChanged.
        binding.icon.setDebouncedClickListener {
            VpassApplication.getInstance().logEvent(
                "cedyna_all_read_confirm"
            )
            binding.toastView.hideToast()
            val baseDialog = BaseDialog()
            baseDialog.setNegativeButton(
                getString(R.string.label_button_all_read_cancel),
                null
            )
            baseDialog.setPositiveButton(
                getString(R.string.label_button_all_read_ok),
                { _: DialogInterface, _: Int ->
                    viewModel.markAllRead()
                    adapter.notifyDataSetChanged()
                })
            baseDialog.setMessage(getString(R.string.information_read_all_confirm))
            baseDialog.show(supportFragmentManager, "message_all_read_confirm")
        }
    }

    fun onViewItemClicked(view: View) {
        clickListener.onClick(view)
    }

    /**
     * Clears the pending push event by posting null, enables sync, then loads with push and
     * immediate updates set. The push notice is switched off only after the load call has been
     * made.
     */
    private fun reloadMessages() {
        VpassFireMessagingService.getPushEvent().postValue(null)
        viewModel.setSyncEnabled(true)
        viewModel.loadMessages(refresh = false, pushUpdate = true, immediateUpdate = true)
        viewModel.setPushNoticeEnabled(false)
    }

    companion object
}
