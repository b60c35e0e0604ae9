/*
 * Adds or edits a family member without an account. It starts from the uid and name extras,
 * reading gender, birthday and height from the stored row when one exists. Each picker dialog
 * changes one field and calls show() to refresh the rows. Done sends the member to the server, and
 * only after the server succeeds is the row written and the screen closed. Delete works the same
 * way after a confirmation dialog. On a failed call the member sees a toast and the screen stays
 * open.
 */
package com.pelmenex.device_module.device_setting.wifi_scale.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.NumberPicker;

import com.pelmenex.device_module.R;
import com.pelmenex.device_module.common.activity.DeviceModuleBaseActivity;
import com.pelmenex.device_module.common.network.NetFactory;
import com.pelmenex.device_module.common.network.callback.MyCallback;
import com.pelmenex.device_module.common.network.data.resp.FamilyNoAccount;
import com.pelmenex.device_module.common.network.utils.ToastUtil;
import com.pelmenex.device_module.common.sql.weight.TB_WeightUser;
import com.pelmenex.device_module.common.view.dialog.TipDialog;
import com.pelmenex.device_module.databinding.DeviceModuleActivityAddOrEditUserBinding;
import com.pelmenex.lib_common.dialog.DialogRemindStyle;

import org.litepal.crud.DataSupport;

import java.util.Locale;

/**
 * A family member without an account (a user of the scales): a new one, or the one whose uid and
 * name the screen is given. Done adds or changes the member on the server and keeps it as the
 * TB_WeightUser row the scales' weighings are shared by (uid, name, gender, birthday, height);
 * delete removes both.
 */
public class AddOrEditUserActivity extends DeviceModuleBaseActivity {

    /**
     * Keys of the extras the screen is started with: the member's uid (missing means a new member)
     * and the name put in the name field.
     */
    public static final String EXTRA_UID = "uid", EXTRA_NAME = "name";
    /**
     * The heights in cm the height picker offers.
     */
    private static final int MIN_HEIGHT = 100, MAX_HEIGHT = 230;

    private DeviceModuleActivityAddOrEditUserBinding binding;
    /** The member's uid on the server; 0 for a new member. */
    private long uid;
    /** 1 male, 0 female. */
    private int gender = 1;
    /**
     * Kept as "yyyy-MM-dd". The birthday picker splits it on "-" to read year, month and day, so
     * it has to stay in this form.
     */
    private String birthday = "1990-01-01";
    private float height = 170;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DeviceModuleActivityAddOrEditUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLeftBackTo();
        // No uid extra gives 0, which makes the screen add a new member: it gets the add title and
        // hides delete.
        uid = getIntent().getLongExtra(EXTRA_UID, 0);
        setTitleText(uid == 0 ? R.string.device_module_scale_add_user : R.string.device_module_scale_edit_user);
        setRightText(getString(R.string.device_module_next), this::save);
        // A new member has no row, so the defaults above stay. The name is always taken from the
        // extra, never from the row.
        TB_WeightUser kept = uid == 0 ? null : DataSupport.where("uid=?", String.valueOf(uid)).findFirst(TB_WeightUser.class);
        if (kept != null) {
            gender = kept.getGender();
            birthday = kept.getBirthday();
            height = kept.getHeight();
        }
        binding.userRemark.setText(getIntent().getStringExtra(EXTRA_NAME));
        binding.deleteWeightUser.setVisibility(uid == 0 ? View.GONE : View.VISIBLE);
        binding.wifiScaleUserGender.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(new String[]{getString(R.string.my_module_male), getString(R.string.my_module_female)},
                        (dialog, which) -> {
                            // Item 0 is male, stored as 1. Item 1 is female, stored as 0.
                            gender = which == 0 ? 1 : 0;
                            show();
                        })
                .show());
        binding.wifiScaleUserBirthday.setOnClickListener(v -> {
            String[] date = birthday.split("-");
            // DatePickerDialog counts months from 0, so the stored month is opened with -1 and
            // written back with +1. For example, "1990-01-01" opens on month 0. Picking 5 March
            // gives month 2, which is stored as "1990-03-05". Locale.US keeps the digits ASCII so
            // the split and parseInt still work.
            new DatePickerDialog(this, (picker, year, month, day) -> {
                birthday = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
                show();
            }, Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2])).show();
        });
        binding.wifiScaleUserHeight.setOnClickListener(v -> {
            NumberPicker cm = new NumberPicker(this);
            cm.setMinValue(MIN_HEIGHT);
            cm.setMaxValue(MAX_HEIGHT);
            // Height is a float, so it is rounded to whole cm for the picker. OK stores the picked
            // whole value.
            cm.setValue(Math.round(height));
            new AlertDialog.Builder(this)
                    .setTitle(R.string.my_module_height)
                    .setView(cm)
                    .setPositiveButton(R.string.device_module_common_cormfir_yes, (dialog, which) -> {
                        height = cm.getValue();
                        show();
                    })
                    .show();
        });
        binding.deleteWeightUser.setOnClickListener(v -> delete());
        show();
    }

    /**
     * Refreshes the three rows from the fields. It is called once at start and after every change
     * in a picker.
     */
    private void show() {
        binding.wifiScaleUserGender.setMessageText(getString(gender == 1 ? R.string.my_module_male : R.string.my_module_female));
        binding.wifiScaleUserBirthday.setMessageText(birthday);
        binding.wifiScaleUserHeight.setMessageText(getString(R.string.my_module_height_cm, Math.round(height)));
    }

    /**
     * An empty or blank name stops here with a toast, and nothing is sent to the server.
     */
    private void save() {
        String name = binding.userRemark.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(getString(R.string.device_module_scale_user_no_name));
            return;
        }
        // A new member's uid comes from the server's answer, and the stored row uses that uid.
        if (uid == 0) {
            NetFactory.getInstance().getClient(new Answer<FamilyNoAccount>() {
                @Override
                public void onSuccess(FamilyNoAccount member) {
                    keep(member.getUid(), name);
                }
            }).addNoAccountMember(name, gender, birthday, height);
        } else {
            NetFactory.getInstance().getClient(new Answer<Integer>() {
                @Override
                public void onSuccess(Integer retCode) {
                    // The returned code is not checked; any success stores the row under the
                    // existing uid.
                    keep(uid, name);
                }
            }).editNoAccountMember(uid, name, gender, birthday, height);
        }
    }

    /**
     * saveOrUpdate updates the row with this uid, or inserts one if there is none. The screen
     * closes only once the row is written.
     */
    private void keep(long memberUid, String name) {
        TB_WeightUser user = new TB_WeightUser();
        user.setUid(memberUid);
        user.setName(name);
        user.setGender(gender);
        user.setBirthday(birthday);
        user.setHeight(height);
        user.saveOrUpdate("uid=?", String.valueOf(memberUid));
        finish();
    }

    /**
     * Asks first. After OK the server deletes the member, and only then are its stored rows
     * removed and the screen closed. Cancel just dismisses the dialog.
     */
    private void delete() {
        TipDialog alert = new TipDialog(this, false);
        alert.setClickCallBack(new DialogRemindStyle.ClickCallBack() {
            @Override
            public void onOk() {
                alert.dismiss();
                NetFactory.getInstance().getClient(new Answer<Integer>() {
                    @Override
                    public void onSuccess(Integer retCode) {
                        DataSupport.deleteAll(TB_WeightUser.class, "uid=?", String.valueOf(uid));
                        finish();
                    }
                }).deleteNoAccountMember(uid);
            }

            @Override
            public void onCancel() {
                alert.dismiss();
            }
        });
        alert.show();
        alert.setTitleMsg(getString(R.string.device_module_device_setting_tip_dialog_title));
        alert.setBt_okText(getString(R.string.device_module_common_cormfir_yes));
        alert.setBt_cancel(getString(R.string.device_module_common_cormfir_no));
        alert.setContentMsg(getString(R.string.device_module_scale_delete_user));
    }

    /** A server call whose failure is told to the user, who stays on the screen. */
    private abstract class Answer<T> implements MyCallback<T> {
        @Override
        public void onFail(Throwable e) {
            ToastUtil.showToast(getString(R.string.network_error));
        }
    }
}
