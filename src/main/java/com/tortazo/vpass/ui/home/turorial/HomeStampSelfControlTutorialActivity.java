/*
 * Every button tap ends the screen through one shared handler. Only the start button writes the
 * completion flag. It writes it before setResult and finish, so the flag is already stored when
 * the caller receives RESULT_OK. An event named "stamp_tutorial" is logged once per creation with
 * the opener's name.
 */
package com.tortazo.vpass.ui.home.turorial;

import android.os.Bundle;
import android.view.View;

import com.tortazo.vpass.R;
import com.tortazo.vpass.VpassApplication;
import com.tortazo.vpass.shared_library.service.data.VpassPreference;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Explains the stamp card before it is first opened (RedeemFragment, MessageDetailContentFragment).
 * The caller starts it for a result: the start button records the tutorial as completed (the
 * "completedStampSelfControlTutorial" flag that StampCardRepository.getCompletedStampSelfControlTutorial reads) and gives
 * RESULT_OK, after which the caller opens StampCardActivity; closing gives RESULT_CANCELED.
 * Extra "ADOBE_PARAM_FROM" names the screen it was opened from.
 */
public class HomeStampSelfControlTutorialActivity extends BaseActivity {

    private final DebouncedOnClickListener clickListener = new DebouncedOnClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            if (view.getId() == R.id.btn_stamp_tutorial_start) {
                VpassPreference.getInstance().setCompletedStampSelfControlTutorial();
                setResult(RESULT_OK);
            } else {
                // Any other button, which is only close_button among those wired below, cancels
                // and leaves the completion flag unset.
                setResult(RESULT_CANCELED);
            }
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_stamp_self_control_tutorial_activity);

        findViewById(R.id.close_button).setOnClickListener(clickListener);
        findViewById(R.id.btn_stamp_tutorial_start).setOnClickListener(clickListener);

        Map<String, String> params = new HashMap<>();
        String from = getIntent().getStringExtra("ADOBE_PARAM_FROM");
        // A null extra becomes an empty string, so the event always carries a "from" value.
        params.put("from", from == null ? "" : from);
        VpassApplication.getInstance().logEvent("stamp_tutorial", params);
    }
}
