/*
 * Shows a one-time hint dialog when the last stored blood pressure measurement date is at least 30
 * days old. The check runs on an IO thread, only a true result passes the filter, and the dialog
 * is built on the main thread.
 */
package com.pelmenex.sport_module.ui.blood;

import android.content.Context;
import android.text.TextUtils;

import com.pelmenex.data_link.user_pre.UserConfig;
import com.pelmenex.lib_common.PreUtil;
import com.pelmenex.lib_common.R;
import com.pelmenex.lib_common.date.DateUtil;
import com.pelmenex.lib_common.dialog.DialogHint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BloodUtil {
    public static void checkBloodAdjustDay30(final Context context) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Throwable {
                String Measured_time = PreUtil.getSharedPreferences("bloodhistory", context).getString("Measured_time", null);
                // A missing or empty stored date falls back to the epoch date, which makes the
                // interval far above 30 so the hint can fire.
                DateUtil bloodTime = DateUtil.parse(TextUtils.isEmpty(Measured_time) ? "1970-01-01" : Measured_time, DateUtil.DateFormater.dFyyyyMMdd);
                // Whole days since midnight of the measured date, with both sides in seconds: a
                // measurement 30 days and 5 hours ago at midnight gives 2,610,000 / 86,400 = 30,
                // which triggers the hint.
                long interval = (System.currentTimeMillis() / 1000 - bloodTime.getZeroTime()) / (3600 * 24);
                boolean isHintToFactory = false;
                // The flag is set and saved before emitting, so the dialog appears at most once
                // until something else clears the flag.
                if (interval >= 30 && !UserConfig.getInstance().getIsCheckBloodHint()) {
                    UserConfig.getInstance().setIsCheckBloodHint(true);
                    UserConfig.getInstance().save();
                    isHintToFactory = true;
                }
                emitter.onNext(isHintToFactory);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .filter(isHintToFactory -> isHintToFactory)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        DialogHint.Builder builder = new DialogHint.Builder(context)
                                .setContentStr(context.getString(R.string.sport_module_blood_check_30day_hint));
                        new DialogHint(context)
                                .setBuilder(builder)
                                .show();
                    }

                    // Errors from reading preferences or parsing the date end here with no dialog.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
