/*
 * Shows the active station's web and video modules as swipeable tabs, one page per module, with a
 * placeholder view when there are none. The fragment observes two LiveData values from its view
 * model: each modules emission rebuilds the pager adapter and toggles the placeholder, and each
 * station emission recolors the tab indicator. Pages are WebFragments built on demand by the inner
 * adapter, which hands each one the station value current at the moment the page is created.
 */
package com.melvolin.commotion.ui.featured;

import android.os.Bundle;
import android.transition.Fade;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.melvolin.commotion.R;
import com.melvolin.commotion.databinding.FeaturedContentLayoutBinding;
import com.melvolin.commotion.model.Module;
import com.melvolin.commotion.model.config.WebModule;
import com.melvolin.commotion.ui.shared.CommotionFragment;
import com.melvolin.commotion.util.CommotionViewBindings;

import java.util.List;

@CommotionViewBindings(layout = R.layout.featured_content_layout, model = FeaturedContentViewModel.class)
public class FeaturedContentFragment extends CommotionFragment<FeaturedContentViewModel, FeaturedContentLayoutBinding> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnterTransition(new Fade());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Needed so data-bound expressions in the layout that read view model LiveData update with
        // the fragment's lifecycle.
        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);

        // The tabs take their titles from whatever adapter the pager holds, so adapters set later
        // by the observer below still fill the tabs.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);

        mViewModel.modules.observe(getViewLifecycleOwner(), modules -> {
            // A fresh adapter is built for every emission instead of mutating the old one, so the
            // pages always match the latest module list.
            mBinding.viewPager.setAdapter(new FeaturedContentPagerAdapter(getChildFragmentManager(), modules));

            // An empty list leaves the pager with no pages, so the placeholder is shown instead.
            if (modules.size() > 0) {
                mBinding.noFeaturedItemsView.setVisibility(View.GONE);
            } else {
                mBinding.noFeaturedItemsView.setVisibility(View.VISIBLE);
            }
        });

        mViewModel.station.observe(getViewLifecycleOwner(), station -> {
            // update tab layout indicator color
            mBinding.tabLayout.setSelectedTabIndicatorColor(station.getTintColor());
        });
    }

    /**
     * Kept as an inner class so getItem can read the enclosing fragment's mViewModel.
     */
    private class FeaturedContentPagerAdapter extends FragmentStatePagerAdapter {

        private final List<Module<WebModule>> mModules;

        public FeaturedContentPagerAdapter(@NonNull FragmentManager fm, List<Module<WebModule>> modules) {
            super(fm);

            this.mModules = modules;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {

            // position runs from 0 to getCount() - 1, indexing the list captured when this adapter
            // was built.
            final Module<WebModule> module = mModules.get(position);

            // Every type other than WEB_VIEW maps to WEB_VIDEO; after the view model's filter that
            // means VIDEO_PLAYER.
            WebFragment webFragment = WebFragment.create(
                    module.name,
                    module.config.url,
                    module.type == Module.Type.WEB_VIEW ? WebFragment.WEB_PAGE : WebFragment.WEB_VIDEO
            );

            // The station may still be null if none has been emitted yet, in which case the page
            // keeps its default progress bar tint.
            webFragment.setStation(mViewModel.station.getValue());
            return webFragment;
        }

        @Override
        public int getCount() {
            return mModules.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mModules.get(position).name;
        }

    }

}
