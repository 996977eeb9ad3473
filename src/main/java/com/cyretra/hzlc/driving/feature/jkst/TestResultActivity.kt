/*
 * Mock exam result screen: it turns the seconds left from the intent into seconds used, then shows
 * the time, score and pass texts that the view model formats from them. All of this work happens
 * once, in initData.
 */
package com.cyretra.hzlc.driving.feature.jkst

import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.driver.vm.ExamViewModel
import app.permission.notice.ImmersiveHelper
import com.cyretra.hzlc.driving.R
import com.cyretra.hzlc.driving.base.BaseVMActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 模拟考试结果页：交卷后显示剩余时间、分数和是否及格。
 * Receives "remainingTime" (seconds left on the exam clock) and "score" (right answers).
 */
class TestResultActivity : BaseVMActivity<ExamViewModel>() {

    companion object {
        /**
         * Keys read in initData. The remaining time must be put as a Long and the score as an Int,
         * or the getters fall back to 0.
         */
        const val EXTRA_REMAINING_TIME = "remainingTime"
        const val EXTRA_SCORE = "score"
    }

    override fun setContentLayout(): Int = R.layout.activity_test_result

    override fun initVM(): ExamViewModel = getViewModel()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersiveHelper.fitStatusBar(findViewById<RelativeLayout>(R.id.rl_top))
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
    }

    override fun initData() {
        val remainingTime = intent.getLongExtra(EXTRA_REMAINING_TIME, 0L)
        val score = intent.getIntExtra(EXTRA_SCORE, 0)
        // formatResult takes the time used and shows the time left of the exam.
        val useTime = AnswerActivity.examDurationMillis / 1000 - remainingTime
        // Example: with examDurationMillis 2,700,000 and 600 seconds left, useTime is 2700 − 600 =
        // 2100. With the extra missing, useTime is the full 2700.
        val result = viewModel!!.formatResult(score, useTime)
        findViewById<TextView>(R.id.tv_use_time).text = result.useTime
        findViewById<TextView>(R.id.tv_score).text = result.scoreText
        findViewById<TextView>(R.id.tv_result).text = result.resultText
    }

    override fun startObserve() {
    }
}
