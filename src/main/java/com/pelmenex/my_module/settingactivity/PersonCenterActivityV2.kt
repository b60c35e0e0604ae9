/*
 * Loads the signed-in uid's profile row, or a new one, and wires each row of the screen to an
 * editor: the nickname screen through an activity result, a gender list, and the birthday, height
 * and weight dialogs. Every editor writes into the one shared info entity and then calls save().
 * save() stores the row by uid, refreshes the shared user config, redraws with show() and uploads
 * the profile unless isLocalUidFromEmail flags the account's e-mail. Height and weight are kept in
 * metric; show() converts them only for display.
 */
package com.pelmenex.my_module.settingactivity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.pelmenex.data_link.data.GlobalUserDataFetcher
import com.pelmenex.data_link.enumtype.EnumMeasureUnit
import com.pelmenex.data_link.user_pre.UserConfig
import com.pelmenex.data_link.utils.AppConfigUtil
import com.pelmenex.lib_common.date.DateUtil
import com.pelmenex.my_module.R
import com.pelmenex.my_module.common.BaseActivity
import com.pelmenex.my_module.data.UserInfoEntity
import com.pelmenex.my_module.databinding.MyModuleActivityPersonCenterV2Binding
import com.pelmenex.my_module.dialog.BirthdayDialogV2
import com.pelmenex.my_module.dialog.LengthDialogV2
import com.pelmenex.my_module.dialog.WeightDialogV2
import com.pelmenex.my_module.model.response.UserInfo
import com.pelmenex.my_module.network.MyRetrofitClient
import com.pelmenex.my_module.network.UserService
import com.pelmenex.my_module.utility.MeasureTransform
import io.reactivex.schedulers.Schedulers
import org.litepal.crud.DataSupport

/**
 * The user's profile: nickname, gender, birthday, height and weight, each edited in place; the
 * account and its uid. Changes are kept on the phone and, for a server account, uploaded.
 */
class PersonCenterActivityV2 : BaseActivity() {
    private lateinit var binding: MyModuleActivityPersonCenterV2Binding
    /**
     * The one entity every editor changes in place and save() writes; it is set in onCreate before
     * any click can reach it.
     */
    private lateinit var info: UserInfoEntity
    private var uid = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyModuleActivityPersonCenterV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitleText(R.string.my_module_profile)
        setLeftBackTo()
        setTitleBackground(R.color.textColorPrimary)
        uid = GlobalUserDataFetcher.getCurrentUid(this)
        // Looks up the row by uid; on first use there is none, so a blank entity carrying the uid
        // stands in, and save() later inserts it through saveOrUpdate.
        info = DataSupport.where("uid=?", uid.toString()).findFirst(UserInfoEntity::class.java)
            ?: UserInfoEntity().also { it.uid = uid }
        binding.tvNickname.setOnClickListener {
            // The current nickname goes along as an extra; the answer comes back in
            // onActivityResult under REQUEST_NICKNAME.
            startActivityForResult(Intent(this, EditNicknameActivityV2::class.java)
                .putExtra("nickname", info.nickname), REQUEST_NICKNAME)
        }
        binding.rlGender.setOnClickListener {
            AlertDialog.Builder(this)
                .setItems(arrayOf(getString(R.string.my_module_male), getString(R.string.my_module_female))) { _, which ->
                    info.gender = which + 1
                    save()
                }.show()
        }
        binding.rlBirthday.setOnClickListener {
            // A stored birthday is parsed with the dFyyyyMMdd format; without one the dialog opens
            // on a fresh DateUtil.
            val date = info.birthday?.let { DateUtil.parse(it, DateUtil.DateFormater.dFyyyyMMdd) } ?: DateUtil()
            val dialog = BirthdayDialogV2(this, date)
            dialog.setOnDismissListener {
                // Reads back the same DateUtil object that was handed to the dialog, and saves on
                // every dismiss.
                info.birthday = date.y_M_D
                save()
            }
            dialog.show()
        }
        binding.rlHeight.setOnClickListener {
            // A height of zero or less means nothing is stored yet, so the dialog opens at 170.
            val dialog = LengthDialogV2(this, if (info.height > 0) info.height else 170f)
            dialog.lengthSelectedListener = object : LengthDialogV2.OnLengthSelectedListener {
                override fun onLengthSelected(length: Float, unitMode: EnumMeasureUnit) {
                    // Height is stored in centimetres: an imperial value is multiplied by 2.54, so
                    // 70 gives 177.8.
                    info.height = if (unitMode == EnumMeasureUnit.Imperial) length * 2.54f else length
                    save()
                }
            }
            dialog.show()
        }
        binding.rlWeight.setOnClickListener {
            // Same fallback as height: 60 when no weight is stored.
            val dialog = WeightDialogV2(this, if (info.weight > 0) info.weight else 60f)
            dialog.weightSelectedListener = object : WeightDialogV2.OnWeightSelectedListener {
                override fun onWeightSelected(weight: Float, unitMode: EnumMeasureUnit) {
                    // Weight is stored in kilograms: an imperial value is divided by the pounds in
                    // one kilogram (2.2046226), so 150 gives about 68.04.
                    info.weight = if (unitMode == EnumMeasureUnit.Imperial) weight / MeasureTransform.kg2Lbs(1f) else weight
                    save()
                }
            }
            dialog.show()
        }
        // Fills the views once from the loaded entity; after this, save() redraws them.
        show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result or one without data leaves the nickname as it was.
        if (requestCode == REQUEST_NICKNAME && resultCode == Activity.RESULT_OK && data != null) {
            // getStringExtra can give null; show() then falls back to the e-mail.
            info.nickname = data.getStringExtra("nickname")
            save()
        }
    }

    private fun show() {
        val email = GlobalUserDataFetcher.getEmail(this)
        // A null or empty nickname shows the account e-mail instead.
        binding.tvNickname.text = info.nickname?.takeIf { it.isNotEmpty() } ?: email
        binding.tvGender.setText(if (info.gender == 2) R.string.my_module_female else R.string.my_module_male)
        binding.tvBirthday.text = info.birthday ?: ""
        binding.tvHeight.text = if (GlobalUserDataFetcher.getPreferredMeasureUnit(this) == EnumMeasureUnit.Imperial) {
            // Centimetres become whole inches, truncated, then feet and inches: 170 cm is 66.93
            // inches, so 66, shown as 5'6".
            val inches = MeasureTransform.cm2Inch(info.height).toInt()
            "${inches / 12}'${inches % 12}\""
        } else {
            getString(R.string.my_module_height_cm, info.height.toInt())
        }
        binding.tvWeight.text = if (GlobalUserDataFetcher.getPreferredMeasureUnit(this) == EnumMeasureUnit.Imperial) {
            // Weight stays stored in kilograms; pounds are worked out only for the label.
            getString(R.string.my_module_weight_lbs, MeasureTransform.kg2Lbs(info.weight))
        } else {
            getString(R.string.my_module_weight_kg, info.weight)
        }
        binding.tvAccount.text = email
        binding.tvUid.text = uid.toString()
    }

    private fun save() {
        // Updates the row whose uid matches, or inserts info when there is none.
        info.saveOrUpdate("uid=?", uid.toString())
        UserConfig.getInstance().saveInfoFromMyModule()
        show()
        // Only accounts whose e-mail isLocalUidFromEmail does not flag get the upload; a local
        // account's profile stays on the phone.
        if (!AppConfigUtil.isLocalUidFromEmail(GlobalUserDataFetcher.getEmail(this))) {
            // The server copy is built field by field from info, so it carries the metric values.
            val userInfo = UserInfo()
            userInfo.uid = uid
            userInfo.nickname = info.nickname
            userInfo.gender = info.gender
            userInfo.height = info.height
            userInfo.weight = info.weight
            userInfo.birthday = info.birthday
            // The request runs on the io scheduler; a success is ignored and a failure shows the
            // network_error notice.
            MyRetrofitClient.getAPIRetrofit().create(UserService::class.java).updateUserInfoV2(userInfo)
                .subscribeOn(Schedulers.io())
                .subscribe({}, { raiseErrorNotice(getString(R.string.network_error)) })
        }
    }

    companion object {
        /**
         * Request code that ties the nickname screen's result to onActivityResult.
         */
        private const val REQUEST_NICKNAME = 1
    }
}
