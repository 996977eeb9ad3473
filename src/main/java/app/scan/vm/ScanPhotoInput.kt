/*
 * Bundles the inputs of a photo scan: an intent flag, an integer type, and optional recognition
 * responses and image strings.
 */
package app.scan.vm

import com.cyretra.hzlc.driving.feature.scan.bean.AnimalResponse
import com.cyretra.hzlc.driving.feature.scan.bean.CarIdentyResponse
import com.cyretra.hzlc.driving.feature.scan.bean.DishResponse
import com.cyretra.hzlc.driving.feature.scan.bean.ResultResponse
import com.cyretra.hzlc.driving.feature.scan.bean.ResultsResponse
import com.cyretra.hzlc.driving.feature.scan.bean.SealResult
import com.cyretra.hzlc.driving.feature.scan.bean.WordsResult

/**
 * Every field after type defaults to null, so a caller supplies only the results it has and leaves
 * the rest absent; data class equality and copy cover all fields.
 */
data class ScanPhotoInput(
    val hasIntent: Boolean,
    val type: Int,
    val redWine: ResultResponse? = null,
    val license: ResultsResponse? = null,
    val carWords: WordsResult? = null,
    val image: String? = null,
    val landmark: String? = null,
    val car: CarIdentyResponse? = null,
    val seal: List<SealResult>? = null,
    val dish: DishResponse? = null,
    val animal: AnimalResponse? = null,
    val imagePath: String? = null,
)
