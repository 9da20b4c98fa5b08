/*
 * Shows two notification switches whose state lives in CedynaMenuViewModel. The info switch reads
 * isCedynaSessionActive and writes setCedynaOptionFlag. The expense report switch reads and writes
 * the repository flag. Every tap first reads the stored value and asks canProceed. Only when that
 * returns true is the switch flipped, the new flag stored and both states reported to
 * PushCommon.saveNotificationSettings. When a switch is being turned on while system notifications
 * are off, canProceed instead shows a BaseDialog that may open a settings screen, using intents
 * built from strings decoded at runtime and checked with canResolveIntent.
 */
package com.tortazo.vpass.ui.cedyna.menu.notification_setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.tortazo.vpass.R
import com.tortazo.vpass.VpassApplication
import com.tortazo.vpass.databinding.CedynaNotificationSettingFragmentBinding
import com.tortazo.vpass.shared_library.common.Utils
import com.tortazo.vpass.setThrottledClickListener
import com.tortazo.vpass.ui.BaseActivity
import com.tortazo.vpass.ui.BaseFragment
import com.tortazo.vpass.ui.cedyna.menu.CedynaMenuViewModel
import com.tortazo.vpass.ui.cedyna.pushtracker.PushCommon
import com.tortazo.vpass.ui.dialog.BaseDialog
import app.loader.SeedTable
import decoder.CharCodec
import decoder.ClassKeySeed
import decoder.ClassNameDecoder
import decoder.CodePointReader
import decoder.FallbackKeySeed
import decoder.FallbackStringDecoder
import decoder.MethodKeySeed
import decoder.MethodNameDecoder
import decoder.NameKeySeed
import decoder.TypeKeySeed
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * The viewModel must be assigned in onViewCreated before any listener runs, because every listener
 * and canProceed path reads it.
 */
class CedynaNotificationSettingFragment : BaseFragment() {
    /**
     * Assigned in onCreateView and read by onViewCreated and every listener; as lateinit, any
     * access before onCreateView throws.
     */
    private lateinit var binding: CedynaNotificationSettingFragmentBinding
    private lateinit var viewModel: CedynaMenuViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.cedyna_notification_setting_fragment, container, false
            )
        // Tying the binding to the view lifecycle rather than the fragment keeps bound observers
        // from outliving the destroyed view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Obtained here rather than in onCreateView so setListeners and the initial switch states
        // below can use it.
        viewModel = ViewModelProviders.of(this).get(CedynaMenuViewModel::class.java)
        setListeners()

        // Initial states come only from the stored flags, not from savedInstanceState.
        binding.switchNotificationInfo.isChecked = viewModel.isCedynaSessionActive()
        binding.switchNotificationExpenseReport.isChecked = viewModel.getCedynaRepositoryFlag()
    }

    override fun initialize() {}

    override fun refreshData() {
        // Logs the analytics event each time refreshData is called.
        VpassApplication.getInstance().logEvent("cedyna_push_notification_setting")
    }

    override fun updateUi() {}

    private fun setListeners() {
        // Pops the activity's fragment back stack, returning to the previous screen.
        binding.backButton.setThrottledClickListener {
            (requireActivity() as BaseActivity).supportFragmentManager.popBackStack()
        }
        binding.switchNotificationInfo.setThrottledClickListener {
            // Uses the stored flag, not the switch's isChecked, because the tap may already have
            // toggled the widget; the stored value is the reference state.
            val isEnabled = viewModel.isCedynaSessionActive()
            if (!canProceed(isEnabled)) {
                    // Refused: put the widget back to the stored value so the UI does not show a
                    // change that was not saved.
                    binding.switchNotificationInfo.isChecked = isEnabled
            }else {
                binding.switchNotificationInfo.isChecked = !isEnabled
                // The flag is stored before saveNotificationSettings, which receives the new info
                // state and the unchanged repository state. For example, with info off and report
                // on, an allowed tap passes labels for true and true.
                viewModel.setCedynaOptionFlag(!isEnabled)
                PushCommon.saveNotificationSettings(viewModel.getPreferenceValue(), getStatusLabel(!isEnabled), getStatusLabel(viewModel.getCedynaRepositoryFlag()))
            }
        }
        binding.switchNotificationExpenseReport.setThrottledClickListener {
            // Mirrors the info switch but toggles the repository flag, so the save call receives
            // the unchanged session state and the new report state.
            val isEnabled = viewModel.getCedynaRepositoryFlag()
            if (!canProceed(isEnabled)) {
                    binding.switchNotificationExpenseReport.isChecked = isEnabled
            }else {
                binding.switchNotificationExpenseReport.isChecked = !isEnabled
                viewModel.setCedynaRepositoryFlag(!isEnabled)
                PushCommon.saveNotificationSettings(viewModel.getPreferenceValue(), getStatusLabel(viewModel.isCedynaSessionActive()), getStatusLabel(!isEnabled))
            }
        }
    }

    /**
     * addPoint is the current stored state. True means the user is switching off, which needs no
     * check. False passes only if system notifications are enabled; otherwise a dialog is shown
     * and false is returned.
     */
    private fun canProceed(addPoint: Boolean) : Boolean{
        if (addPoint || Utils.areNotificationsEnabled()) {
            return true
        } else {
            val dialog = BaseDialog()
            dialog.message =
                String.format(getString(R.string.dialog_notification_disabled), getString(R.string.app_name))
            // Close only dismisses; the caller has already reset the switch.
            dialog.setNegativeButton(
                getString(R.string.label_close)
            ) { _, _ -> dialog.dismiss() }

            // The strings used below are kept obfuscated and decoded at runtime.
            val intent = Intent()
            // Each decoding loop reads code points, shifts each value by an amount built from a
            // key seed and the character's index, and collects the results. The length counter
            // trims the array to the characters actually written. Here, at index 2 with seed s,
            // value v becomes v minus (s + 2).
            val targetPackageSeed = (NameKeySeed.value() xor 0xb761).toShort()
            val targetPackageChars = IntArray("".length)
            val targetPackageStream = CodePointReader("")
            var targetPackageLength = 0
            while (targetPackageStream.hasNext()) {
                val codePoint = targetPackageStream.next()
                val codec = CharCodec.forCode(codePoint)
                targetPackageChars[targetPackageLength] =
                    codec.fromValue(codec.toValue(codePoint) - (targetPackageSeed + targetPackageLength))
                targetPackageLength++
            }
            val targetPackage = String(targetPackageChars, 0, targetPackageLength)
            val targetClassSeed = (ClassKeySeed.value() xor 0xb412).toShort()
            val targetClassChars = IntArray("".length)
            val targetClassStream = CodePointReader("")
            var targetClassLength = 0
            while (targetClassStream.hasNext()) {
                val codePoint = targetClassStream.next()
                val codec = CharCodec.forCode(codePoint)
                targetClassChars[targetClassLength] =
                    codec.fromValue(targetClassSeed + targetClassSeed + targetClassLength + codec.toValue(codePoint))
                targetClassLength++
            }
            // Sets an explicit component from the decoded package and class names, so only that
            // one activity can match.
            intent.setClassName(targetPackage, String(targetClassChars, 0, targetClassLength))

            // This app's own package name goes into the intent as an extra under a decoded key.
            val packageName = (requireActivity() as BaseActivity).packageName
            val packageKeySeed = (FallbackKeySeed.value() xor 0x8ac2).toShort()
            val packageKeyOffset = (FallbackKeySeed.value() xor 0xcd47).toShort()
            val packageKeyChars = IntArray("".length)
            val packageKeyStream = CodePointReader("")
            var packageKeyLength = 0
            while (packageKeyStream.hasNext()) {
                val codePoint = packageKeyStream.next()
                val codec = CharCodec.forCode(codePoint)
                packageKeyChars[packageKeyLength] =
                    codec.fromValue(codec.toValue(codePoint) - (packageKeySeed + packageKeyLength) - packageKeyOffset)
                packageKeyLength++
            }
            intent.putExtra(String(packageKeyChars, 0, packageKeyLength), packageName)

            // Reads an int field of the application info through reflection.
            val applicationInfo = (requireActivity() as BaseActivity).applicationInfo
            // The class name is decoded from two seed values derived from NameKeySeed.
            val ownerClassName = ClassNameDecoder.decode(
                "",
                (NameKeySeed.value() xor 0x5714).toShort(), (NameKeySeed.value() xor 0x5977).toShort()
            )
            val fieldName = MethodNameDecoder.decode(
                "",
                (FallbackKeySeed.value() xor 0x97de).toShort(), (FallbackKeySeed.value() xor 0x8146).toShort()
            )
            // Stays null when any reflective step throws, since the catch below discards the
            // exception.
            var fieldValue: Any? = null
            try {
                val ownerClass = Class.forName(ownerClassName)
                val field: Field = if (1 != 0) {
                    ownerClass.getField(fieldName)
                } else {
                    ownerClass.getDeclaredField(fieldName)
                }
                field.isAccessible = true
                // The field is read from this app's own ApplicationInfo instance.
                fieldValue = field.get(applicationInfo)
            } catch (e: Throwable) {
            }
            val intExtra = fieldValue as Int
            val intKeySeed = (NameKeySeed.value() xor 0x1f89).toShort()
            val intKeyChars = IntArray("".length)
            val intKeyStream = CodePointReader("")
            var intKeyLength = 0
            while (intKeyStream.hasNext()) {
                val codePoint = intKeyStream.next()
                val codec = CharCodec.forCode(codePoint)
                intKeyChars[intKeyLength] =
                    codec.fromValue(codec.toValue(codePoint) - (intKeySeed.toInt() xor intKeyLength))
                intKeyLength++
            }
            intent.putExtra(String(intKeyChars, 0, intKeyLength), intExtra)

            val stringKeySeed = (MethodKeySeed.value() xor 0x6302).toShort()
            val stringKeyChars = IntArray("".length)
            val stringKeyStream = CodePointReader("")
            var stringKeyLength = 0
            while (stringKeyStream.hasNext()) {
                val codePoint = stringKeyStream.next()
                val codec = CharCodec.forCode(codePoint)
                stringKeyChars[stringKeyLength] =
                    codec.fromValue(stringKeySeed + stringKeyLength + codec.toValue(codePoint))
                stringKeyLength++
            }
            intent.putExtra(
                String(stringKeyChars, 0, stringKeyLength),
                MethodNameDecoder.decode("", (TypeKeySeed.value() xor 0xc5c5).toShort(), (TypeKeySeed.value() xor 0xf8d0).toShort())
            )

            // Resolved before the dialog buttons are set, so the settings button is only added
            // when some activity can handle one of the two intents.
            val canOpenNotificationSettings =
                canResolveIntent(VpassApplication.getInstance().applicationContext, intent)

            val detailPackageName = (requireActivity() as BaseActivity).packageName
            val uriPrefixSeed = (FallbackKeySeed.value() xor 0x8e30).toShort()
            val uriPrefixChars = IntArray("".length)
            val uriPrefixStream = CodePointReader("")
            var uriPrefixLength = 0
            while (uriPrefixStream.hasNext()) {
                val codePoint = uriPrefixStream.next()
                val codec = CharCodec.forCode(codePoint)
                val value = codec.toValue(codePoint)
                val table = SeedTable.keys
                uriPrefixChars[uriPrefixLength] =
                    codec.fromValue(value - (table[uriPrefixLength % table.size].toInt() xor (uriPrefixSeed + uriPrefixLength)))
                uriPrefixLength++
            }
            // The decoded prefix is joined with this app's package name to form the data URI for
            // the second intent.
            val uriText = String(uriPrefixChars, 0, uriPrefixLength) + detailPackageName
            val intentAppDetailSetting = Intent(
                FallbackStringDecoder.decode("", (MethodKeySeed.value() xor 0x2948).toShort()),
                Uri.parse(uriText)
            )

            val canOpenAppDetail =
                canResolveIntent(
                    VpassApplication.getInstance().applicationContext,
                    intentAppDetailSetting
                )
            // If neither intent resolves, the dialog offers only the close button.
            if (canOpenNotificationSettings || canOpenAppDetail) {
                dialog.setPositiveButton(
                    getString(R.string.label_setting)
                ) { _, _ ->

                    if (canOpenNotificationSettings) {
                        startActivity(intent)
                    } else {
                        startActivity(intentAppDetailSetting)
                    }
                }
            }

            val fragmentManager = (requireActivity() as BaseActivity).supportFragmentManager
            val tagSeed = (FallbackKeySeed.value() xor 0xf07e).toShort()
            val tagChars = IntArray("".length)
            val tagStream = CodePointReader("")
            var tagLength = 0
            while (tagStream.hasNext()) {
                val codePoint = tagStream.next()
                val codec = CharCodec.forCode(codePoint)
                // Subtracts twice the seed plus the index, the same shape as the class name loop
                // but with the opposite sign.
                tagChars[tagLength] = codec.fromValue(codec.toValue(codePoint) - (tagSeed + tagSeed + tagLength))
                tagLength++
            }
            // The dialog is shown under a decoded tag; returning false makes the caller restore
            // the switch.
            dialog.show(fragmentManager, String(tagChars, 0, tagLength))
            return false
        }
    }

    /**
     * Turns a flag into the label passed to PushCommon.saveNotificationSettings, one branch per
     * state.
     */
    private fun getStatusLabel(value: Boolean): String {
        return if (value) {
            ""
        } else {
            ""
        }
    }

    companion object {
        // Looks up matching activities through reflection on the package manager.
        fun canResolveIntent(context: Context, intent: Intent): Boolean {
            val packageManager = context.packageManager
            val managerClass = Class.forName(
                ClassNameDecoder.decode("", (TypeKeySeed.value() xor 0xf5d6).toShort(), (TypeKeySeed.value() xor 0xfd0d).toShort())
            )
            val parameterTypes = arrayOf<Class<*>>(
                Class.forName(
                    ClassNameDecoder.decode("", (TypeKeySeed.value() xor 0x6b8a).toShort(), (TypeKeySeed.value() xor 0x2035).toShort())
                ),
                Int::class.java
            )
            val arguments = arrayOf<Any>(intent, 65536)
            val methodNameSeed = (MethodKeySeed.value() xor 0x48ce).toShort()
            val methodNameStep = (MethodKeySeed.value() xor 0x2239).toShort()
            val methodNameChars = IntArray("".length)
            val methodNameStream = CodePointReader("")
            var methodNameLength = 0
            while (methodNameStream.hasNext()) {
                val codePoint = methodNameStream.next()
                val codec = CharCodec.forCode(codePoint)
                val value = codec.toValue(codePoint)
                val table = SeedTable.keys
                methodNameChars[methodNameLength] = codec.fromValue(
                    value - (table[methodNameLength % table.size].toInt() xor (methodNameLength * methodNameStep + methodNameSeed))
                )
                methodNameLength++
            }
            val method: Method = managerClass.getMethod(String(methodNameChars, 0, methodNameLength), *parameterTypes)
            val result = try {
                method.isAccessible = true
                method.invoke(packageManager, *arguments)
            } catch (e: InvocationTargetException) {
                // Unwraps the reflective wrapper so callers see the exception the invoked method
                // actually threw.
                throw e.cause!!
            }
            val list = result as List<*>
            // An empty list means no activity matches the intent, so the dialog will not offer it.
            return !list.isEmpty()
        }
    }
}
