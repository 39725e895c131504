/*
 * Store management screen that sets up its layout, status bar, title and exit handling, and holds
 * a private helper that queries the Baidu geocoder through FinalHttp and prints the result to
 * standard output.
 */
package mellanor.parent.com.activity;

import android.os.Bundle;

import mellanor.parent.com.R;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreOnline extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storeonline);
        TransparentStatusbar();
        setTitleBar_title("店铺管理");
        exit();

    }

    private void getJW() {
        FinalHttp fh = new FinalHttp();
        fh.get("http://api.map.baidu.com/geocoder/v2/?ak=YOUR_BAIDU_AK&callback=renderOption&output=json&address=示例区示例园1栋&city=天津市&mcode=YOUR_MCODE;helpdesk.example", new AjaxCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                try {
                    // The response text is parsed as a top-level JSON object and its "lat" and
                    // "lng" keys are read; if parsing fails or a key is missing, the JSONException
                    // is printed and execution continues.
                    JSONObject jsonObject = new JSONObject(o.toString());
                    jsonObject.getString("lat");
                    jsonObject.getString("lng");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached whether or not parsing succeeded, so the raw response is logged in every
                // success case.
                System.out.println("success : " + o.toString());
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                System.out.println("Failure : " + t.toString() + "\n" + errorNo + "\n" + strMsg);

            }
        });

    }
}
