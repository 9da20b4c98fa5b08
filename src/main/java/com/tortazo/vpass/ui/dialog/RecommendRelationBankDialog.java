/*
 * Shows a bottom sheet whose content is a RecyclerView of identical rows, with the row count given
 * at creation. The count travels in the fragment arguments under "item_count" so that it survives
 * recreation. Each row is a ViewHolder bound with ButterKnife. Its clicks go to a
 * DebouncedOnClickListener that dismisses the sheet and, for the connect action, notifies the
 * ConnectListener set by the caller. The listener is cleared in onDetach, so it has to be set
 * again after the fragment is re-attached.
 */
package com.tortazo.vpass.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tortazo.vpass.R;
import com.tortazo.vpass.view.DebouncedOnClickListener;

public class RecommendRelationBankDialog extends BottomSheetDialogFragment {
    /**
     * Optional: null until setConnectListener is called and again after onDetach, in which case
     * the connect action only dismisses.
     */
    public ConnectListener connectListener;

    public RecommendRelationBankDialog() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getParentFragment();
    }

    @Override
    public void onDetach() {
        connectListener = null;
        super.onDetach();
    }

    /**
     * Use this to create the sheet, because onViewCreated reads "item_count" from the arguments,
     * and getArguments() would return null without them.
     */
    public static RecommendRelationBankDialog newInstance(int value) {
        RecommendRelationBankDialog fragment = new RecommendRelationBankDialog();
        Bundle args = new Bundle();
        args.putInt("item_count", value);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root must be a RecyclerView, because onViewCreated casts the view to one.
        View view = inflater.inflate(R.layout.recommend_relation_bank_dialog_item, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) view;

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is sized by the count passed to newInstance; for example, 3 gives three
        // rows.
        recyclerView.setAdapter(new ItemAdapter(getArguments().getInt("item_count")));
    }

    public void setConnectListener(ConnectListener connectListener) {
        this.connectListener = connectListener;
    }

    public interface ConnectListener {
        void onConnect();
    }

    /**
     * Reports a fixed item count and inflates a fresh row for each holder; the rows carry no
     * per-position data.
     */
    public class ItemAdapter extends RecyclerView.Adapter<RecommendRelationBankDialog.ViewHolder> {
        public final int itemCount;

        public ItemAdapter(int itemCount) {
            this.itemCount = itemCount;
        }

        @Override
        public RecommendRelationBankDialog.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecommendRelationBankDialog.ViewHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindViewHolder(RecommendRelationBankDialog.ViewHolder holder, int position) {

        }

        @Override
        public int getItemCount() {
            return itemCount;
        }
    }

    /**
     * An inner (non-static) class, so the click handler can reach the enclosing dialog to dismiss
     * it and read its listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.recommend_relation_bank_dialog, parent, false));
            // Attaches the generated binding, which routes the two row views to onCLick.
            ButterKnife.bind(this, itemView);
        }

        @OnClick
        public void onCLick(View view) {
            // Hands the view to clickListener, whose onDebouncedClick picks the action by the
            // view's id.
            clickListener.onClick(view);
        }

        public DebouncedOnClickListener clickListener = new DebouncedOnClickListener(){
            @Override
            public void onDebouncedClick(View v) {
                // Ids other than the two cases fall through the switch without any effect.
                switch (v.getId()) {
                    case R.id.one_click_connect:
                        // Dismisses before notifying; a null listener skips the notification, so
                        // the tap only closes the sheet.
                        RecommendRelationBankDialog.this.dismiss();
                        if (RecommendRelationBankDialog.this.connectListener != null) {
                            RecommendRelationBankDialog.this.connectListener.onConnect();
                        }
                        break;
                    case R.id.connect_later_container:
                        RecommendRelationBankDialog.this.dismiss();
                        break;
                }
            }
        };
    }
}
