/*
 * Shows emergency phone numbers on one screen: two view-model lists, insurance hotlines and
 * roadside assistance hotlines, plus fixed 110, 122 and 120 buttons. initView builds the two
 * adapters and attaches them to their RecyclerViews. initData fills the adapters and wires every
 * click. Two tab headers switch which list is visible. Every number, whether from a list item or a
 * fixed button, goes through dialPhone, which opens the dialer with the number filled in.
 */
package com.cyretra.hzlc.driving.feature.jkst

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyretra.hzlc.driving.R
import com.cyretra.hzlc.driving.base.BaseVMActivity
import driving.exam.adapter.EmergencyCallAdapter
import com.cyretra.hzlc.driving.feature.jkst.bean.EmergencyCallBean
import app.driver.vm.EmergencyCallViewModel
import app.permission.notice.ImmersiveHelper

import org.koin.androidx.viewmodel.ext.android.getViewModel

class EmergencyCallActivity : BaseVMActivity<EmergencyCallViewModel>() {

    /**
     * Both adapters are null until initView creates them, so the safe calls in initData do nothing
     * if they are still null.
     */
    var bxgsAdapter: EmergencyCallAdapter? = null
    var dljyAdapter: EmergencyCallAdapter? = null


    override fun setContentLayout(): Int = R.layout.activity_jydh
    override fun initVM(): EmergencyCallViewModel =
        getViewModel()
    /**
     * Each list gets a vertical LinearLayoutManager; the back icon only finishes this activity.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val headerView = findViewById<RelativeLayout>(R.id.rl_top)
        ImmersiveHelper.applyTo(headerView)
        findViewById<ImageView>(R.id.iv_jydh_back).setOnClickListener {
            finish()
        }
        bxgsAdapter = EmergencyCallAdapter()
        findViewById<RecyclerView>(R.id.rv_jydh_bxgs).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_jydh_bxgs).adapter = bxgsAdapter
        dljyAdapter = EmergencyCallAdapter()
        findViewById<RecyclerView>(R.id.rv_jydh_dljy).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_jydh_dljy).adapter = dljyAdapter
    }

    override fun initData() {
        // If the view model or its result is null, an empty list is used, so that section shows no
        // rows.
        val bxgsList = viewModel?.getInsuranceHotlines()?:ArrayList()
        val dljyList = viewModel?.getRoadsideAssistanceHotlines()?:ArrayList()
        bxgsAdapter?.setNewInstance(bxgsList)
        dljyAdapter?.setNewInstance(dljyList)
        // Items are cast to EmergencyCallBean, so the adapter must hold only that type; the phone
        // number is passed on as is, even if null.
        bxgsAdapter?.setOnItemClickListener { adapter, view, position ->
            dialPhone((adapter.getItem(position) as EmergencyCallBean).phoneNumber)
        }
        dljyAdapter?.setOnItemClickListener { adapter, view, position ->
            dialPhone((adapter.getItem(position) as EmergencyCallBean).phoneNumber)
        }
        findViewById<LinearLayout>(R.id.ll_call_110).setOnClickListener {
            dialPhone("110")
        }
        findViewById<LinearLayout>(R.id.ll_call_122).setOnClickListener {
            dialPhone("122")
        }
        findViewById<LinearLayout>(R.id.ll_call_120).setOnClickListener {
            dialPhone("120")
        }
        // Selecting a tab sets its title to 17sp bold and shows its indicator. The other title
        // goes to 14sp normal with its indicator INVISIBLE, which keeps its space so the header
        // does not shift. The other list is set to GONE.
        findViewById<LinearLayout>(R.id.fl_jydh_bxgs).setOnClickListener {
            findViewById<TextView>(R.id.tv_jydh_bxgs).textSize=17f
            findViewById<TextView>(R.id.tv_jydh_bxgs).typeface=Typeface.defaultFromStyle(Typeface.BOLD)
            findViewById<View>(R.id.iv_jydh_bxgs).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_jydh_dljy).textSize=14f
            findViewById<TextView>(R.id.tv_jydh_dljy).typeface=Typeface.defaultFromStyle(Typeface.NORMAL)
            findViewById<ImageView>(R.id.iv_jydh_dljy).visibility = View.INVISIBLE
            findViewById<RecyclerView>(R.id.rv_jydh_bxgs).visibility=View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_jydh_dljy).visibility=View.GONE
        }
        findViewById<LinearLayout>(R.id.fl_jydh_dljy).setOnClickListener {
            findViewById<TextView>(R.id.tv_jydh_dljy).textSize=17f
            findViewById<TextView>(R.id.tv_jydh_dljy).typeface=Typeface.defaultFromStyle(Typeface.BOLD)
            findViewById<ImageView>(R.id.iv_jydh_dljy).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_jydh_bxgs).textSize=14f
            findViewById<TextView>(R.id.tv_jydh_bxgs).typeface=Typeface.defaultFromStyle(Typeface.NORMAL)
            findViewById<View>(R.id.iv_jydh_bxgs).visibility = View.INVISIBLE
            findViewById<RecyclerView>(R.id.rv_jydh_dljy).visibility=View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_jydh_bxgs).visibility=View.GONE
        }
    }

    /**
     * Nothing is observed; both lists are read once in initData.
     */
    override fun startObserve() {

    }
    /**
     * ACTION_DIAL only opens the dialer with the number prefilled, and the user must still press
     * call. A null phone becomes the text "tel:null".
     */
    private fun dialPhone(phone: String?) {
        val data = Uri.parse("tel:$phone")
        startActivity(Intent(Intent.ACTION_DIAL, data))
    }

}
