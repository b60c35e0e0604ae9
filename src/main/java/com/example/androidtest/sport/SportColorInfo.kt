/*
 * Holds one ring's goal, reached value, animated value and sport type.
 */
package com.example.androidtest.sport

data class SportColorInfo(val targetValue: Float, val currentValue: Float, var animatorValue: Float, val type: SportColorType)
