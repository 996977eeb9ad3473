/*
 * Builds PDFs from images with the com.lowagie PDF classes and hands files or text to other apps
 * through the system share chooser. imageToPDF creates the PDF with one scaled image on the first
 * call for a path. When the file already exists, it passes the image to appendImagePage, which
 * rewrites the PDF through a temporary file with the image on a new last page. The file-sharing
 * methods turn files into content URIs with FileProvider, grant read access and start a chooser
 * with FLAG_ACTIVITY_NEW_TASK. Every public method reports failure as false instead of throwing.
 */
package app.media.scan;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.Document;
import com.lowagie.text.Image;

import app.permission.notice.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ShareUtil {

    /**
     * 将图片保存为PDF
     *
     * @param srcPath      源图片路径
     * @param desPath      目标PDF路径
     */
    public static boolean imageToPDF(String srcPath, String desPath) {
        try {
            if (new java.io.File(desPath).exists()) {
                // The callers pass every page with the same path: later pages are added after the
                // ones already written.
                return appendImagePage(srcPath, new java.io.File(desPath));
            }
            // 新建一个PDF文档
            Document doc = new Document();
            // 生成PDF目的路径
            new java.io.File(desPath).getParentFile().mkdirs();
            // The writer is bound before open() so the document streams into desPath, whose parent
            // directories were created just above.
            PdfWriter.getInstance(doc, new FileOutputStream(desPath));
            doc.open();
            Image img = Image.getInstance(srcPath);
            // 按页面可用宽度缩放图片
            float width = doc.getPageSize().getWidth() - doc.leftMargin()  - doc.rightMargin();
            // Turned into a percentage for scalePercent, e.g. a width of 500 against an img.getWidth() of 1000
            // gives 0.5, passed on as 50.
            float heightPercent = ((float) width) / img.getWidth();
            img.scalePercent(heightPercent * 100);// 表示是原来图像的比例;
            img.setAlignment(5);
            doc.add(img);
            // Closing the document writes out the PDF; the true returned below only means that no
            // exception occurred.
            doc.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Copies the existing PDF through a PdfStamper into des plus ".tmp", with the image on an
     * inserted last page, then renames the temporary file over des and returns renameTo's result.
     * The page size and margins come from a fresh Document's defaults, the same defaults
     * imageToPDF uses for the first page, so the width scaling matches.
     */
    private static boolean appendImagePage(String srcPath, File des) throws Exception {
        PdfReader reader = new PdfReader(des.getAbsolutePath());
        File tmp = new File(des.getPath() + ".tmp");
        PdfStamper stamper = new PdfStamper(reader, new FileOutputStream(tmp));
        Document doc = new Document();
        // One past the current count, e.g. a 3-page PDF gets the image on page 4.
        int page = reader.getNumberOfPages() + 1;
        stamper.insertPage(page, doc.getPageSize());
        Image img = Image.getInstance(srcPath);
        img.scalePercent((doc.getPageSize().getWidth() - doc.leftMargin() - doc.rightMargin()) / img.getWidth() * 100);
        // The stamper needs an absolute position: x is the left margin and y is the page height
        // minus the top margin minus the scaled height, so the image's top edge sits at the top
        // margin (PDF y grows upward).
        img.setAbsolutePosition(doc.leftMargin(), doc.getPageSize().getHeight() - doc.topMargin() - img.getScaledHeight());
        stamper.getOverContent(page).addImage(img);
        // Closing the stamper finishes writing tmp, which must happen before the rename so the
        // renamed file is complete.
        stamper.close();
        reader.close();
        return tmp.renameTo(des);
    }

    /**
     * 调用手机分享的功能 分享文件
     *
     * @return 是否成功调起分享
     */
    public static boolean openFileByApp(Context context, File file) {

        try {
            Log.e("file path ", file.getAbsolutePath());
            // A missing file shows a short toast and returns false without starting anything.
            if (file.exists()) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // The authority must match a FileProvider declared for the app and the file must
                // lie under one of its configured paths; otherwise getUriForFile throws, and the
                // catch below turns that into false.
                Uri uri = FileProvider.getUriForFile(context, "com.cyretra.hzlc.driving.fileprovider",file);
                // This grants read access to the named package only; the
                // FLAG_GRANT_READ_URI_PERMISSION added below extends it to whichever app the user
                // picks in the chooser.
                context.grantUriPermission("com.cyretra.hzlc.driving", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.setType("image/*");
                // setFlags replaces every earlier flag, so the grant flag has to be added after it
                // with addFlags; NEW_TASK lets a non-Activity Context start the chooser.
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(Intent.createChooser(shareIntent, "分享文件"));
                return true;
            } else {
                ToastUtil.showShort("分享文件不存在");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 调用手机分享的功能 分享多个文件
     *
     * @return 是否成功调起分享
     */
    public static boolean openFileByApp(Context context, List<File> files) {

        try {
            ArrayList<Uri> imageUris = new ArrayList<>();
            Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            // A null or empty list gets the same toast as a missing file; each file is converted
            // without an exists check, so one file outside the provider paths makes the whole call
            // return false.
            if (files != null && files.size() > 0) {
                for (File file : files) {
                    Uri uri = FileProvider.getUriForFile(context, "com.cyretra.hzlc.driving.fileprovider",file);
                    context.grantUriPermission("com.cyretra.hzlc.driving", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    imageUris.add(uri);
                }
                // All URIs go into one EXTRA_STREAM list, which is the form ACTION_SEND_MULTIPLE
                // expects.
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
                shareIntent.setType("image/*");
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(Intent.createChooser(shareIntent, "分享文件"));
                return true;
            } else {
                ToastUtil.showShort("分享文件不存在");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 调用手机分享的功能 分享PDF文件
     *
     * @return 是否成功调起分享
     */
    public static boolean openPdfByApp(Context context, File file) {

        try {
            Log.e("file path ", file.getAbsolutePath());
            if (file.exists()) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                Uri uri = FileProvider.getUriForFile(context, "com.cyretra.hzlc.driving.fileprovider", file);
                context.grantUriPermission("com.cyretra.hzlc.driving", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                // The flow matches the single-file share, but the generic binary MIME type does
                // not limit the chooser to image handlers.
                shareIntent.setType("application/octet-stream");
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(Intent.createChooser(shareIntent, "分享文件"));
                return true;
            } else {
                ToastUtil.showShort("分享文件不存在");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 调用手机分享的功能 分享文本
     *
     * @return 是否成功调起分享
     */
    public static boolean openTextByApp(Context context, String content) {

        try {
            // Null or empty text counts as nothing to share and shows the same missing-file toast.
            if (content != null && !content.isEmpty()) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, content);  // 分享的内容
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(Intent.createChooser(shareIntent, "分享文件"));
                return true;
            } else {
                ToastUtil.showShort("分享文件不存在");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


}
