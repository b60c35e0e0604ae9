/*
 * Shows a three-page ECG measurement guide and waits to see whether real-time ECG data starts
 * arriving. initEcgGuide builds the three page views and must run before initEven, which hands
 * them to the ViewPager adapter. The pager's scroll offset drives the indicator. A five-second
 * RxJava timer moves through the pages, calls the device service at tick 3, and at tick 6 opens
 * the failure guide if the view model has received no data. The first emission of
 * realTimeEcgLiveData opens the drawing screen instead, and either exit finishes this activity.
 */
package com.pelmenex.ecg.view

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService
import com.pelmenex.ecg.R
import com.pelmenex.ecg.adapter.GuidePagerAdapter
import com.pelmenex.ecg.databinding.ActivityEcgGuideBinding
import com.pelmenex.ecg.databinding.EcgGuideItemBinding
import com.pelmenex.ecg.viewModel.EcgRealViewModel
import com.pelmenex.lib_common.base.BaseActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import java.lang.reflect.Field
import java.util.concurrent.TimeUnit

class EcgGuideActivity : BaseActivity() {

    private lateinit var binding: ActivityEcgGuideBinding
    private lateinit var vp_views: MutableList<View>
    private var is_Forward = true
    private lateinit var mScroller: MyScroller
    /**
     * Set from doOnSubscribe, which runs during subscribe inside onCreate, so onDestroy can
     * dispose the timer.
     */
    private lateinit var disposables: Disposable
    /**
     * Guards the LiveData observer so that only the first emission starts EcgRealDrawActivity,
     * even if more values arrive before finish takes effect.
     */
    private var is_into_one = false
    private lateinit var viewModel : EcgRealViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEcgGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(EcgRealViewModel::class.java)
        initStatusBar()
        initEcgGuide()
        initEven()
    }

    private fun initEven() {
        binding.ecgGuideVp.adapter = GuidePagerAdapter(vp_views)
        binding.ecgGuideVp.currentItem = 0
        binding.ecgGuideVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Whole page index plus fractional progress, for example page 1 scrolled 40
                // percent gives 1.4.
                val offset = position + positionOffset
                binding.ecgIndicator.setMoveOffset(offset)
            }

            override fun onPageSelected(position: Int) {

            }

        })

        viewModel.realTimeEcgLiveData.observe(this) {
            if (!is_into_one){
                is_into_one = true
                startActivity(Intent(this, EcgRealDrawActivity::class.java))
                finish()
            }
        }

        // Emits 0 at once and then one value every 5 seconds, so tick n arrives at 5n seconds:
        // tick 3 at 15 s and tick 6 at 30 s.
        Observable.interval(0, 5, TimeUnit.SECONDS)
            .doOnSubscribe {
                disposables = it
            }
            .map(object : Function<Long, Long> {
                override fun apply(t: Long): Long {
                    return t
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe() {
                Log.i("index", "index==" + it)
                // While is_Forward is true, ticks 0, 1 and 2 select pages 0, 1 and 2. The else
                // branch mirrors the tick as 2 minus the tick.
                if (it == 0L||it==1L||it==2L){
                    if (is_Forward){
                        binding.ecgGuideVp.currentItem = it.toInt()
                    }else{
                        binding.ecgGuideVp.currentItem = 2-it.toInt()
                    }
                    // Sets the scroller duration to 300 ms, but only when the reflection in
                    // initEcgGuide managed to install MyScroller.
                    if (::mScroller.isInitialized) mScroller.setDuration(300)
                    if (it==2L){
                        is_Forward = !is_Forward
                    }
                }
                // At 15 seconds, calls getRtSensorData with 0 and 256.
                if (it==3L){
                    ModuleRouteDeviceInfoService.getInstance()
                        .getRtSensorData(0, 256)
                }
                // Runs 30 seconds after the guide opened, unless the data observer has already
                // finished this activity.
                if (it == 6L) {
                    // No ECG data arrived yet: stop the real-time stream and show the failure guide
                    if (!viewModel.is_Receive_Data) {
                        ModuleRouteDeviceInfoService.getInstance().getRtSensorData(2, 256)
                        startActivity(Intent(this, EcgFailGuideActivity::class.java))
                        finish()
                    }
                }
            }
    }

    private fun initStatusBar() {
        setStatusColor(R.color.textColorPrimary)
        setToolBarColor(R.color.textColorPrimary)
        setToolBarTitle(getString(R.string.ecg_module_measurement))
        setNeedBack(true)
    }

    private fun initEcgGuide() {
        vp_views = ArrayList()
        val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        // Must hold at least three entries, because strings[i] is read for i from 0 to 2.
        val strings = getArray(R.array.ecg_guide_describe)
        var i = 0
        while (i < 3) {
            val ecgGuideItemBinding = EcgGuideItemBinding.inflate(layoutInflater)
            // Passes a page label such as "1/3" into the guide format string.
            ecgGuideItemBinding.ecgGuideItemGuide.text=resources.getString(R.string.ecg_module_measurement_guide,(i+1).toString()+"/3")
            ecgGuideItemBinding.ecgGuideItemDescribe.text = strings[i]
            when (i) {
                0 -> {
                    Glide.with(this)
                        .load(R.drawable.motion_measure_step_1)
                        .apply(options)
                        .into(ecgGuideItemBinding.ecgGuideItemImage)
                }
                1 -> {
                    Glide.with(this)
                        .load(R.drawable.motion_measure_step_2)
                        .apply(options)
                        .into(ecgGuideItemBinding.ecgGuideItemImage)
                }
                2 -> {
                    Glide.with(this)
                        .load(R.drawable.motion_measure_step_3)
                        .apply(options)
                        .into(ecgGuideItemBinding.ecgGuideItemImage)
                }
            }
            // Insertion order sets the page order, so view i shows step i+1.
            vp_views.add(ecgGuideItemBinding.root)
            i++
        }
        // Swap in a custom scroller so the page switch duration can be controlled
        try {
            // Reflection on the private mScroller field; any failure is swallowed and mScroller
            // may stay unset, in which case the timer skips its setDuration call.
            val mScrollField: Field = ViewPager::class.java.getDeclaredField("mScroller")
            mScrollField.isAccessible = true
            mScroller = MyScroller(this, AccelerateInterpolator())
            mScrollField.set(binding.ecgGuideVp, mScroller)
        } catch (e: Exception) {
        }
    }

    /**
     * Returns the string array for the given resource id.
     */
    fun getArray(arrayId: Int): Array<String> {
        return resources.getStringArray(arrayId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the interval so it no longer posts page changes or device calls after destruction.
        disposables.dispose()
    }

    override fun onBackPressed() {
        // Makes the same getRtSensorData(2, 256) call as the no-data path before leaving the
        // activity.
        ModuleRouteDeviceInfoService.getInstance().getRtSensorData(2, 256)
        finish()
    }
}
