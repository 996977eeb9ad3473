/*
 * Runs a two-field unit converter screen. Keypad taps go to a Calculator, and its result is parsed
 * by the view model into the top value and its integer and decimal parts. Each accepted change
 * converts the top value from the top unit to the bottom unit. Unit labels start from the page
 * config for the type passed in the intent, and either label can be replaced by a unit picked in a
 * screen started for result. The converted value comes back through the view model's result
 * observable and is written to the bottom field. initData creates the Calculator before binding
 * the keypad; until then every presenter call is skipped by the null-safe calls.
 */
package com.cyretra.hzlc.driving.feature.convert

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.cyretra.hzlc.driving.R
import com.cyretra.hzlc.driving.base.BaseVMActivity
import app.util.extClick
import com.cyretra.hzlc.driving.feature.convert.bean.UnitBean
import com.cyretra.hzlc.driving.feature.convert.keypad.KeypadLayout
import com.cyretra.hzlc.driving.feature.convert.view.CalcEraseButton
import app.convert.ConvertViewModel
import app.model.Calculator
import app.nav.route.ActivityRoutes
import app.nav.route.RouterFacade
import org.koin.androidx.viewmodel.ext.android.getViewModel

class UnitConversionActivity : BaseVMActivity<ConvertViewModel>() {
    private var unitType = 0
    private var presenter: Calculator? = null
    /**
     * Integer and decimal parts of the last parsed result, read by isWithinLimit before each digit
     * is passed on; both start empty.
     */
    private var integerStr: String? = ""
    private var decimalStr: String? = ""

    /**
     * These codes tell onActivityResult whether a picked unit belongs to the top label or the
     * bottom label.
     */
    private val requestCodeUnitTop = 4097
    private val requestCodeUnitDown = 4098

    private fun bindClickListeners() {
        // Digit i is bound to buttonIds[i], so the order of that array must match the digit values
        // 0 to 9.
        for (i in 0..9) {
            val listener = {
                Log.e("digitBtn ", "integerStr=" + integerStr + "--" + "decimalStr=" + decimalStr)
                // The digit is dropped only when the view model rejects the current input
                if (viewModel?.isWithinLimit(findViewById<TextView>(R.id.tv_top_value).text.toString(), integerStr, decimalStr) != false){
                    presenter?.onDigit(i)
                }
            }
            findViewById<TextView>(KeypadLayout.CALCULATOR.buttonIds[i]).setOnClickListener { listener() }
        }

        // Erase maps to a backspace on the Calculator, clear resets it and the decimal button adds
        // a point; only digits pass the limit check.
        findViewById<CalcEraseButton>(R.id.calc_btn_erase)
            .setOnEraseListener { presenter?.onBackspace() }
        findViewById<TextView>(R.id.calc_btn_clear).setOnClickListener { presenter?.onClear() }
        findViewById<TextView>(R.id.calc_btn_decimal).setOnClickListener { presenter?.onDecimalPoint() }
    }

    /**
     * Unit names are read back from the label text, so the labels must already hold the chosen
     * units when this runs.
     */
    private fun refreshConversion() {
        viewModel?.convert(unitType, findViewById<TextView>(R.id.tv_top_select).text.toString(), findViewById<TextView>(R.id.tv_down_select).text.toString()
            , findViewById<TextView>(R.id.tv_top_value).text.toString())
    }

    override fun initVM(): ConvertViewModel = getViewModel(ConvertViewModel::class)

    override fun initData() {
        setStatusBar(findViewById<RelativeLayout>(R.id.rl_top), true)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }

        // When the intent has no "type" extra, type 0 is used.
        unitType = intent.getIntExtra("type",0)
        val pageConfig = viewModel?.getUnitPage(unitType)
        pageConfig?.let {
            findViewById<TextView>(R.id.tv_title).setText(it.title)
            findViewById<TextView>(R.id.tv_top_select).setText(it.topName)
            findViewById<TextView>(R.id.tv_top_unit).setText(it.topUnit)
            findViewById<TextView>(R.id.tv_down_select).setText(it.downName)
            findViewById<TextView>(R.id.tv_down_unit).setText(it.downUnit)
        }

        findViewById<TextView>(R.id.tv_top_select).extClick {
            RouterFacade.startForResult(
                this,
                ActivityRoutes.selectUnitActivity,
                requestCodeUnitTop,
                "unitType" to unitType)
        }
        findViewById<TextView>(R.id.tv_down_select).extClick {
            RouterFacade.startForResult(
                this,
                ActivityRoutes.selectUnitActivity,
                requestCodeUnitDown,
                "unitType" to unitType)
        }

        presenter = Calculator()
        presenter?.listener = object : Calculator.Listener {
            override fun onExpressionChanged(newExpr: String?) { }

            // A null result, or a value parseValue cannot handle, leaves the screen unchanged;
            // otherwise the raw text is shown, its parts are stored for the next limit check and
            // the bottom value is recomputed.
            override fun onResultChanged(newResult: String?) {
                if (newResult == null) return
                val newUnitInputData = viewModel?.parseValue(newResult)
                if (newUnitInputData == null) return
                findViewById<TextView>(R.id.tv_top_value).text = newUnitInputData.raw
                integerStr = newUnitInputData.integerPart
                decimalStr = newUnitInputData.decimalPart
                refreshConversion()
            }
        }

        bindClickListeners()
    }

    override fun setContentLayout(): Int = R.layout.activity_unit

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A picker that closes without returning data changes nothing.
        if (data == null) return
        val unitData = data.getSerializableExtra("UnitBean") as UnitBean
        // Any other request code, or a result code other than RESULT_OK, returns before
        // refreshConversion, so only a changed label triggers a new conversion.
        when {
            requestCode == requestCodeUnitTop && resultCode == Activity.RESULT_OK -> {
                findViewById<TextView>(R.id.tv_top_select).setText(unitData.name)
                findViewById<TextView>(R.id.tv_top_unit).text = unitData.unit
            }
            requestCode == requestCodeUnitDown && resultCode == Activity.RESULT_OK -> {
                findViewById<TextView>(R.id.tv_down_select).setText(unitData.name)
                findViewById<TextView>(R.id.tv_down_unit).text = unitData.unit
            }
            else -> return
        }
        refreshConversion()
    }

    override fun startObserve() {
        // The observer is bound to this activity's lifecycle, so results arriving after it is
        // destroyed are not delivered.
        viewModel?.getResult()?.observe(this) {  findViewById<TextView>(R.id.tv_down_value).setText(it) }
    }

}
