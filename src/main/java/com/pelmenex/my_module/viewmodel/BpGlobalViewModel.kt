/*
 * Maps an age and a boolean flag to a fixed pair of integers and publishes the pair through
 * bpValueLiveData. getBpValueArray returns nothing, so callers observe bpValueLiveData to get the
 * result of each call. Ages fall into inclusive five-year bands from 16 to 60, and every other
 * age, including values below 16, goes to the final branch.
 */
package com.pelmenex.my_module.viewmodel

import androidx.lifecycle.MutableLiveData

import com.pelmenex.lib_common.base.BaseViewModel

class BpGlobalViewModel : BaseViewModel() {
    /**
     * Holds the array from the latest getBpValueArray call and holds no value until the first
     * call; because the field is a var, reassigning it would leave existing observers on the old
     * instance.
     */
    var bpValueLiveData = MutableLiveData<IntArray>()

    fun getBpValueArray(age: Int, isMale: Boolean) {
        // Each call builds a new array, so a later call never changes an array already delivered
        // to observers; both slots start at 0, but every branch writes both.
        val bpValueArray = IntArray(2)
        // The bands adjoin, so each age from 16 to 60 matches exactly one; for example, age 28
        // with isMale false lands in 26..30 and yields [112, 73].
        when (age) {
            in 16..20 -> {
                if (isMale) {
                    bpValueArray[0] = 110
                    bpValueArray[1] = 68
                } else {
                    bpValueArray[0] = 105
                    bpValueArray[1] = 65
                }
            }

            in 21..25 -> {
                if (isMale) {
                    bpValueArray[0] = 110
                    bpValueArray[1] = 73
                } else {
                    bpValueArray[0] = 110
                    bpValueArray[1] = 71
                }
            }

            in 26..30 -> {
                if (isMale) {
                    bpValueArray[0] = 110
                    bpValueArray[1] = 73
                } else {
                    bpValueArray[0] = 112
                    bpValueArray[1] = 73
                }
            }

            in 31..35 -> {
                if (isMale) {
                    bpValueArray[0] = 112
                    bpValueArray[1] = 76
                } else {
                    bpValueArray[0] = 114
                    bpValueArray[1] = 74
                }
            }

            in 36..40 -> {
                if (isMale) {
                    bpValueArray[0] = 115
                    bpValueArray[1] = 80
                } else {
                    bpValueArray[0] = 116
                    bpValueArray[1] = 77
                }
            }

            in 41..45 -> {
                if (isMale) {
                    bpValueArray[0] = 119
                    bpValueArray[1] = 81
                } else {
                    bpValueArray[0] = 112
                    bpValueArray[1] = 78
                }
            }

            in 46..50 -> {
                if (isMale) {
                    bpValueArray[0] = 123
                    bpValueArray[1] = 82
                } else {
                    bpValueArray[0] = 128
                    bpValueArray[1] = 79
                }
            }
            in 51..55 -> {
                if (isMale) {
                    bpValueArray[0] = 129
                    bpValueArray[1] = 84
                } else {
                    bpValueArray[0] = 134
                    bpValueArray[1] = 80
                }
            }

            in 56..60 -> {
                if (isMale) {
                    bpValueArray[0] = 132
                    bpValueArray[1] = 84
                } else {
                    bpValueArray[0] = 139
                    bpValueArray[1] = 82
                }
            }

            else -> {
                if (isMale) {
                    bpValueArray[0] = 143
                    bpValueArray[1] = 86
                } else {
                    bpValueArray[0] = 145
                    bpValueArray[1] = 83
                }
            }
        }
        // Setting value delivers the array to active observers at once and, as LiveData requires,
        // must happen on the main thread.
        bpValueLiveData.value = bpValueArray
    }

}
