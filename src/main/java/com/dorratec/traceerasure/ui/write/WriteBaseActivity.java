/*
 * Renders one AI writing function as a form built from server-defined parameters, with example
 * texts below it. The function bean comes from the intent. The presenter loads the parameter list,
 * which loadParamsSuccess turns into views in lyRoot in list order, and it also loads the demo
 * list. On submit the form is checked against paramsBeans, the free-use count from onResume is
 * tested, and AiWriteWorkDetailActivity opens with request code 273. An OK result reloads the
 * parameters and so rebuilds the form.
 */
package com.dorratec.traceerasure.ui.write;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.dorratec.traceerasure.base.BaseActivity;
import com.dorratec.traceerasure.bean.AiWriteFunctionContentBean;
import com.dorratec.traceerasure.bean.AiWriteParamsBean;
import com.dorratec.traceerasure.bean.WriteDemoBean;
import com.dorratec.traceerasure.databinding.ActivityWriteCommonBinding;
import com.dorratec.traceerasure.ui.work.WorkActivity;
import com.dorratec.traceerasure.ui.write.detail.AiWriteWorkDetailActivity;
import com.dorratec.traceerasure.util.ActivityUtility;
import com.dorratec.traceerasure.util.CommonUtils;
import com.dorratec.traceerasure.util.Params;
import com.dorratec.traceerasure.util.ToastUtils;
import com.dorratec.traceerasure.util.WriteCommonUtils;
import com.dorratec.traceerasure.widgets.pop.ConfirmCenterPopup;
import com.dorratec.traceerasure.widgets.write.AiWriteInputTextView;
import com.dorratec.traceerasure.widgets.write.AiWriteStyleListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WriteBaseActivity extends BaseActivity<WriteBasePresenter> implements WriteBaseContract.View {

    private ActivityWriteCommonBinding ui;
    private WriteDemoAdapter mAdapter;

    /**
     * Set once from the intent, and later steps read its name or type. A missing bean ends setup
     * early, and onResume skips when it is null.
     */
    private AiWriteFunctionContentBean writeFunctionContentBean;

    @Override
    public WriteBasePresenter getPresenter() {
        return new WriteBasePresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityWriteCommonBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        writeFunctionContentBean = (AiWriteFunctionContentBean) getIntent().getSerializableExtra("param_bean");
        if (writeFunctionContentBean == null) {
            // Without the bean there is no type to load, so a dialog offers to close the activity
            // and the rest of setup is skipped.
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "参数异常，请退出重试！！", WriteBaseActivity.this::finish));
            return;
        }
        ui.title.titleName.setText(writeFunctionContentBean.getName());
        initToolbar(ui.title.commonToolbar);
        mAdapter = new WriteDemoAdapter(mContext);
        ui.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        ui.recycler.setAdapter(mAdapter);

        ui.title.tvMenu.setText("记录");
        ui.title.tvMenu.setOnClickListener(v -> {
            // The record button opens WorkActivity on type 1 with this function's name as the
            // subtype.
            Params params = new Params(WorkActivity.TYPE, 1);
            params.put(WorkActivity.SUBTYPE, writeFunctionContentBean.getName());
            ActivityUtility.switchTo(mContext, WorkActivity.class, params);
        });

        ui.btnSubmit.setOnClickListener(v -> {
            // Submit runs only when CommonUtils.isLogin returns true.
            if (CommonUtils.isLogin(mContext))
                submit();
        });
        // The two requests are independent, so the form and the demo list fill in as each reply
        // arrives, in either order.
        mPresenter.loadParams(mContext, writeFunctionContentBean.getType());
        mPresenter.loadDemoList(mContext, writeFunctionContentBean.getType());
        //停止http请求
        WriteCommonUtils.stopHttp();
    }

    /**
     * Reads the form in bean order. Only the handled types have a view in lyRoot, so the views are
     * counted apart from the beans. The first failing field stops the loop and becomes the only
     * error shown.
     */
    private void submit() {
        String errorStr = "";
        Map<String, String> requestMap = new HashMap<>();
        int viewIndex = 0;
        for (int i = 0; i < paramsBeans.size(); i++) {
            AiWriteParamsBean bean = paramsBeans.get(i);
            // Text, textarea and length all map to one AiWriteInputTextView, as in initView. Each
            // handled bean uses the next child of lyRoot.
            if (bean.getParamType().equals(WriteViewUtils.type.text.name()) || bean.getParamType().equals(WriteViewUtils.type.textarea.name()) || bean.getParamType().equals(WriteViewUtils.type.length.name())) {
                AiWriteInputTextView view = (AiWriteInputTextView) ui.lyRoot.getChildAt(viewIndex++);
                if (bean.getParamType().equals(WriteViewUtils.type.length.name())) {
                    if (view.isEmpty()) {
                        errorStr = "请输入" + bean.getParamName();
                        break;
                    }
                    try {
                        // For length fields the placeholder holds the upper bound. Entering 800
                        // against a placeholder of 500 gives "…不能大于500", and a non-numeric entry
                        // or placeholder ends in the catch as a format error.
                        if (Integer.parseInt(view.getText()) > Integer.parseInt(bean.getPlaceholder())) {
                            errorStr = bean.getParamName() + "不能大于" + bean.getPlaceholder();
                            break;
                        } else {
                            requestMap.put(bean.getParamKey(), view.getText());

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        errorStr = bean.getParamName() + "参数格式异常，请联系客服";
                        break;
                    }
                } else {
                    // A name containing 非必填 marks the field optional. An empty optional value is
                    // sent as 无, so its key is still put in the map.
                    if (!bean.getParamName().contains("非必填")) {
                        if (view.isEmpty()) {
                            errorStr = "请输入" + bean.getParamName();
                            break;
                        }
                    }
                    requestMap.put(bean.getParamKey(), TextUtils.isEmpty(view.getText()) ? "无" : view.getText());
                }
            } else if (bean.getParamType().equals(WriteViewUtils.type.select.name())) {
                AiWriteStyleListView view = (AiWriteStyleListView) ui.lyRoot.getChildAt(viewIndex++);
                // An empty style list means its options never arrived, which is reported apart
                // from a style not yet chosen.
                if (view.isEmpty()) {
                    errorStr = bean.getParamName() + "数据获取异常，请退出重试";
                    break;
                }
                String selectText = view.getChooseStyle();
                if (TextUtils.isEmpty(selectText)) {
                    errorStr = "请选择或输入" + bean.getParamName();
                    break;
                }
                requestMap.put(bean.getParamKey(), selectText);
            }
        }
        // The free count is checked only when there is no error. The detail screen gets the
        // request map, the function bean and the parameter list as JSON.
        if (TextUtils.isEmpty(errorStr)) {
            if (!UserWriteCountUtils.freeCount(mContext, count)) return;
            Params params = new Params("param_bean", requestMap);
            params.put("writeFunctionContentBean", writeFunctionContentBean);
            params.put("paramsBeans", new Gson().toJson(paramsBeans));
            ActivityUtility.switchTo(mContext, AiWriteWorkDetailActivity.class, params, 273);
        } else showError(errorStr);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Null until the first loadParamsSuccess, which is also where btnSubmit is set visible.
     */
    private List<AiWriteParamsBean> paramsBeans;

    @Override
    public void loadParamsSuccess(List<AiWriteParamsBean> list) {
        paramsBeans = list;
        ui.btnSubmit.setVisibility(View.VISIBLE);
        // Clearing matters because loadParams runs again after an OK result. Without it, views
        // would double and submit's child index would no longer match paramsBeans.
        ui.lyRoot.removeAllViews();
        for (AiWriteParamsBean bean : paramsBeans) {
            initView(bean);
        }
    }

    @Override
    public void loadDemoListSuccess(List<WriteDemoBean> list) {
        ui.tvTip.setVisibility(View.VISIBLE);
        mAdapter.update(list);
        mAdapter.postChange();
    }

    private void initView(AiWriteParamsBean bean) {
        // Must recognise the same types as submit, since submit casts the child at each index to
        // the view class built here.
        if (bean.getParamType().equals(WriteViewUtils.type.text.name()) || bean.getParamType().equals(WriteViewUtils.type.textarea.name()) || bean.getParamType().equals(WriteViewUtils.type.length.name())) {
            ui.lyRoot.addView(WriteViewUtils.getInputTextView(mContext, bean));
        } else if (bean.getParamType().equals(WriteViewUtils.type.select.name())) {
            ui.lyRoot.addView(WriteViewUtils.getStyleListView(mContext, bean));
        }
    }

    /**
     * Latest free-use count from onResume. It stays 0 until the first successful load, and a
     * failed load keeps the previous value.
     */
    private int count;

    @Override
    protected void onResume() {
        super.onResume();
        if (writeFunctionContentBean == null) return;
        // Runs on every resume, so the count is refreshed after coming back from the detail
        // screen.
        UserWriteCountUtils.loadToolCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int i) {
                count = i;
                // A count of -1 hides the counter, as do the start_apart and start_mimic
                // functions. Any other count is shown as "免费N次".
                if (count == -1) {
                    ui.tvAnswerCount.setVisibility(View.GONE);
                } else if (writeFunctionContentBean.getType().equals("start_apart") || writeFunctionContentBean.getType().equals("start_mimic")) {
                    ui.tvAnswerCount.setVisibility(View.GONE);
                } else {
                    ui.tvAnswerCount.setVisibility(View.VISIBLE);
                    ui.tvAnswerCount.setText(UserWriteCountUtils.getToolCountFormat(count));
                }
            }

            @Override
            public void loadCountError(String msg) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 273 reloads the parameters, which rebuilds the form and
        // drops what was typed.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 273:
                mPresenter.loadParams(mContext, writeFunctionContentBean.getType());
        }
    }
}
