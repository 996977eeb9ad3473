/*
 * Wraps remote recognition, translation and token calls behind suspend functions that callers
 * await from coroutines. Each recognition method builds a new ApiClient(1), calls one service
 * endpoint with the caller's token and form parameters, and wraps the returned body in
 * ResultDataSup.Success. Only getTranslation inspects the response, turning a nonzero code or
 * empty data into ResultDataSup.ErrorMessage with the help of isEmptyValue. getAccessToken uses a
 * separate client built from a fixed base URL and returns the raw token response. No state is kept
 * between calls.
 */
package app.scan.vm

import android.util.LongSparseArray
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.util.SparseIntArray
import android.util.SparseLongArray

import app.scan.api.ApiClient

import com.cyretra.hzlc.driving.bean.ApiResult
import com.cyretra.hzlc.driving.feature.scan.bean.AnimalResponse
import com.cyretra.hzlc.driving.feature.scan.bean.BusinessLicenseResponse
import com.cyretra.hzlc.driving.feature.scan.bean.CarIdentyResponse
import com.cyretra.hzlc.driving.feature.scan.bean.CarQualityResponse
import com.cyretra.hzlc.driving.feature.scan.bean.DishResponse
import com.cyretra.hzlc.driving.feature.scan.bean.LandMarkReponse
import com.cyretra.hzlc.driving.feature.scan.bean.RedWineResponse
import com.cyretra.hzlc.driving.feature.scan.bean.ResultDataSup
import com.cyretra.hzlc.driving.feature.scan.bean.SealIdentyResponse
import com.cyretra.hzlc.driving.feature.scan.bean.StretchRestoreResponse
import com.cyretra.hzlc.driving.feature.scan.bean.SupScanBean
import com.cyretra.hzlc.driving.feature.scan.bean.TranslationResponse

import androidx.collection.SimpleArrayMap
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ScanRemoteDataSource {
    /**
     * Like the other single-line wrappers here, this never yields an error result: it wraps
     * whatever body comes back, and any exception from the call propagates to the caller because
     * nothing here catches it.
     */
    suspend fun animalLicense(
        token: String, params: HashMap<String, String>
    ): ResultDataSup<AnimalResponse> {
        return ResultDataSup.Success(ApiClient(1).service.recognizeAnimal(token, params))
    }

    suspend fun businessLicense(
        token: String,
        params: HashMap<String, String>
    ): ResultDataSup<BusinessLicenseResponse> {
        return ResultDataSup.Success(ApiClient(1).service.recognizeBusinessLicense(token, params))
    }

    suspend fun car(
        token: String, params: HashMap<String, String>
    ): ResultDataSup<CarIdentyResponse> {
        return ResultDataSup.Success(ApiClient(1).service.recognizeCar(token, params))
    }

    suspend fun carIdenty(
        token: String,
        params: HashMap<String, String>
    ): ResultDataSup<CarQualityResponse> {
        return ResultDataSup.Success(ApiClient(1).service.recognizeVehicleCertificate(token, params))
    }

    suspend fun dishLicense(
        token: String, params: HashMap<String, String>
    ): ResultDataSup<DishResponse> {
        return ResultDataSup.Success(ApiClient(1).service.recognizeDish(token, params))
    }

    suspend fun generalBasicLicense(
        token: String,
        params: HashMap<String, String>
    ): ResultDataSup<SupScanBean> {
        return ResultDataSup.Success(ApiClient(1).service.recognizeGeneralText(token, params))
    }

    suspend fun getTranslation(
        token: String,
        params: HashMap<String, RequestBody>,
        file: MultipartBody.Part
    ): ResultDataSup<TranslationResponse> {
        // The response is an ApiResult envelope rather than a bare body, so its code and data must
        // be checked before a Success can be built.
        val result: ApiResult<TranslationResponse> = ApiClient(1).service.translateImage(token, params, file)
        // Only code 0 counts as success; any other code yields ErrorMessage carrying the server's
        // message, even if data is present.
        return if (result.code == 0) {
            // A code of 0 with null or empty data still fails: a null data field gives
            // ErrorMessage("failed to translation") instead of a Success wrapping null.
            if (!isEmptyValue(result.data)) {
                ResultDataSup.Success(result.data)
            } else {
                ResultDataSup.ErrorMessage("failed to translation")
            }
        } else {
            ResultDataSup.ErrorMessage(result.message)
        }
    }

    suspend fun ingredientLicense(
        token: String, params: HashMap<String, String>
    ): ResultDataSup<DishResponse> {
        return ResultDataSup.Success(ApiClient(1).service.recognizeIngredient(token, params))
    }

    /**
     * Returns true for null and for an empty array, string, collection, map or sparse container;
     * every other value, including non-container objects, counts as non-empty.
     */
    fun isEmptyValue(obj: Any?): Boolean {
        // 检查是否为空
        if (obj == null) return true
        // 检查数组（通用）
        if (obj.javaClass.isArray && java.lang.reflect.Array.getLength(obj) == 0) {
            return true
        }
        // 检查字符串
        if (obj is CharSequence && obj.isEmpty()) return true
        // 检查集合（List/Set）
        if (obj is Collection<*> && obj.isEmpty()) return true
        // 检查Map
        if (obj is Map<*, *> && obj.isEmpty()) return true
        // SimpleArrayMap does not implement Map, so the Map check above does not cover it.
        if (obj is SimpleArrayMap<*, *> && obj.isEmpty()) return true
        // 检查稀疏数组
        if (obj is SparseArray<*> && obj.size() == 0) return true
        if (obj is SparseBooleanArray && obj.size() == 0) return true
        if (obj is SparseIntArray && obj.size() == 0) return true
        if (obj is SparseLongArray && obj.size() == 0) return true
        if (obj is androidx.collection.LongSparseArray<*> && obj.size() == 0) return true
        // Both the androidx and the android.util LongSparseArray types are checked, since they are
        // distinct classes.
        if (obj is LongSparseArray<*> && obj.size() == 0) return true

        return false
    }

    suspend fun landmark(
        token: String, params: HashMap<String, String>
    ): ResultDataSup<LandMarkReponse> {
        return ResultDataSup.Success(ApiClient(1).service.recognizeLandmark(token, params))
    }

    suspend fun redWine(
        token: String, params: HashMap<String, String>
    ): ResultDataSup<RedWineResponse> {
        return ResultDataSup.Success(ApiClient(1).service.identifyRedWine(token, params))
    }

    /**
     * Sends the key pair as a client_credentials grant; the result is typed Any, so callers must
     * cast or parse it themselves.
     */
    suspend fun getAccessToken(ak: String, sk: String): Any {
        val params: MutableMap<String, Any> = HashMap()
        params["grant_type"] = "client_credentials"
        params["client_id"] = ak
        params["client_secret"] = sk
        // Unlike the other calls, this client is built from an explicit base URL rather than from
        // ApiClient(1).
        return ApiClient("https://aip.baidubce.com/").service.getToken(params)
    }

    suspend fun sealIdenty(
        token: String, params: HashMap<String, String>
    ): ResultDataSup<SealIdentyResponse> {
        return ResultDataSup.Success(ApiClient(1).service.recognizeSeal(token, params))
    }

    suspend fun stretchRestore(
        token: String, params: HashMap<String, String>
    ): ResultDataSup<StretchRestoreResponse> {
        return ResultDataSup.Success(ApiClient(1).service.stretchRestore(token, params))
    }
}
