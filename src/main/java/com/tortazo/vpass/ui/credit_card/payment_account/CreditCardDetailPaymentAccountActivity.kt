/*
 * Shows the payment account screen for a credit card. onCreate builds the view model from the
 * billing period and row extras, then fills the card section, the account section (from more
 * intent extras) and the announcement link. The account section decides whether the account counts
 * as agreed, shows either the connect or the edit section, and logs that status. View model events
 * close the screen with a result or open a URL. Every later read goes through binding.viewModel,
 * so it must be assigned before the bind calls run.
 */
package com.tortazo.vpass.ui.credit_card.payment_account

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.databinding.CreditCardDetailPaymentAccountActivityBinding
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.ui.BaseActivity

/**
 * 口座情報画面
 */
class CreditCardDetailPaymentAccountActivity : BaseActivity() {
    private lateinit var binding: CreditCardDetailPaymentAccountActivityBinding
    private var viewModel: CreditCardDetailPaymentAccountViewModel? = null

    override fun initViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.credit_card_detail_payment_account_activity)
        val billingPeriod = intent.getStringExtra(KEY_BILLING_PERIOD)
        // A missing row extra becomes 0.
        val row = intent.getIntExtra(KEY_BILLING_NEXT_ROW_NO, 0)
        viewModel = CreditCardDetailPaymentAccountViewModel(this, billingPeriod, row)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // If the view model is null, the null-safe checks fail and the card section is hidden.
        bindCardInfo()
        // 口座情報表示と反映パターン
        bindPaymentAccountInfo()
        observeViewModel()
        // The same resource string is read again inside setAnnouncementText; this copy is only
        // used to find where the link text sits.
        val announceText = getString(R.string.payment_info_announce_text)
        setAnnouncementText(announceText)
    }

    override fun refreshOnResume() {}
    override fun refreshData() {}

    /**
     * 画面にカード情報をバインドする
     */
    private fun bindCardInfo() {
        // A null view model, or one without joining info, hides the whole card section.
        if (binding.viewModel?.hasJoiningInfo() == true) {
            binding.cardInformationSection.visibility = View.VISIBLE
            val cardName = binding.viewModel?.referenceCode
            val card = binding.viewModel?.creditCard
            // A rank-changed card gets a fixed gray image and a switching label instead of its own
            // image.
            if (card?.isFpayRankChanged() == true) {
                binding.cardInfoImage.setImageResource(R.drawable.card_rankchange_gray)
                binding.cardInfoName.text = Utils.buildSwitchingLabel(cardName)
            } else {
                // With no view model, the path is empty, and buildImageUrl's result for it is
                // passed to Glide as is.
                val imagePath = binding.viewModel?.creditCard?.getCardImageFilePathOrDash() ?: ""
                val cardImageUrl = Utils.buildImageUrl(imagePath)
                Glide.with(this)
                    .load(cardImageUrl)
                    .into(binding.cardInfoImage)
                binding.cardInfoName.text = cardName

            }
            binding.cardInfoDescription.text = binding.viewModel?.joiningDate
        } else {
            binding.cardInformationSection.visibility = View.GONE
        }
    }

    /**
     * インテントの口座情報と連携状態を画面に表示する
     */
    private fun bindPaymentAccountInfo() {
        // A missing result code defaults to 0, so only an explicit 1 takes the Japan Post branch.
        val accountResultCode = intent.getIntExtra("accountResultCode", 0)
        if (accountResultCode == ACCOUNT_RESULT_JAPAN_POST_BANK) {
            binding.paymentInfoInstitution.text = getText(R.string.label_japan_post_bank)
            // For Japan Post, the branch and account type show the mask label instead of intent
            // values.
            val text = getText(R.string.label_mask)
            binding.paymentInfoBranch.text = text
            binding.paymentInfoAccountType.text = text
        } else {
            val financialName = intent.getStringExtra("financialName")?:""
            binding.paymentInfoInstitution.text = financialName
            val branchName = intent.getStringExtra("branchName")?:""
            binding.paymentInfoBranch.text = branchName
            // A missing type defaults to 999 and is passed as the string "999". With no view
            // model, the "other" label is used.
            val kouzaSyubetsuCode = intent.getIntExtra("kouzaSyubetsu", 999).toString()
            binding.paymentInfoAccountType.text = getString(binding.viewModel?.getPaymentTypeLabelRes(kouzaSyubetsuCode) ?: R.string.credit_card_payment_syubetu_other)
        }
        val accountNoFull = intent.getStringExtra("accountNo")?:""
        binding.paymentInfoAccountNumber.text = binding.viewModel?.maskAccountNumber(accountNoFull)
        val financialCode = intent.getStringExtra("financialCode")?:""
        // needsConfirmation is set only for this financial code. agreed is only ever set to true
        // in this method, so the view model's existing value stands when neither condition holds.
        if (financialCode == getString(R.string.financial_code_smbc)) {
            binding.viewModel?.needsConfirmation = true
            if (binding.viewModel?.isDirectDebitEnabled() == true) {
                binding.viewModel?.agreed = true
            }
        } else {
            if (binding.viewModel?.hasMoneytreeService() == true) {
                binding.viewModel?.agreed = true
            }
        }
        // Whether agreed or not, exactly one of the two sections is visible and one status is
        // logged: "connected" or "disconnect".
        if (binding.viewModel?.agreed == true) {
            binding.paymentInfoRecommendConnectSection.visibility = View.GONE
            binding.paymentInfoRecommendEditSection.visibility = View.VISIBLE
            sendStatusAnalytics("connected")
        } else {
            binding.paymentInfoRecommendConnectSection.visibility = View.VISIBLE
            binding.paymentInfoRecommendEditSection.visibility = View.GONE
            sendStatusAnalytics("disconnect")
        }
    }

    /**
     * Logs one event carrying a single status parameter.
     */
    private fun sendStatusAnalytics(status: String) {
        VpassApplication.getInstance().logEvent(
            "credit_card_detail_payment_account",
            hashMapOf(
                Pair(
                    "status",
                    status
                )
            )
        )
    }

    private fun observeViewModel() {
        // With a null view model, nothing is observed and no event can close the screen.
        viewModel?.run {
            // Reload closes the screen without setResult, so the caller gets the default result.
            // Confirm returns 999, and navigate returns RESULT_OK.
            reloadEvent.observe(this@CreditCardDetailPaymentAccountActivity) { finish() }
            confirmEvent.observe(this@CreditCardDetailPaymentAccountActivity) {
                setResult(999)
                finish()
            }
            navigateEvent.observe(this@CreditCardDetailPaymentAccountActivity) {
                setResult(Activity.RESULT_OK)
                finish()
            }
            urlEvent.observe(this@CreditCardDetailPaymentAccountActivity) {
                openInBrowser(it)
            }
        }
    }

    private fun makeClickableLink(string: SpannableString, text: String, linkText: String, url: String): SpannableString {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openUrlOrWebview(url)
            }
        }

        // Indices come from text but are applied to string, so both must hold the same content.
        // For example, text "Tap here" and linkText "here" give start 4 and end 8. Only the first
        // occurrence of the link text becomes clickable.
        val linkStartInd = text.indexOf(linkText)
        val linkEndInd = linkStartInd + linkText.length
        return string.apply {
            setSpan(clickableSpan, linkStartInd, linkEndInd, 0)
        }
    }

    /**
     * The text parameter is only used to locate the link. The spannable itself is always built
     * from the announce resource.
     */
    private fun setAnnouncementText(text: String) {
        val string = SpannableString(getString(R.string.payment_info_announce_text))
        val linkText = getString(R.string.payment_info_announce_link_text_here)
        val linkTextUrl = getString(R.string.payment_info_announce_link_text_here_url)
        makeClickableLink(string, text, linkText, linkTextUrl).let {
            binding.paymentInfoAnnounceText.text = it
            // LinkMovementMethod is needed for taps on the ClickableSpan to reach onClick.
            binding.paymentInfoAnnounceText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * The two keys name the billing intent extras. The result code 1 selects the Japan Post
     * display.
     */
    companion object {
        private const val KEY_BILLING_PERIOD = "billingPeriod"
        private const val KEY_BILLING_NEXT_ROW_NO = "billingNextRowNo"
        private const val ACCOUNT_RESULT_JAPAN_POST_BANK = 1
    }
}
