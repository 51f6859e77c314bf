/*
 * Binding adapters that style the up and down vote icons from the same Vote, differing only in
 * which value each icon stands for.
 */
package com.melvolin.commotion.ui.song;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.melvolin.commotion.model.Vote;

public class SongBindings
{
    @BindingAdapter("setUpVote")
    public static void setUpVote(ImageView view, Vote vote)
    {
        setVote(view, vote, Vote.Value.UP);
    }

    @BindingAdapter("setDownVote")
    public static void setDownVote(ImageView view, Vote vote)
    {
        setVote(view, vote, Vote.Value.DOWN);
    }

    private static void setVote(ImageView view, Vote vote, Vote.Value value)
    {
        // A null vote disables the icon and leaves its selected and clickable state as they were.
        if (vote == null)
        {
            view.setEnabled(false);
        }
        else
        {
            // With vote.value UP and vote.none() false, the up icon is selected and enabled while
            // the down icon is disabled, and neither is clickable.
            view.setClickable(vote.none());
            view.setSelected(vote.value == value);
            view.setEnabled(vote.none() || vote.value == value);
        }
    }
}
