package com.cyretra.hzlc.driving.feature.convert.keypad

import com.cyretra.hzlc.driving.R

/**
 * Digit keys of a keypad, buttonIds[i] being the key of digit i.
 */
enum class KeypadLayout(val buttonIds: List<Int>) {
    CALCULATOR(
        listOf(
            R.id.calc_btn_0, R.id.calc_btn_1, R.id.calc_btn_2, R.id.calc_btn_3, R.id.calc_btn_4,
            R.id.calc_btn_5, R.id.calc_btn_6, R.id.calc_btn_7, R.id.calc_btn_8, R.id.calc_btn_9
        )
    )
}
