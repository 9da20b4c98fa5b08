package com.tortazo.vpass.ui.pfm.clip.edit;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.tortazo.vpass.R;
import com.tortazo.vpass.databinding.PfmClipEditActivityBinding;
import com.tortazo.vpass.ui.pfm.PFMBaseActivity;

/**
 * Clip edit screen, opened from the clip tab (request code 100): its view model gathers the rows
 * of every asset that can be clipped; the close button ends the screen.
 */
public class PFMClipEditActivity extends PFMBaseActivity {

    public PfmClipEditActivityBinding binding;
    public PFMClipEditViewModel clipEditViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.pfm_clip_edit_activity);
        clipEditViewModel = ViewModelProviders.of(this).get(PFMClipEditViewModel.class);
        binding.setViewModel(clipEditViewModel);
        bindViewModel(clipEditViewModel);
        binding.closeButton.setOnClickListener(v -> finish());
    }

    @Override
    public void onDataLoaded() {
        clipEditViewModel.onRefresh();
    }
}
