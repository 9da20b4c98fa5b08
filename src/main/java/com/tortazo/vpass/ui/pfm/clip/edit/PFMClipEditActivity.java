package com.tortazo.vpass.ui.pfm.clip.edit;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;
import com.tortazo.vpass.databinding.PfmClipEditActivityBinding;
import com.tortazo.vpass.shared_library.service.model.PFMClipEditRow;
import com.tortazo.vpass.ui.pfm.PFMBaseActivity;

import java.util.List;

/**
 * Clip edit screen, opened from the clip tab (request code 100): its view model gathers the rows
 * of every asset that can be clipped, which the list shows; a tap on an account's row clips or
 * unclips it, the add row and the add button open the vault to link more accounts; the close
 * button ends the screen.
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
        binding.addAccountButton.setOnClickListener(v -> openVault2());
        binding.clipListView.setLayoutManager(new LinearLayoutManager(this));
        clipEditViewModel.getRows().observe(this, rows -> binding.clipListView.setAdapter(new RowAdapter(rows)));
    }

    @Override
    public void onDataLoaded() {
        clipEditViewModel.onRefresh();
    }

    private void onRowTapped(List<PFMClipEditRow> rows, int position) {
        PFMClipEditRow row = rows.get(position);
        // The view model marks its add row as "clipped", with the add label as its memo.
        if (row.isClipped()) {
            openVault2();
            return;
        }
        clipEditViewModel.updateRows(rows, position, row.isChecked(), position);
        clipEditViewModel.onRefresh();
    }

    /** The view model's rows in pfm_clip_edit_item; its closing row (editable, no account) shows nothing. */
    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<PFMClipEditRow> rows;

        RowAdapter(List<PFMClipEditRow> rows) {
            this.rows = rows;
        }

        @Override
        public int getItemCount() {
            return rows.isEmpty() || !rows.get(rows.size() - 1).isEditable() ? rows.size() : rows.size() - 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(R.layout.pfm_clip_edit_item, parent, false)) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PFMClipEditRow row = rows.get(position);
            View item = holder.itemView;
            ((TextView) item.findViewById(R.id.pfm_clip_main_title)).setText(row.isClipped() ? row.memo : row.getName());
            ((TextView) item.findViewById(R.id.pfm_clip_sub_title)).setText(row.getDescription());
            ((ImageView) item.findViewById(R.id.pfm_clip_edit)).setImageResource(row.isClipped() ? R.drawable.ic_icon_add_circle
                    : row.isChecked() ? R.drawable.ic_check_enable : R.drawable.ic_check_disable);
            item.findViewById(R.id.pfm_clip_sort).setVisibility(row.isClipped() ? View.INVISIBLE : View.VISIBLE);
            item.setOnClickListener(tap -> onRowTapped(rows, holder.getAdapterPosition()));
        }
    }
}
