/*
 * Shows a swipeable gallery of mipmap wallpapers chosen by a base name and count from the
 * launching intent, and lets paying users save the current one into the system gallery, cropped to
 * the screen's aspect ratio. launch packs position, base name and count into extras, and onCreate
 * turns them into resource ids for ImagePagerAdapter, which loads each page through Fresco at
 * screen size. The download button either opens a payment dialog or runs downloadWallpaper, on
 * newer Android only after the storage permission result. downloadWallpaper works on a worker
 * thread and reports through saveHandler, which onCreate creates so it exists before any save
 * starts. Users who have not paid see an interstitial ad before leaving.
 */
package com.welsaria.coolor;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.welsaria.coolor.foundation.widget.FontTextView;
import com.welsaria.coolor.foundation.widget.PageTitleBar;

import app.ads.InterstitialAdManager;
import app.ads.billing.SessionTracker;
import app.base.BaseActivity;
import app.dialog.PaymentDialog;
import app.dialog.ProgressDialogFragment;
import app.pager.PagerAdapter;
import app.pay.SettingBackClickListener;
import app.pay.SettingLoadCallback;
import app.text.ResourceUriBuilder;
import app.util.ScreenUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

// 壁纸 轮播浏览界面
public class SettingActivity extends BaseActivity implements View.OnClickListener, InterstitialAdManager.AdCloseListener {
    // 壁纸显示的 主view； 当前 展示的 第index 张图片
    public ViewPager viewPager;

    /**
     * Overlay of app images toggled by the eye button; it is visible while isEyeOpen is true,
     * which onCreate sets at start.
     */
    public ImageView appImages;
    //是否显示 app图层， true 显示
    public boolean isEyeOpen;

    // 下载按钮
    public FontTextView downloadButton;
    /**
     * Icon beside the download button; it switches to the disabled image once a save succeeds.
     */
    public ImageView downloadIcon;
    /**
     * Top bar whose back icon gets a SettingBackClickListener bound to this activity and is fitted
     * under the status bar in onCreate.
     */
    public PageTitleBar titleBar;
    // 壁纸totalCount
    public int pageCount;

    // 存储权限
    public static final String[] storagePermissions = {
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"};

    // 是否已缴费
    public boolean isPurchased;

    @Override
    public void onBackPressed() {
        // Users who have paid leave at once; others see an interstitial ad first, and onClosed
        // finishes the activity when the ad closes.
        if(isPurchased){
            this.finish();
        }else{
            InterstitialAdManager instance = InterstitialAdManager.instance;
            // Registering this activity as the close listener before show is what routes the ad's
            // close to onClosed.
            instance.closeListener = this;
            instance.show(this);
        }
    }
    @Override
    public void onClosed(boolean isDismissBlur) {
        // Finishes whatever isDismissBlur is, so any ad close ends this screen.
        this.finish();
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each handled button first checks isFastClick and returns early when it reports true, so
        // repeated taps don't repeat the action.
        switch (id){
            case R.id.btn_dld:
                // 下载 按钮
                if(isFastClick(v)) {
                    return;
                }
                if (isPurchased) {
                    // 已购买-> 直接 下载保存壁纸
                    // 获取 SDK 版本
                    int sdkVersion = Build.VERSION.SDK_INT;
                    // On API 23 and above the save runs only from onRequestPermissionsResult. On
                    // 22 and below it runs at once. The code 1234 must match the check there.
                    if (sdkVersion >= 23) {
                        // Both storage permissions are asked for together, and the save waits
                        // until every one is granted.
                        ActivityCompat.requestPermissions(this, storagePermissions, 1234);
                    }else {
                        downloadWallpaper();
                    }
                }else{
                    // 未购买-> 弹出购买框
                    PaymentDialog paymentDialog = new PaymentDialog(this);
                    // The dialog gets this activity as its clickListener and cannot be dismissed
                    // by the back key or by a touch outside it.
                    paymentDialog.clickListener = this;
                    paymentDialog.setCancelable(false);
                    paymentDialog.setCanceledOnTouchOutside(false);
                    paymentDialog.show();
                }
                break;
            case R.id.btn_img1:
            case R.id.dlg_tp_btn:
                // 上方图片 按钮
                if(isFastClick(v)) {
                    return;
                }
                // Hands a SettingLoadCallback bound to this activity to the session tracker;
                // btn_img1 and dlg_tp_btn share this same path.
                SessionTracker.getInstance().with(this).load(new SettingLoadCallback(SettingActivity.this));
                break;

            case R.id.img_eye:
                // 查看原图 按钮； 点击图片后：是否显示 app图层
                if(isFastClick(v)) {
                    return;
                }
                // Flips the overlay state: a visible overlay shows the eyes_dft icon, and a hidden
                // one shows eyes_grn and uses GONE so it takes no layout space.
                isEyeOpen = !isEyeOpen;
                ImageView iv = (ImageView) v;
                if (isEyeOpen) {
                    iv.setImageResource(R.mipmap.eyes_dft);
                    appImages.setVisibility(View.VISIBLE);
                } else {
                    iv.setImageResource(R.mipmap.eyes_grn);
                    appImages.setVisibility(View.GONE);
                }
                break;
            case R.id.img_arr_r:
                // 下一张 壁纸 按钮
                if(isFastClick(v)) {
                    return;
                }
                switchPage(1);
                break;
            case R.id.img_arr_l:
                // 上一张 壁纸 按钮
                if(isFastClick(v)) {
                    return;
                }
                switchPage(-1);
                break;
            default:
                break;
        }
    }

    // 切换 上下张壁纸
    public final void switchPage(int direction) {
        // Example with pageCount 5: from page 4 with direction 1 the target is 5, and from page 0
        // with direction -1 it is -1; both show the no-more-pictures toast instead of moving.
        int currentItem = viewPager.getCurrentItem() + direction;
        // 当前页数 不能超过限定范围
        if(currentItem < 0 || currentItem >= pageCount){
            ScreenUtils.showAppToast(getString(R.string.nm_pics));
        }else{
            viewPager.setCurrentItem(currentItem,true);
        }
    }

    // 保存壁纸 主线程
    public Handler saveHandler;

    // 壁纸预加载 loading彩圈
    public ProgressDialogFragment loadingDialog;
 // 开启子线程； 保存当前张壁纸，到本地相册
    public final void downloadWallpaper() {
        // The loading dialog is created once and reused for later saves; saveHandler dismisses it
        // on both success and failure.
        if(loadingDialog == null) {
            loadingDialog = new ProgressDialogFragment();
        }
        loadingDialog.showSafely(this, getString(R.string.loading));
        new Thread() {           // 开启子线程 保存壁纸到本地相册
            @Override
            public void run() {
                super.run();
                // The resource name is the baseName extra plus the page shown when the thread
                // runs, looked up as a mipmap in this package; the same name plus .jpg later names
                // the saved file.
                String resName = getIntent().getStringExtra("baseName") + viewPager.getCurrentItem();
                int resId = getResources().getIdentifier(resName, "mipmap", getPackageName());
                Context context = SettingActivity.this;
                //1.获取bitmap的宽高
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The first decode reads only the image size without allocating pixels, so the
                // crop can be planned before the full decode.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeResource(context.getResources(), resId, options);
                int originalWidth = options.outWidth;
                int originalHeight = options.outHeight;
                int screenWidth = ScreenUtils.getScreenWidth(context);
                int screenHeight = ScreenUtils.getScreenHeight(context);
                Log.i("--->","屏幕w:"+ screenWidth + ";h:"+screenHeight);
                // 按屏幕宽高比 居中裁剪（比例值）
                float destRatio = (float) screenWidth / (float) screenHeight;
                float outWidth = 1.0f;
                float outX = 0.0f;
                float outHeight;
                float outY;
                // Crop values are fractions of the image size and are later multiplied by the full
                // bitmap's own size, so they stay correct if decoding scales it. A wider image,
                // e.g. 2000x2000 on a 1080x1920 screen, gives destRatio 0.5625, cropWidth 1125,
                // outWidth 0.5625 and outX 0.21875, which keeps a centered strip 1125 pixels wide
                // starting at x 437.
                if ((float) originalWidth / (float) originalHeight > destRatio) {
                    float cropWidth = destRatio * originalHeight;
                    outWidth = cropWidth / originalWidth;
                    outX = Math.abs(originalWidth - cropWidth) / 2.0f / originalWidth;
                    outHeight = 1.0f;
                    outY = 0.0f;
                } else {
                    // Taller or equal shape keeps the full width. For 1080x2400 on 1080x1920,
                    // cropHeight is 1920, outY 0.1 and outHeight 0.8, dropping 240 rows at top and
                    // bottom; an equal ratio gives outY 0 and outHeight 1, so nothing is cut.
                    float cropHeight = (float) originalWidth * screenHeight / screenWidth;
                    outY = Math.abs(originalHeight - cropHeight) / 2.0f / originalHeight;
                    outHeight = cropHeight / originalHeight;
                }
                BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                Bitmap fullBitmap = BitmapFactory.decodeResource(context.getResources(), resId, decodeOptions);
                int width = fullBitmap.getWidth();
                int height = fullBitmap.getHeight();
                // The fractional offsets and sizes are truncated to whole pixels here.
                Bitmap srcBitmap = Bitmap.createBitmap(fullBitmap, (int) (outX * width), (int) (outY * height),
                        (int) (outWidth * width), (int) (outHeight * height));
                // 未裁剪时 createBitmap 返回原图，不能回收
                if (srcBitmap != fullBitmap) {
                    fullBitmap.recycle();
                }
                final String fileName = ResourceUriBuilder.joinText(resName, ".jpg");
                String path = null;
                // Uses the app's external cache directory when external storage is mounted,
                // otherwise a wallpaper folder under internal files; only the final absolute path
                // is passed on.
                if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
                    path = SettingActivity.this.getExternalCacheDir().getAbsolutePath()+"/";
                else
                    path = SettingActivity.this.getApplicationContext().getFilesDir().getAbsolutePath()+"/wallpaper/";
                // 保存 裁剪后的图片 到本地文件
                try {
                    File file = new File(path + fileName);
                    // A missing file gets its parent directories and the file created first; an
                    // existing file is overwritten by the FileOutputStream.
                    if (!file.exists()) {
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                    }
                    FileOutputStream stream = new FileOutputStream(file);
                    // Writes the cropped bitmap as JPEG at quality 100.
                    srcBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                    stream.close();
                    path = file.getAbsolutePath();
                } catch (IOException e) {
                    e.printStackTrace();
                    // An IOException clears path, which makes the failure message below go out.
                    path = null;
                }
                // Sends the result to the main thread: what 1 with the file path on success, what
                // -1 on failure; handleMessage only tests for -1, so any other value counts as
                // success.
                if (path != null) {
                    Message message = saveHandler.obtainMessage();
                    message.what = 1;
                    message.obj = path;
                    saveHandler.sendMessage(message);
                } else {
                    saveHandler.sendEmptyMessage(-1);
                }
            }
        }.start();
    }

    // 回调，处理保存壁纸
    private void prepareSavePictureHandler() {
        // The no-argument Handler binds to the looper of the thread running onCreate, the main
        // thread, so the dialog, toast and view updates in handleMessage happen there.
        saveHandler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == -1) {
                    //保存图片失败
                    loadingDialog.dismissSafely();
                    ScreenUtils.showToast(SettingActivity.this, getString(R.string.load_pic_fail_tips));
                } else {
                    String url = (String) msg.obj;
                    //保存图片成功
                    Context context = SettingActivity.this;
                    // 插入到 系统相册
                    try {
                        // The gallery title is the text after the last slash, that is, the saved
                        // JPEG's file name.
                        String name = url.substring(url.lastIndexOf("/") + 1, url.length());
                        MediaStore.Images.Media.insertImage(context.getContentResolver(), url, name, null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    // 通知 相册更新
                    context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(url))));
                    //销毁弹出框
                    loadingDialog.dismissSafely();
                    ScreenUtils.showToast(SettingActivity.this, getString(R.string.load_pic_tips));
                    // Only a successful save changes the button to the downloaded text and
                    // disabled icon; a failure leaves it as it was.
                    downloadButton.setText(R.string.downloaded);
                    downloadIcon.setImageResource(R.mipmap.dld_disable);
                }
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initImmersionBar();
        setContentView(R.layout.activity_setting);
        // 设置当前是否付费
        isPurchased = SessionTracker.getInstance().isPurchased();
        isEyeOpen = true;
        // 右箭头-按钮
        findViewById(R.id.img_arr_r).setOnClickListener(this);
        // 左箭头-按钮
        findViewById(R.id.img_arr_l).setOnClickListener(this);
        // 查看原图 按钮
        findViewById(R.id.img_eye).setOnClickListener(this);
        downloadButton = findViewById(R.id.btn_dld);
        downloadButton.setOnClickListener(this);
        downloadIcon = findViewById(R.id.btn_img);
        findViewById(R.id.btn_img1).setOnClickListener(this);
        appImages = findViewById(R.id.app_imgs);
        // 顶部 返回栏
        PageTitleBar titleBar = findViewById(R.id.page_bar);
        this.titleBar = titleBar;
        titleBar.backIcon.setOnClickListener(new SettingBackClickListener(this));
        titleBar.backIcon.setVisibility(View.VISIBLE);
        titleBar.fitStatusBar();
        // 接收 上一活动中的 intent传值：
        Intent intent = getIntent();
        String baseResName = intent.getStringExtra("baseName");
        // Extras come from launch; a missing position or count defaults to 0, and a count of 0
        // gives an empty pager.
        int currentPosition = intent.getIntExtra("position", 0);
        // 壁纸数量
        pageCount = intent.getIntExtra("num", 0);
        // 查出每张壁纸
        List<Integer> resIds = new ArrayList<>();
        // One id per page, in order 0 to pageCount-1, so pager position i maps to resIds.get(i);
        // getIdentifier yields 0 for a name it cannot find.
        for (int i = 0; i < pageCount; i++) {
            int resId = getResources().getIdentifier(ResourceUriBuilder.joinNumber(baseResName, i), "mipmap", getPackageName());
            resIds.add(resId);
        }
        int screenWidth = ScreenUtils.getScreenWidth(this);
        int screenHeight = ScreenUtils.getScreenHeight(this);

        // 创建 viewPager，并设置 适配器
        ImagePagerAdapter adapter = new ImagePagerAdapter(resIds, this, screenHeight, screenWidth);
        viewPager = findViewById(R.id.act_review_vp);
        viewPager.setAdapter(adapter);
        // A position at or beyond pageCount is ignored and the pager stays on its first page.
        if (currentPosition < pageCount) {
            // 设置 当前 显示第index张图片
            viewPager.setCurrentItem(currentPosition);
        }
        ScreenUtils.setStyledText((TextView) findViewById(R.id.rev_pay_tv1), getString(R.string.f_3dft1));
        // 壁纸保存
        prepareSavePictureHandler();
    }

    /**
     * viewpager 的适配器
     */
    public class ImagePagerAdapter extends PagerAdapter {
        // 存储 每张壁纸的Id
        public List<Integer> resIds;
        public Context context;
        /**
         * Screen size in pixels, used as Fresco's resize target so each page is decoded no larger
         * than the screen needs.
         */
        public int appHeight;
        public int appWidth;

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page view that instantiateItem returned as the page key.
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without a parent because the view is added to the container by hand below,
            // as the pager expects instantiateItem to do.
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_st, null);
            SimpleDraweeView imageView = itemView.findViewById(R.id.item_st_img);

            ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(
                    ResourceUriBuilder.of("res://com.welsaria.coolor/").append(resIds.get(position)).toString()));
            requestBuilder.mResizeOptions = new ResizeOptions(appWidth, appHeight);
            ImageRequest request = requestBuilder.build();
            PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
            controllerBuilder.mImageRequest = request;
            // Passing the view's old controller lets Fresco reuse it instead of building a fresh
            // one.
            controllerBuilder.mOldController = imageView.getController();
            controllerBuilder.mControllerListener = new BaseControllerListener<>();
            imageView.setController(controllerBuilder.build());
            container.addView(itemView);
            // The view itself is the page key, which isViewFromObject compares by identity.
            return itemView;
        }

        @Override
        public int getCount() {
            return resIds.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        public ImagePagerAdapter(List<Integer> resIds, Context context, int appHeight, int appWidth) {
            this.resIds = resIds;
            this.context = context;
            this.appHeight = appHeight;
            this.appWidth = appWidth;
        }
    }

    // 启动 壁纸浏览界面
    public static void launch(Context context, int currentItem, String baseResName, int wallpaperCount) {
        // The extra names position, baseName and num must match what onCreate and
        // downloadWallpaper read.
        Intent intent = new Intent(context, SettingActivity.class);
        intent.putExtra("position", currentItem);
        intent.putExtra("baseName", baseResName);
        intent.putExtra("num", wallpaperCount);
        context.startActivity(intent);
    }

    //申请存储权限的回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1234) {
            boolean success = true;
            // The save starts only when every result is PERMISSION_GRANTED; one denial skips it
            // without a message. An empty grantResults array leaves success true.
            for (int i : grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    success = false;
                    break;
                }
            }
            if (success) {
                downloadWallpaper();
            }
        }
    }
}
