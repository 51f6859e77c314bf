/*
 * Keeps a list and builds each row from a data-binding layout. Subclasses return a layout id as
 * the view type, onCreateViewHolder inflates that id, and the ViewHolder keeps the binding for the
 * subclass's onBindViewHolder.
 */
package com.melvolin.commotion.ui.shared;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list adapter whose view type is the layout id of the row; each row holds its binding.
 */
public abstract class CommotionAdapter<T> extends RecyclerView.Adapter<CommotionAdapter.ViewHolder> {

    /**
     * Null until the first setContents.
     */
    protected List<T> mContents;

    /**
     * Stores the caller's list by reference and redraws every row; a null list shows no rows.
     */
    public void setContents(List<T> contents) {
        mContents = contents;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is read as a layout resource id, and attachToParent is false because
        // RecyclerView adds the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A list not yet set counts as empty.
        return mContents == null ? 0 : mContents.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
