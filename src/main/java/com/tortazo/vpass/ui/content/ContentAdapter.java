/*
 * Shows a list of Contents in a RecyclerView, one content_list_item row per entry, bound through
 * ContentViewHolder, which reports taps to the listener given at construction. The list is held by
 * reference, so code that changes it through getContentsList must then make the RecyclerView
 * rebind.
 */
package com.tortazo.vpass.ui.content;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpass.R;
import com.tortazo.vpass.shared_library.service.model.Contents;

import java.util.List;

public class ContentAdapter extends RecyclerView.Adapter {

    public List<Contents> contentsList;
    public ContentViewHolder.OnContentsClickListener clickListener;

    public ContentAdapter(List<Contents> contentsList,
                          ContentViewHolder.OnContentsClickListener clickListener) {
        this.contentsList = contentsList;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        if (this.contentsList == null) return 0;
        return this.contentsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Contents contents = this.contentsList.get(position);
        ((ContentViewHolder) holder).bindContents(contents);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches each row itself.
        View view = inflater.inflate(R.layout.content_list_item, parent, false);
        return new ContentViewHolder(view, this.clickListener);
    }

    public List<Contents> getContentsList() {
        return contentsList;
    }
}
