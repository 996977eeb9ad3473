/*
 * Data classes for the JSON answers of image classification, OCR, image processing, token,
 * translation and barcode services. Property names such as baike_info and words_result are the
 * JSON keys themselves. Every field is nullable or has a default, so a key missing from the answer
 * keeps null, 0 or -1. Only AnimalResponse and DishResponse are Parcelable, and each parcels
 * itself as a single Gson JSON string. Every other type is Serializable, so it can travel as an
 * Intent or Bundle extra.
 */
package com.cyretra.hzlc.driving.feature.scan.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import java.io.Serializable

/** Encyclopedia entry attached to a classification result. */
data class BaikeInfo(
    val description: String? = null,
    val image_url: String? = null,
) : Serializable

/** image-classify animal answer. */
data class AnimalResponse(
    val result: List<ResultsAnimalResponse>? = null,
) : Parcelable {
    /**
     * The whole object, nested result list included, goes into the parcel as one JSON string, so
     * the nested types need no Parcelable code of their own.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))
    /**
     * 0 because the parcel holds only a string, no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR makes Kotlin emit the public static CREATOR field that Android
     * looks up to rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<AnimalResponse> {
        /**
         * Reads back the single string that writeToParcel wrote and lets Gson rebuild the object
         * and its nested list.
         */
        override fun createFromParcel(source: Parcel): AnimalResponse =
            Gson().fromJson(source.readString(), AnimalResponse::class.java)
        /**
         * A null-filled array of the requested size, as the Creator contract asks.
         */
        override fun newArray(size: Int): Array<AnimalResponse?> = arrayOfNulls(size)
    }
}

/**
 * One animal guess: a name and an optional encyclopedia entry.
 */
data class ResultsAnimalResponse(
    val name: String? = null,
    val baike_info: BaikeInfo? = null,
) : Serializable

/** image-classify dish and ingredient answer. */
data class DishResponse(
    val result: List<DishResultsResponse>? = null,
    val result_num: Int = 0,
) : Parcelable {
    /**
     * Same single-string parcelling as AnimalResponse; result_num travels inside that string too.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DishResponse> {
        override fun createFromParcel(source: Parcel): DishResponse =
            Gson().fromJson(source.readString(), DishResponse::class.java)
        override fun newArray(size: Int): Array<DishResponse?> = arrayOfNulls(size)
    }
}

/**
 * One dish guess: a name and an optional encyclopedia entry.
 */
data class DishResultsResponse(
    val name: String? = null,
    val baike_info: BaikeInfo? = null,
) : Serializable

/** image-classify car answer. */
data class CarIdentyResponse(
    val color_result: String? = null,
    val location_result: CarLocation? = null,
    val result: List<CarResult?>? = null,
) : Serializable

/**
 * Width and height of a detected region, both 0 when absent. SealResult also uses this class for a
 * seal's location.
 */
data class CarLocation(
    val width: Int = 0,
    val height: Int = 0,
) : Serializable

/**
 * One car guess; score is 0.0 when the key is absent. The list holding these guesses allows null
 * entries.
 */
data class CarResult(
    val name: String? = null,
    val score: Double = 0.0,
    val year: String? = null,
    val baike_info: BaikeInfo? = null,
) : Serializable

/** ocr vehicle_certificate answer. */
data class CarQualityResponse(
    val words_result: WordsResult? = null,
) : Serializable

/**
 * Vehicle certificate fields, all kept as strings, numbers such as displacement, power and weights
 * included, so no number parsing happens here.
 */
data class WordsResult(
    val certificationNo: String? = null,
    val manufacturer: String? = null,
    val certificateDate: String? = null,
    val carBrand: String? = null,
    val carName: String? = null,
    val carModel: String? = null,
    val vinNo: String? = null,
    val carColor: String? = null,
    val engineType: String? = null,
    val engineNo: String? = null,
    val fuelType: String? = null,
    val displacement: String? = null,
    val emissionStandard: String? = null,
    val power: String? = null,
    val tyreNum: String? = null,
    val wheelbase: String? = null,
    val axleNum: String? = null,
    val steeringType: String? = null,
    val totalWeight: String? = null,
    val saddleMass: String? = null,
    val limitPassenger: String? = null,
    val speedLimit: String? = null,
    val manufactureDate: String? = null,
    val chassisModel: String? = null,
    val chassisID: String? = null,
    val seatingCapacity: String? = null,
    val qualifySeal: String? = null,
    val CGSSeal: String? = null,
) : Serializable

/** One recognised field: its text. */
data class Words(
    val words: String? = null,
) : Serializable

/** ocr business_license answer. */
data class BusinessLicenseResponse(
    val words_result: ResultsResponse? = null,
) : Serializable

/**
 * Business licence fields. Each Chinese property name is the JSON key itself, and each holds its
 * recognised text wrapped in Words.
 */
data class ResultsResponse(
    val 社会信用代码: Words? = null,
    val 组成形式: Words? = null,
    val 经营范围: Words? = null,
    val 成立日期: Words? = null,
    val 法人: Words? = null,
    val 注册资本: Words? = null,
    val 证件编号: Words? = null,
    val 地址: Words? = null,
    val 单位名称: Words? = null,
    val 有效期: Words? = null,
    val 核准日期: Words? = null,
    val 类型: Words? = null,
) : Serializable

/** image-classify redwine answer. */
data class RedWineResponse(
    val result: ResultResponse? = null,
) : Serializable

/**
 * Wine details, all strings, each null when the answer leaves it out.
 */
data class ResultResponse(
    val wineNameCn: String? = null,
    val countryCn: String? = null,
    val regionCn: String? = null,
    val subRegionCn: String? = null,
    val wineryCn: String? = null,
    val classifyByColor: String? = null,
    val classifyBySugar: String? = null,
    val color: String? = null,
    val grapeCn: String? = null,
    val tasteTemperature: String? = null,
    val description: String? = null,
) : Serializable

/** image-classify landmark answer. */
data class LandMarkReponse(
    val result: LandMark? = null,
) : Serializable

/**
 * The landmark name alone.
 */
data class LandMark(
    val landmark: String? = null,
) : Serializable

/** ocr seal answer. */
data class SealIdentyResponse(
    val result: List<SealResult>? = null,
    val result_num: Int = 0,
) : Serializable

/**
 * One seal: its type, its region, its main text and any number of secondary texts.
 */
data class SealResult(
    val type: String? = null,
    val location: CarLocation? = null,
    val major: Words? = null,
    val minor: List<Words>? = null,
) : Serializable

/** ocr general_basic answer. */
data class SupScanBean(
    val words_result: List<Words>? = null,
) : Serializable

/** image-process stretch_restore answer. */
class StretchRestoreResponse : Serializable

/** image-process selfie_anime and dehaze answer. */
class ComicBean : Serializable

/** oauth token answer. */
data class BdTokenResponse(
    val access_token: String? = null,
) : Serializable

/** pictrans answer data. */
data class TranslationResponse(
    val from: String? = null,
    val to: String? = null,
    val pasteImg: String? = null,
) : Serializable

/** JisuAPI barcode2 answer. */
data class BarBean(
    val status: Int = -1,
    val result: BarResult? = null,
) : Serializable

/**
 * Product facts for a barcode, with price kept as the string the answer gives. The enclosing
 * BarBean starts status at -1 when that key is absent.
 */
data class BarResult(
    val brand: String? = null,
    val name: String? = null,
    val company: String? = null,
    val price: String? = null,
    val type: String? = null,
    val barcode: String? = null,
    val unspsc: String? = null,
    val origincountry: String? = null,
    val packagetype: String? = null,
    val pic: String? = null,
) : Serializable
