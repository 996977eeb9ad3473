/*
 * Shows a full-width dialog pinned to the top of the screen that explains why a permission is
 * needed. The int type, set at construction or through setType, selects the title, text and
 * picture. show() applies that choice each time the dialog appears, so a changed type takes effect
 * on the next show.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyretra.hzlc.driving.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PermissionDialog extends Dialog {
    /**
     * 1 selects storage, 2 camera, 3 location and 4 microphone; any other value leaves the
     * layout's own title, text and image untouched.
     */
    public int type = 1;

    public PermissionDialog(@NotNull Activity context, int type) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int i) {
        this.type = i;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_top_permission);
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        Window window2 = getWindow();
        Intrinsics.checkNotNull(window2);
        // Width spans the screen while height follows the content, and with Gravity.TOP the panel
        // hangs from the top edge.
        window2.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        Window window3 = getWindow();
        Intrinsics.checkNotNull(window3);
        window3.setGravity(Gravity.TOP);
        // The background set last wins, so the window ends up fully transparent rather than
        // keeping the half-black tint set above.
        Window window4 = getWindow();
        Intrinsics.checkNotNull(window4);
        window4.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void show() {
        // super.show() must come first: on the first show it runs onCreate, which sets the content
        // view, and findViewById would return null before that.
        super.show();
        int i = this.type;
        if (i != 1) {
            if (i == 2) {
                ((TextView) findViewById(R.id.tv_title)).setText("相机权限使用说明");
                ((TextView) findViewById(R.id.tv_content)).setText("用于拍摄图片和视频，请开启权限，方便您继续使用功能");
                ((ImageView) findViewById(R.id.im_image)).setImageResource(R.mipmap.im_permission_carme);
                return;
            } else if (i != 3) {
                if (i != 4) {
                    return;
                }
                ((TextView) findViewById(R.id.tv_title)).setText("麦克风权限说明");
                ((TextView) findViewById(R.id.tv_content)).setText("用于录制钢琴弹奏，调音，请开启权限，方便您继续使用功能");
                ((ImageView) findViewById(R.id.im_image)).setImageResource(R.mipmap.im_permission_location);
                return;
            } else {
                ((TextView) findViewById(R.id.tv_title)).setText("位置权限使用说明");
                ((TextView) findViewById(R.id.tv_content)).setText("基于您的位置信息提供当地城市信息，请开启");
                ((ImageView) findViewById(R.id.im_image)).setImageResource(R.mipmap.im_permission_location);
                return;
            }
        }
        ((TextView) findViewById(R.id.tv_title)).setText("存储权限使用说明");
        ((TextView) findViewById(R.id.tv_content)).setText("用于读取和写入相册内容，请开启权限");
        ((ImageView) findViewById(R.id.im_image)).setImageResource(R.mipmap.im_permission_external);

    }

}
