/*
 * Form that builds an AijhBean from the user's choices and text and submits it for one content
 * type, picked by the type index from the launching intent. Text is typed or imported: an imported
 * file arrives as a sticky TextFile event after FileChooseActivity and is parsed off the main
 * thread before it fills the editor. submit validates the form, maps the chosen labels to request
 * values and hands the bean to the presenter, whose callbacks open the detail screen, show the
 * remaining quota or toast an error.
 */
package com.dorratec.traceerasure.ui.aijh.create;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.viewbinding.ViewBinding;

import com.dorratec.traceerasure.base.BaseActivity;
import com.dorratec.traceerasure.bean.AijhBean;
import com.dorratec.traceerasure.bean.TextFile;
import com.dorratec.traceerasure.databinding.ActivityAijhCreateBinding;
import com.dorratec.traceerasure.ui.aijh.detail.AijhDetailActivity;
import com.dorratec.traceerasure.ui.common.filechoose.FileChooseActivity;
import com.dorratec.traceerasure.ui.work.WorkActivity;
import com.dorratec.traceerasure.util.ActivityUtility;
import com.dorratec.traceerasure.util.DateUtils;
import com.dorratec.traceerasure.util.DialogUtils;
import com.dorratec.traceerasure.util.FileUtils;
import com.dorratec.traceerasure.util.Params;
import com.dorratec.traceerasure.util.StringUtil;
import com.dorratec.traceerasure.util.ToastUtils;
import com.dorratec.traceerasure.util.UriUtils;
import com.dorratec.traceerasure.widgets.pop.ConfirmCenterPopup;
import com.dorratec.traceerasure.widgets.pop.listener.ConfirmCancelListener;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AijhCreateActivity extends BaseActivity<AijhCreatePresenter> implements AijhCreateContract.View {
    /**
     * The type extra indexes this list, and that same index is what the bean sends as its type.
     */
    public static List<String> mListGjlx = Arrays.asList("小说", "剧本", "公众号", "头条", "小红书");
    /**
     * Each label list pairs by index with the value list below it: choosing 偏向自然表达 (index 1) sends
     * version "v3".
     */
    public static List<String> mListXhbb = Arrays.asList("偏向低AI率", "偏向自然表达");
    public static List<String> mListXhbbValue = Arrays.asList("v2", "v3");
    /**
     * Strength labels map by index to "1".."5"; 中 is index 2, so level 3 is sent after parsing.
     */
    public static List<String> mListGxqd = Arrays.asList("极低", "低", "中", "高", "极高");
    public static List<String> mListGxqdValue = Arrays.asList("1", "2", "3", "4", "5");
    private int type = 0;
    private ActivityAijhCreateBinding ui;

    @Override
    public AijhCreatePresenter getPresenter() {
        return new AijhCreatePresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityAijhCreateBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Defaults to 0 (小说) when the extra is absent; a value outside 0..4 makes mListGjlx.get
        // throw.
        type = getIntent().getIntExtra("type", 0);
        ui.title.titleName.setText(mListGjlx.get(type) + "降痕");
        initToolbar(ui.title.commonToolbar);
        ui.title.tvMenu.setText("历史记录");
        ui.title.tvMenu.setOnClickListener(view -> {
            // History opens the work screen at type 0, passing this screen's type label as the
            // subtype.
            Params params = new Params(WorkActivity.TYPE, 0);
            params.put(WorkActivity.SUBTYPE, mListGjlx.get(type));
            ActivityUtility.switchTo(mContext, WorkActivity.class, params);
        });

        ui.lyXhbb.setStyleData(mListXhbb, 0);
        ui.lyGxqd.setStyleData(mListGxqd, 1);

        ui.evContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the full length of the new text, e.g. 250 characters shows 250/10000.
                ui.tvNum.setText(s.length() + "/" + "10000");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ui.imgClear.setOnClickListener(view -> ActivityUtility.showDialog(mContext,
                "清空后内容将不可恢复，确认清空吗?", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        ui.evContent.setText("");
                    }

                    @Override
                    public void onCancel() {

                    }
                }));
        // The chosen file comes back through the sticky TextFile event handled in onGetEventBus,
        // not through an activity result.
        ui.tvUpload.setOnClickListener(view -> ActivityUtility.switchTo(mContext, FileChooseActivity.class));
        // Requests the remaining quota once the form is set up; the reply lands in
        // loadCountSuccess.
        mPresenter.loadCount(mContext);
        ui.tvSubmit.setOnClickListener(view -> submit());
    }

    private void submit() {
        // An empty tip means the form passed; checks run in order, so only the first missing field
        // is reported.
        String tip = "";
        if (TextUtils.isEmpty(ui.lyXhbb.getChooseStyle())) {
            tip = ui.lyXhbb.getHint();
        } else if (TextUtils.isEmpty(ui.lyGxqd.getChooseStyle())) {
            tip = ui.lyGxqd.getHint();
        } else if (TextUtils.isEmpty(ui.evContent.getText())) {
            tip = "请输入原文";
        }
        if (!TextUtils.isEmpty(tip)) {
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, tip, null));
            return;
        }

        AijhBean aiPassBean = new AijhBean();
        aiPassBean.setType(type);
        // indexOf works only if the chosen style is exactly one of the labels; a label not in the
        // list gives -1 and get throws.
        aiPassBean.setVersion(mListXhbbValue.get(mListXhbb.indexOf(ui.lyXhbb.getChooseStyle())));
        aiPassBean.setLevel(Integer.parseInt(mListGxqdValue.get(mListGxqd.indexOf(ui.lyGxqd.getChooseStyle()))));
        aiPassBean.setText(ui.evContent.getText().toString());
        aiPassBean.setCompleted(DateUtils.getToday());
        mPresenter.submit(mContext, aiPassBean);
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void submitSuccess(long questionId, AijhBean aiPassBean) {
        // The detail screen receives both the new id and the submitted bean; finish drops this
        // form so Back does not return to it.
        Params params = new Params("AijhBean", aiPassBean);
        params.put("questionId", questionId);
        ActivityUtility.switchTo(mContext, AijhDetailActivity.class, params);
        finish();
    }

    @Override
    public void loadCountSuccess(int count) {
        ui.tvCount.setText("（剩余降痕字符：" + StringUtil.formatCountUnit(count) + "字）");
    }

    /**
     * Sticky delivery lets the event reach this screen even if it was posted before the subscriber
     * was registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetEventBus(TextFile textFile) {
        DialogUtils.showProgress(mContext, "开始解析..");
        // File reading runs on a background thread; both callbacks switch back with runOnUiThread
        // because views and the progress dialog must be touched on the main thread.
        new Thread(() -> {
            File file = UriUtils.getFileFromUri(mContext, textFile.getFileUri());
            FileUtils.loadFileContent(file, new FileUtils.LoadContentListener() {
                @Override
                public void success(String s) {
                    runOnUiThread(() -> {
                        DialogUtils.hideProgress();
                        ui.evContent.setText(s);
                    });
                }

                @Override
                public void error(String s) {
                    runOnUiThread(() -> {
                        DialogUtils.hideProgress();
                        ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, s, null));
                    });
                }
            });
        }).start();

        // Runs right after the thread starts, not after parsing, and clears every sticky event of
        // any type so the same file is not delivered again on a later registration.
        EventBus.getDefault().removeAllStickyEvents();
    }
}
