/*
 * Builds the pages in a ViewPager and keeps the title, text and dot indicator outside the pager in
 * step with the selected page. The titles and contents arrays are read in pairs by position. The
 * pager's page count comes from the titles array.
 */
package com.pelmenex.device_module.device_guide;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity;
import com.pelmenex.device_module.databinding.DeviceModuleActivityGuideAcitvityBinding;
import com.pelmenex.device_module.databinding.DeviceModuleGuideVpItemBinding;
import com.pelmenex.device_module.device_guide.a_interface.GifAnimController;

/**
 * The watch's use guide: a page per gesture of the watch, its picture played (GifAnimController),
 * its title and text below, and a dot per page.
 */
public class DeviceUseGuideActivity extends DeviceModuleBaseActivity {

    private DeviceModuleActivityGuideAcitvityBinding binding;
    private String[] titles;
    private String[] contents;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DeviceModuleActivityGuideAcitvityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLeftBackTo();
        setTitleText(R.string.device_module_setting_shortcut_guide);
        // The contents array must hold at least as many entries as titles, or showPage fails on
        // the later positions.
        titles = getResources().getStringArray(R.array.device_module_guide_titles);
        contents = getResources().getStringArray(R.array.device_module_guide_contents);
        // One dot per title, matching the pager's page count.
        binding.indicator.setCount(titles.length);
        binding.guideVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Works because instantiateItem returns the page's root view itself as its key
                // object.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                DeviceModuleGuideVpItemBinding page = DeviceModuleGuideVpItemBinding.inflate(getLayoutInflater(), container, false);
                // The animation view is hidden so that only the GIF plays on each page.
                page.lottieAnimView.setVisibility(View.GONE);
                GifAnimController anim = new GifAnimController(page.gifIv);
                anim.setGifRes(R.drawable.device_module_guide_page);
                anim.start();
                // The view added here must be the one returned, for isViewFromObject and
                // destroyItem to find it.
                container.addView(page.getRoot());
                return page.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pages the pager drops are removed and are rebuilt if the user swipes back to
                // them.
                container.removeView((View) object);
            }
        });
        binding.guideVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Puts the selected page's title and text in place and moves the dot.
                showPage(position);
            }
        });
        // ViewPager does not call onPageSelected for its first page, so page 0 is shown here.
        showPage(0);
    }

    private void showPage(int position) {
        binding.pageTitle.setText(titles[position]);
        binding.pageContent.setText(contents[position]);
        binding.indicator.setCurrent(position);
    }
}
