/*
 * Shows the restriction cities in a list dialog pinned to the bottom of the screen. Tapping a row
 * only marks it in CityListAdapter, and the confirm button hands the marked name to
 * CitySelectListener. The constructor's selectedCity is resolved against cityList with
 * initialCityName before it becomes the initial mark. Cancel, confirm or a touch outside all close
 * the dialog.
 */
package app.traffic.cityselect

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseDialog
import app.traffic.inquiry.city.CityListAdapter
import app.traffic.restriction.PlateCityUtilsKt.cityNameIfSelected
import app.traffic.restriction.PlateCityUtilsKt.initialCityName
import com.cyretra.hzlc.driving.R
import com.cyretra.hzlc.driving.feature.driver.bean.VehiclelimitCity

class CitySelectDialog(
    activity: Activity,
    private var selectedCity: String = "",
    private var cityList: List<VehiclelimitCity> = emptyList()
) : BaseDialog(activity) {

    /**
     * Stays null until setListener is called; while null, confirming only closes the dialog.
     */
    private var listener: CitySelectListener? = null
    private var cityAdapter: CityListAdapter? = null

    interface CitySelectListener {
        fun onCitySelected(city: String)
    }

    fun setListener(listener: CitySelectListener?) {
        this.listener = listener
    }

    override fun getLayoutId(): Int = R.layout.dialog_select_city

    override fun initView() {
        val rvCityList = findViewById<RecyclerView>(R.id.traffic_rv_city_list)
        rvCityList.layoutManager = LinearLayoutManager(context)
        // The adapter is built with the raw selectedCity. The name resolved on the next line
        // replaces it only when cityList has entries, so with an empty list the raw value stays
        // marked.
        cityAdapter = CityListAdapter(selectedCity)
        rvCityList.adapter = cityAdapter
        selectedCity = initialCityName(selectedCity, cityList)
        
        if (cityList.isNotEmpty()) {
            cityAdapter?.setNewInstance(cityList.toMutableList())
            cityAdapter?.selectedCity = selectedCity
        }

        findViewById<TextView>(R.id.traffic_tv_cancel).setOnClickListener { onCancelClick(it) }
        findViewById<TextView>(R.id.traffic_tv_confirm).setOnClickListener { onConfirmClick(it) }
        // A tap only moves the adapter's mark to that row's cityname; nothing reaches the listener
        // until confirm.
        cityAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as VehiclelimitCity
            cityAdapter?.selectedCity = item.cityname
        }
    }

    override fun computeWidthRatio(): Float = 1f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Show the dialog at the bottom of the screen
        window!!.setGravity(Gravity.BOTTOM)
        setCanceledOnTouchOutside(true)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // A missing adapter gives "", and the listener hears only names that cityNameIfSelected
        // accepts; the dialog closes either way.
        val selected = cityNameIfSelected(cityAdapter?.selectedCity.orEmpty())
        if (selected != null) {
            listener?.onCitySelected(selected)
        }
        dismiss()
    }
}
