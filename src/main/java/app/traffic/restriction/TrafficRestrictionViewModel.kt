/*
 * Drives the traffic restriction query: it checks the plate type and city input, then asks the
 * repository for today's restriction by city code. On success it navigates to the result route,
 * carrying the result as a JSON string together with the city name and plate type. parseResult
 * turns that string into a RestrictionResultPage on result. Failures go out through messages, each
 * wrapped in a SingleEvent.
 */
package app.traffic.restriction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dialog.EventViewModel
import app.dialog.SingleEvent
import app.nav.route.ActivityRoutes
import app.network.NetworkUtils
import app.permission.notice.DateUtils
import app.traffic.restriction.PlateCityUtilsKt.cityNameIfSelected
import app.traffic.restriction.PlateCityUtilsKt.initialCityName as plateInitialCityName
import com.google.gson.Gson
import com.cyretra.hzlc.driving.feature.driver.bean.VehiclelimitCity
import com.cyretra.hzlc.driving.feature.driver.bean.VehiclelimitQueryResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TrafficRestrictionViewModel(
    private val repository: CityLimitRepository
) : EventViewModel() {

    private val messageEvent = MutableLiveData<SingleEvent<String>>()
    private val resultData = MutableLiveData<RestrictionResultPage?>()

    val messages: LiveData<SingleEvent<String>> = messageEvent
    val result: LiveData<RestrictionResultPage?> = resultData

    /**
     * Read from the repository on every access; no copy is kept here.
     */
    val cities: List<VehiclelimitCity>
        get() = repository.getCityLimits()

    fun getSelectedCityName(selected: String): String? = cityNameIfSelected(selected)

    fun initialCityName(selected: String, cities: List<VehiclelimitCity>): String {
        return plateInitialCityName(selected, cities)
    }

    fun formatCityHint(current: String): String = PlateTypes.INSTANCE.normalizeType(current)

    /**
     * Matches on cityname and returns the first match's city code, or "" when nothing matches,
     * which validateInput then rejects as a missing city.
     */
    fun getCityCode(cities: List<VehiclelimitCity>, cityName: String): String {
        return cities.firstOrNull { it.cityname == cityName }?.city.orEmpty()
    }

    /**
     * Checks in order and returns the first message, or null when all inputs are present. With
     * plateType "" the plate message wins even if the city is also empty.
     */
    fun validateInput(plateType: String, cityName: String, cityCode: String): String? {
        return when {
            plateType.isEmpty() -> "请选择车牌类型"
            cityName.isEmpty() || cityCode.isEmpty() -> "请选择城市"
            else -> null
        }
    }

    fun parseResult(resultJson: String?, cityName: String, plateType: String) {
        // A null string leaves result untouched, and so does a parse failure caught below.
        if (resultJson == null) return
        try {
            val queryResult = Gson().fromJson(resultJson, VehiclelimitQueryResult::class.java)

            resultData.value = RestrictionResultPage(
                cityName = cityName,
                plateType = plateType,
                todayRule = formatNumber(queryResult.number),
                tomorrowRule = "-",
                area = queryResult.area,
                numberrule = queryResult.numberrule,
                summary = queryResult.summary
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun query(plateType: String, cityName: String, cityCode: String) {
        viewModelScope.launch(Dispatchers.Main) {
            if (!NetworkUtils.isInternetAvailable()) {
                messageEvent.value = SingleEvent("当前网络错误，请检查网络")
                return@launch
            }
            try {
                val day = DateUtils.getTodayTime()
                val resp = repository.queryCityLimits(cityCode, day)
                // Success needs both a zero status and a non-null result. Otherwise the server's
                // msg is shown, or the fixed fallback when msg is null.
                if (resp.status == 0 && resp.result != null) {
                    // The result reaches the result route as a JSON string, the form that
                    // parseResult decodes.
                    val resultBundle = Gson().toJson(resp.result)
                    navigate(
                        ActivityRoutes.trafficRestrictionResult,
                        "query_result" to resultBundle,
                        "city_name" to cityName,
                        "plate_type" to plateType
                    )
                } else {
                    messageEvent.value = SingleEvent(resp.msg ?: "查询失败")
                }
            } catch (e: CancellationException) {
                // Rethrown so that coroutine cancellation, for example when the ViewModel is
                // cleared, is not reported as a failed request.
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                messageEvent.value = SingleEvent("网络请求失败，请稍后重试")
            }
        }
    }

    // Joins the restricted numbers with "和"; "无" when there are none
    private fun formatNumber(number: String?): String {
        if (number.isNullOrEmpty()) return "无"
        // Commas and spaces both become the joiner, so "2,7" gives "2和7".
        return number.replace(",", "和").replace(" ", "和")
    }
}
