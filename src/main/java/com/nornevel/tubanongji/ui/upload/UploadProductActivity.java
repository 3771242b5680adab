/*
 * Edit screen for an existing product, opened through ARouter with the product id in the "id"
 * extra. UploadProductPresenter loads the product and calls reFreshUi. That method fills the form,
 * stores the ids, and then asks for the brand list that getBrand scans for the shown brand. Picker
 * screens report choices over EventBus: SelectBean types 1, 2 and 3 replace the category, brand
 * and model, and PidBean replaces the pid. The activity registers in initData, so these events
 * arrive on the main thread.
 */
package com.nornevel.tubanongji.ui.upload;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nornevel.tubanongji.R;
import com.nornevel.tubanongji.bean.BrandBean;
import com.nornevel.tubanongji.bean.PidBean;
import com.nornevel.tubanongji.bean.ProModBean;
import com.nornevel.tubanongji.bean.SelectBean;
import com.prinelio.base_code.ui.UploadPicActivity;
import com.prinelio.base_code.utils.ScreenUtil;
import com.prinelio.base_code.widget.dialogfragment.CustomDialog;
import com.prinelio.base_code.widget.dialogfragment.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/UploadProductActivity")
public class UploadProductActivity extends UploadPicActivity implements UploadProductView {
    private TextView ctagText;
    private TextView brandText;
    TextView modelText;
    CheckBox ycxCheckBox;
    CheckBox ykCheckBox;
    private LinearLayout djLayout;
    EditText firstPercentEdit;
    private LinearLayout ykLayout;
    EditText lastPercentEdit;
    private EditText freightEdit;
    TextView paramText;
    TextView featureText;
    private TextView pidText;
    private ImageView addPicView;
    private ImageView addVideoView;
    private Button submitButton;
    LinearLayout percentLayout;
    View lineView;
    EditText marketPriceEdit;
    EditText costPriceEdit;
String productId;
    /**
     * Index of the shown brand in the last brand list, -1 until one matches or a brand is
     * chosen.
     */
    int brandPos = -1;
    /**
     * ctag, brandId and modelId hold ids while their TextViews show names; pid is shown as it is.
     */
    String ctag;
    String brandId;
    String modelId;
    String pid;
    String status = "1";
    UploadProductPresenter presenter;
    EditText productNameEdit;
    @Override
    protected Object getLayoutId() {
        return R.layout.activity_uploadproduct;
    }
    @Override
    protected void initExtras() {
        // productId is null when the "id" extra is missing, and it is passed to loadProduct
        // unchanged.
        super.initExtras();
        productId = extras.getString("id");
    }
    @Override
    protected void initListener() {
        ycxCheckBox.setOnCheckedChangeListener(new FullPaymentCheckListener(this));
        ykCheckBox.setOnCheckedChangeListener(new PercentPaymentCheckListener(this));
        addPicView.setOnClickListener(new PicSelectClickListener(this));
        addVideoView.setOnClickListener(new ImageSelectClickListener(this));
        ctagText.setOnClickListener(new CategorySelectClickListener(this));
        brandText.setOnClickListener(new BrandSelectClickListener(this));
        modelText.setOnClickListener(new ModelSelectClickListener(this));
        paramText.setOnClickListener(new ParamEditClickListener(this));
        featureText.setOnClickListener(new FeatureEditClickListener(this));
        pidText.setOnClickListener(new UnSalesAreaClickListener(this));
        submitButton.setOnClickListener(new SubmitClickListener(this));
    }
    /**
     * Shows a dialog_edtask dialog under fragment tag "1", passing the screen width.
     * EditContentBindListener gets the title, the target TextView and the dialog so it can bind
     * the dialog's views.
     */
    void showEditDialog(TextView textView, String title) {
        CustomDialog dialog = DialogHelper.showDialog(getSupportFragmentManager(), "1",
                R.layout.dialog_edtask, 80, 0,
                ScreenUtil.getScreenWidth(context), 0, 0.5f, false);
        dialog.setOnBindViewListener(new EditContentBindListener(this, title, textView, dialog));
    }
    @Override
    public void initView() {
        ctagText = (TextView) findViewById(R.id.tv_cplx);
        brandText = (TextView) findViewById(R.id.tv_cppp);
        modelText = (TextView) findViewById(R.id.tv_cpxh);
        ycxCheckBox = (CheckBox) findViewById(R.id.cb_ycx);
        ykCheckBox = (CheckBox) findViewById(R.id.cb_yk);
        djLayout = (LinearLayout) findViewById(R.id.ll_dj);
        firstPercentEdit = (EditText) findViewById(R.id.ed_dj);
        ykLayout = (LinearLayout) findViewById(R.id.ll_yk);
        lastPercentEdit = (EditText) findViewById(R.id.ed_yk);
        freightEdit = (EditText) findViewById(R.id.ed_yf);
        paramText = (TextView) findViewById(R.id.tv_cpcs);
        featureText = (TextView) findViewById(R.id.tv_cptd);
        pidText = (TextView) findViewById(R.id.tv_fbfw);
        addPicView = (ImageView) findViewById(R.id.iv_add_pic);
        addVideoView = (ImageView) findViewById(R.id.iv_add_video);
        submitButton = (Button) findViewById(R.id.bt_qd);
        percentLayout = (LinearLayout) findViewById(R.id.ll_dkbl);
        lineView = (View) findViewById(R.id.view_line);
        marketPriceEdit = (EditText) findViewById(R.id.ed_scj);
        costPriceEdit = (EditText) findViewById(R.id.ed_tgj);
        productNameEdit = (EditText) findViewById(R.id.ed_productname);
    }
    @Override
    protected int getMenuResId() {
        return 0;
    }
    @Override
    protected void initData() {
        // Registered before any picker can post, so the @Subscribe methods below receive
        // SelectBean and PidBean.
        EventBus.getDefault().register(this);
        presenter = new UploadProductPresenter(context, this);
    }
    @Override
    protected void loadData(@Nullable Bundle savedInstanceState) {
        // reLoad runs this with the same id, so a retry repeats the first request.
        presenter.loadProduct(productId);
    }
    @Override
    public void reLoad() {
        presenter.loadProduct(productId);
    }
    @Override
    public void getSelect(int type, String detail) {
    }

    @Override
    public void reFreshUi(ProModBean.DataBean data) {
        ctagText.setText(data.getCtagname());
        brandText.setText(data.getBrandname());
        modelText.setText(data.getModelname());
        marketPriceEdit.setText(data.getMarketprice());
        costPriceEdit.setText(data.getCostprice());
        // A null percent leaves whatever the field already shows.
        if(data.getFirstpercent()!=null){
            firstPercentEdit.setText(data.getFirstpercent());
        }

        if(data.getLastpercent()!=null){
            lastPercentEdit.setText(data.getLastpercent());
        }
        // Entries split by "|" are shown one per line, so "a|b|c" becomes three lines; both tags
        // must be non-null.
        String paramtag = data.getParamtag();
        String featuretag = data.getFeaturetag();
        paramtag = paramtag.replace("|","\n");
        featuretag = featuretag.replace("|","\n");

        paramText.setText(paramtag);
        featureText.setText(featuretag);
        productNameEdit.setText(data.getProductname());
        // brandText is already set above, so a brand list that arrives afterwards is matched
        // against this product's brand name.
        presenter.loadBrands();
        ctag = data.getCtag();
        brandId = data.getBrandid();
        modelId = data.getModelid();
        pid = data.getPid();
        // The pid is displayed as stored, while the id fields above show names taken from the
        // data.
        pidText.setText(pid);
    }

    @Override
    public void getBrand(List<BrandBean.DataBean> list) {
        // The list must be non-empty, since element 0 is read first.
        list.get(0).getModel();
        // Scans every entry, so the last match wins: with topics A, B, B and brand text B,
        // brandPos becomes 2. When nothing matches, brandPos keeps its value.
        for(int i=0;i<list.size();i++){
            if(list.get(i).getTopic().equals(brandText.getText().toString())) {
                brandPos = i;
            }
        }
    }
    @Override
    protected void onPicturesSelected(ArrayList<String> paths, ArrayList<String> base64s, int type) {

    }
    @Override
    protected String getTitleText() {
        return "修改产品";
    }
    @Override
    protected View getLoadingTargetView() {
        return null;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.release();
    }

    /**
     * MAIN delivers the event on the main thread, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMainThread(SelectBean bean) {

        // Types other than 1, 2 and 3 are ignored.
        int t = bean.getType();
        if (t == 1) {
            ctag = bean.getCtag();
            ctagText.setText(bean.getText());
        } else if (t == 2) {
            brandId = bean.getBrandid();
            brandPos = bean.getPos();
            brandText.setText(bean.getText());


            // A new brand blanks the model text, while modelId keeps its value until a type-3
            // choice arrives.
            modelText.setText("");

        } else if (t == 3) {
            modelId = bean.getModelid();
            modelText.setText(bean.getText());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPid(PidBean bean) {
        pid = bean.getPid();
        pidText.setText(pid);
    }
}
