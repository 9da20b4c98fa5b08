/*
 * Provides a settings screen whose fields are bound to ConfigurationViewModel through data binding
 * and whose reactions to setting changes run through LiveData observers. Date fields show no
 * keyboard and open a date picker; other text fields push each edit straight into the view model.
 * Changes to the mode or cookie type clear shared data and cache, and closing the screen saves the
 * configuration and reinitialises BaseClient. The viewModel field must be assigned in onCreate
 * before finish() can run, since it is lateinit.
 */
package com.tortazo.vpass.ui.configuration

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.MenuItem
import android.view.MotionEvent
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.ConfigurationActivityBinding
import com.tortazo.vpass.shared_library.service.data.remote.BaseClient
import com.tortazo.vpass.shared_library.service.model.ConfigurationSetting
import com.tortazo.vpass.ui.BaseActivity
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class ConfigurationActivity : BaseActivity() {
    private lateinit var binding: ConfigurationActivityBinding
    lateinit var viewModel: ConfigurationViewModel

    /**
     * Saves first, then reinitialises BaseClient, so the client is rebuilt only after the new
     * settings are stored. If finish() ran before onCreate assigned viewModel, the lateinit access
     * would throw.
     */
    override fun finish() {
        viewModel.saveConfiguration()
        BaseClient.initConfiguration()
        super.finish()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.configuration_activity)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // NewInstanceFactory builds the view model through its no-argument constructor. The
        // instance is scoped to this activity, so it survives configuration changes.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ConfigurationViewModel::class.java)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets the layout's binding expressions observe LiveData and
        // update on their own.
        binding.lifecycleOwner = this

        // This observer also gets the current mode once the activity starts, not only on later
        // changes. Each delivery resets the timeout to 8; only DEBUG_MODE_MANUAL copies the tag
        // into inputEdit9 and sets the timeout to 0. BaseClient is then reinitialised with the
        // result.
        binding.viewModel?.getConfigMode()?.observe(this, Observer {
            binding.viewModel?.setTimeoutSeconds(8)
            if (it == ConfigurationSetting.ConfigMode.DEBUG_MODE_MANUAL) {
                // By the time this runs, bindTextWatchers has attached the inputEdit9 watcher, so
                // this setText writes the same text back into the tag LiveData.
                binding.inputEdit9.setText(binding.viewModel?.getConfigTag()?.value)
                binding.viewModel?.setTimeoutSeconds(0)
            }
            BaseClient.initConfiguration()
        })

        // A request is applied only when it differs from the current mode, so asking again for the
        // active mode does not clear data or cache.
        viewModel.getConfigModeRequest().observe(this, Observer {
            if (viewModel.getConfigMode().value != it) {
                viewModel.setConfigMode(it)
                viewModel.clearCommonData()
                viewModel.clearCommonCache()
            }
        })

        // The snapshot stops the first delivery of the existing value from clearing anything. For
        // example, if the stored type is A, the delivery of A does nothing; a later change to B
        // clears data and cache and records B.
        var lastReleaseCookieType = viewModel.getReleaseCookieType().value
        viewModel.getReleaseCookieType().observe(this, Observer {
            if (lastReleaseCookieType != it) {
                lastReleaseCookieType = it
                viewModel.clearCommonData()
                viewModel.clearCommonCache()
            }
        })

        // TYPE_NULL keeps the soft keyboard from opening for this field. The touch listener opens
        // the picker on finger-up and returns false, so normal touch handling such as focus still
        // runs. The date fields below all follow this pattern.
        binding.inputEdit3.setRawInputType(InputType.TYPE_NULL)
        binding.inputEdit3.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // If no date is stored, the empty fallback makes the picker open on today's date.
                showDatePicker(
                    viewModel.getHomeDate().value ?: "",
                ) { viewModel.setHomeDate(it) }
            }
            false
        }

        binding.inputEdit2.setRawInputType(InputType.TYPE_NULL)
        binding.inputEdit2.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                showDatePicker(
                    viewModel.getCreditCardDate().value ?: "",
                ) { binding.viewModel?.setCreditCardDate(it) }
            }
            false
        }

        binding.inputEdit4.setRawInputType(InputType.TYPE_NULL)
        binding.inputEdit4.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                showDatePicker(
                    viewModel.getSbiAccountDate().value ?: "",
                ) { binding.viewModel?.setSbiAccountDate(it) }
            }
            false
        }

        binding.inputEdit1.setRawInputType(InputType.TYPE_NULL)
        binding.inputEdit1.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                showDatePicker(
                    viewModel.getCampaignDate().value ?: "",
                ) { binding.viewModel?.setCampaignDate(it) }
            }
            false
        }

        binding.inputEdit10.setRawInputType(InputType.TYPE_NULL)
        binding.inputEdit10.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                showDatePicker(
                    viewModel.getDebugDate().value ?: "",
                ) { binding.viewModel?.setDebugDate(it) }
            }
            false
        }

        binding.inputEdit11.setRawInputType(InputType.TYPE_NULL)
        binding.inputEdit11.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                showDatePicker(
                    viewModel.getHomeTooltipDate().value ?: "",
                ) { binding.viewModel?.setHomeTooltipDate(it) }
            }
            false
        }

        // From API 33 the platform back callback is sent on to onBackPressedDispatcher. Older
        // versions use a callback that disables itself before sending the event again; otherwise
        // the dispatcher would call this same callback again and loop instead of reaching the
        // default back handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.onBackInvokedDispatcher.registerOnBackInvokedCallback(0) {
                onBackPressedDispatcher.onBackPressed()
            }
        } else {
            onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(
                    true /* enabled by default */
                ) {
                    override fun handleOnBackPressed() {
                        isEnabled = false
                        onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                })
        }
        // Watchers are attached after the observers are registered and before the first start, so
        // the manual-mode setText above is caught by them.
        bindTextWatchers()

        // The result code is set once here, so the caller gets it however the screen is closed.
        setResult(2)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up is sent through the back dispatcher and so ends in finish(), which saves and
            // reinitialises BaseClient a second time after this call.
            android.R.id.home -> {
                BaseClient.initConfiguration()
                onBackPressedDispatcher.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each watcher sends the field's full text on every change, including an empty string when the
     * field is cleared. Values are passed as raw strings with no parsing.
     */
    fun bindTextWatchers() {
        binding.inputEdit9.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // Writes the tag LiveData directly rather than through a setter. TextWatcher
                    // callbacks run on the main thread, which LiveData's value setter requires.
                    viewModel.getConfigTag().value = binding.inputEdit9.text.toString()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.inputEdit7.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    viewModel.setHomePeriod(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.inputEdit6.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    viewModel.setCreditCardPeriod(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.inputEdit8.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    viewModel.setSbiPeriod(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.inputEdit5.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    viewModel.setCampaignPeriod(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.inputEdit12.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    viewModel.setLoginCount(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /**
     * Stored dates must match yyyy-MM-dd; any other non-empty string makes LocalDate.parse throw
     * before the dialog is shown. The picker uses months starting at 0 and LocalDate uses months
     * starting at 1, hence the -1 here and the +1 in the callback: a stored month 03 opens at
     * index 2, and picking index 2 formats back to 03.
     */
    private fun showDatePicker(currentValue: String, completion: (value: String) -> Unit) {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val dt = if (currentValue.isEmpty()) LocalDate.now() else LocalDate.parse(
            currentValue, formatter
        )
        val datePickerDialog = DatePickerDialog(
            this, { _, year, monthOfYear, dayOfMonth ->
                val date = String.format("%4d-%02d-%02d", year, monthOfYear + 1, dayOfMonth)
                completion(date)
            }, dt.year, dt.monthValue - 1, dt.dayOfMonth
        )
        datePickerDialog.show()
    }

    /**
     * These BaseActivity hooks do nothing here, because all setup happens in onCreate.
     */
    override fun refreshData() {
    }

    override fun refreshOnResume() {
    }

    override fun initViews() {
    }

    companion object
}
