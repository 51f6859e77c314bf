/*
 * Shows a station's activity stream in a swipe-to-refresh list, and clears the chat bar's focus
 * when the list is touched. In onCreate it builds the ItemAdapter and observes the view model's
 * station and stream LiveData. onCreateView then wires up the refresh gesture, the touch listener,
 * the adapter, the divider and data binding. Stream resources drive both the refresh spinner and
 * the adapter contents. Row events go through StreamItemHandler, which calls back into this
 * fragment and its view model.
 */
package com.melvolin.commotion.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.ActivityFragmentLayoutBinding;
import com.melvolin.commotion.ui.chat.ChatBarFragment;
import com.melvolin.commotion.ui.shared.CommotionFragment;
import com.melvolin.commotion.ui.shared.FrameDecoration;
import com.melvolin.commotion.ui.shared.ItemAdapter;
import com.melvolin.commotion.ui.shared.ItemHandler;
import com.melvolin.commotion.util.CommotionViewBindings;

@CommotionViewBindings(
        layout = R.layout.activity_fragment_layout,
        model = ActivityStreamViewModel.class
)
public class ActivityStreamFragment extends CommotionFragment<
        ActivityStreamViewModel,
        ActivityFragmentLayoutBinding> {

    private static final String TAG = "ActivityStreamFrag";
    /**
     * Holds this fragment so that row events can reach mViewModel and can start activities or
     * dialogs from here.
     */
    private final ItemHandler mItemHandler = new StreamItemHandler(this);

    private ChatBarFragment mChatBarFragment;
    /**
     * Built in onCreate rather than onCreateView, so its items survive view recreation and each
     * new RecyclerView receives this same instance.
     */
    private ItemAdapter mStreamAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mStreamAdapter = new ItemAdapter();
        mStreamAdapter.setHandler(mItemHandler);
        mStreamAdapter.setShowTimestamp(true);

        // Append station -> itemAdapter LiveData chain to fragment
        mViewModel.station.observe(
                this,
                mStreamAdapter::setStation
        );

        // Observed with the fragment as owner, so updates arrive only while it is started, which
        // is after onCreateView has set up the views this callback touches.
        mViewModel.activityStream.observe(
                this,
                resource -> {
                    if (resource.isLoading()) {
                        mBinding.swipeRefreshLayout.setRefreshing(true);
                    } else {
                        // Any resource that does not report loading ends the spinner; the view
                        // model builds errors with an empty list, so a failed load also empties
                        // the list.
                        mBinding.swipeRefreshLayout.setRefreshing(false);

                        // Scheduling layout animation if adapter was empty before the update
                        if (mStreamAdapter.getItemCount() == 0)
                            mBinding.activityStreamView.scheduleLayoutAnimation();

                        // Because the count is checked before setContents, the animation runs only
                        // when rows appear in an empty list, such as on the first load, and not on
                        // refreshes of a list that already had rows.
                        mStreamAdapter.setContents(resource.data);
                    }
                }
        );
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        FragmentManager fm = getChildFragmentManager();
        mChatBarFragment = (ChatBarFragment) fm.findFragmentById(R.id.chat_bar_fragment);

        // refreshStream returns false when called within five seconds of the last refresh, which
        // stops the spinner at once; when it returns true, the spinner stays on until the stream
        // observer sees a resource that is not loading.
        mBinding.swipeRefreshLayout.setOnRefreshListener(
                () -> mBinding.swipeRefreshLayout
                        .setRefreshing(mViewModel.refreshStream()));

        // Used to disable the chat focus when user touches the stream
        mBinding.activityStreamView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                if (mChatBarFragment.hasFocus()) mChatBarFragment.clearFocus();

                // Returning false lets the touch carry on to the list, so scrolling and item
                // clicks still work after the focus is cleared.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });

        mBinding.activityStreamView.setAdapter(mStreamAdapter);

        // Attempt to add a divider. But if the context is somehow unavailable,
        // just forget it
        try {
            // requireContext throws IllegalStateException when the fragment is not attached; the
            // catch then only logs, and the list is shown without dividers.
            FrameDecoration decoration = new FrameDecoration(
                    requireContext().getDrawable(R.drawable.recent_divider),
                    LinearLayout.VERTICAL);
            mBinding.activityStreamView.addItemDecoration(decoration);
        } catch (IllegalStateException e) {
            Log.e(TAG, "Required context not available", e);
        }

        mBinding.setViewModel(mViewModel);
        // Uses the view's lifecycle, so LiveData bound in the layout stops updating when the view
        // is destroyed, even though the fragment lives on.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        return view;
    }

    /**
     * These three overrides only call super and add no behaviour.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
