/*
 * Screen titled 审核中 that RegActivityTest sees opened after registration. It sets its layout before
 * the title and back control, because those look up views in it.
 */
package mellanor.parent.com.activity;

import android.os.Bundle;

import mellanor.parent.com.R;

public class AuditAfter extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_audit_after);
		TransparentStatusbar();
		setTitleBar_title("审核中");
		exit();
	}
}
