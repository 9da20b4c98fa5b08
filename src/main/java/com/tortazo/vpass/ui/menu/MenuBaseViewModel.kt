/*
 * Shared base ViewModel for the menu screens. It builds the menu tree from an XML resource and
 * exposes card and account flags read from repository singletons. It also pushes usage-limit,
 * SbiSec link and error results into LiveData for the fragment to observe. Each repository lookup
 * falls back to a fixed default when the singleton is absent. fetchUsageLimit and
 * registerSbiSecCallback start asynchronous work whose results come back through callbacks on this
 * object, so observers should be attached before either is called.
 */
package com.tortazo.vpass.ui.menu

import android.content.res.XmlResourceParser
import androidx.lifecycle.MutableLiveData
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.shared_library.service.data.VpassPreference
import com.tortazo.vpass.shared_library.service.data.remote.app.SbiSecMiniAppLinkAPI
import com.tortazo.vpass.shared_library.service.data.remote.vpass.CreditCardAPI
import com.tortazo.vpass.shared_library.service.model.CreditCard
import com.tortazo.vpass.shared_library.service.model.ErrorMessage
import com.tortazo.vpass.shared_library.service.model.MenuObject
import com.tortazo.vpass.shared_library.service.model.TopCard
import com.tortazo.vpass.shared_library.service.model.UsageLimit
import com.tortazo.vpass.shared_library.service.repository.AvailableAmountRepository
import com.tortazo.vpass.shared_library.service.repository.CommonRepository
import com.tortazo.vpass.shared_library.service.repository.CreditCardRepository
import com.tortazo.vpass.shared_library.service.repository.FutureAccountRepository
import com.tortazo.vpass.shared_library.service.repository.PointRepository
import com.tortazo.vpass.shared_library.service.repository.SbiSecRepository
import com.tortazo.vpass.shared_library.service.repository.UsefulMenuRepository
import com.tortazo.vpass.ui.BaseDirectViewModel
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

abstract class MenuBaseViewModel: BaseDirectViewModel(), SbiSecMiniAppLinkAPI.ResultCallback {
    @JvmField
    val usageLimitObservable = MutableLiveData<UsageLimit>()
    @JvmField
    val messageObservable = MutableLiveData<String>()

    /**
     * Keeps the first link error and drops later ones until something resets
     * errorMessageObservable to null, so an error not yet shown is not overwritten.
     */
    override fun onLinkError(errorMessage: ErrorMessage) {
        if (errorMessageObservable.value == null) {
            errorMessageObservable.value = errorMessage
        }
    }

    /**
     * The link result URL, which may be null, is delivered through messageObservable.
     */
    override fun onUrl(url: String?) {
        messageObservable.value = url
    }

    fun isSbiSecRegistered(): Boolean {
        val repository = SbiSecRepository.getInstance()
        // With no repository instance this reports the account as registered (true).
        return repository?.isSbiSecLinked() ?: true
    }

    /**
     * Registers this ViewModel as the callback handler for SbiSec-related operations by passing
     * `this` to the [SbiSecRepository].
     */
    override fun registerSbiSecCallback() {
        SbiSecRepository.getInstance()?.linkMiniApp(this)
    }

    override fun getCreditCard(): CreditCard? = CreditCardRepository
        .getInstance()?.getOperationCard()

    /**
     * Reads the same card as getCreditCard, but it is open so subclasses can change which card key
     * isPointServiceAvailable checks.
     */
    open fun getSelectedCard(): CreditCard? =
        CreditCardRepository.getInstance()?.getOperationCard()

    fun getVpassEmailAddress(): String {
        // Returns an empty string when the shared repository or the stored address is absent.
        return CommonRepository.getSharedInstance()?.getStringPreference("vpassEmailAddress") ?: ""
    }

    fun getFormattedVpassEmailAddress(): String {
        // Stays empty when nothing is stored, when the stored address is empty, or when
        // Utils.maskEmail returns null.
        var email = ""
        CommonRepository.getSharedInstance()?.getStringPreference("vpassEmailAddress")?.let { storedAddress ->
            if (storedAddress.isNotEmpty()) {
                email = Utils.maskEmail(storedAddress) ?: ""
            }
        }
        return email
    }

    /**
     * Requests the usage limit asynchronously and does nothing if the repository instance is
     * absent. A loaded value goes to usageLimitObservable, and entry-blocked or mail-register
     * outcomes go to errorMessageObservable. Cancel, session-expiry and error callbacks are routed
     * through onFailure to errorForLogout. isSecondTry is passed to the repository unchanged.
     */
    fun fetchUsageLimit(isSecondTry: Boolean) {
        val repository = CreditCardRepository.getInstance()
        repository?.getUsageLimit(isSecondTry, object : CreditCardAPI.UsageLimitCallback {
            override fun onFailure(errorMessage: String?) {
                errorForLogout(errorMessage)
            }

            override fun onCancel(errorMessage: String?) {
                onFailure(errorMessage)
            }

            override fun onSuccess(message: String?) {
                onFailure(message)
            }

            override fun onSessionExpired(errorMessage: String?) {
                onFailure(errorMessage)
            }

            override fun onError(errorMessage: String?) {
                onFailure(errorMessage)
            }

            override fun onTimeout(errorMessage: String?) {
                // A timeout only shows its message and does not take the logout path.
                errorForMessageOnly(errorMessage)
            }

            override fun onNetworkError(errorMessage: String?) {
                // The supplied message is ignored; the maintenance string is shown through the
                // logout path instead.
                errorForLogout(VpassApplication.getInstance().getString(R.string.error_maintenance))
            }

            override fun onUsageLimitLoaded(usageLimit: UsageLimit?) {
                getUsageLimitObservable().value = usageLimit
            }

            override fun onUsageLimitEntryBlocked(errorMessage: ErrorMessage?) {
                errorMessageObservable.value = errorMessage
            }

            override fun onUsageLimitMailRegister(errorMessage: ErrorMessage?) {
                errorMessageObservable.value = errorMessage
            }

            override fun onUsageLimitMessage(message: String?) {
                errorForMessageOnly(VpassApplication.getInstance().getString(R.string.error_maintenance))
            }

            override fun onUsageLimitTimeout(throwable: Throwable?) {

            }

            override fun onStart() {
                errorForSessionTimeOut()
            }

            // Transport-level failures are handed to the base ViewModel's own handlers rather than
            // to this callback's onFailure.
            override fun networkError(ioException: IOException?) {
                this@MenuBaseViewModel.networkError(ioException)
            }

            override fun timeoutError(throwable: Throwable?) {
                this@MenuBaseViewModel.timeoutError(throwable)
            }

            override fun unexpectedError(throwable: Throwable?) {
                this@MenuBaseViewModel.unexpectedError(throwable)
            }
        })
    }

    fun isCreditCardEnabled(): Boolean {
        // Falls back to false with no repository, while isCreditCardRestricted falls back to true,
        // so both defaults lean toward the more limited state.
        return CreditCardRepository.getInstance()?.isUsageLimitTutorialCompleted() ?: false
    }

    fun isCreditCardRestricted(): Boolean {
        return CreditCardRepository.getInstance()?.isLoggedInAndOperational() ?: true
    }

    fun usageLimitMailErrorUrl(): String {
        return CommonRepository.getSharedInstance()?.getStringPreference("usageLimitMailErrorUrl") ?: ""
    }

    /**
     * Sorts a copy, then clears the caller's list and refills it in sorted order, sorting each
     * category's subcategories on the way. Clearing the original does not touch the copy being
     * read. The cast assumes sortItems returns only the Category objects it was given.
     */
    private fun sortCategories(categoryList: MutableList<MenuObject.Category>) {
        val categories = categoryList.toMutableList()
        MenuObject.SortableMenuItem.sortItems(categories).apply {
            categoryList.clear()

            forEach { menuItem ->
                (menuItem as MenuObject.Category).let { category ->
                    category.sortSubCategories()
                    categoryList.add(category)
                }
            }
        }
    }

    private fun isPointServiceAvailable(): Boolean {
        // Both conditions must hold: the top card's point code is zero, and the point repository
        // has the card-type flag for the selected card's key. A null topCard or a missing
        // repository gives false.
        return if (topCard?.isPointCodeZero() == true) {
            val repository = PointRepository.obtainInstance()
            repository?.hasCardTypeFlag(getSelectedCard()?.cardIdentifyKey) ?: false
        } else {
            false
        }
    }

    /**
     * Walks the menu_list XML once to build a three-level tree. Each menu_category starts a new
     * category, each sub_category attaches to the latest category, and each menu_item attaches to
     * the latest sub_category. Elements that appear before any parent are skipped. The result is
     * sorted before it is returned, so XML order decides only which parent a child joins.
     */
    fun loadMenuList(): List<MenuObject.Category> {
        val context = VpassApplication.getInstance().applicationContext
        val list = mutableListOf<MenuObject.Category>()
        val parser: XmlResourceParser = context.resources.getXml(R.xml.menu_list)
        try {
            // These hold the most recent parents. A new category does not reset parsedSubCategory,
            // so a menu_item that comes before the new category's first sub_category joins the
            // previous category's last subcategory.
            var parsedCategory: MenuObject.Category? = null
            var parsedSubCategory: MenuObject.SubCategory? = null

            while (parser.eventType != XmlPullParser.END_DOCUMENT) {

                if (parser.eventType == XmlPullParser.START_TAG) {
                    when (parser.name) {
                        "menu_category" -> {
                            // name must reference a string resource: if the attribute is missing
                            // the id is 0 and getString throws. description is optional and stays
                            // empty when absent.
                            val nameResId = parser.getAttributeResourceValue(null, "name", 0)
                            val name = context.getString(nameResId)
                            var description = ""
                            val descriptionResId =
                                parser.getAttributeResourceValue(null, "description", 0)
                            if (descriptionResId != 0) {
                                description = context.getString(descriptionResId)
                            }
                            // A missing order defaults to 0, which ties with other unordered
                            // entries during sorting.
                            val order = parser.getAttributeIntValue(null, "order", 0)
                            // state_name is read as a raw string and is null when the attribute is
                            // absent.
                            val stateName = parser.getAttributeValue(null, "state_name")
                            parsedCategory = MenuObject.Category(
                                nameResId,
                                name,
                                description,
                                stateName,
                                order
                            )
                            list.add(parsedCategory)
                        }

                        "sub_category" -> {
                            var name = ""
                            val nameResId = parser.getAttributeResourceValue(null, "name", 0)
                            if (nameResId != 0) {
                                name = context.getString(nameResId)
                            }
                            val order = parser.getAttributeIntValue(null, "order", 0)
                            if (parsedCategory != null) {
                                parsedSubCategory = MenuObject.SubCategory(parsedCategory, name, order)
                                parsedCategory.addSubCategory(parsedSubCategory)
                            }
                        }

                        "menu_item" -> {
                            val nameResId = parser.getAttributeResourceValue(null, "name", 0)
                            val name = context.getString(nameResId)
                            val order = parser.getAttributeIntValue(null, "order", 0)
                            var words = ""
                            val wordsResId = parser.getAttributeResourceValue(null, "words", 0)
                            if (wordsResId != 0) {
                                words = context.getString(wordsResId)
                            }

                            val iconResource =
                                parser.getAttributeResourceValue(null, "icon", 0)

                            // The chevron is 0 when not given. It is replaced by the open-browser
                            // icon only for the data sharing settings item, and only when point
                            // service is available. The match is made on the localized display
                            // name.
                            var chevron = parser.getAttributeResourceValue(null, "chevron", 0)
                            if (name == context.getString(R.string.o_menu_change_procedure__list_title__data_sharing_settings)
                                && isPointServiceAvailable())
                                chevron = R.drawable.ic_menu_open_browser

                            var description = ""
                            val descriptionResId =
                                parser.getAttributeResourceValue(null, "description", 0)
                            if (descriptionResId != 0) {
                                description = context.getString(descriptionResId)
                            }
                            parsedSubCategory?.apply {
                                addMenuItem(
                                    MenuObject.MenuItem(
                                        this, nameResId, name, order, words, iconResource,
                                        chevron, description
                                    )
                                )
                            }
                        }
                    }
                }

                // Advance to the next event.
                parser.next()
            }
        } catch (e: XmlPullParserException) {
            // parse xml failed
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // After either exception the loop stops at the failing event, and whatever categories were
        // built so far are still sorted and returned.
        sortCategories(list)
        return list
    }

    /**
     * Reports the amount as unavailable (true) when the repository is missing.
     */
    fun isAvailableAmountUnavailable(): Boolean =
        AvailableAmountRepository.getInstance()?.isAvailableAmountUnavailable() ?: true

    fun getUsageLimitObservable(): MutableLiveData<UsageLimit> =
        this.usageLimitObservable

    fun getMessageObservable(): MutableLiveData<String> =
        this.messageObservable

    /**
     * Does nothing when the repository instance is absent.
     */
    fun recordUsefulMenuFunction(functionId: String) {
        UsefulMenuRepository.getInstance()?.recordUsage(functionId)
    }

    fun isCreditCardOnHold(): Boolean {
        return VpassPreference.getInstance()?.isConfigUsageLimit ?: false
    }

    fun hasCreditCardFlag(): Boolean {
        return CreditCardRepository.getInstance()?.isCorporateCard() ?: false
    }

    /**
     * The status of the operation card as the top screen last received it; read by the service
     * status menu item.
     */
    var cardStatusInfo: TopCard? = null

    /**
     * Copies the current topCard reference, so cardStatusInfo does not follow later topCard
     * changes until this is called again.
     */
    fun loadCardStatusInfo() {
        cardStatusInfo = topCard
    }

    /**
     * Checks the operation card's key against the configured card list; returns false when the
     * future-account repository or its list is missing.
     */
    fun isCardInFutureAccountList(): Boolean {
        val repository = CreditCardRepository.getInstance()
        val cardKey = repository?.getOperationCard()?.cardIdentifyKey
        return FutureAccountRepository.getInstance()?.getConfigFpayCards()?.contains(cardKey) ?: false
    }
}
