/*
 * Holds a scan screen's state in LiveData and runs its work on viewModelScope. Each method that
 * takes an access token and a string map runs its request on Dispatchers.IO. When that request
 * returns, only a Success payload is written into the matching result LiveData; getTranslation is
 * the only method that also reports failures, through errorFlag. Card types are built in memory.
 * The insert, update, delete and single-file query methods first swap in fresh keyEvent, fileSize
 * or currentPhoto holders and then start their work in a separate coroutine, so views must observe
 * the new instance after each call.
 */
package app.scan.vm

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.file.FileEntity
import app.dialog.EventViewModel
import com.cyretra.hzlc.driving.feature.scan.bean.AnimalResponse
import com.cyretra.hzlc.driving.feature.scan.bean.BusinessLicenseResponse
import com.cyretra.hzlc.driving.feature.scan.bean.CarIdentyResponse
import com.cyretra.hzlc.driving.feature.scan.bean.CarQualityResponse
import com.cyretra.hzlc.driving.feature.scan.bean.CardTypeBean
import com.cyretra.hzlc.driving.feature.scan.bean.DishResponse
import com.cyretra.hzlc.driving.feature.scan.bean.LandMarkReponse
import com.cyretra.hzlc.driving.feature.scan.bean.RedWineResponse
import com.cyretra.hzlc.driving.feature.scan.bean.ResultDataSup
import com.cyretra.hzlc.driving.feature.scan.bean.SealIdentyResponse
import com.cyretra.hzlc.driving.feature.scan.bean.StretchRestoreResponse
import com.cyretra.hzlc.driving.feature.scan.bean.SupScanBean
import com.cyretra.hzlc.driving.feature.scan.bean.TranslationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Takes its ScanRepository at construction and exposes it as a public property; every LiveData
 * below starts with no value until a method or caller sets one.
 */
class ScanViewModel(
    val repository: ScanRepository,
) : EventViewModel() {
    /**
     * functionList, photoList and cardTypeList are var, so a caller holding an old reference
     * misses a reassignment; of these, only cardTypeList is written by the code here.
     */
    var functionList = MutableLiveData<List<String>>()
    var photoList = MutableLiveData<List<FileEntity>>()
    var cardTypeList = MutableLiveData<MutableList<CardTypeBean>>()
    /**
     * keyEvent, fileSize and currentPhoto are not only written but replaced with new empty
     * instances by the file methods below, so a view must re-read and observe them again after
     * each such call.
     */
    var keyEvent = MutableLiveData<String>()
    var fileSize = MutableLiveData<Long>()
    var currentPhoto = MutableLiveData<FileEntity>()

    // orc识别结果
    val stretchRestoreResult = MutableLiveData<StretchRestoreResponse>()
    val redWineResult = MutableLiveData<RedWineResponse>()

    // 车辆质量检测接口返回值
    val carQualityResult = MutableLiveData<CarQualityResponse>()
    /**
     * identifyCar fills carIdentyResult, while identifyCarIdentity fills carQualityResult, so the
     * two car methods publish to different holders.
     */
    val carIdentyResult = MutableLiveData<CarIdentyResponse>()
    val sealIdentyResult = MutableLiveData<SealIdentyResponse>()
    val landMarkResult = MutableLiveData<LandMarkReponse>()
    val businessLicenseResult = MutableLiveData<BusinessLicenseResponse>()
    val translationResult = MutableLiveData<TranslationResponse>()

    /**
     * Set only to true, and only by getTranslation on Error or ErrorMessage; nothing here resets
     * it, so a later success still leaves it true.
     */
    var errorFlag = MutableLiveData<Boolean>()

    // 图像识别接口返回值
    val dishResult = MutableLiveData<DishResponse>()
    val animalResult = MutableLiveData<AnimalResponse>()
    /**
     * Shares the DishResponse type with dishResult but is filled only by identifyIngredient.
     */
    val ingredientResult = MutableLiveData<DishResponse>()


    /**
     * Filled by recognizeGeneralBasic with the SupScanBean carried by a Success result.
     */
    val generalBasicResult = MutableLiveData<SupScanBean>()

    /**
     * Passes both offsets unchanged to getFunctionDataCoroutine without checking them and returns
     * the launched Job.
     */
    fun loadFunctions(startOffset: Int, endOffset: Int) = viewModelScope.launch {
        getFunctionDataCoroutine(startOffset, endOffset)
    }

    fun recognizeGeneralBasic(
        access_token: String,
        body: HashMap<String, String>,
    ) = viewModelScope.launch {
        // withContext suspends this coroutine while the request runs on Dispatchers.IO, then
        // resumes on viewModelScope's main dispatcher, which setting value below requires.
        val result = withContext(Dispatchers.IO) {
            generalBasicResult(
                access_token, body
            )
        }
        // Only Success updates the LiveData; Error and any other result are dropped without any
        // signal to observers, and the same holds for every token-and-map method below.
        when (result) {
            is ResultDataSup.Success -> {
                generalBasicResult.value = result.data
                result.data
            }
            is ResultDataSup.Error -> {
            }
            else -> {}
        }
    }

    fun stretchRestore(
        access_token: String,
        body: HashMap<String, String>,
    ) = viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            requestStretchRestore(
                access_token, body
            )
        }
        when (result) {
            is ResultDataSup.Success -> {
                stretchRestoreResult.value = result.data
            }
            is ResultDataSup.Error -> {
            }
            else -> {}
        }
    }

    fun redWine(
        access_token: String,
        body: HashMap<String, String>,
    ) = viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            requestRedWine(
                access_token, body
            )
        }
        when (result) {
            is ResultDataSup.Success -> {
                redWineResult.value = result.data
            }
            is ResultDataSup.Error -> {
            }
            else -> {}
        }
    }

    fun identifyAnimal(
        access_token: String,
        body: HashMap<String, String>,
    ) = viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            animalIdentyResult(
                access_token, body
            )
        }
        when (result) {
            is ResultDataSup.Success -> {
                animalResult.value = result.data
            }
            is ResultDataSup.Error -> {
            }
            else -> {}
        }
    }

    fun identifyDish(
        access_token: String,
        body: HashMap<String, String>,
    ) = viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            dishIdentyResult(
                access_token, body
            )
        }
        when (result) {
            is ResultDataSup.Success -> {
                dishResult.value = result.data
            }
            is ResultDataSup.Error -> {
            }
            else -> {}
        }
    }

    fun identifyIngredient(
        access_token: String,
        body: HashMap<String, String>,
    ) = viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            ingredientIdentyResult(
                access_token, body
            )
        }
        when (result) {
            is ResultDataSup.Success -> {
                ingredientResult.value = result.data
            }
            is ResultDataSup.Error -> {
            }
            else -> {}
        }
    }

    fun identifyCarIdentity(
        access_token: String,
        body: HashMap<String, String>,
    ) = viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            // The call and the holder written below are both named carQualityResult, even though
            // this method is named identifyCarIdentity.
            carQualityResult(
                access_token, body
            )
        }
        when (result) {
            is ResultDataSup.Success -> {
                carQualityResult.value = result.data
            }
            is ResultDataSup.Error -> {
            }
            else -> {}
        }
    }

    fun identifyCar(
        access_token: String,
        body: HashMap<String, String>,
    ) = viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            carIdentyResult(
                access_token, body
            )
        }
        when (result) {
            is ResultDataSup.Success -> {
                carIdentyResult.value = result.data
            }
            is ResultDataSup.Error -> {
            }
            else -> {}
        }
    }

    fun identifySeal(
        access_token: String,
        body: HashMap<String, String>,
    ) = viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            requestSealIdenty(
                access_token, body
            )
        }
        when (result) {
            is ResultDataSup.Success -> {
                sealIdentyResult.value = result.data
            }
            is ResultDataSup.Error -> {
            }
            else -> {}
        }
    }

    fun recognizeLandmark(
        access_token: String,
        body: HashMap<String, String>,
    ) = viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            requestLandmark(
                access_token, body
            )
        }
        when (result) {
            is ResultDataSup.Success -> {
                landMarkResult.value = result.data
            }
            is ResultDataSup.Error -> {
            }
            else -> {}
        }
    }

    fun identifyBusinessLicense(
        access_token: String,
        body: HashMap<String, String>,
    ) = viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            businessLicenseResult(
                access_token, body
            )
        }
        when (result) {
            is ResultDataSup.Success -> {
                businessLicenseResult.value = result.data
            }
            is ResultDataSup.Error -> {
            }
            else -> {}
        }
    }

    /**
     * Unlike the other requests, this one sends its form fields as RequestBody values plus one
     * MultipartBody.Part for the image, rather than a string map.
     */
    fun getTranslation(
        access_token: String,
        mRequstBody: HashMap<String, RequestBody>,
        request_img_part: MultipartBody.Part,
    ) = viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            getTranslationResult(
                access_token, mRequstBody, request_img_part
            )
        }
        // A success fills translationResult, and both failure kinds raise errorFlag instead of
        // being ignored.
        when (result) {
            is ResultDataSup.Success -> {
                translationResult.value = result.data
            }
            is ResultDataSup.Error -> {
                errorFlag.value = true
            }
            is ResultDataSup.ErrorMessage -> {
                errorFlag.value = true
            }
        }
    }

    /**
     * The lint suppression only silences an indentation warning and has no runtime effect.
     */
    @SuppressLint("SuspiciousIndentation")
    fun loadCardTypes() = viewModelScope.launch {

        // Builds a new list of nine entries on each call, and only the first is created with true;
        // because cardTypeList is replaced, flags a caller changed on the old entries are lost.
        var typeList = ArrayList<CardTypeBean>()
        typeList.add(CardTypeBean("银行卡", true))
        typeList.add(CardTypeBean("身份证", false))
        typeList.add(CardTypeBean("户口本", false))
        typeList.add(CardTypeBean("户口本(双拍)", false))
        typeList.add(CardTypeBean("护照", false))
        typeList.add(CardTypeBean("驾驶证", false))
        typeList.add(CardTypeBean("行驶证", false))
        typeList.add(CardTypeBean("卡证", false))
        typeList.add(CardTypeBean("卡证(双拍)", false))

        // Set directly because the coroutine runs on the main dispatcher; nothing before this
        // suspends, so the list is published as soon as the coroutine starts.
        cardTypeList.value = typeList
    }

    /**
     * The keyEvent parameter shadows the property, which is why the property is reached through
     * this@ScanViewModel.
     */
    fun insertFile(photoDaoBean: FileEntity, keyEvent: String) = viewModelScope.launch {
        this@ScanViewModel.keyEvent = MutableLiveData()

        // fileSize is replaced only here, not by updateFile or deleteFile.
        fileSize = MutableLiveData()
        // The inner launch uses viewModelScope rather than this coroutine, so the returned Job can
        // complete before the insert ends, and cancelling that Job does not stop the insert.
        viewModelScope.launch {
            // The arguments are in key-then-entity order, which matches a different insertFile
            // overload rather than this method's entity-then-key signature, so the call does not
            // recurse.
            insertFile(keyEvent, photoDaoBean)
        }
    }

    fun updateFile(photoDaoBean: FileEntity, keyEvent: String) = viewModelScope.launch {
        this@ScanViewModel.keyEvent = MutableLiveData()
        // The same detached launch as in insertFile: the Job returned by updateFile does not track
        // the update.
        viewModelScope.launch {
            updateFileContinuation(photoDaoBean, keyEvent)
        }
    }

    fun deleteFile(photoDaoBean: FileEntity, keyEvent: String) = viewModelScope.launch {
        this@ScanViewModel.keyEvent = MutableLiveData()
        // The Job returned by deleteFile finishes independently of the deletion started here.
        viewModelScope.launch {
            deleteFileCoroutine(photoDaoBean, keyEvent)
        }
    }

    /**
     * Replaces no LiveData, so existing observers stay attached, and photoType is not passed on to
     * the query.
     */
    fun queryFileList(photoType: String? = null) = viewModelScope.launch {
        viewModelScope.launch {
            queryFileListContinuation()
        }
    }

    fun queryFile(id: Int) = viewModelScope.launch {
        // Swapped before queryFileContinuation starts, so a view must observe the new currentPhoto
        // to see anything posted after this call.
        currentPhoto = MutableLiveData()
        viewModelScope.launch {
            queryFileContinuation(id)
        }
    }
}
