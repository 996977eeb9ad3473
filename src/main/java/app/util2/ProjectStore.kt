/*
 * Keeps the ProjectListBean list as one fastjson string in MmkvStore under the key
 * project_manager. Each change reads the whole list through getProjects, changes it in memory and
 * writes all of it back. An empty or unparsable stored value reads as an empty list.
 */
package app.util2

import android.text.TextUtils
import app.dialog.common.MmkvStore
import com.alibaba.fastjson.JSON
import com.cyretra.hzlc.driving.feature.schedule.bean.ProjectListBean

/**
 * 项目本地存储工具，负责项目列表的增删改查与持久化。
 */
object ProjectStore {

    /**
     * Returns a new empty list when nothing is stored, when fastjson yields null, or when parsing
     * throws.
     */
    fun getProjects(): MutableList<ProjectListBean> {
        val jsonStr: String = MmkvStore.getString("project_manager")
        if (TextUtils.isEmpty(jsonStr)) return ArrayList()
        try {
            return JSON.parseObject<MutableList<ProjectListBean>?>(jsonStr, ProjectListTypeRef())
                ?: ArrayList()
        } catch (e: Exception) {
            return ArrayList()
        }
    }

    fun saveProjects(list: MutableList<ProjectListBean>) {
        // An empty list is never written, so removing the last project needs an explicit blank
        // write, as clearProjects and deleteProject do.
        if (list.isEmpty()) return
        MmkvStore.put("project_manager", JSON.toJSONString(list))
    }

    fun clearProjects() {
        MmkvStore.put("project_manager", "")
    }

    fun addProject(SDBProjectListBean: ProjectListBean) {
        val projects: MutableList<ProjectListBean> = getProjects()
        projects.add(SDBProjectListBean)
        saveProjects(projects)
    }

    fun updateProject(SDBProjectListBean: ProjectListBean): Boolean {
        try {
            val projects: MutableList<ProjectListBean> = getProjects()
            // Every entry with a matching id gets the new projectName and no other field; an id
            // that is not found still saves and returns true.
            projects.forEach {
                if (it.id == SDBProjectListBean.id) {
                    it.projectName = SDBProjectListBean.projectName
                }
            }
            saveProjects(projects)
            return true
        } catch (e: Exception) {
            return false
        }
    }

    fun deleteProject(beanSup: ProjectListBean): Boolean {
        try {
            val projects: MutableList<ProjectListBean> = getProjects()
            var findProjectBean: ProjectListBean? = null
            // If several entries share the id, the last one found is the one removed.
            projects.forEach {
                if (it.id == beanSup.id) {
                    findProjectBean = it
                }
            }
            if (null != findProjectBean) {
                projects.remove(findProjectBean)
            }
            if (projects.size > 0) {
                saveProjects(projects)
            } else {
                MmkvStore.put("project_manager", "")
            }
            return true
        } catch (e: Exception) {
            return false
        }
    }
}
