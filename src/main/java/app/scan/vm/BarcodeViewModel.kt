/*
 * Looks up a barcode through BarcodeApi, publishes a successful result as a SingleEvent on
 * LiveData, and formats such a result into a labelled BarcodePage for display. Other calls forward
 * directly to ScanResultFactory for scan results and fixed messages. Failures other than
 * cancellation are only printed, so observers get no event for them.
 */
package app.scan.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dialog.EventViewModel
import app.dialog.SingleEvent
import com.cyretra.hzlc.driving.feature.scan.bean.BarBean
import com.cyretra.hzlc.driving.feature.scan.bean.BarResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BarcodeViewModel(
    private val repository: BarcodeApi,
    private val scanResultRepository: ScanResultFactory
) : EventViewModel() {

    /**
     * Only this class writes this backing field; observers see it read-only through result.
     */
    private val mutableResult = MutableLiveData<SingleEvent<BarResult>>()
    val result: LiveData<SingleEvent<BarResult>> = mutableResult

    fun queryBarcode(barcode: String) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val response: BarBean = repository.lookupBarcode(barcode)
                // Emits only when status is 0 and a result is present; any other response is
                // dropped without an event.
                if (response.status == 0 && response.result != null) {
                    mutableResult.value = SingleEvent(response.result!!)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun toBarcodePage(result: BarResult) = BarcodePage(
        goodsName = result.brand.withEmptyFallback("商品/品名："),
        productName = result.name.withEmptyFallback("商品名称："),
        company = result.company.withEmptyFallback("厂商："),
        price = result.price.withEmptyFallback("价格："),
        spec = result.type.withEmptyFallback("规格："),
        barcode = result.barcode.withEmptyFallback("条形码："),
        unspsc = result.unspsc.withEmptyFallback("UNSPSC分类："),
        originCountry = result.origincountry.withEmptyFallback("原产国："),
        packageType = "${result.packagetype.withEmptyFallback("包装类型：")} ",
        pic = result.pic,
    )

    fun fetchProduct(text: String?) = scanResultRepository.textResult(text)

    fun fetchDish(url: String?) = scanResultRepository.urlResult(url)

    fun fetchCarInfo(plate: String?, color: String?, engine: String?) =
        scanResultRepository.wifiResult(plate, color, engine)

    /**
     * Returns scanResultRepository.copySuccessMessage() as is; the next two getters forward the
     * same way.
     */
    fun getLastBarcode(): String = scanResultRepository.copySuccessMessage()

    fun getRecentCode(): String = scanResultRepository.missingBarcodeMessage()

    fun getRecentName(): String = scanResultRepository.openUrlFailedMessage()

    /**
     * Prefixes the label to the value and uses a fixed placeholder when the value is null or
     * empty; for example, a null price gives the price label followed by the placeholder, while a
     * price of 3.5 gives the label followed by 3.5.
     */
    private fun String?.withEmptyFallback(label: String): String = label + this.orEmpty().ifEmpty { "无" }
}
