/*
 * RecyclerView holder that only wraps the root view of a PlainBinding, keeping no view fields.
 */
package app.ui.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PlainBinding;

public class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(PlainBinding plainBinding) {
        super(plainBinding.getRoot());
    }
}
