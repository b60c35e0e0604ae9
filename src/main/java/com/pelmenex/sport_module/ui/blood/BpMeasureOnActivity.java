/*
 * Runs a blood pressure measurement screen: it tells the device to start, counts down from 62
 * seconds, and pages through four guide images while the waveform is drawn. MyHandler ticks once a
 * second on the main thread. Each tick updates the counter, checks the connection, asks the
 * presenter about timeout, and at zero calls timeout() or stops the device and opens the next
 * screen. Presenter callbacks pass waveform samples to BpViewThread and keep the latest reading in
 * mData and the successful one in bean, which the final tick reads. totalSeconds doubles as a
 * state flag: once it is set to -100, later ticks return early.
 */
package com.pelmenex.sport_module.ui.blood;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelmenex.awlog.AwLog;
import com.pelmenex.data_link.RouteUtils;
import com.pelmenex.data_link.blood.BpMeasureEvent;
import com.pelmenex.lib_common.BpSetting;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.views.TitleBar;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.base.BaseActivity;
import com.pelmenex.sport_module.ui.blood.mvp.BpMeasureContract;
import com.pelmenex.sport_module.ui.blood.mvp.BpMeasurePresenter;
import com.pelmenex.sport_module.ui.blood.thread.BpViewThread;
import com.pelmenex.sport_module.ui.blood.view.CircleProgressBar;
import com.pelmenex.sport_module.ui.blood.view.DynamicLineView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BpMeasureOnActivity extends BaseActivity implements BpMeasureContract.BpDataView {
    private BpMeasurePresenter presenter;

    /**
     * Delay in milliseconds between guide page changes: 9 * 500 = 4500.
     */
    public int ANIM_VIEWPAGER_DELAY = 9 * 500;

    /**
     * Number of full passes through the guide pages before the runnable hides the pager and shows
     * the wait image.
     */
    public final int ANIM_VIEWPAGER_TIMES = 3;

    private ViewPager viewPager;
    private Context context;
    private GuidePagerAdapter adapter;
    private List<View> vp_views = new ArrayList<>();

    private TextView label;
    private String[] labels = new String[4];

    private MyHandler handler;

    private CircleProgressBar progressBar;

    /**
     * Countdown start in seconds; it also sets the progress animation length (62 * 1000 ms). It is
     * set to -100 once the session ends so that pending ticks stop early.
     */
    private int totalSeconds = 62;

    private TextView tvNumber;

    /**
     * Counts wraps from the last page back to the first, and is reset to 0 when it reaches
     * ANIM_VIEWPAGER_TIMES.
     */
    private int currentViewPagerTimes = 0;

    private DynamicLineView lineView;
    BpViewThread viewThread;

    private ImageView imgWait;

    private TextView reMeasure;
    private TextView progress1;
    private TextView progress3;
    private TextView failedText;

    private String model;
    /**
     * bean holds the reading from showBpMeasureSuccess, which is forwarded to the result screen.
     * mData holds the latest streamed reading, which is checked at zero to decide between timeout
     * and success.
     */
    BpMeasureEvent bean = new BpMeasureEvent();
    BpMeasureEvent mData = new BpMeasureEvent();
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.sport_module_activity_bp_measure_on, false);

        // Keeps the display on for the whole countdown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        context = this;

        setTitleBarBG(ContextCompat.getColor(this, R.color.textColorPrimary));
        setCenterTitleColor(R.color.textColor);
        setLeftBtn(new TitleBar.ActionOnclickListener() {
            @Override
            public void onclick() {
                back();
            }
        }, ContextCompat.getDrawable(BpMeasureOnActivity.this, R.mipmap.back3x1), null);

        setTitleText(getString(R.string.sport_module_activity_bp_2));

        // The presenter must exist before initData, which sends the start command through it.
        presenter = new BpMeasurePresenter(this);
        presenter.start(true);

        initView();
        initData();
    }

    private void initData() {
        labels[0] = getString(R.string.sport_module_activity_bp_3);
        labels[1] = getString(R.string.sport_module_activity_bp_4);
        labels[2] = getString(R.string.sport_module_activity_bp_5);
        labels[3] = getString(R.string.sport_module_activity_bp_6);
        // The model extra picks the command argument used with writeToDevice, and it is forwarded
        // to the fail, result and re-measure routes.
        model = getIntent().getStringExtra("model");
        adapter = new GuidePagerAdapter();
        View view1 = LayoutInflater.from(context).inflate(R.layout.sport_module_layout_bp_item_move, null);
        ImageView imgView1 = view1.findViewById(R.id.guide_img_center);
        imgView1.setImageResource(R.mipmap.bp_guide_1);


        View view2 = LayoutInflater.from(context).inflate(R.layout.sport_module_layout_bp_item_move, null);
        ImageView imgView2 = view2.findViewById(R.id.guide_img_center);
        if ("h1".equalsIgnoreCase(model)) {
            imgView2.setImageResource(R.mipmap.bp_guide_2);
        } else {
            imgView2.setImageResource(R.mipmap.bp_guide_2);
        }

        View view3 = LayoutInflater.from(context).inflate(R.layout.sport_module_layout_bp_item_move, null);
        ImageView imgView3 = view3.findViewById(R.id.guide_img_center);
        if ("h1".equalsIgnoreCase(model)) {
            imgView3.setImageResource(R.mipmap.bp_guide_3);
        } else {
            imgView3.setImageResource(R.mipmap.bp_guide_3);
        }

        View view4 = LayoutInflater.from(context).inflate(R.layout.sport_module_layout_bp_item_move, null);
        ImageView imgView4 = view4.findViewById(R.id.guide_img_center);
        imgView4.setImageResource(R.mipmap.bp_guide_4);

        vp_views.add(view1);
        vp_views.add(view2);
        vp_views.add(view3);
        vp_views.add(view4);
        // The adapter is attached only after all four views are in vp_views, because it reads that
        // list directly.
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        handler = new MyHandler(this);
        label.setText(labels[0]);
        // The first countdown tick runs one second after setup, and each tick queues the next.
        handler.sendEmptyMessageDelayed(0, 1000);

        progressBar.setAnimTime(totalSeconds * 1000);
        progressBar.setProgress(100);
        tvNumber.setText(String.valueOf(totalSeconds));
        // devices in the BP device list use a different measure type
        if (BpSetting.INSTANCE.getBpDeviceList().contains(model.toUpperCase())){
            // The start command uses first argument 0. The timeout, destroy and finish paths send
            // 2 with the same model-based second argument.
            presenter.writeToDevice(0, 64);
        }else{
            presenter.writeToDevice(0, 32);
        }
    }

    private void initView() {
        viewPager = (ViewPager) findViewById(R.id.guide_vp);
        label = (TextView) findViewById(R.id.view_pager_label);
        progressBar = (CircleProgressBar) findViewById(R.id.bp_progressbar);
        lineView = (DynamicLineView) findViewById(R.id.ppg_line_chart);
        tvNumber = (TextView) findViewById(R.id.progress_number_2);
        imgWait = (ImageView) findViewById(R.id.bp_wait_img);
        reMeasure = (TextView) findViewById(R.id.tv_measure);
        progress1 = (TextView) findViewById(R.id.progress_number_1);
        progress3 = (TextView) findViewById(R.id.progress_number_3);
        failedText = (TextView) findViewById(R.id.bp_fail_text);

        // The line-drawing thread starts here and is stopped by interrupt in timeout, after
        // the countdown ends, or in onDestroy.
        viewThread = new BpViewThread(lineView);
        viewThread.start();

        // Re-measure closes this screen and starts the measurement route again for the same model.
        reMeasure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                RouteUtils.startMeasureActivity(model);
            }
        });
        // Returning true consumes every touch, so the user cannot swipe. Pages change only through
        // the runnable.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
    }

    protected void onPause() {
        super.onPause();
        // Paging stops while the screen is not in the foreground. onResume posts it again,
        // continuing from the current page.
        handler.removeCallbacks(runnable);
    }

    protected void onDestroy() {
        super.onDestroy();
        // Setting -100 marks the session as ended before the stop command is sent and the handler
        // is cleared.
        totalSeconds = -100;
        if (BpSetting.INSTANCE.getBpDeviceList().contains(model.toUpperCase())){
            presenter.writeToDevice(2, 64);
        }else{
            presenter.writeToDevice(2, 32);
        }
        presenter.onDestroy();
        viewThread.interrupt();
        // A null token removes both queued countdown ticks and the paging runnable.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    protected void onResume() {
        super.onResume();
        // Paging starts or resumes 4.5 seconds after the screen becomes visible.
        handler.postDelayed(runnable, ANIM_VIEWPAGER_DELAY);
    }

    @Override
    public void setPresenter(BpMeasureContract.BpPresenter presenter) {
        // The cast requires the concrete BpMeasurePresenter, because this class calls its methods
        // directly.
        this.presenter = (BpMeasurePresenter) presenter;
    }


    /**
     * Serves the prebuilt views in vp_views. instantiateItem returns the view itself, so
     * isViewFromObject can compare by identity, and destroyItem removes the same view by position.
     */
    private class GuidePagerAdapter extends PagerAdapter {

        public GuidePagerAdapter() {
            super();
        }

        @Override
        public int getCount() {
            return vp_views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(vp_views.get(position));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(vp_views.get(position));
            return vp_views.get(position);
        }
    }

    @Override
    public void showData(BpMeasureEvent data) {
        mData = data;
        // Only getLed values divisible by 3 are plotted: for example, 300 is passed to the thread
        // and 301 is dropped.
        if (data.getLed() % 3 == 0) {
            viewThread.addData(data.getLed());
        }
    }

    @Override
    public void showBpMeasureSuccess(BpMeasureEvent data) {
        bean = data;
    }

    @Override
    public void timeout() {
        // Switches the screen to its failure state, stops paging and the waveform thread, and
        // sends the stop command.
        AwLog.i("HeZhiYuan", "timeout");
        viewPager.setVisibility(View.INVISIBLE);
        imgWait.setVisibility(View.VISIBLE);
        imgWait.setBackground(ContextCompat.getDrawable(context, R.mipmap.meature_fail_img));
        label.setText(R.string.sport_module_activity_bp_11);
        handler.removeCallbacks(runnable);
        reMeasure.setVisibility(View.VISIBLE);
        lineView.setVisibility(View.GONE);
        // A tick already queued when this runs decrements -100 to -101 and returns at the -101
        // check in MyHandler.
        totalSeconds = -100;
        progressBar.endAnimation();
        tvNumber.setVisibility(View.GONE);
        progress3.setVisibility(View.GONE);
        progress1.setText("");
        failedText.setVisibility(View.VISIBLE);
        viewThread.cleanData();
        viewThread.interrupt();
        if (BpSetting.INSTANCE.getBpDeviceList().contains(model.toUpperCase())){
            presenter.writeToDevice(2, 64);
        }else{
            presenter.writeToDevice(2, 32);
        }
    }

    @Override
    public void finishBpActivity(int result) {
        AwLog.i("HeZhiYuan", result);
    }

    /**
     * A static class holding only a weak reference, so that queued messages do not keep the
     * activity strongly reachable.
     */
    private static class MyHandler extends Handler {

        private WeakReference<BpMeasureOnActivity> weakReference;

        public MyHandler(BpMeasureOnActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BpMeasureOnActivity activity = weakReference.get();
            if (msg.what == 0) {
                // When disconnected, this opens BpMeasureFailActivity. No further tick is queued,
                // because the reschedule below also requires a connection.
                if (!activity.presenter.isConnected()) {
                    activity.finish();
                    Intent intent = new Intent(activity, BpMeasureFailActivity.class);
                    intent.putExtra("model",activity.model);
                    activity.startActivity(intent);
                }
                activity.totalSeconds -= 1;
                // From 30 seconds down, every tick passes the current Unix timestamp to the
                // presenter's timeout check.
                if (activity.totalSeconds <= 30){
                    activity.presenter.timeOutOrNot((int) (new DateUtil().getUnixTimestamp()));
                }
                // Below 9 seconds the guide pager is replaced by the wait image and paging stops.
                // For example, the tick that goes from 9 to 8 makes this switch.
                if (activity.totalSeconds < 9) {
                    if (activity.totalSeconds == -100){
                        return;
                    }
                    activity.imgWait.setVisibility(View.VISIBLE);
                    activity.label.setText(R.string.sport_module_activity_bp_14);
                    activity.viewPager.setVisibility(View.INVISIBLE);
                    removeCallbacks(activity.runnable);
                } else {
                    activity.imgWait.setVisibility(View.GONE);
                    activity.viewPager.setVisibility(View.VISIBLE);
                }
                activity.tvNumber.setText(String.valueOf(activity.totalSeconds));
                // The next tick is queued only while the count is positive and the device is still
                // connected, so at zero the loop ends.
                if (activity.totalSeconds > 0) {
                    if (activity.presenter.isConnected()) {
                        sendEmptyMessageDelayed(0, 1000);
                    }
                } else {
                    AwLog.i("HeZhiYuan", activity.totalSeconds);
                    // At exactly zero, a reading with no heart value and no systolic value above 0
                    // counts as a timeout.
                    if (activity.totalSeconds == 0 && activity.mData.getHeart() <= 0 && activity.mData.getSbp() <= 0) {
                        activity.timeout();
                    } else {
                        // -100 and -101 mean timeout or destroy has already ended the session, so
                        // no result screen is opened.
                        if (activity.totalSeconds == -100 || activity.totalSeconds == -101) {
                            return;
                        }
                        if (BpSetting.INSTANCE.getBpDeviceList().contains(activity.model.toUpperCase())){
                            activity.presenter.writeToDevice(2, 64);
                        }else{
                            activity.presenter.writeToDevice(2, 32);
                        }
                        activity.viewThread.cleanData();
                        activity.viewThread.interrupt();
                        // Models in the BP device list go to BpMeasureAdjustActivity without
                        // extras. The others go to BpMeasureResultActivity with bean's values
                        // under the keys that activity reads.
                        if (BpSetting.INSTANCE.getBpDeviceList().contains(activity.model.toUpperCase())){
                            activity.startActivity(new Intent(activity, BpMeasureAdjustActivity.class));
                        }else{
                            Intent intent = new Intent(activity, BpMeasureResultActivity.class);
                            intent.putExtra("spb", activity.bean.getSbp());
                            intent.putExtra("dpb", activity.bean.getDbp());
                            intent.putExtra("heart", activity.bean.getHeart());
                            intent.putExtra("so2_str", activity.bean.getSo2());
                            intent.putExtra("model", activity.model);
                            activity.startActivity(intent);
                        }
                        activity.finish();
                    }

                }
            }
        }
    }

    /**
     * Advances the guide by one page every 4.5 seconds and wraps to page 0 after the last one.
     * With 4 pages and 3 passes, the sequence is 0–3, 0–3, 0–3. The third wrap then hides the
     * pager, shows the wait image and stops rescheduling.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (vp_views.size() <= 0) {
                return;
            }
            int nextItem = viewPager.getCurrentItem() + 1;
            if (nextItem > vp_views.size() - 1) {
                currentViewPagerTimes++;
                if (currentViewPagerTimes >= ANIM_VIEWPAGER_TIMES) {
                    currentViewPagerTimes = 0;
                    handler.removeCallbacks(runnable);
                    imgWait.setVisibility(View.VISIBLE);
                    label.setText(R.string.sport_module_activity_bp_14);
                    viewPager.setVisibility(View.INVISIBLE);
                    return;
                }
                nextItem = 0;
            }
            label.setText(labels[nextItem]);
            viewPager.setCurrentItem(nextItem, true);
            // Removing before reposting keeps at most one pending runnable, even after onResume
            // has also posted one.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, ANIM_VIEWPAGER_DELAY);
        }
    };
}
