/*
 * Sport types whose values order the rings and index their color arrays.
 */
package com.example.androidtest.sport

enum class SportColorType(val value: Int) {
    Walk(0),
    Stand(1),
    Other(2),
    Calories(3)
}
