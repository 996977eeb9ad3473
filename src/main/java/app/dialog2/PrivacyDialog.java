/*
 * Presents a consent dialog that closes only through its agree and cancel controls, each of which
 * dismisses it and then runs the caller's callback. onCreate builds the body text around the app
 * name and two blue, underlined clickable titles. Those titles forward taps to the privacy and
 * user-agreement callbacks without closing the dialog. All four callbacks are fixed at
 * construction and checked for null there.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.permission.notice.TextBuilder;

import com.bumptech.glide.Glide;

import com.cyretra.hzlc.driving.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import support.StringOutline;

public final class PrivacyDialog extends Dialog {
    /**
     * The agree and disagree callbacks run after dismiss, so they can open another screen or
     * dialog without this one still showing.
     */
    public final Function0<Unit> onAgree;
    public final Function0<Unit> onDisagree;
    public final Function0<Unit> onPrivacyClick;
    public final Function0<Unit> onUserAgreementClick;

    public PrivacyDialog(@NotNull Context context, @NotNull Function0<Unit> onAgree, @NotNull Function0<Unit> onDisagree,
            @NotNull Function0<Unit> onPrivacyClick, @NotNull Function0<Unit> onUserAgreementClick) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onAgree, "onAgree");
        Intrinsics.checkNotNullParameter(onDisagree, "onDisagree");
        Intrinsics.checkNotNullParameter(onPrivacyClick, "onPrivacyClick");
        Intrinsics.checkNotNullParameter(onUserAgreementClick, "onUserAgreementClick");
        this.onAgree = onAgree;
        this.onDisagree = onDisagree;
        this.onPrivacyClick = onPrivacyClick;
        this.onUserAgreementClick = onUserAgreementClick;
    }

    /**
     * Shared by the two click listeners; dismissing before invoking means the callback runs with
     * the dialog already closed, and the view argument is not read.
     */
    public static final void handleAgreeClick(final PrivacyDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        dialog.onAgree.invoke();
    }

    public static final void handleDisagreeClick(final PrivacyDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        dialog.onDisagree.invoke();
    }

    @Override
    public void onCreate(@Nullable Bundle p) {
        super.onCreate(p);
        // It must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy);
        // With cancel by back key and by outside touch both off, the dialog closes only through
        // the two controls, so onDisagree is the sole way to decline.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        // Color 0 is fully transparent, so only the layout draws a background.
        window.setBackgroundDrawable(new ColorDrawable(0));
        Window window2 = getWindow();
        Intrinsics.checkNotNull(window2);
        window2.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Loads icon_agree into the image view that also receives the agree click listener below.
        Glide.with(getContext())
          .load(R.mipmap.icon_agree)
          .into((ImageView) findViewById(R.id.tv_agree));

        ((TextView) findViewById(R.id.tv_title)).setText(Intrinsics.stringPlus("欢迎使用", getContext().getString(com.umeng.umzid.R.string.app_name)));
        // Joins the opening sentence citing the necessary-personal-information rules, the app
        // name, and the statement that the basic driving-test service needs no personal
        // information.
        String intro = StringOutline.builderOf("根据《常见类型移动互联网应用程序必要个人信息范围规定》，")
                .append(getContext().getString(com.umeng.umzid.R.string.app_name))
                .append("为实用工具类APP，基本功能服务为“驾考”无须个人信息，即可使用基本功能服务。")
                .toString();
        // Body order: intro, reading prompt, the privacy-policy title with its link, 和, the
        // user-agreement title with its link, then the closing sentence.
        TextBuilder bld = new TextBuilder()
                .append(intro)
                .append("\n\n在您使用我们产品前，请仔细阅读")
                .append("《隐私政策》")
                .color(Color.parseColor("#2796FF")).span(new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                Intrinsics.checkNotNullParameter(widget, "widget");
                PrivacyDialog.this.onPrivacyClick.invoke();
            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#2796FF"));
                ds.setUnderlineText(true);//设置下划线
            }
        })
                .append("和").append("《用户服务协议》")
                .color(Color.parseColor("#2796FF")).span(new ClickableSpan() {
                    @Override
                    public void onClick(@NotNull View widget) {
                        Intrinsics.checkNotNullParameter(widget, "widget");
                        // Only forwards the tap; the dialog stays open so the user can come back
                        // and still choose.
                        PrivacyDialog.this.onUserAgreementClick.invoke();
                    }

                    @Override
                    public void updateDrawState(@NotNull TextPaint ds) {
                        Intrinsics.checkNotNullParameter(ds, "ds");
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#2796FF"));
                        ds.setUnderlineText(true);//设置下划线
                    }
                })
                .append("全部条款。您同意隐私政策仅代表您已了解应用提供的功能。无须个人信息，即可使用基本功能服务。");

        TextView textView = (TextView) findViewById(R.id.gnvq);
        textView.setText(bld.build());
        // Without LinkMovementMethod the TextView does not route touches to ClickableSpans, so
        // neither title would respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        ((ImageView) findViewById(R.id.tv_agree)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                handleAgreeClick(PrivacyDialog.this,view);
            }
        });
        ((TextView) findViewById(R.id.tv_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                handleDisagreeClick(PrivacyDialog.this,view);
            }
        });
    }
}
