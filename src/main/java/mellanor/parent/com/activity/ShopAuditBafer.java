/*
 * Agreement gate before the shop audit upload: tapping the image flips an agreed flag and swaps
 * its picture, and the submit handler opens UploadAudit only while the flag is set.
 */
package mellanor.parent.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import mellanor.parent.com.R;
import mellanor.parent.com.tool.ToastUtils;

import net.tsz.afinal.annotation.view.ViewInject;

public class ShopAuditBafer extends BaseActivity {
    @ViewInject(id = R.id.shop_audit_img, click = "img_on")
    private ImageView img;
    Intent intent = null;
    /**
     * 1 means agreed and 0 means not; it starts at 1, so submitting without touching the image
     * proceeds.
     */
    private int type_on = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_audit_bafer);
    }

    public void btn_shop_audit(View view) {
        if (type_on == 0) {
            ToastUtils.showToast(getApplicationContext(), "请先阅读酷点协议并同意");
        } else {
            intent = new Intent(getApplicationContext(), UploadAudit.class);
            startActivity(intent);
        }
    }

    public void img_on(View view) {

        // Example: from the start value 1, one tap shows dianpushehe_11 and sets 0, after which
        // submitting only shows a toast.
        if (type_on == 0) {
            img.setImageDrawable(getResources().getDrawable(R.drawable.yuan_111_2));
            type_on = 1;
        } else {
            img.setImageDrawable(getResources().getDrawable(R.drawable.dianpushehe_11));
            type_on = 0;
        }

    }

}
