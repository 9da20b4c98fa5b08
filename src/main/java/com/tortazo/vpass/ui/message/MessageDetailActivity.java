/*
 * Builds the detail screen from an intent, choosing the view model constructor by whether the
 * extras carry "info_list". It shows a pager of notices once the view model's information arrives,
 * and swaps the pager for a text message when an error string arrives. Each page turn marks the
 * notice read and writes the page back to the view model as its current and selected index. The
 * title views are hidden on creation and after every page turn; showTitle, called from outside
 * this class, shows them again.
 */
package com.tortazo.vpass.ui.message;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.tortazo.vpass.R;
import com.tortazo.vpass.databinding.MessageDetailActivityBinding;
import com.tortazo.vpass.shared_library.service.model.Information;
import com.tortazo.vpass.ui.BaseActivity;

import java.util.List;

/**
 * Shows notices one per page. Started with "item_index" and "info_list" (link URLs) it pages
 * through those notices; started without them (notification center, push) it shows the saved
 * or newest notice. The title moves into the app bar when a page scrolls past its own title.
 */
public class MessageDetailActivity extends BaseActivity {

    public MessageDetailActivityBinding binding;
    public MessageDetailViewModel viewModel;
    public MessageDetailContentPagerAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.message_detail_activity);

        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("info_list")) {
            viewModel = new MessageDetailViewModel(extras);
            // Opened from a list: back arrow instead of the close cross.
            binding.closeImage.setVisibility(View.GONE);
            binding.headerImage.setVisibility(View.VISIBLE);
        } else {
            viewModel = new MessageDetailViewModel();
            binding.closeImage.setVisibility(View.VISIBLE);
            binding.headerImage.setVisibility(View.GONE);
        }
        binding.setViewModel(viewModel);
        // The title starts hidden; it becomes visible only when showTitle is called.
        hideTitle();

        binding.closeImage.setOnClickListener(v -> close());
        binding.headerImage.setOnClickListener(v -> close());

        viewModel.getInformationLiveData().observe(this, information -> {
            // A null emission leaves the screen as it is instead of clearing the pager.
            if (information != null) showContent();
        });
        viewModel.getErrorLiveData().observe(this, message -> {
            if (message != null && !message.isEmpty()) showMessage(message);
        });
    }

    private void close() {
        // RESULT_OK is set for both the cross and the back arrow, so the caller can't tell the two
        // apart.
        setResult(Activity.RESULT_OK);
        finish();
    }

    private void showContent() {
        binding.subtitleText.setVisibility(View.GONE);
        binding.viewPager.setVisibility(View.VISIBLE);
        List<Information> list = viewModel.getInformationList();
        // The check compares list identity: if the same list object is already shown, the adapter
        // and listeners are kept, so a repeat emission doesn't reset the pager.
        if (adapter != null && adapter.informationList == list) return;
        adapter = new MessageDetailContentPagerAdapter(getSupportFragmentManager(), list, viewModel.getCurrentIndex());
        binding.viewPager.setAdapter(adapter);
        // Without smooth scrolling, the pager opens directly on the selected notice instead of
        // animating through the earlier pages.
        binding.viewPager.setCurrentItem(viewModel.getSelectedIndex(), false);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                List<Information> items = viewModel.getInformationList();
                // Ignores positions beyond the list, for example a page index left over after the
                // list shrank.
                if (items == null || position >= items.size()) return;
                // Each page turned to counts as read.
                viewModel.markInformationRead(items.get(position));
                // currentIndex is written directly alongside setSelectedIndex, so both view model
                // indices follow the visible page.
                viewModel.currentIndex = position;
                viewModel.setSelectedIndex(position);
                hideTitle();
            }
        });
    }

    private void showMessage(String message) {
        binding.viewPager.setVisibility(View.GONE);
        binding.subtitleText.setVisibility(View.VISIBLE);
        binding.subtitleText.setText(message);
    }

    /** Sets the app-bar title text without changing whether it shows. */
    public void setTitleText(String title) {
        binding.titleText.setText(title);
    }

    public void showTitle(String title) {
        binding.titleText.setText(title);
        binding.contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE rather than GONE, so the app bar keeps its height while the title is hidden.
     */
    public void hideTitle() {
        binding.contentLayout.setVisibility(View.INVISIBLE);
    }
}
