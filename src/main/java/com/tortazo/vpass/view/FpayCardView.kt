/*
 * Renders one payment card tile as a ConstraintLayout whose look is mostly driven by property
 * setters: paymentMode, existsCard, selectedMode, familyCard, inMaintenance, errorMessage and
 * showingSkeleton each store their value and then rerun routines that set text, colours,
 * backgrounds and visibility on the lazily inflated binding. Those routines read each other's
 * state, so order matters. Set paymentMode before existsCard or showingSkeleton, because the
 * layouts branch on it. errorMessage is dropped while no card exists. The return rate is validated
 * either from returnRateAmount when errorMessage is assigned or through updateReturnRate, and may
 * start a slide-in animation followed by a Lottie sparkle. Assigning clickListener wires the tap
 * areas to its callbacks.
 */
package com.tortazo.vpass.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.airbnb.lottie.LottieAnimationView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.tortazo.vpass.R
import com.tortazo.vpass.databinding.FpayCardBinding
import com.tortazo.vpass.setDebouncedClickListener
import com.tortazo.vpass.setNumericText
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.ui.fa.fpay.FpayCardClickListener
import kotlin.math.ceil
import kotlin.math.floor

// Fpay Top カードビュー
@SuppressLint("ClickableViewAccessibility")
class FpayCardView : ConstraintLayout {

    // 支払い方法クラス
    enum class PaymentMode(val paymentSetting: String, val methodCode: String, val index: Int) {
        /**
         * Each mode pairs a settings string, a two-digit method code and an index. The constructor
         * matches its integer attribute against the index: 0, 1 and 3 pick CREDIT, DEBIT and
         * FOURTH, and every other value picks PREPAID.
         */
        CREDIT("credit", "01", 0),
        DEBIT("debit", "02", 1),
        PREPAID("prepaid", "03", 2),
        FOURTH("4th", "04", 3);

        companion object {

            // 支払い設定値文字列から
            fun fromPaymentSetting(paymentSetting: String) = PaymentMode.values().find {
                // Linear search over the modes by settings string. An unmatched string such as
                // "unknown" falls back to DEBIT rather than null.
                it.paymentSetting == paymentSetting
            } ?: DEBIT

            // 支払い方法文字列から
            fun fromPaymentMethod(paymentMethod: String) = PaymentMode.values().find {
                // Same lookup by method code: "01" gives CREDIT, while an unlisted code like "05"
                // also yields DEBIT.
                it.methodCode == paymentMethod
            } ?: DEBIT
        }
    }

    /**
     * Inflated on first access. The constructor assigns paymentMode, whose setter touches the
     * binding, so the views exist once construction finishes.
     */
    private val binding by lazy(FpayCardBindingInflater(this))
    private val skeleton: SkeletonScreen by lazy(FpayCardSkeletonFactory(this))

    // 支払い方法ラベル テキスト
    private val creditModeLabel = context.getString(R.string.label_credit_mode)
    private val debitModeLabel = context.getString(R.string.label_fpay_debit_mode)
    private val prepaidModeLabel = context.getString(R.string.label_prepaid_mode)
    private val inMaintenanceLabel = context.getString(R.string.label_in_maintenance)

    // カードサブタイトル テキスト
    private val cardTitleFormat = context.getString(R.string.format_credit_card_title_fixed)
    private val monthUsageAmountLabel = context.getString(R.string.label_month_usage_amount)
    private val balanceLabel = context.getString(R.string.label_balance)

    // カードエラーメッセージ テキスト
    private val maintenanceDescription = context.getString(R.string.fpay_top_maintenance_description)

    // カード未登録時の説明 テキスト
    private val confirmDocumentsInfo = context.getString(R.string.label_confirm_documents_info)
    private val confirmDocumentsDesc = context.getString(R.string.label_confirm_documents_desc)
    private val confirmDocumentsLabel = context.getString(R.string.label_confirm_documents)

    // Ripple効果ボタンドロアブル
    private val rippleButtonDrawable =
        ResourcesCompat.getDrawable(resources, R.drawable.ripple_button_green_round, null)

    // vpoint案内 テキスト
    private val savedVpointDescription = context.getString(R.string.saved_vpoint_to_pay_description)
    private val vpointLinkDescription = context.getString(R.string.vpoint_link_to_pay_description)
    private val vpointLinkLabel = context.getString(R.string.label_vpoint_link)

    // スケルトン画面（生成時に表示される）
    internal val skeletonScreen: ViewSkeletonScreen
        get() = Skeleton.bind(binding.skeletonLayout)
            .load(
                when (paymentMode) {
                    // Every read of skeletonScreen binds and shows a fresh skeleton. It picks the
                    // two-row layout for PREPAID and the one-row layout for other modes, based on
                    // the mode at the moment of the read.
                    PaymentMode.PREPAID -> R.layout.fpay_top_skeleton_2_row
                    else -> R.layout.fpay_top_skeleton_1_row
                }
            )
            .color(R.color.colorGray2)
            .show()

    // カラー
    private val whiteColor = ContextCompat.getColor(context, R.color.colorWhite)
    private val primaryBlackColor = ContextCompat.getColor(context, R.color.colorPrimaryBlack)
    private val white60Color = ContextCompat.getColor(context, R.color.colorWhite60)
    private val black70Color = ContextCompat.getColor(context, R.color.colorPrimaryBlack70)
    private val primaryGreenColor = ContextCompat.getColor(context, R.color.colorPrimaryGreen)

    // ドロアブル
    private val fpayCardBackground = ContextCompat.getDrawable(context, R.drawable.panel_fpay_card)
    private val whiteBgDrawable = ContextCompat.getDrawable(context, R.drawable.panel_white_bg_radius10)

    // アイコン
    private val addCircleWhiteIcon = ContextCompat.getDrawable(context, R.drawable.ic_add_circle_line_white)
    private val addCircleGreenIcon = ContextCompat.getDrawable(context, R.drawable.ic_add_circle_line_green)

    /**
     * リンクボタン タップ リスナー
     */
    var clickListener: FpayCardClickListener? = null
        set(value) {
            // Handlers are attached only for a non-null listener. Assigning null just clears the
            // field and leaves previously attached handlers on the views.
            field = value
            // リスナーをバインドする
            if (value != null) {
                binding.moreMenuTapArea.setDebouncedClickListener(FpayCardDetailClickAction(value))
                // paymentMode is read at tap time, so changing the mode later changes the action:
                // CREDIT and FOURTH report removal, PREPAID reports linking and DEBIT does
                // nothing.
                binding.linkButton.setDebouncedClickListener {
                    when (paymentMode) {
                        PaymentMode.CREDIT -> value.onCardRemoveClicked()
                        PaymentMode.FOURTH -> value.onCardRemoveClicked()
                        PaymentMode.PREPAID -> value.onCardLinkClicked()
                        else -> {}
                    }
                }
                // カードタップ
                binding.contentsLayout.setDebouncedClickListener(FpayCardMenuClickAction(binding, this@FpayCardView, value))

                binding.chargeLabel.setDebouncedClickListener(FpayCardDismissClickAction(value))

                binding.familyConfirmDetail.setDebouncedClickListener(FpayCardAddClickAction(value))

                binding.familyPaymentSetting.setDebouncedClickListener(FpayFamilyPaymentSettingClickAction(value))
                binding.fpayPaymentSetting.setDebouncedClickListener(FpayPaymentSettingClickAction(value))
            }
        }

    // ホームから支払い方法を設定したかどうか
    var paymentModeFromHome = false

    // 支払い方法設定値
    var paymentMode: PaymentMode = PaymentMode.DEBIT
        set(value) {
            // 支払い方法を設定する
            field = value
            // 支払い方法を表示する
            when (value) {
                // Only the title text changes here, and FOURTH reuses the credit label. The
                // mode-dependent layout is not rebuilt; a later existsCard or showingSkeleton
                // assignment does that.
                PaymentMode.CREDIT -> binding.paymentModeName.setText(creditModeLabel)
                PaymentMode.PREPAID -> binding.paymentModeName.setText(prepaidModeLabel)
                PaymentMode.DEBIT -> binding.paymentModeName.setText(debitModeLabel)
                PaymentMode.FOURTH -> binding.paymentModeName.setText(creditModeLabel)
            }
        }
    // カードが選択されているかどうかを設定する
    var selectedMode: Boolean = false
        set(value) {
            // 設定される値を覚える
            field = value
            // 背景と色を更新する
            setBackground(binding)
            // Bottom areas are refreshed only for a registered card, so an empty card keeps the
            // setting areas that setExistsCardLayout hid.
            setLayoutColor(binding)
            // カードが登録済みの場合のみ下部の可視性を更新する
            if (existsCard) setFrontBottomVisibility(binding)
        }
    // アカウント設定フィールドがかぞくカードのときtrueにする
    var familyCard: Boolean = false
        // 可視性を設定する
        set(value) {
            // Reruns the full visibility pass, which swaps between the family message block and
            // the usage and return-rate block.
            field = value
            setFrontAndBackVisibility(binding)
        }
    // メンテナンス中かどうかを覚える
    var inMaintenance: Boolean = false
        // 表示を更新する
        @SuppressLint("SetTextI18n")
        set(value) {
            // The maintenance suffix is appended to the current mode label, so paymentMode must
            // already be set; DEBIT in maintenance shows the debit label followed by the
            // maintenance label.
            field = value
            // カードタイトルを更新する
            val label = when (paymentMode) {
                PaymentMode.CREDIT -> creditModeLabel
                PaymentMode.DEBIT -> debitModeLabel
                PaymentMode.PREPAID -> prepaidModeLabel
                PaymentMode.FOURTH -> creditModeLabel
            }
            // Turning maintenance off assigns null to errorMessage, which also clears any other
            // error text that was showing. With no card, the errorMessage setter ignores both
            // values.
            binding.paymentModeName.setText(label + if (value) inMaintenanceLabel else "")
            // メッセージを表示する
            errorMessage = if (value) maintenanceDescription else null
        }
    // エラーメッセージ
    var errorMessage: String? = null
        set(value) {
            // カードが未登録の場合には何もしない
            if (!existsCard) return
            // 設定された値を覚える
            field = value
            // エラーメッセージを更新する
            binding.errorMessage.setText(value)

            // returnRateAmount is re-evaluated on every errorMessage assignment; setting it alone
            // refreshes nothing. A number of at least 0.1 is valid. Blank, non-numeric or smaller
            // values such as "0.05" mark the rate invalid, and the visibility pass below then
            // hides it.
            val incentiveRate = returnRateAmount.toDoubleOrNull()
            if (incentiveRate != null && incentiveRate >= 0.1) {
                returnRateValid = true
                // 整数値の場合は小数点以下を表示しない
                binding.returnRateAmount.text = if (ceil(incentiveRate) == floor(incentiveRate))
                    // Whole numbers lose their decimals: "2.0" has equal ceil and floor and shows
                    // "2", while "2.5" is shown as the original string.
                    incentiveRate.toInt().toString()
                else
                    returnRateAmount
                // The slide-in runs at most once through this path, guarded by
                // returnRateAnimation, and only when the mode was chosen from home.
                if (!returnRateAnimation && paymentModeFromHome) {
                    returnRateAnimation = true
                    startReturnRateAnimation()
                }
            } else {
                returnRateValid = false
            }
            // レイアウトを更新する
            setFrontAndBackVisibility(binding)
        }

    // スケルトン表示状態
    var showingSkeleton: Boolean = false
        set(value) {
            // The field is stored first because the nested existsCard and inMaintenance setters
            // reach setFrontAndBackVisibility, which reads showingSkeleton to keep the skeleton
            // shown.
            field = value
            binding.skeletonLayout.visibility = if (value) View.VISIBLE else View.GONE
            when (value) {
                true -> {
                    // A PREPAID view without a card is switched to the registered-card layout when
                    // loading starts.
                    if (paymentMode == PaymentMode.PREPAID && !existsCard) {
                        existsCard = true
                    }
                    // Clearing maintenance routes through errorMessage, so a card in maintenance
                    // leaves the loading state with no error text.
                    inMaintenance = false
                    binding.usageAndReturnRateArea.visibility = View.INVISIBLE
                    binding.returnRateLayout.visibility = View.INVISIBLE
                    binding.chargeLabel.visibility = View.INVISIBLE
                    // Payment setting taps are disabled while loading and re-enabled when loading
                    // ends.
                    setEnabledPaymentSetting(false)
                    skeleton.show()
                }
                false -> {
                    skeleton.hide()
                    setEnabledPaymentSetting(true)
                    when (paymentMode) {
                        // PREPAID rebuilds the full layout from the current existsCard, including
                        // margins and absence texts; other modes only rerun the visibility pass.
                        PaymentMode.PREPAID -> setExistsCardLayout(binding, existsCard)
                        else -> setFrontAndBackVisibility(binding)
                    }
                }
            }
        }

    /**
     * スケルトンの表示状態を返す
     */
    fun isShowingSkeleton() = showingSkeleton

    // カードが設定されているかどうか
    var existsCard: Boolean = true
        set(value) {
            // Defaults to true. Assigning false swaps in the empty-card prompt and hides the
            // usage, rate and setting areas.
            field = value
            // レイアウトを更新する
            setExistsCardLayout(binding, value)
        }

    // グループインセンティブが開かれているかどうか
    var groupIncentiveOpened: Boolean = true

    /**
     * コンテンツレイアウト
     */
    val contentsLayout: ConstraintLayout get() = binding.contentsLayout!!

    /**
     * 支払い方法モード変更アニメーション
     */
    val modeChangeAnimationView: LottieAnimationView get() = binding.modeChangeAnimation!!

    /**
     * カード名を設定する
     */
    fun setCardName(cardName: String?) {
        // カード名を表示する
        binding.txtCardName.visibility = View.VISIBLE
        // The name view is made visible even for null, which leaves it empty. Surrounding
        // whitespace is trimmed, so " My card " shows "My card".
        binding.txtCardName.text = cardName?.trim()
    }

    /**
     * 支払い方法表示領域をタップの有効可否をセットする
     */
    fun setEnabledPaymentSetting(setEnabled: Boolean) {
        // Only the setting area matching the current familyCard flag is toggled. If familyCard
        // changes later, the other area keeps its previous enabled state.
        if (familyCard) {
            binding.familyPaymentSetting.isEnabled = setEnabled
        } else {
            binding.fpayPaymentSetting.isEnabled = setEnabled
        }
    }

    /**
     * 日付と金額をセットする
     */
    fun setDateAndAmount(dateAndAmount: DateAndAmount) {
        // ラベルを表示する
        binding.usageLabel.text = when (paymentMode) {
            // PREPAID shows the balance label alone. CREDIT and FOURTH append the card title
            // format to the date, and DEBIT appends the month usage label.
            PaymentMode.PREPAID -> balanceLabel
            PaymentMode.CREDIT -> dateAndAmount.date + cardTitleFormat
            PaymentMode.FOURTH -> dateAndAmount.date + cardTitleFormat
            else -> dateAndAmount.date + monthUsageAmountLabel
        }
        // 金額を表示する
        binding.usageAmount.text = when (paymentMode) {
            // PREPAID shows the balance amount and every other mode the usage amount.
            PaymentMode.PREPAID -> dateAndAmount.balanceAmount
            else -> dateAndAmount.usageAmount
        }
    }

    /**
     * 背景画像をもとに戻す
     */
    fun resetBackground() {
        // Restores the card background regardless of selectedMode, so an unselected card gets it
        // too until selectedMode is assigned again.
        binding.backgroundImageSource.background = fpayCardBackground
    }

    /**
     * 還元率をセットする
     */
    fun updateReturnRate(rate: String, showOnError: Boolean, darkMode: Boolean): Boolean {
        // Returns true only when the slide-in animation was started here.
        var animCalled = false
        // The result of setNumericText decides validity: if it is false, or showOnError is false,
        // the rate is marked invalid and nothing animates.
        val amountDisplayed = setNumericText(binding.returnRateAmount, rate)
        returnRateValid = if (!amountDisplayed || !showOnError) {
            false
        } else {
            // Unlike the errorMessage path, this ignores returnRateAnimation and does not set it,
            // so each qualifying call starts the animation again.
            if (!darkMode && paymentModeFromHome) {
                startReturnRateAnimation()
                animCalled = true
            } else {
                binding.returnRateAmount.visibility = VISIBLE
            }
            true
        }
        // This check skips the groupIncentiveOpened and familyCard conditions used in
        // setFrontAndBackVisibility, so the next visibility pass can override it. A PREPAID,
        // loading or card-less view keeps the layout invisible even with a valid rate.
        binding.returnRateLayout.visibility = if (!returnRateValid || paymentMode == PaymentMode.PREPAID || showingSkeleton || !existsCard) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        return animCalled
    }

    /**
     * Delegates with a zero default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    // コンストラクタ
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // スタイルを取得する
        context.theme.obtainStyledAttributes(attrs, R.styleable.FpayCardView, defStyleAttr, 0).apply {
            // 支払い方法を設定する
            paymentMode = when (getInt(0, PaymentMode.DEBIT.index)) {
                // Attribute index 0 is read with DEBIT's index as the default, so a missing
                // attribute gives DEBIT while 2 or any unknown value gives PREPAID. The assignment
                // also sets the title text through the setter.
                PaymentMode.CREDIT.index -> PaymentMode.CREDIT
                PaymentMode.DEBIT.index -> PaymentMode.DEBIT
                PaymentMode.FOURTH.index -> PaymentMode.FOURTH
                else -> PaymentMode.PREPAID
            }
            // 使い終えたスタイルを回収する
            recycle()
        }
    }

    /**
     * 選択モードを設定する
     */
    private fun setBackground(binding: FpayCardBinding) = with(binding) {
        // Selected cards use the card panel background and unselected ones the white rounded
        // panel; colours are switched separately in setLayoutColor.
        backgroundImageSource.background = when (selectedMode) {
            true -> fpayCardBackground
            false -> whiteBgDrawable
        }
    }

    /**
     * 可視性を設定する
     */
    private fun setFrontAndBackVisibility(binding: FpayCardBinding) = with(binding) {

        // スケルトンの表示を設定する
        if (showingSkeleton) skeleton.show() else skeleton.hide()

        // Inside with(binding), errorMessage names the view, while hasErrorMessage() reads the
        // String property of this class.
        errorMessage.visibility = if (hasErrorMessage()) View.VISIBLE else View.GONE
        // 裏面レイアウトを設定する
        familyCardMessageArea.visibility = if (familyCard) VISIBLE else GONE
        paymentModeName.visibility = View.VISIBLE
        // Family cards replace the usage and return-rate block with the family message block and
        // hide the regular setting area.
        if (familyCard) {

            usageAndReturnRateArea.visibility = View.GONE
            usageLabel.visibility = View.GONE
            amountArea.visibility = View.GONE
            returnRateLayout.visibility = GONE
            chargeLabel.visibility = View.GONE
            familyCardMessage.visibility = VISIBLE
            familyCardMessageAmount.visibility = VISIBLE
            familyCardMessageAmountUnit.visibility = VISIBLE
            familyCardMessageDetail.visibility = VISIBLE

            familyConfirmPaymentArea.visibility = VISIBLE

            fpayPaymentSetting.visibility = View.GONE
            // The family setting area and the confirm-detail link are exclusive: an unselected
            // registered card shows the setting area, otherwise the link.
            familyPaymentSetting.visibility = if (!selectedMode && existsCard) VISIBLE else View.GONE
            familyConfirmDetail.visibility = if (!selectedMode && existsCard) View.GONE else VISIBLE
        } else {
            // Non-family areas become INVISIBLE rather than GONE while loading or showing an
            // error, so they keep their space. The return rate also needs a valid rate, a
            // non-PREPAID mode, a card and groupIncentiveOpened.
            usageAndReturnRateArea.visibility = if (!showingSkeleton && existsCard) VISIBLE else View.INVISIBLE
            usageLabel.visibility = if (!hasErrorMessage() && !showingSkeleton) VISIBLE else View.INVISIBLE
            amountArea.visibility = if (!hasErrorMessage() && !showingSkeleton) VISIBLE else View.INVISIBLE
            returnRateLayout.visibility =
                if (returnRateValid && paymentMode != PaymentMode.PREPAID && !showingSkeleton && existsCard && groupIncentiveOpened) VISIBLE else View.INVISIBLE
            // Only PREPAID shows the charge label, and only with a card, no error and no skeleton.
            chargeLabel.visibility =
                if (paymentMode == PaymentMode.PREPAID && !hasErrorMessage() && !showingSkeleton && existsCard) VISIBLE else View.INVISIBLE

            // A selected card hides the regular setting area, matching setFrontBottomVisibility.
            fpayPaymentSetting.visibility = if (selectedMode || !existsCard) View.INVISIBLE else View.VISIBLE
            familyCardMessage.visibility = GONE
            familyCardMessageAmount.visibility = GONE
            familyCardMessageAmountUnit.visibility = GONE
            familyCardMessageDetail.visibility = GONE

            familyConfirmPaymentArea.visibility = GONE
            familyPaymentSetting.visibility = GONE
            familyConfirmDetail.visibility = GONE
        }
    }

    /**
     * カード下部の可視性を設定する
     */
    private fun setFrontBottomVisibility(binding: FpayCardBinding) = with(binding) {
        // The first branch only shows the area for the card type and leaves the other one as it
        // was. The more-menu dot is green on the unselected white panel and white on the selected
        // background.
        if (!selectedMode && existsCard) {
            // 支払い設定領域を表示する
            if (familyCard) familyPaymentSetting.visibility = VISIBLE else fpayPaymentSetting.visibility = VISIBLE
            moreMenu.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_fpay_more_dot_green, null))
        } else {
            fpayPaymentSetting.visibility = GONE
            familyPaymentSetting.visibility = View.GONE
            familyConfirmDetail.visibility = if (familyCard) VISIBLE else View.GONE
            moreMenu.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_fpay_more_dot_white, null))
        }
    }

    /**
     * カードのレイアウト色を設定する
     */
    private fun setFrontLayoutColor(binding: FpayCardBinding) = with(binding) {
        // カード名を設定する
        txtCardName.setTextColor(if (selectedMode) whiteColor else primaryBlackColor)

        // かぞくカードの色を設定する
        familyCardMessage.setTextColor(if (selectedMode) whiteColor else primaryBlackColor)
        familyCardMessageAmount.setTextColor(if (selectedMode) whiteColor else primaryBlackColor)
        familyCardMessageAmountUnit.setTextColor(if (selectedMode) whiteColor else primaryBlackColor)
        // The detail line uses the dimmer white60 and black70 pair, like the other secondary
        // labels.
        familyCardMessageDetail.setTextColor(if (selectedMode) white60Color else black70Color)

        // 支払い方法を設定する
        paymentModeName.setTextColor(if (selectedMode) whiteColor else primaryBlackColor)
        // 利用額を設定する
        usageLabel.setTextColor(if (selectedMode) white60Color else black70Color)
        usageAmount.setTextColor(if (selectedMode) whiteColor else primaryBlackColor)
        usageUnit.setTextColor(if (selectedMode) whiteColor else primaryBlackColor)
        // 還元率を設定する
        returnRateImage.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                when (selectedMode) {
                    // The active incentive icon is used only while the card is selected.
                    true -> R.drawable.ic_incentive_variation_fpay
                    false -> R.drawable.ic_inactive_incentive_variation_fpay
                },
                null
            )
        )
        returnRateMaxLabel.setTextColor(if (selectedMode) white60Color else black70Color)
        returnRateAmount.setTextColor(if (selectedMode) whiteColor else primaryBlackColor)
        returnRateUnit.setTextColor(if (selectedMode) whiteColor else primaryBlackColor)
        returnLabel.setTextColor(if (selectedMode) white60Color else black70Color)

        // 説明・チャージラベルの色を設定する
        absenceTitle.setTextColor(if (selectedMode) whiteColor else primaryBlackColor)
        absenceDesc.setTextColor(if (selectedMode) whiteColor else primaryBlackColor)
        // The charge label's leading icon and text follow the same switch and are green when
        // unselected.
        chargeLabel.setCompoundDrawablesWithIntrinsicBounds(if (selectedMode) addCircleWhiteIcon else addCircleGreenIcon, null, null, null)
        chargeLabel.setTextColor(if (selectedMode) whiteColor else primaryGreenColor)
    }

    /**
     * カードのレイアウト色を設定する
     */
    private fun setLayoutColor(binding: FpayCardBinding) = with(binding) {
        // エラーメッセージを設定する
        errorMessage.setTextColor(if (selectedMode) whiteColor else black70Color)
        // 表面の色を設定する
        setFrontLayoutColor(binding)
    }

    /**
     * エラーメッセージが設定されているかどうかを返す
     */
    private fun hasErrorMessage() = errorMessage != null

    /**
     * 支払い方法に応じたレイアウトを展開する
     */
    private fun applyPaymentModeLayout(binding: FpayCardBinding, isEmptyCard: Boolean) = with(binding) {

        // vPOINT へのマージンを設定する
        chargeConstraint.layoutParams.apply {
            // The cast requires chargeConstraint's layout params to be margin params; otherwise it
            // throws ClassCastException.
            this as ViewGroup.MarginLayoutParams
            // A 24dp top margin applies only to an empty PREPAID card, where vpointBox is also
            // shown. Every other case resets the margin to 0.
            topMargin = Utils.dpToPx(if (paymentMode == PaymentMode.PREPAID && isEmptyCard) 24f else 0f, context).toInt()
        }
        vpointBox.visibility = if (paymentMode == PaymentMode.PREPAID && isEmptyCard) VISIBLE else GONE

        // 支払い方法に応じてメッセージを変える
        absenceLayout.visibility = if (isEmptyCard) VISIBLE else GONE
        // DEBIT changes no text, so the absence texts and button label stay as the previous mode
        // set them. CREDIT and FOURTH share the document confirmation texts.
        when (paymentMode) {
            PaymentMode.CREDIT -> {
                absenceTitle.setText(confirmDocumentsInfo)
                absenceDesc.setText(confirmDocumentsDesc)
                linkButton.setText(confirmDocumentsLabel)
                linkButton.background = rippleButtonDrawable
            }
            PaymentMode.FOURTH -> {
                absenceTitle.setText(confirmDocumentsInfo)
                absenceDesc.setText(confirmDocumentsDesc)
                linkButton.setText(confirmDocumentsLabel)
                linkButton.background = rippleButtonDrawable
            }
            // PREPAID sets the link texts but leaves linkButton's background as it was.
            PaymentMode.PREPAID -> {
                absenceTitle.text = savedVpointDescription
                absenceDesc.text = vpointLinkDescription
                linkButton.setText(vpointLinkLabel)
            }
            else -> Unit // デビットでは何もしない
        }
    }

    /**
     * カードが設定されているかどうかに応じたレイアウトを展開する
     */
    private fun setExistsCardLayout(binding: FpayCardBinding, existsCard: Boolean) = with(binding) {
        // 支払い方法に応じたレイアウトを展開する
        applyPaymentModeLayout(this, !existsCard)
        // 可視性を更新する
        if (existsCard) {
            // existsCard here is the parameter, not the property; both callers pass the property's
            // value. A registered card gets its colours and the full visibility pass, and the
            // alert icon is hidden.
            setFrontLayoutColor(this)
            setFrontAndBackVisibility(this)
            alertIcon.visibility = View.GONE
        } else {
            // An empty card keeps only the title and the absence prompt; the alert icon appears
            // for CREDIT but not for FOURTH.
            paymentModeName.visibility = View.VISIBLE
            // クレジットモードのときのみアラートアイコンを表示する
            alertIcon.visibility = if (paymentMode == PaymentMode.CREDIT)View.VISIBLE else View.GONE
            // The skeleton is hidden directly, without consulting showingSkeleton.
            skeleton.hide()
            errorMessage.visibility = View.GONE
            usageAndReturnRateArea.visibility = View.GONE
            returnRateLayout.visibility = View.GONE
            chargeLabel.visibility = View.GONE
            familyConfirmDetail.visibility = View.GONE
            familyPaymentSetting.visibility = View.GONE
            fpayPaymentSetting.visibility = View.GONE
        }
    }

    /**
     * 「エクスキュートXX%」のアニメーションを開始する
     */
    private fun startReturnRateAnimation() {
        // The amount starts 50 pixels below its place and slides up over 2000 ms, holding the end
        // position because fillAfter is set.
        val anim = TranslateAnimation(0f, 0f, 50f, 0f)
        anim.duration = 2000
        anim.repeatCount = 0
        anim.fillAfter = true
        // Alpha 0 hides the amount and the sparkle stays hidden, giving the sequence slide,
        // delayed fade-in, then sparkle.
        binding.returnRateAmount.alpha = 0F
        binding.fpayKirakira.visibility = View.INVISIBLE
        binding.returnRateAmount.visibility = View.VISIBLE

        // 還元率を下から移動させながら表示する
        binding.returnRateAmount.setAnimation(anim)
        // setAnimation above only attaches the slide, which begins on the view's next drawn frame.
        // This property animation raises alpha after a 1500 ms delay, overlapping the end of the
        // slide.
        binding.returnRateAmount.animate()
            .setStartDelay(1500)
            .alphaBy(740f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                }

                // The sparkle starts only when the fade-in ends.
                override fun onAnimationEnd(animation: Animator) {
                    // 表示し終えたらきらきらさせる
                    binding.fpayKirakira.visibility = View.VISIBLE
                    binding.fpayKirakira.playAnimation()
                }
            })
        // きらきら終わったらアニメーションを非表示にする
        binding.fpayKirakira.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animator: Animator){

            }

            // When the sparkle finishes it is set GONE, so it takes no space until the next run.
            override fun onAnimationEnd(animation: Animator){

                binding.fpayKirakira.visibility = View.GONE
            }
            override fun onAnimationStart(animator: Animator){

            }
            override fun onAnimationCancel(animator: Animator){

            }

        })

    }

    // 累積還元率閾値チェック
    private var returnRateValid = true
    // 還元率アニメーションを実行済みかどうか
    var returnRateAnimation: Boolean = false
    // 還元率の文字列
    var returnRateAmount: String = ""

}
