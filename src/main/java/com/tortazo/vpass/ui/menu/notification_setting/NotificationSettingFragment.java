/*
 * Shows and edits two notification preferences: a general info switch, and an expense report
 * switch that can only be used while the connection view model reports a link and the info switch
 * is on. onCreateView binds the views, and onActivityCreated gets both view models, sets the
 * switches from stored state and builds a description with an inline icon. Clicks reach one
 * debounced listener, which onClicked relies on initialize having assigned. Turning info on while
 * system notifications are off reverts the switch and shows a dialog whose settings button opens
 * an activity vetted by canResolveIntent; other changes go straight to
 * NotificationSettingViewModel.
 */
package com.tortazo.vpass.ui.menu.notification_setting;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.common.Utils;
import com.tortazo.vpass.ui.BaseFragment;
import com.tortazo.vpass.ui.dialog.BaseDialog;
import com.tortazo.vpass.ui.menu.connection_setting.ConnectionSettingViewModel;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import loader.BiasSeed;
import loader.CharCodec;
import loader.CharStream;
import loader.KeyTable;
import loader.MaskSeed;
import loader.OffsetDecoder;
import loader.OffsetSeed;
import loader.PadSeed;
import loader.RotationSeed;
import loader.ShiftDecoder;
import loader.ShiftSeed;
import loader.StepDecoder;
import loader.StepSeed;
import loader.TextDecoder;
import loader.XorDecoder;

public class NotificationSettingFragment extends BaseFragment {

    @BindView(R.id.switch_notification_info)
    public Switch switchNotificationInfo;

    @BindView(R.id.switch_notification_expense_report)
    public Switch switchNotificationExpenseReport;

    @BindView(R.id.layout_expense_report)
    public ConstraintLayout layoutExpenseReport;

    @BindView(R.id.notification_setting_expense_report)
    public TextView notificationSettingExpenseReport;

    @BindView(R.id.expense_report_desc_first)
    public TextView expenseReportDescription;

    /**
     * Assigned in onActivityCreated, so click handling and applyNotificationInfo depend on that
     * having run first.
     */
    public NotificationSettingViewModel notificationViewModel;

    /**
     * Supplies isMoneytreeLinked, which gates every read and write of the expense report
     * preference in this class.
     */
    public ConnectionSettingViewModel connectionViewModel;

    @Override
    public void initialize() {
        // Every bound click is forwarded here by onClicked, so one switch on the view id handles
        // the back button and both switches.
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                switch (v.getId()) {
                    case R.id.back_button:
                        getActivity().getSupportFragmentManager().popBackStack();
                        break;
                    case R.id.switch_notification_info:
                        // switch.isChecked is already the state we want
                        applyNotificationInfo(switchNotificationInfo.isChecked());
                        // if expense report is connect then handle it
                        if (connectionViewModel.isMoneytreeLinked() && switchNotificationInfo.isChecked()) {
                            // applyNotificationInfo may have reverted the switch to unchecked when
                            // system notifications are off, so isChecked is read again here; in
                            // that case the row is disabled even though the user just tried to
                            // turn info on.
                            updateExpenseReportView(true);
                        } else {
                            updateExpenseReportView(false);
                        }
                        break;
                    // Writes the switch state straight through without checking system
                    // notification permission, unlike the info switch.
                    case R.id.switch_notification_expense_report:
                        notificationViewModel.setExpenseReportNotification(switchNotificationExpenseReport.isChecked());
                        break;
                }
            }
        };
    }

    @Override
    public void updateUi() {

    }

    @Override
    public void refreshData() {
        // Reports a screen view through the application singleton whenever refreshData is invoked.
        VpassApplication.getInstance().trackScreen("", null);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.notification_setting_fragment, container, false);
        // Fills the @BindView fields and click bindings through
        // NotificationSettingFragment_ViewBinding; the returned Unbinder is not kept here.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The three ids share one handler, so clicks pass through ButterKnife's debouncing and then
     * through clickListener's.
     */
    @OnClick({R.id.switch_notification_info, R.id.switch_notification_expense_report, R.id.back_button})
    public void onClicked(View v) {
        clickListener.onClick(v);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // get view model, set data
        connectionViewModel = ViewModelProviders.of(this).get(ConnectionSettingViewModel.class);
        notificationViewModel = ViewModelProviders.of(this).get(NotificationSettingViewModel.class);
        if (notificationViewModel.isInfoNotificationEnabled()) {
            switchNotificationInfo.setChecked(true);
        } else {
            switchNotificationInfo.setChecked(false);
        }
        // Same gate as the click handler: the expense row is live only when linked and info
        // notifications are on.
        if (connectionViewModel.isMoneytreeLinked() && switchNotificationInfo.isChecked()) {
            switchNotificationExpenseReport.setClickable(true);
            // Stored state maps to the switch as follows: 1 gives checked, while -1, 0 or any
            // other value gives unchecked.
            int isEnable = notificationViewModel.getExpenseReportNotificationState();
            if (isEnable==-1) {
                switchNotificationExpenseReport.setChecked(false);
            } else {
                switchNotificationExpenseReport.setChecked(isEnable == 1);
            }
        } else {
            // Disables the row and also unchecks its switch, whatever the stored expense report
            // state is.
            updateExpenseReportView(false);
        }
        // Two spaces split between the parts: the first ends part 1 as a gap, and the second
        // starts part 2 and is replaced by the icon. If desc_1 has n characters, part 1 has n+1,
        // so the span runs from n+1 to n+2 and covers only that second space.
        String imageHolder = "  ";
        String strIconPart1 = getString(R.string.o_menu_app_notification_setting__list_expenditure_desc_1) + imageHolder.substring(0,1);
        String strIconPart2 = imageHolder.substring(1,2) + getString(R.string.o_menu_app_notification_setting__list_expenditure_desc_2);
        SpannableString strSpan = new SpannableString(strIconPart1 + strIconPart2);
        // add icon
        strSpan.setSpan(new ImageSpan(getContext(), R.drawable.ic_logo_moneytree_main)
                , strIconPart1.length()
                , strIconPart1.length() + imageHolder.substring(1, 2).length()
                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        expenseReportDescription.setText(strSpan);
    }

    /**
     * Turning info on is saved only when the system allows notifications; otherwise the switch is
     * reverted and a dialog explains why. The expense report preference follows the info
     * preference, but only while an account is linked.
     */
    private void applyNotificationInfo(boolean enabled) {
        if (enabled) {
            if (!Utils.areNotificationsEnabled()) {
                // Undoes the user's toggle because nothing is saved on this path.
                switchNotificationInfo.setChecked(false);
                BaseDialog baseDialog = new BaseDialog();
                // The dialog text is a format string with the app name filled in.
                String stringFormat = String.format(
                        getString(R.string.dialog_notification_disabled),
                        getString(R.string.app_name)
                );
                baseDialog.setMessage(stringFormat);
                baseDialog.setNegativeButton(getString(R.string.label_close), (dialog, which) -> dismissDialog(baseDialog, dialog, which));
                // Explicit intent whose package, class and extras are built below; it becomes the
                // first choice for the settings button.
                Intent intent = new Intent();

                // Each loop below builds a string the same way: seeds come from a loader seed
                // class XORed with a constant and cut to short, each code point of a CharStream is
                // mapped through its CharCodec with an offset that depends on the seeds and the
                // character index, and a String is built from the resulting code points.
                short targetPackageKey = (short) (RotationSeed.get() ^ 0x57e7);
                short targetPackageStep = (short) (RotationSeed.get() ^ 0x5142);
                int[] targetPackageCodes = new int["".length()];
                CharStream targetPackageChars = new CharStream("");
                int targetPackageLength = 0;
                while (targetPackageChars.hasNext()) {
                    int codePoint = targetPackageChars.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int code = codec.codeOf(codePoint);
                    short[] key = KeyTable.KEY;
                    // Java binds + and * tighter than ^, so the offset is KEY[i % KEY.length] ^
                    // (key + key + i*step), added to the code; the modulo cycles through the key
                    // table for strings longer than it.
                    targetPackageCodes[targetPackageLength] = codec.charOf((key[targetPackageLength % key.length] ^ targetPackageKey + targetPackageKey + targetPackageLength * targetPackageStep) + code);
                    targetPackageLength++;
                }
                String targetPackage = new String(targetPackageCodes, 0, targetPackageLength);
                short targetClassKey = (short) (ShiftSeed.get() ^ 0xffffb153);
                short targetClassOffset = (short) (ShiftSeed.get() ^ 0xfffff5fe);
                int[] targetClassCodes = new int["".length()];
                CharStream targetClassChars = new CharStream("");
                int targetClassLength = 0;
                while (targetClassChars.hasNext()) {
                    int codePoint = targetClassChars.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Offset here is key + index - offset, so successive characters shift by one
                    // more each step.
                    targetClassCodes[targetClassLength] = codec.charOf(targetClassKey + targetClassLength + codec.codeOf(codePoint) - targetClassOffset);
                    targetClassLength++;
                }
                // Explicit target is set only after both package and class strings are complete.
                intent.setClassName(targetPackage, new String(targetClassCodes, 0, targetClassLength));
                String packageName = getActivity().getPackageName();
                short packageExtraKeySeed = (short) (OffsetSeed.get() ^ 0xffff9107);
                int[] packageExtraKeyCodes = new int["".length()];
                CharStream packageExtraKeyChars = new CharStream("");
                int packageExtraKeyLength = 0;
                while (packageExtraKeyChars.hasNext()) {
                    int codePoint = packageExtraKeyChars.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    packageExtraKeyCodes[packageExtraKeyLength] = codec.charOf(codec.codeOf(codePoint) - (packageExtraKeySeed + packageExtraKeyLength));
                    packageExtraKeyLength++;
                }
                // Passes this app's package name as an extra under a decoded key.
                intent.putExtra(new String(packageExtraKeyCodes, 0, packageExtraKeyLength), packageName);

                // An integer field of this app's ApplicationInfo is read below by reflection, with
                // both the class and the field name decoded at runtime.
                ApplicationInfo applicationInfo = getActivity().getApplicationInfo();

                short infoClassSeed = (short) (MaskSeed.get() ^ 0xffffb458);
                int[] infoClassCodes = new int["".length()];
                CharStream infoClassChars = new CharStream("");
                int infoClassLength = 0;
                while (infoClassChars.hasNext()) {
                    int codePoint = infoClassChars.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    infoClassCodes[infoClassLength] = codec.charOf(infoClassSeed + infoClassSeed + infoClassLength + codec.codeOf(codePoint));
                    infoClassLength++;
                }
                String infoClassName = new String(infoClassCodes, 0, infoClassLength);
                short infoFieldKey = (short) (StepSeed.get() ^ 0x7063);
                short infoFieldStep = (short) (StepSeed.get() ^ 0x28f);
                int[] infoFieldCodes = new int["".length()];
                CharStream infoFieldChars = new CharStream("");
                int infoFieldLength = 0;
                while (infoFieldChars.hasNext()) {
                    int codePoint = infoFieldChars.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    infoFieldCodes[infoFieldLength] = codec.charOf((infoFieldLength * infoFieldStep ^ infoFieldKey) + codec.codeOf(codePoint));
                    infoFieldLength++;
                }
                String infoFieldName = new String(infoFieldCodes, 0, infoFieldLength);

                // read a field of the application info by reflection
                Object fieldValue = null;
                try {
                    Class<?> infoClass = Class.forName(infoClassName);
                    Field field;
                    if (1 != 0) {
                        field = infoClass.getField(infoFieldName);
                    } else {
                        field = infoClass.getDeclaredField(infoFieldName);
                    }
                    // Makes the reflected read succeed even if the field is not public.
                    field.setAccessible(true);
                    fieldValue = field.get(applicationInfo);
                } catch (Throwable e) {
                }
                // Unboxing requires the reflected value to be an Integer.
                int infoFieldValue = (Integer) fieldValue;

                short infoExtraKeySeed = (short) (StepSeed.get() ^ 0x1b12);
                short infoExtraKeyOffset = (short) (StepSeed.get() ^ 0xa94);
                int[] infoExtraKeyCodes = new int["".length()];
                CharStream infoExtraKeyChars = new CharStream("");
                int infoExtraKeyLength = 0;
                while (infoExtraKeyChars.hasNext()) {
                    int codePoint = infoExtraKeyChars.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Subtracts both the seed plus index and a second fixed offset from each code.
                    infoExtraKeyCodes[infoExtraKeyLength] = codec.charOf(codec.codeOf(codePoint) - (infoExtraKeySeed + infoExtraKeyLength) - infoExtraKeyOffset);
                    infoExtraKeyLength++;
                }
                intent.putExtra(new String(infoExtraKeyCodes, 0, infoExtraKeyLength), infoFieldValue);
                // Extra key decoded in a single call from two BiasSeed-derived shorts.
                String textExtraKey = XorDecoder.decode("",
                        (short) (BiasSeed.get() ^ 0xfffff98a), (short) (BiasSeed.get() ^ 0xffffc4b1));
                short textExtraSeed = (short) (PadSeed.get() ^ 0xffffc1c9);
                short textExtraStep = (short) (PadSeed.get() ^ 0xffffbc2f);
                int[] textExtraCodes = new int["".length()];
                CharStream textExtraChars = new CharStream("");
                int textExtraLength = 0;
                while (textExtraChars.hasNext()) {
                    int codePoint = textExtraChars.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int code = codec.codeOf(codePoint);
                    short[] key = KeyTable.KEY;
                    // Because ^ binds looser than + and *, the subtracted amount is KEY[i %
                    // KEY.length] ^ (i*step + seed).
                    textExtraCodes[textExtraLength] = codec.charOf(code - (key[textExtraLength % key.length] ^ textExtraLength * textExtraStep + textExtraSeed));
                    textExtraLength++;
                }
                intent.putExtra(textExtraKey, new String(textExtraCodes, 0, textExtraLength));
                // Checked once while building the dialog; the result is captured by the button
                // lambda and not checked again when the user taps.
                boolean enableInApp = canResolveIntent(VpassApplication.getInstance().getApplicationContext(), intent);

                // Fallback intent: a decoded action with a URI made of a decoded prefix followed
                // by this app's package name.
                String strUri = ShiftDecoder.decode("",
                        (short) (MaskSeed.get() ^ 0xffffacd4)) + getActivity().getPackageName();
                Intent appIntent = new Intent(OffsetDecoder.decode("",
                        (short) (BiasSeed.get() ^ 0xffffceb2)), Uri.parse(strUri));
                boolean goToSetting = canResolveIntent(VpassApplication.getInstance().getApplicationContext(), appIntent);
                // With neither intent resolvable, the dialog offers only the close button.
                if (enableInApp || goToSetting) {
                    // will add positive button text
                    baseDialog.setPositiveButton(getString(R.string.label_setting), (dialog, which) -> launchSettingIntent(enableInApp, intent, goToSetting, appIntent, dialog, which));
                }
                // The dialog is shown under a decoded tag.
                baseDialog.show(getFragmentManager(), TextDecoder.decodePair("",
                        (short) (ShiftSeed.get() ^ 0xfffffd7f), (short) (ShiftSeed.get() ^ 0xffffa9a3)));
            } else {
                // System notifications are allowed, so the choice is saved; the expense report
                // preference is switched on only for linked accounts.
                notificationViewModel.setInfoNotification(true);
                if (connectionViewModel.isMoneytreeLinked()) {
                    notificationViewModel.setExpenseReportNotification(true);
                }
            }
        } else {
            // Turning info off also switches off the expense report preference when linked; the
            // row itself is updated by the caller.
            notificationViewModel.setInfoNotification(false);
                if (connectionViewModel.isMoneytreeLinked()) {
                    notificationViewModel.setExpenseReportNotification(false);
                }
        }
    }

    // for check can use function notification through intent in android device
    public static boolean canResolveIntent(Context context, Intent intent) {
        try {
            PackageManager manager = context.getPackageManager();
            Class<?> managerClass = Class.forName(StepDecoder.decode("",
                    (short) (RotationSeed.get() ^ 0x6971)));
            Class[] parameterTypes = new Class[2];
            short typeSeed = (short) (BiasSeed.get() ^ 0xffffce26);
            int[] typeCodes = new int["".length()];
            CharStream typeChars = new CharStream("");
            int typeLength = 0;
            while (typeChars.hasNext()) {
                int codePoint = typeChars.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int code = codec.codeOf(codePoint);
                short[] key = KeyTable.KEY;
                // Precedence again makes the subtracted amount KEY[i % KEY.length] ^ (seed + i).
                typeCodes[typeLength] = codec.charOf(code - (key[typeLength % key.length] ^ typeSeed + typeLength));
                typeLength++;
            }
            parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
            // The second parameter is a primitive int so that getMethod matches a signature taking
            // int flags.
            parameterTypes[1] = int.class;
            // MATCH_DEFAULT_ONLY limits matches to activities accepting CATEGORY_DEFAULT, which
            // startActivity requires for implicit intents.
            Object[] arguments = {intent, PackageManager.MATCH_DEFAULT_ONLY};
            short methodSeed = (short) (BiasSeed.get() ^ 0xffffe26e);
            int[] methodCodes = new int["".length()];
            CharStream methodChars = new CharStream("");
            int methodLength = 0;
            while (methodChars.hasNext()) {
                int codePoint = methodChars.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                // Each code is shifted by three times the seed plus the character index.
                methodCodes[methodLength] = codec.charOf(methodSeed + methodSeed + methodSeed + methodLength + codec.codeOf(codePoint));
                methodLength++;
            }
            Method method = managerClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            Object infos;
            try {
                method.setAccessible(true);
                infos = method.invoke(manager, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so that the invoked method's own exception is
                // what propagates.
                throw e.getCause();
            }
            // A non-empty result means at least one activity can handle the intent.
            return ((List) infos).size() > 0;
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw only satisfies the compiler's flow analysis.
            throw rethrow(undeclared);
        }
    }

    // enable or disable the expense report row
    private void updateExpenseReportView(boolean enabled) {
        if (enabled) {
            switchNotificationExpenseReport.setClickable(true);
            switchNotificationExpenseReport.setChecked(true);
            layoutExpenseReport.setEnabled(true);
            layoutExpenseReport.setBackgroundColor(getContext().getResources().getColor(R.color.colorWhite));
            notificationSettingExpenseReport.setTextColor(getContext().getResources().getColor(R.color.colorPrimaryBlack));
        } else {
            switchNotificationExpenseReport.setClickable(false);
            switchNotificationExpenseReport.setChecked(false);
            layoutExpenseReport.setEnabled(false);
            layoutExpenseReport.setBackgroundColor(getContext().getResources().getColor(R.color.colorGrayAlpha2));
            notificationSettingExpenseReport.setTextColor(getContext().getResources().getColor(R.color.colorGrayAlpha60));
        }
    }

    // close dialog
    public static void dismissDialog(BaseDialog dialog, DialogInterface dialogInterface, int which) {
        // Ignores the DialogInterface and button index and dismisses the BaseDialog itself.
        dialog.dismiss();
    }

    // launch setting notification
    private void launchSettingIntent(boolean infoEnable, Intent intent, boolean setting, Intent appIntent, DialogInterface dialogInterface, int which) {
        // The explicit intent takes precedence, and the app intent is used only when the explicit
        // one did not resolve; with both false nothing starts, though the button is only added
        // when one is true.
        if (infoEnable) {
            startActivity(intent);
        } else if (setting) {
            startActivity(appIntent);
        }
    }

    /**
     * These static accessors let callers outside the class reach private methods and the view
     * model fields.
     */
    public static void setNotificationInfoState(NotificationSettingFragment notificationSettingFragment, boolean checked) {
        notificationSettingFragment.applyNotificationInfo(checked);
    }

    public static NotificationSettingViewModel getNotificationViewModel(NotificationSettingFragment notificationSettingFragment) {
        return notificationSettingFragment.notificationViewModel;
    }

    public static void setExpenseReportEnabled(NotificationSettingFragment notificationSettingFragment, boolean checked) {
        notificationSettingFragment.updateExpenseReportView(checked);
    }

    public static ConnectionSettingViewModel getConnectionViewModel(NotificationSettingFragment notificationSettingFragment) {
        return notificationSettingFragment.connectionViewModel;
    }

    // throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
