package com.pelmenex.my_module.model.response

/** The user's daily goals on the account server. */
class Goal : ReturnCode() {
    /**
     * Gson fills these by name; an absent key keeps its zero.
     */
    var uid = 0L
    var target_step = 0
    /** kg */
    var target_weight = 0f
    /** kcal */
    var target_calorie = 0f
}
