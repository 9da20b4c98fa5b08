/*
 * Each emission of the view model's rows LiveData gets a fresh RowAdapter, and the adapter and the
 * drag callback both work on that same list. A tap either opens the vault (on the add row) or
 * passes the row's position and checked state to updateRows and then refreshes, which republishes
 * the rows. A drag starts from the sort handle's touch and reorders the shared list on every step.
 * On release, the touched range goes to sortRowsRange. onDataLoaded also refreshes the view model.
 */
package com.tortazo.vpass.ui.pfm.clip.edit;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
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
 * unclips it, a drag on its sort handle moves it (the range the drag touched is saved), the add
 * row and the add button open the vault to link more accounts; the close button ends the screen.
 */
public class PFMClipEditActivity extends PFMBaseActivity {

    public PfmClipEditActivityBinding binding;
    public PFMClipEditViewModel clipEditViewModel;
    /**
     * Created as a field so RowAdapter can call startDrag on it; it is attached to the list in
     * onCreate.
     */
    private final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(createDragCallback());

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.pfm_clip_edit_activity);
        clipEditViewModel = ViewModelProviders.of(this).get(PFMClipEditViewModel.class);
        binding.setViewModel(clipEditViewModel);
        bindViewModel(clipEditViewModel);
        binding.closeButton.setOnClickListener(v -> finish());
        binding.addAccountButton.setOnClickListener(v -> openVault());
        binding.clipListView.setLayoutManager(new LinearLayoutManager(this));
        itemTouchHelper.attachToRecyclerView(binding.clipListView);
        // Every emission replaces the adapter, and the drag callback reads rows through the
        // current adapter, so it always works on the latest list.
        clipEditViewModel.getRows().observe(this, rows -> binding.clipListView.setAdapter(new RowAdapter(rows)));
    }

    @Override
    public void onDataLoaded() {
        // The base activity's loaded-data signal refreshes the view model, which republishes the
        // rows and so rebuilds the adapter.
        clipEditViewModel.onRefresh();
    }

    private void onRowTapped(List<PFMClipEditRow> rows, int position) {
        PFMClipEditRow row = rows.get(position);
        // The view model marks its add row as "clipped", with the add label as its memo.
        if (row.isClipped()) {
            openVault();
            return;
        }
        // Passes the tapped index twice and the row's checked state from before the change;
        // onRefresh then republishes the rows into a new adapter.
        clipEditViewModel.updateRows(rows, position, row.isChecked(), position);
        clipEditViewModel.onRefresh();
    }

    /**
     * Moves an account's row as it is dragged (never past the add row); at the drop, the view
     * model saves the order of the range between where the drag started and where it ended.
     */
    private ItemTouchHelper.SimpleCallback createDragCallback() {
        // Only vertical drags are allowed. No swipe directions are given, so onSwiped is never
        // reached.
        return new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            private Integer fromPosition = null;
            // fromPosition keeps the start of the whole drag, because only the first onMoved sets
            // it, while toPosition follows the latest step; both are null outside a drag.
            private Integer toPosition = null;

            private List<PFMClipEditRow> rows(RecyclerView recyclerView) {
                // Returns the list held by the current RowAdapter, the same object the view model
                // published, so the moves below change that list in place.
                return ((RowAdapter) recyclerView.getAdapter()).rows;
            }

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // The add row (clipped) returns no flags, so it can't be dragged; other rows keep
                // the UP|DOWN flags given to the constructor.
                return rows(recyclerView).get(viewHolder.getAdapterPosition()).isClipped() ? 0
                        : super.getMovementFlags(recyclerView, viewHolder);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // Refusing a clipped target keeps a dragged row from passing the add row.
                return !rows(recyclerView).get(target.getAdapterPosition()).isClipped();
            }

            @Override
            public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, int fromPos, @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
                super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
                // Example: a drag from 1 over 2 to 3 calls this with 1→2 and then 2→3;
                // fromPosition stays 1 and toPosition ends as 3.
                if (fromPosition == null) fromPosition = fromPos;
                toPosition = toPos;
                // The list changes before notifyItemMoved, so the adapter's data and the shown
                // order agree after each step.
                rows(recyclerView).add(toPos, rows(recyclerView).remove(fromPos));
                recyclerView.getAdapter().notifyItemMoved(fromPos, toPos);
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                // IDLE with a recorded start means a drag ended after at least one move. A press
                // on the handle that never moves leaves fromPosition null and saves nothing.
                if (actionState == ItemTouchHelper.ACTION_STATE_IDLE && fromPosition != null) {
                    clipEditViewModel.sortRowsRange(rows(binding.clipListView), fromPosition, toPosition);
                }
                // Resets on every selection change, including the start of a drag, so each drag
                // starts clean.
                fromPosition = null;
                toPosition = null;
            }
        };
    }

    /** The view model's rows in pfm_clip_edit_item; its closing row (editable, no account) shows nothing. */
    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<PFMClipEditRow> rows;

        RowAdapter(List<PFMClipEditRow> rows) {
            this.rows = rows;
        }

        @Override
        public int getItemCount() {
            // Hides a last row that is editable. For example, three rows whose last one is
            // editable show as two, and an empty list shows none.
            return rows.isEmpty() || !rows.get(rows.size() - 1).isEditable() ? rows.size() : rows.size() - 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every row uses one plain holder type; all per-row work is done in onBindViewHolder.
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
            // INVISIBLE keeps the handle's space on the add row while hiding it.
            item.findViewById(R.id.pfm_clip_sort).setVisibility(row.isClipped() ? View.INVISIBLE : View.VISIBLE);
            item.findViewById(R.id.pfm_clip_sort).setOnTouchListener((handle, event) -> {
                // A touch down on the handle starts the drag at once; returning false lets the
                // touch go on to other handlers.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) itemTouchHelper.startDrag(holder);
                return false;
            });
            // The position is read at tap time, not bind time, so it stays right after drag moves
            // that don't rebind the row.
            item.setOnClickListener(tap -> onRowTapped(rows, holder.getAdapterPosition()));
        }
    }
}
