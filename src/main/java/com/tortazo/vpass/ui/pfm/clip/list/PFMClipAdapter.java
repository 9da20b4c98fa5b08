/*
 * RecyclerView adapter that shows clips as a list. It copies the given clips when constructed,
 * inflates pfm_clip_item for each row and binds each clip to its holder. Every holder gets the
 * list listener, and taps on whole rows go to an optional ChildClickListener set after
 * construction.
 */
package com.tortazo.vpass.ui.pfm.clip.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.PFMClip;

import java.util.ArrayList;
import java.util.List;

public class PFMClipAdapter extends RecyclerView.Adapter<PFMClipViewHolder> {

    /**
     * The adapter's own list; the caller's list is copied into it, so later changes to that list
     * are not seen here.
     */
    public List<PFMClip> clips = new ArrayList<>();

    public PFMClipViewHolder.ListClickListener listClickListener;

    public ChildClickListener childClickListener = null;

    public interface ChildClickListener {
        void onClipClicked(PFMClip target);
    }

    /**
     * Copies the elements of target, which must be non-null.
     */
    public PFMClipAdapter(List<PFMClip> target, PFMClipViewHolder.ListClickListener listener) {
        clips.addAll(target);
        listClickListener = listener;
    }

    /**
     * Calls childClickListener without a null check; onBindViewHolder installs this callback only
     * when a listener is set.
     */
    private void onChildClicked(PFMClip target, View view) {
        childClickListener.onClipClicked(target);
    }

    @Override
    public int getItemCount() {
        // clips starts non-null; this check covers null being assigned to the public field.
        if (clips == null) {
            return 0;
        } else {
            return clips.size();
        }
    }

    @NonNull
    @Override
    public PFMClipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.pfm_clip_item, parent, false);

        // Each holder receives listClickListener as it stands when the holder is created.
        return new PFMClipViewHolder(parent.getContext(), view, listClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull PFMClipViewHolder holder, int position) {
        PFMClip clipTarget = clips.get(position);
        holder.bind(clipTarget);

        PFMClip current = clips.get(position);
        // The row click handler is installed only if a child listener is set at bind time, so a
        // listener set later applies only to rows bound after that.
        if (childClickListener != null) {
            holder.itemView.setOnClickListener((View view) -> onChildClicked(current, view));
        }
    }

    public void setChildClickListener(ChildClickListener listener) {
        childClickListener = listener;
    }
}
