/*
 * Shows the detail screen for one recorded workout. The activity stacks section views (map,
 * summary data, heart rate, pace chart, diagrams) filled from data that a SportAnalysePresenter
 * loads, and ties a tab-like check bar to their scroll positions. onCreate sets up the views and
 * the map item at once. After a 300 ms delay it reads the intent extras, creates the presenter,
 * wires the listeners and starts loading, and the presenter answers through onRefreshAllView,
 * which rebuilds the sections and feeds them data. A distance-feedback dialog turns the user's
 * corrected distance into a stride percentage sent to the device, and the result comes back as an
 * EventBus event.
 */
package com.pelmenex.sport_module.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelmenex.awlog.AwLog;
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService;
import com.pelmenex.data_link.eventbus.StepAndDisBackEvent;
import com.pelmenex.data_link.heart.HeartData;
import com.pelmenex.data_link.sport_data.ModuleRouteSportService;
import com.pelmenex.data_link.sport_data.gps.LongitudeAndLatitude;
import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.data_link.user_pre.UserConfigDAO;
import com.pelmenex.data_link.utils.AppConfigUtil;
import com.pelmenex.device_module.common.Bluetooth.BluetoothOperation;
import com.pelmenex.lib_common.DensityUtil;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.utils.WindowUtil;
import com.pelmenex.sport_module.R;
import com.pelmenex.sport_module.contract.R1DataPresenter;
import com.pelmenex.sport_module.contract.SportAnalyseContract;
import com.pelmenex.sport_module.device_data.AmapLinearCheckBar;
import com.pelmenex.sport_module.device_data.AmapScrollView;
import com.pelmenex.sport_module.device_data.view.RunChartItem;
import com.pelmenex.sport_module.device_data.view.RunDiagramsItem;
import com.pelmenex.sport_module.device_data.view.RunGoogleMapItem;
import com.pelmenex.sport_module.device_data.view.RunHeartItem;
import com.pelmenex.sport_module.device_data.view.RunMapDataItem;
import com.pelmenex.sport_module.device_data.view.RunMapLayout;
import com.pelmenex.sport_module.device_data.view.RunMapViewItem;
import com.pelmenex.sport_module.device_data.view.RunR1SportItem;
import com.pelmenex.sport_module.pojo.DataFragmentBean;
import com.pelmenex.sport_module.pojo.DiagramsData;
import com.pelmenex.sport_module.pojo.MapHealthyData;
import com.pelmenex.sport_module.pojo.R1DataBean;
import com.pelmenex.sport_module.presenter.SportAnalysePresenter;
import com.pelmenex.sport_module.util.SportUtil;
import com.pelmenex.sport_module.view.DistanceFeedbackDialog;
import com.pelmenex.sport_module.view.checkbar.AChecKBarAdapter;
import com.sweetzpot.stravazpot.StravaUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenter's view contract for data callbacks, the scroll listener that keeps the
 * check bar in step with scrolling, and the R1 data callbacks.
 */
public class SportAnalyseActivity extends AppCompatActivity implements SportAnalyseContract.View, AmapScrollView.OnScrollListener, R1DataPresenter.R1DataImpl {
    private TextView loadText;
    private LinearLayout addLayout;
    /**
     * One Bean per check-bar entry, in the same order as groupNum and scrollList; it is created in
     * initView, so addModuleItem relies on initView having run first.
     */
    private List<Bean> mBeans;
    /**
     * Starts as 350 dp in pixels and is set to 0 when no map section is shown; the value is passed
     * to the scroll view.
     */
    private int mapHeight = 0;
    AmapScrollView mScrollView;
    /**
     * Index of the check-bar entry currently marked, moved one step at a time by onScroll.
     */
    private int scroollType = 0;
    private AmapLinearCheckBar mRunCheckBar;
    private ImageView mBackBtn;
    private DateUtil mDate;
    private int mSportType;
    private SportAnalysePresenter mPresenter;
    private ConstraintLayout mTopContainer;
    public static final int DEV_TYPE_WRIST = 0;
    public static final int DEV_TYPE_WATCH = 1;
    public static final int DEV_TYPE_PHONE = 2;
    public static final int DEV_TYPE_EARPHONE = 3;
    public static final int DEV_TYPE_WRIST_GPS = 4;
    //数据来源的设备类型，取值见上面的 DEV_TYPE_*
    private int devType = 0;
    /**
     * Top offset of each check-bar section in groupNum order, rebuilt by scrollRunnable.
     */
    private ArrayList<Integer> scrollList = new ArrayList<>();
    /**
     * Starts at 1 while scrollList is still empty, so onScroll's bound check (index < scrollSize -
     * 1) blocks any lookup until the first measurement.
     */
    private int scrollSize = 1;
    /**
     * Section views by key: addModuleItem puts the summary item at 2, heart at 3, chart at 4 and
     * diagrams at 5.
     */
    Map<Integer, ViewGroup> viewGroup = new HashMap<Integer, ViewGroup>();
    /**
     * Keys of the sections that have a check-bar entry, in display order; here 2 stands for the
     * map, not for viewGroup's key 2.
     */
    LinkedList<Integer> groupNum = new LinkedList<>();
    private Handler mHandler;
    private boolean isAdd = false;
    private ImageView mFeedbackDis;
    private DistanceFeedbackDialog feedbackDialog;
    private int mType;
    private String mDataFrom;
    private boolean hasSend = false;
    private RunMapLayout runMapViewItem;
    private R1DataBean r1DataBean;
    /**
     * Scroll position at which direction was last judged; it moves only when the change exceeds 3
     * px, so smaller moves add up.
     */
    private int lastY = 0;
    private boolean isHealthy;
    private boolean hasRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtil.setTopWindows(getWindow());
        setContentView(R.layout.sport_module_activity_run_amap_new);
        isHealthy = AppConfigUtil.isHealthy(this);
        mHandler = new Handler(Looper.getMainLooper());
        // The map section's height: 350 dp converted to pixels for this screen's density.
        mapHeight = DensityUtil.dip2px(this, 350);
        // The map item is built here at once because it needs savedInstanceState, which the
        // delayed block below cannot reach.
        findByView(savedInstanceState);
        // The order inside matters: initView and initEvent use mType, mSportType, mPresenter and
        // hasRecord, which initData sets.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initData();
                initView();
                initEvent();
                upServiceAndStrava();
            }
        }, 300);
        // Registered at once, while the delayed block may still be pending; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    private void initStrava() {
        // The callback is installed only in the non-healthy configuration, and onDestroy clears it
        // under the same condition.
        if (!isHealthy) {
            StravaUtil.getInstance().setStravaCallback(new StravaUtil.MyStravaCallback() {
                @Override
                public void onResult(int resultCode) {
                    // Only result code 6 gets a reaction; the toast is posted to the UI thread
                    // because the callback may arrive on another thread.
                    switch (resultCode) {
                        case 6:
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(SportAnalyseActivity.this, "Please reuthenticate with Strava", Toast.LENGTH_LONG).show();
                                }
                            });
                            break;
                    }
                }
            });
        }
    }

    private void findByView(Bundle savedInstanceState) {
        mBackBtn = (ImageView) findViewById(R.id.back_btn);
        mFeedbackDis = (ImageView) findViewById(R.id.feedback_dis_img);
        // Hidden here and shown later only if addModuleItem finds that all of its conditions hold.
        mFeedbackDis.setVisibility(View.GONE);
        mRunCheckBar = (AmapLinearCheckBar) findViewById(R.id.run_check_bar);
        mTopContainer = (ConstraintLayout) findViewById(R.id.top_container);
        mTopContainer.setBackground(RunActivitySkin.RunActy_Top_BG);
        // Top padding of the status bar height keeps the header content below the status bar.
        mTopContainer.setPadding(0, WindowUtil.getStatusBarHeight(), 0, 0);
        mScrollView = (AmapScrollView) findViewById(R.id.amap_scrollView);
        mScrollView.setFocusable(true);
        loadText = (TextView) findViewById(R.id.load_txt);
        mScrollView.setOnScrollListener(this);
        loadText.setVisibility(View.VISIBLE);
        // Both map implementations are used through the RunMapLayout type, so the rest of the
        // class does not depend on which one was chosen.
        if (isHealthy) {
            runMapViewItem = new RunMapViewItem(this, 1);
        } else {
            runMapViewItem = new RunGoogleMapItem(this, 0);
        }
        runMapViewItem.initView(this, savedInstanceState);
    }

    private void initData() {
        mPresenter = new SportAnalysePresenter(this);
        // The extra is in milliseconds and is turned into whole seconds, e.g. 1500 → 1; a missing
        // extra gives 0.
        long startTime = (getIntent().getLongExtra("start_time", 0)) / 1000;
        mType = getIntent().getIntExtra("type", 0);
        mDataFrom = getIntent().getStringExtra("data_from");
        mSportType = getIntent().getIntExtra("sport_type", 0);
        // Tells whether the presenter found the record; initEvent starts loading only when this is
        // true.
        hasRecord = mPresenter.initCopySportGps(startTime, mType, mSportType, mDataFrom);

        // Without a data_from extra the record is not the phone's.
        if (mDataFrom != null && isPhone(mDataFrom)) {
            devType = DEV_TYPE_PHONE;
        } else {
            devType = DEV_TYPE_WATCH;
        }
        mDate = new DateUtil(startTime, true);
    }

    private void initEvent() {
        // Hides the icon again in the healthy configuration.
        if (AppConfigUtil.isHealthy()) {
            mFeedbackDis.setVisibility(View.GONE);
        }
        mFeedbackDis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFeedbackDialog();
            }
        });

        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SportAnalyseActivity.this.finish();
            }
        });

        mRunCheckBar.setOnCheckedChangeListener(new AmapLinearCheckBar.OnCheckedChangeListener() {
            @Override
            public void onCheckChanged(int position, boolean isCheck) {
                // Only a newly checked entry that lies within the measured sections scrolls; the
                // modulo keeps the index inside scrollList even if the list is shorter than
                // scrollSize.
                if (isCheck && position >= 0 && position < scrollSize) {
                    if (scrollList != null && scrollList.size() > 0) {
                        mScrollView.smoothScrollTo(0, scrollList.get(position % scrollList.size()));
                    }
                }
            }
        });
        // isHeartDevice is true when the source name is non-empty and matches none of the listed
        // names. Only then, and for a record that was found, is data loaded; otherwise the "no
        // heart rate" text stays on screen.
        if (hasRecord && isHeartDevice(mDataFrom)) {
            mPresenter.beginGetData(mType);
        } else {
            loadText.setText(getString(R.string.sport_module_no_hr));
        }
    }

    private void showFeedbackDialog() {
        // The dialog is built on first use and reused after that, so the unit flag from isMetric
        // is read once.
        if (feedbackDialog == null) {
            feedbackDialog = new DistanceFeedbackDialog(this, mPresenter.isMetric());
            feedbackDialog.setOnConfirmListener(new DistanceFeedbackDialog.OnConfirmListener() {
                @Override
                public void OnConfirm(float distance) {
                    feedbackDialog.showProgress();
                    sendStrideToDevice(distance);

                }
            });
        }
        feedbackDialog.show();
        feedbackDialog.setEditFocusable();
    }

    private boolean isHeartDevice(String devName) {
        // contains is a case-sensitive substring test, so "XBracel04-A" counts as listed and gives
        // false, while "bracel04" does not.
        if (TextUtils.isEmpty(devName)) return false;
        boolean listedDev = false;
        listedDev |= devName.contains("Bracel04");
        listedDev |= devName.contains("Braceli5");
        listedDev |= devName.contains("Bracel02");
        listedDev |= devName.contains("Bracel15");
        listedDev |= devName.contains("I6Dk");

        return !listedDev;
    }

    private boolean isPhone(String devName) {
        // Locale.US keeps the upper-casing free of locale rules such as the Turkish dotted i;
        // "iPhone 12" becomes "IPHONE 12" and matches.
        String name = devName.toUpperCase(Locale.US);
        return (name.contains("ANDROID") || name.contains("IPHONE"));
    }

    private void addModuleItem() {
        // The feedback icon is shown only when mType is not 2, the sport type is one of the four
        // listed, a device is connected and isZg is false, no map is shown, and the source is not
        // a phone; for other sport types its visibility is left unchanged.
        if (mType != 2) {
            if (mSportType == 7
                    || mSportType == 147
                    || mSportType == 0
                    || mSportType == 2
            ) {

                if (BluetoothOperation.isConnected() && !BluetoothOperation.isZg()) {
                    if (mPresenter.showMapView == false && devType != DEV_TYPE_PHONE) {
                        mFeedbackDis.setVisibility(View.VISIBLE);
                    } else {
                        mFeedbackDis.setVisibility(View.GONE);
                    }
                } else {
                    mFeedbackDis.setVisibility(View.GONE);
                }
            }
        }
        addLayout = (LinearLayout) findViewById(R.id.sport_add_layout);
        // Layout, groupNum and mBeans are cleared first so that a repeated onRefreshAllView does
        // not add the sections twice; viewGroup is not cleared, and a key is replaced only when
        // its section is built again.
        addLayout.removeAllViews();
        groupNum.clear();
        mBeans.clear();
        // The map comes first, so when shown it is check-bar entry 0 with scroll offset 0.
        if (mPresenter.showMapView) {
            mScrollView.setMapHeight(mapHeight);
            mBeans.add(new Bean(R.drawable.sport_module_run_activity_map_selector));
            addLayout.addView(runMapViewItem);
            groupNum.add(2);
            runMapViewItem.refreshDataView(devType, mDataFrom);
        } else {
            mapHeight = 0;
            mScrollView.setMapHeight(mapHeight);
        }

        // The summary item gets no Bean and no groupNum entry, so the check bar has no tab for it.
        if (mPresenter.showBaseDataView) {
            // Pace follows map visibility but is always off for phone-sourced records.
            boolean showPace = mPresenter.showMapView;
            if (devType == DEV_TYPE_PHONE) {
                showPace = false;
            }
            RunMapDataItem dataItem = new RunMapDataItem(this, mPresenter.showMapView, mDate, mPresenter.isMetric(), mSportType,
                    showPace, mType);
            viewGroup.put(2, dataItem);
            addLayout.addView(viewGroup.get(2));
        }

        if (mPresenter.showHeartView) {
            mBeans.add(new Bean(R.drawable.sport_module_run_activity_heart_rate_selector));
            RunHeartItem heartItem = new RunHeartItem(this);
            heartItem.refreshHeartDataViews(mPresenter.getHeartData());
            viewGroup.put(3, heartItem);
            addLayout.addView(viewGroup.get(3));
            groupNum.add(3);
        }

        if (mPresenter.showPaceView) {
            mBeans.add(new Bean(R.drawable.sport_module_run_activity_chart_selector));
            RunChartItem chartItem = new RunChartItem(this, mPresenter.isMetric());
            chartItem.refreshChartView(mPresenter.getFragmentBeans());
            viewGroup.put(4, chartItem);
            addLayout.addView(viewGroup.get(4));
            groupNum.add(4);
        }
        if (mPresenter.showDiagramView) {
            mBeans.add(new Bean(R.drawable.sport_module_run_activity_diagrams_selector));
            RunDiagramsItem diagramsItem = new RunDiagramsItem(this, mPresenter.isMetric(), mSportType);
            diagramsItem.adjustDiagramUi(devType);
            diagramsItem.refreshDiagrams(mPresenter.getDiagramsData());
            viewGroup.put(5, diagramsItem);
            addLayout.addView(viewGroup.get(5));
            groupNum.add(5);
        }
        loadText.setVisibility(View.GONE);
        // Entry i of the bar is drawn from mBeans i, which lines up with groupNum i and scrollList
        // i.
        mRunCheckBar.setAdapter(new AChecKBarAdapter<Bean>(this, R.layout.sport_module_active_data_type_check_item, mBeans, 0) {
            @Override
            public void bindCheckRes(View convertView, Bean item) {
                TextView text = (TextView) convertView.findViewById(R.id.data_type_text);
                ImageView img = (ImageView) convertView.findViewById(R.id.data_type_img);
                text.setVisibility(View.GONE);
                img.setBackground(getResources().getDrawable(item.img_selector));
            }
        });
    }

    private void initView() {
        TextView title = (TextView) findViewById(R.id.title);
        int sport_type = mSportType;
        // When mType is not 2, codes 0 to 3 are changed to other sport codes before the name
        // lookup (e.g. 2 → 147); other codes pass through unchanged.
        if (mType != 2) {
            if (sport_type == 0) {
                sport_type = 7;
            } else if (sport_type == 1) {
                sport_type = 136;
            } else if (sport_type == 2) {
                sport_type = 147;
            } else if (sport_type == 3) {
                sport_type = 5;
            }
        }
        // The first element of the returned array is used as the title's string resource.
        title.setText(getString(SportUtil.INSTANCE.getSportNameAndImgResources(sport_type)[0]));
        mBeans = new ArrayList<Bean>();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (null != runMapViewItem) {
            runMapViewItem.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != runMapViewItem) {
            runMapViewItem.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != runMapViewItem) {
            runMapViewItem.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != runMapViewItem) {
            runMapViewItem.onStop();
        }
    }

    @Override
    public void refreshMapView(int position, List<LongitudeAndLatitude> data) {
        runMapViewItem.drawMapView(data, devType);
    }

    @Override
    public void onBaseSportDataArrive(MapHealthyData data) {
        if (viewGroup.get(2) != null && viewGroup.get(2) instanceof RunMapDataItem) {
            ((RunMapDataItem) viewGroup.get(2)).refreshMapDataViews(data);
            refreshAllViewScrollY();
        }
    }


    @Override
    public void onHeartDataArrive(HeartData data) {
        if (viewGroup.get(3) != null && viewGroup.get(3) instanceof RunHeartItem) {
            ((RunHeartItem) viewGroup.get(3)).refreshHeartDataViews(data);
            refreshAllViewScrollY();
        }
    }

    @Override
    public void onPaceChartBeansArrive(List<DataFragmentBean> data) {
        if (viewGroup.get(4) != null && viewGroup.get(4) instanceof RunChartItem) {
            ((RunChartItem) viewGroup.get(4)).refreshChartView(data);
            refreshAllViewScrollY();
        }
    }

    @Override
    public void onDiagramArrive(DiagramsData data) {
        // Key 5 is only ever given a RunDiagramsItem in addModuleItem, so the cast matches what is
        // stored there.
        if (viewGroup.get(5) != null) {
            ((RunDiagramsItem) viewGroup.get(5)).refreshDiagrams(data);
            refreshAllViewScrollY();
        }
    }

    @Override
    public void onR1DataArrive(R1DataBean data) {
        r1DataBean = data;
        ((RunR1SportItem) viewGroup.get(6)).refreshR1SportView(r1DataBean);
    }

    @Override
    public void onRefreshAllView() {
        addModuleItem();
        AwLog.i("HanXiaoLin", "准备就绪了哦-> " + mPresenter.showMapView);
        if (mPresenter.showMapView) {
            refreshMapView(0, mPresenter.getLocationsData().getLatitudes());
        }
        onBaseSportDataArrive(mPresenter.getMapHealthyData());
        onHeartDataArrive(mPresenter.getHeartData());
        onPaceChartBeansArrive(mPresenter.getFragmentBeans());
        onDiagramArrive(mPresenter.getDiagramsData());
    }

    private void upServiceAndStrava() {
        // hasSend limits the upload of not-yet-uploaded GPS records to one per activity instance,
        // keyed by the current user id.
        if (!hasSend) {
            hasSend = true;
            ModuleRouteSportService.getInstance().uploadNoUpGps(UserConfig.getInstance().getNewUID());
        }
        initStrava();
    }

    @Override
    public void onScroll(int scrollY) {
        if (scrollY - lastY > 3) {
            if (scroollType < scrollSize - 1) {
                if (Math.abs(scrollY - scrollList.get(scroollType + 1)) < 100) {
                    ++scroollType;
                    if (mRunCheckBar != null) {
                        mRunCheckBar.setCheck(scroollType);
                    }
                }
            }
            lastY = scrollY;
        } else if (scrollY - lastY < -3) {
            if (scroollType > 0) {
                if (Math.abs(scrollY - scrollList.get(scroollType - 1)) < 100) {
                    --scroollType;
                    if (mRunCheckBar != null) {
                        mRunCheckBar.setCheck(scroollType);
                    }
                }
            }
            lastY = scrollY;
        }
    }

    /**
     * Holds the drawable selector for one check-bar entry; bindCheckRes reads only img_selector.
     */
    private class Bean {
        public int img_selector;
        public String text;
        public int text_selector;

        public Bean(int img_selector, int text_selector, String text) {
            this.img_selector = img_selector;
            this.text_selector = text_selector;
            this.text = text;
        }

        public Bean(int img_selector, String text) {
            this.img_selector = img_selector;
            this.text = text;
        }

        public Bean(int img_selector) {
            this.img_selector = img_selector;
        }
    }

    @Override
    public void showR1Data(R1DataBean data) {
        r1DataBean = data;
        if (viewGroup.get(6) != null) {
            ((RunR1SportItem) viewGroup.get(6)).refreshR1SportView(r1DataBean);
            if (viewGroup.get(2) != null && r1DataBean != null) {
                ((RunMapDataItem) viewGroup.get(2)).refreshPace(r1DataBean.getSpeed_avg());
            }
        }
    }

    @Override
    public void showHrData(HeartData data) {
        if (viewGroup.get(3) != null) {
            ((RunHeartItem) viewGroup.get(3)).refreshHeartDataViews(data);
            refreshAllViewScrollY();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops feedback events from reaching a dialog whose activity is being
        // torn down.
        EventBus.getDefault().unregister(this);
        if (!isHealthy) {
            StravaUtil.getInstance().setStravaCallback(null);
        }
        if (null != runMapViewItem) {
            runMapViewItem.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * 延时时间，保证所有的view都加在进来了
     */
    public void refreshAllViewScrollY() {
        // Removing the pending run first makes a burst of calls collapse into one measurement 1200
        // ms after the last call.
        mHandler.removeCallbacks(scrollRunnable);
        mHandler.postDelayed(scrollRunnable, 1200);
    }

    /**
     * 去刷新view滑动的距离
     */
    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // For each key in groupNum, the map (key 2) gets offset 0 and the others get the
            // section's top within its parent; e.g. groupNum [2, 3, 5] gives [0, heart top,
            // diagrams top].
            scrollList.clear();
            for (Integer i : groupNum) {
                if (i == 2) {
                    scrollList.add(0);
                } else {
                    scrollList.add(viewGroup.get(i).getTop());
                }
            }
            scrollSize = scrollList.size();
        }
    };

    private void sendStrideToDevice(float distance) {
        int newstride = 0;
        float strideLength = 0;
        // A recorded distance of 0 gives no ratio, so the dialog is switched with code 0 and
        // nothing is sent.
        if (mPresenter.getCopySportGps().getDistance() > 0) {
            // The ratio is the entered distance times 1000 over the recorded distance: 5.5 against
            // 5000 gives 1.1, so the value sent is 110, while 0.2 against 5000 gives 4, which is
            // raised to 50.
            strideLength = distance * 1000 / mPresenter.getCopySportGps().getDistance();
            // 步长百分比，限制在 50 到 200 之间
            newstride = (int) (strideLength * (100));
            if (newstride < 50) {
                newstride = 50;
            } else if (newstride > 200) {
                newstride = 200;
            }
            ModuleRouteDeviceInfoService.getInstance().sendStrideToDevice(newstride, mSportType);
            // The last upload time is kept per data source, in seconds, under the key "dis_" plus
            // that source.
            long nowtime = System.currentTimeMillis() / 1000;
            long last_time = UserConfigDAO.getOneConfig(this, "dis_" + mDataFrom);
            // Within 36000 seconds of the last upload, no new upload is made and the timestamp is
            // not renewed; a type 2, code 0 event is posted after 1 s so the dialog still leaves
            // its progress state.
            if ((nowtime - last_time) < 36000L) {
                mBackBtn.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new StepAndDisBackEvent(2, 0));
                    }
                }, 1000);

            } else {
                // The timestamp is saved before the upload, so the next confirm within 36000 s
                // takes the branch above.
                UserConfigDAO.saveOneConfig(this, "dis_" + mDataFrom, System.currentTimeMillis() / 1000);
                ModuleRouteDeviceInfoService.getInstance().uploadDistanceFeedbackService(mPresenter.getCopySportGps().getDistance(), distance, mSportType);
            }
        } else {
            feedbackDialog.changeView(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void distanceFeedbackEvent(StepAndDisBackEvent event) {
        if (event.type == 2) {
            if (feedbackDialog != null) {
                if (!isDestroyed()) {
                    feedbackDialog.changeView(event.resultCode);
                }
            }
        }
    }
}
