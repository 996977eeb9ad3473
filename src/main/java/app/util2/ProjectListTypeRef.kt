/*
 * Fastjson TypeReference that keeps the generic nullable MutableList<ProjectListBean> type for
 * parsing.
 */
package app.util2

import com.alibaba.fastjson.TypeReference
import com.cyretra.hzlc.driving.feature.schedule.bean.ProjectListBean

internal class ProjectListTypeRef : TypeReference<MutableList<ProjectListBean>?>()
