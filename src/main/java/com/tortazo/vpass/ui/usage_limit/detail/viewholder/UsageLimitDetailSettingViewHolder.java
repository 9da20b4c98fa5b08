/*
 * Binds one row of the usage-limit detail settings list to its views and reports taps to the
 * adapter's ListClickListener. The adapter calls one of four bind methods. Each one records the
 * row's item type and fills in the title, check icon and sub text. Taps on the row area or on the
 * change-address text go through a debounced listener, which reports either the stored item type
 * or a URL string. For link rows, a clickable span in the sub text builds a notification-settings
 * intent and a fallback details intent, then hands over whichever one resolves, or asks the
 * listener to confirm when notifications are already on.
 */
package com.tortazo.vpass.ui.usage_limit.detail.viewholder;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.ui.cedyna.menu.notification_setting.CedynaNotificationSettingFragment;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.lang.reflect.Field;

import loader.CharCodec;
import app.loader.CharReader;
import app.loader.DataUtils;
import loader.ExtraDecoder;
import loader.KeyBase;
import loader.KeyFactor;
import loader.KeyMask;
import loader.KeyOffset;
import loader.KeyOrigin;
import loader.KeyShift;
import loader.MixDecoder;
import loader.NameDecoder;
import app.loader.RandomSource;
import loader.TextDecoder;

/**
 * 利用制限の詳細設定用のViewHolder
 */

public class UsageLimitDetailSettingViewHolder extends RecyclerView.ViewHolder {

    /**
     * These fields are filled by ButterKnife.bind in the constructor through the generated
     * binding, and they become null again after unbind.
     */
    @BindView(R.id.usage_limit_detail_setting_title)        public TextView        textView;
    @BindView(R.id.usage_limit_detail_setting_sub_title)    public TextView        subTextView;
    @BindView(R.id.checkbox)                                public ImageView       checkbox;
    @BindView(R.id.usage_limit_set_divider)                 public View            divider;
    @BindView(R.id.usage_limit_detail_setting_area)         public ConstraintLayout layout;
    @BindView(R.id.change_address)                          public TextView        changeAddress;

    /**
     * Receives every click result, both from the debounced listener and from the clickable span
     * built in makeClickableSpan.
     */
    public UsageLimitDetailSettingAdapter.ListClickListener listener;
    /**
     * Holds the item type from the latest bind call, and onItemClicked reports this value, so a
     * row tapped before any bind reports null.
     */
    public UsageLimitDetailSettingAdapter.ItemViewType itemViewType;
    public UsageLimitDetailSettingViewHolderViewModel viewModel;

    public UsageLimitDetailSettingViewHolder(@NonNull View itemView,
                                             UsageLimitDetailSettingAdapter.ListClickListener listener) {
        super(itemView);
        this.listener = listener;
        this.viewModel = new UsageLimitDetailSettingViewHolderViewModel();
        // Binding assigns the @BindView fields and attaches click listeners to the row area and
        // the change-address view, and both of those call onClicked.
        ButterKnife.bind(this, itemView);
    }

    /** 区切り線の表示を設定 **/
    public void setDividerVisible(boolean isVisible){
        // INVISIBLE rather than GONE keeps the divider's space in the layout, so the row height
        // stays the same whether or not the divider shows.
        divider.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick
    public void onClicked(View view) {
        // Both bound click targets arrive here and are passed on to the debounced listener, which
        // filters out rapid repeat taps.
        debouncedClickListener.onClick(view);
    }

    public DebouncedOnClickListener debouncedClickListener = new DebouncedOnClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            // The two id checks are independent, and a view with any other id does nothing.
            if (view.getId() == R.id.usage_limit_detail_setting_area) {
                listener.onItemClicked(itemViewType);
            }
            if (view.getId() == R.id.change_address) {
                // The URL is read from string resources when the tap happens, using the context of
                // the clicked view.
                listener.onTextChanged(view.getContext().getString(R.string.tortazo_menu_process_8_url));
            }
        }
    };

    /** 丸チェック付きセルinitialize **/
    public void bindCircleItem(UsageLimitDetailSettingAdapter.ItemViewType viewType, String title, boolean isSwitchOn) {
        this.itemViewType = viewType;
        textView.setText(title);

        checkbox.setImageDrawable(checkbox.getContext().getDrawable(
            isSwitchOn ? R.drawable.icon_circle_checked : R.drawable.icon_circle));

        // Only the sub text is hidden here; changeAddress visibility is not touched, so it keeps
        // whatever an earlier bind of this reused holder set.
        subTextView.setVisibility(View.GONE);
    }

    /** サブテキスト付きセルinitialize **/
    public void bindWithSubText(UsageLimitDetailSettingAdapter.ItemViewType viewType, String title, boolean isSwitchOn,
                         String address) {
        this.itemViewType = viewType;
        textView.setText(title);

        checkbox.setImageDrawable(checkbox.getContext().getDrawable(
            isSwitchOn ? R.drawable.icon_circle_checked : R.drawable.icon_circle));

        // Shows the address as sub text and reveals the change-address text, which reports the URL
        // through onTextChanged when tapped.
        subTextView.setText(address);
        subTextView.setVisibility(View.VISIBLE);
        changeAddress.setVisibility(View.VISIBLE);
    }

    /** リンクタイプセルinitialize **/
    public void bindWithLink(UsageLimitDetailSettingAdapter.ItemViewType viewType, String title, String linkedText,
                      String annotatedText, Activity activity) {
        this.itemViewType = viewType;
        textView.setText(title);

        // Link rows always show the gray checked icon and turn off row clicks, so onItemClicked is
        // not fired for them.
        checkbox.setImageDrawable(checkbox.getContext().getDrawable(R.drawable.icon_circle_checked_gray));
        layout.setClickable(false);

        // The link text appears only when notifications are off or isNoticeTypeOne() is false;
        // otherwise the sub text is hidden.
        if (viewModel.isPushSettingUnavailable()){
            SpannableString spannableString = new SpannableString(linkedText);
            makeClickableSpan(spannableString, linkedText, annotatedText, activity);
            subTextView.setText(spannableString);
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            subTextView.setMovementMethod(LinkMovementMethod.getInstance());
            subTextView.setVisibility(View.VISIBLE);

        } else {
            subTextView.setVisibility(View.GONE);
        }
    }

    /** 住所変更initialize **/
    public void bindWithChangeAddress(UsageLimitDetailSettingAdapter.ItemViewType viewType, String title, String linkedText,
                               String annotatedText, boolean isSwitchOn) {
        this.itemViewType = viewType;
        textView.setText(title);
        // The on state uses colorPrimaryBlack with the gray checked icon, and the off state uses
        // colorPrimaryBlack60 with the lock icon.
        textView.setTextColor(textView.getContext().getResources().getColor(
            isSwitchOn ? R.color.colorPrimaryBlack : R.color.colorPrimaryBlack60));

        checkbox.setImageDrawable(checkbox.getContext()
            .getDrawable(isSwitchOn ? R.drawable.icon_circle_checked_gray : R.drawable.icon_circle_lock));

        // Calling equals on the literal means a null linkedText falls through to the null check
        // without throwing; if the text is empty or null, the sub text visibility is left
        // unchanged.
        if (!"".equals(linkedText) && linkedText != null) {
            subTextView.setText(linkedText);
            subTextView.setVisibility(View.VISIBLE);
        }

        layout.setClickable(false);

        // Same empty and null guard as above; when text is present, all of annotatedText is
        // underlined and shown in changeAddress.
        if (!"".equals(annotatedText) && annotatedText != null) {
            changeAddress.setVisibility(View.VISIBLE);

            SpannableString underLineText = new SpannableString(annotatedText);
            underLineText.setSpan(new UnderlineSpan(), 0, annotatedText.length(), 0);
            changeAddress.setText(underLineText);
        }
    }

    /** 文言中の指定部分をクリック可能にする */
    private SpannableString makeClickableSpan(SpannableString spannableString, String linkedText, String annotatedText,
                                              final Activity activity) {
        // The span covers the first occurrence of annotatedText, so for "Open settings here" and
        // "settings" start is 5 and end is 13; if it is absent, start is -1 and setSpan throws.
        int start = linkedText.indexOf(annotatedText);
        int end = start + annotatedText.length();

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Notification state is checked when the span is tapped, not when the row is
                // bound, so a user who turned notifications on in the meantime gets onConfirmed.
                if (!viewModel.isNotificationEnabled()) {
                    // 通知設定画面のIntentを組み立てる
                    Intent intent = new Intent();
                    // The package for the explicit intent comes from a decoder keyed by a runtime
                    // key XORed with a constant, and the class name is built one character at a
                    // time below.
                    String settingsPackage = TextDecoder.decode("", (short) (KeyOrigin.get() ^ 0xfffff41b));
                    short classKey = (short) (KeyBase.get() ^ 0x77af);
                    short classOffset = (short) (KeyBase.get() ^ 0x651c);
                    int[] classCodes = new int[""
                            .length()];
                    CharReader classReader = new CharReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int ch = classReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each character's code gets the key, the offset and its own index added
                        // before it is mapped back, so the output depends on position as well as
                        // content.
                        classCodes[classLength] = codec.charOf(classKey + classLength + codec.codeOf(ch) + classOffset);
                        classLength++;
                    }
                    intent.setClassName(settingsPackage, new String(classCodes, 0, classLength));
                    String packageName = activity.getPackageName();
                    intent.putExtra(ExtraDecoder.decode("", (short) (KeyBase.get() ^ 0x327d)), packageName);
                    ApplicationInfo applicationInfo = activity.getApplicationInfo();
                    String infoClassName = NameDecoder.decode("",
                            (short) (KeyShift.get() ^ 0xffffa87b));
                    short fieldKey = (short) (KeyShift.get() ^ 0xffffb720);
                    int[] fieldCodes = new int["".length()];
                    CharReader fieldReader = new CharReader("");
                    int fieldLength = 0;
                    while (fieldReader.hasNext()) {
                        int ch = fieldReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Here the field key is added three times plus the index.
                        fieldCodes[fieldLength] = codec.charOf(fieldKey + fieldKey + fieldKey + fieldLength + codec.codeOf(ch));
                        fieldLength++;
                    }
                    String fieldName = new String(fieldCodes, 0, fieldLength);
                    // ApplicationInfoのフィールド値をリフレクションで取得
                    Object fieldValue = null;
                    try {
                        Class<?> infoClass = Class.forName(infoClassName);
                        Field field;
                        if (1 != 0) {
                            // The field is looked up with getField, so it must be a public field;
                            // its value is then read from this activity's ApplicationInfo.
                            field = infoClass.getField(fieldName);
                        } else {
                            field = infoClass.getDeclaredField(fieldName);
                        }
                        field.setAccessible(true);
                        fieldValue = field.get(applicationInfo);
                    } catch (Throwable e) {}
                    int appInfoValue = (Integer) fieldValue;
                    short extraKey = (short) (KeyOffset.get() ^ 0x3e73);
                    int[] extraCodes = new int["".length()];
                    CharReader extraReader = new CharReader("");
                    int extraLength = 0;
                    while (extraReader.hasNext()) {
                        int ch = extraReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // In this loop, twice the key plus the index is subtracted from each code
                        // instead of added.
                        extraCodes[extraLength] = codec.charOf(codec.codeOf(ch) - (extraKey + extraKey + extraLength));
                        extraLength++;
                    }
                    intent.putExtra(new String(extraCodes, 0, extraLength), appInfoValue);
                    // A further extra is added whose name and value both come from decoders keyed
                    // by runtime values.
                    intent.putExtra(MixDecoder.decode("",
                            (short) (KeyMask.get() ^ 0xffffd64f)),
                            TextDecoder.decodePair("",
                            (short) (KeyFactor.get() ^ 0xffff93cb), (short) (KeyFactor.get() ^ 0xffffbc9a)));
                    //intentがresolveできるかチェック
                    boolean isResolvePush = CedynaNotificationSettingFragment.Companion.canResolveIntent(VpassApplication.getInstance().getApplicationContext(), intent);

                    // resolveできないときに使う次のIntent
                    String uriString = DataUtils.decode("", (short) (RandomSource.nextInt2() ^ 0xffffb6a5))
                            + activity.getPackageName();
                    // The fallback intent's data URI is a decoded prefix followed by this app's
                    // package name, and its action string is built in the loop below.
                    short actionKey = (short) (KeyFactor.get() ^ 0xffff9960);
                    short actionStep = (short) (KeyFactor.get() ^ 0xffffc97d);
                    int[] actionCodes = new int[""
                            .length()];
                    CharReader actionReader = new CharReader("");
                    int actionLength = 0;
                    while (actionReader.hasNext()) {
                        int ch = actionReader.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.codeOf(ch);
                        short[] masks = MixDecoder.MASKS;
                        // Because ^ binds looser than +, the mask chosen by the index modulo the
                        // mask count is XORed with twice actionKey plus the index times
                        // actionStep, and the character's code is added after that.
                        actionCodes[actionLength] = codec.charOf((masks[actionLength % masks.length] ^ actionKey + actionKey + actionLength * actionStep) + code);
                        actionLength++;
                    }
                    String action = new String(actionCodes, 0, actionLength);
                    Uri uri = Uri.parse(uriString);
                    Intent detailsIntent = new Intent(action, uri);
                    // Both intents are checked for resolution before either one is handed to the
                    // listener.
                    boolean isResolve = CedynaNotificationSettingFragment.Companion.canResolveIntent(VpassApplication.getInstance().getApplicationContext(), detailsIntent);
                    // The explicit settings intent takes priority, and the details intent is used
                    // only when the first cannot resolve; if neither resolves, the tap does
                    // nothing.
                    if (isResolvePush) {
                        listener.onIntentRequested(intent, 1);
                    } else if (isResolve) {
                        listener.onIntentRequested(detailsIntent, 1);
                    }
                } else {
                    // Notifications are already enabled, so no screen is opened and the listener
                    // is asked to confirm.
                    listener.onConfirmed();
                }
            }
        }, start, end, 0);

        // Returns the same SpannableString that was passed in; bindWithLink ignores the return
        // value and relies on the span being set in place.
        return spannableString;
    }
}
