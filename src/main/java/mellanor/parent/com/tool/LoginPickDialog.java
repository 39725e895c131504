/*
 * Creates a cancelable dialog with the blend theme and fills it with the plain preview layout when
 * it is first shown; an outside touch cancels it, and the cancel listener then dismisses it.
 */
package mellanor.parent.com.tool;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import mellanor.parent.com.R;

public class LoginPickDialog extends Dialog{

	private LinearLayout blend_dialog_preview;
	private Context context;

	public LoginPickDialog(Context context) {
		super(context, R.style.blend_theme_dialog);
		this.context=context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is inflated from the stored context without a parent, then set as the entire
		// content view.
		LinearLayout blend_dialog_view=(LinearLayout) LayoutInflater.from(context).inflate(R.layout.blend_dialog_preview_layout,null);
		blend_dialog_preview=blend_dialog_view.findViewById(R.id.blend_dialog_preview);
		
		//点击窗口外消失
		setCanceledOnTouchOutside(true);
		//取消时关闭对话框
		setOnCancelListener(new OnCancelListener() {  
            @Override  
            public void onCancel(DialogInterface parameterDialogInterface) {  
            	dismiss();
            }  
        });
		setContentView(blend_dialog_view);
    }
}
