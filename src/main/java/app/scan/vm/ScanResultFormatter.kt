/*
 * Turns a ScanPhotoInput into a ScanAnalysisResult that holds a title, display text and an
 * optional image for one recognition kind, chosen by input.type. format picks a builder for each
 * kind. The text builders collect "label + value" lines in a StringBuilder and hand the string to
 * buildResult. The car, animal, dish and fruit builders put together the whole result themselves.
 * No fields are kept, so each call depends only on its argument. Missing or empty response fields
 * drop their lines, which gives shorter or empty text rather than an error.
 */
package app.scan.vm

import com.cyretra.hzlc.driving.feature.scan.bean.AnimalResponse
import com.cyretra.hzlc.driving.feature.scan.bean.DishResponse
import com.cyretra.hzlc.driving.feature.scan.bean.DishResultsResponse
import com.cyretra.hzlc.driving.feature.scan.bean.ResultResponse
import com.cyretra.hzlc.driving.feature.scan.bean.ResultsAnimalResponse
import com.cyretra.hzlc.driving.feature.scan.bean.ResultsResponse
import com.cyretra.hzlc.driving.feature.scan.bean.SealResult
import com.cyretra.hzlc.driving.feature.scan.bean.WordsResult

class ScanResultFormatter {
    /**
     * The result varies by kind. Types 2, 3, 4 and 5 attach input.image and set hasImage from
     * whether it is non-null. Wine and business licence results keep buildResult's defaults, so
     * they show no image and leave showText false. A type outside the listed codes, such as 7,
     * gets a result with only a null title and the constructor defaults for everything else.
     */
    fun format(input: ScanPhotoInput): ScanAnalysisResult {
        // The formatter runs only when the title flag is set or type is non-zero. With the
        // flag unset and type 0, it skips the wine branch and returns the empty-text result
        // at the bottom instead.
        if (input.hasIntent || input.type != 0) {
            return when (input.type) {
                // buildWineText and buildBusinessLicenseText return an empty string when their
                // response is null, so these two branches can still yield hasResult true with no
                // text.
                0 -> buildResult("红酒识别", buildWineText(input.redWine))
                1 -> buildResult("营业执照核验结果", buildBusinessLicenseText(input.license))
                2 -> buildResult(
                    "车辆合格证识别结果",
                    buildCertificateText(input.carWords),
                    showText = true,
                    hasImage = input.image != null,
                    imagePath = input.image,
                )
                3 -> buildResult(
                    "地标识别",
                    buildLandmarkText(input.landmark),
                    showText = true,
                    hasImage = input.image != null,
                    imagePath = input.image,
                )
                4 -> buildCarResult(input)
                5 -> buildResult(
                    "印章识别结果",
                    buildSealText(input.seal),
                    showText = true,
                    hasImage = input.image != null,
                    imagePath = input.image,
                )
                // These branches build their own ScanAnalysisResult and can return a title-only
                // result, leaving hasResult at its default, when the response has no entries.
                44 -> buildAnimalResult(input.animal)
                55 -> buildDishResult(input.dish)
                // The fruit branch reads dish, the same response type the dish branch uses,
                // and takes its image from imagePath rather than image.
                33 -> buildFruitResult(input.dish, input.imagePath)
                else -> ScanAnalysisResult(title = null)
            }
        }
        // Reached only when hasIntent is false and type is 0. The result has hasResult true and
        // empty text but no title.
        return ScanAnalysisResult(hasResult = true, text = "")
    }

    /**
     * Every block below checks its own preconditions again and reads only the first result entry.
     * For example, a response whose result list is [null] but that has a location_result produces
     * just the height line.
     */
    private fun buildCarResult(input: ScanPhotoInput): ScanAnalysisResult {
        val carIdentyResponse = input.car
        val results = carIdentyResponse?.result
        val builder = StringBuilder()
        // Later entries in the result list are ignored; the name always comes from index 0.
        if (!results.isNullOrEmpty() && results[0] != null) {
            builder.append(StringBuilder("车型名称：").append(results[0]!!.name).append('\n').toString())
        }
        // Pairs the response-level color_result with the first entry's score. The line is skipped
        // when either the colour text or a usable first entry is missing.
        if (carIdentyResponse != null && !carIdentyResponse.color_result.isNullOrEmpty() && !results.isNullOrEmpty() && results[0] != null) {
            builder.append(
                StringBuilder("车型颜色：")
                    .append(carIdentyResponse.color_result)
                    .append("       置信度：")
                    .append(results!![0]!!.score).append('\n').toString()
            )
        }
        // location_result feeds two separate blocks. This one pairs the year with the width and
        // also needs a first result entry, and the next adds the height on its own.
        if (carIdentyResponse?.location_result != null && !results.isNullOrEmpty() && results[0] != null) {
            builder.append(
                "年份：${results!![0]!!.year}       车辆宽度：${carIdentyResponse.location_result.width}cm\n"
            )
        }
        // Needs only location_result, so the height can appear even when the result list is null
        // or empty.
        if (carIdentyResponse?.location_result != null) {
            builder.append(
                StringBuilder("车辆高度：")
                    .append(carIdentyResponse.location_result.height).append("cm\n").toString()
            )
        }
        // Appends the first entry's baike_info description as the final line, under the same label
        // text the height line uses.
        if (!results.isNullOrEmpty() && results[0] != null && results[0]!!.baike_info != null) {
            builder.append(
                StringBuilder("车辆高度：")
                    .append(results[0]!!.baike_info!!.description).append('\n').toString()
            )
        }
        // hasResult is true even when no block matched and the text is empty.
        return buildResult(
            title = "车辆识别结果",
            text = builder.toString(),
            showText = true,
            hasImage = input.image != null,
            imagePath = input.image,
        )
    }

    /**
     * Only the first seal in the list is described. A null or empty list, or a null first element,
     * gives an empty string.
     */
    private fun buildSealText(sealList: List<SealResult>?): String {
        val builder = StringBuilder()
        if (!sealList.isNullOrEmpty() && sealList[0] != null) {
            val sealResult = sealList[0]!!
            if (!sealResult.type.isNullOrEmpty()) {
                // Only "ellipse" and "rectangle" get their own labels. Any other non-empty type,
                // for example "circle" or an unknown value, falls to the third label.
                val glue = when (sealResult.type) {
                    "ellipse" -> "椭圆章"
                    "rectangle" -> "方章"
                    else -> "圆章"
                }
                builder.append("印章类型：${glue}\n")
            }
            // Width and height are joined by spaces after a single label.
            if (sealResult.location != null) {
                builder.append(
                    StringBuilder("宽度：")
                        .append(sealResult.location.width)
                        .append("       ")
                        .append(sealResult.location.height)
                        .append('\n')
                        .toString()
                )
            }
            if (sealResult.major != null) {
                builder.append(
                    StringBuilder("上环主要文字：")
                        .append(sealResult.major.words)
                        .append('\n')
                        .toString()
                )
            }
            // minor is checked for emptiness before index 0 is read, and only that first entry's
            // words are shown.
            if (sealResult.minor != null && sealResult.minor.isNotEmpty()) {
                builder.append(
                    StringBuilder("其他位置文字：")
                        .append(sealResult.minor[0].words)
                        .append('\n')
                        .toString()
                )
            }
        }
        return builder.toString()
    }

    /**
     * Each line is gated on one primary field being non-empty. A secondary field appended on the
     * same line, such as carBrand after certificateDate, is not checked, and StringBuilder writes
     * a null String as the text "null". A null words_result gives an empty string.
     */
    private fun buildCertificateText(words_result: WordsResult?): String {
        val builder = StringBuilder()
        if (words_result != null && !words_result.certificationNo.isNullOrEmpty()) {
            builder.append(
                StringBuilder("合格证编号：")
                    .append(words_result.certificationNo)
                    .append('\n').toString()
            )
        }
        if (words_result != null && !words_result.manufacturer.isNullOrEmpty()) {
            builder.append(
                StringBuilder("车辆制造企业名称：")
                    .append(words_result.manufacturer)
                    .append('\n').toString()
            )
        }
        if (words_result != null && !words_result.certificateDate.isNullOrEmpty()) {
            builder.append(
                StringBuilder("发证日期：")
                    .append(words_result.certificateDate)
                    .append("       车辆品牌：")
                    .append(words_result.carBrand)
                    .append('\n').toString()
            )
        }
        if (words_result != null && !words_result.carName.isNullOrEmpty()) {
            builder.append(
                StringBuilder("车辆名称：")
                    .append(words_result.carName)
                    .append('\n').toString()
            )
        }
        if (words_result != null && !words_result.carModel.isNullOrEmpty()) {
            builder.append(
                StringBuilder("车辆型号：")
                    .append(words_result.carModel)
                    .append('\n').toString()
            )
        }
        if (words_result != null && !words_result.vinNo.isNullOrEmpty()) {
            builder.append(
                StringBuilder("车架号：")
                    .append(words_result.vinNo)
                    .append("       车身颜色：")
                    .append(words_result.carColor)
                    .append('\n').toString()
            )
        }
        if (words_result != null && !words_result.engineType.isNullOrEmpty()) {
            builder.append(
                StringBuilder("发动机型号：")
                    .append(words_result.engineType)
                    .append('\n').toString()
            )
        }
        if (words_result != null && !words_result.engineNo.isNullOrEmpty()) {
            builder.append(
                StringBuilder("发动机号：")
                    .append(words_result.engineNo)
                    .append('\n').toString()
            )
        }
        if (words_result != null && !words_result.fuelType.isNullOrEmpty()) {
            builder.append(
                StringBuilder("燃料种类：")
                    .append(words_result.fuelType)
                    .append("       排量：")
                    .append(words_result.displacement)
                    .append('\n').toString()
            )
        }
        if (words_result != null && !words_result.emissionStandard.isNullOrEmpty()) {
            builder.append(
                StringBuilder("排放标准：")
                    .append(words_result.emissionStandard)
                    .append('\n').toString()
            )
        }
        if (words_result != null && !words_result.power.isNullOrEmpty()) {
            builder.append(
                StringBuilder("功率：")
                    .append(words_result.power)
                    .append("       轮胎数：")
                    .append(words_result.tyreNum)
                    .append('\n').toString()
            )
        }
        if (words_result != null && !words_result.wheelbase.isNullOrEmpty()) {
            builder.append(
                StringBuilder("轴距：")
                    .append(words_result.wheelbase)
                    .append("       轴数：")
                    .append(words_result.axleNum)
                    .append('\n').toString()
            )
        }
        if (words_result != null && !words_result.steeringType.isNullOrEmpty()) {
            builder.append(
                StringBuilder("转向形式：")
                    .append(words_result.steeringType)
                    .append("       总质量(kg)：")
                    .append(words_result.totalWeight)
                    .append('\n').toString()
            )
        }
        if (words_result != null && !words_result.saddleMass.isNullOrEmpty()) {
            builder.append(
                StringBuilder("整备质量(kg)：")
                    .append(words_result.saddleMass)
                    .append("       驾驶室准乘人数：")
                    .append(words_result.limitPassenger)
                    .append('\n').toString()
            )
        }
        if (words_result != null && !words_result.speedLimit.isNullOrEmpty()) {
            builder.append(
                StringBuilder("最高设计车速(km/h)：")
                    .append(words_result.speedLimit)
                    .append('\n').toString()
            )
        }
        if (words_result != null && !words_result.manufactureDate.isNullOrEmpty()) {
            builder.append(
                StringBuilder("车辆制造日期：")
                    .append(words_result.manufactureDate)
                    .append('\n').toString()
            )
        }
        if (words_result != null && !words_result.chassisModel.isNullOrEmpty()) {
            builder.append(
                StringBuilder("底盘型号：")
                    .append(words_result.chassisModel)
                    .append("       底盘ID：")
                    .append(words_result.chassisID)
                    .append('\n').toString()
            )
        }
        // qualifySeal shows the first mark only when it equals "1" exactly. Any other value,
        // including null, shows the second.
        if (words_result != null && !words_result.seatingCapacity.isNullOrEmpty()) {
            builder.append(
                StringBuilder("额定载客人数：")
                    .append(words_result.seatingCapacity)
                    .append("       合格印章：")
                    .append(if (words_result.qualifySeal == "1") "有" else "无")
                    .append('\n').toString()
            )
        }
        // Printed only when CGSSeal is non-empty. Then "1" maps to the first mark and every other
        // value maps to the second.
        if (words_result != null && !words_result.CGSSeal.isNullOrEmpty()) {
            builder.append(
                StringBuilder("CGS印章：")
                    .append(if (words_result.CGSSeal == "1") "有" else "无")
                    .append('\n').toString()
            )
        }
        return builder.toString()
    }

    /**
     * The fallback text has no trailing newline, while a found name ends with one.
     */
    private fun buildLandmarkText(landmarkName: String?): String {
        return if (landmarkName.isNullOrEmpty()) {
            "无识别结果"
        } else {
            "地标名称：${landmarkName}\n"
        }
    }

    /**
     * Only the first entry is considered. When its baike_info is null, control falls through to
     * the title-only result, whose hasResult keeps its default.
     */
    private fun buildAnimalResult(animalResultsNetBean: AnimalResponse?): ScanAnalysisResult {
        if (animalResultsNetBean != null && animalResultsNetBean.result != null && animalResultsNetBean.result.size > 0) {
            val person: ResultsAnimalResponse = animalResultsNetBean.result[0]
            if (person.baike_info != null) {
                val description = person.baike_info?.description
                // With no description, the text is just the name, with no image and showText at
                // its default. Otherwise the image is baike_info.image_url, not the scanned photo.
                return if (description.isNullOrEmpty()) {
                    ScanAnalysisResult(title = "动物识别结果", hasResult = true, text = person.name)
                } else {
                    ScanAnalysisResult(
                        title = "动物识别结果",
                        hasResult = true,
                        text = description,
                        showText = true,
                        hasImage = true,
                        imagePath = person.baike_info!!.image_url,
                    )
                }
            }
        }
        return ScanAnalysisResult(title = "动物识别结果")
    }

    /**
     * The first entry's baike_info decides the path. With a description, every entry is listed,
     * not only the first. The count in the heading comes from result_num in the response rather
     * than from the list size, so the two can differ.
     */
    private fun buildDishResult(animalResultsNetBean: DishResponse?): ScanAnalysisResult {
        if (animalResultsNetBean != null && animalResultsNetBean.result != null && animalResultsNetBean.result.size > 0) {
            val result = animalResultsNetBean.result
            val person: DishResultsResponse = result[0]
            if (person.baike_info != null) {
                return if (person.baike_info?.description.isNullOrEmpty()) {
                    ScanAnalysisResult(title = "菜品识别结果", hasResult = true, text = person.name)
                } else {
                    var itemNumber = 1
                    // itemNumber is captured and bumped once per element in list order. Names A
                    // and B give "1、A" and "2、B", joined by newlines.
                    val itemList = result.map { "${itemNumber++}、${it.name}" }
                    val items = itemList.joinToString(separator = "\n")
                    ScanAnalysisResult(
                        title = "菜品识别结果",
                        hasResult = true,
                        text = "图片中共识别${animalResultsNetBean.result_num}种菜品：\n\n$items",
                        showText = true,
                        hasImage = true,
                        imagePath = person.baike_info!!.image_url,
                    )
                }
            }
        }
        return ScanAnalysisResult(title = "菜品识别结果")
    }

    /**
     * Unlike the dish builder, there is no baike_info check. Any non-empty result list is listed
     * in full, and the image is the photoUrl passed in rather than a URL from the response.
     */
    private fun buildFruitResult(
        dishResultsNetBean: DishResponse?,
        photoUrl: String?,
    ): ScanAnalysisResult {
        if (dishResultsNetBean == null || dishResultsNetBean.result == null || dishResultsNetBean.result.size <= 0) {
            return ScanAnalysisResult(title = "果蔬识别结果")
        }
        val result = dishResultsNetBean.result
        var itemNumber = 1
        val itemList = result.map { "${itemNumber++}、${it.name}" }
        val items = itemList.joinToString(separator = "\n")
        return ScanAnalysisResult(
            title = "果蔬识别结果",
            hasResult = true,
            text = "图片中共识别${dishResultsNetBean.result_num}种果蔬：\n\n$items",
            showText = true,
            hasImage = true,
            imagePath = photoUrl,
        )
    }

    /**
     * The lines come out in the fixed order below, and each one is dropped when its entry or its
     * words are missing. A null businessInfo yields an empty string.
     */
    private fun buildBusinessLicenseText(businessInfo: ResultsResponse?): String {
        val builder = StringBuilder()
        appendLine(builder, "社会信用代码：", businessInfo?.社会信用代码?.words)
        appendLine(builder, "组成形式：", businessInfo?.组成形式?.words)
        appendLine(builder, "经营范围：", businessInfo?.经营范围?.words)
        appendLine(builder, "成立日期：", businessInfo?.成立日期?.words)
        appendLine(builder, "法人：", businessInfo?.法人?.words)
        appendLine(builder, "注册资本：", businessInfo?.注册资本?.words)
        appendLine(builder, "证件编号：", businessInfo?.证件编号?.words)
        appendLine(builder, "地址：", businessInfo?.地址?.words)
        appendLine(builder, "单位名称：", businessInfo?.单位名称?.words)
        appendLine(builder, "有效期：", businessInfo?.有效期?.words)
        appendLine(builder, "核准日期：", businessInfo?.核准日期?.words)
        appendLine(builder, "类型：", businessInfo?.类型?.words)
        return builder.toString()
    }

    /**
     * Same pattern as the licence text: fixed order, and each missing or empty field skips its
     * line.
     */
    private fun buildWineText(wineResultsWinePerson: ResultResponse?): String {
        val builder = StringBuilder()
        appendLine(builder, "红酒名称：", wineResultsWinePerson?.wineNameCn)
        appendLine(builder, "国家：", wineResultsWinePerson?.countryCn)
        appendLine(builder, "产地：", wineResultsWinePerson?.regionCn)
        appendLine(builder, "子产地：", wineResultsWinePerson?.subRegionCn)
        appendLine(builder, "酒庄名：", wineResultsWinePerson?.wineryCn)
        appendLine(builder, "酒类型：", wineResultsWinePerson?.classifyByColor)
        appendLine(builder, "糖分类型：", wineResultsWinePerson?.classifyBySugar)
        appendLine(builder, "色泽：", wineResultsWinePerson?.color)
        appendLine(builder, "葡萄品种：", wineResultsWinePerson?.grapeCn)
        appendLine(builder, "品尝温度：", wineResultsWinePerson?.tasteTemperature)
        appendLine(builder, "酒品描述：", wineResultsWinePerson?.description)
        return builder.toString()
    }

    /**
     * A null or empty value drops the whole line, label included. Otherwise the line ends with a
     * newline.
     */
    private fun appendLine(builder: StringBuilder, label: String, value: String?) {
        if (!value.isNullOrEmpty()) {
            builder.append(label).append(value).append('\n')
        }
    }

    /**
     * Always sets hasResult true. With the defaults, the result shows no image and leaves showText
     * false unless the caller passes other values.
     */
    private fun buildResult(
        title: String,
        text: String,
        showText: Boolean = false,
        hasImage: Boolean = false,
        imagePath: String? = null,
    ): ScanAnalysisResult {
        return ScanAnalysisResult(
            title = title,
            hasResult = true,
            text = text,
            showText = showText,
            hasImage = hasImage,
            imagePath = imagePath,
        )
    }
}
