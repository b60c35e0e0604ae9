/*
 * Lets the user pick a systolic and a diastolic blood pressure on two scroll wheels, then saves
 * the pair and opens the goal setting screen. The view model works out a starting pair from the
 * stored age and sex and sends it back through LiveData, and initData uses that pair to fill and
 * position the wheels. The fields currentSbp and currentDbp are shared state: initData and the
 * scroll listeners write them, and the confirm button reads them. On confirm, the pair is checked,
 * copied into a BpPreUpload and either saved at once for the local account or uploaded first and
 * saved only on success.
 */
package com.pelmenex.my_module.settingactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.pelmenex.data_link.ModuleRouterMyModuleService
import com.pelmenex.data_link.blood.BpPreUpload
import com.pelmenex.data_link.data.GlobalDataUpdater
import com.pelmenex.data_link.data.GlobalUserDataFetcher
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.data_link.utils.AppConfigUtil
import com.pelmenex.lib_common.base.BaseActivity
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.toast.ToastUtils
import com.pelmenex.lib_common.views.wheelview.LoopView
import com.pelmenex.lib_common.views.wheelview.OnItemScrollListener
import com.pelmenex.my_module.R
import com.pelmenex.my_module.databinding.ActivityBpGlobalSettingBinding
import com.pelmenex.my_module.viewmodel.BpGlobalViewModel

class BpGlobalSettingActivity : BaseActivity() {
    private lateinit var binding: ActivityBpGlobalSettingBinding
    private lateinit var bpGlobalViewModel: BpGlobalViewModel
    /**
     * Wheel labels, where list index equals wheel position, so the scroll listeners can map a
     * position back to a number.
     */
    private val sbpList: MutableList<String> = ArrayList()
    private val dbpList: MutableList<String> = ArrayList()
    private val unitList: MutableList<String> = ArrayList()
    /**
     * Stays 0 until initData finds the view model's value in range or the user scrolls.
     */
    private var currentSbp = 0
    private var currentDbp = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBpGlobalSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // NewInstanceFactory builds BpGlobalViewModel through its no-argument constructor.
        bpGlobalViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(BpGlobalViewModel::class.java)
        UserConfig.getInstance().saveInfoFromMyModule()
        initToolBar()
        // The observer must be registered before initEven asks for values, so the result is
        // delivered to initData.
        initListener()
        initEven()
    }

    private fun initEven() {
        // The result arrives through bpValueLiveData, not as a return value.
        bpGlobalViewModel.getBpValueArray(UserConfig.getInstance().age, UserConfig.getInstance().isMale)
    }

    private fun initToolBar() {
        setStatusColor(R.color.egg_blue)
        setToolBarTitle("创建个人资料")
        setNeedBack(true)
        setToolBarColor(R.color.egg_blue)
    }

    /**
     * array[0] is the systolic value and array[1] the diastolic value; each loop records the index
     * where its value appears. For example, array = [120, 80] gives sbpPosition 60 (120 - 60) and
     * dbpPosition 50 (80 - 30). A value outside its range leaves the position at 0 and the current
     * value unchanged.
     */
    private fun initData(array: IntArray) {
        run {
            var sbp = 60
            var sbpIndex = 0
            var sbpPosition = 0
            run {
                var dbp = 30
                var dbpIndex = 0
                var dbpPosition = 0
                // Systolic wheel: 60..200, diastolic wheel: 30..150
                while (sbp <= 200) {
                    if (sbp == array[0]) {
                        sbpPosition = sbpIndex
                        currentSbp = sbp
                    }
                    sbpList.add(sbp.toString())
                    sbp++
                    sbpIndex++
                }
                while (dbp <= 150) {
                    if (dbp == array[1]) {
                        dbpPosition = dbpIndex
                        currentDbp = dbp
                    }
                    dbpList.add(dbp.toString())
                    dbp++
                    dbpIndex++
                }
                // The unit wheel has one fixed entry and is only a label.
                unitList.add("mmHg")
                binding.sbp.setItems(sbpList)
                binding.dbp.setItems(dbpList)
                binding.bpUnit.setItems(unitList)
                binding.sbp.setCurrentPosition(sbpPosition)
                binding.dbp.setCurrentPosition(dbpPosition)
            }
        }
    }

    private fun initListener() {
        bpGlobalViewModel.bpValueLiveData.observe(this) { bpValueArray ->
            initData(
                bpValueArray
            )
        }
        binding.sbp.setOnItemScrollListener(object : OnItemScrollListener {
            override fun onItemScrollStateChanged(
                loopView: LoopView,
                currentPassItem: Int,
                oldScrollState: Int,
                scrollState: Int,
                totalScrollY: Int
            ) {
                // The index comes back from the wheel, so parsing sbpList at that index gives the
                // selected systolic number.
                currentSbp = sbpList[currentPassItem].toInt()
            }

            override fun onItemScrolling(
                loopView: LoopView,
                currentPassItem: Int,
                scrollState: Int,
                totalScrollY: Int
            ) {
            }
        })
        binding.dbp.setOnItemScrollListener(object : OnItemScrollListener {
            override fun onItemScrollStateChanged(
                loopView: LoopView,
                currentPassItem: Int,
                oldScrollState: Int,
                scrollState: Int,
                totalScrollY: Int
            ) {
                // Same mapping as the systolic wheel, using dbpList.
                currentDbp = dbpList[currentPassItem].toInt()
            }

            override fun onItemScrolling(
                loopView: LoopView,
                currentPassItem: Int,
                scrollState: Int,
                totalScrollY: Int
            ) {
            }
        })
        binding.button.setOnClickListener(View.OnClickListener {
            // Equal values pass; only a diastolic value above the systolic value is rejected.
            if (currentSbp < currentDbp) {
                ToastUtils.showShortToast("高压必须大于低压")
                return@OnClickListener
            }
            binding.progressBar.visibility = View.VISIBLE
            // The button stays disabled until one of uploadBp's paths turns it back on, so a
            // second tap cannot start another upload while one is running.
            binding.button.isClickable = false
            uploadBp()
        })
    }

    /**
     * 启动目标设置界面
     */
    private fun startGoalSettingActivity() {
        GlobalDataUpdater.setLoginStatus(this, 2)
        val intent = Intent(this, GoalSettingActivityV2::class.java)
        intent.putExtra("GOAL_VIEW_STATUS", 1)
        startActivity(intent)
    }

    private fun uploadBp() {
        val prebloodData = BpPreUpload()
        // The single picked pair fills all three pairs: first standard, second standard and
        // measured.
        prebloodData.standard_sbp_1st = currentSbp
        prebloodData.standard_dbp_1st = currentDbp
        prebloodData.standard_sbp_2nd = currentSbp
        prebloodData.standard_dbp_2nd = currentDbp
        prebloodData.measured_sbp = currentSbp
        prebloodData.measured_dbp = currentDbp
        prebloodData.uid = UserConfig.getInstance().newUID
        //本地账号不上传服务器
        if (AppConfigUtil.localUser == GlobalUserDataFetcher.getEmail(this)) {
            binding.progressBar.visibility = View.GONE
            binding.button.isClickable = true
            saveBpToLocal(prebloodData)
            startGoalSettingActivity()
            return
        }
        ModuleRouterMyModuleService.getInstance().uploadBp(prebloodData,
            {
                binding.progressBar.visibility = View.GONE
                binding.button.isClickable = true
                saveBpToLocal(prebloodData)
                startGoalSettingActivity()
            }, {
                binding.progressBar.visibility = View.GONE
                binding.button.isClickable = true
                ToastUtils.showShortToast("上传失败")
            })
    }

    /**
     * 保存血压到本地
     * @param prebloodData
     */
    private fun saveBpToLocal(prebloodData: BpPreUpload) {
        // Writes the six values under fixed keys in the "bloodhistory" preferences file, along
        // with the current date from DateUtil; apply commits asynchronously.
        val preferences = getSharedPreferences("bloodhistory", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putInt("Onesbp_lb", prebloodData.standard_sbp_1st)
        editor.putInt("Onedbp_lb", prebloodData.standard_dbp_1st)
        editor.putInt("Twosbp_lb", prebloodData.standard_sbp_2nd)
        editor.putInt("Twodbp_lb", prebloodData.standard_dbp_2nd)
        editor.putInt("src_sbp", prebloodData.measured_sbp)
        editor.putInt("src_dbp", prebloodData.measured_dbp)
        val m_date = DateUtil().y_M_D
        editor.putString("Measured_time", m_date)
        editor.apply()
    }
}
