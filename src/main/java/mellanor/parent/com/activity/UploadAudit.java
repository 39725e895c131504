/*
 * Upload screen opened from the shop agreement screen once agreed. The layout must be set before
 * the title bar is filled.
 */
package mellanor.parent.com.activity;

import android.os.Bundle;

import mellanor.parent.com.R;

public class UploadAudit extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_audit);
		TransparentStatusbar();
		setTitleBar_title("上传审核资料");
		exit();
	}
}
