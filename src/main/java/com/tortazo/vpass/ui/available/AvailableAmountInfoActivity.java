/*
 * Shows the available-amount info layout and closes itself when the close button is tapped:
 * ButterKnife routes the tap to OnClicked, which forwards it to the clickListener that initViews
 * builds.
 */
package com.tortazo.vpass.ui.available;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortazo.vpass.R;
import com.tortazo.vpass.ui.BaseActivity;
import com.tortazo.vpass.view.DebouncedOnClickListener;

/**
 * 利用可能金額
 */

public class AvailableAmountInfoActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.available_amount_info_activity);
        ButterKnife.bind(this);
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void initViews() {
        clickListener = new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Only close_button has a case; a tap from any other id falls through the switch
                // and does nothing.
                switch (v.getId()) {
                    case R.id.close_button:
                        finish();
                        break;
                }
            }
        };

    }

    public void updateUi() {

    }

    @OnClick(R.id.close_button)
    public void OnClicked(View v){
        // Throws NullPointerException if initViews has not assigned clickListener before the first
        // tap.
        clickListener.onClick(v);
    }


}
