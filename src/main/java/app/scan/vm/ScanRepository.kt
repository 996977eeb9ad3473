/*
 * Forwards recognition and translation calls unchanged to the remote data source, each returning
 * its ResultDataSup wrapper. Scan records (FileEntity) are read and written through the file DAO
 * of the app database. The database is obtained lazily on the first record call, so
 * recognition-only use never opens it. No method transforms data, catches errors or changes
 * dispatcher, so errors and threading come from the delegated call.
 */
package app.scan.vm

import app.data.file.FileEntity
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
import com.cyretra.hzlc.driving.feature.scan.dao.ScanAppDatabase
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.util.HashMap

/**
 * 功能：ScanRepository - 数据仓库层，协调远程数据源与本地数据库的访问。
 */
class ScanRepository(
    private val cameraRepository: ScanRemoteDataSource    // 远程数据源
) {

    /**
     * Created once from ScanAppDatabase.getInstance() on first access; Kotlin's default lazy is
     * synchronized, so concurrent first calls share one instance.
     */
    private val lazyDatabase: ScanAppDatabase by lazy {
        ScanAppDatabase.getInstance()
    }

    /**
     * Single access point for every record method below.
     */
    private fun getDatabase(): ScanAppDatabase {
        return lazyDatabase
    }

    /**
     * Each recognize method passes str and map straight to its remote call; neither argument is
     * read or checked here.
     */
    suspend fun recognizeAnimal(
        str: String,
        map: HashMap<String, String>
    ): ResultDataSup<AnimalResponse> {
        return cameraRepository.animalLicense(str, map)
    }

    suspend fun recognizeBusinessLicense(
        str: String,
        map: HashMap<String, String>
    ): ResultDataSup<BusinessLicenseResponse> {
        return cameraRepository.businessLicense(str, map)
    }

    suspend fun recognizeCarIdentity(
        str: String,
        map: HashMap<String, String>
    ): ResultDataSup<CarIdentyResponse> {
        // Goes to the remote car call, while recognizeCarQuality goes to carIdenty.
        return cameraRepository.car(str, map)
    }

    suspend fun recognizeCarQuality(
        str: String,
        map: HashMap<String, String>
    ): ResultDataSup<CarQualityResponse> {
        return cameraRepository.carIdenty(str, map)
    }

    /**
     * Which row is removed depends on the DAO's delete matching, not on this method.
     */
    suspend fun deleteScanRecord(entity: FileEntity) {
        getDatabase().fileDao().delete(entity)
    }

    /**
     * Both this and recognizeDishResult return DishResponse, but this one calls dishLicense and
     * the other calls ingredientLicense.
     */
    suspend fun recognizeDish(
        str: String,
        map: HashMap<String, String>
    ): ResultDataSup<DishResponse> {
        return cameraRepository.dishLicense(str, map)
    }

    suspend fun recognizeSupScan(
        str: String,
        map: HashMap<String, String>
    ): ResultDataSup<SupScanBean> {
        return cameraRepository.generalBasicLicense(str, map)
    }

    suspend fun getAllScanRecords(): List<FileEntity> {
        return getDatabase().fileDao().getAll()
    }

    /**
     * Unlike the other remote calls, form fields are RequestBody values and the image goes as a
     * separate multipart part, so the caller builds both first.
     */
    suspend fun getTranslation(
        str: String,
        map: HashMap<String, RequestBody>,
        part: MultipartBody.Part
    ): ResultDataSup<TranslationResponse> {
        return cameraRepository.getTranslation(str, map, part)
    }

    suspend fun recognizeDishResult(
        str: String,
        map: HashMap<String, String>
    ): ResultDataSup<DishResponse> {
        return cameraRepository.ingredientLicense(str, map)
    }

    /**
     * Returns the Long produced by the DAO insert, unchanged.
     */
    suspend fun insertScanRecord(entity: FileEntity): Long {
        return getDatabase().fileDao().insert(entity)
    }

    suspend fun recognizeLandmark(
        str: String,
        map: HashMap<String, String>
    ): ResultDataSup<LandMarkReponse> {
        return cameraRepository.landmark(str, map)
    }

    /**
     * Nullable result: callers must handle a missing record.
     */
    suspend fun getScanRecordById(id: Int): FileEntity? {
        return getDatabase().fileDao().getById(id)
    }

    /**
     * Passes str unchanged to the DAO's getByTitle.
     */
    suspend fun getScanRecordsByText(str: String): List<FileEntity> {
        return getDatabase().fileDao().getByTitle(str)
    }

    suspend fun recognizeRedWine(
        str: String,
        map: HashMap<String, String>
    ): ResultDataSup<RedWineResponse> {
        return cameraRepository.redWine(str, map)
    }

    /**
     * Declared as Any, so callers cast the getAccessToken result themselves; first and second are
     * passed in that order.
     */
    suspend fun fetchRemoteData(first: String, second: String): Any {
        return cameraRepository.getAccessToken(first, second)
    }

    suspend fun recognizeSeal(
        str: String,
        map: HashMap<String, String>
    ): ResultDataSup<SealIdentyResponse> {
        return cameraRepository.sealIdenty(str, map)
    }

    suspend fun recognizeStretchRestore(
        str: String,
        map: HashMap<String, String>
    ): ResultDataSup<StretchRestoreResponse> {
        return cameraRepository.stretchRestore(str, map)
    }

    /**
     * Writes the given entity back through the DAO's update.
     */
    suspend fun updateScanRecord(entity: FileEntity) {
        getDatabase().fileDao().update(entity)
    }
}
