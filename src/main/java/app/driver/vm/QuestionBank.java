/*
 * Returns a fixed list of twelve question titles, each paired with the tag that appears in 【】
 * inside its title.
 */
package app.driver.vm;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class QuestionBank {

    @NotNull
    public final List<Pair<String, String>> getQuestions() {
        // The second element repeats the bracketed tag of the first, e.g. the first title pairs
        // with "关键问题"; the list is rebuilt on each call.
        return CollectionsKt.listOf(TuplesKt.to("一. 【关键问题】每个记分周期可以减6分这意味着什么?18分是不是每个周期的最高分值?", "关键问题"), TuplesKt.to("二. 【必看】持A、B驾照学法减分后，是否需要参加审验学习?", "必看"), TuplesKt.to("三. 【解决疑惑】没有驾照，能否参加学法减分？", "解决疑惑"), TuplesKt.to("四. 【解读规定】驾照当前记分周期内被记多少分才可以进行学法减分?", "解读规定"), TuplesKt.to("五. 【解读规定】驾照被记满分后，是否还有资格参加学法减分?", "解读规定"), TuplesKt.to("六. 【答案揭秘】已参加学法减分且减免了分数，未满12分是否还能再次参加?", "答案揭秘"), TuplesKt.to("七. 【关键问题】学法减分只能针对电子监控抓拍的交通违法行为吗?", "关键问题"), TuplesKt.to("八. 【疑问解答】参加“学法减分”后如何减分?减免分数有限制吗?", "疑问解答"), TuplesKt.to("九. 【关键问题】无法参加“学法减分”，驾驶人名下未处理的交通违法行为记录是怎样?", "关键问题"), TuplesKt.to("十. 【答案揭秘】交通违法被记分且缴纳罚款，为什么不能参加“学法减分”?", "答案揭秘"), TuplesKt.to("十一. 【实用指南】考试成绩合格，为什么会无效？", "实用指南"), TuplesKt.to("十二. 【实用指南】完成1次学习后，可否随时申请参加考试?考前必读!", "实用指南"));
    }
}
