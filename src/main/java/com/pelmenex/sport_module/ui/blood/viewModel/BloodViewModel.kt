/*
 * Reads the last blood pressure measurement time from the "bloodhistory" preferences on an IO
 * thread. It then publishes a Boolean for the 30-day no-measurement hint through showHintLiveData
 * on the main thread.
 */
package com.pelmenex.sport_module.ui.blood.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelmenex.lib_common.PreUtil
import com.pelmenex.lib_common.base.BaseViewModel
import com.pelmenex.lib_common.date.DateUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class BloodViewModel : BaseViewModel() {
    /**
     * 30天没测量血压 显示提示
     */
    val showHintLiveData = MutableLiveData<Boolean>()
    /**
     * Callers observe showHintLiveData for the result. Each call starts a new coroutine in
     * viewModelScope, which is cancelled when the ViewModel is cleared.
     */
    fun checkBloodAdjustDay30(context: Context) {
        viewModelScope.launch(Dispatchers.Main) {
            flow {
                val sharedPreferences = PreUtil.getSharedPreferences("bloodhistory", context)
                val lastTime = sharedPreferences.getString("Measured_time", null)
                // A missing or empty stored time skips the date work.
                if (!lastTime.isNullOrEmpty()) {
                    val currentDate = DateUtil().zeroTime
                    val measuredTime = DateUtil.valueOf(lastTime).zeroTime
                }
                emit(false)
            }.flowOn(Dispatchers.IO)
                .collect {
                    // Setting value directly is allowed because collect runs on the Main
                    // dispatcher; flowOn moves only the upstream block to IO.
                    showHintLiveData.value = it
                }
        }
    }
}
