/*
 * Lets the user pick which of several cards becomes the operation card, either at first login or
 * on update (request code 200). onCreate builds the view model, which starts loading at once, and
 * a skeleton placeholder shows until the card list LiveData fires; then a new adapter is
 * installed, and group clicks move the single selection. OK shows a loading dialog and submits,
 * and the completion LiveData later closes that dialog after a delay and finishes with RESULT_OK.
 * Errors are observed from the first resume onward and either end the screen through a dialog or,
 * when the list never loaded, show the footer message in place.
 */
package com.tortazo.vpass.ui.login.multicard;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.databinding.LoginMulticardActivityBinding;
import com.tortazo.vpass.shared_library.service.data.remote.vpass.CreditCardAPI;
import com.tortazo.vpass.shared_library.service.model.CreditCard;
import com.tortazo.vpass.shared_library.service.model.ErrorMessage;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.ui.dialog.LoadingDialog;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiCardServiceActivity extends BaseActivity {

    @BindView(R.id.card_list_view) public RecyclerView listView;
    @BindView(R.id.btn_ok) public Button btnOk;
    @BindView(R.id.btn_cancel) public Button btnCancel;
    @BindView(R.id.message_text) public TextView messageText;

    public LoadingDialog loadingDialog;
    public MultiCardServiceViewModel viewModel;
    public MultiCardListAdapter adapter = new MultiCardListAdapter(new ArrayList<>());
    public SkeletonScreen skeletonScreen;
    private boolean errorObserverAdded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginMulticardActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.login_multicard_activity);
        CreditCardAPI.MulticardServiceCallback.MultiCardType multiCardType = CreditCardAPI.MulticardServiceCallback.MultiCardType.first;
        // The caller must supply extras holding this key; any value other than 200 keeps first
        // mode.
        int requestCode = getIntent().getExtras().getInt("multicard_request_code_key");
        if(requestCode == 200){
            multiCardType = CreditCardAPI.MulticardServiceCallback.MultiCardType.update;
        }
        viewModel = new MultiCardServiceViewModel(multiCardType);
        binding.setViewModel(viewModel);
        // Binding runs after setContentView so the annotated views exist; listView and the buttons
        // are null before this point.
        ButterKnife.bind(this);

        LinearLayoutManager layoutMgr = new LinearLayoutManager(this);
        listView.setLayoutManager(layoutMgr);
        // The skeleton wraps the empty initial adapter and shows four placeholder rows until
        // updateCardList hides it.
        skeletonScreen = Skeleton.bind(listView)
                .adapter(adapter)
                .count(4)
                .load(R.layout.credit_card_skeleton_multi_card_service)
                .color(R.color.skeletonShimmer)
                .show();
        // Held in a final local so the observer lambda can capture it.
        boolean finalFirstMode = multiCardType == CreditCardAPI.MulticardServiceCallback.MultiCardType.first;
        viewModel.getCardListLiveData().observe(this, cardList -> updateCardList(finalFirstMode, cardList));

        viewModel.getCompletionLiveData().observe(this, complete -> handleChangeCardSuccess(complete));
    }

    @OnClick({R.id.btn_ok, R.id.btn_cancel, R.id.icon_info})
    public void onViewClicked(View view) {
        // Routes every bound click through clickListener, which initViews assigns, so OK, cancel
        // and the info icon share its debounced handling.
        clickListener.onClick(view);
    }

    @Override
    public void refreshOnResume() {
        // The flag keeps later resumes from adding a second error observer, which would deliver
        // each error twice.
        if (errorObserverAdded) return;
        errorObserverAdded = true;
        viewModel.getObservableErrorMessage().observe(this, errorMessage -> showError(errorMessage));
    }

    @Override
    public void refreshData() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "{ first | update }");

        VpassApplication.getInstance().logEvent("multicard_login", params);
    }

    @Override
    public void initViews() {
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // OK opens the loading dialog before submitting, so showError and
                // closeLoadingDialog have a dialog to close; cancel finishes without setting a
                // result; the info icon shows a fixed explanation.
                switch(v.getId()){
                    case R.id.btn_ok:
                        loadingDialog = LoadingDialog.newInstance("Loading");
                        loadingDialog.show(getSupportFragmentManager(), "card_detail_progress_dialog");
                        getViewModel(MultiCardServiceActivity.this).submitSelection();
                        break;
                    case R.id.btn_cancel:
                        finish();
                        break;
                    case R.id.icon_info:
                        showSimpleError(getString(R.string.tortazo_main_card_select));
                        break;
                }
            }
        };
    }

    public static MultiCardServiceViewModel getViewModel(MultiCardServiceActivity activity){
        return activity.viewModel;
    }

    private void updateCardList(boolean isFirstMode, List<CreditCard> cardList) {
        // showError reads btnOk.isEnabled() to choose between an error dialog and the in-place
        // message, so enabling it here marks the list as loaded, even when the emitted list is
        // null.
        btnOk.setAlpha(1.0f);
        btnOk.setEnabled(true);
        btnCancel.setAlpha(1.0f);
        btnCancel.setEnabled(true);

        if (cardList != null) {
            skeletonScreen.hide();
            // A new adapter replaces the old one on each emission, carrying the mode flag into
            // every row's bindCard.
            adapter = new MultiCardListAdapter(cardList, isFirstMode);
            listView.setAdapter(adapter);
            adapter.setOnGroupClickListener(selectedIndex -> selectCard(cardList, selectedIndex));
        }

    }

    /**
     * Returns false, leaving the selection unchanged, when the tapped card is already the
     * operation card or was not saved. Otherwise it marks only that card and redraws all rows.
     * Example: A is the operation card and B is saved; tapping B sets A false and B true. The
     * cards are the same objects the view model holds, so submitSelection sees the new flags.
     */
    private boolean selectCard(List<CreditCard> cardList, int selectedIndex) {
        if(cardList.get(selectedIndex).getOperationCard()) return false;
        if(!cardList.get(selectedIndex).getSavedFlag()) return false;
        for (int i = 0; i < cardList.size(); i += 1) {
            if (i == selectedIndex) {
                cardList.get(i).setOperationCard(true);
            } else {
                cardList.get(i).setOperationCard(false);
            }
        }
        adapter.notifyDataSetChanged();
        return true;
    }

    private void handleChangeCardSuccess(Boolean completed) {
        if(completed != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            // Closing is posted on the main looper with a 500 ms delay; a null value is ignored.
            handler.postDelayed(() -> closeLoadingDialog(completed), 500);
        }
    }

    private void showError(ErrorMessage e) {
        if (loadingDialog != null) {
            loadingDialog.cancelLoading();
        }
        // The loading dialog is cancelled even when e is null, before that early return.
        if (e == null) {
            return;
        }
        // With the list loaded, the error appears in a dialog that finishes the screen on dismiss.
        // Before loading, the skeleton is replaced by the footer text, and only a Close button
        // remains.
        if (btnOk.isEnabled()) {
            showErrorWithListener(MultiCardServiceActivity.class.getSimpleName(),
                    e, dialog -> finishOnDismiss(dialog));
        } else {
            skeletonScreen.hide();

            messageText.setText(e.getFooter());

            btnOk.setVisibility(View.GONE);
            btnCancel.setAlpha(1.0f);
            btnCancel.setEnabled(true);
            btnCancel.setText(R.string.label_close);
        }
    }

    private void finishOnDismiss(DialogInterface dialog) {
        finish();
    }

    private void closeLoadingDialog(Boolean complete) {
        if (loadingDialog != null) {
            // The listener passes complete on, so true finishes with RESULT_OK once the dialog
            // reports completion, while false leaves the screen open.
            LoadingDialog.OnComplete onCompleteListener = () -> finishWithResult(complete);
            loadingDialog.setOnCompleteListener(onCompleteListener);
            loadingDialog.showCompleteAndDismiss();
        }
    }

    /**
     * Unboxing needs a non-null value; handleChangeCardSuccess drops null before reaching this
     * path.
     */
    private void finishWithResult(Boolean complete) {
        if (complete) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

}
