/*
 * Lets the user pick gender, height, weight and birthday, shows height and weight in the preferred
 * measure unit, and saves the result. The seek bars always hold metric values, and their
 * formatters copy each value into mHeight and mWeight while writing the unit-specific label text.
 * onCreate installs the listeners before initView gives the seek bars their starting values.
 * Saving always writes a local row first. It then either opens BpGlobalSettingActivity at once, or
 * uploads the profile, posts a weight record, and only then opens that screen.
 */
package com.pelmenex.my_module.useractivity.profile

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.BarUtils
import com.pelmenex.data_link.data.GlobalDataUpdater
import com.pelmenex.data_link.data.GlobalUserDataFetcher
import com.pelmenex.data_link.enumtype.EnumMeasureUnit
import com.pelmenex.data_link.utils.AppConfigUtil
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.lib_common.views.MySeekBar
import com.pelmenex.my_module.R
import com.pelmenex.my_module.common.BaseActivity
import com.pelmenex.my_module.data.UserInfoEntity
import com.pelmenex.my_module.databinding.MyModuleActivityProfileCategoryV2Binding
import com.pelmenex.my_module.dialog.BirthdayDialogV2
import com.pelmenex.my_module.healthy.network.request.WeightSend
import com.pelmenex.my_module.model.response.ReturnCode
import com.pelmenex.my_module.model.response.UserInfo
import com.pelmenex.my_module.network.MyRetrofitClient
import com.pelmenex.my_module.network.UserService
import com.pelmenex.my_module.settingactivity.BpGlobalSettingActivity
import com.pelmenex.my_module.utility.MeasureTransform
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * categoryactivity新的版本
 */
class ProfileCategoryActivityV2 : BaseActivity() {
    /**
     * Inflated in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: MyModuleActivityProfileCategoryV2Binding
    /**
     * Built on first use, which happens only in the upload path, so the local-user path never
     * creates it.
     */
    private val mUserService: UserService by lazy {
        MyRetrofitClient.getAPIRetrofit().create(
            UserService::class.java
        )
    }
    /**
     * Decimal places used both for the labels and for rounding on save; each is set from the unit
     * in initHeight or initWeight and stays 0 until then.
     */
    private var mCurrentHeightScale = 0
    private var mCurrentWeightScale = 0
    private val dateUtil = DateUtil()
    /**
     * Height bounds are in centimetres, because the formatter treats the bar value as cm when
     * converting to inches.
     */
    private val mDefaultHeight = 170f
    private val mDefaultMaxHeight = 272f
    private val mDefaultMinHeight = 91f
    /**
     * Weight bounds are in kilograms, because the formatter converts the bar value from kg to
     * pounds.
     */
    private val mDefaultWeight = 50f
    private val mDefaultMaxWeight = 255f
    private val mDefaultMinWeight = 25f
    /**
     * Computed from dateUtil at construction, before initView shifts that shared instance back.
     */
    private var mDefaultBirthday =
        StringBuilder().append(dateUtil.year).append(".").append(dateUtil.month).append(".")
            .append(dateUtil.day).toString()


    /**
     * Metric height rounds to whole numbers (172.5 becomes 173 with HALF_UP), while imperial keeps
     * one decimal of the underlying cm value.
     */
    private val mHeightImperialScale = 1
    private var mHeightMetricScale = 0
    private val mWeightImperialScale = 1
    private val mWeightMetricScale = 1
    /**
     * Always metric slider values, overwritten by the formatters whenever the bars format a value.
     */
    private var mHeight: Float = mDefaultHeight
    private var mWeight: Float = mDefaultWeight
    private var mBirthday: String = dateUtil.getY_M_D()
    /**
     * Stays null until initHeight runs; if the preference is neither unit, the formatters fall
     * back to the raw value.toString().
     */
    private var unitMode: EnumMeasureUnit? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.transparentStatusBar(this)
        hideTitleBar()
        binding= MyModuleActivityProfileCategoryV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        initListener()
        initView()
    }

    private fun initListener(){
        binding.layoutGender.cbMale.setOnClickListener {
            binding.layoutGender.cbMale.isChecked = true
            binding.layoutGender.cbFemale.isChecked = false
        }
        binding.layoutGender.cbFemale.setOnClickListener {
            binding.layoutGender.cbFemale.isChecked = true
            binding.layoutGender.cbMale.isChecked = false
        }
        // Returns an empty string so the bar itself shows no text; the visible label is written to
        // tvHeight as a side effect.
        binding.sbHeight.valueFormatter = object : MySeekBar.IValueFormatter {
            override fun getFormattedValue(value: Float): String {
                mHeight = value
                var result: String = value.toString()
                if (unitMode == EnumMeasureUnit.Metric) {
                    // Building from value.toString() uses the float's short decimal form, so
                    // rounding works on "170.5" rather than its binary expansion.
                    var decimal = BigDecimal(value.toString())
                    decimal = decimal.setScale(mCurrentHeightScale, BigDecimal.ROUND_HALF_UP)
                    result = decimal.toString()
                } else if (unitMode == EnumMeasureUnit.Imperial) {
                    // Inches are truncated, then split into feet and inches: if cm2Inch gives
                    // 66.9, toInt makes 66 and the label reads 5'6".
                    val tempIn = MeasureTransform.cm2Inch(value).toInt()
                    result = String.format("%d'%d\"", tempIn / 12, tempIn % 12)
                }
                binding.tvHeight.text=result
                return ""
            }

        }
        binding.tvHeightUnit.setOnClickListener {
        }
        binding.sbWeight.valueFormatter = object : MySeekBar.IValueFormatter {
            override fun getFormattedValue(value: Float): String {
                mWeight = value
                var result: String = value.toString()
                if (unitMode == EnumMeasureUnit.Metric) {
                    var decimal = BigDecimal(value.toString())
                    // With scale 1, a value of 50.25 is shown as 50.3.
                    decimal = decimal.setScale(mCurrentWeightScale, BigDecimal.ROUND_HALF_UP)
                    result = decimal.toString()
                } else if (unitMode == EnumMeasureUnit.Imperial) {
                    // Only the label is converted to pounds; mWeight keeps the kg value.
                    val weight = MeasureTransform.kg2Lbs(value);
                    var decimal = BigDecimal(weight.toString())
                    decimal = decimal.setScale(mCurrentWeightScale, BigDecimal.ROUND_HALF_UP)
                    result = decimal.toString()
                }
                binding.tvWeight.text=result
                return ""
            }
        }
        binding.tvWeightUnit.setOnClickListener{
        }
        binding.tvBirthday.setOnClickListener{
            // The dialog gets the shared dateUtil, and the dismiss listener rereads it. The label
            // and mBirthday therefore reflect whatever that instance holds at dismissal, however
            // the dialog was closed.
            val dialog = BirthdayDialogV2(this, dateUtil)
            dialog.setOnDismissListener {
                binding.tvBirthday.text = "${dateUtil.year}.${dateUtil.month}.${dateUtil.day}"
                mBirthday = dateUtil.getY_M_D()
            }
            dialog.show()
        }
        binding.lottieSave.setOnClickListener{
            saveProfileCategory()
        }

    }

    private fun initView(){
        initHeight()
        initWeight()
        // Moves the shared dateUtil back 120 months, so the default birthday is ten years before
        // today, and the dialog later starts from that date.
        dateUtil.addMonth(-120)
        mBirthday = dateUtil.getY_M_D();
        binding.tvBirthday.text = "${dateUtil.year}.${dateUtil.month}.${dateUtil.day}"
    }
    private fun initHeight(){
        // Sets unitMode, which the height formatter reads on every call.
        unitMode = GlobalUserDataFetcher.getPreferredMeasureUnit(this)
        // Height follows the user's preferred unit for its scale and label.
        if (unitMode == EnumMeasureUnit.Metric) {
            mCurrentHeightScale = mHeightMetricScale
            binding.tvHeightUnit.text=getString(R.string.sport_module_unit_cm)
        } else if (unitMode == EnumMeasureUnit.Imperial) {
            mCurrentHeightScale = mHeightImperialScale
            binding.tvHeightUnit.text=getString(R.string.lib_common_feet)
        }
        binding.apply {

            // Range 91–272 cm in steps of 1, starting at mHeight (170 unless changed).
            with(sbHeight){
                maxValue = mDefaultMaxHeight
                minValue = mDefaultMinHeight
                interval = 1f
                currentValue = mHeight
            }
        }

    }

    private fun initWeight(){
        // This sets the same preferred unit as initHeight, so the height and weight formatters
        // both follow the user's preferred unit.
        unitMode = GlobalUserDataFetcher.getPreferredMeasureUnit(this)
        if (unitMode == EnumMeasureUnit.Metric) {
            mCurrentWeightScale = mWeightMetricScale
            binding.tvWeightUnit.text = getString(R.string.my_module_unit_kg)
        } else if (unitMode == EnumMeasureUnit.Imperial) {
            mCurrentWeightScale = mWeightImperialScale
            binding.tvWeightUnit.text = getString(R.string.unit_lbs)
        }
        binding.apply {
            // Range 25–255 kg in steps of 0.1.
            with(sbWeight){
                maxValue = mDefaultMaxWeight
                minValue = mDefaultMinWeight
                interval = 0.1f
                currentValue = mWeight
            }
        }
    }

    private fun saveProfileCategory(){
        val uid = GlobalUserDataFetcher.getCurrentUid(this)
        // 2 女 1 男
        var gender = if (binding.layoutGender.cbMale.isChecked){
            1
        }else{
            2
        }
        // The local row is written before either branch, so it persists even if the later upload
        // fails.
        saveBaseUserInfo2Db(uid,gender)
        // When the configured local user matches the stored email, the network is skipped
        // entirely.
        if (AppConfigUtil.localUser == GlobalUserDataFetcher.getEmail(this)) {
            startBpActivity()
        } else {
            updateUserInfo(uid,gender)
        }
    }

    private fun saveBaseUserInfo2Db(uid: Long, gender: Int) {
        val userInfoEntity = UserInfoEntity()
        userInfoEntity.uid = uid
        userInfoEntity.gender = gender
        // Stored height and weight are always metric, rounded with the display scale: 170.46 cm
        // under metric scale 0 becomes 170.
        val bigHeight = BigDecimal(mHeight.toString()).setScale(
            mCurrentHeightScale,
            RoundingMode.HALF_UP
        )
        userInfoEntity.height = bigHeight.toFloat()
        val bigWeight = BigDecimal(mWeight.toString()).setScale(
            mCurrentWeightScale,
            RoundingMode.HALF_UP
        )
        userInfoEntity.weight = bigWeight.toFloat()
        userInfoEntity.birthday = mBirthday
        // The uid condition updates the existing row for this user or inserts one.
        userInfoEntity.saveOrUpdate("uid=?", uid.toString())
    }

    private fun updateUserInfo(uid: Long, gender: Int) {
        val userInfo = UserInfo()
        userInfo.uid = uid
        userInfo.gender = gender
        val bigHeight = BigDecimal(mHeight.toString()).setScale(
            mCurrentHeightScale,
            RoundingMode.HALF_UP
        )
        userInfo.height = bigHeight.toFloat()
        val bigWeight = BigDecimal(mWeight.toString()).setScale(
            mCurrentWeightScale,
            RoundingMode.HALF_UP
        )
        userInfo.weight = bigWeight.toFloat()
        userInfo.birthday = mBirthday
        // isHealthy() picks between two profile endpoints that take the same UserInfo and return
        // ReturnCode.
        val observable = if (AppConfigUtil.isHealthy()) {
            mUserService.postHealthyProfileByRx(userInfo)
        } else {
            mUserService.updateUserInfoV2(userInfo)
        }
        // The request runs on the io scheduler, and AutoDispose ties the subscription to this
        // activity's lifecycle, so callbacks arriving after it ends are dropped.
        observable.subscribeOn(Schedulers.io())
            .`as`(
                AutoDispose.autoDisposable<ReturnCode>(
                    AndroidLifecycleScopeProvider.from(this as LifecycleOwner)
                )
            )
            .subscribe(object : Observer<ReturnCode> {
                override fun onSubscribe(d: Disposable) {}
                // The returned code is not inspected; any emitted item moves on to posting the
                // weight record.
                override fun onNext(returnCode: ReturnCode) {
                    postHealthyWeight(uid, gender)
                }

                override fun onError(e: Throwable) {
                    // On failure the user stays on this screen, and no weight record is sent.
                    raiseErrorNotice(getString(R.string.unkown_error, "用户信息上传失败"))
                }

                override fun onComplete() {}
            })
    }

    /**
     * Sends a one-item list holding the current weight, timestamped with the device's default time
     * zone.
     */
    private fun postHealthyWeight(uid: Long, gender: Int) {
        val weightSend = WeightSend()
        weightSend.uid = uid
        val bigWeight = BigDecimal(mWeight.toString()).setScale(
            mCurrentWeightScale,
            RoundingMode.HALF_UP
        )
        weightSend.weight = bigWeight.toFloat()
        // A fixed text literal sent as the record's source.
        weightSend.data_from = "手动录入"
        val mTime = Date(System.currentTimeMillis())
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val str = simpleDateFormat.format(mTime)
        weightSend.record_date = str
        // Height is truncated to an integer here, so 170.9 is sent as 170.
        weightSend.height = mHeight.toInt()
        weightSend.gender = gender
        val weightSends = ArrayList<WeightSend>()
        weightSends.add(weightSend)
        mUserService.postMyWeightData(uid, weightSends)
            .enqueue(object : Callback<ReturnCode> {
                override fun onResponse(
                    call: Call<ReturnCode>,
                    response: Response<ReturnCode>
                ) {
                    // Any HTTP response, including an error status, opens the next screen; only a
                    // transport failure shows the notice.
                    startBpActivity()
                }

                override fun onFailure(call: Call<ReturnCode>, t: Throwable) {
                    raiseErrorNotice(getString(R.string.unkown_error, "用户信息上传失败"))
                }
            })
    }

    private fun startBpActivity() {
        // The login status is set to 4 before the settings screen starts; this activity is not
        // finished here.
        GlobalDataUpdater.setLoginStatus(this, 4)
        startActivity(Intent(this, BpGlobalSettingActivity::class.java))
    }


}
