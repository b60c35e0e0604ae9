/*
 * Lets the user set daily step, calorie and target-weight goals on three sliders, then saves them
 * locally, to the device and, for non-local accounts, to the server. onCreate reads the unit mode,
 * sets the slider ranges, attaches formatters, loads starting values and then builds a debounced
 * weight stream. Each slider's formatter writes its value into mGoalEntity and updates its label,
 * so mGoalEntity always holds the latest slider values. Weight values stay in kilograms
 * throughout; imperial mode converts only for display. Moving the weight slider recomputes a
 * suggested calorie goal from the stored user profile and pushes it onto the calorie slider.
 */
package com.pelmenex.my_module.settingactivity

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.pelmenex.data_link.data.GlobalDataUpdater
import com.pelmenex.data_link.data.GlobalUserDataFetcher
import com.pelmenex.data_link.device.ModuleRouteDeviceInfoService
import com.pelmenex.data_link.enumtype.EnumMeasureUnit
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.data_link.utils.AppConfigUtil
import com.pelmenex.lib_common.base.BaseActivity
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.views.MySeekBar
import com.pelmenex.my_module.R
import com.pelmenex.my_module.data.HealthGoalEntity
import com.pelmenex.my_module.data.UserInfoEntity
import com.pelmenex.my_module.databinding.MyModuleActivityGoalSettingV2Binding
import com.pelmenex.my_module.model.response.Goal
import com.pelmenex.my_module.model.response.ReturnCode
import com.pelmenex.my_module.network.MyRetrofitClient
import com.pelmenex.my_module.network.UserService
import com.pelmenex.my_module.utility.CommonUtility
import com.pelmenex.my_module.utility.MeasureTransform
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.litepal.crud.DataSupport
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class GoalSettingActivityV2 : BaseActivity() {

    /**
     * Values for the GOAL_VIEW_STATUS intent extra: initial setup takes defaults and routes to the
     * main screen on exit, edit mode loads a saved goal.
     */
    companion object {
        /**
         * 初始设置
         */
        const val GOAL_INITIAL_STATUS = 1

        /**
         * 编辑设置
         */
        const val GOAL_EDIT_STATUS = 2

        /**
         * 界面状态
         */
        const val GOAL_VIEW_STATUS = "GOAL_VIEW_STATUS"
    }

    private lateinit var mUnitMode : EnumMeasureUnit
    private lateinit var binding: MyModuleActivityGoalSettingV2Binding
    private var mUid: Long? = null
    private var mViewStatus: Int? = null
    private var mUserInfoEntity: UserInfoEntity? = null
    /**
     * Replaced wholesale by setLocalGoalData, so the formatters always write into whichever entity
     * is current.
     */
    private lateinit var mGoalEntity: HealthGoalEntity
    /**
     * Carries weight-slider values to the calorie recalculation; assigned only in initObservable,
     * which runs after initData.
     */
    private lateinit var mSubject: PublishSubject<Float>
    private val mUserService: UserService by lazy {
        MyRetrofitClient.getAPIRetrofit().create(UserService::class.java)
    }

    /**
     * Makes the first weight-formatter call skip the subject and only clear this flag.
     */
    private var isInit = true
    /**
     * Slider bounds; the weight bounds are kilograms even when pounds are shown.
     */
    private val maxSteps = 30000
    private val minSteps = 3000
    private val maxWeight = 200
    private val minWeight = 30
    private val maxCalories = 1000
    private val minCalories = 200
    private val suggestSteps = 10000
    private val intervalSteps = 500f
    private val intervalCalories = 50f

    /**
     * The order matters: the unit mode must be known before initView, and ranges and formatters
     * must exist before initData sets slider values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusColor(R.color.base_bg_color)
        binding = MyModuleActivityGoalSettingV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        mUnitMode = GlobalUserDataFetcher.getPreferredMeasureUnit(this)
        initView()
        initListener()
        initData()
        initObservable()
    }

    private fun initView() {
        //设置step motion
        //设置calorie motion
        binding.sbSport.apply {
            setMaxValue(maxSteps)
            setMinValue(minSteps)
            setInterval(intervalSteps)
        }

        binding.sbCalorie.apply {
            setMaxValue(maxCalories)
            setMinValue(minCalories)
            setInterval(intervalCalories)
        }
        //设置体重
        if (mUnitMode == EnumMeasureUnit.Metric) {
            binding.tvWeightUnit.text = getString(R.string.my_module_unit_kg)
            binding.sbWeight.setInterval(0.1f)
        } else if (mUnitMode == EnumMeasureUnit.Imperial) {
            binding.tvWeightUnit.text = getString(R.string.unit_lbs)
        }
        binding.sbWeight.apply {
            setMaxValue(maxWeight)
            setMinValue(minWeight)
        }

    }

    private fun initListener() {
        // The button is disabled at once so a second tap cannot start another upload; every upload
        // path ends in exit().
        binding.lottieSave.setOnClickListener {
            it.isEnabled = false
            uploadGoalData()
        }

        // Each formatter returns an empty string and writes its own label, so the slider shows no
        // text of its own. Values are rounded half-up for display only; target_step is truncated
        // by toInt.
        binding.sbSport.setValueFormatter(object : MySeekBar.IValueFormatter {
            override fun getFormattedValue(value: Float): String {
                mGoalEntity.target_step = value.toInt()
                val strValue =
                    BigDecimal(value.toString()).setScale(0, RoundingMode.HALF_UP).toString()
                binding.tvStepValue.text = strValue
                return ""
            }
        })

        binding.sbWeight.setValueFormatter(object : MySeekBar.IValueFormatter {
            override fun getFormattedValue(value: Float): String {
                mGoalEntity.target_weight = value
                // Every call after the first sends the weight into mSubject to trigger a calorie
                // recalculation.
                if (!isInit) {
                    //订阅体重的变化，当用户设置完毕重新计算目标热量及设置热量的默认值
                    mSubject.onNext(value)
                } else {
                    isInit = false
                }

                var strValue = value.toString()
                if (mUnitMode == EnumMeasureUnit.Metric) {
                    strValue =
                        BigDecimal(value.toString()).setScale(1, RoundingMode.HALF_UP).toString()
                } else if (mUnitMode == EnumMeasureUnit.Imperial) {
                    // In imperial mode the slider value is kilograms; it is converted and rounded
                    // here, e.g. 70 kg is shown as about 154.
                    strValue = MeasureTransform.kg2Lbs(value).roundToInt().toString()
                }
                binding.tvWeightValue.text = strValue
                return ""
            }
        })

        binding.sbCalorie.setValueFormatter(object : MySeekBar.IValueFormatter {
            override fun getFormattedValue(value: Float): String {
                mGoalEntity.target_calorie = value
                val strValue =
                    BigDecimal(value.toString()).setScale(0, RoundingMode.HALF_UP).toString()
                binding.tvCalorieValue.text = strValue
                return ""
            }

        })
    }

    private fun initData() {
        // A missing extra counts as initial setup; any status other than the two constants leaves
        // the sliders unset.
        mViewStatus = intent.getIntExtra(GOAL_VIEW_STATUS, GOAL_INITIAL_STATUS)
        mUid = GlobalUserDataFetcher.getCurrentUid(this)
        // The user profile may be absent; setDefaultGoalData and the calorie stream then do
        // nothing or fall back.
        mUserInfoEntity = DataSupport.where("uid=?", mUid.toString())
            .findFirst(UserInfoEntity::class.java)

        mGoalEntity = HealthGoalEntity()
        mGoalEntity.uid = mUid!!
        // Edit mode prefers the locally stored goal and asks the server only when no row exists
        // for this uid.
        if (mViewStatus == GOAL_INITIAL_STATUS) {
            setDefaultGoalData()
        } else if (mViewStatus == GOAL_EDIT_STATUS) {
            // 先查看本地是否有数据，如果有，则读取本地
            var localGoal = DataSupport.where("uid=?", mUid.toString())
                .findFirst(HealthGoalEntity::class.java)
            if (localGoal != null) {
                setLocalGoalData(localGoal)
            } else {
                setNetGoalData()
            }
        }
    }

    /**
     * debounce emits only after 200 ms without a new weight, so dragging the slider fires one
     * recalculation instead of one per step.
     */
    private fun initObservable() {
        //用户滑动体重之后重新计算补充目标运动热量的建议值
        mSubject = PublishSubject.create()

        //设置200ms的间隔
        mSubject.debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(Schedulers.io())
            .map {
                // The calculation runs on the io thread and reads mGoalEntity.target_weight, the
                // latest weight written by the formatter.
                var calories: Float? = null
                if (mUserInfoEntity != null) {
                    val userBirthday = mUserInfoEntity!!.birthday
                    if (userBirthday != null) {
                        val birthday =
                            DateUtil.parse(userBirthday, DateUtil.DateFormater.dFyyyyMMdd).toDate()
                        val userAge = DateUtil.getAgeByBirthday(birthday)

                        //获得当前体重
                        val currentWeight = mUserInfoEntity!!.weight
                        //获得目标体重
                        val targetWeight = mGoalEntity.target_weight
                        //获得身高
                        val height = mUserInfoEntity!!.height
                        //计算目标热量
                        calories = getTargetCalories(
                            currentWeight, targetWeight, height, userAge,
                            mUserInfoEntity!!.gender == 1
                        )
                    }
                }

                // With no profile or no birthday the suggestion falls back to 200, the calorie
                // minimum.
                return@map calories ?: 200F
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                // Back on the main thread, so the slider is updated on the UI thread.
                binding.sbCalorie.setCurrentValue(it)
            }
    }

    /**
     * 设置Goal默认值
     */
    private fun setDefaultGoalData() {
        // Without a stored profile nothing is set, and the sliders keep the state initView gave
        // them.
        mUserInfoEntity?.let {
            //步数
            binding.sbSport.setCurrentValue(suggestSteps.toFloat())
            binding.tvStepValue.text = "$suggestSteps"
            mGoalEntity.target_step = suggestSteps
            //热量
            binding.sbCalorie.setCurrentValue(minCalories.toFloat())
            binding.tvCalorieValue.text = "$minCalories"
            mGoalEntity.target_calorie = minCalories.toFloat()
            //体重
            mGoalEntity.target_weight = it.weight

            if (mUnitMode == EnumMeasureUnit.Metric) {
                val minAndMaxs = getMaxAndMinWeight(it.weight, it.height)
                //基础体重设置
                binding.sbWeight.setCurrentValue(it.weight)
                binding.tvWeightValue.text = "${it.weight.toInt()}"
                binding.tvWeightUnit.text = getString(R.string.my_module_unit_kg)
                //提示体重,注意在单位是kg时，mUserInfoEntity.weight是kg单位
                binding.tvWeightTip.text = getString(
                    R.string.lib_common_weight_tip,
                    String.format("%.1fkg", it.weight),
                    String.format("%.1fkg-%.1fkg", minAndMaxs[0], minAndMaxs[1])
                )
            } else if (mUnitMode == EnumMeasureUnit.Imperial) {//imperial unit is lbs
                // The range is computed in kilograms and then converted, so both units share the
                // same bounds.
                var minAndMaxsKG = getMaxAndMinWeight(it.weight, it.height)
                var minAndMaxs = getMaxAndMinWeightLBS(minAndMaxsKG)
                //基础体重设置
                binding.sbWeight.setCurrentValue(it.weight)
                binding.tvWeightValue.text = "${MeasureTransform.kg2Lbs(it.weight).roundToInt()}"
                binding.tvWeightUnit.text = getString(R.string.unit_lbs)
                //提示体重,注意在单位是kg时，mUserInfoEntity.weight是kg单位
                var rounsWeight = MeasureTransform.kg2Lbs(it.weight).roundToInt()
                binding.tvWeightTip.text = getString(
                    R.string.lib_common_weight_tip,
                    String.format("%dlbs", rounsWeight),
                    String.format("%dlbs-%dlbs", minAndMaxs[0], minAndMaxs[1])
                )
            }
        }
    }


    /**
     * 根据身高算体重，
     * @param weight:单位kg，整型 + 小数
     * @param height:单位cm，整型 + 小数
     * return  最小值, 最大值的体重范围,单位是kg
     */
    private fun getMaxAndMinWeight(weight: Float, height: Float): FloatArray {
        // Bounds are height in metres squared times 18.5 and 24.9. For 170 cm: 2.89 × 18.5 =
        // 53.465 and 2.89 × 24.9 = 71.961 kg before rounding.
        val maxindex = 24.9
        //最小 正常体重
        val minWeight = (height / 100.0).pow(2.0) * 18.5
        val minIndexWeight = CommonUtility.doubleToFloat(1, minWeight)
        //最大 正常体重
        val maxWeight = (height / 100.0).pow(2.0) * maxindex
        val maxIndexWeight = CommonUtility.doubleToFloat(1, maxWeight)

        var defaultMinWeight = 0f
        var defaultMaxWeight = 0f
        // A weight inside the band gets both rounded bounds. A weight at or below the lower bound
        // becomes the minimum, and one above the upper bound becomes the maximum.
        if (weight > minWeight && (weight < maxWeight || weight.toDouble() == maxWeight)) {
            defaultMinWeight = getHalfFloat(minIndexWeight)
            defaultMaxWeight = getHalfFloat(maxIndexWeight)
        }

        if (weight < minWeight || weight.toDouble() == minWeight) {
            //现在体重小，目标体重范围大
            defaultMaxWeight = getHalfFloat(maxIndexWeight)
            defaultMinWeight = weight
        }

        if (weight > maxWeight) {
            //现在体重大，目标体重范围小，逐渐减肥
            defaultMinWeight = getHalfFloat(minIndexWeight)
            defaultMaxWeight = weight
        }
        //避免出现负值，出现最小大于最大体重
        defaultMinWeight = if (weight < defaultMinWeight) {
            weight
        } else {
            defaultMinWeight
        }
        defaultMaxWeight = if (weight > defaultMaxWeight) {
            weight
        } else {
            defaultMaxWeight
        }
        return floatArrayOf(defaultMinWeight, defaultMaxWeight)
    }

    //将kg的体重范围转换为lbs
    fun getMaxAndMinWeightLBS(weightArr:FloatArray): IntArray {
        // CommonUtility.kgToLbs yields whole pounds, so the range is returned as integers.
        var minWeight = CommonUtility.kgToLbs(weightArr[0])
        var maxWeight = CommonUtility.kgToLbs(weightArr[1])

        return intArrayOf(minWeight,maxWeight)
    }

    /**
     * Rounds up to the next half unit using the first decimal digit: 20.3 gives 20.5, 20.7 gives
     * 21.0, and 20.0 and 20.5 stay unchanged.
     */
    private fun getHalfFloat(num: Float): Float {
        var fratValue = num * 10 % 10
        var retNum = num

        if (fratValue > 0 && fratValue <= 5) {
            retNum = CommonUtility.doubleToFloat(1, ((num * 10).toInt() / 10 * 10 + 5) / 10.0)
        } else if (fratValue > 5) {
            retNum = CommonUtility.doubleToFloat(1, (((num * 10).toInt() / 10 + 1) * 10) / 10 * 1.0)
        }
        return retNum

    }

    /**
     * 计算用户的目标热量
     *
     * @param currentWeight 用户当前的体重
     * @param targetWeight  用户设定的目标体重
     * @param height        用户身高
     * @param age           用户年龄
     * @param isMale        是否为男性
     * @return 目标热量
     */
    private fun getTargetCalories(
        currentWeight: Float,
        targetWeight: Float,
        height: Float,
        age: Int,
        isMale: Boolean
    ): Float {
        // The base is a BMR-style estimate by sex, scaled by 1.3 × 0.15. For a 30-year-old male
        // weighing 70 kg at 175 cm: (66 + 959 + 875 − 204) = 1696, × 1.3 × 0.15 = 330.72, rounded
        // to 331.
        var calories = 0F
        // When the target is below the current weight, 256 is added, giving 587 in the same
        // example; equal or higher targets get the base alone.
        if (targetWeight > 0 && (currentWeight - targetWeight) > 0) {
            calories = if (isMale) {
                (((66 + 13.7 * currentWeight + 5 * height - 6.8 * age) * 1.3 * 0.15).roundToLong() + 256).toFloat()
            } else {
                (((655 + 9.6 * currentWeight + 1.7 * height - 4.7 * age) * 1.3 * 0.15).roundToLong() + 256).toFloat()
            }
        } else {
            calories = if (isMale) {
                ((66 + 13.7 * currentWeight + 5 * height - 6.8 * age) * 1.3 * 0.15).roundToLong()
                    .toFloat()
            } else {
                ((655 + 9.6 * currentWeight + 1.7 * height - 4.7 * age) * 1.3 * 0.15).roundToLong()
                    .toFloat()
            }
        }

        return calories
    }

    /**
     * 设置Goal本地数据
     */
    private fun setLocalGoalData(goal: HealthGoalEntity) {
        mGoalEntity = goal
        // The range is based on UserConfig's weight and height, while the tip's current-weight
        // text comes from mUserInfoEntity.
        val weight = UserConfig.instance.weight
        val height = UserConfig.instance.height
        binding.sbSport.setCurrentValue(goal.target_step.toFloat())
        binding.tvStepValue.text = "${goal.target_step}"
        binding.sbCalorie.setCurrentValue(goal.target_calorie)
        // This shows the raw float, e.g. "200.0", not the rounded text the formatter writes.
        binding.tvCalorieValue.text = "${goal.target_calorie}"

        if (mUnitMode == EnumMeasureUnit.Metric) {
            val minAndMaxs = getMaxAndMinWeight(weight, height)
            binding.sbWeight.setCurrentValue(goal.target_weight)
            binding.tvWeightTip.text = getString(
                R.string.lib_common_weight_tip,
                String.format("%.1fkg", mUserInfoEntity!!.weight),
                String.format("%.1fkg-%.1fkg", minAndMaxs[0], minAndMaxs[1])
            )
        } else if (mUnitMode == EnumMeasureUnit.Imperial) {
            val minAndMaxsKG = getMaxAndMinWeight(weight, height)
            val minAndMaxs = getMaxAndMinWeightLBS(minAndMaxsKG)

            binding.sbWeight.setCurrentValue(goal.target_weight)
            //提示体重,注意在单位是kg时，mUserInfoEntity.weight是kg单位
            binding.tvWeightTip.text = getString(
                R.string.lib_common_weight_tip,
                String.format(
                    "%dlbs",
                    MeasureTransform.kg2Lbs(mUserInfoEntity!!.weight).roundToInt()
                ),
                String.format("%dlbs-%dlbs", minAndMaxs[0], minAndMaxs[1])
            )

        }
    }

    /**
     * 从服务器获取目标运动数据
     */
    private fun setNetGoalData() {
        // Used only in edit mode when no local goal exists.
        mUserService.getGoalV2(mUid!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : Observer<Goal> {
                override fun onNext(value: Goal) {
                    // A zero retCode is treated as success and goes through the same path as a
                    // local goal; other codes fall back to defaults.
                    if (value.retCode == 0) {
                        val goal = HealthGoalEntity()
                        goal.target_step = value.target_step
                        goal.target_weight = value.target_weight
                        goal.target_calorie = value.target_calorie
                        setLocalGoalData(goal)
                    } else {
                        setDefaultGoalData()
                    }
                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

                // Network errors are ignored, so the sliders keep whatever state initView gave
                // them.
                override fun onError(e: Throwable) {

                }
            })

    }

    /**
     *
     * 上传goal数据
     */
    private fun uploadGoalData() {
        //先保存数据，再上传数据
        mGoalEntity.saveOrUpdate("uid=?", mUid.toString())
        // The local save and the device update come before the network call, so both run even when
        // the upload fails or is skipped.
        val userConfig = UserConfig.getInstance()
        userConfig.saveInfoFromMyModule()
        try {
            // A failure to push the step and calorie goals to the device is only logged and does
            // not stop the save.
            ModuleRouteDeviceInfoService.getInstance()
                .updateTargetStep(
                    mGoalEntity.target_step,
                    mGoalEntity.target_calorie
                )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


        // Accounts whose email AppConfigUtil marks as local skip the server and exit at once.
        if(!AppConfigUtil.isLocalUidFromEmail(GlobalUserDataFetcher.getEmail(this))){
            //避免是长寿包
            val goal = Goal()
            goal.uid = mUid!!
            goal.target_step = mGoalEntity.target_step
            goal.target_weight = mGoalEntity.target_weight
            goal.target_calorie = mGoalEntity.target_calorie

            // The save animation runs until the server answers either way.
            binding.lottieSave.playAnimation()
            mUserService.updateGoalV2(goal)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(object : Observer<ReturnCode> {
                    // Success and error both stop the animation and exit, so the server's result
                    // does not change what the user sees.
                    override fun onNext(value: ReturnCode) {
                        binding.lottieSave.cancelAnimation()
                        exit()
                    }

                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {
                        binding.lottieSave.cancelAnimation()
                        exit()

                    }

                })
        }else{
            exit()
        }
    }

    private fun exit() {
        // Only initial setup passes 3 to setLoginStatus and opens the main screen, clearing the
        // task so this setup flow is not kept on the back stack; edit mode just finishes.
        if (mViewStatus != null && mViewStatus == GOAL_INITIAL_STATUS) {
            GlobalDataUpdater.setLoginStatus(this, 3)
            ARouter.getInstance().build("/app/MainActivity")
                .withInt("/app/Device_List_Key", 1)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation()
        }

        finish()
    }

}
