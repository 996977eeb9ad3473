/*
 * Tests the schedule tab that tab_4 opens, and the screens and dialogs it leads to. They cover
 * listing and day marks, creating through ScheduleCreateDialog and its nested pickers, editing and
 * deleting in ScheduleHostActivity, and completing rows. Alarms, notifications, album pictures and
 * month colours are tested too. Schedules are written straight into ScheduleDatabase.INSTANCE
 * before the tab opens, and outcomes are read back from it. Static helpers cover the shared steps:
 * building times, inserting, opening the tab or create dialog, finding a dialog after idling,
 * forcing list layout, and firing alarms.
 */
package com.cyretra.hzlc.driving.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.graphics.Rect;
import android.provider.MediaStore;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyretra.hzlc.driving.AppTest;
import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.activity.MainActivity;
import com.cyretra.hzlc.driving.feature.schedule.ScheduleHostActivity;
import com.cyretra.hzlc.driving.feature.schedule.calendarview.CalendarView;
import com.cyretra.hzlc.driving.feature.schedule.dao.ScheduleDaoBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import app.schedule.base.CalendarDay;
import app.schedule.dialog.CreateProjectDialog;
import app.schedule.dialog.ProjectSelectDialog;
import app.schedule.dialog.PriorityDialog;
import app.schedule.dialog.RemindDateDialog;
import app.schedule.dialog.RemindDelayDialog;
import app.schedule.dialog.ScheduleRemindDialog;
import app.schedule.dialog.RepeatDateDialog;
import app.schedule.dialog.ScheduleCreateDialog;
import app.schedule.dialog.ScheduleDateDialog;
import app.schedule.dialog.TimeSelectorDialog;
import com.contrarywind.view.WheelView;
import app.util2.ProjectStore;
import app.schedule.event.ScheduleFragment;
import app.schedule.filter.ScheduleDatabase;

/** The schedule tab (tab 4) and the screens it opens. */
public class ScheduleTest extends AppTest {

    /**
     * Gives today's date at the given hour and minute in the default time zone, with seconds and
     * milliseconds zeroed; today(9, 0) is 09:00:00.000 today. Asserts divide by 60000, so times
     * are compared to the minute.
     */
    static long today(int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Only the title, start and end are set before inserting. The returned bean is the inserted
     * instance; tests change it and call update.
     */
    static ScheduleDaoBean stored(String title, long start, long end) {
        ScheduleDaoBean bean = new ScheduleDaoBean();
        bean.setScheduleTitle(title);
        bean.setStartDayTime(start);
        bean.setEndDayTime(end);
        ScheduleDatabase.INSTANCE.insert(bean);
        return bean;
    }

    /** Starts the app and opens the schedule tab. */
    static ScheduleFragment openTab(MainActivity main) {
        main.findViewById(R.id.tab_4).performClick();
        idle(100);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ScheduleFragment) return (ScheduleFragment) f;
        }
        throw new AssertionError("no schedule tab");
    }

    /**
     * Returns 0 when the list is not visible or has no adapter, so waiting for a count also waits
     * for the list to be shown.
     */
    static int items(View root, int id) {
        RecyclerView list = root.findViewById(id);
        return list.getVisibility() == View.VISIBLE && list.getAdapter() != null ? list.getAdapter().getItemCount() : 0;
    }

    /**
     * Idles first so a dialog just requested has been committed. Only the given manager is
     * searched, so a dialog opened from inside another dialog must be looked up in that dialog's
     * child manager.
     */
    static <T extends DialogFragment> T shown(FragmentManager fm, Class<T> type) {
        idle(100);
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void tabListsTodaysSchedulesAndMarksTheirDays() {
        MainActivity main = startApp();
        // The 09:00 to 10:00 meeting belongs in the notes list. The all-day entry marked
        // wait-transact belongs in the wait list, so each list holds one item.
        stored("开会", today(9, 0), today(10, 0));
        ScheduleDaoBean wait = stored("买菜", today(0, 0), today(23, 59));
        wait.setWaitTransact(true);
        ScheduleDatabase.INSTANCE.update(wait);
        View root = openTab(main).requireView();
        waitFor(() -> items(root, R.id.schedule_rv_notes) == 1);
        assertEquals(1, items(root, R.id.schedule_rv_wait_transact));
        assertEquals("今日", ((TextView) root.findViewById(R.id.schedule_tv_list_date)).getText().toString());
        CalendarView calendar = root.findViewById(R.id.schedule_calendarView);
        List<CalendarDay> days = calendar.getCurrentMonthCalendars();
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // The month list is indexed from the first of the month, so today is at day - 1. The other
        // day checked is the 2nd when today is the 1st, and the 1st otherwise; it must carry no
        // mark.
        assertTrue(days.get(day - 1).hasScheme());
        int other = day == 1 ? 2 : 1;
        assertTrue(!days.get(other - 1).hasScheme());
        // The day's list shows below the calendar, on screen, and its row opens the schedule.
        RecyclerView notes = root.findViewById(R.id.schedule_rv_notes);
        waitFor(() -> notes.getChildCount() == 1);
        Rect shown = new Rect();
        // A visible rect with positive height means the row really lies on screen, not just in the
        // adapter.
        assertTrue(notes.getChildAt(0).getGlobalVisibleRect(shown) && shown.height() > 0);
        notes.getChildAt(0).performClick();
        ScheduleHostActivity host = follow(main, ScheduleHostActivity.class);
        waitFor(() -> ((TextView) host.findViewById(R.id.schedule_tv_note_title)).getText().length() > 0);
    }

    @Test
    public void createSavesTheScheduleAndListsIt() {
        MainActivity main = startApp();
        View root = openTab(main).requireView();
        root.findViewById(R.id.schedule_iv_main_new_task).performClick();
        ScheduleCreateDialog dialog = shown(main.getSupportFragmentManager(), ScheduleCreateDialog.class);
        View view = dialog.requireView();
        view.findViewById(R.id.schedule_iv_create_schedule).performClick();
        // Creating with an empty title is refused with a toast, and nothing is saved.
        assertEquals("请输入日程标题", ShadowToast.getTextOfLatestToast());
        ((EditText) view.findViewById(R.id.schedule_et_title)).setText(" 写 周报 ");
        view.findViewById(R.id.schedule_iv_subtask).performClick();
        ((EditText) view.findViewById(R.id.schedule_et_subtask)).setText("提纲");
        // Adding the subtask must raise the child-task counter to 1 before saving.
        view.findViewById(R.id.schedule_subtaskAdd).performClick();
        assertEquals("1", ((TextView) view.findViewById(R.id.schedule_tv_child_task_number)).getText().toString());
        view.findViewById(R.id.schedule_iv_create_schedule).performClick();
        waitFor(() -> items(root, R.id.schedule_rv_notes) == 1);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        ScheduleDaoBean saved = ScheduleDatabase.INSTANCE.getAll().get(0);
        assertEquals("写周报", saved.getScheduleTitle());
        assertTrue(saved.getChildTasks().contains("提纲"));
        // With no time chosen, the end is expected to be 23:59 today.
        assertEquals(today(23, 59) / 60000, saved.getEndDayTime() / 60000);
    }

    /**
     * Measures the list at exactly 1080 pixels wide and up to 1920 high, then lays it out, so view
     * holders exist without waiting for a window pass. The position must fall among the rows that
     * fit in that height, or no holder is found.
     */
    static View row(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row, lets the host activity open on the edit page, and returns the host. */
    static ScheduleHostActivity openEdit(MainActivity main, View root) {
        row(root, R.id.schedule_rv_notes, 0).performClick();
        ScheduleHostActivity host = follow(main, ScheduleHostActivity.class);
        waitFor(() -> ((TextView) host.findViewById(R.id.schedule_tv_note_title)).getText().length() > 0);
        return host;
    }

    @Test
    public void editSavesChangesAndDeleteRemoves() {
        MainActivity main = startApp();
        ScheduleDaoBean bean = stored("开会", today(9, 0), today(10, 0));
        View root = openTab(main).requireView();
        waitFor(() -> items(root, R.id.schedule_rv_notes) == 1);

        ScheduleHostActivity host = openEdit(main, root);
        assertEquals("编辑日程", ((TextView) host.findViewById(R.id.schedule_tv_title)).getText().toString());
        EditText title = host.findViewById(R.id.schedule_tv_note_title);
        // A title of only a space is refused with a toast, and the screen stays open.
        title.setText(" ");
        host.findViewById(R.id.schedule_tv_right).performClick();
        assertEquals("日程内容不能为空", ShadowToast.getTextOfLatestToast());
        title.setText("开 周会");
        ((EditText) host.findViewById(R.id.schedule_et_remark)).setText("带电脑");
        host.findViewById(R.id.schedule_tv_right).performClick();
        waitFor(host::isFinishing);
        // Saving finishes the host with result code 101, and the stored bean must carry the
        // trimmed title and the remark.
        assertEquals(101, shadowOf(host).getResultCode());
        ScheduleDaoBean saved = ScheduleDatabase.INSTANCE.getById(bean.getId());
        assertEquals("开周会", saved.getScheduleTitle());
        assertEquals("带电脑", saved.getRemark());

        // The tab's list still holds the edited row, so it can be opened again for deletion.
        host = openEdit(main, root);
        host.findViewById(R.id.schedule_tv_delete_note).performClick();
        // A final copy of host for the lambda, since host itself is reassigned above.
        ScheduleHostActivity deleting = host;
        waitFor(deleting::isFinishing);
        assertEquals(0, ScheduleDatabase.INSTANCE.getAll().size());
    }

    @Test
    public void editScreenOffersPicturesAndKeepsItsPickerThroughRotation() {
        MainActivity main = startApp();
        stored("开会", today(9, 0), today(10, 0));
        View root = openTab(main).requireView();
        waitFor(() -> items(root, R.id.schedule_rv_notes) == 1);
        row(root, R.id.schedule_rv_notes, 0).performClick();
        // Building the host through a controller, not follow, lets the test call recreate on it
        // later.
        ActivityController<ScheduleHostActivity> controller =
                Robolectric.buildActivity(ScheduleHostActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        ScheduleHostActivity host = controller.get();
        waitFor(() -> ((TextView) host.findViewById(R.id.schedule_tv_note_title)).getText().length() > 0);
        // A schedule stored without pictures still lists one item in the image list.
        assertEquals(1, items(host.getWindow().getDecorView(), R.id.schedule_ry_img));
        host.findViewById(R.id.schedule_ly_selector_remind_date).performClick();
        idle(100);
        // recreate destroys and rebuilds the activity. The picker must then be found in the new
        // activity's content fragment's child manager, meaning it was restored.
        controller.recreate();
        shown(controller.get().getSupportFragmentManager().findFragmentById(R.id.schedule_host_content).getChildFragmentManager(),
                RemindDateDialog.class);
    }

    @Test
    public void checkingARowCompletesItAndItsChildren() {
        MainActivity main = startApp();
        ScheduleDaoBean bean = stored("搬家", today(9, 0), today(18, 0));
        // Two child tasks, one already done, so the row shows "1/2".
        bean.setChildTasks("[{\"taskName\":\"打包\",\"complate\":false},{\"taskName\":\"叫车\",\"complate\":true}]");
        ScheduleDatabase.INSTANCE.update(bean);
        View root = openTab(main).requireView();
        waitFor(() -> items(root, R.id.schedule_rv_notes) == 1);
        assertEquals("1/2", ((TextView) row(root, R.id.schedule_rv_notes, 0).findViewById(R.id.schedule_tv_child_task_number)).getText().toString());
        // Checking the row must complete the schedule and every child task.
        row(root, R.id.schedule_rv_notes, 0).findViewById(R.id.schedule_fl_check).performClick();
        ScheduleDaoBean saved = ScheduleDatabase.INSTANCE.getById(bean.getId());
        assertTrue(saved.isComplate());
        // Splitting on the done marker gives one more piece than it has matches. Two matches give
        // three pieces, so 3 - 1 = 2. The JSON goes on after each marker, so no trailing piece is
        // dropped.
        assertEquals(2, saved.getChildTasks().split("\"complate\":true").length - 1);
        // The row is laid out again so the counter reflects the change.
        assertEquals("2/2", ((TextView) row(root, R.id.schedule_rv_notes, 0).findViewById(R.id.schedule_tv_child_task_number)).getText().toString());
    }

    static ScheduleCreateDialog openCreate(MainActivity main) {
        View root = openTab(main).requireView();
        root.findViewById(R.id.schedule_iv_main_new_task).performClick();
        return shown(main.getSupportFragmentManager(), ScheduleCreateDialog.class);
    }

    @Test
    public void customProjectIsCreatedStoredAndChosen() {
        MainActivity main = startApp();
        ScheduleCreateDialog create = openCreate(main);
        create.requireView().findViewById(R.id.schedule_iv_tag).performClick();
        ProjectSelectDialog select = shown(create.getChildFragmentManager(), ProjectSelectDialog.class);
        // Five projects are listed before any custom one is added; creating one must raise the
        // count to six.
        assertEquals(5, ((RecyclerView) select.requireView().findViewById(R.id.schedule_rv_project)).getAdapter().getItemCount());
        select.requireView().findViewById(R.id.schedule_tv_custom).performClick();
        CreateProjectDialog project = shown(select.getChildFragmentManager(), CreateProjectDialog.class);
        View view = project.requireView();
        view.findViewById(R.id.schedule_tv_confirm).performClick();
        // Confirming without a name is refused with a toast, and the dialog stays open.
        assertEquals("项目名称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) view.findViewById(R.id.schedule_et_project_name)).setText("健身");
        // Colour row 2 and label row 4 come out as drawable levels 3 and 5 on the chosen tag:
        // position p becomes level p + 1.
        row(view, R.id.schedule_ry_project_bg, 2).performClick();
        row(view, R.id.schedule_ry_project, 4).performClick();
        view.findViewById(R.id.schedule_tv_confirm).performClick();
        idle(100);
        // The new project must be first in ProjectStore.INSTANCE, which the select dialog's list
        // reads from.
        assertEquals("健身", ProjectStore.INSTANCE.getProjects().get(0).getProjectName());
        assertEquals(6, ((RecyclerView) select.requireView().findViewById(R.id.schedule_rv_project)).getAdapter().getItemCount());
        select.requireView().findViewById(R.id.schedule_tv_confirm).performClick();
        idle(100);
        View tag = create.requireView().findViewById(R.id.schedule_ry_tag);
        assertEquals(View.VISIBLE, tag.getVisibility());
        assertEquals(3, ((ImageView) tag.findViewById(R.id.schedule_iv_project_color)).getDrawable().getLevel());
        assertEquals(5, ((ImageView) tag.findViewById(R.id.schedule_iv_project_label)).getDrawable().getLevel());
    }

    @Test
    public void timeReminderRepeatAndPriorityGoIntoTheNewSchedule() {
        MainActivity main = startApp();
        ScheduleCreateDialog create = openCreate(main);
        // The date dialog is a child of the create dialog. The time, remind and repeat dialogs are
        // children of the date dialog, so each is searched in the matching manager.
        FragmentManager fm = create.getChildFragmentManager();
        create.requireView().findViewById(R.id.schedule_iv_date).performClick();
        ScheduleDateDialog date = shown(fm, ScheduleDateDialog.class);
        View dv = date.requireView();

        dv.findViewById(R.id.schedule_ly_selector_schedule_data).performClick();
        TimeSelectorDialog time = shown(date.getChildFragmentManager(), TimeSelectorDialog.class);
        // Turning all-day off and picking items 10 and 30 on the wheels is expected to give 10:30
        // today.
        time.requireView().findViewById(R.id.schedule_iv_switch_all_day).performClick();
        ((WheelView) time.requireView().findViewById(R.id.schedule_hour)).setCurrentItem(10);
        ((WheelView) time.requireView().findViewById(R.id.schedule_min)).setCurrentItem(30);
        time.requireView().findViewById(R.id.schedule_tv_confirm).performClick();
        idle(100);

        dv.findViewById(R.id.schedule_ly_selector_remind_date).performClick();
        RemindDateDialog remind = shown(date.getChildFragmentManager(), RemindDateDialog.class);
        ((RadioButton) remind.requireView().findViewById(R.id.schedule_rb_time_three)).setChecked(true);
        remind.requireView().findViewById(R.id.schedule_tv_confirm).performClick();
        idle(100);
        assertEquals("提前5分钟", ((TextView) dv.findViewById(R.id.schedule_tv_selector_remind_date)).getText().toString());

        dv.findViewById(R.id.schedule_ly_repeat_date).performClick();
        RepeatDateDialog repeat = shown(date.getChildFragmentManager(), RepeatDateDialog.class);
        ((RadioButton) repeat.requireView().findViewById(R.id.schedule_rb_repeat_two)).setChecked(true);
        repeat.requireView().findViewById(R.id.schedule_tv_confirm).performClick();
        idle(100);
        assertEquals("每天", ((TextView) dv.findViewById(R.id.schedule_tv_repeat_date)).getText().toString());
        // Confirming the date dialog carries the time, reminder and repeat back to the create
        // dialog before it is saved.
        dv.findViewById(R.id.schedule_tv_confirm).performClick();
        idle(100);

        create.requireView().findViewById(R.id.schedule_iv_priority).performClick();
        PriorityDialog priority = shown(fm, PriorityDialog.class);
        ((RadioButton) priority.requireView().findViewById(R.id.schedule_rb_priority_four)).setChecked(true);
        priority.requireView().findViewById(R.id.schedule_tv_confirm).performClick();
        idle(100);

        ((EditText) create.requireView().findViewById(R.id.schedule_et_title)).setText("跑步");
        create.requireView().findViewById(R.id.schedule_iv_create_schedule).performClick();
        waitFor(() -> ScheduleDatabase.INSTANCE.getAll().size() == 1);
        ScheduleDaoBean saved = ScheduleDatabase.INSTANCE.getAll().get(0);
        assertTrue(!saved.isAllDay());
        // The date dialog opens on the end tab, so the picked time is the end.
        assertEquals(today(10, 30) / 60000, saved.getEndDayTime() / 60000);
        assertEquals(9, (int) saved.getRemindType());
        assertEquals(1, (int) saved.getRepeatType());
        assertEquals("每天", saved.getRepeatContent());
        assertEquals(3, saved.getPriorityleve());
        assertEquals("重要紧急", saved.getPriorityContent());
    }

    /** A timed schedule ten minutes from now, reminding 5 minutes before; the tab arms its alarm. */
    static ScheduleDaoBean armedFromTab(MainActivity main) {
        // Starts ten minutes from now and lasts 30 minutes, with remind type 9. Opening the tab
        // must then schedule an alarm 300000 ms, five minutes, before the start.
        long start = System.currentTimeMillis() + 600_000L;
        ScheduleDaoBean bean = new ScheduleDaoBean();
        bean.setScheduleTitle("看牙");
        bean.setAllDay(false);
        bean.setStartDayTime(start);
        bean.setEndDayTime(start + 1800_000L);
        bean.setRemindType(9);
        ScheduleDatabase.INSTANCE.insert(bean);
        View root = openTab(main).requireView();
        waitFor(() -> items(root, R.id.schedule_rv_notes) == 1);
        return bean;
    }

    static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Sends the alarm's PendingIntent directly, then idles so whatever it triggers has run.
     */
    static void fire(ShadowAlarmManager.ScheduledAlarm alarm) throws Exception {
        alarm.operation.send();
        idle(100);
    }

    @Test
    public void alarmInForegroundShowsReminderThatCanBeDelayedOrDone() throws Exception {
        MainActivity main = startApp();
        ScheduleDaoBean bean = armedFromTab(main);
        // getNextScheduledAlarm takes the alarm out of the shadow's list, while
        // peekNextScheduledAlarm below leaves it in.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        assertEquals((bean.getStartDayTime() - 300_000L) / 60000, alarm.triggerAtTime / 60000);

        fire(alarm);
        ScheduleRemindDialog remind = shown(main.getSupportFragmentManager(), ScheduleRemindDialog.class);
        assertEquals("看牙", ((TextView) remind.requireView().findViewById(R.id.schedule_dialog_title)).getText().toString());
        remind.requireView().findViewById(R.id.schedule_dialog_schedule_remind_ten_late).performClick();
        RemindDelayDialog delay = shown(main.getSupportFragmentManager(), RemindDelayDialog.class);
        // The second delay choice, once confirmed, is expected to re-arm the alarm 900000 ms, 15
        // minutes, after the moment of the click.
        delay.requireView().findViewById(R.id.schedule_tv_delay_two).performClick();
        long before = System.currentTimeMillis();
        delay.requireView().findViewById(R.id.schedule_tv_confim).performClick();
        assertEquals((before + 900_000L) / 60000, alarms().peekNextScheduledAlarm().triggerAtTime / 60000);

        fire(alarms().getNextScheduledAlarm());
        remind = shown(main.getSupportFragmentManager(), ScheduleRemindDialog.class);
        // Acknowledging the second reminder must mark the schedule complete.
        remind.requireView().findViewById(R.id.schedule_dialog_schedule_remind_i_know).performClick();
        assertTrue(ScheduleDatabase.INSTANCE.getById(bean.getId()).isComplate());
    }

    @Test
    public void alarmInBackgroundPostsNotification() throws Exception {
        MainActivity main = startApp();
        armedFromTab(main);
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = main.getPackageName();
        // With the app's only process reported as cached, firing the alarm must post one
        // notification on the "Notifa" channel instead of showing the dialog.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(process));
        fire(alarms().getNextScheduledAlarm());
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertNotNull(manager.getNotificationChannel("Notifa"));
    }

    @Test
    public void picturesPickedFromTheAlbumAreSavedWithTheSchedule() {
        // IMAGES is static, so it is cleared before the three files are added. The provider is
        // registered under MediaStore.AUTHORITY, and read permission is granted before the app
        // starts.
        MediaStoreProvider.IMAGES.clear();
        for (String name : new String[]{"a.png", "b.png", "c.png"}) MediaStoreProvider.IMAGES.add(new File(name));
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = startApp();
        ScheduleCreateDialog create = openCreate(main);
        View view = create.requireView();
        view.findViewById(R.id.schedule_iv_pic).performClick();
        // Tapping the first image slot opens the album in ScheduleHostActivity.
        row(view, R.id.schedule_rv_img, 0).findViewById(R.id.schedule_iv_img).performClick();
        ScheduleHostActivity host = follow(main, ScheduleHostActivity.class);
        waitFor(() -> items(host.getWindow().getDecorView(), R.id.schedule_rv_photo_album) == 3);
        View album = host.getWindow().getDecorView();
        // Going on with nothing selected is refused with a toast.
        host.findViewById(R.id.schedule_tv_next_step).performClick();
        idle(100);
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        // Selecting rows 0 and 2 must show two pictures chosen. They come back as media ids 1 and
        // 3, followed by the "add" entry, so the image list holds three items.
        row(album, R.id.schedule_rv_photo_album, 0).findViewById(R.id.schedule_iv_choose_state).performClick();
        row(album, R.id.schedule_rv_photo_album, 2).findViewById(R.id.schedule_iv_choose_state).performClick();
        idle(100);
        assertEquals("已选择图片2张", ((TextView) host.findViewById(R.id.schedule_tv_selector_number)).getText().toString());
        host.findViewById(R.id.schedule_tv_next_step).performClick();
        idle(100);
        assertTrue(host.isFinishing());
        // The album result is delivered by hand under the host's own intent, after the host has
        // finished.
        shadowOf(main).receiveResult(host.getIntent(), shadowOf(host).getResultCode(), shadowOf(host).getResultIntent());
        idle(100);
        assertEquals(3, items(view, R.id.schedule_rv_img));
        ((EditText) view.findViewById(R.id.schedule_et_title)).setText("相册");
        view.findViewById(R.id.schedule_iv_create_schedule).performClick();
        waitFor(() -> ScheduleDatabase.INSTANCE.getAll().size() == 1);
        assertEquals("[\"content://media/external/images/media/1\",\"content://media/external/images/media/3\",\"add\"]",
                ScheduleDatabase.INSTANCE.getAll().get(0).getImages());
    }

    @Test
    public void monthBackgroundColourIsStoredOnTheSchedule() {
        MainActivity main = startApp();
        ScheduleCreateDialog create = openCreate(main);
        View view = create.requireView();
        // The month background is chosen in a CreateProjectDialog. Colour row 4 becomes drawable
        // level 5 and is saved as "monthbg_color_5".
        view.findViewById(R.id.schedule_iv_more).performClick();
        view.findViewById(R.id.schedule_ly_month_bg).performClick();
        CreateProjectDialog colours = shown(create.getChildFragmentManager(), CreateProjectDialog.class);
        row(colours.requireView(), R.id.schedule_ry_project_bg, 4).performClick();
        colours.requireView().findViewById(R.id.schedule_tv_confirm).performClick();
        idle(100);
        assertEquals(5, ((ImageView) view.findViewById(R.id.schedule_iv_month_bg)).getDrawable().getLevel());
        ((EditText) view.findViewById(R.id.schedule_et_title)).setText("月报");
        view.findViewById(R.id.schedule_iv_create_schedule).performClick();
        waitFor(() -> ScheduleDatabase.INSTANCE.getAll().size() == 1);
        assertEquals("monthbg_color_5", ScheduleDatabase.INSTANCE.getAll().get(0).getMonthViewBackground());
    }

    @Test
    public void editScreenPickersOpenOnTheEditScreen() {
        MainActivity main = startApp();
        ScheduleDaoBean bean = stored("交房租", today(9, 0), today(10, 0));
        // A wait-transact schedule with repeat type 1 is listed in the wait list. Its edit screen
        // is expected to show every day, with the second repeat option checked.
        bean.setWaitTransact(true);
        bean.setRepeatType(1);
        ScheduleDatabase.INSTANCE.update(bean);
        View root = openTab(main).requireView();
        waitFor(() -> items(root, R.id.schedule_rv_wait_transact) == 1);
        row(root, R.id.schedule_rv_wait_transact, 0).performClick();
        ScheduleHostActivity host = follow(main, ScheduleHostActivity.class);
        waitFor(() -> ((TextView) host.findViewById(R.id.schedule_tv_note_title)).getText().length() > 0);
        assertEquals("编辑待办", ((TextView) host.findViewById(R.id.schedule_tv_title)).getText().toString());
        // The edit screen's pickers are children of the fragment in schedule_host_content, not of
        // the activity's own manager.
        FragmentManager fm = host.getSupportFragmentManager().findFragmentById(R.id.schedule_host_content).getChildFragmentManager();
        assertEquals("每天", ((TextView) host.findViewById(R.id.schedule_tv_repeat_date)).getText().toString());
        host.findViewById(R.id.schedule_ly_repeat_date).performClick();
        RepeatDateDialog repeat = shown(fm, RepeatDateDialog.class);
        assertTrue(((RadioButton) repeat.requireView().findViewById(R.id.schedule_rb_repeat_two)).isChecked());
        // Cancelling the repeat picker leaves the stored repeat as it was.
        repeat.requireView().findViewById(R.id.schedule_tv_cancle).performClick();
        idle(100);

        host.findViewById(R.id.schedule_ly_selector_remind_date).performClick();
        RemindDateDialog remind = shown(fm, RemindDateDialog.class);
        ((RadioButton) remind.requireView().findViewById(R.id.schedule_rb_day_three)).setChecked(true);
        remind.requireView().findViewById(R.id.schedule_tv_confirm).performClick();
        idle(100);
        assertEquals("提前1天(09:00)", ((TextView) host.findViewById(R.id.schedule_tv_selector_remind_date)).getText().toString());

        host.findViewById(R.id.schedule_ly_project).performClick();
        ProjectSelectDialog project = shown(fm, ProjectSelectDialog.class);
        // Project row 2 is expected to save as project name "生活".
        row(project.requireView(), R.id.schedule_rv_project, 2).findViewById(R.id.schedule_iv_selector).performClick();
        project.requireView().findViewById(R.id.schedule_tv_confirm).performClick();
        idle(100);

        // Saving writes the reminder and project chosen above and finishes the host.
        host.findViewById(R.id.schedule_tv_right).performClick();
        waitFor(host::isFinishing);
        ScheduleDaoBean saved = ScheduleDatabase.INSTANCE.getById(bean.getId());
        assertEquals(2, (int) saved.getRemindType());
        assertEquals("生活", saved.getProjectName());
    }
}
