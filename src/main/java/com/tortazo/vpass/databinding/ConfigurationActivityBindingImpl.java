/*
 * Connects a configuration screen layout to a ConfigurationViewModel. It looks up 84 views once,
 * observes 33 LiveData values of the model, and copies their values into text fields, switches,
 * radio buttons and visibilities. Each observed LiveData owns one slot number and one bit in
 * mDirtyFlags: a change sets that bit, requestRebind schedules executeBindings, and
 * executeBindings re-reads and pushes only the values whose bits are set. Two more bits mean
 * "model replaced" and "rebind everything", and every value mask includes them. User input goes
 * back to the model through inverse listeners on eight radio buttons, through numbered switch and
 * click wrappers, and through three small holder classes that forward RadioGroup and text events.
 */
package com.tortazo.vpass.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tortazo.vpass.BindingAdaptersKt;
import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.ConfigurationSetting;
import com.tortazo.vpass.ui.configuration.ConfigurationViewModel;

/**
 * Implements both Listener interfaces so that it can pass itself to the numbered switch and click
 * wrappers built in the constructor. Their events are handled in _internalCallbackOnCheckedChanged
 * and _internalCallbackOnClick, which look up the current model when they run.
 */
public class ConfigurationActivityBindingImpl extends ConfigurationActivityBinding implements com.tortazo.vpass.generated.callback.OnCheckedChangeListener.Listener, com.tortazo.vpass.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id values to fixed slots of the view array that mapBindings fills. Slots 38 to 83 are
     * assigned here, and the constructor reads them back by the same numbers.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in this static block and shared by every instance. The key is the view id
        // and the value is the array slot. For example, R.id.clear_tsite_cookie goes to slot 82
        // and its label to slot 83, the two entries the constructor casts from bindings[82] and
        // bindings[83].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_apiserver, 38);
        sViewsWithIds.put(R.id.layout_apiserver_title, 39);
        sViewsWithIds.put(R.id.layout_user_agent, 40);
        sViewsWithIds.put(R.id.layout_user_agent_title, 41);
        sViewsWithIds.put(R.id.layout_debug_setting, 42);
        sViewsWithIds.put(R.id.layout_debug_setting_title, 43);
        sViewsWithIds.put(R.id.layout_debug_setting_inner, 44);
        sViewsWithIds.put(R.id.is_shown_faid_link_guide_divider, 45);
        sViewsWithIds.put(R.id.finance_action_sheet, 46);
        sViewsWithIds.put(R.id.finance_action_sheet_label_explanation, 47);
        sViewsWithIds.put(R.id.finance_action_sheet_label_home, 48);
        sViewsWithIds.put(R.id.finance_action_sheet_view_date_home, 49);
        sViewsWithIds.put(R.id.finance_action_sheet_view_date_label_home, 50);
        sViewsWithIds.put(R.id.finance_hidden_period_home, 51);
        sViewsWithIds.put(R.id.finance_hidden_period_label_home, 52);
        sViewsWithIds.put(R.id.finance_action_sheet_label_credit, 53);
        sViewsWithIds.put(R.id.finance_action_sheet_view_date_credit, 54);
        sViewsWithIds.put(R.id.finance_action_sheet_view_date_label_credit, 55);
        sViewsWithIds.put(R.id.finance_hidden_period_credit, 56);
        sViewsWithIds.put(R.id.finance_hidden_period_label_credit, 57);
        sViewsWithIds.put(R.id.finance_action_sheet_label_sbi, 58);
        sViewsWithIds.put(R.id.finance_action_sheet_view_date_sbi, 59);
        sViewsWithIds.put(R.id.finance_action_sheet_view_date_label_sbi, 60);
        sViewsWithIds.put(R.id.finance_hidden_period_sbi, 61);
        sViewsWithIds.put(R.id.finance_hidden_period_label_sbi, 62);
        sViewsWithIds.put(R.id.finance_action_sheet_label_campaign, 63);
        sViewsWithIds.put(R.id.finance_action_sheet_view_date_campaign, 64);
        sViewsWithIds.put(R.id.finance_action_sheet_view_date_label_campaign, 65);
        sViewsWithIds.put(R.id.finance_hidden_period_campaign, 66);
        sViewsWithIds.put(R.id.finance_hidden_period_label_campaign, 67);
        sViewsWithIds.put(R.id.finance_action_sheet_divider, 68);
        sViewsWithIds.put(R.id.is_shown_sbi_vpoint_induction_divider, 69);
        sViewsWithIds.put(R.id.login_count, 70);
        sViewsWithIds.put(R.id.login_count_label, 71);
        sViewsWithIds.put(R.id.login_count_divider, 72);
        sViewsWithIds.put(R.id.last_view_store_review, 73);
        sViewsWithIds.put(R.id.last_view_store_review_label, 74);
        sViewsWithIds.put(R.id.last_view_store_review_divider, 75);
        sViewsWithIds.put(R.id.is_shown_tid_induction_divider, 76);
        sViewsWithIds.put(R.id.last_view_tooltip, 77);
        sViewsWithIds.put(R.id.last_view_tooltip_label, 78);
        sViewsWithIds.put(R.id.last_view_tooltip_divider, 79);
        sViewsWithIds.put(R.id.shown_view_edit_tutorial_divider, 80);
        sViewsWithIds.put(R.id.shown_view_vpoint_tutorial2_divider, 81);
        sViewsWithIds.put(R.id.clear_tsite_cookie, 82);
        sViewsWithIds.put(R.id.clear_tsite_cookie_label, 83);
    }
    // listeners
    public OnCheckedChangeListenerImpl1 mRadioCheckedListener1;
    /**
     * Cached RadioGroup stubs. mRadioCheckedListener1 forwards to onUaRadioChanged and this one
     * forwards to onCookieRadioChanged. Each is created on the first rebind that has a model and
     * is then reused, with only its model swapped in by setValue.
     */
    public OnCheckedChangeListenerImpl mRadioCheckedListener;
    /**
     * Cached text stub for inputEdit13 that forwards to onUserAgentTextChanged. It is created and
     * reused the same way as the RadioGroup stubs.
     */
    public OnTextChangedImpl mTextChangedListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener userAgentRadioFirstCheckedAttrChanged = new InverseBindingListener() {
        // Inverse listener for radioFour, attached on a full rebind. Every check change of
        // radioFour calls onChange, whether it comes from a tap or from setChecked in
        // executeBindings.
        @Override
        public void onChange() {
            // Reads the radio's current state and writes it into the default-UA flag, the LiveData
            // observed in slot 11. With no model or a null LiveData the change is dropped, and the
            // view keeps what the user set. The write comes back as a slot 11 rebind that pushes
            // the same value, and setChecked then leaves the radio alone because nothing differs,
            // which ends the round trip.
            boolean checked = radioFour.isChecked();
            // Reads the binding's field each time it fires, so the write goes to whichever model
            // is bound now.
            ConfigurationViewModel model = viewModel;
            if (model != null) {
                MutableLiveData<Boolean> data = model.getDefaultUaFlag();
                if (data != null) {
                    data.setValue(checked);
                }
            }
        }
    };
    /**
     * Same round trip for radioFive and the manual-mode flag, which executeBindings observes in
     * slot 23 and pushes back into radioFive.
     */
    public InverseBindingListener apiServerRadioSecondCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = radioFive.isChecked();
            ConfigurationViewModel model = viewModel;
            if (model != null) {
                MutableLiveData<Boolean> data = model.getManualModeFlag();
                if (data != null) {
                    data.setValue(checked);
                }
            }
        }
    };
    /**
     * Same round trip for radioSix and the custom-UA flag, which is observed in slot 8.
     */
    public InverseBindingListener userAgentRadioSecondCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = radioSix.isChecked();
            ConfigurationViewModel model = viewModel;
            if (model != null) {
                MutableLiveData<Boolean> data = model.getCustomUaFlag();
                if (data != null) {
                    data.setValue(checked);
                }
            }
        }
    };
    /**
     * Same round trip for radioSeven and the flag from getLtModeFlag, which is observed in slot
     * 21.
     */
    public InverseBindingListener apiServerRadioFifthCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = radioSeven.isChecked();
            ConfigurationViewModel model = viewModel;
            if (model != null) {
                MutableLiveData<Boolean> data = model.getLtModeFlag();
                if (data != null) {
                    data.setValue(checked);
                }
            }
        }
    };
    /**
     * Same round trip for radioEight and the flag from getStModeFlag, which is observed in slot
     * 29.
     */
    public InverseBindingListener apiServerRadioSixthCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = radioEight.isChecked();
            ConfigurationViewModel model = viewModel;
            if (model != null) {
                MutableLiveData<Boolean> data = model.getStModeFlag();
                if (data != null) {
                    data.setValue(checked);
                }
            }
        }
    };
    /**
     * Same round trip for radioNine and the flag from getStgModeFlag, which is observed in slot
     * 30.
     */
    public InverseBindingListener apiServerRadioSeventhCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = radioNine.isChecked();
            ConfigurationViewModel model = viewModel;
            if (model != null) {
                MutableLiveData<Boolean> data = model.getStgModeFlag();
                if (data != null) {
                    data.setValue(checked);
                }
            }
        }
    };
    /**
     * Same round trip for radioEleven and the proxy-mode flag, which is observed in slot 10.
     */
    public InverseBindingListener apiServerRadioThirdCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = radioEleven.isChecked();
            ConfigurationViewModel model = viewModel;
            if (model != null) {
                MutableLiveData<Boolean> data = model.getProxyModeFlag();
                if (data != null) {
                    data.setValue(checked);
                }
            }
        }
    };
    /**
     * Same round trip for radioTwelve and the release-mode flag, which is observed in slot 2.
     */
    public InverseBindingListener apiServerRadioFourthCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = radioTwelve.isChecked();
            ConfigurationViewModel model = viewModel;
            if (model != null) {
                MutableLiveData<Boolean> data = model.getReleaseModeFlag();
                if (data != null) {
                    data.setValue(checked);
                }
            }
        }
    };
    /**
     * Holds one bit per reason to rebind. Bits 0 to 32 follow LiveData slots 0 to 32, so slot n is
     * 1L << n; for example slot 27 is 0x8000000 and slot 32 is 0x100000000. Bit 34 (0x400000000)
     * marks a new view model and bit 36 (0x1000000000) asks for a full rebind. The field starts at
     * -1, so hasPendingBindings is true even before the constructor's invalidateAll narrows it to
     * the full-rebind bit. After construction it is read and written only inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ScrollView mboundView0;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback7;
    /**
     * Click wrapper number 8, used only for actionButton.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback5;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback6;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;

    /**
     * mapBindings walks the inflated root once and collects 84 views into an array indexed by
     * slot. Slots 38 to 83 are the id-only views from sViewsWithIds. The array is then handed to
     * the main constructor.
     */
    public ConfigurationActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 33 as the number of LiveData slots the base class must be able to observe, matching
     * cases 0 to 32 in onFieldChange. It casts each array entry to a view type in the parent
     * constructor's positional order, so adding a view means keeping this argument list and the
     * array slots in step.
     */
    public ConfigurationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 33
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (android.widget.Button) bindings[37]
            , (android.widget.TextView) bindings[83]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.view.View) bindings[68]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[19]
            , (android.view.View) bindings[45]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[28]
            , (android.view.View) bindings[69]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[31]
            , (android.view.View) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (android.view.View) bindings[75]
            , (android.widget.EditText) bindings[30]
            , (android.widget.TextView) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (android.view.View) bindings[79]
            , (android.widget.TextView) bindings[78]
            , (android.widget.EditText) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (android.view.View) bindings[72]
            , (android.widget.EditText) bindings[29]
            , (android.widget.TextView) bindings[71]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[33]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[34]
            , (android.view.View) bindings[80]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[35]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[36]
            , (android.view.View) bindings[81]
            , (android.widget.EditText) bindings[18]
            );
        // Clears the tags on the bound views after mapBindings has located them, which leaves each
        // view's tag free.
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.inputEdit1.setTag(null);
        this.inputEdit2.setTag(null);
        this.inputEdit3.setTag(null);
        this.inputEdit4.setTag(null);
        this.inputEdit5.setTag(null);
        this.inputEdit6.setTag(null);
        this.inputEdit7.setTag(null);
        this.inputEdit8.setTag(null);
        this.inputEdit9.setTag(null);
        this.switchOne.setTag(null);
        this.switchTwo.setTag(null);
        this.switchThree.setTag(null);
        this.inputEdit10.setTag(null);
        this.inputEdit11.setTag(null);
        this.inputEdit12.setTag(null);
        // The root ScrollView is kept in this class and has its tag cleared like the other bound
        // views.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.radioOne.setTag(null);
        this.radioTwo.setTag(null);
        this.radioThree.setTag(null);
        this.radioFour.setTag(null);
        this.radioGroupOne.setTag(null);
        this.radioGroupTwo.setTag(null);
        this.radioGroupThree.setTag(null);
        this.radioFive.setTag(null);
        this.radioSix.setTag(null);
        this.radioSeven.setTag(null);
        this.radioEight.setTag(null);
        this.radioNine.setTag(null);
        this.radioTen.setTag(null);
        this.radioEleven.setTag(null);
        this.radioTwelve.setTag(null);
        this.switchFour.setTag(null);
        this.switchFive.setTag(null);
        this.switchSix.setTag(null);
        this.switchSeven.setTag(null);
        this.inputEdit13.setTag(null);
        // Ties this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback7 = new com.tortazo.vpass.generated.callback.OnCheckedChangeListener(this, 7);
        // Each wrapper carries its number. Numbers 1 to 7 are the case labels in
        // _internalCallbackOnCheckedChanged and 8 is the click, so a new switch needs a fresh
        // number and a matching case.
        mCallback8 = new com.tortazo.vpass.generated.callback.OnClickListener(this, 8);
        mCallback5 = new com.tortazo.vpass.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback6 = new com.tortazo.vpass.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback3 = new com.tortazo.vpass.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback2 = new com.tortazo.vpass.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback4 = new com.tortazo.vpass.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback1 = new com.tortazo.vpass.generated.callback.OnCheckedChangeListener(this, 1);
        // Must run after the wrappers exist, because the first executeBindings it schedules
        // attaches mCallback1 to mCallback8 to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces every pending bit with the single full-rebind bit 0x1000000000. That bit is
        // part of every mask in executeBindings, so the next pass re-reads all 33 slots and
        // re-attaches all listeners even though the per-slot bits are now clear.
        synchronized(this) {
                mDirtyFlags = 0x1000000000L;
        }
        // Called after the lock is released. It only schedules executeBindings and does not run it
        // now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            // There are no included bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the variable id: 1 goes to setConfigMode, 12 to setViewModel and 8 to
     * setCookieType. Any other id returns false, which tells the caller this layout has no such
     * variable. An object of the wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setConfigMode((com.tortazo.vpass.shared_library.service.model.ConfigurationSetting.ConfigMode) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.tortazo.vpass.ui.configuration.ConfigurationViewModel) variable);
        }
        else if (8 == variableId) {
            setCookieType((com.tortazo.vpass.shared_library.service.model.ConfigurationSetting.ReleaseCookieType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfigMode(@Nullable com.tortazo.vpass.shared_library.service.model.ConfigurationSetting.ConfigMode ConfigMode) {
        this.configMode = ConfigMode;
    }
    @Override
    public void setViewModel(@Nullable com.tortazo.vpass.ui.configuration.ConfigurationViewModel ViewModel) {
        // The model is stored before the bit is set, so the pass that bit triggers always sees the
        // new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 34 is in every slot mask of executeBindings. The next pass therefore re-reads
            // each LiveData from the new model and moves each slot's observer to it, and it
            // rebuilds the RadioGroup and text stubs. A null model unregisters all slots, and the
            // views get false, null or 0.
            mDirtyFlags |= 0x400000000L;
        }
        // Reports change 12, the same id setVariable routes to this setter, to anyone observing
        // this binding's properties.
        notifyPropertyChanged(12);
        // Schedules the rebind instead of running it here, so several setters called in a row lead
        // to one pass.
        super.requestRebind();
    }
    public void setCookieType(@Nullable com.tortazo.vpass.shared_library.service.model.ConfigurationSetting.ReleaseCookieType ReleaseCookieType) {
        this.releaseCookieType = ReleaseCookieType;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called with the slot number that was given to updateLiveDataRegistration when that
        // LiveData changes. Slot n is routed to the handler that sets bit 1L << n. A true result
        // means a bit was set and a rebind is wanted, and an unknown slot returns false. Each cast
        // matches the type registered in that slot; for example slot 7 holds the Integer LiveData
        // from getTimeoutSeconds.
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onLoginCountFlagChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSbiChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onSearchTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onVpointFlagChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onConfigModeChanged((androidx.lifecycle.LiveData<com.tortazo.vpass.shared_library.service.model.ConfigurationSetting.ConfigMode>) object, fieldId);
            case 6 :
                return onUserAgentChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onTimeoutSecondsChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onNotificationCheckedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onLastViewTitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onHomeChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onPrivacyFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onCreditCardPeriodChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onVisibilityIntChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onLoginCountTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onCookieTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onDebugTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onApiServerChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onStoreReviewFlagChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onSbiCheckedChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onLastViewTooltipChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onTutorialFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onCampaignTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onTutorialCheckedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onVersionTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 25 :
                return onFinanceHomeLabelChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 26 :
                return onHiddenPeriodTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 27 :
                return onUserAgentTextValueChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 28 :
                return onDebugFlagChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 29 :
                return onTermsCheckedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 30 :
                return onApiServerSeventhCheckedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 31 :
                return onCreditCheckedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 32 :
                return onCookieTypeChanged((androidx.lifecycle.LiveData<com.tortazo.vpass.shared_library.service.model.ConfigurationSetting.ReleaseCookieType>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 handler. LiveData changes arrive with fieldId 0, the only id any of these handlers
     * react to. Bit 0x1 makes the next pass re-read getVpointInductionShown and re-check
     * switchTwo.
     */
    private boolean onEnabledChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 handler: bit 0x2 refreshes switchSeven from getPointVisible.
     */
    private boolean onLoginCountFlagChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoginCountFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 handler: bit 0x4 refreshes radioTwelve from the release-mode flag.
     */
    private boolean onSbiChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSbiChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 handler: bit 0x8 refreshes inputEdit8 from getSbiPeriod.
     */
    private boolean onSearchTextChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 handler: bit 0x10 refreshes switchSix from getPointEnabled.
     */
    private boolean onVpointFlagChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVpointFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 handler: bit 0x20 recomputes the release-mode visibility of rootLayout from
     * getConfigMode.
     */
    private boolean onConfigModeChanged(androidx.lifecycle.LiveData<com.tortazo.vpass.shared_library.service.model.ConfigurationSetting.ConfigMode> ViewModelConfigModeRequest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 handler: bit 0x40 refreshes inputEdit10 from getDebugDate.
     */
    private boolean onUserAgentChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserAgent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 handler: bit 0x80 re-applies inputEdit9's visibility from getTimeoutSeconds.
     */
    private boolean onTimeoutSecondsChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTimeoutSeconds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 handler: bit 0x100 refreshes radioSix from the custom-UA flag.
     */
    private boolean onNotificationCheckedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNotificationChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 handler: bit 0x200 refreshes inputEdit4 from getSbiAccountDate.
     */
    private boolean onLastViewTitleChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelLastViewTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 handler: bit 0x400 refreshes radioEleven from the proxy-mode flag.
     */
    private boolean onHomeChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHomeChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 handler: bit 0x800 refreshes radioFour from the default-UA flag.
     */
    private boolean onPrivacyFlagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPrivacyFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 handler: bit 0x1000 refreshes inputEdit6 from getCreditCardPeriod.
     */
    private boolean onCreditCardPeriodChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelCreditCardPeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 handler: bit 0x2000 re-applies inputEdit13's visibility from getUaVisibility.
     */
    private boolean onVisibilityIntChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVisibilityInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 handler: bit 0x4000 refreshes inputEdit9's text from getConfigTag.
     */
    private boolean onLoginCountTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLoginCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 handler: bit 0x8000 refreshes inputEdit11 from getHomeTooltipDate.
     */
    private boolean onCookieTextChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelCookieText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 handler: bit 0x10000 refreshes inputEdit7 from getHomePeriod.
     */
    private boolean onDebugTextChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelDebugText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 handler: bit 0x20000 refreshes inputEdit1 from getCampaignDate.
     */
    private boolean onApiServerChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelApiServer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 handler: bit 0x40000 refreshes switchThree from getHomeNoticeShown.
     */
    private boolean onStoreReviewFlagChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelStoreReviewFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 handler: bit 0x80000 refreshes switchFour from getHomeTickerEnabled.
     */
    private boolean onSbiCheckedChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSbiChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 handler: bit 0x100000 refreshes switchFive from getHomeFeatureEnabled.
     */
    private boolean onLastViewTooltipChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLastViewTooltip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 handler: bit 0x200000 refreshes radioSeven from getLtModeFlag.
     */
    private boolean onTutorialFlagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTutorialFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 handler: bit 0x400000 refreshes inputEdit2 from getCreditCardDate.
     */
    private boolean onCampaignTextChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelCampaignText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 handler: bit 0x800000 refreshes radioFive from the manual-mode flag.
     */
    private boolean onTutorialCheckedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTutorialChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 handler: bit 0x1000000 refreshes inputEdit12 from getLoginCount.
     */
    private boolean onVersionTextChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelVersionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 handler: bit 0x2000000 refreshes inputEdit3 from getHomeDate.
     */
    private boolean onFinanceHomeLabelChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelFinanceHomeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26 handler: bit 0x4000000 refreshes inputEdit5 from getCampaignPeriod.
     */
    private boolean onHiddenPeriodTextChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelHiddenPeriodText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27 handler: bit 0x8000000 refreshes inputEdit13's text from getUserAgent.
     */
    private boolean onUserAgentTextValueChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserAgentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29 handler, placed before the slot 28 handler: bit 0x20000000 refreshes radioEight from
     * getStModeFlag.
     */
    private boolean onTermsCheckedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTermsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28 handler: bit 0x10000000 refreshes switchOne from getHomeBannerEnabled.
     */
    private boolean onDebugFlagChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDebugFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30 handler: bit 0x40000000 refreshes radioNine from getStgModeFlag.
     */
    private boolean onApiServerSeventhCheckedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelApiServerSeventhChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31 handler: bit 0x80000000 refreshes radioTen from getNoneModeFlag.
     */
    private boolean onCreditCheckedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCreditChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32 handler. Bit 0x100000000 is the first that needs more than 32 bits, which is why
     * mDirtyFlags is a long; it re-evaluates the three cookie radios from getReleaseCookieType.
     */
    private boolean onCookieTypeChanged(androidx.lifecycle.LiveData<com.tortazo.vpass.shared_library.service.model.ConfigurationSetting.ReleaseCookieType> ViewModelReleaseCookieType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Runs one pass. For each slot whose own bit, the model bit or the full bit is set, it
        // re-reads the LiveData from the current model, re-registers it in its slot and computes
        // the view value. It then pushes each value only to the views whose mask matches. Locals
        // get defaults in the else branches only because Java needs them definitely assigned; a
        // default is never pushed, since the view update uses the same mask as the read.
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a change that lands while this
            // pass runs sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local, so every slot in this pass uses the same model even if
        // setViewModel runs meanwhile.
        ConfigurationViewModel viewModel = this.viewModel;
        boolean isShownSbiVpointInductionChecked = false;
        String viewDateCreditText;
        String viewDateCampaignText;
        String viewDateHomeText;
        String viewDateSbiText;
        String hiddenPeriodCampaignText;
        String hiddenPeriodCreditText;
        String hiddenPeriodHomeText;
        String apiServerText;
        boolean isShownFaidLinkGuideChecked;
        int apiServerEditVisibility;
        int cookieTypeLayoutVisibility;
        String hiddenPeriodSbiText;
        String userAgentText;
        OnTextChangedImpl userAgentTextChangedListener;
        String loginCountText;
        String lastViewTooltipText;
        String lastViewStoreReviewText;
        boolean isShownTidInductionChecked;
        boolean cookieTypeBlueChecked;
        boolean cookieTypeClusterChecked;
        boolean cookieTypeGreenChecked;
        boolean userAgentFirstChecked;
        boolean apiServerSecondChecked;
        boolean userAgentSecondChecked;
        boolean apiServerFifthChecked;
        boolean apiServerSixthChecked;
        boolean apiServerSeventhChecked;
        boolean apiServerFirstChecked;
        boolean apiServerThirdChecked;
        boolean apiServerFourthChecked;
        boolean shownViewEditTutorialChecked;
        boolean shownViewEditTutorial2Checked;
        boolean shownViewVpointTutorialChecked;
        boolean shownViewVpointTutorial2Checked;
        int userAgentEditVisibility;
        OnCheckedChangeListenerImpl cookieTypeCheckedListener;
        OnCheckedChangeListenerImpl1 radioCheckedListener;

        // 0x15ffffffff is bits 0 to 32 plus model bit 34 and full bit 36, which is every bit any
        // value below depends on. When none is set, the outer else assigns defaults and no
        // LiveData is touched.
        if ((dirtyFlags & 0x15ffffffffL) != 0L) {
            if ((dirtyFlags & 0x1400000001L) != 0L) {
                // Each slot mask is the slot's own bit ORed with 0x1400000000, the model and full
                // bits; here that gives 0x1400000001 for slot 0. With no model the LiveData is
                // null.
                LiveData<Boolean> data = viewModel != null ? viewModel.getVpointInductionShown() : null;
                // Registering null in a slot drops that slot's old observer. Registering a
                // LiveData observes it, so its next change reaches onFieldChange with this slot
                // number.
                updateLiveDataRegistration(0, data);
                // safeUnbox turns a null Boolean into false, so a missing model or unset value
                // shows switchTwo unchecked.
                isShownSbiVpointInductionChecked = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }
            if ((dirtyFlags & 0x1400000002L) != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.getPointVisible() : null;
                updateLiveDataRegistration(1, data);
                shownViewVpointTutorial2Checked = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                shownViewVpointTutorial2Checked = false;
            }
            if ((dirtyFlags & 0x1400000004L) != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.getReleaseModeFlag() : null;
                updateLiveDataRegistration(2, data);
                apiServerFourthChecked = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                apiServerFourthChecked = false;
            }
            if ((dirtyFlags & 0x1400000008L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getSbiPeriod() : null;
                updateLiveDataRegistration(3, data);
                // Text values stay null when there is no model or no value, and they reach setText
                // as null.
                hiddenPeriodSbiText = data != null ? data.getValue() : null;
            } else {
                hiddenPeriodSbiText = null;
            }
            if ((dirtyFlags & 0x1400000010L) != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.getPointEnabled() : null;
                updateLiveDataRegistration(4, data);
                shownViewVpointTutorialChecked = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                shownViewVpointTutorialChecked = false;
            }
            // Kept in a local because the same masked value decides both whether to read the mode
            // and whether rootLayout is updated.
            long configModeDirtyFlags = dirtyFlags & 0x1400000020L;
            if (configModeDirtyFlags != 0L) {
                LiveData<ConfigurationSetting.ConfigMode> data = viewModel != null ? viewModel.getConfigMode() : null;
                updateLiveDataRegistration(5, data);
                // Compares by identity with DEBUG_MODE_RELEASE. A null value, a missing model or
                // any other mode counts as not release.
                boolean isReleaseMode = (data != null ? data.getValue() : null)
                        == ConfigurationSetting.ConfigMode.DEBUG_MODE_RELEASE;
                if (configModeDirtyFlags != 0L) {
                    // ORs 0x4000000000 for release mode or 0x2000000000 otherwise into the local
                    // copy only; mDirtyFlags itself is untouched.
                    dirtyFlags |= isReleaseMode ? 0x4000000000L : 0x2000000000L;
                }
                // the cookie type selection is shown only in release mode
                cookieTypeLayoutVisibility = isReleaseMode ? View.VISIBLE : View.GONE;
            } else {
                // 0 is View.VISIBLE. This default is not applied, because rootLayout is updated
                // only under the config-mode mask.
                cookieTypeLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x1400000040L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getDebugDate() : null;
                updateLiveDataRegistration(6, data);
                lastViewStoreReviewText = data != null ? data.getValue() : null;
            } else {
                lastViewStoreReviewText = null;
            }
            if ((dirtyFlags & 0x1400000080L) != 0L) {
                LiveData<Integer> data = viewModel != null ? viewModel.getTimeoutSeconds() : null;
                updateLiveDataRegistration(7, data);
                // The Integer from getTimeoutSeconds is used unchanged as inputEdit9's visibility.
                // safeUnbox maps null to 0, which is View.VISIBLE, so the field shows when the
                // model or the value is missing.
                apiServerEditVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                apiServerEditVisibility = 0;
            }
            if ((dirtyFlags & 0x1400000100L) != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.getCustomUaFlag() : null;
                updateLiveDataRegistration(8, data);
                userAgentSecondChecked = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                userAgentSecondChecked = false;
            }
            if ((dirtyFlags & 0x1400000200L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getSbiAccountDate() : null;
                updateLiveDataRegistration(9, data);
                viewDateSbiText = data != null ? data.getValue() : null;
            } else {
                viewDateSbiText = null;
            }
            if ((dirtyFlags & 0x1400000400L) != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.getProxyModeFlag() : null;
                updateLiveDataRegistration(10, data);
                apiServerThirdChecked = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                apiServerThirdChecked = false;
            }
            if ((dirtyFlags & 0x1400000800L) != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.getDefaultUaFlag() : null;
                updateLiveDataRegistration(11, data);
                userAgentFirstChecked = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                userAgentFirstChecked = false;
            }
            if ((dirtyFlags & 0x1400001000L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getCreditCardPeriod() : null;
                updateLiveDataRegistration(12, data);
                hiddenPeriodCreditText = data != null ? data.getValue() : null;
            } else {
                hiddenPeriodCreditText = null;
            }
            if ((dirtyFlags & 0x1400002000L) != 0L) {
                LiveData<Integer> data = viewModel != null ? viewModel.getUaVisibility() : null;
                updateLiveDataRegistration(13, data);
                // Same treatment for getUaVisibility and inputEdit13: the Integer is the
                // visibility value, and null gives 0, so the field is visible.
                userAgentEditVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                userAgentEditVisibility = 0;
            }
            if ((dirtyFlags & 0x1400004000L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getConfigTag() : null;
                updateLiveDataRegistration(14, data);
                apiServerText = data != null ? data.getValue() : null;
            } else {
                apiServerText = null;
            }
            if ((dirtyFlags & 0x1400008000L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getHomeTooltipDate() : null;
                updateLiveDataRegistration(15, data);
                lastViewTooltipText = data != null ? data.getValue() : null;
            } else {
                lastViewTooltipText = null;
            }
            // The stubs depend only on the model, so they are rebuilt only when bit 34 or bit 36
            // is set. Each stub is created once, kept in its field, and given the model through
            // setValue, which returns the stub itself. With no model all three locals are null, so
            // the RadioGroups get a null listener and inputEdit13 gets no text-changed handler.
            if ((dirtyFlags & 0x1400000000L) != 0L && viewModel != null) {
                OnCheckedChangeListenerImpl cookieListener = mRadioCheckedListener;
                if (cookieListener == null) {
                    cookieListener = new OnCheckedChangeListenerImpl();
                    mRadioCheckedListener = cookieListener;
                }
                // Returns the cached stub because viewModel is non-null in this branch.
                cookieTypeCheckedListener = cookieListener.setValue(viewModel);
                OnCheckedChangeListenerImpl1 radioListener = mRadioCheckedListener1;
                if (radioListener == null) {
                    radioListener = new OnCheckedChangeListenerImpl1();
                    mRadioCheckedListener1 = radioListener;
                }
                // One stub serves both radioGroupOne and radioGroupThree below.
                radioCheckedListener = radioListener.setValue(viewModel);
                OnTextChangedImpl textChangedListener = mTextChangedListener;
                if (textChangedListener == null) {
                    textChangedListener = new OnTextChangedImpl();
                    mTextChangedListener = textChangedListener;
                }
                // The same object is reused across model changes; only its value field moves to
                // the new model.
                userAgentTextChangedListener = textChangedListener.setValue(viewModel);
            } else {
                userAgentTextChangedListener = null;
                cookieTypeCheckedListener = null;
                radioCheckedListener = null;
            }
            if ((dirtyFlags & 0x1400010000L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getHomePeriod() : null;
                updateLiveDataRegistration(16, data);
                hiddenPeriodHomeText = data != null ? data.getValue() : null;
            } else {
                hiddenPeriodHomeText = null;
            }
            if ((dirtyFlags & 0x1400020000L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getCampaignDate() : null;
                updateLiveDataRegistration(17, data);
                viewDateCampaignText = data != null ? data.getValue() : null;
            } else {
                viewDateCampaignText = null;
            }
            if ((dirtyFlags & 0x1400040000L) != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.getHomeNoticeShown() : null;
                updateLiveDataRegistration(18, data);
                isShownTidInductionChecked = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                isShownTidInductionChecked = false;
            }
            if ((dirtyFlags & 0x1400080000L) != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.getHomeTickerEnabled() : null;
                updateLiveDataRegistration(19, data);
                shownViewEditTutorialChecked = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                shownViewEditTutorialChecked = false;
            }
            if ((dirtyFlags & 0x1400100000L) != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.getHomeFeatureEnabled() : null;
                updateLiveDataRegistration(20, data);
                shownViewEditTutorial2Checked = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                shownViewEditTutorial2Checked = false;
            }
            if ((dirtyFlags & 0x1400200000L) != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.getLtModeFlag() : null;
                updateLiveDataRegistration(21, data);
                apiServerFifthChecked = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                apiServerFifthChecked = false;
            }
            if ((dirtyFlags & 0x1400400000L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getCreditCardDate() : null;
                updateLiveDataRegistration(22, data);
                viewDateCreditText = data != null ? data.getValue() : null;
            } else {
                viewDateCreditText = null;
            }
            if ((dirtyFlags & 0x1400800000L) != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.getManualModeFlag() : null;
                updateLiveDataRegistration(23, data);
                apiServerSecondChecked = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                apiServerSecondChecked = false;
            }
            if ((dirtyFlags & 0x1401000000L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getLoginCount() : null;
                updateLiveDataRegistration(24, data);
                loginCountText = data != null ? data.getValue() : null;
            } else {
                loginCountText = null;
            }
            if ((dirtyFlags & 0x1402000000L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getHomeDate() : null;
                updateLiveDataRegistration(25, data);
                viewDateHomeText = data != null ? data.getValue() : null;
            } else {
                viewDateHomeText = null;
            }
            if ((dirtyFlags & 0x1404000000L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getCampaignPeriod() : null;
                updateLiveDataRegistration(26, data);
                hiddenPeriodCampaignText = data != null ? data.getValue() : null;
            } else {
                hiddenPeriodCampaignText = null;
            }
            // Worked example: the model's user-agent LiveData changes, onFieldChange(27) sets bit
            // 0x8000000, and the next pass matches 0x1408000000 here. It re-reads and re-registers
            // slot 27, and later calls setText on inputEdit13. Bit 36 is clear, so no switch or
            // radio listener is re-attached.
            if ((dirtyFlags & 0x1408000000L) != 0L) {
                LiveData<String> data = viewModel != null ? viewModel.getUserAgent() : null;
                updateLiveDataRegistration(27, data);
                userAgentText = data != null ? data.getValue() : null;
            } else {
                userAgentText = null;
            }
            if ((dirtyFlags & 0x1410000000L) != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.getHomeBannerEnabled() : null;
                updateLiveDataRegistration(28, data);
                isShownFaidLinkGuideChecked = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                isShownFaidLinkGuideChecked = false;
            }
            if ((dirtyFlags & 0x1420000000L) != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.getStModeFlag() : null;
                updateLiveDataRegistration(29, data);
                apiServerSixthChecked = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                apiServerSixthChecked = false;
            }
            if ((dirtyFlags & 0x1440000000L) != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.getStgModeFlag() : null;
                updateLiveDataRegistration(30, data);
                apiServerSeventhChecked = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                apiServerSeventhChecked = false;
            }
            // radioTen reads from the LiveData in slot 31 and is written only from the
            // model.
            if ((dirtyFlags & 0x1480000000L) != 0L) {
                LiveData<Boolean> data = viewModel != null ? viewModel.getNoneModeFlag() : null;
                updateLiveDataRegistration(31, data);
                // A null value gives false and leaves radioTen unchecked.
                apiServerFirstChecked = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                apiServerFirstChecked = false;
            }
            if ((dirtyFlags & 0x1500000000L) != 0L) {
                LiveData<ConfigurationSetting.ReleaseCookieType> data = viewModel != null ? viewModel.getReleaseCookieType() : null;
                updateLiveDataRegistration(32, data);
                // When the value is GREEN, BLUE or CLUSTER, the matching flag is true and the
                // other two are false. A null value or missing model leaves all three radios
                // unchecked.
                ConfigurationSetting.ReleaseCookieType cookieType = data != null ? data.getValue() : null;
                cookieTypeGreenChecked = cookieType == ConfigurationSetting.ReleaseCookieType.GREEN;
                cookieTypeBlueChecked = cookieType == ConfigurationSetting.ReleaseCookieType.BLUE;
                cookieTypeClusterChecked = cookieType == ConfigurationSetting.ReleaseCookieType.CLUSTER;
            } else {
                cookieTypeBlueChecked = false;
                cookieTypeClusterChecked = false;
                cookieTypeGreenChecked = false;
            }
        } else {
            // No dependency bit is set, so none of the view updates below can match. These values
            // only satisfy definite assignment.
            viewDateCreditText = null;
            viewDateCampaignText = null;
            viewDateHomeText = null;
            viewDateSbiText = null;
            hiddenPeriodCampaignText = null;
            hiddenPeriodCreditText = null;
            hiddenPeriodHomeText = null;
            apiServerText = null;
            isShownFaidLinkGuideChecked = false;
            apiServerEditVisibility = 0;
            cookieTypeLayoutVisibility = 0;
            isShownSbiVpointInductionChecked = false;
            hiddenPeriodSbiText = null;
            userAgentText = null;
            userAgentTextChangedListener = null;
            loginCountText = null;
            lastViewTooltipText = null;
            lastViewStoreReviewText = null;
            isShownTidInductionChecked = false;
            cookieTypeBlueChecked = false;
            cookieTypeClusterChecked = false;
            cookieTypeGreenChecked = false;
            userAgentFirstChecked = false;
            apiServerSecondChecked = false;
            userAgentSecondChecked = false;
            apiServerFifthChecked = false;
            apiServerSixthChecked = false;
            apiServerSeventhChecked = false;
            apiServerFirstChecked = false;
            apiServerThirdChecked = false;
            apiServerFourthChecked = false;
            shownViewEditTutorialChecked = false;
            shownViewEditTutorial2Checked = false;
            shownViewVpointTutorialChecked = false;
            shownViewVpointTutorial2Checked = false;
            userAgentEditVisibility = 0;
            cookieTypeCheckedListener = null;
            radioCheckedListener = null;
        }
        if ((dirtyFlags & 0x1400000020L) != 0L) {
            // Applies GONE or VISIBLE as decided by the release-mode comparison above.
            this.rootLayout.setVisibility(cookieTypeLayoutVisibility);
        }
        // The switch, radio and button listeners are attached only on a full rebind, the bit
        // invalidateAll sets. A model change does not need them again, because the numbered
        // wrappers and the inverse listeners all read the binding's current viewModel when they
        // fire.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            // actionButton's clicks go to mCallback8 through the app's setThrottledOnClick adapter
            // and end in _internalCallbackOnClick.
            BindingAdaptersKt.setThrottledOnClick(this.actionButton, mCallback8);
            // switchOne to switchThree get wrappers 1 to 3 as plain change listeners and no
            // inverse listener, so their changes reach the model only through the numbered
            // setters.
            CompoundButtonBindingAdapter.setListeners(this.switchOne, mCallback1, null);
            CompoundButtonBindingAdapter.setListeners(this.switchTwo, mCallback2, null);
            CompoundButtonBindingAdapter.setListeners(this.switchThree, mCallback3, null);
            // Only these radios write their checked state back to the model. radioTen
            // and the three cookie radios are only ever set from the model, and their changes
            // reach the model through the RadioGroup listeners instead.
            CompoundButtonBindingAdapter.setListeners(this.radioFour, null, userAgentRadioFirstCheckedAttrChanged);
            // Passing the inverse listener as the attribute-changed argument makes the adapter
            // call it on every check change of that radio.
            CompoundButtonBindingAdapter.setListeners(this.radioFive, null, apiServerRadioSecondCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.radioSix, null, userAgentRadioSecondCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.radioSeven, null, apiServerRadioFifthCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.radioEight, null, apiServerRadioSixthCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.radioNine, null, apiServerRadioSeventhCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.radioEleven, null, apiServerRadioThirdCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.radioTwelve, null, apiServerRadioFourthCheckedAttrChanged);
            // switchFour to switchSeven get wrappers 4 to 7 in the same way as the first three
            // switches.
            CompoundButtonBindingAdapter.setListeners(this.switchFour, mCallback4, null);
            CompoundButtonBindingAdapter.setListeners(this.switchFive, mCallback5, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSix, mCallback6, null);
            CompoundButtonBindingAdapter.setListeners(this.switchSeven, mCallback7, null);
        }
        if ((dirtyFlags & 0x1400020000L) != 0L) {
            // setText leaves the EditText alone when its text already equals the new value. A
            // rebind that repeats the current text therefore does not reset the field or its
            // cursor.
            TextViewBindingAdapter.setText(this.inputEdit1, viewDateCampaignText);
        }
        if ((dirtyFlags & 0x1400400000L) != 0L) {
            // inputEdit2 gets slot 22's credit card date.
            TextViewBindingAdapter.setText(this.inputEdit2, viewDateCreditText);
        }
        if ((dirtyFlags & 0x1402000000L) != 0L) {
            // inputEdit3 gets slot 25's home date.
            TextViewBindingAdapter.setText(this.inputEdit3, viewDateHomeText);
        }
        if ((dirtyFlags & 0x1400000200L) != 0L) {
            // inputEdit4 gets slot 9's account date.
            TextViewBindingAdapter.setText(this.inputEdit4, viewDateSbiText);
        }
        if ((dirtyFlags & 0x1404000000L) != 0L) {
            // inputEdit5 to inputEdit8 take the four period texts from slots 26, 12, 16 and 3, in
            // that order.
            TextViewBindingAdapter.setText(this.inputEdit5, hiddenPeriodCampaignText);
        }
        if ((dirtyFlags & 0x1400001000L) != 0L) {
            TextViewBindingAdapter.setText(this.inputEdit6, hiddenPeriodCreditText);
        }
        if ((dirtyFlags & 0x1400010000L) != 0L) {
            TextViewBindingAdapter.setText(this.inputEdit7, hiddenPeriodHomeText);
        }
        if ((dirtyFlags & 0x1400000008L) != 0L) {
            TextViewBindingAdapter.setText(this.inputEdit8, hiddenPeriodSbiText);
        }
        if ((dirtyFlags & 0x1400004000L) != 0L) {
            // inputEdit9 takes its text from slot 14 and, separately, its visibility from slot 7,
            // so either can change without the other.
            TextViewBindingAdapter.setText(this.inputEdit9, apiServerText);
        }
        if ((dirtyFlags & 0x1400000080L) != 0L) {
            this.inputEdit9.setVisibility(apiServerEditVisibility);
        }
        if ((dirtyFlags & 0x1410000000L) != 0L) {
            // setChecked sets the view only when its state differs. Re-pushing an equal value
            // fires no change listener, so the numbered wrappers are not called again by a rebind
            // that changes nothing.
            CompoundButtonBindingAdapter.setChecked(this.switchOne, isShownFaidLinkGuideChecked);
        }
        if ((dirtyFlags & 0x1400000001L) != 0L) {
            // switchTwo shows slot 0.
            CompoundButtonBindingAdapter.setChecked(this.switchTwo, isShownSbiVpointInductionChecked);
        }
        if ((dirtyFlags & 0x1400040000L) != 0L) {
            // switchThree shows slot 18.
            CompoundButtonBindingAdapter.setChecked(this.switchThree, isShownTidInductionChecked);
        }
        if ((dirtyFlags & 0x1400000040L) != 0L) {
            // inputEdit10 to inputEdit12 show the texts from slots 6, 15 and 24.
            TextViewBindingAdapter.setText(this.inputEdit10, lastViewStoreReviewText);
        }
        if ((dirtyFlags & 0x1400008000L) != 0L) {
            TextViewBindingAdapter.setText(this.inputEdit11, lastViewTooltipText);
        }
        if ((dirtyFlags & 0x1401000000L) != 0L) {
            TextViewBindingAdapter.setText(this.inputEdit12, loginCountText);
        }
        if ((dirtyFlags & 0x1500000000L) != 0L) {
            // The three cookie radios are set together from one slot 32 value, so at most one of
            // them is checked by this step.
            CompoundButtonBindingAdapter.setChecked(this.radioOne, cookieTypeBlueChecked);
            CompoundButtonBindingAdapter.setChecked(this.radioTwo, cookieTypeClusterChecked);
            CompoundButtonBindingAdapter.setChecked(this.radioThree, cookieTypeGreenChecked);
        }
        if ((dirtyFlags & 0x1400000800L) != 0L) {
            // radioFour shows slot 11. Its inverse listener writes back into that same LiveData,
            // and the equality check in setChecked stops the round trip after one pass.
            CompoundButtonBindingAdapter.setChecked(this.radioFour, userAgentFirstChecked);
        }
        if ((dirtyFlags & 0x1400000000L) != 0L) {
            // radioGroupOne and radioGroupThree share the stub that forwards to onUaRadioChanged,
            // so only the RadioGroup argument tells the two groups apart.
            RadioGroupBindingAdapter.setListeners(this.radioGroupOne, radioCheckedListener, null);
            // radioGroupTwo's stub forwards to onCookieRadioChanged. A null stub, which happens
            // when there is no model, leaves the group without a listener.
            RadioGroupBindingAdapter.setListeners(this.radioGroupTwo, cookieTypeCheckedListener, null);
            RadioGroupBindingAdapter.setListeners(this.radioGroupThree, radioCheckedListener, null);
            // The stub is installed as inputEdit13's on-text-changed handler before the user-agent
            // text is set later in this pass. On a full rebind that setText can therefore reach
            // onUserAgentTextChanged as well.
            TextViewBindingAdapter.setTextWatcher(this.inputEdit13, null, userAgentTextChangedListener, null, null);
        }
        if ((dirtyFlags & 0x1400800000L) != 0L) {
            // radioFive, radioSix, radioSeven, radioEight and radioNine show slots 23, 8, 21, 29
            // and 30. Each has an inverse listener that writes back to the same LiveData.
            CompoundButtonBindingAdapter.setChecked(this.radioFive, apiServerSecondChecked);
        }
        if ((dirtyFlags & 0x1400000100L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioSix, userAgentSecondChecked);
        }
        if ((dirtyFlags & 0x1400200000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioSeven, apiServerFifthChecked);
        }
        if ((dirtyFlags & 0x1420000000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioEight, apiServerSixthChecked);
        }
        if ((dirtyFlags & 0x1440000000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioNine, apiServerSeventhChecked);
        }
        if ((dirtyFlags & 0x1480000000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioTen, apiServerFirstChecked);
        }
        if ((dirtyFlags & 0x1400000400L) != 0L) {
            // radioEleven shows slot 10 and radioTwelve shows slot 2, both with inverse listeners
            // attached on a full rebind.
            CompoundButtonBindingAdapter.setChecked(this.radioEleven, apiServerThirdChecked);
        }
        if ((dirtyFlags & 0x1400000004L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioTwelve, apiServerFourthChecked);
        }
        if ((dirtyFlags & 0x1400080000L) != 0L) {
            // switchFour to switchSeven show slots 19, 20, 4 and 1. Their own changes go out
            // through wrappers 4 to 7.
            CompoundButtonBindingAdapter.setChecked(this.switchFour, shownViewEditTutorialChecked);
        }
        if ((dirtyFlags & 0x1400100000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.switchFive, shownViewEditTutorial2Checked);
        }
        if ((dirtyFlags & 0x1400000010L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.switchSix, shownViewVpointTutorialChecked);
        }
        if ((dirtyFlags & 0x1400000002L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.switchSeven, shownViewVpointTutorial2Checked);
        }
        if ((dirtyFlags & 0x1408000000L) != 0L) {
            // inputEdit13 shows slot 27. Its text watcher forwards edits to the model, and setText
            // skips equal text, so an echo of the user's own typing leaves the field as it is.
            TextViewBindingAdapter.setText(this.inputEdit13, userAgentText);
        }
        if ((dirtyFlags & 0x1400002000L) != 0L) {
            // inputEdit13's visibility comes from slot 13, independently of its text.
            this.inputEdit13.setVisibility(userAgentEditVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        // sourceId is the number each wrapper was built with: 1 to 3 come from switchOne to
        // switchThree and 4 to 7 from switchFour to switchSeven. Each case forwards the new
        // checked state, callbackArg_1, to one model setter. Unknown ids fall through to default
        // and do nothing.
        switch (sourceId) {
            case 1: {
                // Reads the field at call time and drops the change when no model is bound. The
                // switch keeps its new state on screen.
                ConfigurationViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // From switchOne, wrapper 1.
                    viewModel.setHomeNotice(callbackArg_1);
                }
                break;
            }
            case 2: {
                ConfigurationViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // From switchTwo, wrapper 2.
                    viewModel.setVpointInductionShown(callbackArg_1);
                }
                break;
            }
            case 3: {
                ConfigurationViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // From switchThree, wrapper 3.
                    viewModel.setHomeTickerEnabled(callbackArg_1);
                }
                break;
            }
            case 4: {
                ConfigurationViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // From switchFour, wrapper 4.
                    viewModel.setHomeNoticeShown(callbackArg_1);
                }
                break;
            }
            case 5: {
                ConfigurationViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // From switchFive, wrapper 5.
                    viewModel.setHomeBannerEnabled(callbackArg_1);
                }
                break;
            }
            case 6: {
                ConfigurationViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // From switchSix, wrapper 6.
                    viewModel.setPointFlag(callbackArg_1);
                }
                break;
            }
            case 7: {
                ConfigurationViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // From switchSeven, wrapper 7.
                    viewModel.setPointVisible(callbackArg_1);
                }
                break;
            }
            default:
                break;
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because mCallback8 is the only click wrapper this binding
        // creates. A click with no model bound does nothing.
        ConfigurationViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.resetPoints();
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        /**
         * The model this stub forwards RadioGroup changes to. One instance lives in
         * mRadioCheckedListener and is reused, and only this field changes between models.
         */
        public com.tortazo.vpass.ui.configuration.ConfigurationViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener. onCheckedChanged does
         * not check value itself, so the stub must only be installed after a non-null model was
         * set.
         */
        public OnCheckedChangeListenerImpl setValue(com.tortazo.vpass.ui.configuration.ConfigurationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            // arg1 is the checked radio id as RadioGroup reports it, which is -1 when the
            // selection is cleared. Both arguments go to the model unchanged.
            this.value.onCookieRadioChanged(arg0, arg1);
        }
    }
    /**
     * Same shape as the cookie stub, but it forwards to onUaRadioChanged. One instance, held in
     * mRadioCheckedListener1, serves two RadioGroups.
     */
    public static class OnCheckedChangeListenerImpl1 implements android.widget.RadioGroup.OnCheckedChangeListener{
        public com.tortazo.vpass.ui.configuration.ConfigurationViewModel value;
        public OnCheckedChangeListenerImpl1 setValue(com.tortazo.vpass.ui.configuration.ConfigurationViewModel value) {
            this.value = value;
            // A null result makes both groups lose their listener, because executeBindings passes
            // the same local to both.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            // arg0 is the group that changed, which the model receives to tell radioGroupOne and
            // radioGroupThree apart.
            this.value.onUaRadioChanged(arg0, arg1);
        }
    }
    /**
     * Forwards inputEdit13's on-text-changed events to the model. The adapter calls it with the
     * text and the start, before and count values of each change.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        public com.tortazo.vpass.ui.configuration.ConfigurationViewModel value;
        public OnTextChangedImpl setValue(com.tortazo.vpass.ui.configuration.ConfigurationViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller passes no on-text-changed handler to
            // setTextWatcher.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes the changed text and its start, before and count values to the model
            // unchanged. Like the RadioGroup stubs, it requires value to be non-null.
            this.value.onUserAgentTextChanged(arg0, arg1, arg2, arg3);
        }
    }
}
